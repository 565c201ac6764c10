package com.lornevex.rootchecker;

import android.widget.TextView;

import butterknife.Unbinder;

public class AboutRootUnbinder<T extends aboutRoot> implements Unbinder {
    protected T target;

    /**
     * Binds both TextViews by id from source, so the layout must contain these ids.
     */
    public AboutRootUnbinder(T target, butterknife.a.b_2 finder, Object source) {
        this.target = target;
        target.whatIsRootTextView = finder.a(source, R.id.whatIsRootTextView, "field 'whatIsRootTextView'", TextView.class);
        target.whyToRootTextView = finder.a(source, R.id.whyToRootTextView, "field 'whyToRootTextView'", TextView.class);
    }
}
