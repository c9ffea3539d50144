/*
 * Binds one add-on line row: description, secondary text, product name, plan, price, badge,
 * progress bar and links, plus a selection checkbox that appears only when the add-on details
 * given to setResponse are enabled. setResponse must run before bind for the checkbox to show.
 * Saved selection comes from the position-keyed map given to setSelectedMdns, and changes go back
 * to the listener through setupCheckBox. bind runs its steps in a fixed order, because several
 * steps change the checkbox visibility and the enrollOption text, and a later step overrides an
 * earlier one. Rows with a subtitle or page link are greyed, and the default colors captured at
 * construction restore other rows when a holder is reused.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.android.component.ui.utils.AccessibilityUtils
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.mobilefirst.addons.models.AddonLineDetailsModel
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.BasicAddonDetailsModel
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import java.util.Locale

class BasicAddonDetailsViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
    /**
     * Add-on settings from the last BasicAddonDetailsModel passed to setResponse; while this is
     * null, bind keeps the checkbox hidden.
     */
    private var addonDetails: AddonLineDetailsModel? = null
    /**
     * Checked state keyed by adapter position. setSelectedMdns stores the caller's map by
     * reference, so the caller's later edits show on the next bind. Positions missing from the map
     * are bound unchecked.
     */
    private var selectedMdns: HashMap<Int, Boolean>? = null
    val checkBox: RoundRectCheckBox = itemView.findViewById(AppResources11.Id.checkbox) as RoundRectCheckBox
    private val title: MFTextView = itemView.findViewById(AppResources11.Id.title) as MFTextView
    private val message: MFTextView = itemView.findViewById(AppResources11.Id.message) as MFTextView
    private val subMessage: MFTextView = itemView.findViewById(AppResources11.Id.sub_message) as MFTextView
    private val enrollOption: MFTextView = itemView.findViewById(AppResources11.Id.enrolloption) as MFTextView
    private val compatibleMessage: MFTextView = itemView.findViewById(AppResources11.Id.compatible_message) as MFTextView
    private val messageLink: MFTextView = itemView.findViewById(AppResources11.Id.messageLink) as MFTextView
    private val itemContainer: LinearLayout = itemView.findViewById(AppResources11.Id.itemcontainer) as LinearLayout
    private val cloudPercentage: ProgressBar = itemView.findViewById(AppResources11.Id.cloudpercentage) as ProgressBar
    private val barMessage: MFTextView = itemView.findViewById(AppResources11.Id.barmessage) as MFTextView
    private val planText: MFTextView = itemView.findViewById(AppResources11.Id.plan_text) as MFTextView
    private val editLink: MFTextView = itemView.findViewById(AppResources11.Id.editLink) as MFTextView
    private val additionalLink: MFTextView = itemView.findViewById(AppResources11.Id.additionalLink) as MFTextView
    /**
     * These colors are read once at construction, before any greying, so bind can restore them
     * when a reused holder moves from a linked row to a normal one.
     */
    private val titleDefaultColors: ColorStateList = title.getTextColors()
    private val messageDefaultColors: ColorStateList = message.getTextColors()
    private val subMessageDefaultColors: ColorStateList = subMessage.getTextColors()
    private val compatibleMessageDefaultColors: ColorStateList = compatibleMessage.getTextColors()
    private val messageLinkDefaultColors: ColorStateList = messageLink.getTextColors()

    override fun bind(item: RLineItemModel, listener: ItemClickListener?) {
        // The cast throws ClassCastException for any other RLineItemModel, so this holder only
        // suits lists of AddonLinesListModel.
        val lineItem: AddonLinesListModel = item as AddonLinesListModel
        title.setText(lineItem.description)
        // Unlike SimpleAddonViewHolder, an empty secondaryText also hides the message.
        if (!lineItem.secondaryText.isNullOrEmpty()) {
            message.setVisibility(View.VISIBLE)
            message.setText(lineItem.secondaryText)
        }else{
            message.setVisibility(View.GONE)
        }
        subMessage.setText(lineItem.productName)
        if (addonDetails != null) {
            // enabled is nullable, and null counts as disabled.
            if (addonDetails!!.enabled == true) {
                checkBox.setVisibility(View.VISIBLE)
                // Saved state is looked up by adapterPosition. For example, a map of {2: true}
                // checks the box only in the row at position 2.
                if (selectedMdns != null && selectedMdns!!.size > 0 && selectedMdns!!.containsKey(adapterPosition)) {
                    checkBox.setChecked(selectedMdns!![adapterPosition]!!)
                } else {
                    // The previous row's listener is detached first, so clearing the box does not
                    // report a deselection for this position.
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.setChecked(false)
                }
                // The new listener is attached only after the state above is applied, so the
                // restore is not reported through it.
                setupCheckBox(listener, lineItem.description)
            } else {
                checkBox.setVisibility(View.GONE)
            }
        } else {
            checkBox.setVisibility(View.GONE)
        }
        // A subtitle or page link marks the row as linked, so the checkbox is dropped and every
        // text is greyed. Later, hideCheckBoxWhenLinked turns GONE into INVISIBLE when add-on
        // details are enabled.
        if (lineItem.subtitle != null || lineItem.pageLinkAction != null) {
            checkBox.setVisibility(View.GONE)
            compatibleMessage.setVisibility(View.VISIBLE)
            compatibleMessage.setText(lineItem.subtitle)
            title.setTextColor(ResourceUtils2.getColor(title.getContext(), AppResources11.ColorIds.grey))
            message.setTextColor(ResourceUtils2.getColor(message.getContext(), AppResources11.ColorIds.grey))
            subMessage.setTextColor(ResourceUtils2.getColor(subMessage.getContext(), AppResources11.ColorIds.grey))
            compatibleMessage.setTextColor(ResourceUtils2.getColor(compatibleMessage.getContext(), AppResources11.ColorIds.grey))
            messageLink.setTextColor(ResourceUtils2.getColor(messageLink.getContext(), AppResources11.ColorIds.grey))
        } else {
            compatibleMessage.setVisibility(View.GONE)
            title.setTextColor(titleDefaultColors)
            message.setTextColor(messageDefaultColors)
            subMessage.setTextColor(subMessageDefaultColors)
            compatibleMessage.setTextColor(compatibleMessageDefaultColors)
            messageLink.setTextColor(messageLinkDefaultColors)
        }
        if (lineItem.planName != null) {
            planText.setText(lineItem.planName)
            planText.setVisibility(View.VISIBLE)
        } else {
            planText.setVisibility(View.GONE)
        }
        // The price goes in first, and the eligibility branch below may show enrollOption again or
        // replace its text.
        if(lineItem.price != null){
            enrollOption.setVisibility(View.VISIBLE)
            enrollOption.setText(lineItem.price)
        } else {
            enrollOption.setVisibility(View.GONE)
        }
        // Eligible rows always show enrollOption, even when price is null, and also get the edit
        // link. Rows with a null or false eligible go to setupEnrollOption instead. For example,
        // not eligible with a price and a primary action gives enrollOption the underlined action
        // title in place of the price and hides the checkbox.
        if (lineItem.eligible == true) {
            enrollOption.setVisibility(View.VISIBLE)
            enrollOption.setText(lineItem.price)
            setupEditLink(lineItem, listener)
        } else {
            setupEnrollOption(lineItem, listener)
        }
        // These steps come last for two reasons. hideCheckBoxWhenLinked must see the checkbox
        // visibility left by all earlier steps, and setupCompatibleLink replaces the
        // compatibleMessage text set earlier in bind.
        setupTitleIcon(lineItem)
        setupProgressBar(lineItem)
        hideCheckBoxWhenLinked(lineItem)
        setupCompatibleLink(lineItem, listener)
        setupMessageLink(lineItem)
    }

    /**
     * Without a primary action it only hides the edit link. With one, it shows the underlined link
     * and hides the checkbox.
     */
    private fun setupEditLink(lineItem: AddonLinesListModel, listener: ItemClickListener?) {
        val linkSet: Action? = lineItem.primaryAction
        if (linkSet != null) {
            editLink.setVisibility(View.VISIBLE)
            checkBox.setVisibility(View.GONE)
            editLink.setText(linkSet.title)
            SpannableTextUtils.underlineText(editLink, Color.BLACK, linkSet.title)
            // Clicks reach the listener only when it is an AddOnLinkListener; with any other or a
            // null listener, the link does nothing.
            editLink.setOnClickListener(View.OnClickListener {
                if (listener is AddOnLinkListener) {
                    listener.onItemClicked(lineItem)
                }
            })
        } else {
            editLink.setVisibility(View.GONE)
        }
    }

    private fun setupMessageLink(lineItem: AddonLinesListModel) {
        // messageLink shows plain tooltip text with no click handler here; its color is set in
        // bind.
        if (StringUtils2.isNotEmpty(lineItem.tooltip)) {
            messageLink.setText(lineItem.tooltip)
            messageLink.setVisibility(View.VISIBLE)
        } else {
            messageLink.setVisibility(View.GONE)
        }
    }

    private fun setupCompatibleLink(lineItem: AddonLinesListModel, listener: ItemClickListener?) {
        val compatibleLinkSet: OpenPageLinkAction? = lineItem.pageLinkAction
        // Without a page link, compatibleMessage keeps the text and visibility set in bind.
        if (compatibleLinkSet != null) {
            // The prefix is the subtitle if there is one, otherwise the action's titlePrefix,
            // otherwise empty. For example, a null subtitle with titlePrefix "Works with " gives
            // "Works with " followed by the tappable link title.
            var prefix: String? = ""
            if (!TextUtils.isEmpty(lineItem.subtitle)) {
                prefix = lineItem.subtitle
            } else if (!TextUtils.isEmpty(lineItem.pageLinkAction?.titlePrefix)) {
                prefix = lineItem.pageLinkAction?.titlePrefix
            }
            compatibleMessage.setText(prefix)
            SpannableTextUtils.appendLinkAtTextEnd(compatibleMessage, compatibleLinkSet.title,
                    Color.BLACK, false,
                    object : SpannableTextUtils.ClickableLinkCallback {
                        // Here listener must be an AddOnLinkListener, and it receives the row's
                        // page link action.
                        override fun onClick() {
                            (listener as AddOnLinkListener).onLinkClicked(lineItem.pageLinkAction as OpenPageLinkAction)
                        }
                    })
        }
        // The secondary action is handled independently of the page link, in its own underlined
        // view, so a row can show both.
        val additionalLinkSet: Action? = lineItem.secondaryAction
        if (additionalLinkSet != null) {
            additionalLink.setVisibility(View.VISIBLE)
            additionalLink.setText(additionalLinkSet.title)
            SpannableTextUtils.underlineText(additionalLink, Color.BLACK, additionalLinkSet.title)
            additionalLink.setOnClickListener(View.OnClickListener {
                if (listener is AddOnLinkListener) {
                    listener.onLinkClicked(lineItem.secondaryAction as Action)
                }
            })
        } else {
            additionalLink.setVisibility(View.GONE)
        }
    }

    private fun setupEnrollOption(lineItem: AddonLinesListModel, listener: ItemClickListener?) {
        val linkSet: Action? = lineItem.primaryAction
        // Unlike setupEditLink, this has no else branch, so without a primary action enrollOption
        // keeps the price state set in bind.
        if (linkSet != null) {
            enrollOption.setVisibility(View.VISIBLE)
            checkBox.setVisibility(View.GONE)
            enrollOption.setText(linkSet.title)
            SpannableTextUtils.underlineText(enrollOption, Color.BLACK, linkSet.title)
            enrollOption.setOnClickListener(View.OnClickListener {
                if (listener is AddOnLinkListener) {
                    listener.onItemClicked(lineItem)
                }
            })
        }
    }

    private fun setupCheckBox(listener: ItemClickListener?, msisdn: String?) {
        // msisdn here is the row description passed by bind. The content description is rebuilt on
        // every check change so that it always matches the current state.
        checkBox.setContentDescription(AccessibilityUtils.getContentDescriptionForCheckBox(checkBox.isChecked(), msisdn))
        checkBox.setOnCheckedChangeListener(object : RoundRectCheckBox.OnCheckedChangeListener {
            // adapterPosition is read when the box changes, not when the row is bound, so the
            // reported index follows the holder's current position.
            override fun onCheckedChanged(checkbox: RoundRectCheckBox, b: Boolean) {
                checkBox.setContentDescription(AccessibilityUtils.getContentDescriptionForCheckBox(checkBox.isChecked(), msisdn))
                (listener as AddOnLinkListener).onSelectionChanged(adapterPosition, b)
            }
        })
    }

    private fun hideCheckBoxWhenLinked(lineItem: AddonLinesListModel) {
        // INVISIBLE, unlike GONE, keeps the layout space of the box for linked rows while add-on
        // details are enabled. When details are missing or disabled, the box stays GONE.
        if (addonDetails != null && addonDetails!!.enabled == true && (lineItem.subtitle != null || lineItem.pageLinkAction != null)) checkBox.setVisibility(View.INVISIBLE)
    }

    private fun setupTitleIcon(lineItem: AddonLinesListModel) {
        if (lineItem.actionLabel != null) {
            val context: Context = title.getContext()
            // getResourceId returns 0 when actionLabel is empty or names no drawable, and in that
            // case the title's drawables are left as they are.
            val drawableIcon: Int = getResourceId(context, lineItem.actionLabel as String)
            if (drawableIcon != 0) {
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableIcon, 0)
            }
        }
    }

    private fun setupProgressBar(lineItem: AddonLinesListModel) {
        if (lineItem.badgeText != null) {
            barMessage.setVisibility(View.VISIBLE)
            barMessage.setText(lineItem.badgeText)
        } else {
            barMessage.setVisibility(View.GONE)
        }
        val footNote: String? = lineItem.footnote
        if (footNote != null) {
            cloudPercentage.setVisibility(View.VISIBLE)
            // footnote must hold a base-10 integer, because toInt throws NumberFormatException
            // otherwise. ProgressBar clamps the value to its range; for example, "42" sets
            // progress 42.
            cloudPercentage.setProgress(footNote.toInt())
        } else {
            cloudPercentage.setVisibility(View.GONE)
        }
    }

    fun setResponse(response: BaseResponse?) {
        // A null response or any other response type leaves addonDetails unchanged.
        if (response != null && response is BasicAddonDetailsModel) {
            val basicAddonsDetails: BasicAddonDetailsModel = response
            addonDetails = basicAddonsDetails.addonLineDetails
        }
    }

    fun setSelectedMdns(selectedMdns: HashMap<Int, Boolean>) {
        this.selectedMdns = selectedMdns
    }

    fun getResourceId(context: Context, image: String): Int {
        // An empty name returns 0, the same value getIdentifier returns for a name it cannot find.
        if (TextUtils.isEmpty(image)) {
            return 0
        }
        var image = image
        // The name is lowercased with the device's default locale before the lookup.
        image = image.lowercase(Locale.getDefault())
        // The resource type for the lookup is read from a string resource, and the package is the
        // app's own.
        return context.getResources().getIdentifier(image, context.getString(AppResources11.Strings.drawable), context.getPackageName())
    }
}
