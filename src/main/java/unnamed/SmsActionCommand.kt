/*
 * Opens an SMS compose screen addressed to the action's phone number, with the message prefilled
 * when one exists, and shows a toast when no app can handle it.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.cybemex.mobilefirst.core.commands.ActivityCommand
import com.cybemex.mobilefirst.core.models.SmsAction

class SmsActionCommand(private val smsAction: SmsAction?) : ActivityCommand() {

    override fun execute(activity: AppCompatActivity?) {

        // A null action does nothing. A null activity, however, throws at the !! below, and that
        // exception is not caught here.
        if (smsAction == null)
            return

        try {
            // fromParts builds an sms: URI with the number as its scheme-specific part.
            val smsUri = Uri.fromParts("sms", smsAction.phoneNumber, null)
            val smsIntent = Intent(Intent.ACTION_SENDTO, smsUri)
            if (smsAction.message != null) {
                // Messaging apps read the "sms_body" extra as the prefilled text.
                smsIntent.putExtra("sms_body", smsAction.message)
            }
            // NEW_TASK starts the compose screen in its own task.
            smsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // executes our created intent
            if (smsIntent.resolveActivity(activity!!.packageManager) != null) {
                activity.startActivity(smsIntent)
            } else {
                val message = activity.getString(R.string.alert_device_does_not_support_sms)
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }

        } catch (e: ActivityNotFoundException) {
            // Starting the intent can still fail after it resolves; that case shows the same
            // unsupported message.
            val message = activity!!.getString(R.string.alert_device_does_not_support_sms)
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }

    }

    companion object {

        private val TAG = SmsActionCommand::class.java.simpleName
    }

}
