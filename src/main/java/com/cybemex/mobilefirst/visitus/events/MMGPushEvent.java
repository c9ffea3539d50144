/*
 * Turns push requests delivered as service intents into system notifications, or records
 * engagement events for notification actions. onHandleIntent injects the event bus and then takes
 * one of three paths. While RetailUtils reports an in-store entry, it posts a ForegroundPushEvent
 * and records any action with the flag false. Otherwise it records an action with true, or wraps
 * the "Smart" payload and "TransId" token in a PushNotification for showBasicNotification. That
 * method builds an expiration broadcast, a delete broadcast and, when the payload names an action,
 * a tap broadcast; it fills a channel-based builder on API 26 and later or a compat builder before
 * that, sets sound and sticky flags on the built Notification, and posts it. Audio focus requested
 * for campaign pushes is given up in onDestroy.
 */
package com.cybemex.mobilefirst.visitus.events;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.cybemex.engage.EngageNotificationAction;
import com.cybemex.mobilefirst.MobileFirstApplication;

import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import javax.inject.Inject;

import unnamed.AppConstants;
import unnamed.AppResources10;
import unnamed.EventBus2;
import unnamed.FileLogger2;
import unnamed.ForegroundPushEvent;
import unnamed.Engage;
import androidx.core.app.NotificationCompat;
import unnamed.PushNotification;
import unnamed.RetailUtils;

/**
 * Runs on IntentService's single worker thread, so intents are handled one at a time in arrival
 * order, and the service stops itself once its queue is empty, which is what leads to onDestroy.
 */
public class MMGPushEvent extends IntentService {



  /**
   * The name passed to super labels the worker thread.
   */
  public MMGPushEvent() {
    super(MMGPushEvent.class.getSimpleName());
  }

  /**
   * Gives up the transient audio focus that requestAudioFocus2 may have taken for a campaign push;
   * the call runs even when no focus was requested.
   */
  @Override public void onDestroy() {
    AudioManager audioManager =
        (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    audioManager.abandonAudioFocus(null);
    super.onDestroy();
  }

  /**
   * One shared generator supplies notification ids, broadcast request codes and fallback template
   * ids for every push this class handles.
   */
  private static final Random mRandom = new Random();
  public static String TAG = MMGPushEvent.class.getSimpleName();
  /**
   * Channel id given to the platform builder on API 26 and later; on those versions the platform
   * shows a notification only if a channel with this id has been created.
   */
  public static String RETAIL_CHANNEL_ID = "RETAIL_CHANNEL_ID";

  /**
   * Filled by the inject call at the start of onHandleIntent and null until then, so nothing may
   * read it before that call.
   */
  @Inject public EventBus2 eventBus;

  /**
   * The action extra is read before the in-store check because both branches record it.
   */
  @Override protected void onHandleIntent(Intent intent) {
    // Injection comes first so eventBus is set before the in-store branch posts to it.
    MobileFirstApplication.dependencyGraphOf(
        this.getApplicationContext()).inject(MMGPushEvent.this);

    EngageNotificationAction engageNotificationAction =
        intent.getParcelableExtra("notificationAction");
    // While an in-store entry exists, no notification is shown: the foreground event is posted,
    // any action is recorded with the flag false, and handling stops.
    if(RetailUtils.hasInStoreEntry()){
      eventBus.post(new ForegroundPushEvent());
      if(engageNotificationAction!=null){
        // UUID.fromString throws IllegalArgumentException if the action's user id is not a UUID
        // string, which ends handling of this intent.
        Engage.recordEvent(this, engageNotificationAction.getTransactionId(),
            engageNotificationAction.getText(), engageNotificationAction.getTitle(), false, UUID.fromString(
                engageNotificationAction.getUserId()));
      }
      return;
    }

    // These keys match the extras MMGReceiver.startPushService puts on the intent.
    String buf = intent.getStringExtra("Smart");
    String token= intent.getStringExtra("TransId");

    FileLogger2.debug(TAG, " " + buf);
    FileLogger2.debug(TAG, "token: " + token);

      // An action intent is recorded with the flag true and shows nothing; only intents without an
      // action build a notification.
      if(engageNotificationAction!=null){
        Engage.recordEvent(this, engageNotificationAction.getTransactionId(),
            engageNotificationAction.getText(), engageNotificationAction.getTitle(), true, UUID.fromString(
                engageNotificationAction.getUserId()));
      }else {
        PushNotification pushNotification = new PushNotification(buf, token);
        this.showBasicNotification(this.getApplicationContext(), pushNotification, token);
      }

  }
  /**
   * Builds one drawer entry with its expiration, delete and tap broadcasts, choosing the builder
   * type by API level.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP) @SuppressWarnings("ConstantConditions")
  private void showBasicNotification(Context context, PushNotification pushNotification,
                                     String token) {
    // Fresh random ids keep this push's broadcasts and drawer entry from replacing an earlier
    // push's. Example: eventId 42 and alarmId 9000 give the expiration broadcast request code
    // 9000, the delete broadcast 42, the tap broadcast 43 and the notification id 42.
    int eventId = Math.abs(mRandom.nextInt());
    int alarmId = Math.abs(mRandom.nextInt());

    // The language is only logged here; appendLanguageSuffix reads it again for the status values.
    String deviceLanguage = Locale.getDefault().getLanguage();
    FileLogger2.debug(TAG, deviceLanguage);

    // Must run before any buildExtrasIntent call, since badge is copied into every extras intent
    // under TEMPLATE_ID.
    ensureTemplateId(pushNotification);
    // Setup for the expiration event
    Intent almIntent = buildExtrasIntent(eventId, pushNotification.titleMap.get(AppConstants.TEXT),
            pushNotification.linkMap.get(AppConstants.LOGO),
            pushNotification.linkMap.get(AppConstants.COLOR), pushNotification.badge,
            pushNotification.transactionID, null, null,null);
    // The expiration broadcast has no status value and no nested intent; it is itself nested into
    // the delete and tap broadcasts under P_EXPIRATION_INTENT.
    almIntent.setAction(AppConstants.ACTION_EXPIRED);
    PendingIntent alarmIntent =
            PendingIntent.getBroadcast(context, alarmId, almIntent, pendingIntentFlags());
    // The delete broadcast is attached through setDeleteIntent, so it fires when the user clears
    // the notification; it carries the language-suffixed DELETED status and the expiration
    // broadcast.
    Intent autoCancelIntent = buildExtrasIntent(eventId, pushNotification.text,
            pushNotification.linkMap.get(AppConstants.LOGO),
            pushNotification.linkMap.get(AppConstants.COLOR), pushNotification.badge,
            pushNotification.transactionID, null, appendLanguageSuffix(AppConstants.DELETED),alarmIntent);
    autoCancelIntent.setAction(AppConstants.EVENT_NOTIFICATION);
    // The increment and the decrement cancel out, so the delete broadcast's request code equals
    // eventId, the same value later used as the notification id.
    ++eventId;
    PendingIntent cancelIntent = PendingIntent.getBroadcast(context, --eventId, autoCancelIntent,
        pendingIntentFlags());
    String subtitleText = null;
    // resolveTitle ignores this null argument unless the static title is an empty string, in which
    // case the title stays null.
    String title = resolveTitle(context, subtitleText);
    String bodyText = null;
    String text = null;
    // Only pushNotification.text becomes the body; bodyText and text end up holding the same
    // value.
    if (!TextUtils.isEmpty(pushNotification.text)) {
      bodyText = pushNotification.text;
      text = bodyText;
    }
    // A push with null or empty text is dropped here, after its pending intents were created but
    // before anything is posted.
    if (TextUtils.isEmpty(text)) {
      FileLogger2.warn(TAG, "WARNING - Notification text is empty. Not displaying notification");
      return;
    }
    // Notification channels exist from API 26, so only this branch uses the platform builder with
    // RETAIL_CHANNEL_ID; older builds use the compat builder without a channel.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Notification.Builder notificationBuilder = buildNotificationBuilder(context, cancelIntent, title, text);
      setNotificationColor(context, pushNotification.linkMap.get(AppConstants.COLOR), notificationBuilder);
      setSmallIconFromName(context, pushNotification.linkMap.get(AppConstants.LOGO), notificationBuilder);
      // eventId + 1 becomes the tap broadcast's request code, keeping it apart from the delete
      // broadcast's code eventId. Both intents use the action EVENT_NOTIFICATION, so equal codes
      // would make the platform match one PendingIntent, and FLAG_UPDATE_CURRENT would overwrite
      // the delete extras with the tap extras.
      addBodyAction(context, pushNotification, eventId, eventId + 1, alarmIntent, text, notificationBuilder, token);

      requestAudioFocus2(context, pushNotification);

      if (!TextUtils.isEmpty(pushNotification.subtitleText)) {
        // Picture style notification
        FileLogger2.debug(TAG, "Notification picture URL is : " + pushNotification.subtitleText);
      } else {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // sound, defaults and flags are public fields of the built Notification, so applySound and
        // applySticky must run after build() and before notify() to have any effect.
        Notification notification = notificationBuilder.build();
        applySound(context, pushNotification, notification);
        applySticky(notification, pushNotification);

        // post the notification to the drawer
        postNotification(pushNotification, eventId, alarmIntent, manager, notification);

      }

    }else {
      // Build the notification using the support lib builder
      NotificationCompat.Builder notificationBuilder =
          buildCompatBuilder(context, cancelIntent, title, text);

      // Setup notification specific attributes
      setLegacyColor(context, pushNotification.linkMap.get(AppConstants.COLOR), notificationBuilder);
      setLegacyIcon(context, pushNotification.linkMap.get(AppConstants.LOGO), notificationBuilder);
      // Same request-code split as the API 26 branch: the delete broadcast uses eventId and the
      // tap broadcast eventId + 1.
      addLegacyBodyAction(context, pushNotification, eventId, eventId + 1, alarmIntent, text,
          notificationBuilder, token);

      // Request focus if specified (atlease campaign flag is true)
      requestAudioFocus2(context, pushNotification);

      if (!TextUtils.isEmpty(pushNotification.subtitleText)) {
        // Picture style notification
        FileLogger2.debug(TAG, "Notification picture URL is : " + pushNotification.subtitleText);
      } else {
        NotificationManager manager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = notificationBuilder.build();
        applySound(context, pushNotification, notification);
        applySticky(notification, pushNotification);

        // post the notification to the drawer
        postNotification(pushNotification, eventId, alarmIntent, manager, notification);
      }
    }
    FileLogger2.debug(TAG, "Basic notification built");
  }


  /**
   * Appends an underscore and the device's ISO language code; for example "X" on a French-language
   * device becomes "X_fr". The result differs if the user switches language between pushes.
   */
  public static String appendLanguageSuffix(String eventName){

    return eventName +"_"+Locale.getDefault().getLanguage();
  }

  /**
   * FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent with the new
   * ones; FLAG_IMMUTABLE, available from API 23, stops the receiving side from filling in or
   * changing the intent.
   */
  private static int pendingIntentFlags() {
    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      flags |= PendingIntent.FLAG_IMMUTABLE;
    }
    return flags;
  }

  /**
   * Returns an Intent used only to carry the common extras. Callers either set an action on it and
   * wrap it directly, or copy its extras into another intent with putExtras. The badge goes under
   * TEMPLATE_ID, the status value under STATUS_DESC and the nested PendingIntent under
   * P_EXPIRATION_INTENT; null arguments are stored as null extras.
   */
  private Intent buildExtrasIntent(int id, String text, String logo, String color, String badge,
                                          String transactionid,
                                          String dismissOnAction, String deleted,PendingIntent emptyIntent) {
    Intent extrasIntent = new Intent();
    extrasIntent.putExtra(AppConstants.KEY_ID, id);
    extrasIntent.putExtra(AppConstants.TEXT, text);
    extrasIntent.putExtra(AppConstants.LOGO, logo);
    extrasIntent.putExtra(AppConstants.COLOR, color);
    extrasIntent.putExtra(AppConstants.TEMPLATE_ID, badge);
    extrasIntent.putExtra(AppConstants.KEY_TRANSACTION_ID, transactionid);
    extrasIntent.putExtra(AppConstants.DISMISS_ON_ACTION, dismissOnAction);
    extrasIntent.putExtra(AppConstants.STATUS_DESC, deleted);
    extrasIntent.putExtra(AppConstants.P_EXPIRATION_INTENT, emptyIntent);
      return extrasIntent;
  }




  /**
   * Picks the sound from a raw resource named by the payload, with the extension stripped first,
   * so "chime.mp3" looks up raw resource "chime"; getIdentifier returns 0 when nothing matches. A
   * name without a dot makes substring(0, -1) throw, and the catch retries with the name
   * unchanged, so "chime" still resolves. Empty or digit-only names, and names matching no
   * resource, fall back to DEFAULT_ALL: system sound, vibration and lights.
   */
  private void applySound(Context context, PushNotification pushNotification,
                          Notification notification) {
    if (!TextUtils.isEmpty(pushNotification.sound) && !TextUtils.isDigitsOnly(
        pushNotification.sound)) {
      try {
        int soundId = context.getResources()
            .getIdentifier(pushNotification.sound.substring(0,
                    pushNotification.sound.lastIndexOf(".")),
                AppConstants.RAW, context.getPackageName());

        if (soundId > 0) {
          notification.sound = Uri.parse(
              "android.resource://" + context.getPackageName() + "/" + soundId);
        } else {
          // The system default sound, vibration and lights apply.
          notification.defaults = Notification.DEFAULT_ALL;
        }
      } catch (Exception e) {
        e.printStackTrace();
        // Try with filename as is
        int soundId =
            context.getResources().getIdentifier(pushNotification.sound, AppConstants.RAW,
                context.getPackageName());

        if (soundId > 0) {
          notification.sound = Uri.parse(
              "android.resource://" + context.getPackageName() + "/" + soundId);
        } else {
          notification.defaults = Notification.DEFAULT_ALL;
        }
      }
    } else {
      notification.defaults = Notification.DEFAULT_ALL;
    }
  }

  /**
   * Takes transient audio focus on the music stream only when campaignId equals TRUE_VALUE,
   * ignoring case; onDestroy releases it after the service finishes its queue.
   */
  private void requestAudioFocus2(Context context, PushNotification pushNotification) {
    if (!TextUtils.isEmpty(pushNotification.campaignId) && pushNotification.campaignId.equalsIgnoreCase(
        AppConstants.TRUE_VALUE)) {
      AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
      audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
          AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }
  }

  /**
   * Reads the static PushNotification.title rather than the argument. A non-empty static title is
   * returned, a null static title yields a fixed default string, and an empty static title returns
   * the argument unchanged.
   */
  public static String resolveTitle(Context context, String title) {
    if (!TextUtils.isEmpty(PushNotification.title)) {
      title = PushNotification.title;
    } else {
      if (PushNotification.title == null) {
        title = "Acme Mobile";
      }
    }
    return title;
  }


  /**
   * Mutates the payload so that later extras carry a template id even when the push had none; the
   * id is the decimal string of a random number.
   */
  private void ensureTemplateId(PushNotification pushNotification) {
    if (TextUtils.isEmpty(pushNotification.badge)) {
      int id = Math.abs(mRandom.nextInt());
      pushNotification.badge = Integer.toString(id);
      FileLogger2.debug(TAG, "Template ID missing from the payload, setting a random ID : " + id);
    }
  }

  /**
   * Builds and returns a basic notification builder using compat handler. Sets up the base
   * attributes like title, text, time and delete intent.
   */
  public static NotificationCompat.Builder buildCompatBuilder(Context context,
                                                                           PendingIntent cancelIntent,
                                                                           String title,
                                                                           String text) {
    // setAutoCancel(false) keeps the notification after a tap, so it leaves the drawer only when
    // the user clears it or it is cancelled by id.
    return new NotificationCompat.Builder(context)
        .setContentTitle(title)
        .setContentText(text)
        .setWhen(System.currentTimeMillis()).setDeleteIntent(cancelIntent).setAutoCancel(false);
  }

  /**
   * Sets the accent color from a string that Color.parseColor accepts, such as "#RRGGBB" or
   * "#AARRGGBB". An empty string, or one it rejects with IllegalArgumentException, gets the app's
   * fallback color resource.
   */
  public static void setLegacyColor(Context context, String color,
                                    NotificationCompat.Builder notificationBuilder) {
    if (!TextUtils.isEmpty(color)) {
      try {
        // Set circle color
        notificationBuilder.setColor(Color.parseColor(color));

        FileLogger2.debug(TAG, "Hex color value of the notification circle : " + color);
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
        notificationBuilder.setColor(context.getResources().getColor(
            AppResources10.Color2.verizon_red));
        FileLogger2.debug(TAG, "Hex value missing, defaulting to acme red");
      }
    } else {
      notificationBuilder.setColor(context.getResources().getColor(
          AppResources10.Color2.verizon_red));
      FileLogger2.debug(TAG, "Hex value missing, defaulting to acme red");
    }
  }
  /**
   * Looks up a drawable by name in this package. Empty names, digit-only names such as "123", and
   * names with no matching drawable (identifier 0) get the app's default notification icon.
   */
  public static void setLegacyIcon(Context context, String drawableName,
                                   NotificationCompat.Builder notificationBuilder) {
    // Use the default icon if the icon name is empty or a number
    if (!TextUtils.isEmpty(drawableName) && !TextUtils.isDigitsOnly(drawableName)) {
      int drawableIdentifier = context.getResources()
          .getIdentifier(drawableName, AppConstants.DRAWABLE,
              context.getPackageName());

      if (drawableIdentifier > 0) {
        notificationBuilder.setSmallIcon(drawableIdentifier);
        FileLogger2.debug(TAG, "Setting " + drawableName + "in notification circle");
      } else {
        notificationBuilder.setSmallIcon(AppResources10.DrawableIds.mf_instore_notification);
        FileLogger2.debug(TAG, "Setting the default app logo in notification circle");
      }
    } else {
      notificationBuilder.setSmallIcon(AppResources10.DrawableIds.mf_instore_notification);
      FileLogger2.debug(TAG, "Setting the default app logo in notification circle");
    }
  }

  /**
   * Only the exact, case-sensitive YES_ANSWER value makes the notification sticky. The flags field
   * is assigned, not combined, so any flags from the builder are replaced by ongoing plus
   * no-clear, which keeps the user from swiping it away.
   */
  private void applySticky(Notification notification, PushNotification pushNotification) {
    if (!TextUtils.isEmpty(pushNotification.priority) && pushNotification.priority.equals(
        AppConstants.YES_ANSWER)) {
      FileLogger2.debug(TAG, "Setting notification to sticky");
      notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
    }
  }
  /**
   * Adds a tap broadcast only when the payload names an action; without one the notification gets
   * no content intent. The tap intent receives the common extras with the language-suffixed TAP
   * status and the payload's DISMISS_ON_ACTION value, then the extras for its action kind.
   */
  private void addLegacyBodyAction(Context context, PushNotification pushNotification, int eventId,
                                   int alarmId, PendingIntent alarmIntent, String bodyText,
                                   NotificationCompat.Builder notificationBuilder,
                                   String token) {
    String launchURLAction = pushNotification.actionParams.get(AppConstants.KEY_ACTION);
    if (!TextUtils.isEmpty(launchURLAction)) {
      Intent bodyIntent = new Intent();
      // code to do post back on tap
      bodyIntent.setAction(AppConstants.EVENT_NOTIFICATION);
      bodyIntent.putExtras(
              buildExtrasIntent(eventId, pushNotification.text, pushNotification.linkMap.get(AppConstants.LOGO),
                      pushNotification.linkMap.get(AppConstants.COLOR), pushNotification.badge,
                      pushNotification.transactionID,
                      pushNotification.actionParams.get(AppConstants.DISMISS_ON_ACTION),appendLanguageSuffix(AppConstants.TAP),alarmIntent));
      // Each known kind adds its extras only when its key parameter (launch URL, callback or page
      // type) is non-empty; BROADCAST always adds DATA and the transaction id. Any other action
      // value still gets a tap broadcast that has only the common extras.
      if (AppConstants.LAUNCH_URL_ACTION.equals(launchURLAction)) {
        if (!TextUtils.isEmpty(pushNotification.actionParams.get(AppConstants.LAUNCH_URL))) {
          bodyIntent.putExtra(AppConstants.LAUNCH_URL,
              pushNotification.actionParams.get(AppConstants.LAUNCH_URL));
          FileLogger2.debug(TAG, "Body action : " + launchURLAction);
          FileLogger2.debug(TAG, "Body source URL : " +
              pushNotification.actionParams.get(AppConstants.LAUNCH_URL));
        }
      } else if (AppConstants.ONE_CLICK.equals(launchURLAction)) {
        if (!TextUtils.isEmpty(pushNotification.actionParams.get(AppConstants.CALLBACK))) {
          bodyIntent.putExtra(AppConstants.CALLBACK,
              pushNotification.actionParams.get(AppConstants.CALLBACK));
          bodyIntent.putExtra(AppConstants.KEY_PARAMS,
              pushNotification.actionParams.get(AppConstants.KEY_PARAMS));
          FileLogger2.debug(TAG, "Body action : " + launchURLAction);
          FileLogger2.debug(TAG, "Body callback URL : " +
              pushNotification.actionParams.get(AppConstants.CALLBACK));
          FileLogger2.debug(TAG, "Body oneclick params : " +
              pushNotification.actionParams.get(AppConstants.KEY_PARAMS));
        }
      } else if (AppConstants.DEEPLINK.equals(launchURLAction)) {
        if (!TextUtils.isEmpty(pushNotification.actionParams.get(AppConstants.KEY_PAGETYPE))) {
          bodyIntent.putExtra(AppConstants.KEY_PAGETYPE,
              pushNotification.actionParams.get(AppConstants.KEY_PAGETYPE));
          bodyIntent.putExtra(AppConstants.KEY_PARAMS,
              pushNotification.actionParams.get(AppConstants.KEY_PARAMS));
          FileLogger2.debug(TAG, "Body action : " + launchURLAction);
          FileLogger2.debug(TAG, "Body pageType : " +
              pushNotification.actionParams.get(AppConstants.KEY_PAGETYPE));
          FileLogger2.debug(TAG, "Body deeplink params : " +
              pushNotification.actionParams.get(AppConstants.KEY_PARAMS));

        }
      } else if(AppConstants.BROADCAST.equals(launchURLAction)){
        bodyIntent.putExtra(AppConstants.DATA,
            pushNotification.actionParams.get(AppConstants.DATA));
        bodyIntent.putExtra(AppConstants.KEY_TRANSACTION_ID,
            pushNotification.transactionID);

        FileLogger2.debug(TAG, "Body action : " + launchURLAction);
      }
      // The request code is the alarmId parameter, which the caller passes as eventId + 1, not the
      // expiration broadcast's id.
      PendingIntent intent =
          PendingIntent.getBroadcast(context, alarmId, bodyIntent, pendingIntentFlags());
      // setContentText repeats the text the builder already holds.
      notificationBuilder.setContentIntent(intent).setContentText(bodyText).setAutoCancel(false);
    }

  }


  /**
   * API 26 counterpart of buildCompatBuilder, bound to RETAIL_CHANNEL_ID through both the
   * constructor and setChannelId.
   */
  @TargetApi(26)
  public static Notification.Builder buildNotificationBuilder(Context context,
                                                                           PendingIntent cancelIntent,
                                                                           String title,
                                                                           String text) {
    return new Notification.Builder(context, RETAIL_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(text)
            .setWhen(System.currentTimeMillis())
            .setDeleteIntent(cancelIntent)
            .setAutoCancel(false)
            .setChannelId(RETAIL_CHANNEL_ID);
  }

  /**
   * Same color rule as setLegacyColor, applied to the platform builder.
   */
  @TargetApi(26)
  public static void setNotificationColor(Context context, String color,
                                    Notification.Builder notificationBuilder) {
    if (!TextUtils.isEmpty(color)) {
      try {
        // Set circle color
        notificationBuilder.setColor(Color.parseColor(color));

        FileLogger2.debug(TAG, "Hex color value of the notification circle : " + color);
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
        notificationBuilder.setColor(context.getResources().getColor(
                AppResources10.Color2.verizon_red));
        FileLogger2.debug(TAG, "Hex value missing, defaulting to acme red");
      }
    } else {
      notificationBuilder.setColor(context.getResources().getColor(
              AppResources10.Color2.verizon_red));
      FileLogger2.debug(TAG, "Hex value missing, defaulting to acme red");
    }
  }

  /**
   * Same icon rule as setLegacyIcon, applied to the platform builder.
   */
  @TargetApi(26)
  public static void setSmallIconFromName(Context context, String drawableName,
                                   Notification.Builder notificationBuilder) {
    // Use the default icon if the icon name is empty or a number
    if (!TextUtils.isEmpty(drawableName) && !TextUtils.isDigitsOnly(drawableName)) {
      int drawableIdentifier = context.getResources()
              .getIdentifier(drawableName, AppConstants.DRAWABLE,
                      context.getPackageName());

      if (drawableIdentifier > 0) {
        notificationBuilder.setSmallIcon(drawableIdentifier);
        FileLogger2.debug(TAG, "Setting " + drawableName + "in notification circle");
      } else {
        notificationBuilder.setSmallIcon(AppResources10.DrawableIds.mf_instore_notification);
        FileLogger2.debug(TAG, "Setting the default app logo in notification circle");
      }
    } else {
      notificationBuilder.setSmallIcon(AppResources10.DrawableIds.mf_instore_notification);
      FileLogger2.debug(TAG, "Setting the default app logo in notification circle");
    }
  }

  /**
   * Platform-builder copy of addLegacyBodyAction with the same action kinds and extras; changing
   * the extras in only one of them makes tap behaviour differ between API levels.
   */
  @TargetApi(26)
  private void addBodyAction(Context context, PushNotification pushNotification, int eventId,
                                   int alarmId, PendingIntent alarmIntent, String bodyText,
                                   Notification.Builder notificationBuilder,
                                   String token) {
    String launchURLAction = pushNotification.actionParams.get(AppConstants.KEY_ACTION);
    if (!TextUtils.isEmpty(launchURLAction)) {
      Intent bodyIntent = new Intent();
      // code to do post back on tap
      bodyIntent.setAction(AppConstants.EVENT_NOTIFICATION);
      bodyIntent.putExtras(
              buildExtrasIntent(eventId, pushNotification.text, pushNotification.linkMap.get(AppConstants.LOGO),
                      pushNotification.linkMap.get(AppConstants.COLOR), pushNotification.badge,
                      pushNotification.transactionID,
                      pushNotification.actionParams.get(AppConstants.DISMISS_ON_ACTION),appendLanguageSuffix(AppConstants.TAP),alarmIntent));
      if (AppConstants.LAUNCH_URL_ACTION.equals(launchURLAction)) {
        if (!TextUtils.isEmpty(pushNotification.actionParams.get(AppConstants.LAUNCH_URL))) {
          bodyIntent.putExtra(AppConstants.LAUNCH_URL,
                  pushNotification.actionParams.get(AppConstants.LAUNCH_URL));
          FileLogger2.debug(TAG, "Body action : " + launchURLAction);
          FileLogger2.debug(TAG, "Body source URL : " +
                  pushNotification.actionParams.get(AppConstants.LAUNCH_URL));
        }
      } else if (AppConstants.ONE_CLICK.equals(launchURLAction)) {
        if (!TextUtils.isEmpty(pushNotification.actionParams.get(AppConstants.CALLBACK))) {
          bodyIntent.putExtra(AppConstants.CALLBACK,
                  pushNotification.actionParams.get(AppConstants.CALLBACK));
          bodyIntent.putExtra(AppConstants.KEY_PARAMS,
                  pushNotification.actionParams.get(AppConstants.KEY_PARAMS));
          FileLogger2.debug(TAG, "Body action : " + launchURLAction);
          FileLogger2.debug(TAG, "Body callback URL : " +
                  pushNotification.actionParams.get(AppConstants.CALLBACK));
          FileLogger2.debug(TAG, "Body oneclick params : " +
                  pushNotification.actionParams.get(AppConstants.KEY_PARAMS));
        }
      } else if (AppConstants.DEEPLINK.equals(launchURLAction)) {
        if (!TextUtils.isEmpty(pushNotification.actionParams.get(AppConstants.KEY_PAGETYPE))) {
          bodyIntent.putExtra(AppConstants.KEY_PAGETYPE,
                  pushNotification.actionParams.get(AppConstants.KEY_PAGETYPE));
          bodyIntent.putExtra(AppConstants.KEY_PARAMS,
                  pushNotification.actionParams.get(AppConstants.KEY_PARAMS));
          FileLogger2.debug(TAG, "Body action : " + launchURLAction);
          FileLogger2.debug(TAG, "Body pageType : " +
                  pushNotification.actionParams.get(AppConstants.KEY_PAGETYPE));
          FileLogger2.debug(TAG, "Body deeplink params : " +
                  pushNotification.actionParams.get(AppConstants.KEY_PARAMS));

        }
      } else if(AppConstants.BROADCAST.equals(launchURLAction)){
        bodyIntent.putExtra(AppConstants.DATA,
                pushNotification.actionParams.get(AppConstants.DATA));
        bodyIntent.putExtra(AppConstants.KEY_TRANSACTION_ID,
                pushNotification.transactionID);

        FileLogger2.debug(TAG, "Body action : " + launchURLAction);
      }
      // The request code is alarmId, which the caller passes as eventId + 1, keeping it apart from
      // the delete broadcast.
      PendingIntent intent =
              PendingIntent.getBroadcast(context, alarmId, bodyIntent, pendingIntentFlags());
      notificationBuilder.setContentIntent(intent).setContentText(bodyText)
              .setAutoCancel(false);
    }

  }
  /**
   * Posts under eventId; a later notify with the same id would replace this entry, so the random
   * ids keep each push separate.
   */
  private void postNotification(PushNotification pushNotification, int eventId,
                                PendingIntent alarmIntent, NotificationManager manager,
                                Notification notification) {
    manager.notify(eventId, notification);
  }


}
