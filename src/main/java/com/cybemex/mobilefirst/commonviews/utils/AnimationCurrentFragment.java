package com.cybemex.mobilefirst.commonviews.utils;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * Gives access to the fragment whose animation is currently in use.
 */

public interface AnimationCurrentFragment {
    BaseFragment getCurrentAnimationFragment();
}
