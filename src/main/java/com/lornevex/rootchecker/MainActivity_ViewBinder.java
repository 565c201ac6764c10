/*
 * Returns a MainActivityUnbinder, which does the binding in its constructor and is kept by the
 * caller to undo it later.
 */
package com.lornevex.rootchecker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
    @Override
    public Unbinder bind(Finder finder, MainActivity target, Object source) {
        return new MainActivityUnbinder<>(target, finder, source);
    }
}
