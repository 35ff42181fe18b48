// Stand-in for Volley's request queue factory under a short name: hands on to the served Volley.
package com.a.a.a;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class l {
    private final RequestQueue queue;

    private l(RequestQueue queue) {
        this.queue = queue;
    }

    /** A new, started request queue. */
    public static l a(Context context) {
        return new l(Volley.newRequestQueue(context));
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}
