/*
 * Looks up contact names for phone numbers when a page is shown. Showing the page sets a listener
 * on the template delegate's permission helper and requests READ_CONTACTS with request code 100.
 * Only a grant leads anywhere: it launches a main-thread coroutine that runs queryContact and then
 * redraws the template. queryContact moves to the IO dispatcher. For each
 * PageGetContactBehaviorConsumer it cleans the match parameters, resolves a display name through
 * the contacts PhoneLookup provider and hands the name to the consumer. Hiding the page does
 * nothing.
 */
package com.cybemex.hss.myverizon.atomic.views.behaviors

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract.PhoneLookup
import android.text.TextUtils
import android.util.Log

import com.cybemex.hss.myverizon.atomic.models.behaviors.PageGetContactBehaviorModel
import com.cybemex.hss.myverizon.atomic.views.PermissionHelper
import com.cybemex.hss.myverizon.atomic.views.templates.TemplateDelegate

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageGetContactBehaviorExecutor(
    var model: PageGetContactBehaviorModel? = null,
    context: WeakReference<Context>,
    templateDelegate: WeakReference<TemplateDelegate>
) : PageVisibilityBehaviorExecutor {
    var context: WeakReference<Context>? = context
    var templateDelegate: WeakReference<TemplateDelegate>? = templateDelegate

    override fun onPageShown(list: List<BehaviorConsumer>) {
        // If the delegate has been collected or has no permission helper, no permission is
        // requested and no consumer is filled.
        this.templateDelegate?.get()?.let { tm ->
            tm.permissionHelper?.setListener(object : PermissionHelper.PermissionsListener {
                override fun onPermissionGranted(requestCode: Int) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // withContext suspends until every lookup finishes, so the redraw that
                        // follows sees all consumed values.
                        this@PageGetContactBehaviorExecutor.queryContact(list)
                        tm.reDrawTemplate()
                    }
                }

                // The rationale and repeated-rejection callbacks are empty, so on denial consumers
                // keep whatever value they already had.
                override fun onShowPermissionRationale(rejectedPerms: List<String>, requestCode: Int) {
                }

                override fun onPermissionRejectedManyTimes(
                    rejectedPerms: List<String>,
                    requestCode: Int
                ) {
                }
            })
            tm.permissionHelper?.requestPermission(
                arrayOf(Manifest.permission.READ_CONTACTS), 100
            )
        }
    }

    suspend fun queryContact(list: List<BehaviorConsumer>) {
        withContext(Dispatchers.IO) {
            list.forEach { c ->
                try {
                    if (c is PageGetContactBehaviorConsumer) {
                        // Strips punctuation and spaces before the lookup, so "(555) 123-4567"
                        // becomes "5551234567".
                        val phoneNumber = c.getMatchParameters().clean()
                        // If the context has been collected, the lookup is skipped and fullName
                        // stays null.
                        val fullName = this@PageGetContactBehaviorExecutor.context?.get()
                            ?.let { lookupDisplayName(it, phoneNumber) }
                        // A null or empty name is passed as an empty string, so a matching
                        // consumer gets a value unless an exception is thrown.
                        c.consume(if (TextUtils.isEmpty(fullName)) "" else fullName!!)
                    }
                } catch (e: Exception) {
                    // An exception for one consumer is logged, and the loop continues with the
                    // next consumer.
                    Log.d("ContactBehaviorExecutor", e.message.orEmpty())
                }
            }
        }
    }

    /**
     * Clean number by removing all the characters which is not alphanumeric
     * @return [String], A cleaned string.
     */
    private fun String.clean(): String {
        return this.replace(Regex("[^A-Za-z0-9]"), "")
    }

    /**
     * Returns the display name of the first matching contact, or null when the provider returns no
     * cursor or no rows.
     */
    private fun lookupDisplayName(context: Context, phoneNumber: String): String? {
        val resolver: ContentResolver = context.contentResolver
        val uri: Uri = Uri.withAppendedPath(
            PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber)
        )
        val cursor = resolver.query(
            uri, arrayOf(
                PhoneLookup.DISPLAY_NAME
            ), null, null, null
        ) ?: return null
        var value: String? = null
        if (cursor.moveToFirst()) {
            val nameIndex = cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME)
            value = cursor.getString(nameIndex)
        }
        if (cursor.isClosed.not()) {
            cursor.close()
        }
        return value
    }

    override fun onPageHidden(list: List<BehaviorConsumer>) {
    }
}
