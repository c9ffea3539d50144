/*
 * Shows a list of payment cards as rows with an optional image and a title, and turns a tap on a
 * row into a payment choice sent to an injected presenter. The constructor injects the presenter
 * before any row exists, so onCreateViewHolder can hand it to each PaymentMethodHolder along with
 * the card list and page name. Binding fills a row from the card at its position. The holder's
 * click handler reads the same list at its adapter position, builds a log map from that card's
 * "paymentMethod" action and passes the action to executePaymentChoice.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cybemex.android.component.ui.MFRecyclerAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.prepay_purchasing.models.paypal.KTCardListModel
import javax.inject.Inject

class CardListAdapter(context: Context?, private val cards: List<KTCardListModel>?, private val pageName: String?) : MFRecyclerAdapter() {
    /**
     * Lateinit, so reading it before inject98 runs throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ChoosePaymentPresenter
    private val mContext: Context?

    init {
        mContext = context
        val application = mContext?.applicationContext
        val appComponent = InjectorLocator.fromContext(application)
        // Injection runs in the constructor so presenter is set before onCreateViewHolder passes
        // it to a holder.
        appComponent.inject98(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.mf2_image_text_border_item, parent, false)
        // Every holder shares this adapter's list and presenter, so a click can look its card up
        // by position.
        return PaymentMethodHolder(view, cards, pageName,presenter)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        val mfBillHistoryItemViewHolder = holder as PaymentMethodHolder
        if (cards != null) {
            if (cards[i].imageUrl != null) {
                // mContext!! and imageView!! throw NullPointerException if the context or the
                // image view is null.
                Glide.with(mContext!!)
                        .load(cards[i].imageUrl)
                        .fitCenter()
                        .into(mfBillHistoryItemViewHolder.imageView!!)
                mfBillHistoryItemViewHolder.imageView?.setBackgroundResource(android.R.color.transparent)
                mfBillHistoryItemViewHolder.imageView?.adjustViewBounds = true
                mfBillHistoryItemViewHolder.imageView?.refreshDrawableState()
            }
            if (cards[i].title != null) {
                mfBillHistoryItemViewHolder.titleText?.text = cards[i].title
            } else {
                mfBillHistoryItemViewHolder.titleText?.text = ""
            }
            // An empty URL still reaches Glide above, because only null skips the load, but it is
            // hidden here. A null URL skips the load and is also hidden.
            if (TextUtils.isEmpty(cards[i].imageUrl)) {
                mfBillHistoryItemViewHolder.imageView?.visibility = View.GONE
            } else {
                mfBillHistoryItemViewHolder.imageView?.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return if (cards != null) {
            cards.size
        } else {
            // With a null list, the count comes from the base adapter.
            super.getItemCount()
        }
    }

    class PaymentMethodHolder(itemView: View, private val cards: List<KTCardListModel>?, private val pageName: String?, private val presenter: ChoosePaymentPresenter)
        : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * The nullable casts leave a field null when its id is absent, and then no click listener
         * is attached.
         */
        private val buttonContainer: LinearLayout? = itemView.findViewById(R.id.payment_buttons_container) as LinearLayout?
        val titleText: MFTextView? = itemView.findViewById(R.id.digital_wallet_text) as MFTextView?
        val imageView: ImageView? = itemView.findViewById(R.id.digital_wallet_image) as ImageView?

        init {
            buttonContainer?.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Nothing in this class resets the selected background.
            buttonContainer?.setBackgroundResource(R.drawable.background_curved_rectanglebox_selected)
            Log.v("MethodHolder: ", "adapterPosition: $adapterPosition")
            val buttonMap = cards?.get(adapterPosition)?.buttonMap
            val action = buttonMap?.get("paymentMethod")
            if (action != null) {
                action.actionTrackingMap = action.actionTrackingMap
            }
            val actionText = action?.title
            // The choice counts as selected whenever the action has a title.
            val isSelected = actionText != null
            val logMap = HashMap<String, String>()
            // Keys put later overwrite earlier ones, so the tracking map can replace ClassName and
            // the title replaces any LinkName it holds.
            logMap.put("ClassName", "KTChoosePaymentMethodFragment")
            val trackingMap = action?.actionTrackingMap
            if (trackingMap != null) {
                logMap.putAll(trackingMap)
            }
            if (actionText != null) {
                logMap.put("vzwi.mvmapp.LinkName", actionText)
            }
            // String concatenation writes a null as "null", so page "Pay" with title "Card" gives
            // "Pay|Card", and with no title it gives "Pay|null".
            logMap.put("vzwi.mvmapp.pageLink", pageName + "|" + actionText)
            action?.logMap = logMap
            presenter.executePaymentChoice(action, "", actionText, isSelected)
        }


    }
}
