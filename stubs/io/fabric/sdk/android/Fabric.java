// Stand-in for Fabric's kit setup: keeps each kit instance, found by its class.
package io.fabric.sdk.android;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Fabric {
    private static final Map<Class<?>, Object> KITS = new ConcurrentHashMap<>();

    public static void with(Context context, Object kit) {
        KITS.put(kit.getClass(), kit);
    }

    /** The kit registered with that class, or null. */
    public static <T> T getKit(Class<T> type) {
        return type.cast(KITS.get(type));
    }
}
