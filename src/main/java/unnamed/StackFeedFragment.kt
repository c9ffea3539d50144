/*
 * Shows a stacked feed page and, after the base setup, stores the page's interstitial stack id
 * through an optional preferences helper. The helper is supplied by a setter, not by injection, so
 * the id is saved only if setSharedPreferencesUtil was called before setupScreenData.
 */
package unnamed

import com.cybemex.atomic.models.AtomicFeedInterstitialStackPageModel
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeStackFragment

/**
 * Fragment with support to init Dependency injection.
 */
open class StackFeedFragment : AtomicMoleculeStackFragment() {
    /**
     * Stays null unless setSharedPreferencesUtil is called; while it is null, setupScreenData
     * skips saving.
     */
    private var sharedPreferencesUtil: AppPreferences? = null
    private var interstitialStackId: String? = null

    companion object {
        private val TAG = StackFeedFragment::class.java.simpleName

        /**
         * Static fragment builder helper
         *
         * @return StackFeedFragment
         */
        fun createInstance(): StackFeedFragment {
            return StackFeedFragment()
        }

    }
    fun setSharedPreferencesUtil(sharedPreferencesUtil: AppPreferences?) {
        this.sharedPreferencesUtil = sharedPreferencesUtil
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context!!.applicationContext).inject(this)
    }

    /**
     * The cast requires an AtomicFeedInterstitialStackPageModel; any other page model type throws
     * ClassCastException after the base setup has already run.
     */
    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData: PageData) {
        super.setupScreenData(pageData)
        interstitialStackId = (pageData as AtomicFeedInterstitialStackPageModel).interstitialStackId
        // The same id is written to two preferences, one for feed gestures and one for the FAB; a
        // null id writes neither.
        if (sharedPreferencesUtil != null && interstitialStackId != null) {
            sharedPreferencesUtil!!.saveFeedGestureInterstitialMdnHash(interstitialStackId)
            sharedPreferencesUtil!!.saveFabInterstitialMdnHash(interstitialStackId)

        }
    }

}
