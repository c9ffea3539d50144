/*
 * Decides whether the device is reported as eSIM-capable and returns that as a client parameter
 * map of at most one entry. getClientParameters combines two separate checks: isESimCapable
 * (manufacturer whitelist, an enabled eUICC and Android Q or later) and isSimUnlocked (a
 * provisioning status read through a content provider, guarded by READ_PHONE_STATE). All Android
 * lookups use the application context from MobileFirstApplication, and the whitelist and
 * provisioning checks log their outcome through FileLogger.
 */
package unnamed

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.telephony.euicc.EuiccManager
import com.cybemex.hss.myverizon.atomic.ClientParameter
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import com.cybemex.mobilefirst.MobileFirstApplication

class ESimCapabilityClientParameter(clientParameterModel: ClientParameterModel) : ClientParameter(clientParameterModel) {

    companion object {
        // Manufacturers whose LPA is accepted for eSIM
        private val whiteListedManufacturers = arrayOf(
                "Google"
        )
    }

    /**
     * Outcomes: an unlocked SIM gives {eSimCapable=false} whatever isCapable is; a locked, capable
     * device gives {eSimCapable=true}; locked and not capable gives an empty map, so the key is
     * absent rather than false.
     */
    override suspend fun getClientParameters(requestParams: HashMap<String, Any>): HashMap<String, Any> {

        val isCapable = isESimCapable()
        val simUnlocked = isSimUnlocked()

        // An unlocked SIM reports false, otherwise only capable devices report at all
        if (!simUnlocked && !isCapable) {
            return HashMap()
        }
        val handshake = HashMap<String, Any>()
        handshake["eSimCapable"] = !simUnlocked
        return handshake
    }

    /**
     * && short-circuits left to right, so a manufacturer outside the list skips the EuiccManager
     * lookup; an API 28 device can pass isEuiccEnabled yet still fail here, because Q is API 29.
     */
    private fun isESimCapable(): Boolean {
        return isLpaWhitelisted() && isEuiccEnabled() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
    }

    private fun isEuiccEnabled(): Boolean {
        //WARNING!: EuiccManager requires SDK 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val euiccManager: EuiccManager =
                MobileFirstApplication.getAppContext().getSystemService(Context.EUICC_SERVICE) as EuiccManager
            return euiccManager.isEnabled
        }
        return false
    }

    /**
     * Returns true only when the first column of the provider's first row holds 1; a denied
     * permission, a null cursor or any other stored value gives false.
     */
    private fun isSimUnlocked(): Boolean {
        // Reads the provisioning status from the work OOB config provider
        if (ResourceUtils.checkSelfPermission(
                MobileFirstApplication.getAppContext(),
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            FileLogger.debug(
                "eSIMClientParamater",
                "READ_PHONE not granted iSNotsimLocked true"
            )
            // A denied permission counts as not unlocked, so the device can still report
            // eSimCapable=true if isESimCapable passes.
            return false
        }
        val builder = Uri.Builder()
        builder.scheme(ContentResolver.SCHEME_CONTENT)
            .authority("com.google.android.apps.work.oobconfig.provider")
            .path("status")
        val url = builder.build()
        val appContext: Context = MobileFirstApplication.getAppContext()
        val cursor: Cursor? =
            appContext.getContentResolver().query(url, null, null, null, null)
        var provision: Int? = 0
        // use closes the cursor after the read; with a null cursor the whole expression is null
        // and replaces the initial 0.
        provision = cursor?.use {
            it.moveToFirst()
            it.getInt(0)
        }
        // Null maps to false; a stored 1 gives true, while 0 or 2 gives false.
        val status: Boolean = provision?.let {
            it == 1
        } ?: false
        FileLogger.debug(
            "eSIMClientParamater",
            "iSNotsimLocked result: $status"
        )
        return status
    }

    /**
     * Matching is exact and case-sensitive against Build.MANUFACTURER, so "google" would not match
     * the listed entry.
     */
    private fun isLpaWhitelisted(): Boolean {
        // Checks the device manufacturer against the LPA whitelist
        val status = whiteListedManufacturers.contains(Build.MANUFACTURER)
        FileLogger.debug(
            "eSIMClientParamater",
            "isLPAWhiteListed status: $status"
        )
        return status
    }
}
