/*
 * Turns list items whose molecule is named "eyebrowHeadlineBodyLink" into RecyclerView rows.
 * onCreateViewHolder asks ViewHelper for the view without a form validator and assigns a fixed id.
 * It then wraps the view in wrap-content params. The holder looks the view up by that id. Binding
 * applies the item styling first and then the molecule model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.EyebrowHeadlineBodyLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.EyebrowHeadlineBodyLinkMoleculeView

open class EyebrowHeadlineBodyLinkMoleculeAdapterDelegate(isList: Boolean): BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The comparison ignores case. A null molecule or name yields false, so such items fall
        // through to other delegates.
        return items[position].molecule?.moleculeName?.equals("eyebrowHeadlineBodyLink", true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as EyebrowHeadlineBodyLinkMoleculeViewHolder
        // This cast throws ClassCastException if the matched molecule is not an
        // EyebrowHeadlineBodyLinkMoleculeModel.
        val model = items[position].molecule as EyebrowHeadlineBodyLinkMoleculeModel

        applyItemLevelStyling(context, items[position], vh.itemView)

        vh.eyebrowHeadlineBodyLinkMoleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // Unlike the text field and external link delegates, this call passes no validator. The !!
        // throws if no view is produced.
        val view = ViewHelper.getView("eyebrowHeadlineBodyLink", context)!!

        view.id = R.id.eyebrow_headline_body_link_molecule_adapter_delegate

        return EyebrowHeadlineBodyLinkMoleculeViewHolder(getDelegateViewWithWrapContentParams(context, view))
    }

    class EyebrowHeadlineBodyLinkMoleculeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val eyebrowHeadlineBodyLinkMoleculeView: EyebrowHeadlineBodyLinkMoleculeView

        init {
            // The view must carry the id set in onCreateViewHolder, or this non-null field cannot
            // be filled.
            eyebrowHeadlineBodyLinkMoleculeView = itemView.findViewById(R.id.eyebrow_headline_body_link_molecule_adapter_delegate)
        }
    }
}
