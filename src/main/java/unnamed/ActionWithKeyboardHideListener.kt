/*
 * A click listener bound to one action and one split payment details fragment; the keyboard is
 * cleared before the fragment sees the action.
 */
package unnamed

import android.view.View
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.utils.ScreenUtils

class ActionWithKeyboardHideListener(private var action: Action
                                     , private var fragment: SplitPaymentDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Hides the keyboard first, then routes the action through handleAction.
        ScreenUtils.hideKeyboard(fragment.activity, fragment.getView())
        fragment.handleAction(action)
    }
}
