/*
 * A click listener that hides the soft keyboard using the fragment's activity and view, then gives
 * its fixed action to handleAction.
 */
package unnamed

import android.view.View
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.utils.ScreenUtils

class HideKeyboardAndHandleActionListener(private var action: Action, private var fragment: SplitPaymentDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        ScreenUtils.hideKeyboard(fragment.activity, fragment.getView())
        fragment.handleAction(action)
    }
}
