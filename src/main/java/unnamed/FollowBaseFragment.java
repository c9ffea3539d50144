package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.community.models.common.CommunityPageModel;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityFeedResponseModel;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsContentModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.community.models.profileLanding.ProfileLandingWithTabsResponseModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the community screens: binds optional texts, shows the community mini guide once and
 * adds the page's analytics data to the page view. A screen made with {@link #withResponse} or
 * {@link #withAction} shows the community page of its response (header, title, message and the
 * primary and secondary buttons); screens with their own layout override these members.
 */
public abstract class FollowBaseFragment extends BaseFragment implements View.OnClickListener {

    private static final String KEY_RESPONSE = "FollowBaseFragment.response";
    private static final String KEY_ACTION = "FollowBaseFragment.action";

    private HelperMiniGuideDialogFragment miniGuideFragment;
    private BaseResponse response;
    private Action tabAction;

    protected static <T extends FollowBaseFragment> T withResponse(T fragment, BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_RESPONSE, response);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected static <T extends FollowBaseFragment> T withAction(T fragment, Action action) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ACTION, action);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            if (getArguments().containsKey(KEY_RESPONSE)) {
                response = getArguments().getParcelable(KEY_RESPONSE);
            }
            tabAction = getArguments().getParcelable(KEY_ACTION);
        }
    }

    @Override
    protected int getLayout() {
        return AppResources10.Layout2.community_no_bookmarks_layout;
    }

    @Override
    public String getPageType() {
        if (response != null) {
            return response.getPageType();
        }
        return tabAction != null ? tabAction.getPageType() : "";
    }

    @Override
    public String getParentPage() {
        return response != null ? response.getParentPage() : "";
    }

    @Override
    protected void initFragment(View view) {
        CommunityPageModel page = getCommunityPage();
        if (page == null) {
            return;
        }
        if (page.getScreenHeading() != null) {
            setTitle(page.getScreenHeading());
        }
        bindText((MFTextView) view.findViewById(AppResources10.Id.tv_header), page.getTitle());
        bindText((MFTextView) view.findViewById(AppResources10.Id.tv_message), page.getMessage());
        bindButton((RoundRectButton) view.findViewById(AppResources10.Id.btn_primary), page.getPrimaryAction(), this);
        bindButton((RoundRectButton) view.findViewById(AppResources10.Id.btn_secondary), page.getSecondaryAction(), this);
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        if (baseResponse != null) {
            response = baseResponse;
            if (getView() != null) {
                initFragment(getView());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof Action) {
            Action action = (Action) v.getTag();
            analyticsActionCall(action);
            executeAction(action);
        }
    }

    /**
     * The response shown: the one the screen was made with or the latest one handed to it.
     */
    protected BaseResponse getResponse() {
        return response;
    }

    /**
     * Shows the adapter's pages under one tab per action, titled by the action, on the selected
     * tab; a tap on another tab runs that tab's action.
     */
    protected void bindTabs(View view, PagerAdapter adapter, final List<Action> tabs, int selected) {
        ViewPager pager = (ViewPager) view.findViewById(R.id.community_pager);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.community_tabs);
        tabLayout.clearOnTabSelectedListeners();
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setText(tabs.get(i).getTitle());
        }
        pager.setCurrentItem(selected, false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                analyticsActionCall(tabs.get(tab.getPosition()));
                executeAction(tabs.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Lists the topics (CommunityTopicsAdapter), their links run through the presenter.
     */
    protected void bindTopics(View view, List<CommunityTopicsContentModel> topics, CommunityStreamPresenter presenter) {
        RecyclerView list = (RecyclerView) view.findViewById(R.id.community_topics_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        list.setAdapter(new CommunityTopicsAdapter(topics, presenter));
    }

    /**
     * The community page of the response: its own page, or the page of the content it carries.
     */
    private CommunityPageModel getCommunityPage() {
        BaseResponse content = response;
        if (content instanceof ProfileLandingWithTabsResponseModel) {
            content = ((ProfileLandingWithTabsResponseModel) content).getLandingContent();
        } else if (content instanceof CommunityFeedResponseModel) {
            content = ((CommunityFeedResponseModel) content).getTopicsResponse();
        }
        return content instanceof CommunityBaseResponseModel ? ((CommunityBaseResponseModel) content).getPage() : null;
    }

    /**
     * A button with an action is tagged, labelled, shown and wired to the listener; without one it
     * is hidden.
     */
    protected void bindButton(RoundRectButton button, Action action, View.OnClickListener listener) {
        if (button == null) {
            return;
        }
        if (action != null) {
            button.setTag(action);
            button.setText(action.getTitle());
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(listener);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Override to return the analytics data of the page shown.
     */
    protected Map<String, String> getAnalyticsData() {
        CommunityPageModel page = getCommunityPage();
        return page != null ? page.getAnalyticsData() : null;
    }

    @Override
    protected Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, String> analyticsData = getAnalyticsData();
        if (analyticsData == null) {
            return null;
        }
        return new HashMap<String, Object>(analyticsData);
    }

    /**
     * A text is shown when it has content, otherwise its view is hidden.
     */
    protected void bindText(MFTextView textView, String text) {
        if (textView != null) {
            if (StringUtils2.hasText(text)) {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The mini guide is shown once: the preference is cleared after the first display.
     */
    protected void showMiniGuide(HelperMiniGuide miniGuide, AppPreferences preferences) {
        if (miniGuide == null || preferences == null || !preferences.isCommunityLandingNavigationMiniGuide()) {
            return;
        }
        if (miniGuideFragment == null) {
            miniGuideFragment = HelperMiniGuideDialogFragment.newInstance(miniGuide);
        }
        miniGuideFragment.show(getActivity().getSupportFragmentManager(), "communityNavigationMiniGuide");
        preferences.setCommunityLandingNavigationMiniGuide(false);
    }
}
