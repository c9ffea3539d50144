/*
 * onCreateView inflates the drawer's layout and wires up the search field, the sign-out row and
 * the no-match text. The menu list is wired later, in setSideNavigation, which must run after the
 * view sits inside the DrawerLayout. Only one menu group stays expanded at a time. Voice-assist
 * groups are broadcast at once, while child links wait in pendingLink until onDrawerClosed sends
 * them, with any stored search terms attached. Static accessors expose the fragment's private
 * views and adapter to the separate search listener classes.
 */
package com.cybemex.hss.myverizon.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.ParentMenuInfoBean;
import com.cybemex.hss.mvm.beans.SideNavigationInfoBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.custom.widgets.VZWEditText;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.myverizon.R;

import java.util.HashMap;

import unnamed.DataWrapper;
import unnamed.PageNode;
import unnamed.PrefSettings;
import unnamed.StringUtils;
import unnamed.Logger;
import unnamed.PageController;
import unnamed.LinkMovement;
import unnamed.SearchCallback;
import unnamed.DialogClickHandler;
import unnamed.ActionDialogFragment;
import unnamed.SideMenuAdapter;
import unnamed.SearchFieldClickListener;
import unnamed.SearchFocusListener;
import unnamed.SearchTextWatcher3;
import unnamed.SearchTouchListener2;
import unnamed.SignOutDialogCallback;
import unnamed.ListFragment;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsEventType;
import unnamed.LocalBroadcastHelper;
import unnamed.DrawerListener;

/**
 * Content of the side navigation drawer: an expandable menu, a search field and a sign-out row. A
 * chosen menu link is sent as a local "com.cybemex.hss.mvm.ACTION_GROUP" broadcast only after the
 * drawer finishes closing.
 */
public class PanelFragment extends ListFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener,
        ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnGroupExpandListener, SearchCallback, DrawerListener {
    private static final String TAG = PanelFragment.class.getSimpleName();

    private ExpandableListView navigationList;
    private SideMenuAdapter menuAdapter;
    private SideNavigationInfoBean sideNavInfo;
    private DrawerLayout mDrawerLayout;
    private View mView;
    private LinearLayout signOutLayout;
    private LinearLayout searchLayout;
    private VZWEditText searchField;
    private VZWTextView noMatchText;
    /**
     * onChildClick sets this link, and onDrawerClosed sends and then clears it. While it is
     * non-null, a navigation is waiting for the drawer to close.
     */
    private LinkBean pendingLink;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so it is not attached here. The returned view
        // is attached by the fragment machinery.
        mView = inflater.inflate(R.layout.navigation_list, null, false);

        VZWTextView title = (VZWTextView) mView.findViewById(R.id.txtTitle);
        signOutLayout = (LinearLayout)  mView.findViewById(R.id.sign_out_layout);
        searchLayout  = (LinearLayout) mView.findViewById(R.id.search_layout);
        searchField   = (VZWEditText) mView.findViewById(R.id.search_text_view);
        searchField.setHint(StaticKeyBean.getInstance().getValue("searchTheMenu"));
        // The three listeners are field initializers, so they already exist when onCreateView
        // runs.
        searchField.addTextChangedListener(mTextWatcher);
        searchField.setOnFocusChangeListener(searchFocusListener);
        searchField.setOnClickListener(new SearchFieldClickListener(this));

        signOutLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);

        // The info view is shown only when the app config reports debug mode.
        if (PrefSettings.getInstance(getActivity()).getAppConfig().isDebugMode()) {
            mView.findViewById(R.id.infoNavi).setVisibility(View.VISIBLE);
        }

        noMatchText = (VZWTextView) mView.findViewById(R.id.no_match_found_desc);
        // The message joins three static-key parts. LinkMovement, given this fragment, handles the
        // links in that text.
        noMatchText.setText(StaticKeyBean.getInstance().getValue("noMatchFound1") + StaticKeyBean.getInstance().getValue("noMatchFound2") + StaticKeyBean.getInstance().getValue("noMatchFound3"));
        noMatchText.setMovementMethod(LinkMovement.getInstance(PanelFragment.this));

        return mView;
    }

    /**
     * This uses menuAdapter, so setSideNavigation must have run first. The same holds for
     * collapseAllGroups.
     */
    private void expandAllGroups() {
        int group = menuAdapter.getGroupCount();
        for (int index = 0; index < group; index++)
            navigationList.expandGroup(index);
    }

    private void collapseAllGroups() {
        int group = menuAdapter.getGroupCount();
        for (int index = 0; index < group; index++)
            navigationList.collapseGroup(index);
    }

    public void setSideNavigation(PageNode response) {
        sideNavInfo = (SideNavigationInfoBean) response;

        // The DrawerLayout is taken to be the grandparent of this fragment's view. Any other
        // hierarchy fails the cast, and calling this before onCreateView fails on getView().
        DrawerLayout root = (DrawerLayout) this.getView().getParent().getParent();
        mDrawerLayout = root;
        // setDrawerListener replaces any earlier listener, so this fragment becomes the only one
        // receiving drawer callbacks.
        mDrawerLayout.setDrawerListener(this);

        // The ListFragment's list must be an ExpandableListView in the navigation_list layout, or
        // this cast fails.
        navigationList = (ExpandableListView) this.getListView();

        menuAdapter = new SideMenuAdapter(this.getActivity(), sideNavInfo);
        navigationList.setAdapter(menuAdapter);

        navigationList.setOnGroupClickListener(this);
        navigationList.setOnGroupExpandListener(this);

        navigationList.setOnChildClickListener(this);
        navigationList.setOnItemClickListener(this);

        navigationList.setOnTouchListener(listTouchListener);
    }

    /**
     * Returning true consumes the click, so the group does not expand. Returning false lets the
     * list expand or collapse it as usual.
     */
    @Override
    @SuppressLint("NewApi")
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                long id) {
        if (sideNavInfo == null)
            return false;
        // groupPosition is used as an index into the "keyNavigationParentInfoBean" list.
        ParentMenuInfoBean item = (ParentMenuInfoBean) sideNavInfo.getList("keyNavigationParentInfoBean").get(groupPosition);
        String title = item.getTitle();
        // The match is exact and case-sensitive against two titles. A null title would throw here.
        if (title.equals("Voice Assist") || title.equals("VZ Voice Assist")) {

            LinkBean lBean = PageController.createLinkBean("voiceassist", null);
            Intent responseIntent = new Intent("com.cybemex.hss.mvm.ACTION_GROUP");
            DataWrapper response = new DataWrapper();
            // The page JSON for voice assist is built inline. pendingLink is not set, so closing
            // the drawer afterwards sends nothing more.
            response.jsonResponse = "{\"pageInfo\":{\"pageType\":\"voiceassist\"}}";
            response.link = response.linkBean = lBean;
            responseIntent.putExtra("page", response);
            LocalBroadcastHelper.getInstance(this.getActivity()).sendBroadcast(responseIntent);
            mDrawerLayout.closeDrawer(Gravity.LEFT);

            return true;
        }

        return false;
    }

    @Override
    public void onGroupExpand(int groupPosition) {

        // This gives accordion behavior. For example, expanding group 2 of four collapses groups
        // 0, 1 and 3. The count comes from the parent list, not from the adapter.
        if (sideNavInfo != null) {
            int group_count = sideNavInfo.getList("keyNavigationParentInfoBean").size();
            for (int counter = 0; counter < group_count; counter++) {
                if (groupPosition != counter)
                    navigationList.collapseGroup(counter);
            }
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        Logger.d(TAG, "onChildClick childPosition:" + childPosition + "  groupPosition:" + groupPosition);
        Logger.d(TAG, "Tag : >>>>>>>>>>>>>>>>>>>" + v + "tag:" + v.getTag(R.id.context_data));
        // The link is read from the child view's context_data tag. If it is null, closing the
        // drawer sends nothing, yet the click is still consumed.
        pendingLink = (LinkBean) v.getTag(R.id.context_data);
        mDrawerLayout.closeDrawer(Gravity.LEFT);

        // An analytics click is recorded only when the link carries page info.
        if (pendingLink != null && pendingLink.getPageInfo() != null)
            AnalyticsTracker.getInstance().trackEvent(v, null, pendingLink.getPageInfo().getPageType(), AnalyticsEventType.CLICK, "MVM", false);

        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Logger.d(TAG, "ItemView::" + view);
    }

    @Override
    public void onClick(View v) {

        // Any click closes the drawer first. A click on the search row does nothing beyond that.
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT))
            mDrawerLayout.closeDrawer(Gravity.LEFT);

        if (v == signOutLayout) {
            ActionDialogFragment confirmDialog = new ActionDialogFragment();
            DialogInfoBean dialogInfoBean = new DialogInfoBean();
            // The title uses the "signOutConfirmationKey" text, the message uses the "cancel" text
            // and the button uses "signOutKey". The button's result goes to signOutCallback.
            dialogInfoBean.setDialogTitle(StaticKeyBean.getInstance().getValue("signOutConfirmationKey"));
            dialogInfoBean.setDialogMessage(StaticKeyBean.getInstance().getValue("cancel"));
            dialogInfoBean.setButtonText(StaticKeyBean.getInstance().getValue("signOutKey"));
            confirmDialog.setListener(signOutCallback);
            confirmDialog.setDialogInfo(dialogInfoBean);

            confirmDialog.show(getFragmentManager(), "signOutConfirmation");
        }
    }

    /**
     * This listener and the two below are created with this fragment and reach its views through
     * the static accessors.
     */
    View.OnFocusChangeListener searchFocusListener = new SearchFocusListener(this);

    TextWatcher mTextWatcher = new SearchTextWatcher3(this);

    View.OnTouchListener listTouchListener = new SearchTouchListener2(this);

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        return;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // A screen state is tracked each time the drawer finishes opening.
        AnalyticsTracker.getInstance().trackState(PanelFragment.class.getSimpleName(), null, "MVM", false);
    }

    @Override
    public void onDrawerClosed(View drawerView) {

        // The keyboard is hidden on every close, whether or not a link is pending.
        StringUtils.hideKeyboard(getActivity());
        if (pendingLink != null) {
            try {
                Intent responseIntent = new Intent("com.cybemex.hss.mvm.ACTION_GROUP");

                DataWrapper response = new DataWrapper();
                response.link = response.linkBean = pendingLink;
                responseIntent.putExtra("page", response);
                // When a stored "MVMSearchKey" value exists, the link's search tag and the stored
                // search string go along as extra params.
                if (PrefSettings.getInstance(getContext()).contains("MVMSearchKey")) {
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("searchTag", pendingLink.getSearchTag());
                    params.put("searchString", PrefSettings.getInstance(getContext()).getString("MVMSearchKey"));
                    responseIntent.putExtra(MVMRCConstants.KEY_EXTRA_PARAMS, params);
                }
                // The stored search string is removed on every send, so a later navigation does
                // not carry an old search.
                PrefSettings.getInstance(getContext()).remove("MVMSearchKey");

                LocalBroadcastHelper.getInstance(this.getActivity()).sendBroadcast(responseIntent);
                // The link is cleared only after a successful send. If an exception is thrown, it
                // stays set and is sent again on the next close.
                pendingLink = null;
            } catch (Exception e) {
                Logger.d(TAG, e.getMessage());
            }
        }
    }


    @Override
    public void onDrawerStateChanged(int newState) {
        return;

    }

    @Override
    public void openSearchUrl(String url) {

        // The query is URI-encoded. For example, the text "data plan" becomes
        // "...Ntt=data%20plan".
        String searchUrl = url + "/search/vzwSearch/?Ntt=" + Uri.encode(searchField.getText().toString());
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(searchUrl)));

    }

    @Override
    public void onSearchCleared(String filterText) {

    }

    @Override
    public void onSearchChanged(String filterText) {

    }

    // Accessors used by the panel's listener classes
    public static ExpandableListView getExpandableList(PanelFragment fragment) {
        // Each accessor returns null until the matching view or adapter has been set by
        // onCreateView or setSideNavigation.
        return fragment.navigationList;
    }

    public static SideMenuAdapter getMenuAdapter(PanelFragment fragment) {
        return fragment.menuAdapter;
    }

    public static void collapseGroupsOf(PanelFragment fragment) {
        fragment.collapseAllGroups();
    }

    public static void expandGroupsOf(PanelFragment fragment) {
        fragment.expandAllGroups();
    }

    public static VZWTextView getNoMatchView(PanelFragment fragment) {
        return fragment.noMatchText;
    }

    public static View getRootView(PanelFragment fragment) {
        return fragment.mView;
    }



    /**
     * Created with this fragment and used as the listener of every sign-out confirmation dialog.
     */
    private DialogClickHandler signOutCallback = new SignOutDialogCallback(this);

}
