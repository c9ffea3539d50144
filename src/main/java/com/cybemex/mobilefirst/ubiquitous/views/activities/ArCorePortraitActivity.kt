/*
 * Hosts an AR screen chosen by intent extras: extendComponents reads "category" and "subCategory",
 * parses the "jsonFromWebView" JSON into a template model, and adds one fragment to the main
 * container. The headset and watch try-on paths also observe the activity's WatchTryOnViewModel.
 * When a captured bitmap arrives, the observer replaces the current fragment with the wrist try-on
 * fragment, built from the stored template model and response string. The mArCoreTemplateModel and
 * mResponseString fields are lateinit and are filled by the launch methods. Fragments report back
 * through onFragmentCallback, which starts a fresh instance of this activity with new extras and
 * finishes the current one.
 */
package com.cybemex.mobilefirst.ubiquitous.views.activities

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.cybemex.ar.athome.FragmentCallback
import com.cybemex.ar.athome.models.AtomicArCorePageModel
import com.cybemex.ar.athome.models.AtomicArCoreTemplateModel
import com.cybemex.ar.athome.viewmodels.WatchTryOnViewModel
import com.cybemex.ar.athome.views.fragments.AtomicARFaceAccessoriesFragment
import com.cybemex.ar.athome.views.fragments.AtomicARWatchViewInSpaceFragment
import com.cybemex.ar.athome.views.fragments.AtomicARWristCameraFragment
import com.cybemex.ar.athome.views.fragments.AtomicARWristTryOnFragment
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter

import unnamed.AppResources10 as R
import unnamed.MobileFirstComponent
import unnamed.PageConverterLoader

import java.util.HashMap

class ArCorePortraitActivity : BaseActivity(), FragmentCallback {
    /**
     * Assigned by every launch path from the parsed JSON and read again by the capture observer,
     * so it must be set before any image is delivered.
     */
    private lateinit var mArCoreTemplateModel: AtomicArCoreTemplateModel
    /**
     * Assigned only on the two watch paths; the observer checks isInitialized before using it.
     */
    private lateinit var mResponseString: String
    /**
     * Scoped to this activity through viewModels(), so it lives across configuration changes of
     * this activity.
     */
    private val mWatchTryOnViewModel: WatchTryOnViewModel by viewModels()

    override fun injectActivity(component: MobileFirstComponent) {
        component.inject(this)
    }

    override fun extendComponents(savedInstanceState: Bundle?) {
        super.extendComponents(savedInstanceState)
        // With no extras at all the activity finishes at once. With extras but an unknown or
        // missing category, a toast is shown and the activity stays open with no fragment.
        intent?.extras?.let {
            val jsonFromWeb = it.getString("jsonFromWebView")
            when (it.getString("category")) {
                "headset" -> launchFaceTryOnFragment(jsonFromWeb)
                "watch" -> {
                    // A watch request whose subCategory is missing or is neither "TryOn" nor
                    // "View" adds no fragment and shows no toast.
                    when(it.getString("subCategory")) {
                        "TryOn" -> launchWristCameraFragment(jsonFromWeb)
                        "View" -> launchViewWatchFragment(jsonFromWeb)
                    }
                }
                else ->{
                    Toast.makeText(this, "Unable to load, please try again later.", Toast.LENGTH_LONG).show()
                }
            }
            hideChatOverLay()
        } ?: finish()
    }

    /**
     * A null JSON string adds nothing and registers no observer. The pageData cast throws if the
     * parsed page is not an AtomicArCorePageModel.
     */
    private fun launchFaceTryOnFragment(jsonFromWeb: String?) {
        jsonFromWeb?.let {
            mArCoreTemplateModel = getArCoreTemplateModel(it)
            AtomicARFaceAccessoriesFragment.newInstance(
                atomicArCorePageModel = mArCoreTemplateModel.pageData as AtomicArCorePageModel
            ).run {
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.activity_home_main_container,
                        this,
                        AtomicARFaceAccessoriesFragment.TAG
                    ).commit()
            }
            observeWatchTryOn()
        }
    }

    /**
     * The view-in-space path marks the template's subCategory as "View" and passes the raw JSON
     * along. It registers no capture observer, so images captured here never swap fragments.
     */
    private fun launchViewWatchFragment(jsonFromWebView: String?) {
        jsonFromWebView?.let {
            mArCoreTemplateModel = getArCoreTemplateModel(it)
            (mArCoreTemplateModel.pageData  as AtomicArCorePageModel).also { template ->
                template.arCoreThreeLayerTemplateModel?.subCategory = "View"
                // Keeps the raw JSON so the try-on fragment built later can receive the same
                // response.
                mResponseString = it
                AtomicARWatchViewInSpaceFragment.newInstance(
                    atomicArCorePageModel = template,
                    responseString = it
                ).also { fragment ->
                    supportFragmentManager.beginTransaction().apply {
                        add(
                            R.id.activity_home_main_container,
                            fragment,
                            AtomicARWatchViewInSpaceFragment.TAG
                        )
                        commit()
                    }

                }
            }
        }
    }

    /**
     * The try-on path tags the template "TryOn" and adds the camera fragment, using its class
     * simple name as the tag. It then listens for captures, so a captured image moves the user to
     * the try-on fragment.
     */
    private fun launchWristCameraFragment(jsonFromWebView: String?) {
        jsonFromWebView?.let {
            mArCoreTemplateModel = getArCoreTemplateModel(it)
            (mArCoreTemplateModel.pageData as AtomicArCorePageModel).also { template ->
                template.arCoreThreeLayerTemplateModel?.subCategory = "TryOn"
                mResponseString = it
                AtomicARWristCameraFragment.newInstance(
                    atomicArCorePageModel = template
                ).also { fragment ->
                    supportFragmentManager.beginTransaction().apply {
                        add(
                            R.id.activity_home_main_container,
                            fragment,
                            AtomicARWristCameraFragment::class.java.simpleName
                        )
                        commit()
                    }

                }
                // Registered after commit, which only schedules the transaction, so the fragment
                // attaches after this observer exists.
                observeWatchTryOn()
            }
        }
    }

    /**
     * Each call adds another observer tied to this activity's lifecycle. LiveData delivers its
     * latest value when the observer becomes active, so a bitmap already held would trigger a
     * replacement right away.
     */
    private fun observeWatchTryOn() {
        mWatchTryOnViewModel.imageCapturedLiveData.observe(this, Observer<Bitmap> {
            if (!::mResponseString.isInitialized) return@Observer
            AtomicARWristTryOnFragment.newInstance(
                atomicArCorePageModel = mArCoreTemplateModel.pageData as AtomicArCorePageModel,
                responseString = mResponseString
            ).run {
                // replace removes every fragment currently in the container, so the camera
                // fragment is dropped and the try-on fragment takes its place.
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.activity_home_main_container,
                        this,
                        AtomicARWristTryOnFragment.TAG
                    ).commit()
            }
        })
    }

    override fun getMainLayout(): Int = R.layout.activity_arcore_layout
    private fun hideChatOverLay() {}
    override fun setHeaderName(headerName: String?) {}

    /**
     * The loader's result is cast with as, so a null or differently typed page throws instead of
     * returning.
     */
    private fun getArCoreTemplateModel(jsonFromWebView: String): AtomicArCoreTemplateModel =
        PageConverterLoader.buildPageResponse(jsonFromWebView, null) as AtomicArCoreTemplateModel

    /**
     * Back closes the whole activity rather than popping fragments; none of the transactions here
     * add to the back stack.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The immersive flags are re-applied every time the window regains focus, and the screen is
     * kept awake while this activity is shown.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if(hasFocus) {
            // Immersive screen
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

            // Keep screen on
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Only bundles whose "name" equals one of the two fragment class simple names are handled; any
     * other name is ignored. Both branches restart the activity with the bundle's extras. For
     * example, name = AtomicARWatchViewInSpaceFragment, category "watch", subCategory "TryOn"
     * opens a new instance on the wrist camera.
     */
    override fun onFragmentCallback(bundle: Bundle) {
       val fragmentName =  bundle.getString("name")
        if(fragmentName == AtomicARWatchViewInSpaceFragment::class.java.simpleName){
            // Passing false means the helper does not finish, so finish() is called explicitly
            // right after the new activity starts.
            launchActivity<ArCorePortraitActivity>(false){ intent ->
                intent.putExtra("category", bundle.getString("category"))
                intent.putExtra("subCategory", bundle.getString("subCategory"))
                intent.putExtra("jsonFromWebView", bundle.getString("jsonFromWebView"))
            }
            finish()
        }else if(fragmentName == AtomicARWristTryOnFragment::class.java.simpleName){
            launchActivity<ArCorePortraitActivity>(false){ intent ->
                intent.putExtra("category", bundle.getString("category"))
                intent.putExtra("subCategory", bundle.getString("subCategory"))
                intent.putExtra("jsonFromWebView", bundle.getString("jsonFromWebView"))
            }
            finish()
        }
    }

    override fun showProgressDialog() {
        showProgressSpinner(getString(R.string.loading))
    }

    /**
     * A null conversion tracks nothing. Otherwise the action's log map is replaced with a single
     * link-name entry, using pageType or "AR" when pageType is null.
     */
    override fun trackAction(actionModel: ActionModel) {
        ActionModelConverter.convertToAction(actionModel)?.let {
            val logsMap: MutableMap<String, String> = HashMap()
            logsMap["vzdl.page.linkName"] = it.pageType ?: "AR"
            it.logMap = logsMap
            basePresenter.trackAction(it)
        }
    }

    override fun hideProgressDialog() {
        hideProgressSpinner()
    }

    /**
     * The reified T lets the target class be named at the call site. The lambda fills the Intent's
     * extras before startActivity runs.
     */
    private inline fun <reified T : Any> AppCompatActivity.launchActivity(
        finishActivity: Boolean = false,
        bundle: (Intent) -> Unit
    ) {
        val intent = Intent(this, T::class.java)
        bundle(intent)
        startActivity(intent)
        if (finishActivity)
            finish()
    }
}
