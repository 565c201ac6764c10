// Stand-in for ButterKnife's @BindView: marks a field that the target's _ViewBinder fills.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    /** The view id; the _ViewBinder holds it where this is left out. */
    int value() default 0;
}
