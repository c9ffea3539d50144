package unnamed;

import com.cybemex.hss.mvm.beans.LaunchAppBean;

/**
 * Presenter of the family base management screen: draws the page's headings and its links.
 */
public class FamilyBaseManagementPresenter extends DetailsPresenter {

    private Object launchApp;

    public FamilyBaseManagementPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    /** The launch answer's account info, which the screen is shown for. */
    public void setLaunchApp(Object launchApp) {
        this.launchApp = launchApp;
    }
}
