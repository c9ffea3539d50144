// Stand-in for androidx.core.app.NotificationCompat (AndroidX Core): only the members this app calls.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Builds notifications; here every builder sits on the platform Notification.Builder. */
public class NotificationCompat {

    public static final int PRIORITY_DEFAULT = 0;
    public static final int PRIORITY_LOW = -1;
    public static final int PRIORITY_MIN = -2;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_MAX = 2;

    /** The notification's extras bundle (the platform keeps it on the notification itself). */
    public static android.os.Bundle getExtras(android.app.Notification notification) {
        return notification.extras;
    }

    /** Collects a notification's parts and builds it. */
    public static class Builder {
        private final Notification.Builder mBuilder;
        private Style mStyle;

        public Builder(Context context, String channelId) {
            mBuilder = channelId != null
                    ? new Notification.Builder(context, channelId)
                    : new Notification.Builder(context);
        }

        /** A builder with no channel: set one with setChannelId before posting on Android 8+. */
        @Deprecated
        public Builder(Context context) {
            this(context, null);
        }

        public Builder setChannelId(String channelId) {
            mBuilder.setChannelId(channelId);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            mBuilder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mBuilder.setContentText(text);
            return this;
        }

        public Builder setSubText(CharSequence text) {
            mBuilder.setSubText(text);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setContentInfo(CharSequence info) {
            mBuilder.setContentInfo(info);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setDefaults(int defaults) {
            mBuilder.setDefaults(defaults);
            return this;
        }

        /** Lets the extender add its own settings to this builder. */
        public Builder extend(Extender extender) {
            extender.extend(this);
            return this;
        }

        public Builder setWhen(long when) {
            mBuilder.setWhen(when);
            return this;
        }

        public Builder setNumber(int number) {
            mBuilder.setNumber(number);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            mBuilder.setSmallIcon(icon);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            mBuilder.setLargeIcon(icon);
            return this;
        }

        public Builder setColor(int argb) {
            mBuilder.setColor(argb);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            mBuilder.setContentIntent(intent);
            return this;
        }

        public Builder setDeleteIntent(PendingIntent intent) {
            mBuilder.setDeleteIntent(intent);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            mBuilder.setOngoing(ongoing);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            mBuilder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            mBuilder.setAutoCancel(autoCancel);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) {
            mBuilder.setPriority(priority);
            return this;
        }

        public Builder setCategory(String category) {
            mBuilder.setCategory(category);
            return this;
        }

        public Builder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
            mBuilder.setFullScreenIntent(intent, highPriority);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            mBuilder.addAction(icon, title, intent);
            return this;
        }

        public Builder setStyle(Style style) {
            mStyle = style;
            return this;
        }

        /** The actions shown as buttons; added to the notification when it is built. */
        public final ArrayList<Action> mActions = new ArrayList<>();

        public Builder addAction(Action action) {
            if (action != null) {
                mActions.add(action);
            }
            return this;
        }

        public Builder setTicker(CharSequence tickerText) {
            mBuilder.setTicker(tickerText);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setSound(Uri sound) {
            mBuilder.setSound(sound);
            return this;
        }

        public Builder setVisibility(int visibility) {
            mBuilder.setVisibility(visibility);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder addPerson(String uri) {
            mBuilder.addPerson(uri);
            return this;
        }

        public Notification build() {
            if (mStyle != null) {
                mStyle.apply(mBuilder);
            }
            Notification.Action[] platformActions = new Notification.Action[mActions.size()];
            for (int i = 0; i < mActions.size(); i++) {
                platformActions[i] = mActions.get(i).toPlatformAction();
            }
            // setActions replaces the platform builder's whole action list with mActions. An
            // action added through addAction(int, CharSequence, PendingIntent) goes straight to
            // the platform builder, so in this stub it does not appear in the built notification.
            // The library keeps both kinds of action in one list, in the order they were added.
            mBuilder.setActions(platformActions);
            return mBuilder.build();
        }
    }

    /** A button of a notification: icon, title, the intent it sends and its text inputs. */
    public static class Action {
        private final int mIcon;
        private final CharSequence mTitle;
        private final PendingIntent mIntent;
        private final List<RemoteInput> mRemoteInputs;
        private final boolean mAllowGeneratedReplies;

        protected Action(int icon, CharSequence title, PendingIntent intent, List<RemoteInput> remoteInputs, boolean allowGeneratedReplies) {
            mIcon = icon;
            mTitle = title;
            mIntent = intent;
            mRemoteInputs = remoteInputs;
            mAllowGeneratedReplies = allowGeneratedReplies;
        }

        Notification.Action toPlatformAction() {
            Notification.Action.Builder builder = new Notification.Action.Builder(
                    mIcon != 0 ? Icon.createWithResource("android", mIcon) : null, mTitle, mIntent);
            for (RemoteInput input : mRemoteInputs) {
                builder.addRemoteInput(input.toPlatformInput());
            }
            builder.setAllowGeneratedReplies(mAllowGeneratedReplies);
            return builder.build();
        }

        /** Builds an action. */
        public static class Builder {
            private final int mIcon;
            private final CharSequence mTitle;
            private final PendingIntent mIntent;
            private final List<RemoteInput> mRemoteInputs = new ArrayList<>();
            private boolean mAllowGeneratedReplies;

            public Builder(int icon, CharSequence title, PendingIntent intent) {
                mIcon = icon;
                mTitle = title;
                mIntent = intent;
            }

            public Builder addRemoteInput(RemoteInput remoteInput) {
                mRemoteInputs.add(remoteInput);
                return this;
            }

            public Builder setAllowGeneratedReplies(boolean allowGeneratedReplies) {
                mAllowGeneratedReplies = allowGeneratedReplies;
                return this;
            }

            public Action build() {
                return new Action(mIcon, mTitle, mIntent, new ArrayList<>(mRemoteInputs), mAllowGeneratedReplies);
            }
        }
    }

    /** Adds settings of its own to a builder (see Builder.extend). */
    public interface Extender {
        Builder extend(Builder builder);
    }

    /** Wearable settings of a notification, put on the platform builder when extended. */
    public static class WearableExtender implements Extender {
        private boolean mHintHideIcon;

        public WearableExtender() {
        }

        /** The one boolean hint the app sets (hide the app icon on the watch card). */
        public WearableExtender h(boolean hint) {
            mHintHideIcon = hint;
            return this;
        }

        @Override
        @SuppressWarnings("deprecation")
        public Builder extend(Builder builder) {
            builder.mBuilder.extend(new Notification.WearableExtender().setHintHideIcon(mHintHideIcon));
            return builder;
        }
    }

    /** A rich layout for the expanded notification. */
    public abstract static class Style {
        CharSequence mSummaryText;

        /** Puts this style on the platform builder; a plain style adds nothing. */
        protected void apply(Notification.Builder builder) {
        }
    }

    /** Shows a long text when expanded. */
    public static class BigTextStyle extends Style {
        private CharSequence mBigText;
        private CharSequence mBigContentTitle;

        public BigTextStyle() {
        }

        public BigTextStyle setBigContentTitle(CharSequence title) {
            mBigContentTitle = title;
            return this;
        }

        public BigTextStyle bigText(CharSequence text) {
            mBigText = text;
            return this;
        }

        public BigTextStyle setSummaryText(CharSequence text) {
            mSummaryText = text;
            return this;
        }

        @Override
        protected void apply(Notification.Builder builder) {
            Notification.BigTextStyle style = new Notification.BigTextStyle().bigText(mBigText);
            if (mBigContentTitle != null) {
                style.setBigContentTitle(mBigContentTitle);
            }
            if (mSummaryText != null) {
                style.setSummaryText(mSummaryText);
            }
            builder.setStyle(style);
        }
    }

    /** Shows a large picture when expanded. */
    public static class BigPictureStyle extends Style {
        private Bitmap mPicture;
        private CharSequence mBigContentTitle;

        public BigPictureStyle() {
        }

        public BigPictureStyle bigPicture(Bitmap picture) {
            mPicture = picture;
            return this;
        }

        public BigPictureStyle setBigContentTitle(CharSequence title) {
            mBigContentTitle = title;
            return this;
        }

        public BigPictureStyle setSummaryText(CharSequence text) {
            mSummaryText = text;
            return this;
        }

        @Override
        protected void apply(Notification.Builder builder) {
            Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture(mPicture);
            if (mBigContentTitle != null) {
                style.setBigContentTitle(mBigContentTitle);
            }
            if (mSummaryText != null) {
                style.setSummaryText(mSummaryText);
            }
            builder.setStyle(style);
        }
    }

    /** A conversation: the user, the messages in order, each with its time and sender. */
    public static class MessagingStyle extends Style {
        // Keys of one message bundle in the platform notification's EXTRA_MESSAGES array.
        private static final String KEY_TEXT = "text";
        private static final String KEY_TIMESTAMP = "time";
        private static final String KEY_SENDER = "sender";
        private static final String KEY_SENDER_PERSON = "sender_person";

        private final Person mUser;
        private final List<Message> mMessages = new ArrayList<>();
        private CharSequence mConversationTitle;
        private boolean mGroupConversation;

        public MessagingStyle(Person user) {
            mUser = user;
        }

        /** A conversation whose user is known only by a display name. */
        @Deprecated
        public MessagingStyle(CharSequence userDisplayName) {
            this(new Person(userDisplayName));
        }

        public MessagingStyle setConversationTitle(CharSequence conversationTitle) {
            mConversationTitle = conversationTitle;
            return this;
        }

        public MessagingStyle setGroupConversation(boolean isGroupConversation) {
            mGroupConversation = isGroupConversation;
            return this;
        }

        public MessagingStyle addMessage(CharSequence text, long timestamp, Person person) {
            mMessages.add(new Message(text, timestamp, person));
            return this;
        }

        /** A message whose sender is known only by name; a null sender is the user. */
        @Deprecated
        public MessagingStyle addMessage(CharSequence text, long timestamp, CharSequence sender) {
            return addMessage(text, timestamp, sender != null ? new Person(sender) : null);
        }

        public List<Message> getMessages() {
            return mMessages;
        }

        /**
         * The messaging style a built notification carries, read back from its extras, or null
         * when the notification has no messaging style.
         */
        public static MessagingStyle fromNotification(Notification notification) {
            Bundle extras = notification.extras;
            if (extras == null || !Notification.MessagingStyle.class.getName().equals(extras.getString(Notification.EXTRA_TEMPLATE))) {
                return null;
            }
            android.app.Person user = extras.getParcelable(Notification.EXTRA_MESSAGING_PERSON);
            MessagingStyle style = new MessagingStyle(user != null ? Person.fromAndroidPerson(user)
                    : new Person(extras.getCharSequence(Notification.EXTRA_SELF_DISPLAY_NAME)));
            Parcelable[] messages = extras.getParcelableArray(Notification.EXTRA_MESSAGES);
            if (messages != null) {
                for (Parcelable item : messages) {
                    if (item instanceof Bundle) {
                        Bundle bundle = (Bundle) item;
                        android.app.Person sender = bundle.getParcelable(KEY_SENDER_PERSON);
                        CharSequence senderName = bundle.getCharSequence(KEY_SENDER);
                        Person person = sender != null ? Person.fromAndroidPerson(sender)
                                : senderName != null ? new Person(senderName) : null;
                        // Every bundle becomes a message here, and a missing time reads as 0. The
                        // library skips any bundle that lacks the text or time key.
                        style.addMessage(bundle.getCharSequence(KEY_TEXT), bundle.getLong(KEY_TIMESTAMP), person);
                    }
                }
            }
            // This stub reads back only the user and the messages. The library also restores the
            // conversation title and the group-conversation flag from the extras.
            return style;
        }

        @Override
        protected void apply(Notification.Builder builder) {
            Notification.MessagingStyle style = new Notification.MessagingStyle(mUser.toAndroidPerson());
            style.setConversationTitle(mConversationTitle);
            style.setGroupConversation(mGroupConversation);
            for (Message message : mMessages) {
                style.addMessage(new Notification.MessagingStyle.Message(message.getText(), message.getTimestamp(),
                        message.getPerson() != null ? message.getPerson().toAndroidPerson() : null));
            }
            builder.setStyle(style);
        }

        /** One message: its text, time in milliseconds and sender (null for the user). */
        public static class Message {
            private final CharSequence mText;
            private final long mTimestamp;
            private final Person mPerson;

            public Message(CharSequence text, long timestamp, Person person) {
                mText = text;
                mTimestamp = timestamp;
                mPerson = person;
            }

            public CharSequence getText() {
                return mText;
            }

            public long getTimestamp() {
                return mTimestamp;
            }

            public Person getPerson() {
                return mPerson;
            }
        }
    }
}
