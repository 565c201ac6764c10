/*
 * Robolectric tests of MainActivity's screen. They cover the tabs and the stored root check,
 * sharing a screenshot through a chooser, the about dialog, and the error ButterKnife raises when
 * a bound view is missing.
 */
package com.lornevex.rootchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import rootlib.core.util.checks.RootStatus;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsFourTabsAndStoresRootCheck() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNotNull(activity.getSupportActionBar());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        String[] titles = {"VERIFY ROOT", "VERIFY BUSYBOX", "BUILD INFO", "ABOUT ROOT"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText());
        // The default is the opposite of the expected value, so the assertion passes only if the
        // activity stored firstTimeCheckRoot itself.
        assertEquals(RootStatus.isRootAvailable(),
                PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("firstTimeCheckRoot", !RootStatus.isRootAvailable()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareSavesScreenshotAndOpensChooser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.share).performClick();

        assertTrue(new File(activity.getCacheDir(), "images/screenshot.png").length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The content URI maps to the cache file checked above through the app's file provider.
        assertEquals("content://com.lornevex.rootchecker.fileprovider/images/screenshot.png", uri.toString());
        assertEquals(uri, share.getData());
        assertEquals("image/png", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Find out if your device is rooted"));
        // The read grant lets the chosen app open the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aboutAppShowsDialogThatItsButtonCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(shadowOf(activity).clickMenuItem(R.id.aboutApp));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is the support library AlertDialog, so its title view has the appcompat id.
        assertEquals("About App", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
        assertEquals("This app was developed by Example Apps.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This runs the dismissal the button posted before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void missingRequiredViewNamesTheField() {
        try {
            // The aboutRoot fragment is bound to an empty layout, so its required views are
            // missing. fail() throws an AssertionError, which the catch below doesn't take, so the
            // test fails if bind returns normally.
            ButterKnife.bind(new aboutRoot(), new FrameLayout(Robolectric.setupActivity(MainActivity.class)));
            fail();
        } catch (IllegalStateException e) {
            // The exception message is passed as the assertion message, so a failure shows what
            // ButterKnife reported.
            assertTrue(e.getMessage(), e.getMessage().contains("field 'whatIsRootTextView'"));
        }
    }
}
