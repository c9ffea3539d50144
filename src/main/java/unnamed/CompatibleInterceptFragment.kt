/*
 * Shows a device-compatibility intercept screen with a header, an optional HTML description and a
 * single primary action button. The view model is read from the fragment arguments in
 * loadFragmentArguments and the presenter is injected. initFragment then finds the views and binds
 * the header, buttons and description in that order, so the views must exist before binding.
 * newInstance stores the response under this fragment's class-name TAG key, which is the same key
 * loadFragmentArguments reads back.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFWebView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.addons.models.DeviceCompatibleViewModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.core.models.BaseResponse
import javax.inject.Inject

class CompatibleInterceptFragment : BaseAddOnsFragment() {

    @Inject
    @JvmField
    var presenter: AddOnsCategoryPresenter? = null

    private var header: MFHeaderView? = null
    private var description: MFWebView? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null

    /**
     * Instance property, used as the argument key both when writing and when reading the
     * arguments.
     */
    val TAG: String = CompatibleInterceptFragment::class.java.simpleName

    override fun getLayout(): Int = R.layout.compatible_intercept_layout

    var viewModel: DeviceCompatibleViewModel? = null
        private set

    override fun getPageType(): String = viewModel?.pageType ?: ""

    override fun getAnalyticsData(): Map<String, String>? {
        return viewModel?.analyticsData
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment was created without arguments, so instances should come from
        // newInstance. The stored parcel is expected to be a DeviceCompatibleViewModel.
        viewModel = arguments!!.getParcelable(TAG)
    }

    override fun injectFragment() {
        // Needs the fragment to be attached, because context!! throws otherwise.
        PanelInjectorLocator.getInjector(context!!.applicationContext).inject(this)
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initViews(rootView)
        bindHeader()
        bindButtons()
        bindDescription()
    }

    private fun bindDescription() {
        // A null or empty description leaves the view at its layout visibility.
        if (!TextUtils.isEmpty(viewModel?.description)) {
            description?.visibility = View.VISIBLE
            description?.linkText(viewModel?.description, null)
        }
    }

    private fun bindHeader() {
        header?.setTitle(viewModel?.title)
        header?.setMessage(viewModel?.message)
    }

    private fun bindButtons(){
        // Only the "PrimaryButton" entry is used; it sets the right button's title and its click
        // action. Without that entry, the right button is hidden.
        if (viewModel?.buttonActionMap?.get("PrimaryButton") != null) {
            rightButton?.text = viewModel?.buttonActionMap?.get("PrimaryButton")?.title
            rightButton?.setOnClickListener{ v ->
                if(null != presenter)run {
                    presenter!!.executeAction(viewModel?.buttonActionMap?.get("PrimaryButton"))
                }
            }
        } else {
            rightButton?.visibility = View.GONE
        }
        // The left button is hidden in every case.
        leftButton?.visibility = View.GONE
    }

    private fun initViews(rootView: View?) {
        header = rootView?.findViewById(R.id.header_container)
        description = rootView?.findViewById(R.id.description)
        leftButton = rootView?.findViewById(R.id.btn_left)
        rightButton = rootView?.findViewById(R.id.btn_right)
    }

    companion object {
        /**
         * Inside the outer apply, TAG resolves to the new fragment's TAG property. The cast to
         * Parcelable throws ClassCastException if the response does not implement Parcelable.
         */
        fun newInstance(baseresponse: BaseResponse) = CompatibleInterceptFragment().apply {
            arguments = Bundle().apply {
                putParcelable(TAG, baseresponse as Parcelable)
            }
        }
    }
}
