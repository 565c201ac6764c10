/*
 * Binds the two text views of an aboutRoot fragment from a source view when constructed, and
 * clears them again on unbind. Unbind can succeed only once: a second call finds target null and
 * throws IllegalStateException.
 */
package com.lornevex.rootchecker;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AboutRootUnbinder<T extends aboutRoot> implements Unbinder {
    protected T target;

    public AboutRootUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        // Both lookups are required views, so a missing view fails at bind time instead of leaving
        // the field null.
        target.whatIsRootTextView = finder.findRequiredViewAsType(source, R.id.whatIsRootTextView, "field 'whatIsRootTextView'", TextView.class);
        target.whyToRootTextView = finder.findRequiredViewAsType(source, R.id.whyToRootTextView, "field 'whyToRootTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.whatIsRootTextView = null;
        target.whyToRootTextView = null;

        this.target = null;
    }
}
