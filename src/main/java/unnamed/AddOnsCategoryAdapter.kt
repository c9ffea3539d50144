/*
 * Renders a list of add-on rows in a RecyclerView, picking one of four layouts per position
 * (header, button link, carousel, or item row) from the row model. Each holder reports clicks back
 * to the adapter through AddonSelectionListener. The adapter then calls the presenter: item rows
 * and their CTA call requestAddOnsByKeys with the category action, and button rows call
 * requestCategory with their own action. The category action is read once from the list model and
 * shared by every item row. Images load through Volley, and each pending request is kept in the
 * ImageView tag so a recycled row can cancel it.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.toolbox.ImageLoader
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.PromotionalView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.mobilefirst.addons.models.AddOnRowButtonModel
import com.cybemex.mobilefirst.addons.models.AddOnsCategoryListModel
import com.cybemex.mobilefirst.addons.models.AddOnsRowModel
import com.cybemex.mobilefirst.addons.models.DiscountModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.core.models.Action

class AddOnsCategoryAdapter(private val addOnsCategoryListModel: AddOnsCategoryListModel,
                            private val addOnsCategoryPresenter: AddOnsCategoryPresenter?, private var mContext: Context, private val imageLoader: ImageLoader?, private val mItemList: ArrayList<AddOnsRowModel>)
    : MFRecyclerAdapter(), AddonSelectionListener {
    /**
     * View type ids; getItemViewType returns a model's own type field for any row that is not a
     * button, so these values must match the model types, and any value other than 0, 2 or 3
     * (including itemViewType 1) gets the item row layout.
     */
    private var headerViewType = 0
    private val linkViewType = 2
    private val itemViewType = 1
    private val carouselViewType = 3
    private val categoryAction : Action?

    init {
        // Copied once at construction, so every item row's CTA title and every item click use this
        // same action reference.
        categoryAction = addOnsCategoryListModel.selectedAction
    }

    /**
     * Chooses the layout by view type, checking link, header and carousel in that order, and falls
     * through to the item row for every other value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == linkViewType) {
            val rootView = LayoutInflater.from(parent.context).inflate(AppResources11.layout.included_addons_link, parent, false)
            return ActionViewHolder(rootView, this)
        } else if (viewType == headerViewType) {
            val rootView = LayoutInflater.from(parent.context).inflate(AppResources11.layout.addons_header, parent, false)
            return HeaderViewHolder(rootView)
        } else if (viewType == carouselViewType) {
            val rootView = LayoutInflater.from(parent.context).inflate(AppResources11.layout.addons_carousel_layout, parent, false)
            // The carousel takes its items and row limit from the list model as a whole, not from
            // the row model at this position.
            return CarouselViewHolder(rootView, addOnsCategoryListModel.carouselItems, addOnsCategoryPresenter, addOnsCategoryListModel.rowLimit)
        }
        val rootView = LayoutInflater.from(parent.context).inflate(AppResources11.layout.addon_list_item, parent, false)
        return AddOnRowViewHolder(rootView, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is AddOnRowViewHolder) {
            val model = mItemList[position]
            // Holders are recycled, so these two views are hidden before each bind; bindItemRow
            // shows description again only when the row has a tag, and mdn stays hidden.
            holder.description.visibility = View.GONE
            holder.mdn.visibility = View.GONE
            bindItemRow(holder, model)

        } else if (holder is HeaderViewHolder) {
            val model = mItemList.get(position)
            holder.headerView.setTitle(model.name)
            holder.headerView.setMessage(model.message)
        } else if (holder is ActionViewHolder) {
            // The cast holds because getItemViewType maps every AddOnRowButtonModel, and only
            // those, to the link type that builds an ActionViewHolder; any other model here would
            // throw ClassCastException.
            val model = mItemList.get(position) as AddOnRowButtonModel
            val action = model.buttonAction
            holder.itemName.text = action?.title
            holder.rightLabel.text = action?.message
        }

    }

    /**
     * Fills every subview of an item row from its model; most views are set in both branches so
     * that nothing left over from a recycled row stays on screen.
     */
    private fun bindItemRow(holder: AddOnRowViewHolder, addOnsRow: AddOnsRowModel) {
        holder.heading.text = addOnsRow.name
        holder.subHeading.visibility = View.GONE
        val actionLabel = addOnsRow.actionLabel
        if (actionLabel != null) {
            holder.subHeading.text = actionLabel
            holder.subHeading.visibility = View.VISIBLE
        }
        val tag = addOnsRow.tag
        if (tag != null) {
            holder.description.text = tag
            holder.description.visibility = View.VISIBLE
        }

        // Blank help text is cleared and hidden from accessibility services, so a screen reader
        // does not stop on an empty message.
        if (StringUtils2.isNotBlank(addOnsRow.helpText)) {
            holder.message.text = addOnsRow.helpText
            holder.message.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            holder.message.text = ""
            holder.message.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        val action = addOnsRow.linkAction
        // With a link action, the promo line shows the title prefix followed by the link title as
        // a blue clickable span; tapping the span sends the same link action to the presenter.
        action?.let {
            holder.devicePromo.visibility = View.VISIBLE
            holder.devicePromo.text = addOnsRow.linkAction?.titlePrefix
            SpannableTextUtils.appendLinkAtEnd(holder.devicePromo, addOnsRow.linkAction?.getTitle(), ResourceUtils.getColor(mContext, AppResources11.color.mf_styleguide_blue), object : SpannableTextUtils.ClickableLinkCallback {
                override fun onClick() {
                    addOnsCategoryPresenter?.executeAction(addOnsRow.linkAction)
                }

            });
        } ?: run {
            holder.devicePromo.visibility = View.GONE
        }

        if (StringUtils2.isNotBlank(addOnsRow.subLabel)) {
            holder.conditions.visibility = View.VISIBLE
            holder.conditions.text = addOnsRow.subLabel
        } else {
            holder.conditions.text = ""
            holder.conditions.visibility = View.GONE
        }

        // The CTA is always shown with the category action's title. The holder routes its clicks
        // to onItemSelected, the same path as a tap on the row.
        holder.cta.visibility = View.VISIBLE
        holder.cta.text = categoryAction?.title
        holder.cta.tag = categoryAction
        val footnote = addOnsRow.footnote
        // Enabled rows put the footnote in deviceName and the price badge in deviceName1; disabled
        // rows swap the two. For example, with enabled=false the footnote goes to deviceName1 and
        // the badge to deviceName.
        val newBadgeView = if (addOnsRow.enabled) holder.deviceName else holder.deviceName1
        val originalBadgeView = if (addOnsRow.enabled) holder.deviceName1 else holder.deviceName

        if (!TextUtils.isEmpty(footnote)) {
            newBadgeView.text = footnote
            newBadgeView.visibility = View.VISIBLE
            if (addOnsRow.selected) {
                newBadgeView.setMFTypefaceDyamically(mContext.getResources().getString(AppResources11.string.NHaasGroteskDSStd_75Bd))
            }
        } else {
            newBadgeView.visibility = View.GONE
        }

        //Set Addon Base Image
        val imageView = holder.deviceImage
        imageView.isFocusable = false
        imageView.isFocusableInTouchMode = false
        imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        imageView.contentDescription = addOnsRow.name

        val imageUrl = addOnsRow.imageUrl
        (imageView.tag as? ImageLoader.ImageContainer)?.cancelRequest()
        // Any Volley request left from an earlier bind is cancelled just above, and the tag is
        // cleared, so a recycled view cannot receive another row's image; loadImage stores the new
        // request container here.
        imageView.tag = null
        if (imageUrl != null) {
            // getDimension returns the item width in pixels as a float; AddOnsUtils turns it into
            // a query suffix added to the image URL.
            loadImage(imageView, imageUrl + AddOnsUtils.buildWidthQuery(mContext.getResources().getDimension(AppResources11.dimen.addon_list_item_device_width)))
        } else {
            // Rows without an image URL show the phone_art drawable, the same one the loader uses
            // as placeholder and error image.
            imageView.setImageResource(AppResources11.drawable.phone_art)
        }

        originalBadgeView.visibility = View.VISIBLE
        originalBadgeView.setMFTypefaceDyamically(mContext.getResources().getString(AppResources11.string.NHaasGroteskDSStd_75Bd))
        // Discount rows build their badge and promotion view in bindDiscountRow; other rows append
        // any non-blank old price to the badge text and hide the promotion view.
        if (addOnsRow is DiscountModel) {
            bindDiscountRow(holder, addOnsRow)
        } else {
            if (StringUtils2.isNotBlank(addOnsRow.oldPrice)) {
                originalBadgeView.text = addOnsRow.badgeText + addOnsRow.oldPrice
            } else {
                originalBadgeView.text = addOnsRow.badgeText
            }

            holder.promotionView.visibility = View.GONE
        }

        val promoLink = addOnsRow.linkUrl
        // Without a link URL the line is INVISIBLE rather than GONE, so it keeps its space in the
        // layout while it is hidden from accessibility.
        if (promoLink != null) {
            if (StringUtils2.isNotBlank(addOnsRow.promoText)) {
                AddOnsUtils.setBoldPrefixText(promoLink, addOnsRow.promoText, holder.deviceName2)
            } else {
                holder.deviceName2.text = promoLink
            }
            holder.deviceName2.visibility = View.VISIBLE
            holder.deviceName2.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            holder.deviceName2.visibility = View.INVISIBLE
            holder.deviceName2.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

    }

    /**
     * Picks the badge view with the same enabled rule as bindItemRow and treats a null badgeText
     * as empty before appending a non-blank oldPrice. For example, badgeText null and oldPrice
     * "$5" gives "$5", and both blank gives "". It then shows the promotion view with the discount
     * amount.
     */
    fun bindDiscountRow(holder: AddOnRowViewHolder, addOnsRow: AddOnsRowModel) {
        val discount = addOnsRow as DiscountModel
        val originalBadgeView = if (addOnsRow.enabled) holder.deviceName1 else holder.deviceName
        originalBadgeView.visibility = View.VISIBLE

        var sb = addOnsRow.badgeText
        if (StringUtils2.isNotBlank(addOnsRow.oldPrice)) {
            sb = (sb ?: "") + addOnsRow.oldPrice
        }

        // Text is set only when something is left to show. Otherwise the view is cleared.
        if (StringUtils2.isNotBlank(sb)) {
            originalBadgeView.text = sb
        } else {
            originalBadgeView.text = ""
        }

        holder.promotionView.visibility = View.VISIBLE
        holder.promotionView.setPromotionalText(discount.amount)
        // The promotional image is set only when the discount has a unit.
        if (discount.unit != null) {
            holder.promotionView.setPromotionalImage(discount.unit)
        }

    }

    /**
     * Volley returns an ImageContainer, which is kept in the view's tag so the next bind can
     * cancel it. With no loader, no request is made.
     */
    private fun loadImage(view: ImageView, s: String) {
        if (imageLoader != null) {
            view.tag = imageLoader.get(s, ImageLoader.getImageListener(view, AppResources11.drawable.phone_art, AppResources11.drawable.phone_art));
        }
    }

    private fun getItemAt(position: Int): AddOnsRowModel {
        return mItemList.get(position)
    }

    /**
     * Button models always use the link type, whatever their own type field holds; every other row
     * uses its model's type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItemAt(position) is AddOnRowButtonModel) {
            linkViewType
        } else getItemAt(position).type
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    /**
     * Receives clicks from item rows and their CTA buttons.
     */
    override fun onItemSelected(position: Int) {
        executeLinkAction(position)
    }

    /**
     * Receives clicks from ActionViewHolder rows.
     */
    override fun onItemDeselected(position: Int) {
        executeButtonAction(position)
    }

    /**
     * Does nothing unless a category action exists and the row has a description or detail text;
     * either key may be null when passed on.
     */
    private fun executeLinkAction(position: Int) {
        val itemDescription = mItemList.get(position).description
        val detail = mItemList.get(position).detailText
        if (categoryAction != null) {
            if ((itemDescription != null || detail != null)) {
                addOnsCategoryPresenter?.requestAddOnsByKeys(categoryAction, itemDescription, detail)
            }
        }
    }

    private fun executeButtonAction(position: Int) {
        // The cast holds because only ActionViewHolder calls onItemDeselected, and that holder is
        // built only for AddOnRowButtonModel positions.
        val model = mItemList.get(position) as AddOnRowButtonModel
        val action = model.buttonAction
        if (action != null) {
            addOnsCategoryPresenter?.requestCategory(action)
        }
    }

    class HeaderViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val headerView: MFHeaderView = rootView.findViewById<View>(AppResources11.id.headerViewContainer) as MFHeaderView

    }

    /**
     * Reports a tap anywhere on the row with the holder's current adapter position.
     */
    class ActionViewHolder : RecyclerView.ViewHolder, View.OnClickListener {
        private val listener: AddonSelectionListener
        val itemName: MFTextView
        val rightLabel: MFTextView

        constructor(rootView: View, mOnButtonClickListener: AddonSelectionListener) : super(rootView) {
            itemName = rootView.findViewById<View>(AppResources11.id.itemName) as MFTextView
            rightLabel = rootView.findViewById<View>(AppResources11.id.rightLabel) as MFTextView
            itemView.setOnClickListener(this)
            this.listener = mOnButtonClickListener
        }

        override fun onClick(v: View) {
            listener.onItemDeselected(adapterPosition)
        }
    }

    /**
     * The row itself and its CTA button share this holder as click listener, so either tap reports
     * onItemSelected for the same position.
     */
    class AddOnRowViewHolder(rootView: View, private val mOnButtonClickListener: AddonSelectionListener) : RecyclerView.ViewHolder(rootView), View.OnClickListener {
        val description: MFTextView = rootView.findViewById<View>(AppResources11.id.item_description) as MFTextView
        val mdn: MFTextView = rootView.findViewById<View>(AppResources11.id.item_mdn) as MFTextView
        val heading: MFTextView = rootView.findViewById<View>(AppResources11.id.item_heading) as MFTextView
        val subHeading: MFTextView = rootView.findViewById<View>(AppResources11.id.item_sub_heading) as MFTextView
        val deviceName: MFTextView = rootView.findViewById<View>(AppResources11.id.item_device_name) as MFTextView
        val message: MFTextView = rootView.findViewById<View>(AppResources11.id.item_message) as MFTextView
        val deviceName1: MFTextView = rootView.findViewById<View>(AppResources11.id.item_device_name1) as MFTextView
        val deviceName2: MFTextView = rootView.findViewById<View>(AppResources11.id.item_device_name2) as MFTextView
        val cta: RoundRectButton = rootView.findViewById<View>(AppResources11.id.item_cta) as RoundRectButton
        val deviceImage: ImageView = rootView.findViewById<View>(AppResources11.id.item_device_image) as ImageView
        val promotionView: PromotionalView = rootView.findViewById<View>(AppResources11.id.promotionView) as PromotionalView
        val conditions: MFTextView = rootView.findViewById<View>(AppResources11.id.item_conditions) as MFTextView
        val devicePromo: MFTextView = rootView.findViewById<View>(AppResources11.id.item_device_promo) as MFTextView
        init {
            itemView.setOnClickListener(this)
            cta.setOnClickListener(this)
        }
        override fun onClick(v: View) {
            mOnButtonClickListener.onItemSelected(adapterPosition)
        }
    }

}
