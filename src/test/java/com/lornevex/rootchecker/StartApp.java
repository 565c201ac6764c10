/*
 * Launches the app under Robolectric with native graphics and walks its tabs in order. For each
 * tab it selects it, lets the pager settle, prints the title and every TextView text on its page
 * depth-first, and writes the page's capture as PNG. A missing target folder makes
 * FileOutputStream throw, which ends the run.
 */
package com.lornevex.rootchecker;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test of the suite: starts the app under Robolectric, selects each tab, prints its title
 * and texts and saves a PNG of it as target/tab-N.png. The README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // One second of main-looper time lets the tab switch and the page's posted work finish
            // before the page is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("=== " + tabs.getTabAt(i).getText());
            // This is the fragment the pager adapter holds for tab i. Its view exists once the tab
            // has been shown.
            View page = activity.pagerAdapter.getItem(i).getView();
            print(page);
            try (FileOutputStream png = new FileOutputStream("target/tab-" + (i + 1) + ".png")) {
                // 100 is the quality argument, which PNG ignores because it is lossless.
                MainActivity.captureView(page).compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
    }

    /**
     * Recurses through ViewGroups and prints only TextViews, so other leaf views print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
