/*
 * Shows a network outage page built from a NetworkOutageTemplateModel: the model arrives through
 * fragment arguments, and initFragment finds the views and then fills in the texts, an optional
 * coloured banner, an optional subscription button and a list adapter. Button taps and adapter
 * actions go through dispatchAction, which either hands a matching dialog model to the injected
 * presenter or falls back to the base handleAction. A later NetworkOutageTemplateModel from
 * onLatestResponse replaces the model and rebinds everything. A NetworkOutageDialogModel from
 * processServerResponse is shown as a dialog fragment.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.template.NetworkOutageBanner
import com.cybemex.mobilefirst.setup.models.template.NetworkOutageDialogModel
import com.cybemex.mobilefirst.setup.models.template.NetworkOutageTemplateModel
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter
import javax.inject.Inject

class NetworkOutageFragment : ActionFragment(), OutageAdapter.OnLinkClickListener {

    private var messageView: MFTextView? = null
    private var descriptionView: MFTextView? = null
    private var recyclerView: MFRecyclerView? = null
    private var titleView: MFTextView? = null
    private var subMessageView: MFTextView? = null
    /**
     * The single source for every bind call; it is null until loadFragmentArguments or
     * onLatestResponse sets it, and each bind then leaves views empty.
     */
    private var model: NetworkOutageTemplateModel? = null
    private var subTitleView: MFTextView? = null
    private var tellMeButton: RoundRectButton? = null
    private var listTitleView: MFTextView? = null
    private var listDescView: MFTextView? = null
    private var iconView: ImageView? = null
    private var containerLayout: ConstraintLayout? = null
    private var adapter: OutageAdapter? = null

    /**
     * Filled by injectFragment; setupAdapter creates no adapter while this is still null.
     */
    @JvmField
    @Inject
    var accountLandingPresenter: AccountLandingPresenter? = null

    override fun loadFragmentArguments() {
        arguments?.let {
            val extras = it.get("BASE_FRAGMENT")
            if (extras != null) {
                // A non-null argument of any other type throws ClassCastException here.
                model = extras as NetworkOutageTemplateModel
            }
        }
    }

    override fun getLayout(): Int = AppResources.LayoutIds.network_outage_template

    override fun getPageType(): String? = model?.pageType

    companion object {
        /**
         * These values are mutable and static, so a change is seen by every instance.
         */
        private var fullDateFormat = "EEEE, h:mm a"
        private var timeFormat = "h:mm a"
        private var separator = " "

        fun getFullDateFormat(): String = fullDateFormat
        fun getTimeFormat(): String = timeFormat
        fun getSeparator(): String = separator

        @JvmStatic
        fun newInstance(baseResponse: BaseResponse): NetworkOutageFragment {
            val fragment = NetworkOutageFragment()
            val args = Bundle().apply {
                // The response must implement Parcelable, or this cast throws.
                putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    override fun initFragment(rootView: View) {
        // The views must be looked up first, because the bind steps use safe calls and silently do
        // nothing on null views.
        initViews(rootView)
        bindData()
        bindButton()
        setupAdapter()
    }

    private fun initViews(rootView: View?) {
        titleView = rootView?.findViewById(AppResources.ViewIds.tvtitle)
        messageView = rootView?.findViewById(AppResources.ViewIds.tvmessage)
        subTitleView = rootView?.findViewById(AppResources.ViewIds.tvsubtitle)
        subMessageView = rootView?.findViewById(AppResources.ViewIds.tvsubmessage)
        descriptionView = rootView?.findViewById(AppResources.ViewIds.tvdescription)
        tellMeButton = rootView?.findViewById(AppResources.ViewIds.btntellme)
        recyclerView = rootView?.findViewById(AppResources.ViewIds.recyclerview)
        listTitleView = rootView?.findViewById(AppResources.ViewIds.tv_list_title)
        iconView = rootView?.findViewById(AppResources.ViewIds.img_icon)
        listDescView = rootView?.findViewById(AppResources.ViewIds.tv_list_desc)
        containerLayout = rootView?.findViewById(AppResources.ViewIds.relativeContainer)
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    private fun bindData() {
        titleView?.text = model?.title
        messageView?.text = model?.message
        setTextWithPrefix(subTitleView, model?.subTitle, model?.bannerSubtitle)
        subMessageView?.text = model?.subMessage
        descriptionView?.text = model?.description
        // Without a banner the whole container is hidden, so no stale banner from an earlier model
        // stays visible after a rebind.
        model?.banner?.let {
            containerLayout?.visibility = View.VISIBLE
            bindBanner(it)
        } ?: run {
            containerLayout?.visibility = View.GONE
        }
    }

    private fun bindBanner(banner: NetworkOutageBanner) {
        listTitleView?.apply {
            // The text colour is applied only when it passes the validity check, because
            // Color.parseColor throws on a malformed string.
            banner.title?.let {
                visibility = View.VISIBLE
                text = it
                if(ViewHelper2.isValidColorCode(banner.textColor))
                    setTextColor(Color.parseColor(banner.textColor))
            } ?: run {
                visibility = View.GONE
            }
        }

        listDescView?.apply {
            banner.message?.let {
                visibility = View.VISIBLE
                // The banner message is the text and the banner subtitle is the prefix, so the
                // same time formatting as the page subtitle applies here.
                setTextWithPrefix(this, banner.message, banner.subtitle)
                if(ViewHelper2.isValidColorCode(banner.textColor))
                    setTextColor(Color.parseColor(banner.textColor))
            } ?: run {
                visibility = View.GONE
            }
        }


        containerLayout?.apply {
            if(ViewHelper2.isValidColorCode(banner.bgColor))
                setBackgroundColor(Color.parseColor(banner.bgColor))
        }

        var imageRes : Int
        iconView?.apply {
            // A result of 0 means no drawable matched the icon name; the old image is kept and no
            // tint is applied.
            imageRes = IconHelper.getResourceId(context, banner.icon)
            if(imageRes != 0) {
                setImageResource(imageRes)
                if(ViewHelper2.isValidColorCode(banner.textColor))
                    ImageViewTint.setTint(this,ColorStateList.valueOf(Color.parseColor(banner.textColor)))
            }
        }
    }

    // With a banner title on the model the text is formatted as a time and shown after the trimmed prefix.
    private fun setTextWithPrefix(
        view: MFTextView?,
        text: String?,
        prefix: String?
    ) {
        // An empty text leaves the view's current content unchanged. With a prefix of " Updated "
        // and a formatted result of "3:15 PM", the view shows "Updated 3:15 PM".
        if (StringUtils2.isNotEmpty(text)) {
            if (StringUtils2.isNotEmpty(model?.bannerTitle)) {
                val formattedDate = CommonUtils.formatDate(timeFormat, model?.bannerTitle, text)
                if (StringUtils2.isNotEmpty(formattedDate)) {
                    view?.text = nullToEmpty(prefix?.trim()) + separator + formattedDate
                } else {
                    // When formatting yields nothing, the untrimmed prefix is joined to the raw
                    // text with no separator.
                    view?.text = nullToEmpty(prefix) + text
                }
            } else {
                view?.text = nullToEmpty(prefix) + text
            }
        }
    }

    private fun bindButton() {
        // Only an action stored under this key produces the button; without one the button is
        // hidden.
        model?.actionMap?.get("subscriptionButton")?.let { action ->
            tellMeButton?.apply {
                visibility = View.VISIBLE
                text = action.title
                setOnClickListener { dispatchAction(action) }
            }
        } ?: run {
            tellMeButton?.visibility = View.GONE
        }
    }

    private fun setupAdapter() {
        if (accountLandingPresenter != null) {
            // A new adapter is built on every call, so a rebind replaces the whole list with the
            // current model's rows.
            adapter = OutageAdapter(model?.sectionRows, context, this, model?.bannerTitle)
            recyclerView?.adapter = adapter
        }
    }

    private fun dispatchAction(action: Action) {
        val dialogMap = model?.dialogMap
        // An action whose page type has an entry in the dialog map is reported and then published
        // through the presenter instead of being handled directly.
        if (dialogMap != null && dialogMap.containsKey(action.pageType)) {
            reportAction(action)
            accountLandingPresenter?.publishResponseEvent(dialogMap[action.pageType])
        } else {
            handleAction(action)
        }
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        baseResponse?.let {
            // Responses of any other type are ignored, and the current model stays in place.
            if (it is NetworkOutageTemplateModel) {
                model = it
                bindData()
                bindButton()
                // initViews is not repeated here, because the views found in initFragment are
                // reused.
                setupAdapter()
            }
        }
    }

    override fun processServerResponse(baseResponse: BaseResponse?) {
        baseResponse?.let {
            if (it is NetworkOutageDialogModel) {
                // Without an attached activity, no transaction is created and no dialog is shown.
                val transaction: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()
                transaction?.let { fm ->
                    val dialogFragment = NetworkOutageDialogFragment.newInstance(it)
                    // The class name is used as the fragment tag.
                    dialogFragment.show(fm, NetworkOutageDialogFragment::class.java.name)
                }
            }
        }
    }

    /**
     * Returns null until a model is loaded.
     */
    override fun getAnalyticsInfo(): HashMap<String, String>? = model?.extras

    override fun onLinkClicked(action: Action) {
        // Link taps from the adapter skip the dialog-map check and go straight to the base
        // handler.
        handleAction(action)
    }

    override fun onActionClicked(action: Action) {
        // Adapter actions take the same route as the subscription button.
        action?.let { dispatchAction(it) }
    }

    /**
     * Needed because concatenating a null String? in Kotlin produces the literal text "null".
     */
    private fun nullToEmpty(value: String?): String = value ?: ""

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
