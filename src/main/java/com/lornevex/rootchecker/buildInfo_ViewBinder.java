/*
 * Connects ButterKnife.bind on a buildInfo to buildInfoUnbinder, whose constructor performs every
 * view lookup and field assignment.
 */
package com.lornevex.rootchecker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class buildInfo_ViewBinder implements ViewBinder<buildInfo> {
  @Override public Unbinder bind(Finder finder, buildInfo target,
      Object source) {
    return new buildInfoUnbinder<>(target, finder, source);
  }
}
