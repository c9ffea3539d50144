/*
 * Passes a tap on a secondary button to the fragment's handleAction, along with the action bound
 * at creation.
 */
package unnamed

import android.view.View
import com.cybemex.mobilefirst.core.models.Action

// Helper class for secondary button click
internal class ButtonClickListener(
    private val action: Action,
    private val fragment: SingleSelectionFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.handleAction(action)
    }
}
