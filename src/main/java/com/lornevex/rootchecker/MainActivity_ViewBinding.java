/*
 * Binds a MainActivity's views to its fields and sends clicks on the check button to its check
 * method, using the Butter Knife Finder to look views up in the given source. The constructor does
 * all binding at once. unbind clears the fields and the click listener, and it may run only once.
 */
package com.lornevex.rootchecker;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View checkButtonView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.deviceName = finder.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
    target.deviceVersion = finder.findRequiredViewAsType(source, R.id.deviceVersion, "field 'deviceVersion'", TextView.class);
    target.rootInfo = finder.findRequiredViewAsType(source, R.id.rootInfo, "field 'rootInfo'", TextView.class);
    view = finder.findRequiredView(source, R.id.checkButton, "field 'checkButton' and method 'check'");
    target.checkButton = finder.castView(view, R.id.checkButton, "field 'checkButton'", Button.class);
    // Kept so unbind can still reach the button after the target's field is cleared.
    checkButtonView = view;
    // Butter Knife's debouncing listener filters rapid repeat taps before it calls check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deviceName = null;
    target.deviceVersion = null;
    target.rootInfo = null;
    target.checkButton = null;

    // Detaching the listener drops the anonymous class's hold on target, so the view no longer
    // keeps the activity alive.
    checkButtonView.setOnClickListener(null);
    checkButtonView = null;

    this.target = null;
  }
}
