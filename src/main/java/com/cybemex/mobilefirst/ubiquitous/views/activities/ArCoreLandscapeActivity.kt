/*
 * Shows an AR screen in landscape, chosen from the launching intent's "category", "subCategory"
 * and "jsonFromWebView" extras. The JSON is parsed into an AtomicArCoreTemplateModel and drives
 * either the PDP fragment ("View") or the phone-in-hand capture fragment ("TryOn"). Fragments
 * report back through onFragmentCallback, keyed by their simple class name. The capture fragment
 * leads to the try-on fragment inside this activity. The PDP and try-on fragments instead relaunch
 * this activity with new extras. The lateinit fields are filled by the launch methods, so the
 * try-on step requires the capture step to have run first.
 */
package com.cybemex.mobilefirst.ubiquitous.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.cybemex.ar.athome.FragmentCallback
import com.cybemex.ar.athome.models.AtomicArCorePageModel
import com.cybemex.ar.athome.models.AtomicArCoreTemplateModel
import com.cybemex.ar.athome.views.fragments.AtomicARCorePDPFragment
import com.cybemex.ar.athome.views.fragments.AtomicARPhoneInHandCaptureFragment
import com.cybemex.ar.athome.views.fragments.AtomicARPhoneInHandTryOnFragment
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter

import unnamed.AppResources10
import unnamed.MobileFirstComponent
import unnamed.PageConverterLoader

class ArCoreLandscapeActivity : BaseActivity(), FragmentCallback {

    /**
     * Set by both launch methods and read by launchPhoneInHandTryOn; reading it before either has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var mArCoreTemplateModel: AtomicArCoreTemplateModel
    /**
     * Set only in launchPhoneInHandCapture, so the try-on fragment can only follow the capture
     * path.
     */
    private lateinit var mResponseString: String

    init {
        // Assigned in the initializer, so the flag is already true when the base class's lifecycle
        // callbacks run.
        shouldForceActivityInLandscape = true
    }

    override fun injectActivity(component: MobileFirstComponent) {
        component.inject(this)
    }

    override fun extendComponents(savedInstanceState: Bundle?) {
        super.extendComponents(savedInstanceState)
        // With no extras the activity finishes at once. The JSON is not null-checked here; each
        // branch checks it. Any category other than "smartphone", or any other subCategory, leaves
        // the container empty.
        intent?.extras?.let { extra ->
            extra.getString("jsonFromWebView").let {
                val category = extra.getString("category")
                when (category) {
                    "smartphone" -> {
                        // For example, category "smartphone" with subCategory "TryOn" and non-null
                        // JSON goes to launchPhoneInHandCapture.
                        when (extra.getString("subCategory")) {
                            "View" -> {
                                it?.let { responseString ->
                                    launchPDPFragment(responseString)
                                }
                            }
                            "TryOn" -> {
                                it?.let { responseString ->
                                    launchPhoneInHandCapture(responseString)
                                }
                            }
                        }
                    }
                }
            }
            hideChatOverLay()
        } ?: finish()
    }

    private fun launchPDPFragment(responseString: String) {
        mArCoreTemplateModel = getArCoreTemplateModel(responseString)
        // Throws ClassCastException if the parsed page data is of another type.
        val pageModel = mArCoreTemplateModel.pageData as AtomicArCorePageModel

        pageModel.arCoreThreeLayerTemplateModel?.apply {
            subCategory = "View"
        }

        val pdpFragment = AtomicARCorePDPFragment.newInstance(pageModel,responseString)

        // The fragment is pushed onto the back stack. Because onBackPressed finishes the activity
        // without calling super, the back key never pops this entry.
        supportFragmentManager.beginTransaction()
                .replace(AppResources10.Id.activity_home_main_container, pdpFragment)
                .addToBackStack(AtomicARCorePDPFragment::class.java.simpleName)
                .commit()
    }

    private fun launchPhoneInHandCapture(responseString: String) {
        mResponseString = responseString
        mArCoreTemplateModel = getArCoreTemplateModel(responseString)
        val pageModel = mArCoreTemplateModel.pageData as AtomicArCorePageModel

        pageModel.arCoreThreeLayerTemplateModel?.apply {
            subCategory = "TryOn"
        }

        val phoneInHandCaptureFragment = AtomicARPhoneInHandCaptureFragment.newInstance(pageModel)

        // Replaces without a back-stack entry and tags the fragment with its simple class name.
        supportFragmentManager.beginTransaction()
                .replace(AppResources10.Id.activity_home_main_container, phoneInHandCaptureFragment, AtomicARPhoneInHandCaptureFragment::class.java.simpleName)
                .commit()

    }

    private fun launchPhoneInHandTryOn() {
        val pageModel = mArCoreTemplateModel.pageData as AtomicArCorePageModel

        val phoneInHandTryOnFragment = AtomicARPhoneInHandTryOnFragment.newInstance(pageModel,mResponseString)

        // Uses add rather than replace, so the capture fragment stays in the container beneath the
        // try-on fragment.
        supportFragmentManager.beginTransaction()
                .add(AppResources10.Id.activity_home_main_container, phoneInHandTryOnFragment, AtomicARPhoneInHandTryOnFragment::class.java.simpleName)
                .commit()

    }

    override fun getMainLayout(): Int {
        return AppResources10.Layout.activity_arcore_layout
    }

    private fun getArCoreTemplateModel(responseString: String): AtomicArCoreTemplateModel {
        // The null second argument is passed as is; the cast throws if the JSON describes a
        // different page type.
        return PageConverterLoader.buildPageResponse(responseString, null) as AtomicArCoreTemplateModel
    }

    private inline fun <reified T> AppCompatActivity.launchActivity(
        finishActivity: Boolean = false,
        bundle: Intent.() -> Unit
    ) {
        val intent = Intent(this, T::class.java)
        bundle.invoke(intent)
        startActivity(intent)
        if (finishActivity) finish()
    }

    /**
     * Closes the whole screen instead of popping fragments.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val decorView = this.window.decorView
            // Reapplied each time the window regains focus, so the bars are hidden again after
            // something else, such as a dialog, took focus.
            val uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
            // Keeps the display awake while the AR view is shown.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun showProgressDialog() {
        showProgressSpinner(getString(AppResources10.Font.loading))
    }

    override fun hideProgressDialog() {
        hideProgressSpinner()
    }

    override fun onFragmentCallback(bundle: Bundle) {
        val name = bundle.getString("name")
        // Dispatches on the fragment's simple class name sent under "name"; a null or unrecognised
        // name is ignored.
        when (name) {
            AtomicARCorePDPFragment::class.java.simpleName -> {
                // Starts a fresh instance of this activity with the bundle's extras and finishes
                // this one. The new instance then re-runs the routing in extendComponents: bundle
                // values "smartphone"/"TryOn" open the capture fragment there.
                Intent(this, ArCoreLandscapeActivity::class.java).apply {
                    putExtra("category", bundle.getString("category"))
                    putExtra("subCategory", bundle.getString("subCategory"))
                    putExtra("jsonFromWebView", bundle.getString("jsonFromWebView"))
                    // Assignment replaces any existing intent flags rather than combining with
                    // them.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }.also {
                    startActivity(it)
                    finish()
                }
            }
            AtomicARPhoneInHandCaptureFragment::class.java.simpleName -> {

                // Depends on mArCoreTemplateModel and mResponseString set earlier by
                // launchPhoneInHandCapture.
                launchPhoneInHandTryOn()
            }
            AtomicARPhoneInHandTryOnFragment::class.java.simpleName -> {
                    // Same relaunch as the PDP case, carrying the try-on fragment's category,
                    // subCategory and JSON.
                    Intent(this, ArCoreLandscapeActivity::class.java).apply {
                        putExtra("category", bundle.getString("category"))
                        putExtra("subCategory", bundle.getString("subCategory"))
                        putExtra("jsonFromWebView", bundle.getString("jsonFromWebView"))
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }.also {
                        startActivity(it)
                        finish()
                    }

            }
        }
    }

    override fun setHeaderName(headerName: String?) {

    }

    override fun trackAction(actionModel: ActionModel) {
        // Nothing is tracked when conversion yields null. The action's logMap is replaced by a new
        // map holding only the link name, which falls back to "AR" when pageType is null.
        ActionModelConverter.convertToAction(actionModel)?.let { action ->
            val logmap: HashMap<String, String> = HashMap()
            logmap["vzdl.page.linkName"] = action.pageType ?: "AR"

            action.logMap = logmap
            basePresenter.trackAction(action)
        }
    }

    private fun hideChatOverLay() {
    }

}
