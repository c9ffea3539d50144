/*
 * Shows an interstitial add-ons screen built from a VzInterstatialModel, which newInstance stores
 * in the fragment arguments as a Parcelable under TAG. loadFragmentArguments reads it back, and
 * initFragment looks up the header and both buttons before filling them, so initViews has to run
 * first. Only the right button can be shown. Its label depends on whether the mediaManagerPackage
 * app is installed, and a click either goes back or hands the action to the presenter.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import com.cybemex.mobilefirst.addons.models.VzInterstatialModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

class VzInterstatialFragment : BaseAddOnsFragment(), AddOnLinkListener {

    var model: VzInterstatialModel? = null
        private set

    @JvmField
    var presenter: AddOnsCategoryPresenter? = null

    /**
     * Both newInstance and loadFragmentArguments use this as the argument key; since it is the
     * class's simple name, every instance shares the same key.
     */
    val TAG: String = VzInterstatialFragment::class.java.simpleName
    val BACK_BUTTON = "backButton"
    val BACK = "back"
    private val mediaManagerPackage = "com.vcast.mediamanager"


    private var headerView: MFHeaderView? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null

    override fun getAnalyticsData(): Map<String, String>?
    {
        return model?.getAnalyticsData()
    }

    override fun getLayout(): Int {
        return AppResources11.Layout2.vz_interstatial_layout
    }

    override fun getPageType(): String {
        // With no model or no pageType this returns an empty page type.
        return model?.pageType ?: ""
    }

    override fun loadFragmentArguments() {
        // This throws if the fragment was created without arguments, and a bundle lacking the key
        // leaves model null.
        model = arguments!!.getParcelable(TAG)
    }

    override fun injectFragment() {
        PanelInjectorLocator.getInjector(context!!.applicationContext).inject(this)
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initViews(rootView)
        setupHeader()
        setupButtons()
    }

    private fun setupHeader() {
        headerView?.setTitle(model?.title)
        headerView?.divider?.visibility= View.GONE
    }

    private fun setupButtons() {
        // Without a PrimaryButton action the right button is hidden; the left button is hidden in
        // every case.
        if (model?.buttonActionMap?.get("PrimaryButton") != null) {

            // With no right button or context, the package manager is null; isPackageInstalled
            // treats that as not installed, so alternateTitle is used.
            val pm = rightButton?.context?.packageManager

            if(isPackageInstalled(mediaManagerPackage,pm)) {
                rightButton?.text = model?.buttonActionMap?.get("PrimaryButton")?.title
            }else{
                rightButton?.text = model?.buttonActionMap?.get("PrimaryButton")?.alternateTitle
            }

            rightButton?.setOnClickListener(View.OnClickListener {
                // The action is read again at click time. The page types backButton and back,
                // compared ignoring case, trigger onBackPressed instead of the presenter.
                val pageAction: Action? = model?.buttonActionMap?.get("PrimaryButton")
                if (BACK_BUTTON.equals(pageAction?.pageType, true)||BACK.equals(pageAction?.pageType, true) )
                {
                    onBackPressed()
                }
                else {
                    presenter?.executeAction(model?.buttonActionMap?.get("PrimaryButton"))
                }
            })

        }
        else
            rightButton?.visibility = View.GONE
        leftButton?.visibility= View.GONE
    }

    private fun initViews(rootView: View?) {
        headerView = rootView?.findViewById(AppResources11.Id.header_container)
        leftButton= rootView?.findViewById(AppResources11.Id.btn_left)
        rightButton= rootView?.findViewById(AppResources11.Id.btn_right)
    }

    /**
     * Returns false for a null name or package manager, or when getPackageInfo throws
     * NameNotFoundException.
     */
    private fun isPackageInstalled(packagename: String?, packageManager: PackageManager?): Boolean {

        packageManager ?: return false

        packagename  ?: return false

        try {
            packageManager.getPackageInfo(packagename, 0) ?: return false
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

        return true
    }



    override fun onLinkClicked(openURLAction: Action) {
        presenter?.executeAction(openURLAction)
    }

    /**
     * Selection and item callbacks are ignored on this screen.
     */
    override fun onSelectionChanged(index: Int, selected: Boolean) {

    }

    override fun onItemClicked(item: RLineItemModel) {

    }

    companion object {

        fun newInstance(response: BaseResponse): VzInterstatialFragment {
            val fragment = VzInterstatialFragment()
            val b = Bundle()
            // The response is cast to Parcelable, so a BaseResponse that is not Parcelable throws
            // ClassCastException here.
            b.putParcelable(fragment.TAG,response as Parcelable?)
            fragment.arguments = b
            return fragment
        }
    }

}
