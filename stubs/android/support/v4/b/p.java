// Stand-in for the Support Library's FragmentManager handle under its shrunk name; holds the real
// android.support.v4.app.FragmentManager.
package android.support.v4.b;

import android.support.v4.app.FragmentManager;

public final class p {
    final FragmentManager manager;

    public p(FragmentManager manager) {
        this.manager = manager;
    }
}
