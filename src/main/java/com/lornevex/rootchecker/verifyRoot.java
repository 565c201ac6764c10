/*
 * Shows root-related checks in heading and text pairs, colouring each heading red or #16a085.
 * onCreateView binds the views, loads the default SharedPreferences, and then runs four checks in
 * order: a stored root flag, a PackageManager lookup of a fixed list of package names, a search
 * for an su file in a fixed list of directories, and an SELinux enforcing query through
 * libsuperuser's Shell.SU. Each check writes only its own views. onActivityCreated then builds a
 * FiveStarsDialog rating prompt and leaves it to that library to decide whether to show it.
 */
package com.lornevex.rootchecker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import angtrim.com.fivestarslibrary.FiveStarsDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.chainfire.libsuperuser.Shell;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

public class verifyRoot extends Fragment {

    @BindView(R.id.verifyRootCardView1)
    CardView verifyRootCardView;
    @BindView(R.id.rootCheckTextView)
    TextView rootCheckTextView;
    @BindView(R.id.superUserCheckTextView)
    TextView superUserCheckTextView;
    @BindView(R.id.suLocationCheckTextView)
    TextView suLocationCheckTextView;
    @BindView(R.id.superUserCheckHeading)
    TextView superUserCheckHeading;
    @BindView(R.id.rootCheckHeading)
    TextView rootCheckHeading;
    @BindView(R.id.suLocationCheckHeading)
    TextView suLocationCheckHeading;
    @BindView(R.id.SELinuxCheckHeading)
    TextView SELinuxCheckHeading;
    @BindView(R.id.SELinuxCheckTextView)
    TextView SELinuxCheckTextView;


    /**
     * Assigned in onCreateView() before any check uses it. checkRootStatus called earlier would
     * dereference null.
     */
    SharedPreferences sharedPreferences;

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed; only
     * that exception is turned into false, and any other exception propagates.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    void checkRootStatus() {
        // The verdict comes only from this stored preference, which defaults to false when the key
        // has never been written; nothing in this class writes firstTimeCheckRoot.
        boolean firstTimeCheckRoot = sharedPreferences.getBoolean("firstTimeCheckRoot", false);

        if (firstTimeCheckRoot == true) {
            rootCheckTextView.setText("Your device is rooted");
            rootCheckHeading.setTextColor(Color.parseColor("#16a085"));
        } else if (firstTimeCheckRoot == false) {
            rootCheckTextView.setText("Your device is not rooted");
            rootCheckHeading.setTextColor(Color.RED);
        }
    }

    void checkSuperUserApps() {
        int superuserAppsFlag = 0;
        // The three arrays are parallel: index i gives the package, display name and author of one
        // entry, so all three must keep the same length and order. The loop is bounded by
        // superUserApps.length, so a shorter names or authors array would throw
        // ArrayIndexOutOfBoundsException.
        String[] superUserApps = {
            "com.noshufou.android.su",
            "com.koushikdutta.superuser",
            "eu.chainfire.supersu",
            "com.kingouser.com",
            "com.yellowes.su",
            "eu.chainfire.supersu.pro",
            "me.phh.superuser"
        };

        String[] superUserAppsNames = {
            "Superuser",
            "Superuser",
            "SuperSU",
            "Kingo SuperUser",
            "Superuser",
            "SuperSU Pro",
            "Superuser"
        };

        String[] superuserNamesAuthors = {
            "ChainsDD",
            "ClockworkMod",
            "Chainfire",
            "Kingosoft Technology Ltd.",
            "YellowES",
            "Chainfire",
            "PHH"
        };

        // Cleared first because the loop only appends.
        superUserCheckTextView.setText("");
        for (int i = 0; i < superUserApps.length; i++) {
            String superuser = superUserApps[i];
            String superuserAuthor = superuserNamesAuthors[i];
            String superuserAppName = superUserAppsNames[i];
            // getActivity() is non-null here because this runs from onCreateView, while the
            // fragment is attached.
            if (isPackageInstalled(getActivity(), superuser)) {
                // Each installed package adds one line, formatted as "<name> by <author>" plus a
                // newline.
                superUserCheckTextView.append(superuserAppName + " by " + superuserAuthor + "\n");
                superuserAppsFlag = 1;
            }

        }

        // Set to 1 on any match, so several installed packages still leave it at 1.
        if (superuserAppsFlag == 0) {
            superUserCheckTextView.setText("No Superuser app installed.");
            superUserCheckHeading.setTextColor(Color.RED);
        } else if (superuserAppsFlag == 1) {
            superUserCheckHeading.setTextColor(Color.parseColor("#16a085"));
            // Removes the newline left after the last appended line.
            superUserCheckTextView.setText(superUserCheckTextView.getText().toString().trim());
        }

    }

    void checkSuLocation() {
        int suLocationFlag = 0;
        suLocationCheckTextView.setText("");
        // Same directory list as verifyBusybox.checkBusyboxLocation; changing one list does not
        // change the other.
        String dirs[] = {"/system/xbin/", "/system/bin/", "/sbin/", "/system/sbin/", "/vendor/bin/", "/data/local/xbin/", "/data/local/bin/", "/system/xd/xbin/", "/system/bin/failsafe/", "/data/local/", "/su/bin/", "/su/xbin/"};
        List < String > dirlist = Arrays.asList(dirs);
        for (String d: dirlist) {
            File su = new File(d + "su");
            if (su.exists()) {
                // Each hit appends a location line and the ls -l output exactly as runCommand
                // returns it.
                suLocationCheckTextView.append("Location : " + d + "\nOutput : " + runCommand("ls -l " + d + "su") + "\n");
                suLocationFlag = 1;
            }
        }

        if (suLocationFlag == 0) {
            suLocationCheckTextView.setText("SU Location not found");
            suLocationCheckHeading.setTextColor(Color.RED);
        } else if (suLocationFlag == 1) {
            suLocationCheckHeading.setTextColor(Color.parseColor("#16a085"));
            // Removes the trailing newline left by the last appended entry.
            suLocationCheckTextView.setText(suLocationCheckTextView.getText().toString().trim());
        }
    }

    void checkSELinuxStatus() {
        // Enforcing is shown in red, and permissive in #16a085.
        if (Shell.SU.isSELinuxEnforcing()) {
            SELinuxCheckHeading.setTextColor(Color.RED);
            SELinuxCheckTextView.setText("Status : Enforcing");

        } else if (!Shell.SU.isSELinuxEnforcing()) {
            SELinuxCheckHeading.setTextColor(Color.parseColor("#16a085"));
            SELinuxCheckTextView.setText("Status : Permissive");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View verifyRootView = inflater.inflate(R.layout.verify_root, container, false);
        // Must come before the checks below, which all write to bound views.
        ButterKnife.bind(this, verifyRootView);

        //check root
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // checkRootStatus reads sharedPreferences, so the assignment just above must stay before
        // this call.
        checkRootStatus();

        //detailed checks
        checkSuperUserApps();
        // This check starts one ls -l process per hit and waits for each to finish before
        // continuing, so onCreateView returns only after all of them end.
        checkSuLocation();
        checkSELinuxStatus();


        return verifyRootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new dialog is built each time the activity is created. Whether and when it appears is
        // left to FiveStarsDialog, which is given setForceMode(false), setUpperBound(4) and
        // showAfter(2).
        new FiveStarsDialog(getActivity(), "support@mail.example")
                .setRateText("It takes us effort to keep this app free. Leave a good rating so your love could keep it free forever.")
                .setTitle("Did you like this app ?")
                .setForceMode(false)
                .setUpperBound(4)
                .showAfter(2);
    }

    /**
     * Behaves like verifyBusybox.runCommand: no shell, only standard output read to the end, exit
     * status ignored, and failures wrapped in RuntimeException.
     */
    public String runCommand(String command) {
        try {
            Process process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream()));
            int read;
            char[] buffer = new char[4096];
            StringBuilder output = new StringBuilder();
            while ((read = reader.read(buffer)) > 0) {
                output.append(buffer, 0, read);
            }
            reader.close();
            process.waitFor();
            return output.toString();
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
