/*
 * Returns an AboutRootUnbinder, whose constructor binds the two text views; the returned object
 * undoes that binding later.
 */
package com.lornevex.rootchecker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class aboutRoot_ViewBinder implements ViewBinder<aboutRoot> {
    @Override
    public Unbinder bind(Finder finder, aboutRoot target, Object source) {
        return new AboutRootUnbinder<>(target, finder, source);
    }
}
