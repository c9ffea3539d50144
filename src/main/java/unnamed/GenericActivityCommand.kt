/*
 * Passes the activity to PermissionUtils.openAppSettings when executed; the command carries no
 * data of its own.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

import com.cybemex.mobilefirst.core.commands.ActivityCommand

class GenericActivityCommand() :
    ActivityCommand() {


    override fun execute(activity: AppCompatActivity) {

        PermissionUtils.openAppSettings(activity)
    }

}
