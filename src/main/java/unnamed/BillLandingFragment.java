/*
 * Hosts the bill landing screen, showing either a tabbed ViewPager or a single member fragment
 * depending on whether SessionStore2 reports a resumed session. The macro response loaded from the
 * arguments is the shared model: its dataResults map, keyed by page type, holds one response per
 * tab. Event-bus handlers, refresh and onLatestResponse replace entries in that map, hand the data
 * to the pager adapter and rebuild the tab titles. Tab selection flows from the pager listener
 * through onTabSelected to requestTabInfo, which binds presenters, updates the header and sends
 * analytics. Handlers receive events only between onResume and onPause.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.CurrentBillTab;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.ManageBillSettingsModuleMap;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistoryResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillLandingPage;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillPunchOutTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.WhatChangedTab;
import com.cybemex.mobilefirst.billnpayment.models.whatschanged.WhatsChangedResponseModel;
import com.cybemex.mobilefirst.billnpayment.presenters.BillSettingsDetailPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.views.fragments.billoverview.SwipeViewPager;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.setup.models.webpunchout.DynamicTabPunchOutModel;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Container for the bill landing page with multiple tabs.
 */
public class BillLandingFragment extends BaseFragment {

    /**
     * Static, so one Bundle is shared by every instance of this class. newInstance and each later
     * model update write into this same object, so any fragment created here sees the latest macro
     * response stored in it.
     */
    private static Bundle fragmentArgs = new Bundle();

    private static boolean requestFlag = true;

    private static boolean actionFired = false;

    /**
     * Pager position last chosen through onTabSelected, starting at 0. It indexes tabs for the
     * page type, analytics, and back handling.
     */
    private int selectedTab;

    /**
     * Read from the arguments and written back into fragmentArgs with every model update.
     */
    private int tabIndex;

    CurrentBillPresenter currentBillPresenter;

    /**
     * Toolbar title, taken from the bill overview header or "Bill" as a fallback. Most handlers
     * reapply it after updating a tab.
     */
    private String header;

    private TextView headerTitleView;

    /**
     * The shared model. getDataResults() maps page types such as "billOverview", "nextBill",
     * "whatsChanged", "paymentHistory", "billSettings" and "dynamicTabWebPunchOut" to their
     * responses. Handlers below replace those entries and then pass the model to the adapter.
     */
    private CurrentBillMacroResponse macroResponse;

    private CurrentBillPagerAdapter2 tabPagerAdapter;

    private ViewPager viewPager;

    private FrameLayout memberFragmentHolder;

    private TabLayout tabLayout;

    /**
     * Created once in showMemberLayout for non-resumed sessions. Later calls only push the latest
     * overview into it.
     */
    private CurrentBillFragment2 accountMemberFragment;

    /**
     * Cached copy of macroResponse.getBillTabs(). Most readers refresh it from macroResponse
     * before use, so it follows the model.
     */
    private List<BillTab> tabs;

    private HelperMiniGuideDialogFragment miniGuideFragment;

    /**
     * Last BillResponse received in onLatestResponse. If none was received, mergeLandingPage falls
     * back to the model's bill overview.
     */
    private BillResponse billResponse;

    private Toolbar toolbar;

    AppPreferences sharedPreferencesUtil;

    protected BillSettingsDetailPresenter billSettingsPresenter;

    protected EventBus2 stickyEventBus;

    private final String TAG = BillLandingFragment.class.getSimpleName();

    boolean pendingRefresh = false;

    /**
     * Hidden state from the last TopTabsVisibilityEvent. Passing it to setSwipeEnabled locks
     * paging while the tab strip is hidden.
     */
    boolean headerHidden = false;

    /**
     * True from onPause until the end of the next onResume. This lets onResume keep a strip that
     * an event hid before the pause hidden.
     */
    boolean wasPaused = false;

    private String titleSeparator = " - ";

    /**
     * A tab selection deferred to onResume. It is applied only when this flag is true and
     * pendingTabIndex is above -1.
     */
    private boolean pendingTabSelect = false;

    /**
     * One-shot title consumed and cleared by onSetScreenHeading.
     */
    private String pendingHeader = "";

    private List<String> visitedPages = new ArrayList<>();

    /**
     * -1 means no deferred tab.
     */
    private int pendingTabIndex = -1;

    @Override
    public int getLayout() {
        return AppResources10.Layout2.billoverview_landingpage;
    }

    @Override
    public void injectFragment() {
        // No code here assigns currentBillPresenter, sharedPreferencesUtil, billSettingsPresenter
        // or stickyEventBus. Everything below reads them as already set by this injection.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }


    @Override
    public String getPageType() {
        // In a resumed session with tabs, this returns the selected tab's page type. Otherwise it
        // returns "billOverview". The resumed branch dereferences macroResponse without a null
        // check, so a model must be loaded first.
        if (SessionStore2.getInstance().isResumed() && macroResponse.getBillTabs() != null && macroResponse.getBillTabs().size() > 0) {
            return macroResponse.getBillTabs().get(selectedTab).getPageType();
        }
        return "billOverview";
    }

    /**
     * Bill overview landing page without arguments.
     *
     * @return BillLandingFragment
     */
    public static Fragment newInstance() {
        // No arguments are set, so loadFragmentArguments leaves macroResponse null and only the
        // member-layout path without a child fragment applies.
        return new BillLandingFragment();
    }

    /**
     * Generate a new fragment with a parsed response object.
     *
     * @param response bill overview macro response to display
     * @param tabIndex tab index stored in the arguments
     * @return fragment with bundle arguments including the macro response
     */
    public static Fragment newInstance(CurrentBillMacroResponse response, int tabIndex) {
        // A null response is rejected up front, because every later step reads from the model.
        if (response == null) {
            throw new IllegalArgumentException("Bill overview is required to display current bill");
        }
        BillLandingFragment fragment = new BillLandingFragment();
        // Writes into the shared static bundle. loadFragmentArguments reads the
        // "BUNDLE_MACRO_RESPONSE" and "tabIndex" keys back.
        fragmentArgs.putParcelable("BUNDLE_MACRO_RESPONSE", response);
        fragmentArgs.putInt("tabIndex", tabIndex);
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
        MobileFirstApplication.getLogHandler().d(TAG, "initFragmentCreation");
        // Configure arg-based adapter
        tabPagerAdapter = new CurrentBillPagerAdapter2(currentBillPresenter, getChildFragmentManager(), macroResponse, viewPager);
        tabs = getTabs(macroResponse);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and the header are bound only on a fresh creation. Instance fields survive through
        // setRetainInstance in initFragment, so nothing is rebound when state is restored.
        if (savedInstanceState == null) {
            MobileFirstApplication.getLogHandler().d(TAG, "onViewCreated no savedInstanceState");
            // Locate view components
            viewPager = (ViewPager) getView().findViewById(AppResources10.Id.myBillViewPager);
            tabLayout = (TabLayout) getView().findViewById(AppResources10.Id.tabLayout);
            memberFragmentHolder = (FrameLayout) getView().findViewById(AppResources10.Id.memberFragmentHolder);
            // The toolbar belongs to the activity, not this layout. If it is absent, both header
            // and headerTitleView stay unset.
            toolbar = (Toolbar) getActivity().findViewById(AppResources10.Id.toolbar);
            if (toolbar != null) {
                headerTitleView = (TextView) toolbar.findViewById(AppResources10.Id.ubiquitous_title_text_view);

                // An overview header of "" or null falls through to the fixed title "Bill".
                if (macroResponse != null && macroResponse.getBillOverview() != null
                        && StringUtils2.isNotEmpty(
                        macroResponse.getBillOverview().getHeader())) {
                    header = macroResponse.getBillOverview().getHeader();
                } else {
                    header = "Bill";
                }
                headerTitleView.setText(header);
            }
            // Must run after the views above are found, because both layouts toggle their
            // visibility.
            updateLayoutState();
        } else {
            MobileFirstApplication.getLogHandler().d(TAG, "onViewCreated with savedInstanceState");
        }
    }

    /**
     * The first dialog created is reused. A different guide passed on a later call is not applied
     * once miniGuideFragment exists.
     */
    private HelperMiniGuideDialogFragment showMiniGuide(HelperMiniGuide miniGuide) {
        if (miniGuideFragment == null)
            miniGuideFragment = HelperMiniGuideDialogFragment.newInstance(miniGuide);
        miniGuideFragment.show(getActivity().getSupportFragmentManager(), "billNavigationMiniGuide");
        return miniGuideFragment;
    }

    private void updateLayoutState() {
        // A resumed session gets the tabbed pager. Any other session gets the single member
        // fragment.
        if (SessionStore2.getInstance().isResumed()) {
            showTabLayout();
        } else {
            showMemberLayout();
        }

        // Shows the guide once. The preference is cleared right after, so the next visit skips it.
        // getBillOverview() is dereferenced here, so a model with a guide needs a non-null
        // overview.
        if (sharedPreferencesUtil.isBillNavigationMiniGuide() && macroResponse != null && macroResponse.getBillOverview().getMiniGuide() != null) {
            showMiniGuide(macroResponse.getBillOverview().getMiniGuide());
            sharedPreferencesUtil.setBillNavigationMiniGuide(false);
        }
    }

    private void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    private void showTabLayout() {
        setViewVisibility(tabLayout, View.VISIBLE);
        setViewVisibility(viewPager, View.VISIBLE);
        setViewVisibility(memberFragmentHolder, View.GONE);
        // Keeps up to three pages on each side of the current one alive, so switching among nearby
        // tabs does not recreate them.
        viewPager.setOffscreenPageLimit(3);
        // The adapter is attached before the selection listener is registered, so the listener
        // only sees selections made after setup.
        setupTabAdapter();
        registerPageListener();
    }

    private void showMemberLayout() {
        setViewVisibility(tabLayout, View.GONE);
        setViewVisibility(viewPager, View.GONE);
        setViewVisibility(memberFragmentHolder, View.VISIBLE);

        // Account Members
        if (accountMemberFragment == null) {
            if (macroResponse != null && macroResponse.getBillOverview() != null) {
                accountMemberFragment = CurrentBillFragment2.newInstance(macroResponse.getBillOverview());
                getChildFragmentManager()
                        .beginTransaction()
                        .add(AppResources10.Id.memberFragmentHolder, accountMemberFragment, "AccountMemberCurrentBillFragment").
                        commit();
            }
        } else {
            // Later calls reuse the existing child and hand it the newest overview instead of
            // adding another fragment.
            accountMemberFragment.onLatestResponse(macroResponse.getBillOverview());
        }
    }

    private void setupTabAdapter() {
        MobileFirstApplication.getLogHandler().d(TAG, "createAdapter");
        // The TabLayout listener keeps the tab indicator in step with swipes. setupWithViewPager
        // fills tabs from the adapter, and setupTabs then replaces them with custom tabs titled
        // from the model.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // BillViewHelper is enabled from onResume until detach.
        BillViewHelper.setEnabled(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Restores the header divider on HomeActivity when this view goes away.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setHeaderDividerVisibility(true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        MobileFirstApplication.getLogHandler().d(TAG, "onResume");
        BillViewHelper.setEnabled(true);
        // Registration lasts only while resumed. onPause unregisters, so every onEventMainThread
        // handler below runs only in the foreground.
        if (!stickyEventBus.isRegistered(this)) {
            stickyEventBus.register(this);
        }

        // The expanded flag is consumed once: the pager jumps to the first page and the flag is
        // cleared.
        if (SessionStore2.getInstance().isExpanded()) {
            viewPager.setCurrentItem(0);
            SessionStore2.getInstance().setExpanded(false);
        }

        // Applies a selection that onLatestResponse deferred, then clears it so it is not applied
        // twice.
        if (pendingTabSelect && pendingTabIndex > -1) {
            viewPager.setCurrentItem(pendingTabIndex);
            pendingTabIndex = -1;
            pendingTabSelect = false;
        }

        if (tabLayout != null && tabLayout.getVisibility() == View.GONE) {

            // Example cases: hidden by an event and returning from a pause (true, true) keeps the
            // strip hidden. Every other combination shows it again. The swipe lock then follows
            // headerHidden in all cases.
            if (!headerHidden || !wasPaused) {
                tabLayout.setVisibility(View.VISIBLE);
            }

            setSwipeEnabled(headerHidden);
        }
        wasPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
        MobileFirstApplication.getLogHandler().d(TAG, "onPause");
        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this);
        }
    }

    /**
     * The flag goes straight to setLocked, so true locks swiping. Pagers that are not
     * SwipeViewPager ignore the call.
     */
    public void setSwipeEnabled(boolean enabled) {
        if (viewPager instanceof SwipeViewPager) {
            ((SwipeViewPager) viewPager).setLocked(enabled);
        }
    }

    public void onEventMainThread(TopTabsVisibilityEvent event) {
        MobileFirstApplication.getLogHandler().d(TAG, "Hide Event");
        // Consumes the sticky event so it is not redelivered. The strip is hidden or shown, and
        // paging is locked while it is hidden.
        stickyEventBus.removeStickyEvent(event);
        headerHidden = event.isHidden();
        if (event.isHidden()) {
            tabLayout.setVisibility(View.GONE);
        } else {
            if (tabLayout.getVisibility() == View.GONE) {
                tabLayout.setVisibility(View.VISIBLE);
            }
        }
        setSwipeEnabled(headerHidden);
    }

    public void onEventMainThread(FingerPrintAuthenticatedErrorEvent event) {
        MobileFirstApplication.getLogHandler().d(TAG, "FingerPrintAuthenticatedErrorEvent");
        // A fingerprint error always returns to the first page. onTabSelected also checks for this
        // event while it is still pending.
        stickyEventBus.removeStickyEvent(event);
        viewPager.setCurrentItem(0);
    }

    /**
     * History Server response has come
     *
     * @see BillHistoryHolder
     */
    public void onEventMainThread(BillHistoryHolder event) {
        MobileFirstApplication.getLogHandler().d(TAG, "OnHistoryServerResponseEvent");
        // Gives the adapter the history data and forces pages to rebind. setupTabs then rebuilds
        // the custom tab titles that notifyDataSetChanged may have reset.
        tabPagerAdapter.setPaymentHistory(event.getBillHistoryResponseModel());
        tabPagerAdapter.notifyDataSetChanged();
        actionFired = false;
        setupTabs();
        headerTitleView.setText(header);
    }

    /**
     * What's changed Server response has come.
     *
     * @see WhatsChangedHolder
     */
    public void onEventMainThread(WhatsChangedHolder event) {
        // Checked before the update. The page view is tagged only when the model held no
        // "whatsChanged" entry, which matches the deferral in requestTabInfo.
        boolean hasWhatsChangedResult = macroResponse.getDataResults().containsKey("whatsChanged");
        MobileFirstApplication.getLogHandler().d(TAG, "OnSettingsServerResponse");
        tabPagerAdapter.setWhatsChanged(event.getWhatsChangedResponseModel());
        tabPagerAdapter.notifyDataSetChanged();
        actionFired = false;
        if (!hasWhatsChangedResult) {
            tagPageView();
        }

        setupTabs();
        // Unlike the other handlers, the title comes from the what's-changed response itself
        // rather than the stored header.
        headerTitleView.setText(event.getWhatsChangedResponseModel().getHeader());
    }

    /**
     * Bill Settings Server response has come
     *
     * @see BillSettingsCarrier
     */
    public void onEventMainThread(BillSettingsCarrier event) {
        MobileFirstApplication.getLogHandler().d(TAG, "OnSettingsServerResponse");
        tabPagerAdapter.setBillSettings(event.getBillSettings());
        tabPagerAdapter.notifyDataSetChanged();
        actionFired = false;
        setupTabs();
    }

    /**
     * Receive a string based event and switch to a specific tab
     *
     * @param event target tab action or identifier
     */
    public void onEventMainThread(StringHolder2 event) {
        // Matches the event value against tab page types, ignoring case. An unmatched value leaves
        // the sticky event in place, so it can still be handled after the tabs change.
        final int position = getTabPosition(event.getValue());
        getLog().d(TAG, "LandingTabEvent ++++++++++ landing page " + position + "   " + event.getValue());
        if (position != -1) {
            stickyEventBus.removeStickyEvent(event);

            viewPager.setCurrentItem(position);

            actionFired = false;
        }
    }

    /**
     * Next bill Server response has come.
     *
     * @see NextBillHolder
     */
    public void onEventMainThread(NextBillHolder event) {
        // Checked before the entry is replaced, so only the first next-bill data triggers
        // tagPageView. The entry is then replaced with the new model, so later events do not tag
        // again.
        boolean hasNextBillResult = macroResponse.getDataResults().containsKey("nextBill");
        MobileFirstApplication.getLogHandler().d(TAG, "OnNextBillServerResponseEvent");
        tabPagerAdapter.setNextBill(event.getNextBillResponseModel());
        macroResponse.getDataResults().remove("nextBill");
        macroResponse.getDataResults().put("nextBill", DataResult.createDataResult(event.getNextBillResponseModel()));
        tabPagerAdapter.notifyDataSetChanged();
        actionFired = false;
        if (!hasNextBillResult) {
            tagPageView();
        }

        setupTabs();
        headerTitleView.setText(header);
    }

    /**
     * Web punchout support - Server response has come.
     *
     * @see DynamicTabPunchOutHolder
     */
    public void onEventMainThread(DynamicTabPunchOutHolder event) {

        // Punch-out data for the "billOverview" or "whatsChanged" page types only replaces that
        // map entry and rebuilds the tabs. These early returns skip the adapter setter,
        // actionFired and tagging.
        if (event.getDynamicTabPunchOutModel().getPageType().equals("billOverview")) {
            macroResponse.getDataResults().remove("billOverview");
            macroResponse.getDataResults().put("billOverview", DataResult.createDataResult(event.getDynamicTabPunchOutModel()));
            tabPagerAdapter.notifyDataSetChanged();
            setupTabs();
            headerTitleView.setText(header);
            return;
        } else if (event.getDynamicTabPunchOutModel().getPageType().equals("whatsChanged")) {
            macroResponse.getDataResults().remove("whatsChanged");
            macroResponse.getDataResults().put("whatsChanged", DataResult.createDataResult(event.getDynamicTabPunchOutModel()));
            tabPagerAdapter.notifyDataSetChanged();
            setupTabs();
            headerTitleView.setText(header);
            return;
        }

        // Every other page type is stored under "dynamicTabWebPunchOut". It is tagged the same way
        // as next bill: only when the key was absent beforehand.
        boolean hasDynamicTabPunchOutResult = macroResponse.getDataResults().containsKey("dynamicTabWebPunchOut");
        MobileFirstApplication.getLogHandler().d(TAG, "OnNextBillServerResponseEvent");
        tabPagerAdapter.setDynamicTabPunchOut(event.getDynamicTabPunchOutModel());
        macroResponse.getDataResults().remove("dynamicTabWebPunchOut");
        macroResponse.getDataResults().put("dynamicTabWebPunchOut", DataResult.createDataResult(event.getDynamicTabPunchOutModel()));
        tabPagerAdapter.notifyDataSetChanged();
        actionFired = false;
        if (!hasDynamicTabPunchOutResult) {
            tagPageView();
        }

        setupTabs();
        headerTitleView.setText(header);
    }

    /**
     * The bill overview response has come with updated portions
     *
     * @param event holder for the updated version of the response
     */
    public void onEventMainThread(BillResponseHolder event) {
        getLog().d(TAG, "CurrentBillResponseUpdateEvent");
        final BillResponse response = event.getBillResponse();
        tabPagerAdapter.setBillOverview(response);
        tabPagerAdapter.notifyDataSetChanged();
        // Selects the tab whose page type matches the response. A response for a page type with no
        // tab updates the adapter without moving the pager.
        final int tabPosition = getTabPosition(response.getPageType());
        if (tabPosition != -1) {
            viewPager.setCurrentItem(tabPosition);
            actionFired = false;
        }
        headerTitleView.setText(header);
    }

    @Override
    public boolean canHandleRefresh() {
        getLog().d(TAG, "canHandleRefresh");
        // Always accepts refreshes. refresh below forwards three response types.
        return true;
    }

    /**
     * Management state for a specific origin.
     * <p>
     * Applies the update when enabled, otherwise reopens the bill settings page.
     *
     * @param event state with origin info
     */
    public void onEventMainThread(BillManagementState event) {
        // Clears any pending state of this type before handling. Enabled states are applied
        // locally. Otherwise the presenter is asked to open the bill settings page again.
        stickyEventBus.removeStickyEventOfType(BillManagementState.class);

        if (event.isEnabled()) {
            handleUpdateResponse(event);
        } else {
            billSettingsPresenter.updateSettings(new Action("openPage", "billSettings"));
        }
    }

    /**
     * Populate the child fragment with the newest settings object.
     *
     * @param wrapper object containing the data model for the target page.
     * @see BillSettingsWrapper
     */
    public void onEventMainThread(BillSettingsWrapper wrapper) {
        stickyEventBus.removeStickyEventOfType(BillSettingsWrapper.class);
        MobileFirstApplication.getLogHandler().d(TAG, "OnSettingsServerResponse");
        tabPagerAdapter.setBillSettings(wrapper.getBillSettings());
        tabPagerAdapter.notifyDataSetChanged();
        setupTabs();
        // After updating the adapter, the same settings are relayed as a sticky
        // BillSettingsContainer for other subscribers.
        stickyEventBus.postSticky(new BillSettingsContainer(wrapper.getBillSettings()));
    }

    @Override
    public void refresh(BaseResponse response) {
        getLog().d(TAG, "refresh");
        // Reuses the event handlers for history, what's-changed and settings responses. Any other
        // response type is ignored.
        if (response instanceof BillHistoryResponseModel) {
            onEventMainThread(new BillHistoryHolder((BillHistoryResponseModel) response));
        } else if (response instanceof WhatsChangedResponseModel) {
            onEventMainThread(new WhatsChangedHolder((WhatsChangedResponseModel) response));
        } else if (response instanceof BillSettingsResponseModel) {
            onEventMainThread(new BillSettingsCarrier((BillSettingsResponseModel) response));
        }
    }

    @Override
    public void loadFragmentArguments() {
        getLog().d(TAG, "loadFragmentArguments");
        if (getArguments() != null) {
            macroResponse = getArguments().getParcelable("BUNDLE_MACRO_RESPONSE");

            tabIndex = getArguments().getInt("tabIndex");
        }
    }

    @Override
    public void initFragment(View view) {
        getLog().d(TAG, "initFragment");
        // Retaining the instance keeps macroResponse and the views across configuration changes,
        // which is why onViewCreated skips rebinding when state is restored.
        this.setRetainInstance(true);
        if (tabs != null && tabs.size() > 0 && !AppConfig5.getInstance().isStripeEnabled()) {
            // Sends a screen name only for the first tab. For example, page type "billOverview"
            // with first tab title "Overview" gives "billOverview - Overview". The content-square
            // name takes precedence when present.
            if (selectedTab == 0 && !TextUtils.isEmpty(getContentSquarePageName(getAdditionalInfoForAnalytics()))) {
                Analytics2.sendScreenName(getContentSquarePageName(getAdditionalInfoForAnalytics()) + titleSeparator + tabs.get(selectedTab).getTitle());
            } else if (selectedTab == 0 && StringUtils2.isNotEmpty(getPageType())) {
                Analytics2.sendScreenName(getPageType() + titleSeparator + tabs.get(selectedTab).getTitle());
            }
        }
    }

    private void setupTabs() {
        getLog().d(TAG, "setupTabs");
        // Titles are taken in tab order, so position i in the strip matches tabs.get(i). A null
        // tab list leaves the strip unchanged.
        tabs = getTabs(macroResponse);
        if (tabs != null) {
            String[] tabTitles = new String[tabs.size()];
            for (int i = 0; i < tabs.size(); i++) {
                tabTitles[i] = tabs.get(i).getTitle();
            }
            TabLayoutHelper2.createCustomTab(tabLayout, getContext(), tabTitles, viewPager);
        }
    }

    /**
     * @return list of tab modules representing model properties and local interaction.
     */
    private List<BillTab> getTabs(CurrentBillMacroResponse response) {
        // Returns whatever the response holds, which may be null. A missing response yields null.
        return response != null ? response.getBillTabs() : null;
    }

    /**
     * Forwards page selection to the tab handling.
     */
    private void registerPageListener() {
        // Only onPageSelected does any work. Scroll progress and state changes are ignored.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                onTabSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Populate tab fragment if an action is available
     *
     * @param position
     */
    private void requestTabInfo(int position) {
        MobileFirstApplication.getLogHandler().d(TAG, "requestInfo " + requestFlag + " fireAction" + actionFired);
        // Assumes position is within tabs, since getTabs and getTabAction dereference the tab
        // without a null check.
        BillTab tab = getTabAtPosition(position);
        Action action = getTabAction(tab);

        // Tabs whose shouldShow returns false, and current-bill tabs still missing a landing page,
        // are only bound to the presenter for loading. Every other tab gets the log map, header
        // and analytics handling below.
        if (!tab.shouldShow(macroResponse)) {
            tab.bindPresenter(macroResponse, currentBillPresenter, position);
        } else {
            if (needsCurrentBillRefresh(macroResponse, tab)) {
                tab.bindPresenter(macroResponse, currentBillPresenter, position);
            } else {
                if (action != null) {
                    Map<String, Object> logmap = new HashMap<String, Object>();
                    // Example: an action titled "Next Bill" gets the link name "sub nav:next
                    // bill".
                    logmap.put("vzdl.page.linkName", "sub nav:" + action.getTitle().toLowerCase());
                    action.setLogMap((Map) logmap);
                }
                // A next-bill punch-out tab with a hidden header keeps the strip hidden and paging
                // locked. For other tabs, a hidden strip is shown again.
                if (tab != null && tab instanceof NextBillPunchOutTab && headerHidden) {
                    setSwipeEnabled(headerHidden);
                } else if (tabLayout != null && tabLayout.getVisibility() == View.GONE) {
                    setSwipeEnabled(headerHidden);
                    tabLayout.setVisibility(View.VISIBLE);
                }

                analyticsActionCall(action);

                if (tab instanceof WhatChangedTab) {
                    // The what's-changed header comes from its stored response, so its page type
                    // must already have a map entry here.
                    BaseResponse baseresponse = (BaseResponse) macroResponse.getDataResults().get(tab.getPageType()).getData();
                    headerTitleView.setText(baseresponse.getHeader());
                } else {
                    headerTitleView.setText(header);
                }

            }
        }
        // The "nextBill", "whatsChanged" and "paymentHistory" tabs are tagged only once their data
        // is in the map. For example, the first visit to "nextBill" without data is not tagged
        // here; NextBillHolder tags it when the data arrives.
        if (!(tab.getPageType().equalsIgnoreCase("nextBill") || tab.getPageType().equalsIgnoreCase("whatsChanged")
                || tab.getPageType().equalsIgnoreCase("paymentHistory"))
                || macroResponse.getDataResults().containsKey(tab.getPageType())) {
            tagPageView();
        }

    }

    private boolean needsCurrentBillRefresh(CurrentBillMacroResponse currentBillMacroResponse, BillTab tab) {
        // True only for a CurrentBillTab whose overview exists but has no landing page yet. This
        // is the case that needs the presenter to load it.
        return currentBillMacroResponse.getBillOverview() != null
                && currentBillMacroResponse.getBillOverview().getLandingPage() == null && tab instanceof CurrentBillTab;

    }

    private BillTab getTabAtPosition(int position) {
        getLog().d(TAG, "getTabAtPosition");
        tabs = getTabs(macroResponse);
        if (tabs != null) {
            // Returns null when the model has no tabs. A position outside the list throws from
            // List.get.
            return tabs.get(position);
        }
        return null;
    }

    private int getTabPosition(String id) {
        getLog().d(TAG, "getPosition");
        this.tabs = getTabs(macroResponse);
        int position;
        // Returns the first page type that matches, ignoring case, or -1 when none matches. The
        // loop needs tabs to be non-null.
        for (position = 0; position < this.tabs.size(); position++) {
            if (this.tabs.get(position).getPageType().equalsIgnoreCase(id)) {
                return position;
            }
        }
        return -1;
    }


    public boolean isPunchOutBackHandled() {
        // Reports true only when the selected page's fragment is a web punch-out that can still go
        // back in its web view.
        if (tabPagerAdapter != null && tabPagerAdapter.getFragment(selectedTab) instanceof WebViewOpenURLInAppWebPunchOutFragment) {
            boolean canGoBackInWebView = ((TopTabsWebPunchOutFragment) tabPagerAdapter.getFragment(selectedTab)).canGoBackInWebView();

            if (canGoBackInWebView) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void onBackPressed() {
        // Back on a web punch-out page is handed to that page. Every other page uses the default
        // handling.
        if (tabPagerAdapter != null && tabPagerAdapter.getFragment(selectedTab) instanceof TopTabsWebPunchOutFragment) {
            ((TopTabsWebPunchOutFragment) tabPagerAdapter.getFragment(selectedTab)).onBackPressed();
        } else {
            super.onBackPressed();
        }

    }


    @Override
    public void onLatestResponse(BaseResponse response) {
        getLog().d(TAG, "onLatestResponse");

        //reset
        pendingTabSelect = false;
        // Clears the one-shot state from earlier responses and shows the strip again with paging
        // unlocked before the new response is merged.
        pendingHeader = "";
        headerHidden = false;
        setSwipeEnabled(headerHidden);
        visitedPages.clear();

        if (tabLayout != null && tabLayout.getVisibility() == View.GONE) {
            tabLayout.setVisibility(View.VISIBLE);
        }

        if (SessionStore2.getInstance().isResumed()) {
            // Stays -1 unless a response names a tab. Only values of 0 or more move the pager
            // below.
            int selectedTabIndex = -1;
            if (response instanceof BillSettingsResponseModel) {
                macroResponse.getDataResults().remove("billSettings");
                // Each response type replaces its own map entry. applyTabs also drops the
                // "billOverview" entry.
                applyTabs(macroResponse, ((BillSettingsResponseModel) response).getSettingsPage().getBillTabs());
                macroResponse.getDataResults().put("billSettings", DataResult.createDataResult(response));
            }

            if (response instanceof BillHistoryResponseModel) {
                macroResponse.getDataResults().remove("paymentHistory");
                applyTabs(macroResponse, ((BillHistoryResponseModel) response).getBillHistoryPage().getTabs());
                macroResponse.getDataResults().put("paymentHistory", DataResult.createDataResult(response));
                // History tabs appear to be one-based: a tab value of 2 selects index 1. Other
                // response types use getTab() directly.
                selectedTabIndex = ((BillHistoryResponseModel) response).getTab() - 1;
            }

            if (response instanceof WhatsChangedResponseModel) {
                macroResponse.getDataResults().remove("whatsChanged");
                applyTabs(macroResponse, ((WhatsChangedResponseModel) response).getBillTabs());
                macroResponse.getDataResults().put("whatsChanged", DataResult.createDataResult(response));
                pendingHeader = response.getHeader();
            }

            if (response instanceof BillResponse) {
                billResponse = (BillResponse) response;
                mergeBillResponse(billResponse);
                selectedTabIndex = billResponse.getTab();
            }

            if (response instanceof NextBillResponseModel) {
                macroResponse.getDataResults().remove("nextBill");
                applyTabs(macroResponse, ((NextBillResponseModel) response).getLandingPage().getTabs());
                macroResponse.getDataResults().put("nextBill", DataResult.createDataResult(response));
                selectedTabIndex = ((NextBillResponseModel) response).getTab();
                // Next-bill selection is both applied now and repeated in onResume through
                // pendingTabIndex.
                pendingTabIndex = selectedTabIndex;
                pendingTabSelect = true;
            }

            if (response instanceof DynamicTabPunchOutModel) {
                DynamicTabPunchOutModel dynamicTabPunchOutModel = (DynamicTabPunchOutModel) response;
                macroResponse.getDataResults().remove("billOverview");
                // A punch-out response always drops "billOverview" first. Only the "billOverview"
                // page type puts it back with the new data.
                if (dynamicTabPunchOutModel.getCurrentPageType().equals("whatsChanged")) {
                    macroResponse.getDataResults().remove("whatsChanged");
                    macroResponse.getDataResults().put("whatsChanged", DataResult.createDataResult(response));
                    selectedTabIndex = ((DynamicTabPunchOutModel) response).getTab();
                    pendingTabSelect = true;
                } else if (dynamicTabPunchOutModel.getCurrentPageType().equals("dynamicTabWebPunchOut")) {
                    macroResponse.getDataResults().remove("dynamicTabWebPunchOut");
                    applyTabs(macroResponse, ((DynamicTabPunchOutModel) response).getTabs());
                    macroResponse.getDataResults().put("dynamicTabWebPunchOut", DataResult.createDataResult(response));
                    selectedTabIndex = ((DynamicTabPunchOutModel) response).getTab();
                    pendingTabIndex = selectedTabIndex;
                    pendingTabSelect = true;
                } else if (dynamicTabPunchOutModel.getCurrentPageType().equals("billOverview")) {
                    macroResponse.getDataResults().put("billOverview", DataResult.createDataResult(response));
                    selectedTabIndex = ((DynamicTabPunchOutModel) response).getTab();
                    pendingTabSelect = true;
                }
            }

            // The merged model goes to the adapter and the shared bundle, and the titles are
            // rebuilt before any selection is made.
            tabPagerAdapter.setMacroResponse(macroResponse);
            fragmentArgs.putParcelable("BUNDLE_MACRO_RESPONSE", macroResponse);
            fragmentArgs.putInt("tabIndex", tabIndex);
            setupTabs();
            if (selectedTabIndex >= 0) {
                viewPager.setCurrentItem(selectedTabIndex);
            }
        } else {
            // Outside a resumed session, the response must be a BillResponse, because it is cast
            // here without a check. The whole model is replaced by its macro response.
            macroResponse = ((BillResponse) response).getMacroResponse();
            fragmentArgs.putParcelable("BUNDLE_MACRO_RESPONSE", macroResponse);
        }


    }

    private void applyTabs(CurrentBillMacroResponse macroResponse, List<BillTab> tabs) {
        // The macroResponse parameter shadows the field. Only the bill overview entry of the
        // passed model is removed.
        createCurrentBillResponse(tabs);
        macroResponse.getDataResults().remove("billOverview");
    }

    private Action getTabAction(BillTab tab) {
        getLog().d(TAG, "getTabAction");
        // Builds a fresh Action from the tab's type, page type, title, app context and
        // presentation style on each call.
        return new Action(tab.getActionType(), tab.getPageType(), tab.getTitle(), tab.getAppContext(),
                tab.getPresentationStyle());
    }

    @Override
    public void moveToFirstTab() {
        super.moveToFirstTab();
        // Also moves the pager to the first page after the base handling.
        viewPager.setCurrentItem(0);
    }

    private void onTabSelected(int position) {
        // Stored first, because requestTabInfo, getPageType and the analytics calls all read
        // selectedTab.
        selectedTab = position;

        // A pending fingerprint error takes priority: the pager returns to page 0 and this
        // selection is not processed.
        if (hasPendingFingerprintEvent()) {
            onEventMainThread(stickyEventBus.getStickyEvent(FingerPrintAuthenticatedErrorEvent.class));
            return;
        }

        requestTabInfo(selectedTab);
        if (tabs != null && tabs.size() > 0 && !AppConfig5.getInstance().isStripeEnabled()) {
            if (!TextUtils.isEmpty(getContentSquarePageName(getAdditionalInfoForAnalytics()))) {
                Analytics2.sendScreenName(getContentSquarePageName(getAdditionalInfoForAnalytics()) + titleSeparator + tabs.get(selectedTab).getTitle());
            } else if (StringUtils2.isNotEmpty(getPageType())) {
                Analytics2.sendScreenName(getPageType() + titleSeparator + tabs.get(selectedTab).getTitle());
            }
        }
    }

    /**
     * Populates a Map with additional info that will be added to analytics data.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        HashMap<String, Object> analyticsDataMap = new HashMap<String, Object>();
        if (SessionStore2.getInstance().isResumed()) {
            tabs = getTabs(macroResponse);
            if (tabs != null && tabs.size() > 0) {
                // Link name first, then the selected page's analytics data. Any matching key in
                // that data overwrites the link name, because putAll runs after it.
                analyticsDataMap.put("vzdl.page.linkName", "Sub nav:" + tabs.get(selectedTab).getTitle());
                if (macroResponse.getDataResults().containsKey(tabs.get(selectedTab).getPageType())) {
                    BaseResponse baseResponse = (BaseResponse) macroResponse.getDataResults().get(tabs.get(selectedTab).getPageType()).getData();
                    if (baseResponse instanceof NextBillResponseModel && ((NextBillResponseModel) baseResponse).getAnalyticsData() != null) {
                        analyticsDataMap.putAll(((NextBillResponseModel) baseResponse).getAnalyticsData());
                    } else if (baseResponse instanceof WhatsChangedResponseModel && ((WhatsChangedResponseModel) baseResponse).getAnalyticsData() != null) {
                        analyticsDataMap.putAll(((WhatsChangedResponseModel) baseResponse).getAnalyticsData());
                    } else if (baseResponse instanceof BillHistoryResponseModel && ((BillHistoryResponseModel) baseResponse).getAnalyticsData() != null) {
                        analyticsDataMap.putAll(((BillHistoryResponseModel) baseResponse).getAnalyticsData());
                    }
                }
            }
        }
        return analyticsDataMap;
    }

    @Override
    public void onSetScreenHeading() {
        // A pending title wins once and is cleared, so the next call falls back to header.
        if (StringUtils2.isNotEmpty(pendingHeader)) {
            headerTitleView.setText(pendingHeader);
            pendingHeader = "";
        } else if (StringUtils2.isNotEmpty(header)) {
            headerTitleView.setText(header);
        }
    }

    private boolean hasPendingFingerprintEvent() {
        return stickyEventBus.getStickyEvent(FingerPrintAuthenticatedErrorEvent.class) != null;
    }

    private void mergeBillResponse(BillResponse billResponse) {
        // The incoming response's next bill, history and settings entries overwrite the local ones
        // when present. The overview entry is then replaced with the new bill response.
        copyCachedSections(billResponse.getMacroResponse());
        macroResponse.getDataResults().put("billOverview", DataResult.createDataResult(billResponse));

        // While an animation is flagged, the flag is cleared and the settings entry is dropped
        // from the model.
        if (SessionStore2.getInstance().isAnimating()) {
            SessionStore2.getInstance().setAnimating(false);
            macroResponse.getDataResults().remove("billSettings");
        }

    }

    private void copyCachedSections(CurrentBillMacroResponse billResponseRoot) {
        copySection("nextBill", billResponseRoot);
        copySection("paymentHistory", billResponseRoot);
        copySection("billSettings", billResponseRoot);
    }

    private void copySection(String section, CurrentBillMacroResponse billResponseRoot) {
        // A section missing from the incoming response keeps the existing local entry rather than
        // clearing it.
        if (billResponseRoot.getDataResults().get(section) != null) {
            macroResponse.getDataResults().put(section, billResponseRoot.getDataResults().get(section));
        }
    }

    /**
     * @param event service call results with all about it
     */
    private void handleUpdateResponse(BillManagementState event) {
        BillLandingPage billLandingPage = event.getBillLandingPage();
        ManageBillSettingsModuleMap midMap = event.getManageBillSettingsModuleMap();
        // Requires a "billSettings" entry. The stored settings model is updated in place with the
        // new module map before being stored again.
        BillSettingsResponseModel responseModel = (BillSettingsResponseModel) macroResponse.getDataResults()
                .get("billSettings").getData();
        responseModel.setSettingsModuleMap(midMap);
        if (billLandingPage != null) {
            // A new landing page is merged into billResponse and stored as the overview entry.
            mergeLandingPage(billLandingPage);
            macroResponse.getDataResults().put("billOverview", DataResult.createDataResult(billResponse));
        }
        macroResponse.getDataResults().put("billSettings", DataResult.createDataResult(responseModel));
        tabPagerAdapter.setMacroResponse(macroResponse);
        tabPagerAdapter.notifyDataSetChanged();
        fragmentArgs.putParcelable("BUNDLE_MACRO_RESPONSE", macroResponse);
        fragmentArgs.putInt("tabIndex", tabIndex);
        setupTabs();

        // Both sticky events are posted after the model, adapter, bundle and tabs are updated, so
        // subscribers read the merged state.
        postBillSettingsEvent();
        postCurrentBillEvent();
    }

    private void mergeLandingPage(BillLandingPage landingPage) {
        if (billResponse == null) {
            billResponse = macroResponse.getBillOverview();
        }
        // The new page inherits the link, view and bill sections from the current one. If the
        // current response has no landing page, the new one is not attached.
        if (billResponse.getLandingPage() != null) {
            BillLandingPage currentLandingPage = billResponse.getLandingPage();
            landingPage.setLinkSections(currentLandingPage.getLinkSections());
            landingPage.setViewLinks(currentLandingPage.getViewLinks());
            landingPage.setYourBillSections(currentLandingPage.getYourBillSections());
            landingPage.setYourBillSection(currentLandingPage.getYourBillSection());
            landingPage.setYourBill(currentLandingPage.getYourBill());
            billResponse.setLandingPage(landingPage);
        }
    }

    private void postBillSettingsEvent() {
        BillSettingsResponseModel responseModel = (BillSettingsResponseModel) (BaseResponse) macroResponse.getDataResults()
                .get("billSettings").getData();
        // Posts the stored settings sticky, so subscribers that register later still receive it.
        stickyEventBus.postSticky(new BillSettingsPayload(responseModel));
    }

    private void postCurrentBillEvent() {
        BillResponse billResponse = macroResponse.getBillOverview();
        // Posted only when the model holds an overview.
        if (billResponse != null) {
            stickyEventBus.postSticky(new BillResponseCarrier(billResponse));
        }
    }


    private BillResponse createCurrentBillResponse(List<BillTab> tabs) {
        // Uses the first CurrentBillTab. The existing overview header is preferred, with the tab
        // title as the fallback. Returns null when no tab is a CurrentBillTab.
        for (BillTab tab : tabs) {
            if (tab instanceof CurrentBillTab) {
                if (macroResponse != null && macroResponse.getBillOverview() != null && StringUtils2.isNotEmpty(
                        macroResponse.getBillOverview().getHeader())) {
                    return new BillResponse(tab.getPageType(), macroResponse.getBillOverview().getHeader(), tab.getPresentationStyle());
                } else {
                    return new BillResponse(tab.getPageType(), tab.getTitle(), tab.getPresentationStyle());
                }
            }
        }
        return null;
    }


    public String getContentSquarePageName(Map<String, Object> map) {
        // Returns the "contentSquarePageName" value as a string, or null when the map or the value
        // is missing.
        if (map != null && map.get("contentSquarePageName") != null)
            return map.get("contentSquarePageName").toString();

        return null;
    }
}
