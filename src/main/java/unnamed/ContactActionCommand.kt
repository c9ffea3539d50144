/*
 * Carries out a contact action in one of three ways, chosen by the approach string. VIEW looks up
 * a contact id by phone number on a background dispatcher and then opens that contact. ADD opens
 * the insert-or-edit picker with the number prefilled. Any other approach opens a new-contact form
 * with the number and name. Each failure path shows a toast instead of throwing, except exceptions
 * in the last two branches that are not ActivityNotFoundException.
 */
package unnamed

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.cybemex.mobilefirst.core.commands.ActivityCommand
import com.cybemex.mobilefirst.core.models.ContactAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactActionCommand(private val contactAction: ContactAction?) : ActivityCommand() {

    override fun execute(activity: AppCompatActivity?) {

        // With no activity or no action, nothing happens.
        if (activity == null || contactAction == null)
            return
        // The approach is compared with the enum constant's name, so a null or unrecognised
        // approach falls through to the final insert branch.
        if (ContactAction.ApproachType.VIEW.toString() == contactAction.approach) {
            // VIEW needs a number; without one the command returns silently.
            if (contactAction.phoneNumber == null) return

            // On API 23 and later, if READ_CONTACTS is not granted, the not-found message is shown
            // and no lookup runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity, activity.resources.getString(R.string.alert_no_contact_found_for_number), Toast.LENGTH_LONG).show()
            } else {

                // The coroutine runs on Main so the toasts and startActivity happen on the main
                // thread; only the lookup itself switches dispatchers.
                CoroutineScope(Dispatchers.Main).launch {
                    // phoneNumber was checked for null above, before the coroutine started.
                    val contactID = lookupContactId(activity, contactAction.phoneNumber!!)
                    if (contactID == null) {
                        Toast.makeText(activity, activity.resources.getString(R.string.alert_no_contact_found_for_number), Toast.LENGTH_LONG).show()
                    } else {
                        try {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactID)))
                        } catch (e: Exception) {
                            // Any failure to open the contact gives the same message as a missing
                            // contact.
                            Toast.makeText(activity, activity.resources.getString(R.string.alert_no_contact_found_for_number), Toast.LENGTH_LONG).show()
                        }

                    }
                }
            }
        } else if (ContactAction.ApproachType.ADD.toString() == contactAction.approach) {

            try {
                val editContactIntent = Intent(Intent.ACTION_INSERT_OR_EDIT)
                // With the contact item type, insert-or-edit lets the user choose an existing
                // contact to update or create a new one.
                editContactIntent.type = ContactsContract.Contacts.CONTENT_ITEM_TYPE

                contactAction.phoneNumber?.let {
                    editContactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, contactAction.phoneNumber)
                }
                // executes our created intent
                if (editContactIntent.resolveActivity(activity.packageManager) != null) {
                    // startActivity runs only after resolveActivity finds a handler; an
                    // ActivityNotFoundException still shows the same unsupported-device message.
                    activity.startActivity(editContactIntent)
                } else {
                    Toast.makeText(activity, R.string.alert_device_does_not_support_contact, Toast.LENGTH_LONG).show()
                }
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, R.string.alert_device_does_not_support_contact, Toast.LENGTH_LONG).show()
            }

        } else {
            try {

                val insertIntent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                contactAction.phoneNumber?.let {
                    insertIntent.putExtra(ContactsContract.Intents.Insert.PHONE, contactAction.phoneNumber)
                }

                // Missing parts become empty strings. For example, "Ann" with a null last name
                // gives "Ann " and the trailing space is kept. Two nulls give " ", which trims to
                // empty, so no NAME extra is added.
                var name = (contactAction.firstName ?: "") + " " + (contactAction.lastName ?: "")
                if (name.trim().length > 0) {
                    insertIntent.putExtra(ContactsContract.Intents.Insert.NAME, name)
                }
                // executes our created intent
                if (insertIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(insertIntent)
                } else {
                    Toast.makeText(activity, R.string.alert_device_does_not_support_contact, Toast.LENGTH_LONG).show()
                }
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, R.string.alert_device_does_not_support_contact, Toast.LENGTH_LONG).show()
            }

        }

    }

    /**
     * Returns the _ID of the first contact whose number matches, or null when there is no cursor,
     * no row, or an exception. The query runs on Dispatchers.Default and the caller suspends until
     * it finishes.
     */
    private suspend fun lookupContactId(activity: AppCompatActivity, number: String): String? {
        return withContext(Dispatchers.Default) {
            var retVal: String? = null


            val contentResolver: ContentResolver = activity.contentResolver
            // Everything except letters and digits is removed, so "(555) 123-4567" becomes
            // "5551234567" before it is URL-encoded into the filter URI.
            val cleanedNumber = number.replace("[^A-Za-z0-9]".toRegex(), "")
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(cleanedNumber)
            )
            val projection = arrayOf(ContactsContract.PhoneLookup._ID)

            val cursor = contentResolver.query(uri, projection, null, null, null)
            if (cursor != null) {
                try {
                    // Only the first matching row is read, even if several contacts share the
                    // number.
                    if (cursor.moveToNext()) {
                        retVal = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID))
                    }
                } catch (e: Exception) {
                    // a failed lookup leaves the id null
                } finally {
                    // The cursor is closed on every path once the query has returned one.
                    cursor.close()
                }

            }
            retVal

        }
    }

    companion object {

        private val TAG = ContactActionCommand::class.java.simpleName
    }


}
