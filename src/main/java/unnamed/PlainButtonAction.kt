package unnamed

import com.cybemex.mobilefirst.core.net.tos.ButtonAction

/**
 * a simple implementation of ButtonAction.
 */
class PlainButtonAction : ButtonAction()
