/*
 * Passes a link tap to the fragment's handleAction, along with the action fixed when the listener
 * is built.
 */
package unnamed

import android.view.View
import com.cybemex.mobilefirst.core.models.Action

// Helper class for link click navigation
internal class LinkClickListener2(
    private val action: Action,
    private val fragment: SingleSelectionFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.handleAction(action)
    }
}
