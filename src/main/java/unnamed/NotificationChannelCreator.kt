/*
 * Registers a notification channel built from the support notification settings and returns the
 * channel's id.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

class NotificationChannelCreator {
    companion object {
        @JvmStatic
        fun createChannel(context: Context, mockNotificationData: SupportNotificationManager.MessageStyleNotificationData): String? {
            var channelId: String? = null
            // Notification channels exist only from Android O (API 26). On older versions nothing
            // is registered and null is returned, so callers must handle a null id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                channelId = mockNotificationData.getChannelId()
                val channelName = mockNotificationData.getChannelName()
                val channelDescription = mockNotificationData.getChannelDescription()
                val importance = mockNotificationData.getImportance()
                val vibrationEnabled = mockNotificationData.isVibrationEnabled()
                val lockscreenVisibility = mockNotificationData.getLockscreenVisibility()

                // Every channel attribute comes from the data object, so changing the channel
                // means changing the values its getters return.
                val channel = NotificationChannel(channelId, channelName, importance)
                channel.setDescription(channelDescription)
                channel.enableVibration(vibrationEnabled)
                channel.setLockscreenVisibility(lockscreenVisibility)

                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The platform allows registering the same id again. It updates the name and
                // description but keeps the importance of an existing channel.
                notificationManager.createNotificationChannel(channel)
            }

            return channelId
        }
    }
}
