// Stand-in for Volley's JSON object request under a short name: the served JsonObjectRequest.
package com.a.a.a;

import com.a.a.n;
import com.a.a.s;
import com.android.volley.toolbox.JsonObjectRequest;
import org.json.JSONObject;

public class i extends JsonObjectRequest {
    /** GET when body is null, else POST; the listeners get the response or the wrapped error. */
    public i(String url, JSONObject body, n.b_2<JSONObject> listener, n.a_2 errorListener) {
        super(url, body, listener::a, error -> errorListener.a(new s(error)));
    }
}
