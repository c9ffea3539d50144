package unnamed

import android.content.Context

/**
 * Holds the context an AuthenticationService works in.
 */
class CarrierContextHelper(context: Context) {
    val context: Context = context
}
