package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;

/**
 * Community page that shows an email page of the community.
 */
public class PageEmailModel extends FollowBaseFragment {

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }
}
