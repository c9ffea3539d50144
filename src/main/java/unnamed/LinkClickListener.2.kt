package unnamed

import com.cybemex.mobilefirst.core.models.Action

/**
 * Routes a link tap to the fragment's handleAction with the action bound at creation.
 */
class LinkClickListener(
    private val action: Action,
    private val fragment: TopImageFragment
) : LinkTextHelper.ClickListener {
    override fun onClick() {
        fragment.handleAction(action)
    }
}
