// Stand-in for Volley's error under a short name: a served VolleyError whose cause is the real error.
package com.a.a;

import com.android.volley.VolleyError;

public class s extends VolleyError {
    public s(Throwable cause) {
        super(cause);
    }
}
