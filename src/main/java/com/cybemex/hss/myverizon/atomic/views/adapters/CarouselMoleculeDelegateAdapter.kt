/*
 * Binds carousel items in a RecyclerView on top of AtomicDelegateAdapter, sizing, bordering and
 * dimming each item view from the shared CarouselMoleculeModel and wiring its click to live data.
 * Both bind overloads run the base binding first and then updateItemView, so the carousel styling
 * overrides what the base applied. The init block wraps the inherited execute callback so that
 * every action also stores its position in model.selectedIndex.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselItemModel
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import unnamed.ResourceUtils2

open class CarouselMoleculeDelegateAdapter(context: Context,
                                                   items:List<DelegateModel>,
                                                   isList:Boolean=false,
                                                   action : (() -> Unit)?,
                                                   atomicFormValidator: AtomicFormValidator?,
                                                   clickListener: View.OnClickListener?,
                                                   var model: CarouselMoleculeModel?,
                                                   var layoutWidth: Int) : AtomicDelegateAdapter(context, items, isList, action,atomicFormValidator,clickListener) {

    /**
     * Recomputed on every bind from model.height, so it holds the value from the last bound item
     * rather than a fixed setting.
     */
    var layoutHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    // Runs the base action and remembers the affected position as the selected index
    init {
        // Captures the inherited callback before reassigning it, so the new lambda calls the old
        // one instead of calling itself.
        val baseExecute = execute
        execute = { action, position, count ->
            baseExecute(action, position, count)
            model?.selectedIndex = position
        }
    }

    private var padding = Utils.convertDIPToPixels(context, 16.toFloat()).toInt()

    override fun getItemCount(): Int {
        // A null item list gives an empty carousel rather than a crash.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        updateItemView(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads are not used for partial updates; the full carousel styling is reapplied on
        // every bind.
        super.onBindViewHolder(holder, position, payloads)
        updateItemView(holder, position)
    }


    private fun updateItemView(holder: RecyclerView.ViewHolder, position: Int) {

        // SET Specified HEIGHT in DPI

        layoutHeight = model?.height?.let {
            Utils.convertDIPToPixels(context, it).toInt()
        } ?: ViewGroup.LayoutParams.MATCH_PARENT


        holder.itemView.layoutParams?.height = layoutHeight

        model?.let {
            // Specified Width in %
            if (it.molecules != null) {
                it.itemWidthPercent?.let { percent ->
                    if (percent < 100){
                         // The width is a share of layoutWidth: 1000 px at 80 percent gives 800
                         // px, while 100 or more keeps the existing width. Unlike the height line,
                         // this line needs layoutParams to be set.
                         holder.itemView.layoutParams.width = (layoutWidth * percent)/100
                    }
                }


                (holder.itemView as LinearLayout).apply {
                    // The enclosing cast requires every item view to be a LinearLayout. A border
                    // only adds the grey background and never clears one set on an earlier bind.
                    if (it.border) {
                        background =
                            ResourceUtils2.getDrawable(context, R.drawable.grey_rectangle)
                    }
                }
                // The current item is fully visible, peeking items are dimmed
                if (it.loop && it.index + 1 == position) {
                    // In loop mode the current item sits one position after model.index, so index
                    // 2 is shown at position 3.
                    holder.itemView.alpha = 1.0f
                } else if (!it.loop && it.index == position) {
                    holder.itemView.alpha = 1.0f
                } else if (items?.get(position) is CarouselItemModel && (items?.get(
                        position
                    ) as CarouselItemModel).peakingUI
                ) {
                    // Only items flagged peakingUI are dimmed; any other item that is not current
                    // stays fully opaque.
                    holder.itemView.alpha = 0.3f
                } else {
                        holder.itemView.alpha = 1.0f
                }
            }
        }

        holder.itemView.setOnClickListener {
            // position is captured at bind time, so the click reports the item at that index in
            // items. actionModel must be a BaseModel or the cast throws.
            ViewHelper.updateLiveData(context!!, ClickLiveDataObject(holder.itemView, items!![position].actionModel as BaseModel))
        }
    }

    companion object

}
