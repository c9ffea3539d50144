package unnamed

import android.widget.LinearLayout
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.mobilefirst.core.models.Action

internal class ActionClickListener(private val action: Action, private val fragment: AddOnStepDownReviewFragment, private val params: LinearLayout.LayoutParams) : SpannableTextUtils.ClickableLinkCallback {

    override fun onClick() {
        // With no presenter, a link click does nothing.
        if (fragment.presenter != null) {
            fragment.presenter!!.executeAction(action)
        }
    }
}
