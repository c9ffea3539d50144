package com.cybemex.mobilefirst.loyalty.views.custom;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

/**
 * Shared-element transition into and out of the reward detail: the shared card moves and resizes
 * (bounds, transform and image matrix together).
 */
public class RewardDetailsTransition extends TransitionSet {

    public RewardDetailsTransition() {
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds());
        addTransition(new ChangeTransform());
        addTransition(new ChangeImageTransform());
    }
}
