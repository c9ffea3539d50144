/*
 * Holds a context, a CompositeDisposable and SessionPreferences built from that context; it
 * declares no methods of its own.
 */
package unnamed

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

class ServiceHelper(private var mContext: Context) {
    private var tracker: CompositeDisposable = CompositeDisposable()
    private var sharedPreferences: SessionPreferences = SessionPreferences(mContext)

    companion object
}
