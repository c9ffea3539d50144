package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.CountDownTimerModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.CountDownTimerMoleculeView

open class CountDownTimerMoleculeAdapterDelegate() : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Matching ignores case, so "CountDownLabel" also selects this delegate. A null molecule
        // gives false.
        return items[position].molecule?.moleculeName.equals("countDownLabel",true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper returns no view for "countDownLabel".
        return CountDownTimerHolder(this.getDelegateViewWithWrapContentParams(context, ViewHelper.getView(
            "countDownLabel", context)!!.also {
            it.id = R.id.count_down_timer_molecule_adapter_delegate }))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any> ) {
        (holder as CountDownTimerHolder).apply {
            // Binding assumes that every row matched by this name holds a CountDownTimerModel. Any
            // other type throws a ClassCastException.
            val atomModel = items[position].molecule as CountDownTimerModel
            items[position]?.let { applyItemLevelStyling(context, it, this.itemView) }
            // payloads is not read, so every bind restyles the timer in full from the model.
            countDownTimer.applyStyle(atomModel)
        }
    }

    class CountDownTimerHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val countDownTimer: CountDownTimerMoleculeView = itemView.findViewById(R.id.count_down_timer_molecule_adapter_delegate)
    }

}
