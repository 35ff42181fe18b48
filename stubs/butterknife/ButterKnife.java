// Stand-in for ButterKnife's runtime: binds a target through its committed <Target>_ViewBinding class.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** Binds the activity's fields against its window's decor view. */
    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    /**
     * Builds the nearest {@code <Class>_ViewBinding(Class, View)} found walking up from the
     * target's class; with none, returns an Unbinder that does nothing.
     */
    public static Unbinder bind(Object target, View source) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                return (Unbinder) Class.forName(c.getName() + "_ViewBinding", true, c.getClassLoader())
                        .getConstructor(c, View.class).newInstance(target, source);
            } catch (ClassNotFoundException e) {
                // try the superclass
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return () -> { };
    }
}
