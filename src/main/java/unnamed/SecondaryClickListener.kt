/*
 * Sends a secondary button tap to the fragment's handleAction with the action captured at
 * construction.
 */
package unnamed

import android.view.View
import com.cybemex.mobilefirst.core.models.Action

class SecondaryClickListener(
    private val action: Action,
    private val fragment: TopImageFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.handleAction(action)
    }
}
