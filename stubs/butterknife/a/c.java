// Stand-in for ButterKnife's ViewBinder (shrunk name): what each <target>_ViewBinder implements.
package butterknife.a;

import butterknife.Unbinder;

public interface c<T> {
    Unbinder a(b_2 finder, T target, Object source);
}
