// Stand-in for Fabric's kit setup under a short name: keeps each kit instance, found by its class.
package a.a.a.a;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c_2 {
    private static final Map<Class<?>, Object> KITS = new ConcurrentHashMap<>();

    public static void a(Context context, Object kit) {
        KITS.put(kit.getClass(), kit);
    }

    /** The kit registered with that class, or null. */
    public static <T> T a(Class<T> type) {
        return type.cast(KITS.get(type));
    }
}
