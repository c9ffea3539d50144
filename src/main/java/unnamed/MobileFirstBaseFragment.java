/*
 * Common base for the health-check screens. It logs each lifecycle step and, on resume, reruns the
 * screen's test once when the controller holds a positive current index. Every subclass must
 * implement updateResult to take new results. It also offers action tracking for pages and back
 * handling that pops the fragment back stack or finishes the activity.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

@TargetApi(11)
public abstract class MobileFirstBaseFragment extends Fragment {

    public MobileFirstBaseFragment() {

    }

    @Override
    public void onAttach(Context activity) {
        DiagLog.logSelfDebug("DHCMobileFirstBaseFragment onAttach");
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DiagLog.logSelfDebug("DHCMobileFirstBaseFragment onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        DiagLog.logSelfDebug("DHCMobileFirstBaseFragment onResume");
        // An index above 0 triggers one rerun, and resetting it to -1 afterwards stops later
        // resumes from rerunning. This runs before super.onResume, so a subclass that calls super
        // first reruns before its own resume work.
        if(DeviceHealthController.getInstance().getCurrentIndex()>0) {
            DiagLog.logSelfDebug("DHCMobileFirstBaseFragment onResume reRunTestCase ID"+DeviceHealthController.getInstance().getCurrentIndex());
            reRunTestCase();
            DeviceHealthController.getInstance().setCurrentIndex(-1);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        DiagLog.logSelfDebug("DHCMobileFirstBaseFragment onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        DiagLog.logSelfDebug("DHCMobileFirstBaseFragment onStop");
        super.onStop();
    }

    @Override
    public void onDetach() {
        DiagLog.logSelfDebug("DHCMobileFirstBaseFragment onDetach");
        super.onDetach();
    }

    /**
     * Runs the screen's test case again when it comes back (see onResume). Screens without a test
     * of their own keep this empty default.
     */
    public void reRunTestCase() {
    }

    /**
     * Reruns the screen's own test on request. Screens without a test keep this empty default.
     */
    public void retryTest() {
    }

    /**
     * Redraws the screen from the latest results. Screens that draw once keep this empty default.
     */
    public void refresh() {
    }

    /**
     * Each subclass decides how a new result changes its screen; the pages above redraw through
     * refreshView.
     */
    public abstract void updateResult(TestCase result);

    protected void trackPage(Context context, String title, String page) {
        // A null or empty page is skipped. Otherwise the page is lowercased and sent as the action
        // name, with title as the second argument. Example: "Wifi View" is tracked as "wifi view".
        if (TextUtils.isEmpty(page))
            return;

        DeviceHealthController.getInstance().getDataHolder(context).trackAction(page.toLowerCase(), title);
    }

    public void onBackPressed() {
        try {
            DiagLog.logSelfDebug("DHCMobileFirstBaseFragment back button pressed");
            // With more than one back-stack entry the top entry is popped at once; with one or
            // none the activity finishes. Any throwable, such as the one raised when no activity
            // is attached, is swallowed.
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1)
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            else
                getActivity().finish();
        } catch (Throwable t) {
        }
    }

}
