package unnamed

import android.view.View
import com.cybemex.mobilefirst.core.models.Action

/**
 * Click listener for primary action button in Network Outage Dialog
 */
class PrimaryActionClickListener(
    private val action: Action,
    private val fragment: NetworkOutageDialogFragment2
) : View.OnClickListener {

    /**
     * Every click goes to the fragment, which picks the handling from the action.
     */
    override fun onClick(v: View?) {
        fragment.handleAction(action)
    }
}
