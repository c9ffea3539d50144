/*
 * Gson wrapper exposing the notification module, which may be null, from the module map.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PrepayToggleSettingsModuleMap(
   @SerializedName("NotificationModule") val notificationModule: PrepayToggleSettingsModule?)
