package com.lornevex.rootchecker;

import butterknife.Unbinder;

/**
 * Returns an AboutRootUnbinder, which fills the fragment's fields on construction.
 */
public final class aboutRoot_ViewBinder implements butterknife.a.c<aboutRoot> {
    @Override
    public Unbinder a(butterknife.a.b_2 finder, aboutRoot target, Object source) {
        return new AboutRootUnbinder<>(target, finder, source);
    }
}
