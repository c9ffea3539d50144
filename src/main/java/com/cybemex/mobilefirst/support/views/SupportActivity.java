/*
 * Screen that hosts the support fragment. On setup it marks chat as initialized in SupportUtils
 * and adds a new MfSupportFragment to the support container in its layout.
 */
package com.cybemex.mobilefirst.support.views;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import unnamed.MfSupportFragment;
import unnamed.MobileFirstComponent;
import unnamed.R;

public class SupportActivity extends BaseActivity {

    MFTextView titleView;
    RelativeLayout mSearchLayout;
    RecyclerView recyclerView;

    MfSupportFragment supportFragment;

    public SupportSearchPresenter supportSearchPresenter;

    @Override
    public void injectActivity(MobileFirstComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void extendComponents(Bundle savedInstanceState) {
        super.extendComponents(savedInstanceState);

        // The flag is set before the fragment is added, so it is already true when the fragment
        // starts.
        SupportUtils.chatInitialized = true;

        supportFragment = MfSupportFragment.newInstance(null);
        // The layout returned by getMainLayout must contain support_container, or this add has no
        // place to go.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.support_container, supportFragment)
                .commit();
    }

    @Override
    public int getMainLayout() {
        return R.layout.activity_support;
    }


    @Override
    public void setHeaderName(String headerName) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
