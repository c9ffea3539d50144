// Stand-in for com.bumptech.glide.GenericTransitionOptions (Glide 4): only the members this app calls.
package com.bumptech.glide;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

public final class GenericTransitionOptions<TranscodeType> {
    private final Transition<TranscodeType> transition;

    private GenericTransitionOptions(Transition<TranscodeType> transition) {
        this.transition = transition;
    }

    public static <TranscodeType> GenericTransitionOptions<TranscodeType> with(ViewPropertyTransition.Animator animator) {
        return new GenericTransitionOptions<>(new ViewPropertyTransition<TranscodeType>(animator));
    }

    Transition<TranscodeType> build() {
        return transition;
    }
}
