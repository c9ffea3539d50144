/*
 * Opens the store listing for the running app's own package, first through the market scheme and
 * then, if nothing handles that, through the web store page; any exception is passed to the error
 * reporter and never thrown.
 */
package unnamed

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.cybemex.hss.mvm.feedback.ErrorReporter
import com.cybemex.mobilefirst.core.commands.ActivityCommand
import com.cybemex.mobilefirst.core.models.AppReviewAction

class AppStoreReviewCommand(private val appReviewAction: AppReviewAction) : ActivityCommand() {

    override fun execute(activity: AppCompatActivity) {
        try {
            val uri = Uri.parse("market://details?id=" + activity.getPackageName())
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in a task of its own.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            // resolveActivity returns null when no installed app handles the intent, so this check
            // avoids starting an unresolvable intent.
            if (goToMarket.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(goToMarket)
            } else {
                val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()))
                // If neither intent resolves, nothing is opened and no message is shown.
                if (fallbackIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(fallbackIntent)
                }
            }
        } catch (e: Exception) {
            ErrorReporter.getInstance().sendCrashReport(e)
        }
    }
}
