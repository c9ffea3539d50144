package unnamed

/**
 * Holds a reference to the notification builder.
 */
class NotificationBuilderHolder {

    companion object{
        /**
         * One shared slot: each set replaces the previous builder, and get returns null until set.
         */
        var notificationBuilder: nd.e? = null

        @JvmStatic
        fun getBuilder():nd.e?{

            return  notificationBuilder
        }

        @JvmStatic
        fun setBuilder(builder:nd.e){
            notificationBuilder = builder
        }
    }

}
