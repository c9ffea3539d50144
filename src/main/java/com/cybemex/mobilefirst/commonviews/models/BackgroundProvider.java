/*
 * Checks and resets the background of a BaseFragment, which callers pass in to each method.
 */
package com.cybemex.mobilefirst.commonviews.models;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public interface BackgroundProvider {

    boolean isBackgroundVisible(BaseFragment fm);
    void resetBackGround(BaseFragment fm);
}
