// Stand-in for androidx.core.app.NotificationCompat (AndroidX Core): only the members this app calls.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/** Builds notifications; here every builder sits on the platform Notification.Builder. */
public class NotificationCompat {

    public static final int PRIORITY_DEFAULT = 0;
    public static final int PRIORITY_LOW = -1;
    public static final int PRIORITY_MIN = -2;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_MAX = 2;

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

        public Builder setAutoCancel(boolean autoCancel) {
            mBuilder.setAutoCancel(autoCancel);
            return this;
        }

        /** The name the push handler calls for the auto-cancel flag. */
        public Builder aA(boolean autoCancel) {
            return setAutoCancel(autoCancel);
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) {
            mBuilder.setPriority(priority);
            return this;
        }

        /** The name the push handler calls for the priority (PRIORITY_* values). */
        public Builder cW(int priority) {
            return setPriority(priority);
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

        public Notification build() {
            if (mStyle != null) {
                mStyle.apply(mBuilder);
            }
            return mBuilder.build();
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

        public BigTextStyle() {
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
            if (mSummaryText != null) {
                style.setSummaryText(mSummaryText);
            }
            builder.setStyle(style);
        }
    }

    /** Shows a large picture when expanded. */
    public static class BigPictureStyle extends Style {
        private Bitmap mPicture;

        public BigPictureStyle() {
        }

        public BigPictureStyle bigPicture(Bitmap picture) {
            mPicture = picture;
            return this;
        }

        public BigPictureStyle setSummaryText(CharSequence text) {
            mSummaryText = text;
            return this;
        }

        @Override
        protected void apply(Notification.Builder builder) {
            Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture(mPicture);
            if (mSummaryText != null) {
                style.setSummaryText(mSummaryText);
            }
            builder.setStyle(style);
        }
    }
}
