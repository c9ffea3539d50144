/*
 * Shows one pricing payment-indicator card in a RecyclerView whose item count is fixed at one.
 * onCreateViewHolder inflates the card through inflateViewHolder. onBindViewHolder casts the
 * holder and, through bindItem, hands the whole PrepayPricingPaymentIndicatorModel to
 * bindPaymentIndicator. The holder fills two promo boxes from discountView and sets the title.
 * When indicatorItems is present, it also attaches a horizontal nested list driven by
 * PaymentIndicatorMonthAdapter. Every color comes from a string parsed by Color.parseColor, which
 * throws IllegalArgumentException on a value it cannot read.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import kotlinx.android.extensions.LayoutContainer

/**
 * The model is held for the adapter's lifetime; nothing here replaces it or signals a change, so
 * new data needs a new adapter.
 */
class PaymentIndicatorAdapter(
    private val paymentIndicatorModel: PrepayPricingPaymentIndicatorModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Wraps one inflated card; LayoutContainer exposes containerView, and every lookup below goes
     * through itemView, which is that same view.
     */
    class PaymentIndicatorViewHolder(
        override val containerView: View,
        ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Fills the card in a fixed order: left promo box, right promo box, title text, then the
         * month list.
         */
        fun bindPaymentIndicator(paymentIndicatorItem: PrepayPricingPaymentIndicatorModel){

            // Both leftView and rightView must be non-null; the !! makes a missing side throw
            // before anything else on the card is set.
            bindBottomSection(
                true , paymentIndicatorItem.discountView.leftView!!)
            bindBottomSection(
                false, paymentIndicatorItem.discountView.rightView!!)

            itemView.findViewById<MFTextView>(R.id.paymentIndicatorTitle).text =
                paymentIndicatorItem.indicatorMessage

            // When indicatorItems is null, no month adapter is built and the nested list is left
            // exactly as inflated.
            val monthAdapter = paymentIndicatorItem.indicatorItems?.let { PaymentIndicatorMonthAdapter(it) }
            if (monthAdapter != null) {
                itemView.findViewById<MFRecyclerView>(R.id.paymentIndicatorView).apply {
                    // Horizontal and not reversed, so months lay out left to right in list order.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = monthAdapter
                }
            }

        }

        /**
         * bottomLeftView and bottomRightView hold children with the same ids, so each lookup is
         * scoped to one container first, and isLeft picks which one. A fresh GradientDrawable is
         * built per call, so the two boxes never share one background object.
         */
        private fun bindBottomSection(isLeft: Boolean, savePromo: SavePromoModel){

            val gradientDrawable = GradientDrawable()
            // Stroke width and corner radius are raw pixel values, 1 and 2, not scaled for screen
            // density.
            gradientDrawable.setStroke(1, Color.parseColor(savePromo.promoBorderColor))
            gradientDrawable.cornerRadius = 2f
            gradientDrawable.setColor(Color.parseColor(savePromo.promoBgColor))

            if (isLeft){
                itemView.findViewById<View>(R.id.bottomLeftView)
                    .findViewById<MFTextView>(R.id.saveAmount).background = gradientDrawable
                itemView.findViewById<View>(R.id.bottomLeftView)
                    .findViewById<MFTextView>(R.id.saveAmount).text = savePromo.promo
                itemView.findViewById<View>(R.id.bottomLeftView)
                    .findViewById<MFTextView>(R.id.loyaltyCondition).text = savePromo.title
                itemView.findViewById<View>(R.id.bottomLeftView)
                    .findViewById<MFTextView>(R.id.saveAmount).setTextColor(Color.parseColor(savePromo.promoTextColor))
            } else{
                itemView.findViewById<View>(R.id.bottomRightView)
                    .findViewById<MFTextView>(R.id.saveAmount).background = gradientDrawable
                itemView.findViewById<View>(R.id.bottomRightView)
                    .findViewById<MFTextView>(R.id.saveAmount).text = savePromo.promo
                itemView.findViewById<View>(R.id.bottomRightView)
                    .findViewById<MFTextView>(R.id.loyaltyCondition).text = savePromo.title
                itemView.findViewById<View>(R.id.bottomRightView)
                    .findViewById<MFTextView>(R.id.saveAmount).setTextColor(Color.parseColor(savePromo.promoTextColor))
            }
               // Comparing to true treats null like false; in that case the check mark keeps the
               // visibility the layout gives it, since no branch hides it.
               if (savePromo.isChecked == true){
                if (isLeft){
                    itemView.findViewById<View>(R.id.bottomLeftView)
                        .findViewById<ImageView>(R.id.checkMarkIcon).visibility = View.VISIBLE
                }else{
                    itemView.findViewById<View>(R.id.bottomRightView)
                        .findViewById<ImageView>(R.id.checkMarkIcon).visibility = View.VISIBLE
                }
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as PaymentIndicatorViewHolder, position)
    }

    fun inflateViewHolder(parent: ViewGroup, position: Int): PaymentIndicatorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PaymentIndicatorViewHolder(
            inflater.inflate(R.layout.prepay_loyalty_discount_payment_indicator_item, parent, false)
        )
    }

    fun bindItem(holder: PaymentIndicatorViewHolder, position: Int) {
        holder.bindPaymentIndicator(paymentIndicatorModel)
    }

    /**
     * With exactly one item, bindItem is only called for position 0 and always binds the same
     * model.
     */
    override fun getItemCount() = 1
}
