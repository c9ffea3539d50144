package com.cybemex.hss.myverizon.ui.activities;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.myverizon.R;
import com.cybemex.hss.myverizon.ui.fragments.HomeFragment;
import com.cybemex.hss.myverizon.ui.fragments.PanelFragment;

import unnamed.BaseActivity2;
import unnamed.DataWrapper;

/**
 * Home screen of the legacy hybrid app, the "com.cybemex.hss.mvm.HOME" screen that the launch page
 * (startlaunchRCApp) opens with the page in its "DATA" extra: the home page (HomeFragment, under the
 * tag "fragment_home" that PageController looks for) holds the groups of pages, and the side menu
 * (PanelFragment) sits in the drawer.
 */
public class HomeActivity extends BaseActivity2 {

    private HomeFragment homeFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_legacy_home;
    }

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setScreenTag(MVMRCConstants.TAG_ACTIVITY_HOME);
        DataWrapper pageData = (DataWrapper) getIntent().getSerializableExtra(MVMRCConstants.INTENT_DATA_KEY);
        homeFragment = new HomeFragment();
        homeFragment.setDataWrapper(pageData);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.legacy_home_navigation, new PanelFragment(), "fragment_panel")
                .add(R.id.legacy_home_container, homeFragment, "fragment_home")
                .commitNow();
        findViewById(R.id.legacy_home_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DrawerLayout) findViewById(R.id.legacy_home_drawer)).openDrawer(Gravity.LEFT);
            }
        });
    }

    @Override
    public int getContainerId() {
        return R.id.legacy_home_container;
    }

    /**
     * The pages of the groups sit in the groups' own managers (PageController pushes them through
     * getChildFragmentManager), which the activity's back handling does not look at: with no page
     * of its own on the activity's stack, back goes to the home page, which returns to the page
     * before in the group shown (or leaves on a group's first page).
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            homeFragment.onBackPressed();
        }
    }

    /** A page shown over the home page (the upgrade web page) came: the home page is drawn again. */
    public void refreshHome() {
        homeFragment.refreshPage();
    }

    /** That page left: the home page is drawn again. */
    public void onRefresh() {
        homeFragment.refreshPage();
    }
}
