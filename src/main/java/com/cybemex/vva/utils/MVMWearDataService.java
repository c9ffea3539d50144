/*
 * Sends a string, triple-DES encrypted, to every connected wearable node from an IntentService
 * worker thread. onHandleIntent uses the intent action as the message path and the optional
 * "response" extra as the payload. sendToAllNodes then connects to the Wearable API, sends to each
 * node that SharedUtils.getNodes returns, and disconnects. Intents without an action send nothing.
 */
package com.cybemex.vva.utils;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.cybemex.geofencing.smart.utils.SharedUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class MVMWearDataService extends IntentService {


	public MVMWearDataService() {

		super("MVMWearDataService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String path = null;
		if (intent != null) {
			path = intent.getAction();
		}

		if (path != null) {
			String response = "";
			if(intent.hasExtra("response"))
			{
				response = intent.getStringExtra("response");
			}
			sendToAllNodes(response,path);

		}
	}


	public void sendToAllNodes(String msg,String path) {
		GoogleApiClient gac = new GoogleApiClient.Builder(MVMWearDataService.this).addApi(Wearable.API).build();
		// Blocking for up to ten seconds is acceptable here because IntentService handles intents
		// off the main thread; if the connection fails, nothing is sent and no disconnect call is
		// made.
		ConnectionResult connectionResult = gac.blockingConnect(10, TimeUnit.SECONDS);
		if(connectionResult.isSuccess() && gac.isConnected()) {
			List<String> nodeIds = SharedUtils.getNodes(gac);
			for (String nodeId : nodeIds) {
				// A null or empty message is sent as an empty byte array without encryption; a
				// failure for one node is printed and the loop moves on to the next node.
				try{
					Wearable.MessageApi.sendMessage
							(gac, nodeId, path,(!TextUtils.isEmpty(msg))?encryptPayload(msg.getBytes()):"".getBytes());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			gac.disconnect();
		}
	}

	/**
	 * Method to encrypt Payload
	 * @param payload
	 * @return encrypted Text
	 *
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws java.security.spec.InvalidKeySpecException
	 * @throws javax.crypto.BadPaddingException
	 * @throws javax.crypto.IllegalBlockSizeException
	 * @throws UnsupportedEncodingException
	 * @throws NoSuchPaddingException
	 */
	private static byte[] encryptPayload(byte[] payload)
			throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

		byte[]                  keyBytes;
		String				    keyString = "REPLACE_WITH_24_CHAR_KEY";
		keyBytes 				= keyString.getBytes("ASCII");

		// DESedeKeySpec uses the first 24 bytes of the ASCII-encoded string and throws
		// InvalidKeyException when it is given fewer.
		DESedeKeySpec spec = new DESedeKeySpec(keyBytes);
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
		SecretKey key = keyFactory.generateSecret(spec);

		// Asking for "DESede" alone leaves the cipher mode and padding to the provider's defaults.
		Cipher cipher = Cipher.getInstance("DESede");
		cipher.init(Cipher.ENCRYPT_MODE, key);

		return cipher.doFinal(payload);
	}
}
