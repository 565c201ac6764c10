/*
 * Binds verifyRoot's nine view fields: one CardView and eight TextViews. The constructor fills
 * each one from its layout id with findRequiredViewAsType, which fails with the field's name when
 * a view is missing or has the wrong type. unbind() nulls every field and then the target, so a
 * second call throws IllegalStateException. The fields have package access, so this class must
 * share verifyRoot's package.
 */
package com.lornevex.rootchecker;

import android.support.v7.widget.CardView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class verifyRootUnbinder<T extends verifyRoot> implements Unbinder {
  protected T target;

  public verifyRootUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The id verifyRootCardView1 differs from the field name verifyRootCardView, and the lookup is
    // typed as CardView, not TextView.
    target.verifyRootCardView = finder.findRequiredViewAsType(source, R.id.verifyRootCardView1, "field 'verifyRootCardView'", CardView.class);
    target.rootCheckTextView = finder.findRequiredViewAsType(source, R.id.rootCheckTextView, "field 'rootCheckTextView'", TextView.class);
    target.superUserCheckTextView = finder.findRequiredViewAsType(source, R.id.superUserCheckTextView, "field 'superUserCheckTextView'", TextView.class);
    target.suLocationCheckTextView = finder.findRequiredViewAsType(source, R.id.suLocationCheckTextView, "field 'suLocationCheckTextView'", TextView.class);
    target.superUserCheckHeading = finder.findRequiredViewAsType(source, R.id.superUserCheckHeading, "field 'superUserCheckHeading'", TextView.class);
    target.rootCheckHeading = finder.findRequiredViewAsType(source, R.id.rootCheckHeading, "field 'rootCheckHeading'", TextView.class);
    target.suLocationCheckHeading = finder.findRequiredViewAsType(source, R.id.suLocationCheckHeading, "field 'suLocationCheckHeading'", TextView.class);
    target.SELinuxCheckHeading = finder.findRequiredViewAsType(source, R.id.SELinuxCheckHeading, "field 'SELinuxCheckHeading'", TextView.class);
    target.SELinuxCheckTextView = finder.findRequiredViewAsType(source, R.id.SELinuxCheckTextView, "field 'SELinuxCheckTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.verifyRootCardView = null;
    target.rootCheckTextView = null;
    target.superUserCheckTextView = null;
    target.suLocationCheckTextView = null;
    target.superUserCheckHeading = null;
    target.rootCheckHeading = null;
    target.suLocationCheckHeading = null;
    target.SELinuxCheckHeading = null;
    target.SELinuxCheckTextView = null;

    // Clearing target is what makes the next unbind() throw.
    this.target = null;
  }
}
