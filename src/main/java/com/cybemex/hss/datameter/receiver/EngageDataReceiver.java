/*
 * Takes background notifications whose action equals a string resource, pulls the "wapData" text
 * out of the JSON "data" extra and hands it to PushReceiver.processPushText, the same path that
 * data SMS take.
 */
package com.cybemex.hss.datameter.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FileLogger2;
import unnamed.R;

public class EngageDataReceiver extends BroadcastReceiver
{

	private static final String TAG = "DM-EngageDataReceiver";

	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		if (context.getResources().getString(R.string.background_notification_action).equals(action))
		{
			handlePayload(context, intent.getStringExtra("transactionId"), intent.getStringExtra("data"));
		}
	}

	private void handlePayload(Context context, String transactionId, String data)
	{
		// The full payload goes only to the debug log; the info log carries just the transaction
		// id.
		FileLogger2.debug(TAG, String.format(Locale.US, "Received DataMeter Payload: TransactionId=%s, Data=%s",
				transactionId,
				data));
		FileLogger2.info(TAG, String.format(Locale.US, "Received DataMeter Payload: TransactionId=%s", transactionId));

		try
		{
			JSONObject dataJson = new JSONObject(data);
			// getString throws JSONException when "wapData" is absent, so such payloads are logged
			// below and dropped.
			PushReceiver.processPushText(context, dataJson.getString("wapData"));
		}
		catch (JSONException e)
		{
			FileLogger2.error(TAG,
					String.format(Locale.US, "Error processing DataMeter payload TransactionId=%s", transactionId), e);
		}
	}

}
