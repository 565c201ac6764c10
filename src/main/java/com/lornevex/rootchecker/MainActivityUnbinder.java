/*
 * Binds MainActivity's toolbar and tab layout fields, and sends clicks on the share view to
 * target.share() through a debouncing listener. unbind reverses all three bindings and works only
 * once; a second call throws IllegalStateException.
 */
package com.lornevex.rootchecker;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;
    private View shareButton;

    public MainActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        // The share view is kept so that unbind can detach its click listener.
        this.shareButton = finder.findRequiredView(source, R.id.share, "method 'share'");
        // The debouncing listener drops repeated taps in quick succession, so one burst of taps
        // yields a single screenshot and share.
        this.shareButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The listener holds the target it was given, so clicks keep reaching the activity
                // until unbind removes the listener.
                target.share();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.tabLayout = null;

        // The listener is removed before the view reference is dropped, so the view no longer
        // holds the activity through it.
        this.shareButton.setOnClickListener(null);
        this.shareButton = null;

        this.target = null;
    }
}
