// Stand-in for ButterKnife's runtime (its shrunk names): binds a target through the generated
// <target class>_ViewBinder that the project already has.
package butterknife;

import android.app.Activity;
import android.view.View;

import butterknife.a.b_2;
import butterknife.a.c;

public final class ButterKnife {
    private static final b_2 FINDER = new b_2();

    private ButterKnife() {
    }

    /** Binds an activity's views, looked up in the activity itself. */
    public static Unbinder a(Activity target) {
        return bind(target, target);
    }

    public static Unbinder a(Object target, View source) {
        return bind(target, source);
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, (Object) source);
    }

    @SuppressWarnings("unchecked")
    private static Unbinder bind(Object target, Object source) {
        String binder = target.getClass().getName() + "_ViewBinder";
        try {
            return ((c<Object>) Class.forName(binder).getDeclaredConstructor().newInstance()).a(FINDER, target, source);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind views for " + binder, e);
        }
    }
}
