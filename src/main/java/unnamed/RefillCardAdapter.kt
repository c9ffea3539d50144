/*
 * A RecyclerView adapter that shows a header row followed by a growable list of refill card number
 * fields. Text typed into each field goes through that holder's RefillCardWatcher into the shared
 * refillCardsMap, keyed by the card's adapter position as a string. Errors sit in errorMap under
 * the same keys. Both maps belong to the caller and are changed in place. When a card is removed,
 * the keys above it are shifted down by one so that each key still matches a row. The footer
 * callback runs after every text change with whether any stored number has 10 or 15 characters.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFRecyclerAdapter
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.prepay.bill.models.PrepayRefillCardModel
import kotlinx.android.synthetic.main.prepay_header_container.view.*
import kotlinx.android.synthetic.main.prepay_refill_card_item.view.*

class RefillCardAdapter(private val refillCardsMap: MutableMap<String, String>,
                        private var model: PrepayRefillCardModel,
                        private val errorMap: MutableMap<String, RefillError>,
                        private val enableFooter: (Boolean) -> Unit,
                        private val analyticsUtil: AnalyticsReporter) : MFRecyclerAdapter() {

    // The maximum number of cards, read once at construction; setModel does not refresh it.
    // Because cards start at position 1, it is also the highest position a card can have.
    private val prepayPosition: Int
    // Counts card rows only, not the header, and starts at one card, so card positions run from 1
    // to size.
    private var size = 1

    companion object {
        private const val HEADER = 0
        private const val CARD = 1
    }

    init {
        prepayPosition = model.refillCardPRModel.maxCardsAllowed
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.prepay_header_container, parent, false)
                viewHolder = HeaderViewHolder(view)
            }
            CARD -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.prepay_refill_card_item, parent, false)
                // Each card holder gets its own watcher over the shared maps; the watcher's key is
                // set at every bind.
                val watcher = RefillCardWatcher(refillCardsMap, errorMap, model.refillCardPRModel.pinLabel, enableFooter)
                viewHolder = CardViewHolder(view, watcher)
            }
            else -> {
                // getItemViewType only returns HEADER or CARD, so this is reached only if those
                // constants and the view types drift apart.
                throw Exception("this is not a supported viewType: $viewType")
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is HeaderViewHolder) {
            holder.bindHeader(model)
        } else if (holder is CardViewHolder) {
            // The position has to be set before bind, because bind calls setText, which fires
            // onTextChanged. Done in the other order, the restored number would be stored under
            // this recycled holder's old position.
            holder.watcher.setPosition(holder.adapterPosition)
            holder.bind(model, refillCardsMap, size, prepayPosition, errorMap, this::removeCard, this::addCard)
        }
    }

    // The extra item is the header at position 0; for example, size 3 gives 4 items with cards at
    // positions 1 to 3.
    override fun getItemCount(): Int = size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            HEADER
        } else {
            CARD
        }
    }

    // Rebinds every row with the new model; prepayPosition still holds the limit from the first
    // model.
    fun setModel(model: PrepayRefillCardModel) {
        this.model = model
        notifyDataSetChanged()
    }

    private fun addCard() {
        size += 1
        // After the increment the new card's position equals size; for example, size 2 becomes 3
        // and the row is inserted at position 3, after the header.
        notifyItemInserted(size)
        logAction(model.refillCardPRModel.addCardLabelTitle)
    }

    private fun logAction(linkName: String) {
        analyticsUtil.apply {
            trackAction(linkName, HashMap<String, Any>().apply {
                put("vzdl.page.linkName", linkName)
                // The page link name joins the current page name and the link name with a pipe.
                put("vzdl.page.pageLinkName", "${getCurrentPageName()}|$linkName")
            })
        }
    }

    // The i argument is the removed card's adapter position. Once size is decremented it equals
    // the position of the new last card, which is rebound so its add link can show again. For
    // example, with size 3, removing 2 leaves size 2, removes row 2 and refreshes row 2 (the
    // former row 3).
    private fun removeCard(i: Int) {
        size -= 1
        refillCardsMap.remove(i.toString())
        notifyItemRemoved(i)
        notifyItemChanged(size)
        shiftRefillCardsAfterRemoval(i)
        shiftErrorsAfterRemoval(i)
        logAction("Remove refill card")
    }

    // Rebuilds the map: keys below i are kept, key i is dropped, and keys above i are decremented.
    // For example, keys 1,2,3 with i=2 become 1 and 2 (the old 3). When i is prepayPosition no key
    // can be higher, so the rebuild is skipped. Every key must parse as an Int.
    private fun shiftRefillCardsAfterRemoval(i: Int) {
        if (i == prepayPosition)
            return
        val copyOfExecutedTransactionMap: MutableMap<String, String> = mutableMapOf()

        val ids = refillCardsMap.filter { it.key.toInt() < i }
        val copyOfRefillCardsMap = mutableMapOf<String, String>()
        copyOfRefillCardsMap.putAll(ids.toList())
        copyOfExecutedTransactionMap.putAll(copyOfRefillCardsMap.toList())

        val keysToShift = refillCardsMap.filter { it.key.toInt() > i }
        val newCopyOfRefillCardsMap = mutableMapOf<String, String>()
        newCopyOfRefillCardsMap.putAll(keysToShift.map {
            (it.key.toInt() - 1).toString() to it.value
        }.toList())
        copyOfExecutedTransactionMap.putAll(newCopyOfRefillCardsMap.toList())

        refillCardsMap.clear()
        refillCardsMap.putAll(copyOfExecutedTransactionMap.toList())
    }

    // Uses the same rebuild as shiftRefillCardsAfterRemoval. The error at key i is discarded
    // because neither filter copies it.
    private fun shiftErrorsAfterRemoval(i: Int) {
        if (i == prepayPosition)
            return
        val copyOfExecutedTransactionMap: MutableMap<String, RefillError> = mutableMapOf()

        val ids = errorMap.filter { it.key.toInt() < i }
        val copyOfRefillCardsMap = mutableMapOf<String, RefillError>()
        copyOfRefillCardsMap.putAll(ids.toList())
        copyOfExecutedTransactionMap.putAll(copyOfRefillCardsMap.toList())

        val keysToShift = errorMap.filter { it.key.toInt() > i }
        val newCopyOfRefillCardsMap = mutableMapOf<String, RefillError>()
        newCopyOfRefillCardsMap.putAll(keysToShift.map {
            (it.key.toInt() - 1).toString() to it.value
        }.toList())
        copyOfExecutedTransactionMap.putAll(newCopyOfRefillCardsMap.toList())

        errorMap.clear()
        errorMap.putAll(copyOfExecutedTransactionMap.toList())
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindHeader(model: PrepayRefillCardModel) {
            // Title and message come from the model through setTextWithVisibility.
            model.refillCardPRModel?.let { prepayRefillHeaderModel ->
                itemView.headerViewContainer.title.setTextWithVisibility(prepayRefillHeaderModel.getTitle())
                itemView.headerViewContainer.message.setTextWithVisibility(prepayRefillHeaderModel.getMessage())
            }
        }
    }

    class CardViewHolder(itemView: View, val watcher: RefillCardWatcher) : RecyclerView.ViewHolder(itemView) {

        /**
         * The listener is attached once for the holder's lifetime; only the watcher's position
         * changes between binds.
         */
        init {
            with(itemView.refillCardNumberEditText) {
                addTextChangedListener(watcher)
                ViewSecureUtils.setViewAsSecure(itemView.refillCardNumberEditText, itemView.context)
            }
        }

        fun bind(prepayModel: PrepayRefillCardModel,
                 refillCardsMap: Map<String, String>,
                 size: Int,
                 prepayPosition: Int,
                 errors: MutableMap<String, RefillError>,
                 removeCard: (Int) -> Unit,
                 addCard: () -> Unit) {

            itemView.refillCardNumberEditText.setFloatingLabelText(prepayModel.refillCardPRModel.refillCardNumberLabel)
            PrepayTextUtils.setupPlaceholder(itemView.refillCardNumberEditText, prepayModel.refillCardPRModel.pinLabel)

            // The card at position 1 has no remove button, so at least one field always stays.
            // Clearing the text below fires the watcher, which also drops this position's map
            // entry and error.
            if (adapterPosition != 1) {
                itemView.removeFieldButton.visibility = View.VISIBLE
                if (prepayModel.refillCardPRModel.addCardFlag == 1 && adapterPosition == size) { // clear the field of a card just added
                    itemView.refillCardNumberEditText.setText("")
                }
            } else {
                itemView.removeFieldButton.visibility = View.GONE
            }
            // A stored number is put back into the field; if there is none, the pin label is shown
            // as the placeholder.
            refillCardsMap[adapterPosition.toString()]?.let { number ->
                itemView.refillCardNumberEditText.setText(number, TextView.BufferType.EDITABLE)
            } ?: run {
                itemView.refillCardNumberEditText.setPlaceHolderText(prepayModel.refillCardPRModel.pinLabel)
            }
            if (errors.isNotEmpty()) {
                for ((key, value) in errors) {
                    if (key == adapterPosition.toString()) {
                        // The error is shown only while the field still holds the exact number it
                        // was recorded for, and that text is neither empty nor the pin label.
                        if (itemView.refillCardNumberEditText.text.toString() == value.cardNumber &&
                                itemView.refillCardNumberEditText.text.toString() != prepayModel.refillCardPRModel.pinLabel &&
                                itemView.refillCardNumberEditText.text.toString().isNotEmpty()) {
                            itemView.refillCardNumberEditText.setError(value.error)
                        }
                    }
                }
            }
            // bind addAnotherCardRefillTextView
            with(itemView.addAnotherCardRefillTextView) {
                // The add link appears only on the last card and only below the limit; for
                // example, with a maximum of 3 and size 3 it is hidden on every row.
                visibility = if (size < prepayPosition && adapterPosition == size) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                text = prepayModel.refillCardPRModel.addCardLabelTitle
                // Setting the flag to 1 makes the next bind clear the new last card, so a recycled
                // view does not carry an old number into it.
                setOnClickListener {
                    prepayModel.refillCardPRModel.setAddCardFlag(1)
                    this.visibility = View.GONE
                    addCard.invoke()
                }
                setTextColor(ResourceUtils.getColor(context, R.color.mf_styleguide_black))
                paintFlags = Paint.UNDERLINE_TEXT_FLAG
                setTypeface(this.typeface, Typeface.BOLD)
            }
            // Setting the flag to 0 stops later binds from clearing the last card. adapterPosition
            // is read at click time, not at bind time.
            itemView.removeFieldButton.setOnClickListener {
                prepayModel.refillCardPRModel.setAddCardFlag(0)
                removeCard.invoke(adapterPosition)
            }
        }
    }

    class RefillCardWatcher(private val refillCardMap: MutableMap<String, String>,
                            private val errorMap: MutableMap<String, RefillError>,
                            private val hint: String,
                            private val enableFooter: (Boolean) -> Unit) : TextWatcher {
        /**
         * The map key this watcher writes under; it is 0 until the first setPosition call.
         */
        private var position: Int = 0

        fun setPosition(position: Int) {
            this.position = position
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Text equal to the hint is neither stored nor removed. Empty text removes both the entry
         * and its error. The footer is then enabled if any stored value has 10 or 15 characters;
         * for example, values of 9 and 15 characters enable it.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString().isNotEmpty() && s.toString() != hint) {
                refillCardMap[position.toString()] = s.toString()
            }
            if (s.toString().isEmpty()) {
                refillCardMap.remove(position.toString())
                errorMap.remove(position.toString())
            }
            var pass = false
            if (refillCardMap.isNotEmpty()) {
                for ((_, value) in refillCardMap) {
                    if (value.length == 10 || value.length == 15) {
                        pass = true
                        break
                    }
                }
            }
            enableFooter(pass)
        }
    }
}
