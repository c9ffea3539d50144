/*
 * Makes the mdn label depend on a page contact behavior: it names and creates the behavior it
 * requires, supplies a match key, and accepts a string that replaces its text.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.text.TextUtils
import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.PageGetContactBehaviorModel
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorAdder
import com.cybemex.hss.myverizon.atomic.views.behaviors.PageGetContactBehaviorConsumer

class SwapMDNWithContactNameLabelAtomModel : SwapMDNLabelAtomModel(), BehaviorAdder, PageGetContactBehaviorConsumer {

    override fun getRequiredBehaviorName() = "pageGetContactBehavior"

    override fun getRequiredBehavior(): BaseBehaviorModel {

        return PageGetContactBehaviorModel()
                .apply { behaviorName = "pageGetContactBehavior" }
    }

    override fun consume(text: String) {

        // An empty or null result leaves the current text unchanged.
        if (!TextUtils.isEmpty(text)) {
            this.text = text
        }
    }

    override fun getMatchParameters(): String {
        // Falls back from mdn to text to an empty string, so it never returns null.
        return mdn ?: text ?: ""
    }
}
