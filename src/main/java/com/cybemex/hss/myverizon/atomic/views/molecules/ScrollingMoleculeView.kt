/*
 * Builds the view for one DelegateModel eagerly, without a RecyclerView. applyStyle creates an
 * AtomicDelegateAdapter over a single-item list, creates each view holder and binds it by hand,
 * then appends each holder's view to the container found in the inflated layout. initView, which
 * the constructor calls, must run first so that linearLayout is set before applyStyle.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class ScrollingMoleculeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), StyleApplier<DelegateModel> {
    var model: DelegateModel? = null
    /**
     * The container with id scrollViewChild from the inflated layout; every bound item view is
     * added here.
     */
    var linearLayout: LinearLayout? =  null

    init {
        initView()
    }

    fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the layout's contents are added to this view and this
        // view is returned, so findViewById searches them.
        val view = inflater.inflate(R.layout.scrolling_molecule_layout, this, true)
        this.orientation = VERTICAL
        linearLayout = view.findViewById(R.id.scrollViewChild)
    }

    override fun applyStyle(model: DelegateModel) {
        // Nothing is removed first, so each call appends further item views.
        applyCommonStyles(model = model)
        val modelList = mutableListOf(model)
        val atomicAdapter = AtomicDelegateAdapter(
            this.context,
            modelList,
            false,
            null,
            AtomicFormValidator(),
            null
        )

        // get the number of items from the adapter
        val numViewHolderItems = atomicAdapter.itemCount

        // loop through and bind the view holders
        for (i in 0 until numViewHolderItems) {

            // create viewHolder
            val viewHolder: RecyclerView.ViewHolder = atomicAdapter.onCreateViewHolder(
                this,
                atomicAdapter.getItemViewType(i)
            )

            // bind view holder to data
            val adapterDelegate = atomicAdapter.atomicDelegateManager.getDelegateForViewType(atomicAdapter.getItemViewType(i))
            // The delegate is chosen by the same view type that onCreateViewHolder used. If it
            // comes back null, the holder's view is still added, unbound.
            adapterDelegate?.onBindViewHolder(
                this.context,
                modelList,
                i,
                viewHolder,
                emptyList()
            )

            // add the viewHolder view to the linear layout
            linearLayout!!.addView(viewHolder.itemView)
        }
    }
}
