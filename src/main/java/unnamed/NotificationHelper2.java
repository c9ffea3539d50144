/*
 * Builds, caches and posts notifications for the support chat. The static
 * createNotificationChannels registers the retail and support channels on Android O and later.
 * Each instance keeps builders and MessagingStyle objects in maps keyed by notification id, so
 * repeated messages update the same notification. Builders come from getOrCreateNotification, get
 * their style, action buttons and sound from the other methods, and are then built and shown by
 * postNotification. End-chat and reply buttons target LiveChatService, and tapping opens the
 * prepay or regular home activity depending on the activity tag in SessionStore2.
 * buildChatNotification instead keeps a single builder in NotificationBuilderHolder.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.mfsupport.livechat.service.LiveChatService;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NotificationHelper2 {

    /* ID of the notification channel. */
    public static String RETAIL_CHANNEL_ID = "RETAIL_CHANNEL_ID";
    public static String SUPPORT_CHANNEL_ID = "SUPPORT_CHANNEL_ID";

    /* Visible name of the notification channel in the notification settings screen. */
    public static String SUPPORT_CHANNEL_NAME = "Support";

    /* Visible description of the support channel in the notification settings screen. */
    public static String SUPPORT_CHANNEL_DESCRIPTION = "Notifies about support.";

    /* ID of the notification channel. */
    public static String FEED_CHANNEL_ID = "FEED_CHANNEL_ID";

    /* Visible name of the notification channel in the notification settings screen. */
    public static String FEED_CHANNEL_NAME = "Feed";


    /* Visible description of the notification channel in the notification settings screen. */
    public static String FEED_CHANNEL_DESCRIPTION = "Notifies about feed.";

    public static String RETAIL_CHANNEL_NAME = "Retail";


    /* Visible description of the notification channel in the notification settings screen. */
    public static String RETAIL_CHANNEL_DESCRIPTION = "Notifies about retail.";

    /**
     * Extra key put on the tap intent from createContentIntent, with SUPPORT_CHANNEL_NAME as its
     * value.
     */
    public static String NOTIFICATION_CLICK_EXTRA = "NotificationClickExtra";

    private Context mContext;

    /**
     * Builders cached by notification id: getOrCreateNotification fills it, while
     * removeNotification and clearCaches take entries out.
     */
    private HashMap<Integer, NotificationCompat.Builder> notificationsById;
    /**
     * One MessagingStyle per notification id, so messages added for that id pile up in the same
     * conversation instead of replacing one another.
     */
    private HashMap<Integer, NotificationCompat.MessagingStyle> messagingStylesById;
    /**
     * Built lazily by getEndChatAction and reused, so updateActionButton can find the same object
     * and remove it before adding it again.
     */
    private NotificationCompat.Action endChatAction;
    private NotificationCompat.Action replyAction;
    private Action currentAction;
    public SupportSearchPresenter mSupportSearchPresenter;

    public NotificationHelper2(Context context) {
        notificationsById = new HashMap<>();
        messagingStylesById = new HashMap<>();
        mContext = context;

    }

    /**
     * Returns at once below Android O, which has no channels. Otherwise it creates only the
     * channels whose id is not yet registered, so a repeat call keeps the user's changed settings
     * and makes no create call when both channels exist.
     */
    public static void createNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        List<NotificationChannel> channels = new ArrayList<>();
        /* Create the channel object with the unique ID RETAIL_CHANNEL_ID. */
        if (notificationManager.getNotificationChannel(RETAIL_CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(RETAIL_CHANNEL_ID,
                    RETAIL_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);

            /* Set initial configurations such as the description color and the lights. */
            channel.setDescription(RETAIL_CHANNEL_DESCRIPTION);
            channel.enableLights(true);
            channel.setLightColor(Color.YELLOW);
            channels.add(channel);
        }
        /* Create the support channel object with the unique ID SUPPORT_CHANNEL_ID. */
        if (notificationManager.getNotificationChannel(SUPPORT_CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(SUPPORT_CHANNEL_ID,
                    SUPPORT_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);

            /* Set initial configurations such as the description color and the lights. */
            channel.setDescription(SUPPORT_CHANNEL_DESCRIPTION);
            channel.enableLights(true);
            channel.setLightColor(Color.YELLOW);
            // Secret visibility hides support notifications from the lock screen entirely.
            channel.setLockscreenVisibility(
                    Notification.VISIBILITY_SECRET);
            channels.add(channel);
        }
        if (!channels.isEmpty()) {
            notificationManager.createNotificationChannels(channels);
        }

    }

    /**
     * Convenience method to check if notifications are enabled.
     *
     * @return true if all channels are enabled.
     */
    public boolean areNotificationsEnabled() {
        // Below O there is only the app-wide switch, so the compat manager's answer is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return areAllChannelsEnabled();
        } else {
            return NotificationManagerCompat.getInstance(mContext).areNotificationsEnabled();
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private boolean areAllChannelsEnabled() {
        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!notificationManager.areNotificationsEnabled()) {
            // All notification channels have been disabled globally 'Turn off notifications'.
            // App notifications are not visible to the user..
            return false;
        }

        // Any channel at IMPORTANCE_NONE makes the result false; with no channels at all, the
        // result is true once the global switch is on.
        boolean enabled = true;
        List<NotificationChannel> channels = notificationManager.getNotificationChannels();

        for (NotificationChannel channel : channels) {
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                // The user has disabled this importance channel within your app
                enabled = false;
            }
        }
        return enabled;
    }

    /**
     * Returns the cached builder, or null for an unknown id; it never creates one.
     */
    public NotificationCompat.Builder getNotification(int hash) {
        NotificationCompat.Builder notification = null;
        if (notificationsById.containsKey(hash)) {
            notification = notificationsById.get(hash);
        }
        return notification;
    }

    /**
     * Removes and returns the cached builder, or returns null; the MessagingStyle for the same id
     * stays in messagingStylesById.
     */
    public NotificationCompat.Builder removeNotification(int hash) {
        NotificationCompat.Builder notification = null;
        if (notificationsById.containsKey(hash)) {
            notification = notificationsById.remove(hash);
        }
        return notification;
    }

    /**
     * Cancels id 101 explicitly, then every notification the app has posted.
     */
    public void cancelAllNotifications() {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(101);
        manager.cancelAll();
    }

    public void clearCaches() {
        if (notificationsById != null) {
            notificationsById.clear();
        }
        if (messagingStylesById != null) {
            messagingStylesById.clear();
        }
    }

    /**
     * A cached builder is returned as it is, so message only takes effect when the builder is
     * first created; later text must go through applyTextStyle or addMessagingStyleMessage. New
     * builders use the support channel, max priority, no sound and the tap intent from
     * createContentIntent.
     */
    public NotificationCompat.Builder getOrCreateNotification(String message, int notificationId) {
        NotificationCompat.Builder builder;
        if (notificationsById.containsKey(notificationId)) {
            builder = notificationsById.get(notificationId);
        } else {
            builder = new NotificationCompat.Builder(mContext, SUPPORT_CHANNEL_ID);

            builder.setSmallIcon(AppResources10.DrawableIds.notification_mf_circle)
                    .setContentTitle("Mobile Assistant ")
                    .setContentText(message)
                    .setTicker(message)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(createContentIntent());

            // Starts silent; setSound can attach a sound before a given post.
            builder.setSound(null);// no sound
            notificationsById.put(notificationId, builder);
        }
        return builder;
    }

    public void clearNotificationActions(NotificationCompat.Builder notificationObject) {
        // mActions is the builder's list of action buttons; clearing it removes every button from
        // the next build.
        if (notificationObject == null || notificationObject.mActions == null) return;
        notificationObject.mActions.clear();
    }

    /**
     * Option 1 picks the end-chat button and option 2 the reply button. The cached action is
     * removed first, so re-adding it does not leave two copies.
     */
    public void updateActionButton(NotificationCompat.Builder notificationObject, int controlOption) {
        if (notificationObject == null) return;
        NotificationCompat.Action action = null;
        if (controlOption == 1) {
            action = getEndChatAction();
        } else if (controlOption == 2) {
            action = getReplyAction();
        }
        if (action != null && notificationObject.mActions.contains(action)) {
            notificationObject.mActions.remove(action);
        }
        notificationObject.addAction(action);
    }

    /**
     * Replaces the current style with expanded big text under a fixed title; a later
     * addMessagingStyleMessage call switches the style back.
     */
    public void applyTextStyle(NotificationCompat.Builder notificationObject, String text) {
        // Use a big text style here to have room for an expanded body
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.setBigContentTitle("Mobile Assistant ");
        textStyle.bigText(text);
        notificationObject.setStyle(textStyle);
    }

    /**
     * The first call for an id creates a style that shows the user as "You", with the conversation
     * titled after appContextString; later calls reuse that style and only append. messageDate is
     * passed as the sender argument of addMessage, so it shows where a sender name would.
     */
    public void addMessagingStyleMessage(int notificationId, NotificationCompat.Builder notificationObject, String content, String appContextString, String messageDate) {
        NotificationCompat.MessagingStyle messagingStyle = null;
        if (messagingStylesById.containsKey(notificationId)) {
            messagingStyle = messagingStylesById.get(notificationId);
        }

        if (messagingStyle == null) {
            messagingStyle = new NotificationCompat.MessagingStyle("You");
            messagingStyle.setConversationTitle("Mobile Assistant: " + appContextString);
            messagingStylesById.put(notificationId, messagingStyle);
        }
        // The style is set before the message is added; because it is the same object, the builder
        // still sees the new message when it is built.
        notificationObject.setStyle(messagingStyle);

        messagingStyle.addMessage(content, System.currentTimeMillis(), messageDate);
    }

    /**
     * Request code 1 keeps this PendingIntent apart from the reply one, which uses code 0, even
     * though both target LiveChatService. FLAG_UPDATE_CURRENT refreshes the extras of an existing
     * match.
     */
    private NotificationCompat.Action getEndChatAction() {
        if (endChatAction == null) {
            Intent intent = new Intent(mContext, LiveChatService.class);
            // Puts END under the service's state key so the service can tell this button from
            // reply, which sends REPLY.
            intent.putExtra(LiveChatService.Companion.getStateKey(), "END");
            PendingIntent pendingIntent = PendingIntent.getService(mContext, 1, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            new RemoteInput.Builder(LiveChatService.Companion.getEndAction())
                    .setLabel(MobileFirstApplication.getAppContext().getString(AppResources10.Font2.end_chat))
                    .build();
            endChatAction = new NotificationCompat.Action.Builder(
                    AppResources10.DrawableIds.close,
                    MobileFirstApplication.getAppContext().getString(AppResources10.Font2.end_chat),
                    pendingIntent)
                    .setAllowGeneratedReplies(true).build();

        }
        return endChatAction;
    }

    private NotificationCompat.Action getReplyAction() {
        if (replyAction == null) {
            Intent replyIntent = new Intent(mContext, LiveChatService.class);
            replyIntent.putExtra(LiveChatService.Companion.getStateKey(), "REPLY");
            PendingIntent pendingIntent = PendingIntent.getService(mContext, 0, replyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // The key comes from LiveChatService, so text typed in the notification reaches the
            // service's intent under that key.
            RemoteInput replyInput = new RemoteInput.Builder(LiveChatService.Companion.getReplyAction())
                    .setLabel(MobileFirstApplication.getAppContext().getString(AppResources10.Font2.reply))
                    .build();

            replyAction = new NotificationCompat.Action.Builder(
                    AppResources10.DrawableIds.close,
                    MobileFirstApplication.getAppContext().getString(AppResources10.Font2.reply),
                    pendingIntent)
                    .addRemoteInput(replyInput)
                    .setAllowGeneratedReplies(true)
                    .build();
        }
        return replyAction;
    }

    /**
     * A null uri falls back to the system's default notification sound.
     */
    public void setSound(NotificationCompat.Builder notificationObject, Uri soundUri) {

        Uri notificationSound = soundUri;
        if (soundUri == null) {
            notificationSound = RingtoneManager.getDefaultUri(
                    RingtoneManager.TYPE_NOTIFICATION);
        }
        notificationObject.setSound(notificationSound);

    }

    public void clearSound(NotificationCompat.Builder notificationObject) {
        notificationObject.setSound(null);
    }

    /**
     * A null builder is ignored. Each call builds a fresh Notification, so posting again with the
     * same id replaces the one on screen.
     */
    public void postNotification(NotificationCompat.Builder builder, int notificationId) {
        if (builder == null) return;
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, builder.build());
    }

    public void setAction(Action action) {
        currentAction = action;
    }


    /**
     * Opens PrepayHomeActivity when the stored activity tag equals its class name, ignoring case,
     * and HomeActivity otherwise. NEW_TASK is required to start an activity from outside one, and
     * CLEAR_TOP removes activities stacked above an existing instance.
     */
    private PendingIntent createContentIntent() {
        Intent startIntent;
        if (SessionStore2.getInstance().getActivityTag().equalsIgnoreCase(PrepayHomeActivity.class.getName())) {
            startIntent = new Intent(mContext, PrepayHomeActivity.class);
        } else {
            startIntent = new Intent(mContext, HomeActivity.class);
        }
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent.putExtra(NOTIFICATION_CLICK_EXTRA, SUPPORT_CHANNEL_NAME);
        return PendingIntent.getActivity(mContext, 0, startIntent, 0);

    }

    /**
     * Creates and configures the shared builder only when NotificationBuilderHolder holds none, so
     * the notification data, channel and people are read once. Later calls return the stored
     * builder unchanged.
     */
    public NotificationCompat.Builder buildChatNotification() {

        if (NotificationBuilderHolder.getBuilder() == null) {
            SupportNotificationManager.MessageStyleNotificationData notificationData = SupportNotificationManager
                    .getNotificationData(MobileFirstApplication.getAppContext());
            final String channelId = NotificationChannelCreator.createChannel(MobileFirstApplication.getAppContext(),
                    notificationData);
            String title = notificationData.getContentTitle();
            Log.d("NotiifcationUtils", "contentTitle()" + title);
            final NotificationCompat.MessagingStyle messagingStyle = new NotificationCompat.MessagingStyle(notificationData.getMePerson());
            messagingStyle.setGroupConversation(notificationData.isGroupConversation());

            final NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(MobileFirstApplication.getAppContext(), channelId);
            // The builder is stored before it is configured; since the holder keeps the same
            // object, it still ends up with the configured builder.
            NotificationBuilderHolder.setBuilder(builder);

            builder.setSmallIcon(AppResources10.DrawableIds.verizonlogo)
                    .setStyle(messagingStyle)
                    .setContentTitle(title)
                    .setTicker(notificationData.getContentText())
                    .setLargeIcon(BitmapFactory.decodeResource(MobileFirstApplication.getAppContext().getResources(),
                            AppResources10.DrawableIds.verizonlogo))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setWhen(System.currentTimeMillis())
                    .setVisibility(notificationData.getLockscreenVisibility())
                    .setContentIntent(createContentIntent());

            builder.setSound(null);// no sound

            // Add the people that correspond to this notification.
            for (Person person : notificationData.getPersons()) {
                // Each participant is attached only by its uri.
                builder.addPerson(person.getUri());
            }

            builder.setSound(null);// no sound
        }
        return NotificationBuilderHolder.getBuilder();
    }
}
