/*
 * Renders a horizontal strip of month cells, one per IndicatorItemModel in months.
 * onBindViewHolder casts the holder and, through bindItem, passes months[position] to
 * bindIndicator. Each cell's layout holds five alternative views. bindIndicator hides all of them,
 * builds one GradientDrawable from the item's colors, then shows exactly one view chosen by
 * isCurrent, isSelected and the title. Selected months use an image view; the others use a text
 * view carrying the title.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import kotlinx.android.extensions.LayoutContainer

class PaymentIndicatorMonthAdapter (
    private val months: List<IndicatorItemModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MonthViewHolder(
        override val containerView: View
        ): RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Shows a text cell with the background, the title text and the parsed text color; the
         * caller has already picked which view to use.
         */
        private fun bindTextMonth(
            view: MFTextView,
            drawable: GradientDrawable,
            indicatorData: IndicatorItemModel
        ) {
            view.background = drawable
            view.text = indicatorData.title
            view.setTextColor(Color.parseColor(indicatorData.promoTextColor))
            view.visibility = View.VISIBLE
        }

        /**
         * Shows an icon cell; only the background and visibility change, and no title is
         * displayed.
         */
        private fun bindIconMonth(
            view: ImageView,
            drawable: GradientDrawable,
            indicatorData: IndicatorItemModel
        ) {
            view.background = drawable
            view.visibility = View.VISIBLE
        }

        fun bindIndicator(indicatorData: IndicatorItemModel) {

            val gradientDrawable = GradientDrawable()
            gradientDrawable.setStroke(1, Color.parseColor(indicatorData.promoBorderColor))
            // Corners are rounded only when the title contains the character "1", e.g. "1" or
            // "10"; a title such as "3" keeps square corners. The title must be non-null, as the
            // !! throws otherwise.
            if (indicatorData.title!!.contains("1") || indicatorData.title!!.contains("10")) {
                gradientDrawable.cornerRadius = 2f
            }
            gradientDrawable.setColor(Color.parseColor(indicatorData.promoBgColor))

            // Holders are recycled, so every variant is hidden first; otherwise a view shown for
            // an earlier month would stay visible alongside the new one.
            listOf(R.id.currentPromoMonth, R.id.promoMonth, R.id.currentMonth, R.id.lastMonth, R.id.month)
                .forEach { itemView.findViewById<View>(it).visibility = View.GONE }
            // The order of tests decides ties: current and selected picks currentPromoMonth,
            // selected alone picks promoMonth, current alone picks currentMonth, a title
            // containing "10" picks lastMonth, and anything else picks month. For isCurrent=true,
            // isSelected=false, title "10", the result is currentMonth, because the current test
            // comes before the title test. isCurrent and isSelected must be non-null.
            if (indicatorData.isCurrent!! && indicatorData.isSelected!!) {
                itemView.findViewById<ImageView>(R.id.currentPromoMonth).let {
                    bindIconMonth(it, gradientDrawable, indicatorData)
                }
            }else if (indicatorData.isSelected!!) {
                itemView.findViewById<ImageView>(R.id.promoMonth).let {
                    bindIconMonth(it, gradientDrawable, indicatorData)
                }
            } else if (indicatorData.isCurrent!!) {
                itemView.findViewById<MFTextView>(R.id.currentMonth).let {
                    bindTextMonth(it, gradientDrawable, indicatorData)
                }
            } else
                if (indicatorData.title!!.contains("10")) {
                    itemView.findViewById<MFTextView>(R.id.lastMonth).let {
                        bindTextMonth(it, gradientDrawable, indicatorData)
                    }
                } else {
                itemView.findViewById<MFTextView>(R.id.month).let {
                    bindTextMonth(it, gradientDrawable, indicatorData)
                }
            }
        }
        }

    override fun getItemCount(): Int {
        return months.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MonthViewHolder, position)
    }

    fun inflateViewHolder(parent: ViewGroup, position: Int): MonthViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MonthViewHolder(
            inflater.inflate(
                R.layout.prepay_payment_indicator_month_item,
                parent,
                false
            )
        )
    }

    /**
     * position indexes months directly, so it must stay below months.size, the count reported by
     * getItemCount.
     */
    fun bindItem(holder: MonthViewHolder, position: Int) {
        holder.bindIndicator(months[position])
    }
}
