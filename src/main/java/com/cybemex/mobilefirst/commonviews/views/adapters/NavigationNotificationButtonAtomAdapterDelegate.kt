package com.cybemex.mobilefirst.commonviews.views.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.NavigationNotificationButtonAtomModel
import com.cybemex.mobilefirst.commonviews.utils.Molecules
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.NavigationNotificationButtonAtomView

/**
 * An open RecyclerView adapter delegate for items whose molecule is named
 * navigationNotificationButton. Unlike the list delegate, it passes no isList argument to
 * BaseAdapterDelegate. onCreateViewHolder builds the atom view and gives it a fixed id so the view
 * holder can find it. onBindViewHolder casts the item's model, applies item-level styling, and
 * then styles the atom with the model.
 */
open class NavigationNotificationButtonAtomAdapterDelegate :
    BaseAdapterDelegate<List<DelegateModel>>() {

    /**
     * The !! throws if ViewHelper returns no view for this name.
     */
    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder =
        NavigationNotificationButtonAtomViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                ViewHelper.getView(Molecules.NAVIGATION_NOTIFICATION_BUTTON, context)!!.apply {
                    // Without this id, the findViewById call in the view holder cannot find the
                    // view.
                    id = R.id.navigation_notification_button_atom_adapter_delegate
                },
            ),
        )

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as NavigationNotificationButtonAtomViewHolder).apply {
            // Throws ClassCastException for any other model type. This is safe to rely on only
            // because isForViewType filters items by name first.
            val model: NavigationNotificationButtonAtomModel =
                items[position].molecule as NavigationNotificationButtonAtomModel

            applyItemLevelStyling(
                context,
                items[position],
                itemView,
            )

            // Runs after applyItemLevelStyling, so the atom's own style settings take effect last.
            navigationNotificationButtonAtomView.applyStyle(model)
        }
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Returns false when the molecule or its name is null. Matching ignores case.
        return items[position].molecule?.moleculeName
            ?.equals(Molecules.NAVIGATION_NOTIFICATION_BUTTON, ignoreCase = true)
            ?: false
    }

    /**
     * Caches the atom view once at creation, so binding does not repeat the lookup.
     */
    class NavigationNotificationButtonAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val navigationNotificationButtonAtomView: NavigationNotificationButtonAtomView =
            itemView.findViewById(R.id.navigation_notification_button_atom_adapter_delegate)
    }
}
