/*
 * Serves a mod system bus. It declares one port read from a string resource and logs the bus
 * lifecycle callbacks. Each user message is parsed into a speed test status object and broadcast
 * through BroadcastHelper as a "user_message" intent, with the object under the "payload" extra.
 */
package com.cybemex.mobilefirst.speedtest;

import android.content.Intent;
import android.util.Log;

import com.motorola.mod.ModSystemExtService;
import com.pelvatix.speedtestsdkproxy.model.DataParser;
import com.pelvatix.speedtestsdkproxy.model.SpeedTestStatusWrapper;

import unnamed.BroadcastHelper;
import unnamed.R;

public class SpeedTestService extends ModSystemExtService {

    @Override
    public int[] getDeclaredPorts() {
        // Integer.valueOf throws NumberFormatException if the port resource text is not a decimal
        // integer.
        return new int[] {Integer.valueOf(getString(R.string.port1))};
    }

    @Override
    public void handleBusReady() {
        Log.i("SpeedTestService", "handleBusReady");
    }

    @Override
    public void handleBusDown() {
        Log.i("SpeedTestService", "handleBusDown");
    }

    @Override
    public void handleCharacteristicChanged(int characteristicId, boolean state) {
        Log.i("SpeedTestService", "handleCharacteristicChanged");
    }

    @Override
    public void handleSystemStateChanged(int state, int stateData) {
        Log.i("SpeedTestService", "handleSystemStateChanged");
    }

    @Override
    public void handleUserMessage(int port, byte[] payloadBytes) {
        Log.i("SpeedTestService", "handleUserMessage");
        // The port argument is not consulted, so every payload is parsed as the same status type.
        SpeedTestStatusWrapper payload = DataParser.unmarshall(payloadBytes, SpeedTestStatusWrapper.CREATOR);
        Intent messageIntent = new Intent("user_message");
        messageIntent.putExtra("payload", payload);
        BroadcastHelper.getInstance(this).sendBroadcast(messageIntent);
        Log.i("SpeedTestService", "payload: " + payload.toString());
    }
}
