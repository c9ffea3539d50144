/*
 * Posts a notification for a downloaded APK and handles its two actions. postUpdateNotification
 * builds a notification whose tap broadcasts ACTION_INSTALL_UPDATE to this receiver and whose
 * close button broadcasts ACTION_DISMISS_UPDATE. On dismiss, onReceive cancels the notification
 * and deletes the APK; on any other action it opens the package installer. Both paths find the
 * file through Utils.getApkFilePath, so they depend on the download having written it there.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

import java.io.File;

import androidx.core.app.NotificationCompat;

public class Utils$InstallApkUpdateReceiver extends BroadcastReceiver {
	public static final String ACTION_DISMISS_UPDATE = "com.pelvatix.useranalytics.ACTION_DISMISS_UPDATE";
	public static final String ACTION_INSTALL_UPDATE = "com.pelvatix.useranalytics.ACTION_INSTALL_UPDATE";
	/**
	 * Shared by notify and cancel, so the dismiss action removes this same notification, and
	 * posting again replaces the earlier one.
	 */
	private static final int NOTIFICATION_ID = 353245;
	private static final String TAG = "InstallApkUpdateReceiver";
	private Context mContext;

	public static void postUpdateNotification(Context context, String versionName) {
		LogUtil.d(TAG, "Post notification of available upgrade.");

		Uri soundUri = RingtoneManager.getDefaultUri(2);

		// Both PendingIntents use request code 0 but carry different actions. Because the action
		// counts in intent matching, the system keeps them apart instead of reusing one for both.
		PendingIntent installIntent = PendingIntent.getBroadcast(
				context,
				0,
				new Intent(context, Utils$InstallApkUpdateReceiver.class)
						.setAction(ACTION_INSTALL_UPDATE),
				0);

		PendingIntent dismissIntent = PendingIntent.getBroadcast(
				context,
				0,
				new Intent(context, Utils$InstallApkUpdateReceiver.class)
						.setAction(ACTION_DISMISS_UPDATE),
				0);

		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification notification = new NotificationCompat.Builder(context)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle("Update Available").setAutoCancel(true)
				.setSound(soundUri).setContentIntent(installIntent)
				.setContentInfo("MVDActive").setContentText("Click to install..")
				.addAction(android.R.drawable.ic_menu_close_clear_cancel,
						"Stop reminding me", dismissIntent)
				.build();

		notificationManager.notify(NOTIFICATION_ID, notification);

		Toast.makeText(Utils.getAppContext(),
				"Application downloaded , install it from notification bar",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.d("InstallApkUpdateReceiver", "onReceive()...");
		// Saved here because installNewApk reads the context from this field.
		this.mContext = context;
		// Any action other than dismiss, including the install action, leads to installNewApk.
		if (intent.getAction().equals(ACTION_DISMISS_UPDATE)) {
			LogUtil.d("InstallApkUpdateReceiver",
					"User doesn't want to be reminded anymore. Dismiss forever.");
			((NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE))
					.cancel(NOTIFICATION_ID);
			// Dismissing also deletes the downloaded APK, so the install path has nothing to open
			// until a new download writes it again.
			String mApkFilePath = Utils.getApkFilePath(this.mContext);
			if (!TextUtils.isEmpty(mApkFilePath)) {
				File newApk = new File(mApkFilePath);
				if (newApk.exists())
					newApk.delete();
			}
		} else {
			installNewApk();
		}
	}

	private void installNewApk() {
		LogUtil.d(TAG, "start installing new application");
		String mApkFilePath = Utils.getApkFilePath(mContext);
		if (!TextUtils.isEmpty(mApkFilePath)) {
			File newApk = new File(mApkFilePath);
			if (newApk.exists()) {
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.setDataAndType(Uri.fromFile(newApk),
						"application/vnd.android.package-archive");
				// NEW_TASK is needed because a receiver's context is not an activity; the
				// installer opens only when the file exists.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
			}
		}
	}
}
