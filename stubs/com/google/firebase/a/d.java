// Stand-in for Firebase's event publisher under a short name.
package com.google.firebase.a;

public interface d {
    void a(a_2<?> event);
}
