// Stand-in for the Support Library's FragmentPagerAdapter under its shrunk name; hands on to the
// real android.support.v4.app.FragmentPagerAdapter.
package android.support.v4.b;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class t extends FragmentPagerAdapter {

    public t(p fm) {
        super(fm.manager);
    }

    /** The fragment at a position. */
    public abstract k a(int position);

    /** The number of pages. */
    public abstract int b();

    /** The page title. */
    public CharSequence c(int position) {
        return null;
    }

    @Override
    public final Fragment getItem(int position) {
        return a(position);
    }

    @Override
    public final int getCount() {
        return b();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return c(position);
    }
}
