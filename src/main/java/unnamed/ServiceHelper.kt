package unnamed

import android.content.Context

/**
 * Each instance creates its own SessionPreferences from the given context.
 */
class ServiceHelper(private var mContext: Context) {
    private var tracker: syg = syg()
    private var sharedPreferences: SessionPreferences = SessionPreferences(mContext)

    companion object
}
