// Stand-in for Play services' precondition helper: the not-null check.
package com.google.android.gms.common.internal;

import java.util.Objects;

public class Preconditions {
    /** Returns reference; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
