/*
 * Command that, given a BaseActivity, starts a health-check flow through DhcMobileFirstManager
 * inside the activity's fragment area. execute casts its argument and calls applyAction.
 * applyAction runs the prepareAction hook, resets the manager and shows a spinner. It then fills
 * the analytics action map with page-type and extra values before calling start3. For the title
 * Open HealthCheck from NoNetwork, it passes container and divider ids of 0 and sets DHC_IN_MF to
 * No.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.HashMap;

public class FragmentActionCommand extends BaseCommand {

    private Action action;
    private BasePresenter presenter;

    @Override
    public void execute(Object activity) {
        // An argument that is not a BaseActivity throws ClassCastException here.
        applyAction((BaseActivity) activity);
    }


    public FragmentActionCommand(Action action) {
        this.action = action;
    }

    public FragmentActionCommand(Action action, BasePresenter presenter) {
        this.action = action;
        this.presenter = presenter;
    }

    public void applyAction(BaseActivity activity) {


        prepareAction(activity, action);

        int containerId = activity.getFragmentContainerResID();
        int divider = activity.getFragmentDividerResID();
        FragmentManager fm = activity.getSupportFragmentManager();

        DhcMobileFirstManager.reset();
        DeviceHealthController.getInstance().showProgressSpinner(fm);

        // The cast expects getActions to return a HashMap; any other Map type throws
        // ClassCastException.
        HashMap<String, Object> actions = (HashMap<String, Object>) activity.getAnalyticsUtil().getActions();
        if (actions == null) {
            actions = new HashMap<String, Object>();
        }

        // Any earlier DHC_EXTRAS_PAGE_TYPE is removed first, so a value from a previous call
        // cannot carry over when this action supplies none.
        if (actions != null && actions.containsKey("DHC_EXTRAS_PAGE_TYPE")) {
            actions.remove("DHC_EXTRAS_PAGE_TYPE");
        }

        // Extras are read only when the action has a page type. Extra type becomes PREPAY_TYPE and
        // extra pageType becomes DHC_EXTRAS_PAGE_TYPE, each only when present and non-null.
        if (action != null && action.getPageType() != null) {
            actions.put("pageType", action.getPageType());

            if (action.getExtraParams() != null) {
                if (action.getExtraParams().containsKey("type") && action.getExtraParams().get("type") != null) {
                    actions.put("PREPAY_TYPE", action.getExtraParams().get("type"));
                }
                if (action.getExtraParams().containsKey("pageType") && action.getExtraParams().get("pageType") != null) {
                    actions.put("DHC_EXTRAS_PAGE_TYPE", action.getExtraParams().get("pageType"));
                }
            }
        }

        // equalsIgnoreCase on the literal is null-safe, so a null title takes the else branch.
        if (action != null && "Open HealthCheck from NoNetwork".equalsIgnoreCase(action.getTitle())) {
            actions.put("vzwi.mvmapp.MDN", activity.getMDN());
            actions.put("DHC_IN_MF", "No");
            DhcMobileFirstManager.getInstance().start3(activity.getApplicationContext(), 0, 0, actions, fm);
        } else {
            actions.put("DHC_IN_MF", "Yes");
            DhcMobileFirstManager.getInstance().start3(activity.getApplicationContext(), containerId, divider, actions, fm);
        }
    }

    /**
     * Empty hook that applyAction calls before anything else; subclasses can override it to adjust
     * the activity or action before launch.
     */
    protected void prepareAction(BaseActivity activity, Action action) {
    }
}
