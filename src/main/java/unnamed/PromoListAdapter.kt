/*
 * Lists promo details as rows, each showing a discount label and a check mark. inflateViewHolder
 * inflates the row with the stored context, PromoViewHolder looks up its two views once, and
 * bindItem passes promoList[position] to bindPromo. Although promoList is declared nullable,
 * getItemCount and bindItem apply !!, so the list must be non-null once the adapter is queried.
 * The values of promoFootnote, promoDescription and promoSubtitle are parsed as color strings.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingExplorePlansPromoDetailsModel

class PromoListAdapter(
    private val promoList: List<PrepayPricingExplorePlansPromoDetailsModel>?,
    private val mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Finds discountText and checkmarkIcon once at construction, so each bind reuses them instead
     * of repeating the lookups.
     */
    inner class PromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val discountText: MFTextView = itemView.findViewById<View>(R.id.discountTextView) as MFTextView

        val checkmarkIcon: ImageView = itemView.findViewById<View>(R.id.checkmarkIcon) as ImageView

        override fun onClick(view: View) {
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(viewGroup, position)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as PromoViewHolder, position)
    }

    fun inflateViewHolder(viewGroup: ViewGroup, position: Int): PromoViewHolder {
        val itemView = LayoutInflater.from(mContext)
            .inflate(R.layout.prepay_pricing_explore_plans_promo_details_item, viewGroup, false)
        return PromoViewHolder(itemView)
    }

    fun bindItem(viewHolder: PromoViewHolder, position: Int) {
        // The element itself must also be non-null; the !! throws for a null list or a null entry.
        val promoModel: PrepayPricingExplorePlansPromoDetailsModel = promoList?.get(position)!!
        bindPromo(viewHolder, promoModel)

    }
    private fun bindPromo(holder: PromoViewHolder, promo: PrepayPricingExplorePlansPromoDetailsModel){
        holder.discountText.text = promo.promoTitle
        holder.discountText.setBackgroundColor(Color.parseColor(promo.promoFootnote))
        holder.discountText.setTextColor(Color.parseColor(promo.promoDescription))

        // Fills with promoFootnote, uses 5-pixel corners and draws a 1-pixel stroke from
        // promoSubtitle. Assigning it as the background replaces the plain color set above.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(Color.parseColor(promo.promoFootnote))
        gradientDrawable.cornerRadius = 5f
        gradientDrawable.setStroke(1, Color.parseColor(promo.promoSubtitle))
        holder.discountText.background = gradientDrawable

        // Both states set visibility explicitly, because a recycled holder may still show the icon
        // from an earlier row; isChecked must be non-null.
        if (promo.isChecked!!) {
            holder.checkmarkIcon.visibility = View.VISIBLE
        } else {
            holder.checkmarkIcon.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = promoList?.size!!
}
