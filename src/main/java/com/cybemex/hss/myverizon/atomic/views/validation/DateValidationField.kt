/*
 * A watcher field that also exposes its date text, which may be null.
 */
package com.cybemex.hss.myverizon.atomic.views.validation

interface DateValidationField: WatcherField{
    fun getDateText(): String?
}
