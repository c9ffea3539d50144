/*
 * Handles secondary-button clicks: the fragment first records analytics on the action, then its
 * presenter executes the action.
 */
package unnamed

import android.view.View
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel

internal class SecondaryButtonClickListener(private val action: ActionMapModel, private val fragment: ChoosePaymentMethodFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.onActionClicked(action)
        fragment.precenter.executeAction(action)
    }
}
