/*
 * Lets a RecyclerView show rows whose molecule is named "headlineBodyLink", matched without regard
 * to case. onCreateViewHolder gets the molecule view from ViewHelper, gives it a fixed id and
 * wraps it with wrap-content params. The view holder finds the molecule again by that id, and
 * onBindViewHolder styles it from the row's model. If ViewHelper gives no view, creation yields
 * null instead of a holder.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyLinkMoleculeView

class HeadlineBodyLinkMoleculeAdapterDelegate(
    isList: Boolean
) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * findViewById also matches itemView itself, so the molecule is found whether the wrapper
     * helper returned it directly or placed it inside a container.
     */
    class HeaderBodyLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: HeadlineBodyLinkMoleculeView =
            itemView.findViewById(R.id.headline_body_link_molecule_adapter_delegate)
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Kotlin's nullable String.equals returns false for a null molecule or name. The
        // whole-string match means "HEADLINEBODYLINK" is taken but "headlineBodyLinkX" is not.
        return items[position].molecule?.moleculeName.equals("headlineBodyLink", true)
    }

    override fun onCreateViewHolder(context: Context,
                                    items: List<DelegateModel>,
                                    parent: ViewGroup): RecyclerView.ViewHolder? {
        val bodyLink: View? = ViewHelper.getView("headlineBodyLink",context)
        bodyLink?.let {
            // Without this id, the view holder's findViewById could not locate the molecule.
            it.id = R.id.headline_body_link_molecule_adapter_delegate
        }
        // Null when ViewHelper returned no view, which is why the declared return type is
        // nullable.
        return bodyLink?.let {
            HeaderBodyLinkViewHolder(getDelegateViewWithWrapContentParams(context, bodyLink))
        }
    }

    override fun onBindViewHolder(context: Context,
                                  items: List<DelegateModel>,
                                  position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>) {
        val vh = holder as HeaderBodyLinkViewHolder
        // The cast assumes that a molecule named headlineBodyLink is a
        // HeadlineBodyLinkMoleculeModel; any other type throws ClassCastException.
        val model = items[position].molecule as HeadlineBodyLinkMoleculeModel
        // Row-level styling is applied to the whole itemView, then the molecule styles its own
        // content from the model.
        applyItemLevelStyling(context, items[position], vh.itemView)
        vh.view.applyStyle(model)
    }
}
