/*
 * Shows an auto-pay offer as a list: a header row with the page title, one expandable row per
 * module link, and a terms row last. getItemViewType maps positions to the three row kinds,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands each holder its part
 * of the model. The terms row reports its checkbox state through enablePrimaryButton. Its link
 * publishes the terms page response and tracks the action through the presenter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAutoOfferModel
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel

class PrepayAutoOfferAdapter(
    private val model: PrepayAutoOfferModel,
    private val presenter: BasePresenter,
    private val enablePrimaryButton: (Boolean) -> Unit
) : MFRecyclerAdapter() {
    /**
     * Module links fill every row between header and terms, so row count and positions are derived
     * from this list's size.
     */
    private val items = model.prepayModuleWithLinksModel.moduleLinks

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types come only from getItemViewType, so the else branch throws just if that
        // mapping and these cases drift apart.
        return when (viewType) {
            HEADER -> {
                val view =
                    LayoutInflater.from(viewGroup.context).inflate(
                        R.layout.prepay_header_container,
                        viewGroup,
                        false
                    )
                HeaderViewHolder(view)
            }
            MODULE -> {
                val view =
                    LayoutInflater.from(viewGroup.context).inflate(
                        R.layout.prepay_pricing_autopay_offer_list_item,
                        viewGroup,
                        false
                    )
                ModuleViewHolder(view)
            }
            TERMS -> {
                val view =
                    LayoutInflater.from(viewGroup.context).inflate(
                        R.layout.prepay_terms_and_conditions_recyclerview_item,
                        viewGroup,
                        false
                    )
                TermsViewHolder(view)
            }
            else -> throw Exception("$viewType: This viewType is not supported")
        }
    }

    override fun getItemCount(): Int {
        // Two extra rows for header and terms; with 3 links there are 5 rows: 0 header, 1 to 3
        // modules, 4 terms.
        return items.size + 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)

        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(model)
            }
            is ModuleViewHolder -> {
                // Subtract one because the header takes position 0, so position 1 binds link 0 and
                // position 3 binds link 2.
                model.prepayModuleWithLinksModel.moduleLinks[i - 1].let {
                    holder.bind(it)
                }
            }
            is TermsViewHolder -> {
                holder.bind(model, presenter, enablePrimaryButton)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER
            // With an empty link list the count is 2, so position 1 is the terms row and no module
            // row is created.
            items.size + 1 -> TERMS
            else -> MODULE
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(model: PrepayAutoOfferModel) {
            itemView.findViewById<MFHeaderView>(R.id.headerViewContainer).title
                .setTextWithVisibility(model.pageModel.title)
            // Only the title is shown; the header's message view is always hidden here.
            itemView.findViewById<MFHeaderView>(R.id.headerViewContainer).message.visibility = View.GONE
        }
    }

    class ModuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(moduleListModel: ModuleListModel) {
            itemView.findViewById<MFTextView>(R.id.title).setTextWithVisibility(moduleListModel.title)
            // Whether the row is expanded is read from the message view's visibility. A click
            // hides the message and shows the plus icon, or fills in the description, shows it and
            // shows the minus icon. The description text is set only when expanding.
            itemView.findViewById<ImageView>(R.id.image_arrow_right).setOnClickListener {
                if (itemView.findViewById<MFTextView>(R.id.message).visibility == View.VISIBLE) {
                    itemView.findViewById<MFTextView>(R.id.message).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.image_arrow_right).setImageResource(R.drawable.plus_vector)
                } else {
                    itemView.findViewById<MFTextView>(R.id.message).setTextWithVisibility(moduleListModel.description)
                    itemView.findViewById<MFTextView>(R.id.message).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.image_arrow_right).setImageResource(R.drawable.minus_vector)
                }
            }
        }
    }

    class TermsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            model: PrepayAutoOfferModel,
            presenter: BasePresenter,
            enablePrimaryButton: (Boolean) -> Unit
        ) {
            // The callback receives every check change, so the primary button's enabled state
            // follows the checkbox.
            itemView.findViewById<RoundRectCheckBox>(R.id.tncCheckBox).setOnCheckedChangeListener(
                TermsCheckListener(
                    enablePrimaryButton
                )
            )

            // Without a TermsAndConditions entry in buttonMap the terms text is left unset and
            // unlinked.
            val action = model.prepayModuleWithLinksModel.buttonMap["TermsAndConditions"]
            action?.let {
                val linkMap: HashMap<String, Action> = HashMap()
                val text = it.title.trim()
                // The link key is the part of the title enclosed in braces
                val key = StringUtils2.substringBetween(text, "{", "}")
                // The map holds one entry, keyed by the braced part of the title, and is passed
                // with the full title to LinkTextHelper.linkifyActions.
                linkMap[key] = it
                LinkTextHelper.linkifyActions(
                    text,
                    linkMap,
                    itemView.findViewById<MFTextView>(R.id.tncText),
                    ResourceUtils.getColor(itemView.context, R.color.black),
                    true,
                    TermsLinkListener(it, this, presenter, model)
                )
            }
        }

        /**
         * Forwards the checked state unchanged: true when the box is ticked, false when it is
         * cleared.
         */
        private class TermsCheckListener(val enablePrimaryButton: (Boolean) -> Unit) :
            RoundRectCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(ch: RoundRectCheckBox, isChecked: Boolean) {
                enablePrimaryButton.invoke(isChecked)
            }
        }

        private class TermsLinkListener(
            private val action: Action,
            private val holder: TermsViewHolder,
            private val presenter: BasePresenter,
            private val model: PrepayAutoOfferModel
        ) : LinkTextHelper.ActionClickListener {
            /**
             * The action argument passed in is not used; tracking uses the action captured when
             * the terms row was bound. The viewAutopayTncPRModel response is published before the
             * action is tracked.
             */
            override fun onClick(action: Action) {
                presenter.publishResponseEvent(model.viewAutopayTncPRModel)
                presenter.trackAction(this.action)
            }
        }
    }

    companion object {
        /**
         * Distinct ids returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val HEADER = 0
        private const val MODULE = 1
        private const val TERMS = 2
    }
}
