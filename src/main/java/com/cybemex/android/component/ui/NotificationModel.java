/*
 * Holds the content and display settings of one top notification. These cover message texts, logo
 * and close-button resources with their visibility, colours, a timer and the view mode after it,
 * alignment, view type, an action, click and image-loading listeners, and image URLs. Instances
 * come from the nested Builder, whose fields carry defaults and are copied into the model one by
 * one, together with a build time from SystemClock.elapsedRealtime. After build, only the showing
 * flag, message colour, top image URL and the two image-background settings can change. The
 * TopNotificationModel methods read priority and type from viewType and expose the showing flag.
 */
package com.cybemex.android.component.ui;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import com.cybemex.android.component.ui.NotificationOverlay.LoadImageWithURLListener;
import com.cybemex.android.component.ui.NotificationOverlay.NotificationClickListener;
import com.cybemex.android.component.ui.NotificationOverlay.ViewAlignment;
import com.cybemex.android.component.ui.NotificationOverlay.ViewMode;
import com.cybemex.android.component.ui.NotificationOverlay.ViewType;
import com.cybemex.android.component.ui.NotificationOverlay.ViewVisibility;
import com.cybemex.hss.myverizon.atomic.models.TopNotificationModel;
import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsChain;
import unnamed.HashCodeChain;

public class NotificationModel implements TopNotificationModel {
	private static final String TAG = "NotificationModel";
	private String message;
	private int notificationLogo;
	private int xButtonLogo;
	private ViewVisibility notificationLogoVisibility;
	private ViewVisibility xButtonVisibility;
	private int notificationBackgroundColor;
	/**
	 * Copied from withTimer and 0 when it was never called; how it is counted down is left to the
	 * code that reads it.
	 */
	private int timer;
	private boolean hideNotification;
	private ViewAlignment alignment;
	private final String message2;
	private String message3;
	private final Action mAction;
	private ViewMode viewMode;
	private TopBarNotificationModel topBarNotificationModel;
	private String timeCountDown;
	private ViewType viewType;
	/**
	 * Not set by the constructor, so it starts false. It is left out of equals and hashCode, so
	 * toggling it never changes equality.
	 */
	private boolean isShowing;
	private ViewMode afterTimer;
	private View.OnClickListener onListener;
	private String topAlertImageUrl;
	private String imageBackgroundColor;
	private boolean imageHasCircleBackground;
	/**
	 * Build time, which takes part in equality, so models built at different milliseconds never
	 * compare equal.
	 */
	private long timeStamp;
	private LoadImageWithURLListener loadImageWithURLListener;
	private NotificationClickListener notificationClickListener;
	private int messageColor;
    private String topImageUrl;

    public LoadImageWithURLListener getLoadImageWithURLListener() {
		return loadImageWithURLListener;
    }

	public NotificationClickListener getNotificationClickListener() {
		return notificationClickListener;
	}

	public String getImageBackgroundColor() {
		return imageBackgroundColor;
	}

	public void setImageBackgroundColor(String imageBackgroundColor) {
		this.imageBackgroundColor = imageBackgroundColor;
	}

	public boolean isImageHasCircleBackground() {
		return imageHasCircleBackground;
	}

	public void setImageHasCircleBackground(boolean imageHasCircleBackground) {
		this.imageHasCircleBackground = imageHasCircleBackground;
	}

	public String getTopAlertImageUrl() {
		return topAlertImageUrl;
	}

	public String getMessage() {
		return message;
	}

	public int getNotificationLogo() {
		return notificationLogo;
	}

	public int getXButtonLogo() {
		return xButtonLogo;
	}

	public ViewVisibility getNotificationLogoVisibility() {
		return notificationLogoVisibility;
	}

	public ViewVisibility getXButtonVisibility() {
		return xButtonVisibility;
	}

	public int getNotificationBackgroundColor() {
		return notificationBackgroundColor;
	}

	public int getTimer() {
		return timer;
	}

	public boolean hideNotification() {
		return hideNotification;
	}

	public String getMessage2() {
		return message2;
	}

	public String getMessage3() {
		return message3;
	}

	public Action getmAction() {
		return mAction;
	}

	public ViewAlignment getAlignment() {
		return alignment;
	}

	public ViewMode getViewMode() {
		return viewMode;
	}

	public TopBarNotificationModel getTopBarNotificationModel() {
		return topBarNotificationModel;
	}

	public String getTimeCountDown() {
		return timeCountDown;
	}

	public ViewType getViewType() {
		return viewType;
	}

	public ViewMode getAfterTimer() {
		return afterTimer;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public View.OnClickListener getOnClickListener() {
		return onListener;
	}

	public int getMessageColor() {
		return messageColor;
	}

	public void setMessageColor(int messageColor) {
		this.messageColor = messageColor;
	}

	public String getTopImageUrl() {
		return topImageUrl;
	}

	public void setTopImageUrl(String topImageUrl) {
		this.topImageUrl = topImageUrl;
	}


	/**
	 * Protected, so models are made through Builder.build or by subclasses. Each builder field is
	 * copied here, so later builder changes do not reach an already built model's fields.
	 */
	protected NotificationModel(Builder builder) {
		this.message = builder.topMessage;
		this.notificationLogo = builder.notificationLogo;
		this.xButtonLogo = builder.xButtonLogo;
		this.notificationLogoVisibility = builder.notificationLogoVisibility;
		this.xButtonVisibility = builder.xButtonVisibility;
		this.notificationBackgroundColor = builder.notificationBackgroundColor;
		this.timer = builder.timer;
		this.hideNotification = builder.hideNotification;
		this.alignment = builder.alignment;
		this.message2 = builder.message2;
		this.message3 = builder.message3;
		this.mAction = builder.mAction;
		this.viewMode = builder.viewMode;
		this.topBarNotificationModel = builder.topBarNotificationModel;
		this.timeCountDown = builder.timeCountdown;
		this.viewType = builder.viewType;
		this.afterTimer = builder.afterTimer;
		this.onListener = builder.onClickListener;
		this.topAlertImageUrl = builder.topAlertImageUrl;
		this.imageBackgroundColor = builder.imageBackgroundColor;
		this.imageHasCircleBackground = builder.imageHasCircleBackground;
		// elapsedRealtime counts milliseconds since boot and is not moved by wall-clock changes.
		this.timeStamp = SystemClock.elapsedRealtime();
		this.loadImageWithURLListener = builder.loadImageWithURLListener;
		this.notificationClickListener = builder.notificationClickListener;
		this.messageColor = builder.messageColor;
		this.topImageUrl = builder.topImageUrl;
	}

	/**
	 * Compares 22 fields, timeStamp among them. It leaves out isShowing, loadImageWithURLListener,
	 * notificationClickListener, messageColor and topImageUrl. Two models built from one builder
	 * in the same millisecond are equal; one built a millisecond later is not.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;

		// instanceof rather than a class check, so a subclass instance can equal a
		// NotificationModel with the same field values.
		if (!(o instanceof NotificationModel)) return false;

		NotificationModel that = (NotificationModel) o;

		return new EqualsChain()
				.appendInt(   notificationLogo, that.notificationLogo )
				.appendInt(   xButtonLogo, that.xButtonLogo )
				.appendInt(   notificationBackgroundColor, that.notificationBackgroundColor )
				.appendInt(   timer, that.timer )
				.appendBoolean((hideNotification ), (that.hideNotification ))
				.appendLong(  timeStamp, that.timeStamp )
				.appendObject(  message2, that.message2 )
				.appendObject(  mAction, that.mAction )
				.appendObject(  message, that.message )
				.appendObject(  message3, that.message3 )
				.appendObject(  notificationLogoVisibility, that.notificationLogoVisibility )
				.appendObject(  xButtonVisibility, that.xButtonVisibility )
				.appendObject(  alignment, that.alignment )
				.appendObject(  viewMode, that.viewMode )
				.appendObject(  viewType, that.viewType )
				.appendObject(  topBarNotificationModel, that.topBarNotificationModel )
				.appendObject(  timeCountDown, that.timeCountDown )
				.appendObject(  afterTimer, that.afterTimer )
				.appendObject(  onListener, that.onListener )
				.appendObject(  topAlertImageUrl, that.topAlertImageUrl )
				.appendObject(  imageBackgroundColor, that.imageBackgroundColor )
				.appendBoolean((imageHasCircleBackground ), (that.imageHasCircleBackground ))
				.isEqual();
	}

	/**
	 * Uses the same 22 fields as equals, in a different order, so equal models hash alike.
	 * imageBackgroundColor and imageHasCircleBackground have setters and are hashed, so changing
	 * them while the model is in a hash-based collection leaves it stored under its old hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeChain()
				.appendObject(   message2 )
				.appendObject(   mAction )
				.appendObject(   message )
				.appendObject(   message3 )
				.appendInt(  notificationLogo )
				.appendInt(  xButtonLogo )
				.appendObject(   notificationLogoVisibility )
				.appendObject(   xButtonVisibility )
				.appendInt(  notificationBackgroundColor )
				.appendInt(  timer )
				.appendBoolean(  hideNotification )
				.appendObject(   alignment )
				.appendObject(   viewMode )
				.appendObject(   viewType )
				.appendObject(   topBarNotificationModel )
				.appendObject(   timeCountDown )
				.appendObject(   afterTimer )
				.appendLong(   timeStamp )
				.appendObject(   onListener )
				.appendObject(   topAlertImageUrl )
				.appendObject(   imageBackgroundColor )
				.appendBoolean(  imageHasCircleBackground )
				.toHashCode();
	}

	@Override
	public boolean getIsShowing() {
		return isShowing;
	}

	@Override
	public float getNotificationPriority() {
		// viewType has no builder default, so withViewType must have been called before this or
		// getNotificationType is used.
		return viewType.getPriority();
	}

	@Override
	public String getNotificationType() {
		// Reports the type as the string form of the value that viewType.getViewType returns.
		return String.valueOf(viewType.getViewType());
	}

	@Override
	public void setIsShowing(final boolean isShowing) {
		this.isShowing = isShowing;
	}


	/**
	 * Each with or set method stores one value and returns this for chaining. Unset fields keep
	 * the defaults below: both visibilities ViewVisible, viewMode FullView, message colour white,
	 * and zero, false or null for the others.
	 */
	public static class Builder {
        private NotificationClickListener notificationClickListener;
        private LoadImageWithURLListener loadImageWithURLListener;
		private String topMessage;
		private int notificationLogo;
		private int xButtonLogo;
		private ViewVisibility notificationLogoVisibility = ViewVisibility.ViewVisible;
		private ViewVisibility xButtonVisibility = ViewVisibility.ViewVisible;
		/**
		 * The default is a colour resource id, whereas messageColor defaults to a plain ARGB
		 * value.
		 */
		private int notificationBackgroundColor = R.color.notification_background;
		private int timer;
		private boolean hideNotification;
		private ViewAlignment alignment;
		private String message2;
		private String message3;
		private Action mAction;
		private ViewMode viewMode = ViewMode.FullView;
		private TopBarNotificationModel topBarNotificationModel;
		private String timeCountdown;
		private ViewType viewType;
		private ViewMode afterTimer;
		private View.OnClickListener onClickListener;
		private String topAlertImageUrl;
		private String imageBackgroundColor;
		private boolean imageHasCircleBackground;
		private int messageColor = Color.WHITE;
        private String topImageUrl;


        public Builder withLoadImageWithURLListener(final LoadImageWithURLListener loadImageWithURLListener){
			this.loadImageWithURLListener =  loadImageWithURLListener;
			return this;
		}

		/**
		 * The text goes to topMessage, which becomes the model's message field.
		 */
		public Builder withMessage( String topMessage) {
			this.topMessage = topMessage;
			return this;
		}

		public Builder withNotificationLogo( final int notificationLogo) {
			this.notificationLogo = notificationLogo;
			return this;
		}

		public Builder withXButtonLogo( final int xButtonLogo) {
			this.xButtonLogo = xButtonLogo;
			return this;
		}

		public Builder withNotificationBackgroundColor(
				final int notificationBackgroundColor) {
			this.notificationBackgroundColor = notificationBackgroundColor;
			return this;
		}

		public Builder withNotificationLogoVisibility(
				final ViewVisibility notificationLogoVisibility) {
			this.notificationLogoVisibility = notificationLogoVisibility;
			return this;
		}

		public Builder withXButtonVisibility(
				final ViewVisibility xButtonVisibility) {
			this.xButtonVisibility = xButtonVisibility;
			return this;
		}

		public Builder withTimer( final int timer) {
			this.timer = timer;
			return this;
		}

		public Builder hideNotification(final boolean hideNotification) {
			this.hideNotification = hideNotification;
			return this;
		}

		public Builder alignment(final ViewAlignment alignment) {
			this.alignment = alignment;
			return this;
		}

		public Builder withMessage2( final String message2) {
			this.message2 = message2;
			return this;
		}

		public Builder withAction( final Action action) {
			this.mAction = action;
			return this;
		}

		public Builder withViewMode(
				final ViewMode viewMode) {
			this.viewMode = viewMode;
			return this;
		}

		public Builder withViewType(final ViewType viewType) {
			this.viewType = viewType;
			return this;
		}

		public Builder withMessage3(final String message3) {
			this.message3 = message3;
			return this;
		}

		public Builder withModel(final TopBarNotificationModel topBarNotificationModel) {
			this.topBarNotificationModel = topBarNotificationModel;
			return this;
		}

		public Builder withTimeCountDown(
				final String timeCountDown) {
			this.timeCountdown = timeCountDown;
			return this;
		}

		public Builder afterTimer(final ViewMode afterTimer) {
			this.afterTimer = afterTimer;
			return this;

		}

		/**
		 * Stores a View.OnClickListener, which is kept apart from the NotificationClickListener
		 * given to withNotificationClickListener.
		 */
		public Builder  setClickListener(final View.OnClickListener onClickListener) {
			this.onClickListener = onClickListener;
			return this;
		}

		public Builder withTopAlertImageUrl(final String topAlertImageUrl) {
			this.topAlertImageUrl = topAlertImageUrl;
			return this;
		}

		public Builder withImageBackgroundColor(final String imageBackgroundColor) {
			this.imageBackgroundColor = imageBackgroundColor;
			return this;
		}

		public Builder withImageHasCircleBackground(final boolean imageHasCircleBackground) {
			this.imageHasCircleBackground = imageHasCircleBackground;
			return this;
		}

		public Builder withNotificationClickListener(final NotificationClickListener notificationClickListener) {
			this.notificationClickListener = notificationClickListener;
			return this;
		}

		public Builder withTopImageUrl(final String topImageUrl) {
			this.topImageUrl = topImageUrl;
            return this;
		}

		public Builder withMessageColor(final int messageColor) {
			this.messageColor = messageColor;
			return this;
		}

		/**
		 * @return {@link com.cybemex.android.component.ui.NotificationModel}
		 */
		public NotificationModel build() {
			// The builder can be used again; each call returns a new model with a fresh timeStamp.
			return new NotificationModel(this);
		}
	}
}
