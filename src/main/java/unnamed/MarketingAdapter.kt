/*
 * Renders a list of marketing items in a RecyclerView, choosing one of three layouts per item from
 * the item's type string. getItemViewType maps that string to a layout resource ID,
 * onCreateViewHolder inflates that same ID and wraps it in the matching holder, and
 * onBindViewHolder sends the holder to a bind method that fills texts, colors, links and an image
 * from the ItemModel. Clicks on the link, the bottom link and the close button all hand the item's
 * action object to the shared BasePresenter. Images are fetched asynchronously through a Volley
 * ImageLoader that the adapter obtains once, when it is constructed.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.issac.ItemModel
import com.cybemex.mobilefirst.billnpayment.models.issac.RewardModel
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.core.models.OpenDialerAction
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.loyalty.views.custom.MFWebViewLink
import com.cybemex.mobilefirst.support.utils.SupportUtils
import java.net.URI
import java.net.URISyntaxException

/**
 * The item list is read by position and is never copied or modified here, so the list passed in is
 * what every callback indexes into. The context may be null, but binding a top-header title and
 * sizing images both depend on it.
 */
class MarketingAdapter(private val mContext: Context?, private val itemList: List<ItemModel>, private val mBasePresenter: BasePresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One loader instance is shared by all holders that this adapter binds, so each image request
     * goes through the same loader.
     */
    private val mImageLoader: ImageLoader = ImageLoaderProvider.getInstance(mContext).getImageLoader()

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is itself a layout resource ID, from resolveViewType, so each branch
        // inflates exactly the value it compared against.
        var viewHolder: RecyclerView.ViewHolder? = null
        if (viewType == REGULAR_LAYOUT) {
            val v: View = LayoutInflater.from(parent.getContext()).inflate(REGULAR_LAYOUT, parent, false)
            viewHolder = RegularItemHolder(v)
        }
        if (viewType == TOP_HEADER_LAYOUT) {
            val v: View = LayoutInflater.from(parent.getContext()).inflate(TOP_HEADER_LAYOUT, parent, false)
            viewHolder = TopHeaderHolder(v)
        }
        if (viewType == REWARDS_LAYOUT) {
            val v: View = LayoutInflater.from(parent.getContext()).inflate(REWARDS_LAYOUT, parent, false)
            viewHolder = RewardsHolder(v)
        }
        // Each item type must resolve to one of the three layouts. A type such as "footer" or null
        // gives -1, no branch matches, and the !! throws here.
        return viewHolder!!
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding below only hides views and never makes them visible again, except the close
        // button. Marking the holder non-recyclable keeps it from being reused for another item
        // whose views were not hidden.
        holder.setIsRecyclable(false)
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        val model: ItemModel = itemList[position]
        if (holder is RegularItemHolder) {
            bindRegularItem(holder, model)
        }
        if (holder is TopHeaderHolder) {
            bindTopHeaderItem(holder, model)
        }
        if (holder is RewardsHolder) {
            bindRewardsItem(holder, model)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The returned value is a layout resource ID and not a small index. onCreateViewHolder
        // relies on this to pick what to inflate.
        return resolveViewType(itemList[position].type)
    }

    /**
     * Return the size of your data set (invoked by the layout manager)
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Each optional field follows the same rule: when it is null the view is hidden, otherwise it
     * is filled and tinted with the item's text color. A missing background color leaves the
     * layout's own background in place.
     */
    private fun bindRegularItem(holder: RegularItemHolder, model: ItemModel) {
        if (model.backgroundColor != null) {
            holder.container.setBackgroundColor(parseBackgroundColor(model.backgroundColor))
        }
        // The text color is computed once and shared by the title, subtitle, links and
        // close-button tint, so all of them share one color. A null or invalid color gives white.
        val textColor: Int = parseTextColor(model.textColor)
        if (model.title == null) {
            holder.title.setVisibility(View.GONE)
        } else {
            holder.title.setText(model.title)
            holder.title.setTextColor(textColor)
        }
        if (model.message == null) {
            holder.subtitle.setVisibility(View.GONE)
        } else {
            holder.subtitle.setText(model.message)
            holder.subtitle.setTextColor(textColor)
        }
        // A link that exists but has no title is treated as absent and hidden, so the action
        // cannot be reached from this view.
        if (model.link != null && model.link!!.title != null) {
            holder.link.setText(model.link!!.title)
            // The click runs the whole link action through the presenter. The presenter decides
            // what the action does.
            LinkTextHelper.makeClickable(holder.link, textColor, object : LinkTextHelper.ClickListener {
                override fun onClick() {
                    mBasePresenter.executeAction(model.link)
                }
            })
        } else {
            holder.link.setVisibility(View.GONE)
        }
        // Four action subtypes are recognised. For any other subtype the text color is set but no
        // text is appended, and the view stays visible.
        if (model.bottomLink != null) {
            holder.bottomLink.setTextColor(textColor)
            if (model.bottomLink is OpenPageLinkAction) {
                val bottomLinkAction: OpenPageLinkAction? = model.bottomLink as OpenPageLinkAction?
                LinkTextHelper.appendPlainLinkTriple(bottomLinkAction!!.titlePrefix, bottomLinkAction.title, bottomLinkAction.titlePostfix,
                        textColor, holder.bottomLink, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        mBasePresenter.executeAction(model.bottomLink)
                    }
                }
                )
            } else if (model.bottomLink is OpenPageAction) {
                // OpenPageAction is given empty strings for prefix and postfix, so only its title
                // is shown as the link text.
                val bottomLinkAction: OpenPageAction? = model.bottomLink as OpenPageAction?
                LinkTextHelper.appendPlainLinkTriple("", bottomLinkAction!!.title, "",
                        textColor, holder.bottomLink, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        mBasePresenter.executeAction(model.bottomLink)
                    }
                }
                )
            } else if (model.bottomLink is OpenURLAction) {
                val bottomLinkAction: OpenURLAction? = model.bottomLink as OpenURLAction?
                LinkTextHelper.appendPlainLinkTriple(bottomLinkAction!!.titlePrefix, bottomLinkAction.title, bottomLinkAction.titlePostfix,
                        textColor, holder.bottomLink, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        mBasePresenter.executeAction(model.bottomLink)
                    }
                }
                )
            } else if (model.bottomLink is OpenDialerAction) {
                val bottomLinkAction: OpenDialerAction? = model.bottomLink as OpenDialerAction?
                LinkTextHelper.appendPlainLinkTriple(bottomLinkAction!!.titlePrefix, bottomLinkAction.title, bottomLinkAction.titlePostfix,
                        textColor, holder.bottomLink, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        mBasePresenter.executeAction(model.bottomLink)
                    }
                }
                )
            }
        } else {
            holder.bottomLink.setVisibility(View.GONE)
        }
        if (model.bottomHTMLText == null) {
            holder.bottomHtmlText.setVisibility(View.GONE)
        } else {
            // The HTML text is passed with a null second argument, so no click callback from this
            // adapter is attached to links inside it.
            holder.bottomHtmlText.linkText(model.bottomHTMLText, null)
        }
        if (model.imageUrl == null) {
            holder.image.setVisibility(View.GONE)
        } else {
            loadImage(holder.image, model)
        }
        // Visibility is set only when a close action exists. With no close action the button keeps
        // whatever visibility the inflated layout gave it.
        if (model.closeButton != null) {
            holder.closeButton.setVisibility(View.VISIBLE)
            // The tint uses the same text color as the labels, so the close icon matches them on
            // the item's background.
            ImageViewTint.setTint(holder.closeButton, ColorStateList.valueOf(textColor))
            holder.closeButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    mBasePresenter.executeAction(model.closeButton)
                }
            })
        }
    }

    /**
     * Follows the same steps as bindRegularItem, with two differences: it uses plain bottomText
     * instead of HTML text, and it sets a fixed line height on the title.
     */
    private fun bindTopHeaderItem(holder: TopHeaderHolder, model: ItemModel) {
        if (model.backgroundColor != null) {
            holder.container.setBackgroundColor(parseBackgroundColor(model.backgroundColor))
        }
        val textColor: Int = parseTextColor(model.textColor)
        if (model.title == null) {
            holder.title.setVisibility(View.GONE)
        } else {
            holder.title.setText(model.title)
            // The context must be non-null whenever a top-header item has a title, because of the
            // !! on mContext here.
            TextViewCompat.setLineHeight(holder.title, mContext!!.getResources().getDimensionPixelSize(R.dimen.view_margin_fifty_dp))
            holder.title.setTextColor(textColor)
        }
        if (model.message == null) {
            holder.subtitle.setVisibility(View.GONE)
        } else {
            holder.subtitle.setText(model.message)
            holder.subtitle.setTextColor(textColor)
        }
        if (model.link != null && model.link!!.title != null) {
            holder.link.setText(model.link!!.title)
            LinkTextHelper.makeClickable(holder.link, textColor, object : LinkTextHelper.ClickListener {
                override fun onClick() {
                    mBasePresenter.executeAction(model.link)
                }
            })
        } else {
            holder.link.setVisibility(View.GONE)
        }
        if (model.bottomLink != null) {
            holder.bottomLink.setTextColor(textColor)
            if (model.bottomLink is OpenPageLinkAction) {
                val bottomLinkAction: OpenPageLinkAction? = model.bottomLink as OpenPageLinkAction?
                LinkTextHelper.appendPlainLinkTriple(bottomLinkAction!!.titlePrefix, bottomLinkAction.title, bottomLinkAction.titlePostfix,
                        textColor, holder.bottomLink, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        mBasePresenter.executeAction(model.bottomLink)
                    }
                }
                )
            } else if (model.bottomLink is OpenPageAction) {
                val bottomLinkAction: OpenPageAction? = model.bottomLink as OpenPageAction?
                LinkTextHelper.appendPlainLinkTriple("", bottomLinkAction!!.title, "",
                        textColor, holder.bottomLink, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        mBasePresenter.executeAction(model.bottomLink)
                    }
                }
                )
            } else if (model.bottomLink is OpenURLAction) {
                val bottomLinkAction: OpenURLAction? = model.bottomLink as OpenURLAction?
                LinkTextHelper.appendPlainLinkTriple(bottomLinkAction!!.titlePrefix, bottomLinkAction.title, bottomLinkAction.titlePostfix,
                        textColor, holder.bottomLink, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        mBasePresenter.executeAction(model.bottomLink)
                    }
                }
                )
            } else if (model.bottomLink is OpenDialerAction) {
                val bottomLinkAction: OpenDialerAction? = model.bottomLink as OpenDialerAction?
                LinkTextHelper.appendPlainLinkTriple(bottomLinkAction!!.titlePrefix, bottomLinkAction.title, bottomLinkAction.titlePostfix,
                        textColor, holder.bottomLink, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        mBasePresenter.executeAction(model.bottomLink)
                    }
                }
                )
            }
        } else {
            holder.bottomLink.setVisibility(View.GONE)
        }
        // Unlike the regular layout, this text is set as plain text with no link handling.
        if (model.bottomText == null) {
            holder.bottomText.setVisibility(View.GONE)
        } else {
            holder.bottomText.setTextColor(textColor)
            holder.bottomText.setText(model.bottomText)
        }
        if (model.imageUrl == null) {
            holder.image.setVisibility(View.GONE)
        } else {
            loadImage(holder.image, model)
        }
        if (model.closeButton != null) {
            holder.closeButton.setVisibility(View.VISIBLE)
            ImageViewTint.setTint(holder.closeButton, ColorStateList.valueOf(textColor))
            holder.closeButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    mBasePresenter.executeAction(model.closeButton)
                }
            })
        }
    }

    /**
     * Only the first two rewards are shown; any further entries in the list are ignored.
     */
    private fun bindRewardsItem(holder: RewardsHolder, model: ItemModel) {
        if (model.backgroundColor != null) {
            holder.container.setBackgroundColor(parseBackgroundColor(model.backgroundColor))
        }
        // A null rewards list, or one with fewer than two rewards, hides all four texts and leaves
        // only the background. Otherwise index 0 fills the left column and index 1 the right.
        if (model.rewards == null || model.rewards!!.size < 2) {
            holder.leftTitleView.setVisibility(View.GONE)
            holder.leftSubtitleView.setVisibility(View.GONE)
            holder.rightTitleView.setVisibility(View.GONE)
            holder.rightSubtitleView.setVisibility(View.GONE)
            return
        }
        val left: RewardModel = model.rewards!![0]
        val right: RewardModel = model.rewards!![1]
        // Each column has its own text color. A reward with no valid color gives white for that
        // column only.
        val leftTextColor: Int = parseTextColor(left.textColor)
        if (left.title == null) {
            holder.leftTitleView.setVisibility(View.GONE)
        } else {
            holder.leftTitleView.setText(left.title)
            holder.leftTitleView.setTextColor(leftTextColor)
            // Both dividers take the left column's color, and only when the left title is present.
            // With no left title they keep their color from the layout.
            holder.leftDivider.setBackgroundColor(leftTextColor)
            holder.rightDivider.setBackgroundColor(leftTextColor)
        }
        if (left.message == null) {
            holder.leftSubtitleView.setVisibility(View.GONE)
        } else {
            holder.leftSubtitleView.setText(left.message)
            holder.leftSubtitleView.setTextColor(leftTextColor)
        }
        val rightTextColor: Int = parseTextColor(right.textColor)
        if (right.title == null) {
            holder.rightTitleView.setVisibility(View.GONE)
        } else {
            holder.rightTitleView.setText(right.title)
            holder.rightTitleView.setTextColor(rightTextColor)
        }
        if (right.message == null) {
            holder.rightSubtitleView.setVisibility(View.GONE)
        } else {
            holder.rightSubtitleView.setText(right.message)
            holder.rightSubtitleView.setTextColor(rightTextColor)
        }
    }

    /**
     * Matching is exact and case-sensitive. For example, "regular" maps to the regular layout,
     * while "Regular" or null maps to -1.
     */
    private fun resolveViewType(type: String?): Int {
        if (type == null) {
            return -1
        }
        when (type) {
            "topHeader" -> return TOP_HEADER_LAYOUT
            "regular" -> return REGULAR_LAYOUT
            "rewards" -> return REWARDS_LAYOUT
        }
        return -1
    }

    /**
     * Falls back to white when the code is null or rejected by Utils.isValidColorCode. For
     * example, "#FF0000" gives opaque red, and "red!" gives white.
     */
    private fun parseTextColor(textColor: String?): Int {
        return if (textColor != null && Utils.isValidColorCode(textColor)) Color.parseColor(textColor) else Color.parseColor("#FFFFFF")
    }

    /**
     * Same check as parseTextColor, but the fallback is black, so by default white text sits on a
     * black background.
     */
    private fun parseBackgroundColor(backgroundColor: String?): Int {
        return if (backgroundColor != null && Utils.isValidColorCode(backgroundColor)) Color.parseColor(backgroundColor) else Color.parseColor("#000000")
    }

    /**
     * Sizes the image view to the device width, then requests the bitmap asynchronously. The
     * listener below writes into the given ImageView whenever the response arrives.
     */
    private fun loadImage(imageView: ImageView, model: ItemModel) {
        var url: String? = model.imageUrl
        // When the view already has layout params, those params are the object changed in place
        // below. Otherwise a new 300 dp high, full-width set is built.
        var params: ViewGroup.LayoutParams? = imageView.getLayoutParams()
        if (params == null) {
            params = ViewGroup.LayoutParams(SupportUtils.getDeviceWidth(mContext), Utils.convertDIPToPixels(mContext, 300f).toInt())
        }
        // imageHeight is in dp and is converted to pixels. For example, 150 dp on a screen with
        // density 2.0 becomes 300 px.
        if (model.imageHeight != null) {
            params!!.height = Utils.convertDIPToPixels(mContext, model.imageHeight!!.toFloat()).toInt()
        }
        params!!.width = SupportUtils.getDeviceWidth(mContext)
        if (url != null) {
            try {
                val uri = URI(url)
                // A width parameter from CommonUtils is added only when the URL has no query part.
                // A URL that already carries a query is requested unchanged.
                if (uri.getRawQuery() == null) {
                    url += CommonUtils.getWidthParamThird(mContext)
                }
                MobileFirstApplication.getLogHandler().d(TAG, uri.toString())
            } catch (e: URISyntaxException) {
                MobileFirstApplication.getLogHandler().e(TAG, e.message, e)
            }
            // The request is issued on every bind. Because the holders are non-recyclable, a later
            // response still targets the view it was made for.
            mImageLoader.get(url, object : ImageLoader.ImageListener {
                override fun onResponse(imageContainer: ImageLoader.ImageContainer, isImmediate: Boolean) {
                    // Volley's ImageLoader can call this immediately with a null bitmap while the
                    // real fetch is still pending. In that case the black background is set first,
                    // and the bitmap replaces the image when a later callback delivers it.
                    val bm: Bitmap? = imageContainer.getBitmap()
                    if (bm != null && mContext != null) {
                        imageView.setImageBitmap(bm)
                        ImageLoadHelper.setTagIfAbsent(imageView, url)
                    } else {
                        // should load with default
                        imageView.setBackgroundResource(R.color.black)
                    }
                }

                // On a network or decode error the view keeps no bitmap from this request and
                // shows a black background.
                override fun onErrorResponse(ex: VolleyError) {
                    // should set default image
                    imageView.setBackgroundResource(R.color.black)
                }
            }
            )
        }
    }

    /**
     * Looks up every child view once at creation, so binding does not have to search the view tree
     * again.
     */
    internal inner class RegularItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: MFTextView
        val subtitle: MFTextView
        val link: MFTextView
        val image: ImageView
        val bottomLink: MFTextView
        val bottomHtmlText: MFWebViewLink
        val container: LinearLayout
        val closeButton: ImageView

        init {
            title = itemView.findViewById(R.id.title)
            subtitle = itemView.findViewById(R.id.subtitle)
            link = itemView.findViewById(R.id.link)
            image = itemView.findViewById(R.id.image)
            bottomLink = itemView.findViewById(R.id.bottomLink)
            bottomHtmlText = itemView.findViewById(R.id.bottomHtmlText)
            container = itemView.findViewById(R.id.container)
            closeButton = itemView.findViewById(R.id.closeButton)
        }
    }

    /**
     * Has the same views as the regular holder, except that a plain bottomText view replaces the
     * HTML text view.
     */
    internal inner class TopHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: MFTextView
        val subtitle: MFTextView
        val link: MFTextView
        val image: ImageView
        val bottomLink: MFTextView
        val bottomText: MFTextView
        val container: LinearLayout
        val closeButton: ImageView

        init {
            title = itemView.findViewById(R.id.title)
            subtitle = itemView.findViewById(R.id.subtitle)
            link = itemView.findViewById(R.id.link)
            image = itemView.findViewById(R.id.image)
            bottomLink = itemView.findViewById(R.id.bottomLink)
            bottomText = itemView.findViewById(R.id.bottomText)
            container = itemView.findViewById(R.id.container)
            closeButton = itemView.findViewById(R.id.closeButton)
        }
    }

    /**
     * Holds the two reward columns and the two dividers. The four text views are private fields
     * that are exposed read-only through the properties below.
     */
    internal inner class RewardsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val leftTitle: MFTextView
        private val leftSubtitle: MFTextView
        private val rightTitle: MFTextView
        private val rightSubtitle: MFTextView
        val container: LinearLayout
        val leftDivider: View
        val rightDivider: View
        val leftTitleView: MFTextView
            get() = leftTitle
        val leftSubtitleView: MFTextView
            get() = leftSubtitle
        val rightTitleView: MFTextView
            get() = rightTitle
        val rightSubtitleView: MFTextView
            get() = rightSubtitle

        init {
            leftTitle = itemView.findViewById(R.id.leftTitle)
            leftSubtitle = itemView.findViewById(R.id.leftSubtitle)
            rightTitle = itemView.findViewById(R.id.rightTitle)
            rightSubtitle = itemView.findViewById(R.id.rightSubTitle)
            container = itemView.findViewById(R.id.container)
            leftDivider = itemView.findViewById(R.id.left_divider)
            rightDivider = itemView.findViewById(R.id.right_divider)
        }
    }

    /**
     * These layout IDs double as view-type values, so each ID must be different from the others
     * and from -1.
     */
    companion object {
        private val REGULAR_LAYOUT: Int = R.layout.marketing_regular_item
        private val TOP_HEADER_LAYOUT: Int = R.layout.marketing_top_header_item
        private val REWARDS_LAYOUT: Int = R.layout.marketing_reward_item
        private val FOOTER_LAYOUT: Int = R.layout.marketing_footer_layout
        private val TAG: String = MarketingAdapter::class.java.getSimpleName()
    }
}
