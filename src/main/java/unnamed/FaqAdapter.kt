/*
 * Shows a list of FAQ models in a RecyclerView as three kinds of row: regular items, a top header
 * and a footer. getItemViewType turns each model's type string into a layout resource id.
 * onCreateViewHolder then uses that id both as the view type and as the layout to inflate, and
 * picks the matching holder class. onBindViewHolder sends each holder to a bind method by its
 * class; that method fills title, subtitle and link text and hides each view whose data is null.
 * Tapping a link hands the item's link action to the presenter given at construction.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.toolbox.ImageLoader
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.ubiquitous.models.faq.FAQItemModel

/**
 * Positions index itemList directly, so header and footer rows are entries in the same list,
 * placed wherever the list puts them.
 */
class FaqAdapter(private val mContext: Context?, private val itemList: List<FAQItemModel>, private val mBasePresenter: BasePresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These layout ids also serve as the view type codes. They must differ from each other and
         * from -1, which resolveViewType returns for an unknown type.
         */
        private val itemLayout = AppResources10.Layout2.faq_item
        private val headerLayout = AppResources10.Layout2.faq_header
        private val footerLayout = AppResources10.Layout2.faq_footer
        private val TAG = FaqAdapter::class.java.simpleName
    }

    /**
     * Fetched once when the adapter is built, from the provider given the context, which may be
     * null.
     */
    private val mImageLoader: ImageLoader = ImageLoaderProvider.getInstance(mContext).imageLoader

    /**
     * viewType is always a value produced by resolveViewType. An item whose type string is unknown
     * or null arrives here as -1, reaches the else branch and throws, so every model's type must
     * be one of the three known strings.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            itemLayout -> {
                // attachToRoot is false because the RecyclerView adds the returned view to the
                // parent itself.
                val v = LayoutInflater.from(parent.context)
                    .inflate(itemLayout, parent, false)
                ItemViewHolder(v)
            }
            headerLayout -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(headerLayout, parent, false)
                HeaderViewHolder(v)
            }
            footerLayout -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(footerLayout, parent, false)
                FooterViewHolder(v)
            }
            else -> {
                throw Exception("$viewType: This viewType is not supported")
            }

        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each bound holder is taken out of recycling. The bind methods only ever set views to
        // GONE and never back to VISIBLE, so a reused holder could keep a field hidden for an item
        // that has data for it.
        holder.setIsRecyclable(false)
        // The holder's class was fixed by onCreateViewHolder from this position's type, so the
        // same list entry is the one passed to its bind method.
        when (holder) {
            is ItemViewHolder -> {
                bindItemViewHolder(holder, itemList[position])
            }
            is HeaderViewHolder -> {
                bindHeaderViewHolder(holder, itemList[position])
            }
            is FooterViewHolder -> {
                bindFooterViewHolder(holder, itemList[position])
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a model with type "footer" gets footerLayout as its view type.
        return resolveViewType(itemList[position].type)
    }

    override fun getItemCount(): Int {
        // No extra rows are added for header or footer; they count as ordinary list entries.
        return itemList.size
    }

    /**
     * Regular rows get fixed text sizes: 18dp for the title and 13dp for the subtitle and link.
     * The header and footer binders set no sizes, so their layouts decide. Unlike those binders,
     * this one does not set link.text to the title before calling LinkTextHelper.
     */
    private fun bindItemViewHolder(holder: FaqAdapter.ItemViewHolder, item: FAQItemModel) {
        // Black is parsed on every bind and used for the link text and for the color passed to the
        // helper.
        val colorStr = "#000000"
        val fontColor = Color.parseColor(colorStr)
        if (item.title == null) {
            holder.title.visibility = View.GONE
        } else {
            holder.title.text = item.title
            holder.title.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                18F
            )
        }
        if (item.message == null) {
            holder.subtitle.visibility = View.GONE
        } else {
            holder.subtitle.text = item.message
            holder.subtitle.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                13F
            )
        }
        // The link view stays visible only when both the action and its title are non-null.
        // Otherwise it is hidden and no listener is attached.
        if (item.link != null && item.link?.title != null) {
            holder.link.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
            holder.link.setTextColor(fontColor)

            // The action classes are tested in this order and the first match wins. A link of any
            // other class leaves the link view visible, with its color set but no helper call.
            if (item.link is OpenPageLinkAction) {
                val openpage = item.link as OpenPageLinkAction
                // The prefix and postfix are passed exactly as the action holds them. Only the
                // OpenURLAction branch below swaps null for an empty string.
                LinkTextHelper.appendPlainLinkTriple(
                    openpage.titlePrefix,
                    openpage.title,
                    openpage.titlePostfix,
                    fontColor,
                    holder.link,
                    object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            // item.link is read when the tap happens, not when the row is bound,
                            // so the presenter runs whatever action the model holds at that time.
                            mBasePresenter.executeAction(item.link)
                        }
                    }
                )

            } else if (item.link is OpenPageAction) {
                // OpenPageAction gives no prefix or postfix here, so empty strings stand in on
                // both sides of the title.
                LinkTextHelper.appendPlainLinkTriple(
                    "",
                    (item.link as OpenPageAction).title,
                    "",
                    fontColor,
                    holder.link,
                    object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            mBasePresenter.executeAction(item.link)
                        }
                    }
                )

            } else if (item.link is OpenURLAction) {
                // A null titlePrefix or titlePostfix becomes "" before the helper call. For
                // example, prefix null and postfix "now" gives the triple ("", title, "now").
                val defaultPrefix = ""
                val defaultPostfix = ""
                var openurl = item.link as OpenURLAction

                var prefix = openurl.titlePrefix
                if (prefix == null) {
                    prefix = defaultPrefix
                }

                var postfix = openurl.titlePostfix
                if (postfix == null) {
                    postfix = defaultPostfix
                }

                LinkTextHelper.appendPlainLinkTriple(
                    prefix,
                    openurl.title,
                    postfix,
                    fontColor,
                    holder.link,
                    object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            mBasePresenter.executeAction(item.link)
                        }
                    }
                )
            }
        } else {
            holder.link.visibility = View.GONE
        }
    }

    /**
     * Fills a header row: title and subtitle are hidden when null. The link text is first set to
     * the action's title, with the color applied, and then handed to LinkTextHelper with the same
     * three branches as regular items.
     */
    private fun bindHeaderViewHolder(holder: FaqAdapter.HeaderViewHolder, item: FAQItemModel) {
        val colorStr = "#000000"
        val fontColor = Color.parseColor(colorStr)
        if (item.title == null) {
            holder.title.visibility = View.GONE
        } else {
            holder.title.text = item.title
        }
        if (item.message == null) {
            holder.subtitle.visibility = View.GONE
        } else {
            holder.subtitle.text = item.message
        }
        if (item.link != null && item.link?.title != null) {
            // The !! cannot fail here, because the condition above has just checked that link is
            // non-null.
            holder.link.text = item.link!!.title
            holder.link.setTextColor(fontColor)
            if (item.link is OpenPageLinkAction) {
                val openpage = item.link as OpenPageLinkAction
                LinkTextHelper.appendPlainLinkTriple(
                    openpage.titlePrefix,
                    openpage.title,
                    openpage.titlePostfix,
                    fontColor,
                    holder.link,
                    object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            mBasePresenter.executeAction(item.link)
                        }
                    }
                )

            } else if (item.link is OpenPageAction) {
                LinkTextHelper.appendPlainLinkTriple(
                    "",
                    (item.link as OpenPageAction).title,
                    "",
                    fontColor,
                    holder.link,
                    object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            mBasePresenter.executeAction(item.link)
                        }
                    }
                )

            } else if (item.link is OpenURLAction) {
                // Null prefix and postfix are replaced with empty strings, as in the item binder.
                val defaultPrefix = ""
                val defaultPostfix = ""
                var openurl = item.link as OpenURLAction

                var prefix = openurl.titlePrefix
                if (prefix == null) {
                    prefix = defaultPrefix
                }

                var postfix = openurl.titlePostfix
                if (postfix == null) {
                    postfix = defaultPostfix
                }

                LinkTextHelper.appendPlainLinkTriple(
                    prefix,
                    openurl.title,
                    postfix,
                    fontColor,
                    holder.link,
                    object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            mBasePresenter.executeAction(item.link)
                        }
                    }
                )
            }
        } else {
            // Without a titled link, the header's link view is removed from the layout.
            holder.link.visibility = View.GONE
        }
    }

    /**
     * Footer rows have no subtitle view, so only the title and the link are filled. The link
     * follows the same type order and null-default rules as the other two binders.
     */
    private fun bindFooterViewHolder(holder: FaqAdapter.FooterViewHolder, item: FAQItemModel) {
        val colorStr = "#000000"
        val fontColor = Color.parseColor(colorStr)
        if (item.title == null) {
            holder.title.visibility = View.GONE
        } else {
            holder.title.text = item.title
        }

        if (item.link != null && item.link?.title != null) {
            // The !! is covered by the non-null check in the condition just above.
            holder.link.text = item.link!!.title
            holder.link.setTextColor(fontColor)
            if (item.link is OpenPageLinkAction) {
                val openpage = item.link as OpenPageLinkAction
                LinkTextHelper.appendPlainLinkTriple(
                    openpage.titlePrefix,
                    openpage.title,
                    openpage.titlePostfix,
                    fontColor,
                    holder.link,
                    object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            mBasePresenter.executeAction(item.link)
                        }
                    }
                )

            } else if (item.link is OpenPageAction) {
                LinkTextHelper.appendPlainLinkTriple(
                    "",
                    (item.link as OpenPageAction).title,
                    "",
                    fontColor,
                    holder.link,
                    object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            mBasePresenter.executeAction(item.link)
                        }
                    }
                )

            } else if (item.link is OpenURLAction) {
                // A null prefix or postfix becomes "" before the link triple is built.
                val defaultPrefix = ""
                val defaultPostfix = ""
                var openurl = item.link as OpenURLAction

                var prefix = openurl.titlePrefix
                if (prefix == null) {
                    prefix = defaultPrefix
                }

                var postfix = openurl.titlePostfix
                if (postfix == null) {
                    postfix = defaultPostfix
                }

                LinkTextHelper.appendPlainLinkTriple(
                    prefix,
                    openurl.title,
                    postfix,
                    fontColor,
                    holder.link,
                    object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            mBasePresenter.executeAction(item.link)
                        }
                    }
                )
            }

        } else {
            // Without a titled link, the footer shows only its title.
            holder.link.visibility = View.GONE
        }

    }

    /**
     * Maps the model's type string to a layout id. For example, "topHeader" gives headerLayout and
     * "regular" gives itemLayout. A null or unmatched string falls through to -1, which
     * onCreateViewHolder rejects by throwing.
     */
    private fun resolveViewType(s: String?): Int {
        when (s) {
            "regular" -> return itemLayout
            "topHeader" -> return headerLayout
            "footer" -> return footerLayout
            else -> {
            }
        }
        return -1
    }

    /**
     * Looks up its views once, when the holder is created. Each as cast throws if the inflated
     * layout lacks that id or the view there is of another class.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById(AppResources10.Id.title) as MFTextView;
        val subtitle = itemView.findViewById(AppResources10.Id.subtitle) as MFTextView;
        val link = itemView.findViewById(AppResources10.Id.link) as MFTextView;
        private val container = itemView.findViewById(AppResources10.Id.container) as LinearLayout
    }

    /**
     * Same lookups as ItemViewHolder, so the header layout must contain title, subtitle, link and
     * container views with these ids.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById(AppResources10.Id.title) as MFTextView
        val subtitle = itemView.findViewById(AppResources10.Id.subtitle) as MFTextView
        val link = itemView.findViewById(AppResources10.Id.link) as MFTextView
        private val container = itemView.findViewById(AppResources10.Id.container) as LinearLayout
    }

    /**
     * Has no subtitle lookup, so the footer layout needs only the title, link and container ids.
     */
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById(AppResources10.Id.title) as MFTextView
        val link = itemView.findViewById(AppResources10.Id.link) as MFTextView
        private val container = itemView.findViewById(AppResources10.Id.container) as LinearLayout
    }

}
