package com.lornevex.rootchecker;

import butterknife.Unbinder;

/**
 * Creates verifyBusyboxUnbinder, which performs the view lookups for verifyBusybox.
 */
public final class verifyBusybox_ViewBinder implements butterknife.a.c<verifyBusybox> {
  @Override public Unbinder a(butterknife.a.b_2 finder, verifyBusybox target,
      Object source) {
    return new verifyBusyboxUnbinder<>(target, finder, source);
  }
}
