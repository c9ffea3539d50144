/*
 * Adapter delegate for list items whose molecule name is "video", ignoring case. It creates the
 * "video" view from ViewHelper, gives it a fixed id and wraps it in match-parent params. On bind
 * it applies only the item-level styling to the row. The holder finds the view again through that
 * same id.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.VideoAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.VideoAtomView

class VideoAtomDelegateAdapter(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * Returns false when the molecule or its name is null. The comparison ignores case, so both
     * "Video" and "VIDEO" match.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
            items[position].molecule?.moleculeName?.equals("video",true) ?: false

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val viewHolder = holder as ViewHolder

        items[i].molecule.apply {
            val atomModel = this as VideoAtomModel
            items[i].apply {
                applyItemLevelStyling(context, this, viewHolder.itemView)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(getDelegateViewWithMatchParentParams(context, ViewHelper.getView("video", context)!!.apply {
                id = R.id.video_atom_adapter_delegate
            }))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view : VideoAtomView = itemView.findViewById(R.id.video_atom_adapter_delegate)
    }

}
