/*
 * Builds and posts the app's status notifications through the system notification service, all on
 * one high-importance channel created at construction on Android 8.0 and later. Content comes from
 * a phone page cached in PageManager, looked up by name: its first message becomes the title and
 * its second the text. When the page is missing or too short, fixed string resources chosen by the
 * page name are used instead. One builder is kept and reused by every call, so each build starts
 * from whatever the previous call left on it.
 */
package com.cybemex.esim;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.NotificationCompat;

import com.cybemex.esim.common.server.models.ExistingLineDataInfo;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.util.EsimLog;

import java.util.Timer;
import java.util.TimerTask;


/***
 *
 * Notification Manager component implementation
 *
 */
public class NotificationManager {
	private Context mContext;
	/**
	 * Shared by every build; setters overwrite only the fields they touch, so a title or style set
	 * by an earlier notification stays unless a later call replaces it.
	 */
	NotificationCompat.Builder mCompatbuilder;
    /**
     * Filled lazily by getNotificationManager and reused for every later call.
     */
    private android.app.NotificationManager notificationManager;
	
	/**
	 * Private, so an instance can only be made with a Context, which the builder and the service
	 * lookup both need.
	 */
	private NotificationManager(){
		
	}
	
	public NotificationManager(Context context){
		mContext = context;
		mCompatbuilder = new NotificationCompat.Builder(context);

		// Runs before any notify call, because on Android 8.0 and later a notification posted to a
		// channel that does not exist is not shown.
		createNotificationChannel(context);
	}
	//creates a notification channel for Android 8.0 and higher versions
	private void createNotificationChannel(Context context){

		// Channels only exist from API 26; on earlier releases no channel is created and the
		// builders never set a channel ID.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
			return ;
		}
		android.app.NotificationManager notificationManager = getNotificationManager(context);

		NotificationChannel channel = null;
		// The channel is created only when absent, so an existing channel is left as it is.
		if(notificationManager.getNotificationChannel(("WEARABLE_CHANNEL_ID"))  == null) {
			channel = new NotificationChannel("WEARABLE_CHANNEL_ID",
					"Wearable",
					android.app.NotificationManager.IMPORTANCE_HIGH);
			channel.setDescription("Notifies about wearable.");
			channel.enableLights(true);
			channel.setLightColor(Color.RED);
		}
		// Null here means the channel already existed.
		if(channel!=null){
			notificationManager.createNotificationChannel(channel);
		}


	}
    /**
     * The first caller's context is used for the lookup; context arguments on later calls are
     * ignored.
     */
    private android.app.NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (android.app.NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

	/**
	 * The ongoing flag is set on the built Notification, not on the shared builder, so it applies
	 * only to this post.
	 */
	public void showNotification(int notificationId, String phonePageName, boolean ongoing, boolean autodismiss){
        Notification notification = getNotification(notificationId, phonePageName);
        if(ongoing)
            setOnGoingFlag(notification);
	    getNotificationManager(mContext).notify(notificationId, notification);
        //Auto Dismiss the notification after 1.5 minute
        if(autodismiss) {
            // Each call starts its own Timer thread; the task cancels by ID, so whatever
            // notification holds that ID when the delay ends is removed, even if it has been
            // replaced.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    dismissNotification(notificationId);
                }
            }, 90000L);
        }
	}

    public void dismissNotification(int notificationID){
        EsimLog.d("NotificationManager", "dismissNotification : notificationId = "+ notificationID);
        // Cancelling an ID that is not showing has no effect.
        getNotificationManager(mContext).cancel(notificationID);
    }

	/**
	 * Behaves like the four-argument form with ongoing and autodismiss both false, apart from the
	 * log lines.
	 */
	public void showNotification(int notificationId, String phonePageName){
        EsimLog.d("NotificationManager", "showNotification");
		NotificationManager.this.getNotificationManager(mContext).notify(notificationId, getNotification(notificationId,phonePageName));

        EsimLog.d("NotificationManager", "Notification done");
	}
	// get the notification
	public Notification getNotification(int notificationId, String phonePageName){
		EsimLog.d("NotificationManager", "getNotification : notificationId = "+ notificationId + " phonePageName = "+ phonePageName);

		// Priority and channel are set again on every call because the builder is shared; build()
		// then turns the builder's current state into a new Notification.
		mCompatbuilder.setPriority(Notification.PRIORITY_MAX);

		setNotificationValues(mCompatbuilder, phonePageName);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			mCompatbuilder.setChannelId("WEARABLE_CHANNEL_ID");
		}
		Notification notification = mCompatbuilder.build();

		// Applied after build(), so it overrides any defaults the builder wrote into the
		// notification.
		setDefaultFlags(notification);
		return notification;
	}

	//sets the default sound as the only notification default
	private void setDefaultFlags(Notification notification){
		// Plain assignment rather than OR, so sound is the only default left, and any vibration or
		// light defaults are dropped.
		notification.defaults = Notification.DEFAULT_SOUND;
	}
	// flag to make this notification always visible
    private void setOnGoingFlag(Notification notification){
        // OR keeps the flags already set; an ongoing notification cannot be swiped away by the
        // user and is removed only by cancel.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
    }

	/**
	 * Example: a page with messages [A, B, C] gives title A and text B, while C is ignored; a page
	 * with only [A] falls back to setLocalValues.
	 */
	private void setNotificationValues(NotificationCompat.Builder builder, String phonePageName){
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder.setChannelId("WEARABLE_CHANNEL_ID");
		}
		if(!TextUtils.isEmpty(phonePageName)){
			PhonePage phonePage = PageManager.getInstance().getPhonePage(phonePageName);

			// At least two messages are needed, since index 0 is the title and index 1 is the
			// body.
			if(phonePage == null || phonePage.getMessages() == null || phonePage.getMessages().size() < 2){
				setLocalValues(builder, phonePageName);
				return;
			}
			builder.setSmallIcon(R.drawable.mvm_notification);
			builder.setContentTitle(phonePage.getMessages().get(0));
			builder.setContentText(phonePage.getMessages().get(1));
			androidx.core.app.NotificationCompat.Style style = (androidx.core.app.NotificationCompat.Style) (Object) new androidx.core.app.NotificationCompat.BigTextStyle().bigText(phonePage.getMessages().get(1));
			builder.setStyle(style);
		}else{
			setLocalValues(builder, phonePageName);
		}
	}
	
	/**
	 * The title is always the generic string; the text defaults to the communicating string and
	 * changes only on a case-insensitive name match, so "Added_Plan_Notification" selects the
	 * adding text, while null, empty or unknown names keep the default.
	 */
	private void setLocalValues(NotificationCompat.Builder builder, String phonePageName){
        EsimLog.d("NotificationManager", "********* setLocalValues ***********");
		builder.setSmallIcon(R.drawable.mvm_notification);
		builder.setContentTitle(mContext.getResources().getString(R.string.notification_generic_title));
		String message = mContext.getResources().getString(R.string.notification_communicating_text);
		// This branch yields the same text as the default above.
		if("phone_communicating_watch_notification".equalsIgnoreCase(phonePageName)){
			message = mContext.getResources().getString(R.string.notification_communicating_text);
		}else if("added_plan_notification".equalsIgnoreCase(phonePageName)){
			message = mContext.getResources().getString(R.string.notification_adding_text);
		}else if("device_added_plan_notification".equalsIgnoreCase(phonePageName)){
			message = mContext.getResources().getString(R.string.notification_preparing_text);
		}else if("bluetooth_conn_lost_error_notification".equalsIgnoreCase(phonePageName)){
			message = mContext.getResources().getString(R.string.notification_bluetooth_error_text);
		}
		builder.setContentText(message);
		androidx.core.app.NotificationCompat.Style style = (androidx.core.app.NotificationCompat.Style) (Object) new androidx.core.app.NotificationCompat.BigTextStyle().bigText(message);
		builder.setStyle(style);
	}

    //All existing lines activation notifications
    public void showExistingLineActivationNotification(ExistingLineDataInfo existingLineDataInfo, int notificationId, String phonePageName){
        // Unlike getNotification, there is no fallback text: a missing page or an empty message
        // list posts nothing, although the priority set just below on the shared builder persists.
        EsimLog.d("NotificationManager", "showNotification");

        android.app.NotificationManager notificationManager = getNotificationManager(mContext);
        mCompatbuilder.setPriority(Notification.PRIORITY_MAX);

        PhonePage phonePage = PageManager.getInstance().getPhonePage(phonePageName);

        if(phonePage == null || phonePage.getMessages() == null || phonePage.getMessages().size() < 1){
            EsimLog.e("NotificationManager", "Notification phonepage empty.");
            return;
        }

        mCompatbuilder.setSmallIcon(R.drawable.mvm_notification);
        mCompatbuilder.setContentTitle("Carrier App");
        // Every occurrence of each placeholder is replaced; for example "#deviceName uses #number"
        // with device "Watch" and number "5551234" becomes "Watch uses 5551234". A null name or
        // number makes replace throw.
        String notificationMessage = phonePage.getMessages().get(0)
                .replace("#deviceName", existingLineDataInfo.getDeviceName())
                .replace("#number", existingLineDataInfo.getDeviceNumber());
        mCompatbuilder.setContentText(notificationMessage);
        androidx.core.app.NotificationCompat.Style style = (androidx.core.app.NotificationCompat.Style) (Object) new androidx.core.app.NotificationCompat.BigTextStyle()
                .bigText(notificationMessage);
        mCompatbuilder.setStyle(style);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            mCompatbuilder.setChannelId("WEARABLE_CHANNEL_ID");
        }
        Notification notification = mCompatbuilder.build();

        // Same sound-only defaults as getNotification; this path offers no ongoing flag and no
        // auto-dismiss.
        setDefaultFlags(notification);

        notificationManager.notify(notificationId, notification);

        EsimLog.d("NotificationManager", "Notification done");
    }

	
}
