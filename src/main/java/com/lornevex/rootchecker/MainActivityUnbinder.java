package com.lornevex.rootchecker;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

/**
 * The constructor binds toolbar and tabLayout and routes share button clicks, so target's content
 * view must already be set.
 */
public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;
    private View shareButton;

    public MainActivityUnbinder(T target, butterknife.a.b_2 finder, Object source) {
        this.target = target;
        target.toolbar = finder.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = finder.a(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        // The share view is kept only to attach its click listener.
        this.shareButton = finder.a(source, R.id.share, "method 'share'");
        this.shareButton.setOnClickListener(new butterknife.a.a_2() {
            @Override
            public void a(View view) {
                // Each click calls share() on the bound activity.
                target.share();
            }
        });
    }
}
