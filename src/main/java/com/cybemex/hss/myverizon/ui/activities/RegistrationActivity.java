/*
 * Hosts the registration page: initActivity takes the DataWrapper from the intent under the shared
 * data key, and when page info is present it asks PageController to place that page type into the
 * registration root view and sets the title. getContainerId reports the same root view. User
 * interaction reaches the base class only while SessionManager reports a logged-in user, and the
 * visible go-back view triggers normal back handling.
 */
package com.cybemex.hss.myverizon.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.myverizon.R;

import unnamed.SessionManager;
import unnamed.AppState;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PageController;
import unnamed.BaseActivity2;

public class RegistrationActivity extends BaseActivity2 implements View.OnClickListener {

    // ========== Data members ==========
    private LinearLayout backLayout;
    private String returnFlow = "registrationAfterSignout";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_registration;
    }

    @Override
    protected void initActivity(Bundle savedInstanceState)
    {
        setScreenTag(MVMRCConstants.TAG_ACTIVITY_REGISTRATION);
        Logger.d(TAG,"I AM IN REGISTRATION ACTIVITY??????????????");

        DataWrapper data = (DataWrapper)getIntent().getSerializableExtra(MVMRCConstants.INTENT_DATA_KEY);
        if(data.pageInfo!=null)
        {
            PageController.getPageController(this).dispatchPage(this,data.pageInfo.getPageType(), data, R.id.root_view_registration);
        }

        String pageId = null;
        // pageId stays null without page info, so setScreenTitle then receives null.
        if(data.pageInfo!=null)
        {
            pageId = data.pageInfo.getScreenTitle();
        }
        setScreenTitle(pageId);

        backLayout =(LinearLayout)findViewById(R.id.vzwappcore_go_back);
        backLayout.setOnClickListener(this);
        backLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserInteraction()
    {
        // Before login this skips the base class's interaction handling entirely.
        if(SessionManager.getInstance().getUserState()==AppState.USER_LOGGED_IN)
        {
            super.onUserInteraction();
        }
    }

    @Override
    public int getContainerId()
    {
        // Returns the same view id that initActivity passes to dispatchPage, so both refer to one
        // container.
        return R.id.root_view_registration;
    }


    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.vzwappcore_go_back:
                // Routes through the normal back handling rather than finishing directly.
                onBackPressed();
                break;
        }
    }
}
