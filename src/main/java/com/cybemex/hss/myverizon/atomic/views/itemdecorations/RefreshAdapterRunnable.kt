/*
 * Runnable that asks the given RecyclerView's adapter, when one is set, to rebind every item.
 */
package com.cybemex.hss.myverizon.atomic.views.itemdecorations

import androidx.recyclerview.widget.RecyclerView

internal class RefreshAdapterRunnable(private val recyclerView: RecyclerView) : Runnable {
    override fun run() {
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
