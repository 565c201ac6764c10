package com.lornevex.rootchecker;

import butterknife.Unbinder;

/**
 * Returns a MainActivityUnbinder, which binds the activity's views as it is constructed.
 */
public final class MainActivity_ViewBinder implements butterknife.a.c<MainActivity> {
    @Override
    public Unbinder a(butterknife.a.b_2 finder, MainActivity target, Object source) {
        return new MainActivityUnbinder<>(target, finder, source);
    }
}
