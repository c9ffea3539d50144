/*
 * Shows the current bill in one of two modes, chosen by SessionStore2's resumed flag: a tab bar
 * over a ViewPager whose tab list comes from the macro response, or a single BillDetailView child
 * fragment. The macro response arrives through the newInstance arguments and is later replaced or
 * patched by onLatestResponse, refresh and handlers on the sticky bus. The sticky bus is
 * registered in onResume and unregistered in onPause. Each data update hands the new data to the
 * pager adapter and rebuilds the tab titles through setupTabs. Tab selection logs analytics and,
 * for tabs whose shouldShow is false, binds the presenter to that tab.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistoryResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.billnpayment.models.whatschanged.WhatsChangedResponseModel;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.setup.models.webpunchout.DynamicTabPunchOutModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CurrentBillFragment3 extends BaseFragment {

    CurrentBillPresenter currentBillPresenter;

    private final String TAG = BillLandingFragment.class.getSimpleName();
    boolean pendingLoad = false;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private FrameLayout memberFragmentHolder;
    private CurrentBillPagerAdapter tabsAdapter;
    /**
     * Tag under which the member child fragment is added to the child fragment manager in
     * showMemberView.
     */
    private static String memberFragmentTag = "AccountMemberCurrentBillFragment";
    private BillDetailView memberFragment;
    /**
     * Index of the selected page. It starts from the "tabIndex" argument, is updated on every tab
     * selection, and is used for back handling and tab lookups.
     */
    private int currentTabIndex;
    private String header;
    private NextBillResponseModel nextBillResponse;
    private DynamicTabPunchOutModel punchOutTabModel;
    private CurrentBillMacroResponse macroResponse;
    private Toolbar toolbar;
    private TextView titleTextView;
    private List<BillTab> billTabs = new ArrayList<>();
    AppPreferences sharedPreferencesUtil;
    protected EventBus2 stickyEventBus;    // sticky EventBus
    private static String settingsResponseEventName = "OnSettingsServerResponse";
    private HelperMiniGuideDialogFragment miniGuideDialog;
    /**
     * Both flags are static, so every instance of this fragment shares and overwrites them.
     * handleTabSelected reads them, requestTabInfo sets them, and most data handlers clear
     * pendingTabAction.
     */
    private static boolean tabSelectionEnabled = true;
    private static boolean pendingTabAction = false;

    @Override
    public int getLayout() {
        return R.layout.billoverview_landingpage;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * The index is stored under "tabIndex" and read back in loadFragmentArguments as the page to
     * show first. A null macro response fails here with IllegalArgumentException, not later in the
     * view code.
     */
    public static Fragment newInstance(CurrentBillMacroResponse macroResponse, int index) {
        if (macroResponse == null) {
            throw new IllegalArgumentException("Bill overview is required to display current bill");
        }

        CurrentBillFragment3 fragment = new CurrentBillFragment3();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_MACRO_RESPONSE", macroResponse);
        args.putInt("tabIndex", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
        MobileFirstApplication.getLogHandler().d(TAG, "initFragmentCreation");
        tabsAdapter = new CurrentBillPagerAdapter(currentBillPresenter, getChildFragmentManager(), macroResponse, viewPager);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up and the layout built on every view creation. The instance is
        // retained (see initFragment), so its fields survive a configuration change.
        if (savedInstanceState == null) {
            MobileFirstApplication.getLogHandler().d(TAG, "onViewCreated no savedInstanceState");
        } else {
            MobileFirstApplication.getLogHandler().d(TAG, "onViewCreated with savedInstanceState");
        }
        viewPager = (ViewPager) getView().findViewById(R.id.myBillViewPager);
        tabLayout = (TabLayout) getView().findViewById(R.id.tabLayout);
        memberFragmentHolder = (FrameLayout) getView().findViewById(R.id.memberFragmentHolder);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        titleTextView = (TextView) toolbar.findViewById(R.id.ubiquitous_title_text_view);
        header = getString(R.string.ubiquitous_my_bill);
        titleTextView.setText(header);
        refreshLayout();
    }

    /**
     * With a resumed session the tab UI is built; otherwise the member detail view is shown, and
     * on that path only the mini guide may appear.
     */
    private void refreshLayout() {
        if (SessionStore2.getInstance().isResumed()) {
            showTabsView();
        } else {
            showMemberView();
            // The preference is cleared right after the guide is shown, so the guide appears at
            // most once until something sets the preference again. It is skipped when the next
            // bill carries no guide. This line requires getNextBill() to be non-null.
            if (sharedPreferencesUtil.isBillNavigationMiniGuide() && macroResponse.getNextBill().getMiniGuide() != null) {
                showMiniGuide(macroResponse.getNextBill().getMiniGuide());
                sharedPreferencesUtil.setBillNavigationMiniGuide(false);
            }
        }
    }

    /**
     * The dialog is created once per fragment instance and then reused. The guide argument is only
     * used on that first creation, so a later call with another guide shows the old one.
     */
    private HelperMiniGuideDialogFragment showMiniGuide(HelperMiniGuide guide) {
        if (miniGuideDialog == null) {
            miniGuideDialog = HelperMiniGuideDialogFragment.newInstance(guide);
        }
        miniGuideDialog.show(getActivity().getSupportFragmentManager(), "billNavigationMiniGuide");
        return miniGuideDialog;
    }

    private void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    private void showTabsView() {
        setViewVisibility(tabLayout, View.VISIBLE); // show tabs
        setViewVisibility(viewPager, View.VISIBLE); // show tabs
        setViewVisibility(memberFragmentHolder, View.GONE); // hide member
        // The ViewPager keeps up to three pages on each side of the current one alive instead of
        // destroying them when they go off screen.
        viewPager.setOffscreenPageLimit(3);
        setupViewPager();
    }

    private void showMemberView() {
        setViewVisibility(tabLayout, View.GONE); // hide tabs
        setViewVisibility(viewPager, View.GONE); // hide tabs

        setViewVisibility(memberFragmentHolder, View.VISIBLE); // show member
        // The child fragment is added on the first call. Later calls only push the current
        // next-bill response into the existing instance.
        if (memberFragment == null) {
            memberFragment = BillDetailView.newInstance(macroResponse);
            getChildFragmentManager().beginTransaction().add(R.id.memberFragmentHolder,
                    memberFragment, memberFragmentTag).commit();
        } else {
            memberFragment.onLatestResponse(macroResponse.getNextBill());
        }
    }

    /**
     * The adapter must be set before setupWithViewPager so the tab layout creates its tabs from
     * the adapter. setupTabs runs last because it sizes its title array from those tabs.
     */
    private void setupViewPager() {
        MobileFirstApplication.getLogHandler().d(TAG, "createAdapter");
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setAdapter(tabsAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentTabIndex);
        setupTabs();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Paired with setEnabled(true) in onResume, so BillViewHelper is enabled only between
        // resume and detach.
        BillViewHelper.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobileFirstApplication.getLogHandler().d(TAG, "onResume");
        BillViewHelper.setEnabled(true);

        // EventBus processing
        if (!stickyEventBus.isRegistered(this)) {
            stickyEventBus.register(this);
        }
        // Tabs hidden by a TopTabsVisibilityEvent are shown again on resume, but only in the
        // resumed-session (tabbed) mode.
        if (SessionStore2.getInstance().isResumed()) {
            if (tabLayout != null && tabLayout.getVisibility() == View.GONE) {
                tabLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        MobileFirstApplication.getLogHandler().d(TAG, "onPause");

        // EventBus processing
        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this);
        }
    }

    /**
     * Clears the sticky event, then hides the tab bar when the event asks for it and otherwise
     * makes the bar visible again.
     */
    public void onEventMainThread(TopTabsVisibilityEvent event) {
        MobileFirstApplication.getLogHandler().d(TAG, "Hide Event");
        stickyEventBus.removeStickyEvent(event);
        if (event.isHidden()) {
            tabLayout.setVisibility(View.GONE);
        } else {
            if (tabLayout.getVisibility() == View.GONE) {
                tabLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the current page is a web punch-out tab, back is handed to that tab and the base
        // handling is skipped.
        if (tabsAdapter != null && tabsAdapter.getFragment(currentTabIndex) instanceof TopTabsWebPunchOutFragment) {
            ((TopTabsWebPunchOutFragment) tabsAdapter.getFragment(currentTabIndex)).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * True only when the current page is a web punch-out tab whose web view can go back; any other
     * page gives false.
     */
    public boolean hasActiveWebPunchOut() {
        if (tabsAdapter != null && tabsAdapter.getFragment(currentTabIndex) instanceof TopTabsWebPunchOutFragment) {
            if (((TopTabsWebPunchOutFragment) tabsAdapter.getFragment(currentTabIndex)).canGoBackInWebView()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Clears the sticky event and returns the pager to the first page.
     */
    public void onEventMainThread(PlaceholderGroupB event) {
        MobileFirstApplication.getLogHandler().d(TAG, "FingerPrintAuthenticatedErrorEvent");
        stickyEventBus.removeStickyEvent(event);
        viewPager.setCurrentItem(0);
    }

    /**
     * History, whats-changed, settings and next-bill handlers share one pattern: give the data to
     * the adapter, refresh it, clear pendingTabAction and rebuild the tab titles. None of them
     * removes its event from the sticky bus.
     */
    public void onEventMainThread(BillHistoryHolder event) {
        MobileFirstApplication.getLogHandler().d(TAG, "OnHistoryServerResponseEvent");
        tabsAdapter.setPaymentHistory(event.getBillHistoryResponseModel());
        tabsAdapter.notifyDataSetChanged();
        pendingTabAction = false;
        setupTabs();
    }

    public void onEventMainThread(WhatsChangedHolder event) {
        MobileFirstApplication.getLogHandler().d(TAG, "OnSettingsServerResponse");
        tabsAdapter.setWhatsChanged(event.getWhatsChangedResponseModel());
        tabsAdapter.notifyDataSetChanged();
        pendingTabAction = false;
        setupTabs();
    }

    public void onEventMainThread(BillSettingsCarrier event) {
        MobileFirstApplication.getLogHandler().d(TAG, settingsResponseEventName);
        tabsAdapter.setBillSettings(event.getBillSettings());
        tabsAdapter.notifyDataSetChanged();
        pendingTabAction = false;
        setupTabs();
    }

    /**
     * Selects the tab whose page type matches the event value, ignoring case. The sticky event is
     * removed only on a match. An unmatched event (position -1) stays on the bus and the page does
     * not change.
     */
    public void onEventMainThread(StringHolder2 event) {
        int position = getTabPosition(event.getValue());
        getLog().d(TAG,"LandingTabEvent ++++++++++ landing page "+position+"   " + event.getValue());
        if (position != -1) {
            stickyEventBus.removeStickyEvent(event);
            viewPager.setCurrentItem(position);
            pendingTabAction = false;
        }
    }

    public void onEventMainThread(NextBillHolder event) {
        MobileFirstApplication.getLogHandler().d(TAG, "OnNextBillServerResponseEvent");
        tabsAdapter.setNextBill(event.getNextBillResponseModel());
        tabsAdapter.notifyDataSetChanged();
        pendingTabAction = false;
        setupTabs();
    }

    /**
     * Only hands the overview to the adapter. There is no notifyDataSetChanged or setupTabs call
     * and pendingTabAction is left as it is.
     */
    public void onEventMainThread(BillResponseHolder event) {
        getLog().d(TAG, "CurrentBillResponseUpdateEvent");
        tabsAdapter.setBillOverview(event.getBillResponse());
    }

    /**
     * Unlike the BillSettingsCarrier handler, this one removes every sticky BillSettingsWrapper
     * and leaves pendingTabAction unchanged.
     */
    public void onEventMainThread(BillSettingsWrapper event) {
        stickyEventBus.removeStickyEventOfType(BillSettingsWrapper.class); // Remove it from sticky bus
        MobileFirstApplication.getLogHandler().d(TAG, settingsResponseEventName);
        tabsAdapter.setBillSettings(event.getBillSettings());
        tabsAdapter.notifyDataSetChanged();
        setupTabs();
        // The settings are reposted as a BillSettingsContainer, a type this class has no handler
        // for, so the repost does not come back into this method.
        stickyEventBus.postSticky(new BillSettingsContainer(event.getBillSettings()));
    }

    @Override
    public boolean canHandleRefresh() {
        getLog().d(TAG, "canHandleRefresh");
        return true;
    }

    /**
     * Wraps each of the three known response types in the matching event holder and calls its
     * handler directly, so a refresh updates the tabs just as a bus event would. Any other
     * response type is ignored.
     */
    @Override
    public void refresh(BaseResponse result) {
        getLog().d(TAG, "refresh");
        if (result instanceof BillHistoryResponseModel) {
            onEventMainThread(new BillHistoryHolder((BillHistoryResponseModel) result));
            return;
        }
        if (result instanceof WhatsChangedResponseModel) {
            onEventMainThread(new WhatsChangedHolder((WhatsChangedResponseModel) result));
            return;
        }
        if (result instanceof BillSettingsResponseModel) {
            onEventMainThread(new BillSettingsCarrier((BillSettingsResponseModel) result));
            return;
        }
    }

    @Override
    public void loadFragmentArguments() {
        getLog().d(TAG, "loadFragmentArguments");
        if (getArguments() != null) {
            macroResponse = getArguments().getParcelable("BUNDLE_MACRO_RESPONSE");
            currentTabIndex = getArguments().getInt("tabIndex");
        }
    }

    @Override
    public void initFragment(View rootView) {
        getLog().d(TAG, "initFragment");
        // The instance survives configuration changes, so its fields, including the adapter and
        // member fragment, carry over to the new view.
        setRetainInstance(true);
    }

    /**
     * Rebuilds the tab titles from the tab list in the macro response and attaches a listener that
     * forwards tab selection to handleTabSelected.
     */
    private void setupTabs() {
        getLog().d(TAG, "setupTabs");
        String tabs[] = new String[tabLayout.getTabCount()];
        nextBillResponse = macroResponse.getNextBill();
        punchOutTabModel = macroResponse.getDynamicTabPunchOut();
        // The next bill's landing-page tabs take priority over the punch-out tabs. If both are
        // null, billTabs keeps its previous list, which is empty at first.
        if (nextBillResponse != null) {
            billTabs = nextBillResponse.getLandingPage().getTabs();
        } else if (punchOutTabModel != null) {
            billTabs = punchOutTabModel.getTabs();
        }

        // billTabs needs at least as many entries as the tab layout has tabs, or get(i) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabs[i] = billTabs.get(i).getTitle();
        }

        TabLayoutHelper2.TabSelectionListener selectionListener = new TabLayoutHelper2.TabSelectionListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                handleTabSelected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        };

        TabLayoutHelper2.createCustomTabWithListener(tabLayout, getContext(), tabs, viewPager, selectionListener);
    }

    /**
     * The flags are read before requestTabInfo updates them, so logging depends on the previously
     * selected tab. Example: after a tab whose shouldShow was false, selecting tab 2 logs nothing
     * and sets both flags true. Selecting tab 0 next then logs a page view and an action, clears
     * pendingTabAction, and requestTabInfo may set it again.
     */
    private void handleTabSelected(TabLayout.Tab tab) {
        currentTabIndex = tab.getPosition();
        MobileFirstApplication.getLogHandler().d(TAG, "onTabSelected " + tabSelectionEnabled + " fireAction " + pendingTabAction);
        if (tabSelectionEnabled) {
            logTabPageView(currentTabIndex);
        }
        if (pendingTabAction && tabSelectionEnabled) {
            pendingTabAction = false;
            logTabAction(currentTabIndex);
        }
        requestTabInfo();
    }

    /**
     * A tab whose shouldShow is false disables selection logging and gets the presenter bound with
     * the macro response and the tab index. A tab that shows sets both flags so the next selection
     * is logged.
     */
    private void requestTabInfo() {
        MobileFirstApplication.getLogHandler().d(TAG, "requestInfo " + tabSelectionEnabled + " fireAction" + pendingTabAction);
        BillTab billTab = getTabAtPosition(currentTabIndex);
        if (!billTab.shouldShow(macroResponse)) {
            tabSelectionEnabled = false;
            billTab.bindPresenter(macroResponse, currentBillPresenter, currentTabIndex);
        } else {
            tabSelectionEnabled = true;
            pendingTabAction = true;
        }
    }

    /**
     * Prefers the next bill's tab list; otherwise getDynamicTabPunchOut() must be non-null. pos
     * must be a valid index into the chosen list.
     */
    private BillTab getTabAtPosition(int pos) {
        getLog().d(TAG, "getTabAtPosition");
        BillTab billTab;
        if (macroResponse.getNextBill() != null) {
            billTab = macroResponse.getNextBill().getLandingPage().getTabs().get(pos);
        } else {
            billTab = macroResponse.getDynamicTabPunchOut().getTabs().get(pos);
        }
        return billTab;
    }

    /**
     * Returns the first tab whose page type matches, ignoring case, or -1 when none does. It
     * searches billTabs, so results depend on the last setupTabs call.
     */
    private int getTabPosition(String pageType) {
        getLog().d(TAG, "getPosition");
        for (int i = 0; i < billTabs.size(); i++) {
            if (billTabs.get(i).getPageType().equalsIgnoreCase(pageType)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * invoked when a new response is available
     * update the model with the new one, update the adapter and views with the new model
     *
     * @param baseResponse
     */
    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        getLog().d(TAG, "onLatestResponse");
        if (SessionStore2.getInstance().isResumed()) {
            if (tabLayout != null && tabLayout.getVisibility() == View.GONE) {
                tabLayout.setVisibility(View.VISIBLE);
            }

            if (baseResponse instanceof BillSettingsResponseModel) {
                // Each known response type replaces its own entry in the macro response's
                // dataResults map ("billSettings", "paymentHistory", "whatsChanged"). Other
                // entries are left untouched.
                macroResponse.getDataResults().remove("billSettings");
                DataResult result = DataResult.createDataResult(baseResponse);
                macroResponse.getDataResults().put("billSettings", result);
            }

            int index = -1;
            if (baseResponse instanceof BillHistoryResponseModel) {
                macroResponse.getDataResults().remove("paymentHistory");
                DataResult result = DataResult.createDataResult(baseResponse);
                macroResponse.getDataResults().put("paymentHistory", result);
                // The history response's tab number is 1-based. A getTab() of 2 gives page index
                // 1. A getTab() of 0 gives -1, which leaves the current page alone.
                index = ((BillHistoryResponseModel) baseResponse).getTab() - 1;
            }

            if (baseResponse instanceof WhatsChangedResponseModel) {
                macroResponse.getDataResults().remove("whatsChanged");
                DataResult result = DataResult.createDataResult(baseResponse);
                macroResponse.getDataResults().put("whatsChanged", result);
            }

            // Next-bill and punch-out responses replace the whole macroResponse with the one they
            // carry, instead of patching one entry.
            if (baseResponse instanceof NextBillResponseModel) {
                nextBillResponse = (NextBillResponseModel) baseResponse;
                macroResponse = nextBillResponse.getMacroResponse();
            }

            if (baseResponse instanceof DynamicTabPunchOutModel) {
                punchOutTabModel = (DynamicTabPunchOutModel) baseResponse;
                macroResponse = punchOutTabModel.getMacroResponse();
            }

            // The adapter and tab titles are refreshed before the page jump below, so the jump
            // targets the rebuilt pages.
            tabsAdapter.setMacroResponse(macroResponse);
            tabsAdapter.notifyDataSetChanged();
            setupTabs();
            if (index >= 0) {
                viewPager.setCurrentItem(index);
            }
        } else {
            // When the session is not resumed, the response must be a NextBillResponseModel, or
            // the cast throws. It is stored in this instance's arguments so a recreated instance
            // starts from it.
            macroResponse = ((NextBillResponseModel) baseResponse).getMacroResponse();
            if (getArguments() != null) {
                getArguments().putParcelable("BUNDLE_MACRO_RESPONSE", macroResponse);
            }
        }
    }

    private Action getTabAction(BillTab tab) {
        getLog().d(TAG, "getTabAction");
        return new Action(tab.getActionType(), tab.getPageType(), tab.getTitle(), tab.getAppContext(), tab.getPresentationStyle());
    }

    /**
     * Example: with header "My Bill" and tab title "Payments", linkName is "payments" and
     * pageLinkName is "/mf/my bill/Current/my bill|payments". The title doubles as the tracked
     * action name.
     */
    private void logTabAction(int pos) {
        getLog().d(TAG, "logAction");
        Action action = getTabAction(getTabAtPosition(pos));
        HashMap<String, Object> values = new HashMap<>();
        if (action != null) {
            values.put("vzdl.page.linkName", action.getTitle().toLowerCase());
            values.put("vzdl.page.pageLinkName", "/mf/my bill/Current/" +
                    this.header.toLowerCase() + "|" + action.getTitle().toLowerCase());
            getAnalyticsUtil().trackAction(action.getTitle().toLowerCase(), values);
        }
    }

    /**
     * The page name depends only on the header, so every tab reports the same pageName under the
     * "firstBill" page type from getPageType.
     */
    private void logTabPageView(int pos) {
        getLog().d(TAG, "logPageView");
        Action action = getTabAction(getTabAtPosition(pos));
        HashMap<String, Object> values = new HashMap<>();
        values.put("pageName", "/mf/my bill/Current/" +
                this.header.toLowerCase());
        getAnalyticsUtil().trackPageView(getPageType(),values);
    }

    /**
     * After the base handling, the pager also returns to the first page.
     */
    @Override
    public void moveToFirstTab() {
        super.moveToFirstTab();
        viewPager.setCurrentItem(0);
    }

    @Override
    public String getPageType(){
        return "firstBill";
    }

}
