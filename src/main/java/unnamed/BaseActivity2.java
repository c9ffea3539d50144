package unnamed;

import android.os.Bundle;

import com.cybemex.hss.mvm.ui.parent.activities.MVMActivity;

/**
 * Base of the hybrid app's own activities (splash, sign-out, registration, launch intercept, PDF
 * viewer). It is an MVMActivity, so PageController can hold it and show pages in it. A subclass
 * names its layout in getLayoutResId and fills its views in initActivity, both run from
 * MVMActivity.onCreate; one that sets its own content view keeps the default 0.
 */
public class BaseActivity2 extends MVMActivity {

    /**
     * @return the layout to load, or 0 when the subclass sets its content view itself
     */
    protected int getLayoutResId() {
        return 0;
    }

    /**
     * Called once the layout is set, to look up and fill the views.
     */
    protected void initActivity(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutView() {
        return getLayoutResId();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        initActivity(savedInstanceState);
    }

    /**
     * The tag PageController uses to tell which activity it is in.
     */
    public void setScreenTag(String tag) {
        setActivityTag(tag);
    }

    /**
     * Shows the page title in the header, when the layout has one.
     */
    public void setScreenTitle(String title) {
        setAppHeaderName(title);
    }

    /**
     * True while the activity is in front and not finishing, so work that ends later (a token or
     * a push registration) may still start a page in it.
     */
    public boolean isActivityActive() {
        return isActivityInForeGround() && !isFinishing();
    }

    /**
     * Whether the activity closes when the user leaves it (home key or another app): only while
     * it is not already finishing.
     */
    protected boolean shouldFinishOnLeave() {
        return !isFinishing();
    }
}
