/*
 * Runs the main screen: a toolbar, four tabbed fragments in a view pager, a share action that
 * saves a screenshot to the cache and offers it to other apps, and an in-app donation purchase.
 * onCreate binds the views, fills the pager, writes two preferences and starts billing setup, and
 * onDestroy disposes the billing helper and sets it to null. A purchase goes from
 * launchPurchaseFlow, which stores a random payload in purchasePayload, to
 * purchaseFinishedListener, which checks that payload and consumes the donation item, and then to
 * consumeFinishedListener. Both listeners stop early once iabHelper is null.
 */
package com.lornevex.rootchecker;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornevex.rootchecker.billing.IabHelper;
import com.lornevex.rootchecker.billing.IabHelper.IabException;
import com.lornevex.rootchecker.billing.IabHelper.OnConsumeFinishedListener;
import com.lornevex.rootchecker.billing.IabHelper.OnIabPurchaseFinishedListener;
import com.lornevex.rootchecker.billing.IabHelper.OnIabSetupFinishedListener;
import com.lornevex.rootchecker.billing.IabResult;
import com.lornevex.rootchecker.billing.Purchase;

import rootlib.core.util.checks.RootStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements DialogInterface.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    /**
     * Typed references to the four pager fragments, read back from the adapter in onCreate after
     * it has been filled.
     */
    verifyRoot verifyRootFragment;
    verifyBusybox verifyBusyboxFragment;
    buildInfo buildInfoFragment;
    aboutRoot aboutRootFragment;

    FragmentsAdapter pagerAdapter;

    /**
     * Created in onCreate and set to null in onDestroy. The billing listeners treat null as a sign
     * that the activity is gone and return.
     */
    IabHelper iabHelper;

    String publicKey;
    /**
     * Set by launchPurchaseFlow just before each purchase request, and compared with the returned
     * purchase's payload in verifyPurchase.
     */
    String purchasePayload;
    /**
     * A table of 36 characters, the digits 0 to 9 followed by the letters a to z, filled by the
     * static block below.
     */
    private static final char[] ALPHANUMERIC = new char[36];

    static {
        // Indexes 0 to 9 hold '0' to '9', and indexes 10 to 35 hold 'a' to 'z', so index 10 is 'a'
        // and index 35 is 'z'.
        for (int index = 0; index < 10; ++index) ALPHANUMERIC[index] = (char) ('0' + index);
        for (int index = 10; index < 36; ++index) ALPHANUMERIC[index] = (char) ('a' + index - 10);
    }

    /**
     * Produces random strings of a fixed length drawn from ALPHANUMERIC, using a SecureRandom
     * source.
     */
    public class RandomString {

        private final char[] buffer;
        private final Random random = new SecureRandom();

        /**
         * Rejects lengths below 1. The single buffer is reused by every nextString call.
         */
        public RandomString(int length) {
            if (length < 1) throw new IllegalArgumentException("length < 1: " + length);
            buffer = new char[length];
        }

        /**
         * Overwrites every buffer slot with a uniform pick from the 36 characters and returns a
         * new String built from it, so later calls do not change earlier results.
         */
        public String nextString() {
            for (int index = 0; index < buffer.length; ++index) {
                buffer[index] = ALPHANUMERIC[random.nextInt(ALPHANUMERIC.length)];
            }
            return new String(buffer);
        }
    }

    /**
     * Captures the view on the Screen
     *
     * @param view View of the layout to be captured
     * @return Returns a captured view in a Bitmap Object
     */

    public static Bitmap captureView(View view) {

        // Uses the root of the given view, so the whole window hierarchy is captured rather than
        // only the view passed in.
        View rootView = view.getRootView();

        // The drawing cache exists only while enabled, so the bitmap is copied with createBitmap
        // before the cache is switched off again.
        rootView.setDrawingCacheEnabled(true);
        Bitmap bitmapScreen = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);

        return bitmapScreen;
    }

    /**
     * Private Sharing Method which opens share options of the android app
     *
     * @param screenshotFile File Object for the screenshot to be shared
     */
    private void shareFile(File screenshotFile) {

        // try catch block for error in sharing the file
        Uri giveFileUri = FileProvider.getUriForFile(this
                , "com.lornevex.rootchecker.fileprovider", screenshotFile);
        // The content URI comes from a FileProvider with the authority shown, and the
        // read-permission flag lets the receiving app open that URI rather than a raw file path.
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sharingIntent.setType("image/*");
        sharingIntent.setDataAndType(giveFileUri, getContentResolver().getType(giveFileUri));
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Find out if your device is rooted or not. \nhttp://rootchecker.example");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, giveFileUri);
        // If no activity can take the chooser, a short toast is shown instead.
        try {
            startActivity(Intent.createChooser(sharingIntent, "Share Screenshot"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(MainActivity.this, "No App Available", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Saves the Pass Bitmap Object with the given File name.
     *
     * @param bitmap   The bitmap to be saved.
     * @param fileName The file name under which the Bitmap is to be saved.
     */
    public void saveScreenshot(Bitmap bitmap, String fileName) {

        // Open a file with fileName in Cache Directory of the Android File System

        File imageFileFolder = new File(getCacheDir(), "images");
        // The result of mkdirs is not checked; when the folder already exists, writing simply
        // proceeds.
        imageFileFolder.mkdirs();
        // The file name is fixed by the caller, so each new screenshot overwrites the previous one
        // in the cache folder.
        File imageFile = new File(imageFileFolder, fileName);

        //Try Catch Block to check for any errors

        try (FileOutputStream imageFileOutputStream = new FileOutputStream(imageFile)) {
            // PNG is lossless, so the encoder ignores the quality value 85.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, imageFileOutputStream);
            imageFileOutputStream.flush();
            imageFileOutputStream.close();
            // Share the file generated
            shareFile(imageFile);
        } catch (Exception e) {
            // Any failure while writing or sharing is only printed, and the user sees no message.
            e.printStackTrace();
        }


    }

    /**
     * MainActivityUnbinder attaches this method to the view with id share and calls it on click.
     */
    @OnClick
    void share() {

        // Starts from the content view, and captureView widens that to its root view before
        // capturing.
        Bitmap screenShotBitmap = captureView(getWindow().getDecorView().findViewById(android.R.id.content));
        saveScreenshot(screenShotBitmap, "screenshot.png");

    }

    /**
     * A pager adapter backed by two parallel lists. addFragment appends to both, so index i in
     * fragmentList and in titleList always describe the same tab.
     */
    class FragmentsAdapter extends FragmentPagerAdapter {

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();

        public FragmentsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // This fixed count must equal the number of addFragment calls (four in onCreate),
            // otherwise getItem(position) indexes past fragmentList.
            return 4;
        }

        public void addFragment(Fragment fragment, String title) {
            fragmentList.add(fragment);
            titleList.add(title);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    /**
     * Returns true only when getPackageInfo finds the package com.android.vending. A
     * NameNotFoundException leaves the flag false.
     */
    protected final boolean isPlayStoreInstalled() {
        boolean marketFound = false;
        try {
            getApplicationContext().getPackageManager().getPackageInfo("com.android.vending", 0);
            marketFound = true;
        } catch (PackageManager.NameNotFoundException e) {
            // Google Play is not installed
        }
        return marketFound;
    }

    /** Purchase verification; the developer payload must match the one sent with the purchase request.
     */
    boolean verifyPurchase(Purchase p) {
        // A null payload fails the check; otherwise the payload must exactly equal the value that
        // launchPurchaseFlow last stored in purchasePayload.
        String payload = p.getDeveloperPayload();

        return payload != null && payload.equals(purchasePayload);
    }


    /**
     * Logs the message, then shows a dialog whose single OK button has no listener and just closes
     * the dialog.
     */
    void showAlert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d("Root Checker", "Showing alert dialog: " + message);
        bld.create().show();
    }

    /** Purchase Finished listener
     *
     */
    OnIabPurchaseFinishedListener purchaseFinishedListener = new OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

            Log.d("Root Checker", "Purchase finished: " + result + ", purchase: " + purchase);

            Toast.makeText(MainActivity.this, "Purchase finished: " + result +
                            ", purchase: " + purchase
                    , Toast.LENGTH_LONG)
                    .show();

            // if we were disposed of in the meantime, quit.
            if (iabHelper == null) return;

            // The checks run in order, first billing failure and then payload mismatch, and each
            // one ends the flow with an error dialog. Only a verified purchase goes on.
            if (result.isFailure()) {
                showError("Error purchasing: " + result);
                return;
            }

            if (!verifyPurchase(purchase)) {
                showError("Error purchasing. Authenticity verification failed.");
                return;
            }

            // Only the donateadollar SKU is consumed. Any other SKU that passes the checks goes
            // straight to the success message.
            if (purchase.getSku().equals("donateadollar")) {

                try {
                    // consume the donation so it can be bought again
                    iabHelper.consumeAsync(purchase, consumeFinishedListener);
                    iabHelper.consumeAsync(purchase, null);
                } catch (IabException e) {
                    e.printStackTrace();
                }


            }

            // Reached after any verified purchase, even when starting consumption threw, because
            // that exception is only printed.
            Log.d("Root Checker", "Purchase successful.");
            Toast.makeText(MainActivity.this, "Purchase successful.", Toast.LENGTH_LONG).show();

        }

    };

    /** Show error
     */
    void showError(String message) {
        // Logs at error level, then shows the same text with an Error: prefix in a dialog through
        // showAlert.
        Log.e("Root Checker", "**** Root Checker Error: " + message);
        showAlert("Error: " + message);
    }


    /** Consume Finished Listener
     *
     */
    OnConsumeFinishedListener consumeFinishedListener = new OnConsumeFinishedListener() {

        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result) {

            Log.d("Root Checker", "Consumption finished. Purchase: " + purchase + ", result: " + result);

            // if we were disposed of in the meantime, quit.
            if (iabHelper == null) return;

            // A failed consume shows an error dialog. In both cases the flow ends with the final
            // log line.
            if (result.isSuccess()) {

                Log.d("Root Checker", "Consumption successful. Provisioning.");
            } else
                showError("Error while consuming: " + result);

            Log.d("Root Checker", "End consumption flow.");
        }
    };


    /** Purchase launch flow
     *
     */
    void launchPurchaseFlow() {
        // Each call creates a new generator and draws a new 36-character payload, so every
        // purchase request carries its own value.
        final RandomString rs = new RandomString(36);
        System.out.println("RandomString>>>>" + rs.nextString());
        String payload = rs.nextString();
        // Stored before the launch so that verifyPurchase can compare against it when the purchase
        // listener fires.
        purchasePayload = payload;
        Log.e("Root Checker", "Random generated Payload>>>>>" + payload);

        try {


            if (iabHelper != null) {
                iabHelper.flagEndAsync();
            }

            // The request code is passed and then incremented, so successive launches use 10001,
            // 10002 and so on. An IabException here is reported as another operation being in
            // progress.
            iabHelper.launchPurchaseFlow(MainActivity.this, "donateadollar", requestCode++,
                    purchaseFinishedListener, payload);
        } catch (IabException e) {
            showError("Error launching purchase flow. Another async operation in progress.");
        }
    }


    // variables for donate function
    int requestCode;

    /**
     * Satisfies DialogInterface.OnClickListener; clicks routed here have no effect.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind and findViewById look up views in
        // it.
        setContentView(R.layout.activity_main);

        publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzJjLUuR7+uLOIkw8EnZeZVjrPN9usYNg8dyEtqeiye6T64unoy/wZcNqf9TM/RU2uMdEk+07Z9eyZx5aL+3sdWS7w04IAf+iInhntBTs84xwnW9UkYPmAv1R0cghW8zInGoumkOqQlq07Z9qp5jXocqP4BTN9OUEA1ntRrgvZpwHmCQFUNObYW64Ue6wCbIxTDK+Lh3C+gS5hJn8Qw+h1rg5i9clfgoHNvDZalW1OscP/FLorMinMui9+SvvsZp4X/AU9zz5YUJFV0G16O3YhA+AQXqZRVkrLMyr6LVotll4gQeANoobtsPdzzit5xuCyb388VC6bZ8q13w2H+wYcwIDAQAB";
        // Starting value for the purchase request codes, reset on each onCreate.
        requestCode = 10001;

        // Fills the @BindView fields and wires the share click, which works only because
        // setContentView has already run.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        ViewPager viewPager = findViewById(R.id.container);

        tabLayout.setupWithViewPager(viewPager);

        // Instantiate pagerAdapter
        pagerAdapter = new FragmentsAdapter(getSupportFragmentManager());

        // This order fixes tab positions 0 to 3, and the casts below rely on it. For example, if
        // position 0 were not a verifyRoot, that cast would throw ClassCastException.
        pagerAdapter.addFragment(new verifyRoot(), "VERIFY ROOT");
        pagerAdapter.addFragment(new verifyBusybox(), "VERIFY BUSYBOX");
        pagerAdapter.addFragment(new buildInfo(), "BUILD INFO");
        pagerAdapter.addFragment(new aboutRoot(), "ABOUT ROOT");

        // set Adapter

        viewPager.setAdapter(pagerAdapter);

        // Keep references to the fragments

        verifyRootFragment = ((verifyRoot) pagerAdapter.getItem(0));
        verifyBusyboxFragment = ((verifyBusybox) pagerAdapter.getItem(1));
        buildInfoFragment = ((buildInfo) pagerAdapter.getItem(2));
        aboutRootFragment = ((aboutRoot) pagerAdapter.getItem(3));

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);

        // Defining onFirstTime
        pref.edit().putBoolean("firstTime", true).commit();
        // Both keys are written on every onCreate: firstTime is always set to true, and
        // firstTimeCheckRoot stores the current root check result. commit writes each one
        // synchronously.
        pref.edit().putBoolean("firstTimeCheckRoot", RootStatus.isRootAvailable()).commit();


        // Billing setup is asynchronous. A failed setup is only logged, and later purchase calls
        // still go to this helper.
        iabHelper = new IabHelper(this, publicKey);

        iabHelper.startSetup(new OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {

                if (!result.isSuccess()) {
                    Log.d("Root Checker", "Problem setting up In-app Billing: " + result);
                }

            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void onDestroy () {
        super.onDestroy();

        // dispose can throw IabException, which is only printed. iabHelper is set to null either
        // way, so any pending billing listener returns early.
        if (iabHelper != null) {
            try {
                iabHelper.dispose();
            } catch (IabException e) {
                e.printStackTrace();
            }

        }
        iabHelper = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.donateButton) {

            // When the store package is missing, the donate item does nothing but is still
            // reported as handled.
            if (isPlayStoreInstalled()) {
                launchPurchaseFlow();
            }

            return true;
        }
        else if (id == R.id.aboutApp) {
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setTitle("About App")
                    .setMessage("This app was developed by Example Apps.")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }).show();

            return true;
        }

        // Any other item falls back to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
