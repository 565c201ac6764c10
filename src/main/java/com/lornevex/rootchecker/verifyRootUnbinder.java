package com.lornevex.rootchecker;

import android.support.v7.widget.CardView;
import android.widget.TextView;

import butterknife.Unbinder;

public class verifyRootUnbinder<T extends verifyRoot> implements Unbinder {
  protected T target;

  public verifyRootUnbinder(T target, butterknife.a.b_2 finder, Object source) {
    this.target = target;

    // The field verifyRootCardView is bound to id verifyRootCardView1, so the names differ here.
    target.verifyRootCardView = finder.a(source, R.id.verifyRootCardView1, "field 'verifyRootCardView'", CardView.class);
    target.rootCheckTextView = finder.a(source, R.id.rootCheckTextView, "field 'rootCheckTextView'", TextView.class);
    target.superUserCheckTextView = finder.a(source, R.id.superUserCheckTextView, "field 'superUserCheckTextView'", TextView.class);
    target.suLocationCheckTextView = finder.a(source, R.id.suLocationCheckTextView, "field 'suLocationCheckTextView'", TextView.class);
    target.superUserCheckHeading = finder.a(source, R.id.superUserCheckHeading, "field 'superUserCheckHeading'", TextView.class);
    target.rootCheckHeading = finder.a(source, R.id.rootCheckHeading, "field 'rootCheckHeading'", TextView.class);
    target.suLocationCheckHeading = finder.a(source, R.id.suLocationCheckHeading, "field 'suLocationCheckHeading'", TextView.class);
    target.SELinuxCheckHeading = finder.a(source, R.id.SELinuxCheckHeading, "field 'SELinuxCheckHeading'", TextView.class);
    target.SELinuxCheckTextView = finder.a(source, R.id.SELinuxCheckTextView, "field 'SELinuxCheckTextView'", TextView.class);
  }
}
