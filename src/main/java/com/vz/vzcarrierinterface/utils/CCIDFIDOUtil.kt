package com.vz.vzcarrierinterface.utils

import android.app.Activity
import com.dorrotro.android.client.fidoagentapi.FidoAgentApi
import com.dorrotro.android.client.fidoagentapi.IAppSDKPlus
import com.dorrotro.android.client.fidoagentapi.Logger
import com.dorrotro.android.client.fidobyodapi.FidoApiFactory
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import unnamed.ApnFlags

/**
 * FIDO helpers of the carrier PIN flow: the SDK's log switch, the checks that the FIDO agent app
 * is installed and enabled, and the request options that limit a FIDO operation to one modality.
 */
class CCIDFIDOUtil {

    companion object {

        /** The kind of authenticator a FIDO request is limited to. */
        enum class Modality {
            PASSCODE,
            BIOMETRIC
        }

        /** The FIDO SDK logs only while the APN override is on. */
        fun setFidoLogging() {
            Logger.setLogEnabled(ApnFlags.apnOverride)
        }

        /** True when the FIDO agent app is installed and enabled on the device. */
        fun mvsCheckThroughAppVersion(activity: Activity?): Boolean {
            val context = activity?.applicationContext ?: return false
            return FidoApiFactory().isFidoAgentPresentAndEnabled(
                context, FidoAgentApi.getDefaultFidoAgentTarget(context))
        }

        /**
         * True when a new agent object has to be built: there is none yet and the agent app is
         * now installed and enabled.
         */
        fun mvsCheckThroughFidoAgentAPI(appSDKPlus: IAppSDKPlus?, activity: Activity?): Boolean {
            return appSDKPlus == null && mvsCheckThroughAppVersion(activity)
        }

        /**
         * Adds the modality filter to the request's extensions and returns the options that carry
         * them, e.g. {"exts": "[{\"id\":\"modality\",\"data\":\"PASSCODE\"}]"}.
         */
        fun useFilterChainFunctionality(exts: JsonArray, modality: Modality): HashMap<String, String> {
            val filter = JsonObject()
            filter.addProperty("id", "modality")
            filter.addProperty("data", modality.name)
            exts.add(filter)
            val options = HashMap<String, String>()
            options["exts"] = exts.toString()
            return options
        }
    }
}
