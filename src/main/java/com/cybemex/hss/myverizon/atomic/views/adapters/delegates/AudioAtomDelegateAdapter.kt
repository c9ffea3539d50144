/*
 * Shows the audio player molecule as one RecyclerView row for a list of DelegateModel.
 * isForViewType accepts a position whose molecule name matches the audio player name, ignoring
 * case. onCreateViewHolder builds the view through ViewHelper under that same name, gives it a
 * fixed id and wraps it with match-parent params. ViewHolder finds the view again by that id.
 * onBindViewHolder applies item-level styling to the row, then the AudioAtomModel style to the
 * view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.AudioAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.AudioAtomView

class AudioAtomDelegateAdapter(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or molecule name gives false, not an exception.
        return items[position].molecule?.moleculeName?.equals("fios_audioPlayer", true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, rvHolder: RecyclerView.ViewHolder, payload: List<Any>) {
        val audioAtomHolder = rvHolder as ViewHolder
        // The cast depends on isForViewType having accepted this position; another model type
        // would throw ClassCastException.
        val audioAtomModel = items[i].molecule as AudioAtomModel
        applyItemLevelStyling(context,items[i],audioAtomHolder.itemView)
        audioAtomHolder.getView().applyStyle(audioAtomModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("fios_audioPlayer", context)
        // ViewHolder's findViewById depends on this id; the !! throws if ViewHelper returns no
        // view.
        view!!.id = R.id.audio_atom_adapter_delegate
        return ViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found once per holder and reused on every bind.
         */
        private val audioView: AudioAtomView = itemView.findViewById(R.id.audio_atom_adapter_delegate) as AudioAtomView

        fun getView(): AudioAtomView {
            return audioView
        }

    }
}
