/*
 * Starts FIDO biometric authentication for an activity: execute builds a FidoBiometricHandler from
 * the activity and the action's redirectAction and starts it, and does nothing when either the
 * activity or the biometric action is null.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.cybemex.mobilefirst.core.commands.ActivityCommand
import com.cybemex.mobilefirst.core.models.BiometricAuthenticationAction

class BiometricAuthenticationCommand(private val biometricAction : BiometricAuthenticationAction?) : ActivityCommand() {

    companion object {
        private val TAG = BiometricAuthenticationCommand::class.java.simpleName
    }

    override fun execute(activity: AppCompatActivity?) {
        activity?.let {
            biometricAction?.let {
                val biometricHandler = FidoBiometricHandler(activity, it.redirectAction)
                biometricHandler.startBiometricAuthetication()
            }
        }

    }
}
