/*
 * newInstance stores a ProfileLandingWithTabsResponseModel. After the base setup, initFragment
 * reads its landing content and binds a tab pager over it.
 */
package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.community.models.profileLanding.ProfileLandingWithTabsResponseModel;

/**
 * Community page that shows the profile landing page with tabs (CommunityTabsAdapter), on the tab
 * of the page shown, that tab showing the landing content.
 */
public class PageErrorModel extends FollowBaseFragment {

    public static PageErrorModel newInstance(ProfileLandingWithTabsResponseModel response) {
        return withResponse(new PageErrorModel(), response);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_community_tabs;
    }

    @Override
    protected void initFragment(View view) {
        super.initFragment(view);
        ProfileLandingWithTabsResponseModel model = (ProfileLandingWithTabsResponseModel) getResponse();
        // The response must be this model type, and its landing content and that content's page
        // must be non-null, because each is used without a check.
        CommunityBaseResponseModel content = model.getLandingContent();
        // Tab pages are managed by the child fragment manager, so they live inside this fragment;
        // the content page's tabs and the model's tab index are passed to bindTabs with the
        // adapter.
        bindTabs(view, new CommunityTabsAdapter(getChildFragmentManager(), content), content.getPage().getTab(), model.getTabIndex());
    }
}
