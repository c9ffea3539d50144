/*
 * Shows a device details page built from a parcelable response that newInstance stores under
 * "BASE_FRAGMENT" and loadFragmentArguments reads back as deviceModel. initFragment depends on
 * that model being loaded first: it looks up each view, then fills the header title, device image,
 * heading, device name, a hidden MDN field, a clickable link and a row list, all taken from the
 * model's pageModel. The public presenter field is the shared route for user actions. It is handed
 * to the row adapter, and DeviceActionClickListener reads it. If deviceModel is null, every view
 * is left empty through the safe calls.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.toolbox.ImageLoader
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.vieworders.ViewDeviceRdDetailsModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewDeviceRdDetailsPageModel
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter

class DeviceRdDetailsFragment : BaseFragment() {

    private var deviceImage: ImageView? = null
    private var headerView: MFHeaderView? = null
    private var deviceNameView: MFTextView? = null
    private var mImageLoader: ImageLoader? = null

    private var pageModel: ViewDeviceRdDetailsPageModel? = null
    private var deviceModel: ViewDeviceRdDetailsModel? = null
    private var mdnView: MFTextView? = null
    private var headingView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var sectionHeadingView: MFTextView? = null
    private var sectionList: RecyclerView? = null
    @JvmField
    var presenter: ViewOrderDetailsPresenter? = null

    override fun getLayout(): Int =
        AppResources10.Layout2.fragment_device_rd_details_fragment

    /**
     * Null until loadFragmentArguments has set deviceModel.
     */
    override fun getPageType(): String? = deviceModel?.pageKind

    override fun loadFragmentArguments() {
        arguments?.let {
            // A missing key gives null, while a parcelable of another type makes this cast throw
            // ClassCastException.
            deviceModel =
                it.getParcelable("BASE_FRAGMENT") as ViewDeviceRdDetailsModel?
        }
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // Cached here, so later reads through pageModel and through deviceModel?.pageModel give
        // the same object.
        pageModel = deviceModel?.pageModel

        mImageLoader = ImageLoaderProvider.getInstance(context).getImageLoader()

        headerView =
            rootView?.findViewById(AppResources10.Id.headerContainer)
        headerView?.title?.text = deviceModel?.pageModel?.title

        deviceImage = rootView?.findViewById(AppResources10.Id.item_device_image)
        headingView = rootView?.findViewById(AppResources10.Id.item_heading)
        deviceNameView = rootView?.findViewById(AppResources10.Id.item_device_name)
        mdnView = rootView?.findViewById(AppResources10.Id.item_mdn)
        messageView = rootView?.findViewById(AppResources10.Id.item_message)
        sectionHeadingView = rootView?.findViewById(AppResources10.Id.tv_device_section_heading)
        // INVISIBLE keeps the image's layout space, so the view only becomes visible when
        // deviceDetails carries an image URL.
        deviceImage?.visibility = View.INVISIBLE

        pageModel?.deviceDetails?.let { model ->
            if (model.imageURL != null) {
                deviceImage?.let { iv ->
                    iv.visibility = View.VISIBLE
                    // The same drawable is passed as both the default and the error image, so it
                    // shows while loading and also when the load fails.
                    mImageLoader?.get(
                        model.imageURL,
                        ImageLoader.getImageListener(
                            iv,
                            AppResources10.DrawableIds.mf_imageload_error,
                            AppResources10.DrawableIds.mf_imageload_error
                        )
                    )
                }
            }
        }

        sectionList = rootView?.findViewById(AppResources10.Id.rv_device_section_list)
        // With nested scrolling off, the list moves with the outer scroll container instead of
        // scrolling by itself.
        sectionList?.setNestedScrollingEnabled(false)
        sectionList?.layoutManager = LinearLayoutManager(context)
        // Only the first shipment's rows are shown. A null or empty shipments list passes null
        // rows, and the presenter is passed as it is now, possibly null.
        sectionList?.adapter =
            PaymentRowAdapter(deviceModel?.pageModel?.shipments?.firstOrNull()?.rowValues, presenter)

        headingView?.text = pageModel?.deviceDetails?.deviceTitle
        deviceNameView?.text = pageModel?.deviceDetails?.deviceMessage
        mdnView?.text = pageModel?.deviceDetails?.deviceMdn
        // The MDN text is filled in but then removed from the layout with GONE.
        mdnView?.visibility = View.GONE

        // The link is appended to the message view in black, and its listener reads
        // fragment.presenter at tap time, not now.
        pageModel?.deviceDetails?.link?.let { action->
            LinkTextHelper.appendClickable(
                messageView, action.title, Color.BLACK,
                DeviceActionClickListener(action, this)
            )
        }

        // The heading comes from the same first shipment whose rows fill the list above.
        sectionHeadingView?.text =pageModel?.shipments?.firstOrNull()?.title
    }

    companion object Factory {
        /**
         * The response must implement Parcelable or the cast throws, and the key must match the
         * one loadFragmentArguments reads.
         */
        fun newInstance(orderDetails: BaseResponse): BaseFragment =
            DeviceRdDetailsFragment().apply {
                Bundle().let {
                    it.putParcelable("BASE_FRAGMENT", orderDetails as Parcelable)
                    arguments = it
                }
            }
    }
}
