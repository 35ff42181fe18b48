// Stand-in for Play services' precondition helper under a short name: the not-null check.
package com.google.android.gms.common.internal;

import java.util.Objects;

public class o {
    /** Returns reference; throws NullPointerException when it is null. */
    public static <T> T a(T reference) {
        return Objects.requireNonNull(reference);
    }
}
