/*
 * Supplies fixed settings for a support chat notification: the channel values, titles and the two
 * conversation participants. One MessageStyleNotificationData instance is shared per process
 * through getOrCreate. NotificationChannelCreator reads the channel id, name, description,
 * importance, vibration and lock-screen visibility from it.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.Person

class SupportNotificationManager {

    companion object {
        @JvmStatic
        fun getNotificationData(context: Context):MessageStyleNotificationData{
            // Returns the shared instance. The context matters only on the first call, when the
            // instance is created.
            return MessageStyleNotificationData.getOrCreate(context)
        }
    }

    class MessageStyleNotificationData(context: Context) {

        private val channelId: String = "SUPPORT_CHANNEL_ID"
        private val channelName: String = "Support"
        private val channelDescription: String = "Notifies about support."
        private val contentTitle: String = "Acme Mobile"
        private val contentText: String = ""
        private val priority: Int = Notification.PRIORITY_HIGH

        private val mePerson: Person = Person.Builder().setName("Me").build()

        private val agentPerson: Person = Person.Builder().setName("Acme Agent").build()

        private val persons: ArrayList<Person> = ArrayList<Person>()
        private val messages: ArrayList<NotificationCompat.MessagingStyle.Message> = ArrayList<NotificationCompat.MessagingStyle.Message>()
        private val sampleText = "Famous: [Picture of Moon]\n\nMe: Visiting the moon again? :P\n\nWendy: HEY, I see my house! :)\n\n"
        private val replies = arrayOf<CharSequence>("Me too!", "How's the weather?", "You have good eyesight.")

        /**
         * Used as the channel importance when the channel is created. IMPORTANCE_MAX is the
         * highest level the platform defines.
         */
        private val importance: Int = NotificationManager.IMPORTANCE_MAX
        private val vibrationEnabled: Boolean = true
        private val lockscreenVisibility: Int = Notification.VISIBILITY_PRIVATE

        /**
         * Adding both participants here is what makes isGroupConversation return true for a fresh
         * instance.
         */
        init {
            persons.add(mePerson)
            persons.add(agentPerson)

            // Seeds the conversation with one message sent by mePerson, using a fixed timestamp in
            // epoch milliseconds.
            messages.add(NotificationCompat.MessagingStyle.Message(
                "Visiting the moon again? :P",
                1528490643998,
                mePerson
            ))
        }

        fun getChannelId(): String {
            return channelId
        }

        fun getChannelName(): String {
            return channelName
        }

        fun getChannelDescription(): String {
            return channelDescription
        }

        fun getContentTitle(): String {
            return contentTitle
        }

        fun getContentText(): String {
            return contentText
        }

        fun getImportance(): Int {
            return importance
        }

        fun isVibrationEnabled(): Boolean {
            return vibrationEnabled
        }

        fun getLockscreenVisibility(): Int {
            return lockscreenVisibility
        }

        fun getMePerson(): Person {
            return mePerson
        }

        fun getAgentPerson(): Person {
            return agentPerson
        }

        /**
         * Returns the live list, not a copy. Callers that add or remove people change
         * isGroupConversation for every user of the singleton.
         */
        fun getPersons(): ArrayList<Person> {
            return persons
        }

        fun isGroupConversation(): Boolean {
            return ( persons.size > 1 )
        }

        //region Singleton

        companion object {
            private var instance: MessageStyleNotificationData? = null

            /**
             * The first null check runs without the lock. ensureInstance checks again under the
             * lock, so two callers racing here still end up sharing one instance.
             */
            fun getOrCreate(context: Context):MessageStyleNotificationData {
                if (instance == null) {
                    instance = ensureInstance(context)
                }
                return instance as MessageStyleNotificationData
            }

            @Synchronized
            private fun ensureInstance(context: Context):MessageStyleNotificationData {
                if (instance == null) {
                    instance = MessageStyleNotificationData(context)
                }
                return instance as MessageStyleNotificationData
            }
        }

        //endregion Singleton
    }
}
