/*
 * A fragment that shows the about-root layout. onCreateView inflates it and binds the two text
 * view fields through Butter Knife, so those fields are set only after the view exists.
 */
package com.lornevex.rootchecker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class aboutRoot extends Fragment {
    @BindView(R.id.whatIsRootTextView)
    TextView whatIsRootTextView;
    @BindView(R.id.whyToRootTextView)
    TextView whyToRootTextView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Declares on each view creation that this fragment adds items to the options menu.
        setHasOptionsMenu(true);
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.about_root, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
