/*
 * Shows the sign-out page and marks the session as logged out. initActivity reads the DataWrapper
 * from the intent. When page info is present, it dispatches that page into the sign-out root view
 * and uses its screen title; then it sets the user state to USER_LOGGED_OUT. User interaction is
 * swallowed, and the leave-hint and destroy callbacks only add logging.
 */
package com.cybemex.hss.myverizon.ui.activities;

import android.os.Bundle;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.myverizon.R;

import unnamed.SessionManager;
import unnamed.AppState;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PageController;
import unnamed.BaseActivity2;

public class SignOutActivity extends BaseActivity2
{
    private DataWrapper pageData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_signout;
    }

    @Override
    protected void initActivity(Bundle savedInstanceState)
    {
        setScreenTag( MVMRCConstants.TAG_ACTIVITY_SIGNOUT );
        pageData = (DataWrapper)getIntent().getSerializableExtra(MVMRCConstants.INTENT_DATA_KEY);
        Logger.d(TAG,"I AM IN SIGNOUTACTIVTIY??????????????"+ pageData +"bundle:"+savedInstanceState);

        if(pageData.pageInfo!=null)
        {
            PageController.getPageController(this).dispatchPage(this,pageData.pageInfo.getPageType(), pageData,R.id.root_view_signout);
        }

        String pageId = null;
        if(pageData.pageInfo!=null)
        {
            pageId = pageData.pageInfo.getScreenTitle();
        }
        // Without page info the title passed is null.
        setScreenTitle(pageId);

        // Runs after dispatch and whether or not page info exists, so the session becomes logged
        // out even when no page is shown.
        SessionManager.getInstance().setUserState(AppState.USER_LOGGED_OUT);
    }

    @Override
    public void onUserInteraction()
    {
        // Intentionally does nothing: the base class handling is skipped here
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        Logger.d(TAG,"OnUserLeaveHint is called>>>>>");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d(TAG,"Activity is being destroyed>>>>>>>>>>>>>>>>>>>>>");
    }
}
