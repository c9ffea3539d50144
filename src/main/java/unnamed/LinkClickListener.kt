package unnamed

import android.view.View
import com.cybemex.mobilefirst.core.models.Action

// Helper class for link click navigation
/**
 * With a TopImageFragment, routes a link tap to the fragment's handleAction with the action bound
 * at creation.
 */
internal class LinkClickListener private constructor(
    private val action: Action,
    private val fragment: SingleSelectionFragment?,
    private val topImageFragment: TopImageFragment?
) : View.OnClickListener, LinkTextHelper.ClickListener {

    constructor(action: Action, fragment: SingleSelectionFragment) : this(action, fragment, null)

    constructor(action: Action, fragment: TopImageFragment) : this(action, null, fragment)

    override fun onClick(v: View?) {
        // Dispatches the primary link's action unchanged, without attaching checked MDNs.
        fragment?.handleAction(action)
    }

    override fun onClick() {
        topImageFragment?.handleAction(action)
    }
}
