/*
 * Shows a device pay-off screen built from a parcelable model that newInstance stores in the
 * fragment arguments. initFragment runs bindViews, which reads the model and finds the views, and
 * then initUI, which fills the title, buttons and row list from that model. Button and row clicks
 * are handed to the injected presenter as actions. The one exception is a footer action whose page
 * type is "back" in any letter case, which goes back locally instead.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.setup.models.account.device.DevicePayOffInformationModel
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class DevicePayOffInfoFragment : BaseFragment(), View.OnClickListener, DevicePayOffAdapter.RowClickListener {
    private var title: MFTextView? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Both page types come from the model in bindViews, so getPageType and getParentPage return
     * null until it has run or when the model is missing.
     */
    private var mPageType: String? = null
    private var parentPageType: String? = null

    private var devicePayOffInfo: DevicePayOffInformationModel? = null
    override fun getLayout(): Int {
        return AppResources10.Layout2.layout_device_pay_off_info
    }

    override fun getPageType(): String? {
        return mPageType
    }

    override fun getParentPage(): String? {
        return parentPageType
    }

    /**
     * injectFragment fills this from the application's dependency graph, and every call uses ?. so
     * clicks before injection do nothing.
     */
    @Inject
    @JvmField
    var presenter: DeviceLandingPresenter? = null
    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    override fun initFragment(rootView: View?) {
        bindViews(rootView)
        initUI()
    }

    private fun bindViews(view: View?) {
        // The key must match the one written in newInstance; without arguments the model stays
        // null and every view is left with its layout defaults.
        devicePayOffInfo = arguments?.getParcelable("DEVICE_PAY_OFF_INFORMATION_FRAGMENT_EXTRA")
        mPageType = devicePayOffInfo?.pageType
        parentPageType = devicePayOffInfo?.parentPageType
        title = view?.findViewById(AppResources10.Id.title)
        primaryButton = view?.findViewById(AppResources10.Id.btn_right)
        secondaryButton = view?.findViewById(AppResources10.Id.btn_left)
        recyclerView = view?.findViewById(AppResources10.Id.recyclerView)
    }

    private fun initUI() {
        title?.text = devicePayOffInfo?.title
        val primaryTitle = devicePayOffInfo?.primaryButtonAction?.title
        // TextUtils.isEmpty treats null and "" alike, so a missing action or title hides the
        // button instead of showing it blank.
        if (!TextUtils.isEmpty(primaryTitle)) {
            primaryButton?.text = primaryTitle
        } else {
            primaryButton?.visibility = View.GONE
        }
        val secondaryTitle = devicePayOffInfo?.footerAction?.title
        if (!TextUtils.isEmpty(secondaryTitle)) {
            secondaryButton?.text = secondaryTitle
        } else {
            secondaryButton?.visibility = View.GONE
        }
        primaryButton?.setOnClickListener(this)
        secondaryButton?.setOnClickListener(this)

        val list = devicePayOffInfo?.items
        // The list and adapter are set up only when items is non-null; otherwise the RecyclerView
        // has no adapter and shows no rows.
        if (list != null) {
            recyclerView?.layoutManager = LinearLayoutManager(context)
            val adapter = DevicePayOffAdapter(list)
            adapter.setOnRowClickListener(this)
            recyclerView?.adapter = adapter
            recyclerView?.setHasFixedSize(true)
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == AppResources10.Id.btn_right) {
            presenter?.executeAction(devicePayOffInfo?.primaryButtonAction)
        } else if (id == AppResources10.Id.btn_left) {
            val pageTypeOfBtn = devicePayOffInfo?.footerAction?.pageType
            // The comparison ignores case, so "Back" or "BACK" also return without asking the
            // presenter.
            if ("back".equals(pageTypeOfBtn, ignoreCase = true)) {
                onBackPressed()
            } else {
                presenter?.executeAction(devicePayOffInfo?.footerAction)
            }
        }
    }

    override fun onRowClick(position: Int) {
        presenter?.executeAction(
            SetupActionConverter.toModel(
                devicePayOffInfo?.items?.get(position)?.link as ButtonAction?
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(devicePayOffInformationModel: DevicePayOffInformationModel): DevicePayOffInfoFragment {
            val instance = DevicePayOffInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable("DEVICE_PAY_OFF_INFORMATION_FRAGMENT_EXTRA", devicePayOffInformationModel)
            instance.arguments = bundle
            return instance
        }
    }
}
