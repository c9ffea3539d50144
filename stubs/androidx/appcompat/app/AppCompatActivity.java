// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat): only the members this app calls.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/** A FragmentActivity whose support action bar is the window's action bar or a set toolbar. */
public class AppCompatActivity extends FragmentActivity {
    private ActionBar mActionBar;

    public AppCompatActivity() {
        super();
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar platform = getActionBar();
        if (platform == null) {
            mActionBar = null;
        } else if (mActionBar == null || mActionBar.platform() != platform) {
            mActionBar = new ActionBar(platform);
        }
        return mActionBar;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        mActionBar = null;
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp() || super.onNavigateUp();
    }

    public boolean onSupportNavigateUp() {
        return false;
    }
}
