/*
 * Routes RecyclerView adapter calls to per-molecule delegates kept in a map keyed by molecule
 * name. getItemViewType turns a molecule name into a view type by taking the name's hashCode, and
 * getDelegateForViewType reverses this by scanning the keys for a matching hash, falling back to
 * the delegate stored under "default". Creating, binding, attaching and detaching all find their
 * delegate from the view type this way, so delegates must be added before the adapter asks for
 * view types. When no delegate is found, these calls throw NullPointerException.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.views.adapters.UpdateAdapterListUtil
import java.util.Collections

open class AtomicDelegateManager<T>() {

   /**
    * Keyed by molecule name; the entry under "default" handles any view type whose hash matches no
    * key.
    */
   var delegates: MutableMap<String, BaseAdapterDelegate<T>> = mutableMapOf()

    private val emptyPayloads = Collections.emptyList<Any>()

    fun onBindViewHolder(context: Context, item: T, position: Int, viewHolder: RecyclerView.ViewHolder, payloads : List<Any>?, onActionListener : ((action: UpdateAdapterListUtil.AdapterAction, position: Int, oldPosition: Int) -> (Unit))?) {
        val delegate = getDelegateForViewType(viewHolder.itemViewType) ?: throw NullPointerException("No delegate found for item at position = $position for viewType = ${viewHolder.itemViewType}")
        // A null payloads argument becomes an empty list, so the delegate never receives null.
        delegate.onBindViewHolder(context, item, position, viewHolder, payloads ?: emptyPayloads, onActionListener)
    }

    fun onCreateViewHolder(context: Context,item : T, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = getDelegateForViewType(viewType) ?: throw NullPointerException("No AdapterDelegate added for ViewType $viewType")
        // Also throws if the delegate itself returns a null holder.
        return delegate.onCreateViewHolder(context, item, parent) ?: throw NullPointerException("ViewHolder returned from AdapterDelegate $delegate for ViewType =$viewType is null!")
    }

    // View types are the hash codes of the molecule names the delegates are registered under
    fun getItemViewType(moleculeName : String, item: T, position: Int): Int {
        // For example, if the item's molecule name is "barcode" and its delegate's isForViewType
        // accepts the item, the result is "barcode".hashCode().
        for (i in 0 until delegates.size) {
            (delegates[moleculeName]?.isForViewType(item,position))?.let {
                if (it) {
                    return moleculeName.hashCode()
                }
            }
        }
        Log.d(TAG, "----------------Given molecule is Not ForViewType at position $position----------------")
        // Reached when no delegate is registered under the name or it rejects the item;
        // getDelegateForViewType maps this value back to the "default" entry.
        return "default".hashCode()
    }

     fun addDelegate(moleculeName: String, delegate: BaseAdapterDelegate<T>) {
          // The first delegate added under a name is kept, and later ones with the same name are
          // ignored.
          if (!delegates.containsKey(moleculeName)) {
             delegates[moleculeName] = delegate
           }
    }

   fun getDelegateForViewType(viewType: Int): BaseAdapterDelegate<T>? {
        // A linear scan over the keys, so the first key in iteration order whose hash equals
        // viewType wins.
        for (key in delegates.keys) {
            if (key.hashCode() == viewType) return delegates[key]
        }
        Log.d(TAG, "----------------No delegate found for given viewType $viewType----------------")
        // This is null when no "default" delegate was added, and that null makes the calling
        // methods throw.
        return delegates["default"]
    }

    open fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Throws only when neither a matching delegate nor a "default" one exists.
        getDelegateForViewType(holder.itemViewType)?.onViewAttachedToWindow(holder) ?: throw NullPointerException("No delegate found for item at position =  for viewType = ${holder.itemViewType}")
    }

    open fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        getDelegateForViewType(holder.itemViewType)?.onViewDetachedFromWindow(holder) ?: throw NullPointerException("No delegate found for item at position =  for viewType = ${holder.itemViewType}")
    }

    companion object {
        private val TAG = AtomicDelegateManager::class.java.canonicalName
    }

}
