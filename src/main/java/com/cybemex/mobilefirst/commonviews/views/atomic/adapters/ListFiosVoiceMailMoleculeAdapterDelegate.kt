/*
 * Shows items whose molecule is named "fios_voicemailListItem" as a ListFiosVoiceMailMoleculeView
 * and gives each model's audio player the item's adapter position. The delegate keeps the last
 * parent passed to onCreateViewHolder in recyclerView, so the layout hook only works once a holder
 * has been created. After styling, each bind registers a one-shot global layout listener on that
 * parent. On the next layout pass the listener unregisters itself and, when the parent's
 * grandparent is a ListTemplateView, calls setLifecycleListener on it.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.templates.ListTemplateView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListFiosVoiceMailMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ListFiosVoiceMailMoleculeView

/**
 * Adapter delegate for the ListFiosVoiceMail molecule
 */
open class ListFiosVoiceMailMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * Set in onCreateViewHolder and read on each bind; while it is still null, a bind registers no
     * layout listener.
     */
    private var recyclerView: ViewGroup? = null

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("fios_voicemailListItem", ignoreCase = true)
            ?: return false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val moleculeViewHolder = holder as ListFiosVoiceMailMoleculeViewHolder
        val moleculeModel = items[i].molecule as ListFiosVoiceMailMoleculeModel
        applyItemLevelStyling(context, items[i], moleculeViewHolder.itemView)
        moleculeViewHolder.moleculeView.applyStyle(moleculeModel)
        // Stores the adapter index on the audio player, so the item at index 3 gets position 3; a
        // model with no audio player skips this.
        moleculeModel.audioPlayer?.position = i
        recyclerView?.let{ view ->
            view.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    recyclerView?.let {
                        // Removing itself stops the listener from firing on every later layout
                        // pass, so each registration triggers setLifecycleListener at most once.
                        it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                    (recyclerView?.parent?.parent as? ListTemplateView)?.let {
                        (recyclerView?.parent?.parent as ListTemplateView).setLifecycleListener()
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The parent is kept so that later binds can reach its view tree observer and its
        // ancestors.
        recyclerView = parent
        val moleculeView = ViewHelper.getView("fios_voicemailListItem", context)!!
            .apply { id = R.id.list_fios_voice_mail_molecule_adapter_delegate }
        val params = getDelegateViewWithMatchParentParams(context, moleculeView)
        return ListFiosVoiceMailMoleculeViewHolder(params)
    }

    class ListFiosVoiceMailMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moleculeView: ListFiosVoiceMailMoleculeView = view.findViewById(R.id.list_fios_voice_mail_molecule_adapter_delegate)
    }
}
