/*
 * Obtains the system ConnectivityManager from the given Context at construction and keeps it, with
 * a class-named log tag.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityChecker(private val mContext: Context) {
    private val mConnectivityManager: ConnectivityManager =
        mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    companion object {
        private val LOG_TAG = ConnectivityChecker::class.java.simpleName
    }
}
