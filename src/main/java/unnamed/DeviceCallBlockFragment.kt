/*
 * Shows one voice call-block service from a DeviceFgVoiceCallBlockModel: a header, the first
 * service block's title and a link, an on/off switch, and a list of links in a recycler view. The
 * model arrives as a parcelable argument and is read in loadFragmentArguments. initFragment then
 * finds the views, binds them and builds the adapter, in that order. Flipping the switch updates
 * the block's enabled flag and sends the block's secondary action through the injected presenter,
 * which calls onToggleFailure to undo the change when the toggle fails.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFSwitchCompact
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgVoiceCallBlockModel
import com.cybemex.mobilefirst.routermanagement.models.ServiceBlocksItemModel
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter
import javax.inject.Inject

class DeviceCallBlockFragment : RouterBaseFragment() , DeviceLandingPresenter.ToggleFailureListener{


    private var recyclerView: MFRecyclerView? = null
    private var headerView: MFHeaderView? = null
    /**
     * Filled by injectFragment and null until then.
     */
    @Inject
    @JvmField
    var presenter: DeviceLandingPresenter? = null
    private var callBlockModel: DeviceFgVoiceCallBlockModel? = null
    private var titleLabel: MFTextView? = null
    private var messageLabel: MFTextView? = null
    private var switchView: MFSwitchCompact? = null

    private var adapter: DeviceLinksAdapter? = null
    /**
     * The first entry of the model's serviceBlocks, set by bindContent; the switch and its
     * listener read and write its enabled flag.
     */
    private var serviceBlockItem: ServiceBlocksItemModel?= null

    fun getCallBlockModel(): DeviceFgVoiceCallBlockModel? {
        return callBlockModel
    }
    fun getServiceBlockItem(): ServiceBlocksItemModel? {
        return serviceBlockItem
    }

    companion object {
        /**
         * The response goes under BASE_FRAGMENT, the key loadFragmentArguments reads back as the
         * call-block model.
         */
        fun newInstance(baseResponse: BaseResponse): DeviceCallBlockFragment {
            val callBlockFragment = DeviceCallBlockFragment()
            val bundle = Bundle()
            bundle.putParcelable("BASE_FRAGMENT", baseResponse)
            callBlockFragment.arguments = bundle
            return callBlockFragment
        }
    }

    override fun loadFragmentArguments() {
        val bundle = arguments
        callBlockModel = bundle?.getParcelable("BASE_FRAGMENT")
    }

    override fun getPageType(): String {
        // With no model or no pageType this returns an empty page type.
        return callBlockModel?.pageType ?: ""
    }

    override fun getLayout(): Int {
        return R.layout.fg_call_block_fragment
    }

    override fun injectFragment() {
        ComponentLocator.fromContext(context?.applicationContext).inject(this)
    }

    /**
     * Views must be found before bindContent fills them, and the adapter is built last from the
     * model and presenter.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initViews(rootView)
        bindContent()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initViews(rootView: View?) {
        recyclerView = rootView?.findViewById(R.id.recyclerview)
        headerView = rootView?.findViewById(R.id.header_container)
        titleLabel = rootView?.findViewById(R.id.title_lbl)
        messageLabel = rootView?.findViewById(R.id.message_lbl)
        switchView = rootView?.findViewById(R.id.switchView)
    }


    private fun bindContent() {
        headerView?.setTitle(callBlockModel?.title)
        headerView?.setMessage(callBlockModel?.message)
        // Only the first block is shown; an empty serviceBlocks list makes get(0) throw, while a
        // null list leaves the item null.
        serviceBlockItem=callBlockModel?.serviceBlocks?.get(0)
        titleLabel?.text=serviceBlockItem?.title
        messageLabel?.text=serviceBlockItem?.primaryAction?.title
        bindActionLink(messageLabel as MFTextView,serviceBlockItem?.primaryAction)
        // The cast to Boolean needs a block with a non-null enabled value; a null there throws.
        switchView?.isChecked = serviceBlockItem?.enabled as Boolean

        switchView?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (serviceBlockItem?.enabled != isChecked) {
                serviceBlockItem?.setEnabled(isChecked)

                // The enable key is written into the secondary action's own extraParams map, which
                // is then passed as the request parameters.
                val hashMap = serviceBlockItem?.secondaryAction?.extraParams
                hashMap?.set("enable",isChecked.toString())
                val initialRequest = InitialRequest()
                initialRequest.setRequestParams(hashMap as Map<String, Any>?)
                presenter?.executeToggle(this@DeviceCallBlockFragment, serviceBlockItem?.secondaryAction, initialRequest)
            }
        }
    }

    /**
     * Worked case: the switch was on and the user turns it off, so the flag becomes false and
     * enable=false is sent; on failure the flag is set to true and the switch back on, and the
     * listener sees equal values and sends nothing.
     */
    override fun onToggleFailure() {
        if (switchView != null) {
            this.serviceBlockItem?.setEnabled(!switchView!!.isChecked())
            if (switchView != null) {
                switchView!!.setChecked(this.serviceBlockItem?.enabled as Boolean)
            }
        }
    }


    private fun bindActionLink(textView: MFTextView, action: Action?) {
        if (action != null) {
            // The link text comes from the stored block's primary action title; the action
            // argument only decides whether a link is set up.
            val title = serviceBlockItem?.primaryAction?.title
            ClickableTextUtils.setLinkText(
                "",
                title,
                "",
                ResourceUtils2.getColor(textView.context, R.color.mf_styleguide_black),
                textView,
                object : ClickableTextUtils.LinkClickListener {
                    // Tapping the link asks the presenter to show the model's tellMeMore content.
                    override fun onClick() {
                        presenter?.showTellMeMore(callBlockModel?.tellMeMore)
                    }
                })
        }
    }
    /**
     * A non-null response replaces the model and asks the adapter to redraw; the header, labels
     * and switch are not rebound here.
     */
    override fun onLatestResponse(baseResponse: BaseResponse?) {
        baseResponse?.let {
            callBlockModel = baseResponse as DeviceFgVoiceCallBlockModel?
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setupRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The non-null casts need a context, a model and an injected presenter; if any is null
        // this throws.
        adapter = DeviceLinksAdapter(context as Context, callBlockModel as DeviceFgVoiceCallBlockModel, presenter as DeviceLandingPresenter, this)
        recyclerView?.adapter = adapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
