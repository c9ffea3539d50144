/*
 * Minimal screen that inflates commons_default_fragment and adds no behavior of its own beyond
 * what BaseFragment provides. It reports its class simple name as the page type, and its page-view
 * tagging hook is empty.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.commonviews.R;

public class DefaultFragment extends BaseFragment {

    /**
     * Also returned as the page type by getPageType.
     */
    private static final String TAG = DefaultFragment.class.getSimpleName();

    public static DefaultFragment newInstance() {

        Bundle arguments = new Bundle();
        DefaultFragment fragment = new DefaultFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.commons_default_fragment;
    }

    @Override
    public void tagPageView() {

    }

    @Override
    public String getPageType() {
        return TAG;
    }
}
