/*
 * Routes incoming push broadcasts. An intent carrying a notification action is recorded directly
 * when the app is running and otherwise handed to MMGPushEvent. Any other intent has its "content"
 * JSON parsed, and its "type" sends it to MMGOnEntry for "inFenceCheck", compared ignoring case,
 * or to MMGPushEvent for anything else.
 */
package com.cybemex.mobilefirst.visitus.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.engage.EngageNotificationAction;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.Engage;

public class MMGReceiver extends BroadcastReceiver {

  public static String TAG = MMGReceiver.class.getSimpleName();

  @Override public void onReceive(Context context, Intent intent) {

    String payload = intent.getStringExtra("content");
    String transactionId = intent.getStringExtra("transactionId");

    EngageNotificationAction engageNotificationAction =
            intent.getParcelableExtra("notificationAction");

    try {
      if(engageNotificationAction!=null){
        handleAction(context, engageNotificationAction);
      }else {
        FileLogger2.debug(TAG, "GCM message received");
        JSONObject gcmJson = new JSONObject(payload);
        FileLogger2.debug(TAG, gcmJson.toString());
        // getString throws JSONException when "type" is absent; the catch only prints it, so no
        // service starts.
        String pushType = gcmJson.getString("type");
        String rtlType = gcmJson.optString("rtlType");

        if(pushType.equalsIgnoreCase("inFenceCheck")){
          // The JSON is passed on re-serialized by toString rather than as received.
          startEntryService(context, gcmJson.toString(), transactionId);

        }else {
          startPushService(context, gcmJson.toString(), transactionId);
        }

      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

  }

  private void startPushService(Context context,String buf, String transID) {

    Intent i = new Intent(context, MMGPushEvent.class);
    i.putExtra("Smart", buf);
    i.putExtra("TransId", transID);
    context.startService(i);
  }

  private void handleAction(Context context, EngageNotificationAction engageNotificationAction) {
    if(engageNotificationAction==null){
      return;
    }
    // A running app records the action here with the flag true; otherwise MMGPushEvent records it,
    // where an in-store entry switches the flag to false.
    if(DeviceUtils5.isAppRunning(context)){
      Engage.recordEvent(context, engageNotificationAction.getTransactionId(),
          engageNotificationAction.getText(), engageNotificationAction.getTitle(), true,
          UUID.fromString(engageNotificationAction.getUserId()));
    }else {
      Intent i = new Intent(context, MMGPushEvent.class);
      i.putExtra("notificationAction", engageNotificationAction);
      context.startService(i);
    }
  }

  private void startEntryService(Context context, String response, String transId) {
    Intent i = new Intent(context, MMGOnEntry.class);
    i.putExtra("Response", response);
    i.putExtra("TxId", transId);

    com.cybemex.mobilefirst.visitus.events.MMGOnEntry.enqueueWork(context, i);
  }
}
