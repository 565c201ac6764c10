/*
 * Connects ButterKnife.bind on a verifyBusybox to verifyBusyboxUnbinder, whose constructor
 * performs every view lookup and field assignment.
 */
package com.lornevex.rootchecker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class verifyBusybox_ViewBinder implements ViewBinder<verifyBusybox> {
  @Override public Unbinder bind(Finder finder, verifyBusybox target,
      Object source) {
    return new verifyBusyboxUnbinder<>(target, finder, source);
  }
}
