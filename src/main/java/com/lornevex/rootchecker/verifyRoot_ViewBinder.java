/*
 * Connects ButterKnife.bind on a verifyRoot to verifyRootUnbinder, whose constructor performs
 * every view lookup and field assignment.
 */
package com.lornevex.rootchecker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class verifyRoot_ViewBinder implements ViewBinder<verifyRoot> {
  @Override public Unbinder bind(Finder finder, verifyRoot target,
      Object source) {
    return new verifyRootUnbinder<>(target, finder, source);
  }
}
