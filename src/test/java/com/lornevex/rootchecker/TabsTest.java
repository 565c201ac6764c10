/*
 * Tests the four tabs' contents and the rate prompt by starting MainActivity under Robolectric and
 * reading each fragment's views. make creates real su and busybox files under /system/bin/ on the
 * host before start, and removeMadeFiles deletes them after each test. Busybox tests use the
 * host's busybox through runCommand, or override runCommand to feed fixed output. The rate prompt
 * counts launches in shared preferences, which Robolectric resets between tests, so each test
 * starts from zero launches.
 */
package com.lornevex.rootchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The four tabs and the rate prompt. The su and busybox files are made for real under /system/bin/. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * The heading color for a positive result. Red marks a negative one.
     */
    private static final int GREEN = Color.parseColor("#16a085");
    /**
     * The made files and the folders created for them, to be deleted after the test.
     */
    private final List<File> made = new ArrayList<>();

    /** Makes path (as a link to target, or empty), with the folders it lacks, to be removed after the test. */
    private void make(String path, String target) throws IOException {
        File file = new File(path);
        // Walks up from the parent to the first folder that exists and records each missing one.
        for (File dir = file.getParentFile(); !dir.exists(); dir = dir.getParentFile()) made.add(0, dir);
        file.getParentFile().mkdirs();
        // su only needs to exist. busybox is a link, so it runs the real program.
        if (target == null) file.createNewFile();
        else Files.createSymbolicLink(file.toPath(), Paths.get(target));
        made.add(0, file);
    }

    @After
    public void removeMadeFiles() {
        for (File file : made) file.delete();
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void verifyRootShowsStatusSuperuserAppsSuLocationsAndSELinux() throws IOException {
        PackageInfo superSu = new PackageInfo();
        superSu.packageName = "eu.chainfire.supersu";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(superSu);
        make("/system/bin/su", null);

        verifyRoot tab = start().verifyRootFragment;

        // An installed package with the SuperSU package name is reported by its app name and turns
        // the heading green.
        assertEquals("SuperSU by Chainfire", tab.superUserCheckTextView.getText().toString());
        assertEquals(GREEN, tab.superUserCheckHeading.getCurrentTextColor());
        String suLocations = tab.suLocationCheckTextView.getText().toString();
        // The location text starts with the folder, then the listing output, which ends with the
        // made file's path.
        assertTrue(suLocations, suLocations.startsWith("Location : /system/bin/\nOutput : "));
        assertTrue(suLocations, suLocations.endsWith(" /system/bin/su"));
        assertEquals(GREEN, tab.suLocationCheckHeading.getCurrentTextColor());
        // The status depends on the host, so either value is accepted.
        assertTrue(tab.SELinuxCheckTextView.getText().toString().matches("Status : (Enforcing|Permissive)"));

        // checkRootStatus shows the stored firstTimeCheckRoot value: true gives rooted in green,
        // false gives not rooted in red.
        tab.sharedPreferences.edit().putBoolean("firstTimeCheckRoot", true).commit();
        tab.checkRootStatus();
        assertEquals("Your device is rooted", tab.rootCheckTextView.getText().toString());
        assertEquals(GREEN, tab.rootCheckHeading.getCurrentTextColor());
        tab.sharedPreferences.edit().putBoolean("firstTimeCheckRoot", false).commit();
        tab.checkRootStatus();
        assertEquals("Your device is not rooted", tab.rootCheckTextView.getText().toString());
        assertEquals(Color.RED, tab.rootCheckHeading.getCurrentTextColor());
    }

    @Test
    public void noSuperuserAppAndNoSuFound() {
        // With no superuser package and no su file, both headings are red.
        verifyRoot tab = start().verifyRootFragment;

        assertEquals("No Superuser app installed.", tab.superUserCheckTextView.getText().toString());
        assertEquals(Color.RED, tab.superUserCheckHeading.getCurrentTextColor());
        assertEquals("SU Location not found", tab.suLocationCheckTextView.getText().toString());
        assertEquals(Color.RED, tab.suLocationCheckHeading.getCurrentTextColor());
    }

    @Test
    public void verifyBusyboxShowsLocationVersionAndApplets() throws Exception {
        // This needs busybox on the host PATH. trim drops the newline that which prints.
        String busybox = new verifyBusybox().runCommand("which busybox").trim();
        make("/system/bin/busybox", busybox);

        verifyBusybox tab = start().verifyBusyboxFragment;

        assertTrue(tab.busyBoxLocationCheckTextView.getText().toString()
                .matches("Location : /system/bin/\nOutput : .* /system/bin/busybox -> " + busybox));
        assertEquals("Busybox is properly installed", tab.busyBoxCheckTextView.getText().toString());
        // The expected version is the second word of the busybox banner, so "BusyBox v1.2 (build)"
        // gives "v1.2".
        assertEquals(tab.runCommand("busybox").split("\\s+")[1], tab.busyBoxVersionCheckTextView.getText().toString());
        assertEquals(GREEN, tab.busyBoxVersionCheckHeading.getCurrentTextColor());
        String applets = tab.busyBoxCommandsCheckTextView.getText().toString();
        // Applets are joined by ", " and end with ".", so ls in the middle of the list appears as
        // ", ls, ".
        assertTrue(applets, applets.contains(", ls, ") && applets.endsWith("."));
    }

    @Test
    public void noBusyboxFound() {
        verifyBusybox tab = start().verifyBusyboxFragment;

        assertEquals("BusyBox Location not found", tab.busyBoxLocationCheckTextView.getText().toString());
        assertEquals("Busybox is not properly installed", tab.busyBoxCheckTextView.getText().toString());
        assertEquals("Busybox is not installed, unable to check version", tab.busyBoxVersionCheckTextView.getText().toString());
        assertEquals("No busybox commands to display", tab.busyBoxCommandsCheckTextView.getText().toString());
        assertEquals(Color.RED, tab.busyBoxCheckHeading.getCurrentTextColor());
    }

    @Test
    public void busyboxOutputOfOneWord() {
        // The fragment is never started, so only the views the two methods use are created by
        // hand.
        verifyBusybox tab = new verifyBusybox() {
            @Override
            public String runCommand(String command) {
                return "ash\n";
            }
        };
        tab.busyBoxVersionCheckTextView = new TextView(RuntimeEnvironment.getApplication());
        tab.busyBoxVersionCheckHeading = new TextView(RuntimeEnvironment.getApplication());
        tab.busyBoxCommandsCheckTextView = new TextView(RuntimeEnvironment.getApplication());

        tab.checkBusyboxVersion();
        tab.listBusyboxCommands();

        // Output of one word has no second word, so no version can be taken from it.
        assertEquals("Version could not be detected.", tab.busyBoxVersionCheckTextView.getText().toString());
        assertEquals(Color.RED, tab.busyBoxVersionCheckHeading.getCurrentTextColor());
        // A one-applet list is just that name with the closing period.
        assertEquals("ash.", tab.busyBoxCommandsCheckTextView.getText().toString());
    }

    @Test
    public void busyboxNotOnPathShowsNoApplets() {
        // Every command's busybox is renamed, so the shell finds no such program.
        verifyBusybox tab = new verifyBusybox() {
            @Override
            public String runCommand(String command) {
                // A busybox file outside PATH: the bare name runs nothing.
                return super.runCommand(command.replace("busybox", "busybox-not-on-path"));
            }
        };
        tab.busyBoxCommandsCheckTextView = new TextView(RuntimeEnvironment.getApplication());
        tab.busyBoxCommandsCheckHeading = new TextView(RuntimeEnvironment.getApplication());

        tab.listBusyboxCommands();

        assertEquals("No busybox commands to display", tab.busyBoxCommandsCheckTextView.getText().toString());
        assertEquals(Color.RED, tab.busyBoxCommandsCheckHeading.getCurrentTextColor());
    }

    @Test
    public void buildInfoAndAboutRootShowTheirTexts() {
        MainActivity activity = start();
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();

        buildInfo build = activity.buildInfoFragment;
        assertEquals(Build.DISPLAY, build.displaytext.getText().toString());
        assertEquals(Build.FINGERPRINT, build.fingerprinttext.getText().toString());
        assertEquals(Build.CPU_ABI2, build.cpuab2text.getText().toString());
        assertEquals(Build.ID, build.idtext.getText().toString());
        assertEquals(Build.VERSION.RELEASE, build.releasetext.getText().toString());
        assertEquals(Build.VERSION.SDK, build.sdktext.getText().toString());
        aboutRoot about = activity.aboutRootFragment;
        assertEquals(activity.getString(R.string.what_is_root), about.whatIsRootTextView.getText().toString());
        assertEquals(activity.getString(R.string.why_to_root), about.whyToRootTextView.getText().toString());
    }

    /** Starts the app a second time and rates the prompt it shows with the given stars. */
    private static Intent rateOnSecondLaunch(int stars) {
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivity second = start();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Did you like this app ?", shadowOf(prompt).getTitle().toString());
        ((RatingBar) ((ViewGroup) shadowOf(prompt).getView()).getChildAt(0)).setRating(stars);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The store or mail intent is started from the second activity, so it is read from there.
        return shadowOf(second).getNextStartedActivity();
    }

    @Test
    public void ratePromptSendsAHighRatingToTheStoreOnceOnly() {
        Intent store = rateOnSecondLaunch(5);

        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.lornevex.rootchecker", store.getDataString());
        // After the dialog is cleared, a null on the third launch shows an answered prompt is not
        // shown again.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ratePromptSendsARatingAtTheBoundToSupport() {
        Intent mail = rateOnSecondLaunch(4);

        // Four stars is not above the upper bound the app sets, so the rating goes to an e-mail
        // instead of the store.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@mail.example", mail.getDataString());
    }
}
