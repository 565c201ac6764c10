/*
 * Shows the device's build constants in a screen of text views, one view per android.os.Build or
 * Build.VERSION field. onCreateView inflates the layout and calls ButterKnife.bind, which assigns
 * the @BindView fields through the buildInfoUnbinder that buildInfo_ViewBinder creates. It then
 * copies each constant into its view and attaches two one-shot layout listeners. Those listeners
 * give the display and fingerprint headings the height that their value views reach after layout,
 * so each heading stays level with its value when that value wraps onto several lines.
 */
package com.lornevex.rootchecker;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

public class buildInfo extends Fragment {

    /**
     * These fields are assigned by buildInfoUnbinder during ButterKnife.bind, so they are null
     * until that call in onCreateView().
     */
    @BindView(R.id.boardtext)
    TextView boardtext;
    @BindView(R.id.bootloadertext)
    TextView bootloadertext;
    @BindView(R.id.brandtext)
    TextView brandtext;
    @BindView(R.id.cpuab1text)
    TextView cpuab1text;
    @BindView(R.id.cpuab2text)
    TextView cpuab2text;
    @BindView(R.id.devicetext)
    TextView devicetext;
    @BindView(R.id.displaytext)
    TextView displaytext;
    @BindView(R.id.fingerprinttext)
    TextView fingerprinttext;
    @BindView(R.id.hardwaretext)
    TextView hardwaretext;
    @BindView(R.id.hosttext)
    TextView hosttext;
    @BindView(R.id.idtext)
    TextView idtext;
    @BindView(R.id.manufacturertext)
    TextView manufacturertext;
    @BindView(R.id.modeltext)
    TextView modeltext;
    /**
     * The view id is producttext but the field is named product; buildInfoUnbinder assigns and
     * clears it under this same field name.
     */
    @BindView(R.id.producttext)
    TextView product;
    @BindView(R.id.serialtext)
    TextView serialtext;
    @BindView(R.id.tagstext)
    TextView tagstext;
    @BindView(R.id.typetext)
    TextView typetext;
    @BindView(R.id.usertext)
    TextView usertext;
    @BindView(R.id.codenametext)
    TextView codenametext;
    @BindView(R.id.incrementaltext)
    TextView incrementaltext;
    @BindView(R.id.releasetext)
    TextView releasetext;
    @BindView(R.id.sdktext)
    TextView sdktext;
    @BindView(R.id.radiotext)
    TextView radiotext;
    @BindView(R.id.displayheading)
    TextView displayheading;
    @BindView(R.id.fingerprintheading)
    TextView fingerprintheading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would add it twice.
        View buildInfoView = inflater.inflate(R.layout.build_info, container, false);
        // Must run before the try block, which dereferences every bound field.
        ButterKnife.bind(this, buildInfoView);

        // An exception part way through stops the remaining assignments: views set before it keep
        // their build values and the rest keep their layout text.
        try {
            boardtext.setText(Build.BOARD);
            bootloadertext.setText(Build.BOOTLOADER);
            brandtext.setText(Build.BRAND);
            cpuab1text.setText(Build.CPU_ABI);
            cpuab2text.setText(Build.CPU_ABI2);
            devicetext.setText(Build.DEVICE);
            displaytext.setText(Build.DISPLAY);
            fingerprinttext.setText(Build.FINGERPRINT);
            hardwaretext.setText(Build.HARDWARE);
            hosttext.setText(Build.HOST);
            idtext.setText(Build.ID);
            manufacturertext.setText(Build.MANUFACTURER);
            modeltext.setText(Build.MODEL);
            product.setText(Build.PRODUCT);
            serialtext.setText(Build.SERIAL);
            tagstext.setText(Build.TAGS);
            typetext.setText(Build.TYPE);

            usertext.setText(Build.USER);

            codenametext.setText(Build.VERSION.CODENAME);
            incrementaltext.setText(Build.VERSION.INCREMENTAL);
            releasetext.setText(Build.VERSION.RELEASE);
            sdktext.setText(Build.VERSION.SDK);
            radiotext.setText(Build.RADIO);

        } catch (Exception e) {
            // After a failure only a short toast is shown, and execution continues, so the layout
            // listeners are still attached and the view is still returned.
            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
        }

        // Heights can't be read here because nothing has been measured yet and getHeight() returns
        // 0; the listener reads them after the first layout pass.
        ViewTreeObserver vto = displaytext.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = displaytext.getViewTreeObserver();
                // Removing the listener on its first call keeps later layout passes from resizing
                // the heading again; the observer is fetched again because the one captured at
                // registration may no longer be alive.
                obs.removeGlobalOnLayoutListener(this);
                // For example, if displaytext wraps to three lines and measures 150 px,
                // displayheading is set to 150 px as well.
                displayheading.setHeight(displaytext.getHeight());
            }
        });

        ViewTreeObserver vto2 = fingerprinttext.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = fingerprinttext.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                // Same one-shot pattern as the display listener, applied to the fingerprint pair.
                fingerprintheading.setHeight(fingerprinttext.getHeight());
            }
        });

        return buildInfoView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
}
