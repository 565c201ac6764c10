// Stand-in for the Support Library's AppCompatActivity under its shrunk name; hands on to the
// real android.support.v7.app.AppCompatActivity.
package android.support.v7.a;

import android.support.v4.b.p;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class d extends AppCompatActivity {

    /** Sets the toolbar as this activity's action bar. */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** This activity's fragment manager. */
    public p e() {
        return new p(getSupportFragmentManager());
    }
}
