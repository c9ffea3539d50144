/*
 * Shows a page carried in the launching intent: initActivity reads a DataWrapper from the "DATA"
 * extra and hands it to the shared PageController, which places the page for its page type into
 * the intercept root view. The page's screen title is kept in pageId and applied in onPostResume,
 * so it is set again on every resume. Clicks on the go-back view route to the normal back
 * handling.
 */
package com.cybemex.hss.myverizon.ui.activities;

import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.myverizon.R;

import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PageController;
import unnamed.BaseActivity2;

public class LaunchRoleInterceptActivity extends BaseActivity2 implements View.OnClickListener
{
    private DataWrapper pageData;
    private String pageId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_launch_role;
    }

    @Override
    protected void initActivity(Bundle savedInstanceState)
    {
        setScreenTag( MVMRCConstants.TAG_ACTIVITY_LAUNCH_INTERCEPT );

        // The key here is the literal "DATA", not the shared intent data key constant used by the
        // registration and sign-out screens.
        pageData = (DataWrapper)getIntent().getSerializableExtra("DATA");
        Logger.d(TAG, "LaunchInterceptAcitivity Launched>>>>>>>>>>>>>>>>>>>");

        PageController.getPageController(this).dispatchPage(this,pageData.pageInfo.getPageType(), pageData,R.id.root_view_launch_role_intercept);

        if(pageData.pageInfo!=null)
        {
            pageId = pageData.pageInfo.getScreenTitle();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // pageId stays null when the page info was absent, so a null title is passed.
        setScreenTitle( pageId );
    }

    @Override
    public void onUserInteraction()
    {
        // Intentionally does nothing: the base class handling is skipped here
    }

    @Override
    public void onClick(View v) {
        switch(v.getId())
        {
            case R.id.vzwappcore_go_back:
                onBackPressed();
                break;
        }
    }
}
