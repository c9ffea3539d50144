/*
 * Extends the default vertical LinearLayoutManager with a runtime flag; while the flag is off,
 * vertical scrolling is reported as unavailable.
 */
package com.cybemex.hss.myverizon.atomic.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    /**
     * Starts as true, so the manager scrolls like its base class until disableScrolling is called.
     */
    private var scrollingEnabled = true

    fun enableScrolling() {
        scrollingEnabled = true
    }

    fun disableScrolling() {
        scrollingEnabled = false
    }

    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && scrollingEnabled
    }
}
