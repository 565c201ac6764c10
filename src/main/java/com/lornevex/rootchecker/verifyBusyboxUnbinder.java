package com.lornevex.rootchecker;

import android.widget.TextView;

import butterknife.Unbinder;

public class verifyBusyboxUnbinder<T extends verifyBusybox> implements Unbinder {
  protected T target;

  public verifyBusyboxUnbinder(T target, butterknife.a.b_2 finder, Object source) {
    this.target = target;

    // Views come in heading and value pairs: verifyBusybox colors each heading and writes the
    // result into its value view.
    target.busyBoxCheckHeading = finder.a(source, R.id.busyBoxCheckHeading, "field 'busyBoxCheckHeading'", TextView.class);
    target.busyBoxCheckTextView = finder.a(source, R.id.busyBoxCheckTextView, "field 'busyBoxCheckTextView'", TextView.class);
    target.busyBoxLocationCheckHeading = finder.a(source, R.id.busyBoxLocationCheckHeading, "field 'busyBoxLocationCheckHeading'", TextView.class);
    target.busyBoxLocationCheckTextView = finder.a(source, R.id.busyBoxLocationCheckTextView, "field 'busyBoxLocationCheckTextView'", TextView.class);
    target.busyBoxVersionCheckHeading = finder.a(source, R.id.busyBoxVersionCheckHeading, "field 'busyBoxVersionCheckHeading'", TextView.class);
    target.busyBoxVersionCheckTextView = finder.a(source, R.id.busyBoxVersionCheckTextView, "field 'busyBoxVersionCheckTextView'", TextView.class);
    target.busyBoxCommandsCheckHeading = finder.a(source, R.id.busyBoxCommandsCheckHeading, "field 'busyBoxCommandsCheckHeading'", TextView.class);
    target.busyBoxCommandsCheckTextView = finder.a(source, R.id.busyBoxCommandsCheckTextView, "field 'busyBoxCommandsCheckTextView'", TextView.class);
  }
}
