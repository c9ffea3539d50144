/*
 * Opens the browser URL of a GoogleOAuthPageModel in a Custom Tab as soon as the fragment's view
 * is set up. newInstance stores the model in the arguments bundle under the class simple name, and
 * loadFragmentArguments reads it back from there. openInCustomTab binds to the Chrome package's
 * Custom Tabs service. Only after that connection reports it is connected does the code create a
 * session, target Chrome when it resolves the intent, warm up and launch the URL. The connection
 * is kept in a field so onDestroyView can unbind it.
 */
package unnamed

import android.content.ComponentName
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import com.cybemex.mobilefirst.addons.models.GoogleOAuthPageModel
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse

class OAuthRedirectFragment : BaseFragment() {
    /**
     * getPageType returns this fixed value whether or not a model was loaded.
     */
    private val PAGE_TYPE = "googleOAuth"
    private var googleOAuthModel: GoogleOAuthPageModel? = null
    private val CHROME_PACKAGE_NAME = "com.android.chrome"
    private var customTabsConnection: CustomTabsServiceConnection? = null
    private val TAG: String = OAuthRedirectFragment::class.java.simpleName

    companion object {
        fun newInstance(baseresponse: BaseResponse): OAuthRedirectFragment {

            return OAuthRedirectFragment().apply {
                val args = Bundle()
                args.putParcelable(TAG, baseresponse as Parcelable)
                arguments = args
            }

        }
    }


    override fun getLayout(): Int {
        return R.layout.addon_product_details_fragment
    }

    override fun getPageType(): String {
        return PAGE_TYPE
    }

    override fun loadFragmentArguments() {
        googleOAuthModel = this.arguments?.getParcelable(TAG)
    }

    override fun injectFragment() {
        PanelInjectorLocator.getInjector(context!!.applicationContext).inject(this)
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        openInCustomTab(googleOAuthModel?.browserUrl)
    }

    /**
     * The method returns true in every case, even when binding fails. The tab itself opens later,
     * inside the connection callback, not before this returns.
     */
    private fun openInCustomTab(url: String?): Boolean {


        //set animations
        val builder = CustomTabsIntent.Builder()

        // Enter and exit animations are set only while a context is available. Otherwise the tab
        // uses default transitions.
        context?.let {
            builder.apply {
                setStartAnimations(it, R.anim.enter_animation, R.anim.exit_animation)
                setExitAnimations(it, R.anim.exit_animation, R.anim.enter_animation)
            }
        }
        // build custom tabs intent
        val customTabsIntent = builder.build()

        val uri = Uri.parse(url)

        CustomTabsClient.bindCustomTabService(context, CHROME_PACKAGE_NAME, object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                val session = client.newSession(object : CustomTabsCallback() {
                    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                    }
                })
                session.let {
                    customTabsIntent?.intent?.data = uri

                    //prefer Chrome when it can handle the intent
                    val pm = context?.packageManager
                    // If Chrome is among the activities that resolve the view intent with
                    // MATCH_DEFAULT_ONLY, the intent is pinned to Chrome's package. Otherwise no
                    // package is set and any app that resolves the intent can open it.
                    pm?.let {
                        val list = it.queryIntentActivities(customTabsIntent.intent, PackageManager.MATCH_DEFAULT_ONLY)
                        for (info in list) {
                            if (TextUtils.equals(info.activityInfo.packageName, CHROME_PACKAGE_NAME)) {
                                customTabsIntent.intent.`package` = CHROME_PACKAGE_NAME
                            }
                        }
                    }


                    // mayLaunchUrl hints the coming URL and warmup starts the browser process,
                    // both before launchUrl opens the tab.
                    session.mayLaunchUrl(uri, null, null)
                    client.warmup(0L)

                    customTabsIntent.launchUrl(context, Uri.parse(uri.toString()))
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {}
        }.also { customTabsConnection = it })
        return true
    }

    /**
     * The connection is unbound before the superclass call, then cleared so a repeated call finds
     * null and does not unbind again.
     */
    override fun onDestroyView() {
        customTabsConnection?.let { context?.unbindService(it) }
        customTabsConnection = null
        super.onDestroyView()
    }
}
