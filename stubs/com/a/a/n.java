// Stand-in for Volley's Response listeners under short names.
package com.a.a;

public class n {
    /** Success listener. */
    public interface b_2<T> {
        void a(T response);
    }

    /** Error listener. */
    public interface a_2 {
        void a(s error);
    }
}
