/*
 * Opens the system share chooser for a ShareAction and sends a crash report for any exception.
 */
package unnamed

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.cybemex.hss.mvm.feedback.ErrorReporter
import com.cybemex.mobilefirst.core.commands.ActivityCommand
import com.cybemex.mobilefirst.core.models.ShareAction

import java.util.Locale

class ShareActionCommand(private val shareAction: ShareAction) : ActivityCommand() {

    override fun execute(app: AppCompatActivity) {
        try {
            if (shareAction.sharedType == null) return
            val shareIntent = Intent(Intent.ACTION_SEND)
            // Upper-casing with Locale.US keeps the match stable under locale-specific case rules.
            // For types other than text, the intent goes out with no MIME type and no extras.
            if (shareAction.sharedType!!.uppercase(Locale.US) == ShareAction.TYPE.TEXT.toString()) {
                shareIntent.type = "text/plain"
                // The same text fills both the body and the title extras.
                if (shareAction.sharedText != null) {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareAction.sharedText)
                    shareIntent.putExtra(Intent.EXTRA_TITLE, shareAction.sharedText)
                }
            }
            app.startActivity(Intent.createChooser(shareIntent, "Share"))


        } catch (exception: Exception) {
            ErrorReporter.getInstance().sendCrashReport(exception)
        }
    }

}
