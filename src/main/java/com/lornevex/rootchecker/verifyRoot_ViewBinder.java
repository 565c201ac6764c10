package com.lornevex.rootchecker;

import butterknife.Unbinder;

/**
 * Creates verifyRootUnbinder, which performs the view lookups for verifyRoot.
 */
public final class verifyRoot_ViewBinder implements butterknife.a.c<verifyRoot> {
  @Override public Unbinder a(butterknife.a.b_2 finder, verifyRoot target,
      Object source) {
    return new verifyRootUnbinder<>(target, finder, source);
  }
}
