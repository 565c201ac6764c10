package com.lornevex.rootchecker;

import butterknife.Unbinder;

/**
 * Hands each buildInfo to buildInfoUnbinder, which performs all the view lookups.
 */
public final class buildInfo_ViewBinder implements butterknife.a.c<buildInfo> {
  @Override public Unbinder a(butterknife.a.b_2 finder, buildInfo target,
      Object source) {
    return new buildInfoUnbinder<>(target, finder, source);
  }
}
