/*
 * Forwards a link tap to the fragment's presenter as the bound action, and does nothing while that
 * presenter is null.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action

class DeviceActionClickListener(
    private val action: Action,
    private val fragment: DeviceRdDetailsFragment
) : LinkTextHelper.ClickListener {
    override fun onClick() {
        fragment.presenter?.executeAction(action)
    }
}
