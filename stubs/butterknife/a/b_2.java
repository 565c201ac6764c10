// Stand-in for ButterKnife's Finder (shrunk name): finds a required view by id in an Activity or
// a View, and fails naming the field or method it was for.
package butterknife.a;

import android.app.Activity;
import android.view.View;

public final class b_2 {

    /** The view with this id in the source; IllegalStateException naming who if there is none. */
    public View a(Object source, int id, String who) {
        View view = source instanceof Activity
                ? ((Activity) source).findViewById(id) : ((View) source).findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who
                    + " was not found.");
        }
        return view;
    }

    /** The same view cast to cls; IllegalStateException naming who if it is of another class. */
    public <T> T a(Object source, int id, String who, Class<T> cls) {
        View view = a(source, id, who);
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type "
                    + view.getClass().getName() + ", not " + cls.getName() + ".", e);
        }
    }
}
