/*
 * Fills a RecyclerView with one network outage card per SectionRowModel, showing or hiding each
 * part of the card according to whether the row supplies it. onBindViewHolder drives the work in a
 * fixed order: the text fields and a three-swatch color legend come first, then nested outage
 * rows, each with its own timeline of row items. After those come an optional web page, a primary
 * link, a footer button and a list of extra links. Clicks leave through OnLinkClickListener: the
 * primary link and the button call onActionClicked, and the extra links call onLinkClicked.
 * Holders are recycled, so every bind empties the containers it fills and sets each view's
 * visibility in both directions. Message texts may be turned into formatted dates through
 * placeholderValue and formats taken from NetworkOutageFragment.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.MFWebView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.setup.models.template.NetworkOutageRowValues
import com.cybemex.mobilefirst.setup.models.template.SectionRowItemModel
import com.cybemex.mobilefirst.setup.models.template.SectionRowModel
import org.json.JSONObject

/**
 * A null rows gives an empty list, and a null mContext reaches every inflate and color lookup;
 * placeholderValue only matters inside formatMessage.
 */
class OutageAdapter(
    private val rows: List<SectionRowModel>?,
    private val mContext: Context?,
    val onLinkClick: OnLinkClickListener,
    private val placeholderValue: String?
) : RecyclerView.Adapter<OutageAdapter.ViewHolder>() {
    /**
     * onActionClicked serves the primary link and the footer button, while onLinkClicked serves
     * each entry built by bindLinks.
     */
    interface OnLinkClickListener {
        fun onLinkClicked(action: Action)

        fun onActionClicked(action: Action)
    }

    /**
     * Every lookup except rowContainer may be null, so a layout can leave out any of these views
     * and the binders skip it.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: MFTextView? = view.findViewById(AppResources10.Id.tvtitle)
        val messageView: MFTextView? = view.findViewById(AppResources10.Id.tvmessage)
        val subMessageView: MFTextView? = view.findViewById(AppResources10.Id.tvsubmessage)
        val lowView: MFTextView? = view.findViewById(AppResources10.Id.low)
        val highView: MFTextView? = view.findViewById(AppResources10.Id.high)
        val descView: MFTextView? = view.findViewById(AppResources10.Id.tv_desc)
        val rowContainer: LinearLayout = view.findViewById(AppResources10.Id.rowContainer)
        val linkView: MFTextView? = view.findViewById(AppResources10.Id.tvlink)
        val additionalContainer: LinearLayout? = view.findViewById(AppResources10.Id.additionalContainer)
        val leftButton: RoundRectButton? = view.findViewById(AppResources10.Id.btn_left)
        val footerContainer: RelativeLayout? = view.findViewById(AppResources10.Id.footerContainer)
        val webView: MFWebView? = view.findViewById(AppResources10.Id.webView)
        val highColorView: MFTextView? = view.findViewById(AppResources10.Id.highColor)
        val mediumColorView: MFTextView? = view.findViewById(AppResources10.Id.mediumColor)
        val lowColorView: MFTextView? = view.findViewById(AppResources10.Id.lowColor)
    }

    /**
     * bindWebView registers this object with the page under the name handler; its postMessage
     * takes no arguments and returns true.
     */
    class JsBridge(private val mContext: OutageAdapter) {
        @JavascriptInterface
        fun postMessage() = true
    }

    override fun getItemCount() = rows?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(mContext).inflate(AppResources10.Layout2.network_outage_inflater, parent, false)
        return ViewHolder(v)
    }

    /**
     * Each part is bound whether or not it is present, so a recycled holder keeps nothing from the
     * card it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = rows?.get(position)
        setTextOrHide(holder.titleView, row?.title)
        setTextOrHide(holder.messageView, row?.message)
        setTextOrHide(holder.subMessageView, row?.subMessage)

        setTextOrHide(holder.lowView, row?.leftText)
        setTextOrHide(holder.highView, row?.rightText)

        // Every bound row must carry a bulletList, and a null one throws here.
        val colors = row?.bulletList ?: throw NullPointerException()

        var lowColor: String? = null
        var mediumColor: String? = null
        var highColor: String? = null

        // Index 0 is low, 1 medium and 2 high; entries past the third are ignored, and a list of
        // two leaves all three swatches hidden.
        if (colors.size >= 3) {
            lowColor = colors[0]
            mediumColor = colors[1]
            highColor = colors[2]
        }

        setBackgroundColorOrHide(holder.highColorView, highColor)
        setBackgroundColorOrHide(holder.mediumColorView, mediumColor)
        setBackgroundColorOrHide(holder.lowColorView, lowColor)

        setTextOrHide(holder.descView, row?.description)

        // Emptied first because a recycled holder still holds the outage rows of its earlier card.
        holder.rowContainer.removeAllViews()
        row?.outageRows?.forEach { addOutageRow(it, holder.rowContainer) }

        bindWebView(holder.webView, row)
        bindLinkText(holder.linkView, row?.primaryAction)
        bindButton(holder, row?.secondaryAction)
        bindLinks(holder.additionalContainer, row?.actions)
    }

    /**
     * Shows the footer and button only when an action exists and the button view exists; every
     * other case hides both.
     */
    private fun bindButton(
        holder: ViewHolder,
        action: Action?
    ) {
        if (action != null) {
            holder.footerContainer?.visibility = View.VISIBLE
            holder.leftButton?.visibility = View.VISIBLE
            holder.leftButton?.text = action.title
            // setOnClickListener returns Unit, so clickSet is non-null exactly when leftButton was
            // found.
            val clickSet = holder.leftButton?.setOnClickListener {
                onLinkClick.onActionClicked(action)
            }
            // Without a button to wire up, the footer is hidden again below.
            if (clickSet != null) {
                return
            }
        }
        holder.leftButton?.visibility = View.GONE
        holder.footerContainer?.visibility = View.GONE
    }

    /**
     * Builds one tappable title per action from the progress layout, hiding the layout's message
     * and nested container, and reuses nothing from a previous bind.
     */
    private fun bindLinks(layout: LinearLayout?, list: List<Action>?) {
        layout?.removeAllViews()

        list?.forEach { action ->
            val v = LayoutInflater.from(mContext)
                .inflate(AppResources10.Layout2.network_outage_progress_inflate, layout, false)

            val tvtitle = v.findViewById<MFTextView>(AppResources10.Id.tvtitle)
            val tvmessage = v.findViewById<MFTextView>(AppResources10.Id.tvmessage)
            val linearContainer = v.findViewById<LinearLayout>(AppResources10.Id.linearContainer)

            tvmessage?.visibility = View.GONE
            linearContainer?.visibility = View.GONE

            tvtitle?.let { setTextWithIcon(it, action.title, AppResources10.DrawableIds.external_link_icon, true, true) }

            tvtitle?.setOnClickListener { onLinkClick.onLinkClicked(action) }
            layout?.addView(v)
        }
    }

    /**
     * A null action or a null or empty title hides the link; only a titled action shows it with a
     * trailing chevron.
     */
    private fun bindLinkText(view: MFTextView?, action: Action?) {
        if (view != null) {
            if (action != null) {
                if (action.title.isNullOrEmpty()) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                    view.text = action.title
                    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources10.DrawableIds.chevron_right, 0)
                    // compoundDrawablePadding is in pixels, so this gap does not scale with screen
                    // density.
                    view.compoundDrawablePadding = 10
                    view.setOnClickListener {
                        onLinkClick.onActionClicked(action)
                    }
                }
            } else {
                view.visibility = View.GONE
                // Swaps in an empty listener so a recycled view no longer fires the action of the
                // card it showed before.
                view.setOnClickListener {  }
            }
        }
    }

    /**
     * Only a row with a url shows the web view; in that case the view must exist, and a missing
     * one throws.
     */
    private fun bindWebView(view: MFWebView?, row: SectionRowModel?) {
        val url = row?.url
        if (url != null) {
            val webView = view ?: throw NullPointerException()
            webView.clearCache(true)
            val settings = webView.settings
            settings?.javaScriptEnabled = true
            settings?.domStorageEnabled = true
            // Script in the loaded page can reach JsBridge through the global name handler.
            webView.addJavascriptInterface(JsBridge(this), "handler")
            webView.loadUrl(url)
            // Posts the row's text to the page when loading starts and when it finishes.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String) {
                    super.onPageFinished(view, url)
                    // quote wraps the text as a JSON string literal that can sit as a JavaScript
                    // argument; a null centerText becomes the text null through toString.
                    view?.loadUrl("javascript:postMessage(${JSONObject.quote(row?.centerText.toString())}, '*');")
                }
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    view?.loadUrl("javascript:postMessage(${JSONObject.quote(row?.centerText.toString())}, '*');")
                }
            }
            webView.visibility = View.VISIBLE
        } else {
            view?.visibility = View.GONE
        }
    }

    /**
     * Each outage row reuses the progress layout: the message is date-formatted with the full date
     * format, and the nested container appears only for a non-empty rowItems list.
     */
    private fun addOutageRow(values: NetworkOutageRowValues?, layout: LinearLayout?) {
        val v = LayoutInflater.from(mContext)
            .inflate(AppResources10.Layout2.network_outage_progress_inflate, layout, false)

        val tvtitle = v.findViewById<MFTextView>(AppResources10.Id.tvtitle)
        val tvmessage = v.findViewById<MFTextView>(AppResources10.Id.tvmessage)
        val container = v.findViewById<LinearLayout>(AppResources10.Id.linearContainer)

        setTextOrHide(tvtitle, values?.title)
        setTextOrHide(
            tvmessage,
            formatMessage(values?.message, NetworkOutageFragment.getFullDateFormat())
        )
        val rowItems = values?.rowItems
        if (rowItems != null) {
            if (rowItems.size > 0) {
                container.visibility = View.VISIBLE
                addRowItems(rowItems, container)
            } else {
                container.visibility = View.GONE
            }
        } else {
            container.visibility = View.GONE
        }

        layout?.addView(v)
    }

    /**
     * Lays out row items as a vertical timeline, with one icon, title and message per item and a
     * line joining each item to the next.
     */
    private fun addRowItems(list: List<SectionRowItemModel>?, layout: LinearLayout) {
        layout.removeAllViews()

        list?.forEachIndexed { i, item ->
            val v = LayoutInflater.from(mContext).inflate(AppResources10.Layout2.network_outage_progress_inflate_two, layout, false)

            val tvtitle = v.findViewById<MFTextView>(AppResources10.Id.tvtitle)
            val tvmessage = v.findViewById<MFTextView>(AppResources10.Id.tvmessage)
            val verticalLine = v.findViewById<View>(AppResources10.Id.verticalLine)
            val ivicon = v.findViewById<ImageView>(AppResources10.Id.ivicon)

            setTextOrHide(tvtitle, item?.title)
            // The subtitle becomes a prefix, so a subtitle of "Start" and a message of "x" give
            // "Start" + separator + "x"; a blank subtitle adds nothing.
            setTextOrHide(tvmessage, formatPrefix(item?.subtitle) + formatMessage(item?.message, NetworkOutageFragment.getTimeFormat()))

            // Only an explicit disable of false picks grey; a true value or a null item falls
            // through to black.
            if (item?.disable == false) {
                mContext?.let {
                    tvtitle.setTextColor(ResourceUtils2.getColor(it, AppResources10.Color2.mf_grey))
                    tvmessage.setTextColor(ResourceUtils2.getColor(it, AppResources10.Color2.mf_grey))
                }
            } else {
                mContext?.let {
                    tvtitle.setTextColor(ResourceUtils2.getColor(it, AppResources10.Color2.black))
                    tvmessage.setTextColor(ResourceUtils2.getColor(it, AppResources10.Color2.black))
                }
            }

            // An id of 0 leaves the icon the layout was inflated with.
            val id = IconHelper.getResourceId(mContext, item?.icon)
            if (id != 0)
               ivicon.setImageResource(id)

            // The last item hides its line, since no item follows it.
            if (list.size - 1 == i) {
                verticalLine.visibility = View.GONE
            } else {
                if (ViewHelper2.isValidColorCode(item?.lineColor)) {
                    verticalLine.setBackgroundColor(Color.parseColor(item?.lineColor))
                    verticalLine.visibility = View.VISIBLE
                } else {
                    mContext?.let { verticalLine.setBackgroundColor(ResourceUtils2.getColor(it, AppResources10.Color2.mf_grey))
                    verticalLine.visibility = View.GONE }
                }
            }
            layout.addView(v)
        }
    }

    /**
     * Trims text before adding the separator, and blank or null input gives an empty string.
     */
    private fun formatPrefix(string: String?) =
            if (StringUtils2.hasText(string))
                "${string?.trim()}${NetworkOutageFragment.getSeparator()}"
            else
               ""

    /**
     * Formatting runs only when both the message and placeholderValue have text; a blank result
     * from formatDate falls back to the raw message.
     */
    fun formatMessage(message: String?, format: String): String? {
        if (StringUtils2.hasText(message) && StringUtils2.hasText(placeholderValue)) {
            val timestamp =
                CommonUtils.formatDate(format, placeholderValue, message)
            return if (StringUtils2.hasText(timestamp)) timestamp else message
        }
        return message
    }

    /**
     * Only null hides the view, so an empty string still shows it as visible with no text.
     */
    fun setTextOrHide(view: MFTextView?, value: String?) {
        view?.run {
            value?.let {
                text = value
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    /**
     * A color code that fails validation still shows the swatch, in black; this branch needs
     * mContext to be non-null.
     */
    private fun setBackgroundColorOrHide(view: MFTextView?, value: String?) {
        view?.run {
            value?.let {
                if (CommonUtils.isValidColorCode(value)) {
                    setBackgroundColor(Color.parseColor(value))
                } else {
                    setBackgroundColor(ResourceUtils2.getColor(mContext!!, AppResources10.Color2.black))
                }
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }

    }
}
