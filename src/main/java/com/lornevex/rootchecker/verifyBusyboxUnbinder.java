/*
 * Binds verifyBusybox's eight TextView fields. The constructor fills each one from its layout id
 * with findRequiredViewAsType, which fails with the field's name when a view is missing or has the
 * wrong type. unbind() nulls them all and then the target, so a second call throws
 * IllegalStateException. The fields have package access, so this class must share verifyBusybox's
 * package.
 */
package com.lornevex.rootchecker;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class verifyBusyboxUnbinder<T extends verifyBusybox> implements Unbinder {
  /**
   * Becomes null once unbind() has run.
   */
  protected T target;

  public verifyBusyboxUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.busyBoxCheckHeading = finder.findRequiredViewAsType(source, R.id.busyBoxCheckHeading, "field 'busyBoxCheckHeading'", TextView.class);
    target.busyBoxCheckTextView = finder.findRequiredViewAsType(source, R.id.busyBoxCheckTextView, "field 'busyBoxCheckTextView'", TextView.class);
    target.busyBoxLocationCheckHeading = finder.findRequiredViewAsType(source, R.id.busyBoxLocationCheckHeading, "field 'busyBoxLocationCheckHeading'", TextView.class);
    target.busyBoxLocationCheckTextView = finder.findRequiredViewAsType(source, R.id.busyBoxLocationCheckTextView, "field 'busyBoxLocationCheckTextView'", TextView.class);
    target.busyBoxVersionCheckHeading = finder.findRequiredViewAsType(source, R.id.busyBoxVersionCheckHeading, "field 'busyBoxVersionCheckHeading'", TextView.class);
    target.busyBoxVersionCheckTextView = finder.findRequiredViewAsType(source, R.id.busyBoxVersionCheckTextView, "field 'busyBoxVersionCheckTextView'", TextView.class);
    target.busyBoxCommandsCheckHeading = finder.findRequiredViewAsType(source, R.id.busyBoxCommandsCheckHeading, "field 'busyBoxCommandsCheckHeading'", TextView.class);
    target.busyBoxCommandsCheckTextView = finder.findRequiredViewAsType(source, R.id.busyBoxCommandsCheckTextView, "field 'busyBoxCommandsCheckTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.busyBoxCheckHeading = null;
    target.busyBoxCheckTextView = null;
    target.busyBoxLocationCheckHeading = null;
    target.busyBoxLocationCheckTextView = null;
    target.busyBoxVersionCheckHeading = null;
    target.busyBoxVersionCheckTextView = null;
    target.busyBoxCommandsCheckHeading = null;
    target.busyBoxCommandsCheckTextView = null;

    this.target = null;
  }
}
