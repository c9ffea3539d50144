/*
 * Keeps one NotificationCompat.Builder in a process-wide static slot so that both Java and Kotlin
 * callers can share it.
 */
package unnamed

import androidx.core.app.NotificationCompat

/**
 * Holds a reference to the notification builder.
 */
class NotificationBuilderHolder {

    companion object{
        /**
         * Stays null until setBuilder is first called.
         */
        var notificationBuilder: NotificationCompat.Builder? = null

        @JvmStatic
        fun getBuilder():NotificationCompat.Builder?{

            return  notificationBuilder
        }

        @JvmStatic
        fun setBuilder(builder:NotificationCompat.Builder){
            notificationBuilder = builder
        }
    }

}
