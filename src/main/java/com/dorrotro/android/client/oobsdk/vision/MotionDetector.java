/*
 * Watches the default accelerometer and calls the listener whenever the summed absolute change
 * across the three axes between consecutive events reaches 0.7. start registers this object for
 * updates at the normal rate and stop unregisters it. The previous event's readings are kept in
 * lastX, lastY and lastZ.
 */
package com.dorrotro.android.client.oobsdk.vision;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class MotionDetector implements SensorEventListener {

    public final SensorManager sensorManager;

    public interface EventListener {
        void onMotionDetected();
    }

    public final EventListener listener;

    /**
     * These start at zero, so the first event is compared against the origin, and a reading of
     * gravity alone is enough to fire.
     */
    public float lastX = 0f;
    public float lastY = 0f;
    public float lastZ = 0f;

    public MotionDetector(Context context, EventListener listener) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
    }

    public void start() {
        int delay = SensorManager.SENSOR_DELAY_NORMAL;
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), delay);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float currentX = sensorEvent.values[0];
        float currentY = sensorEvent.values[1];
        float currentZ = sensorEvent.values[2];

        // This is the sum of per-axis differences. For example, last (0, 9.8, 0) and current (0.3,
        // 9.4, 0.1) give 0.3 + 0.4 + 0.1 = 0.8, which is at least 0.7, so the listener fires.
        float acceleration = Math.abs(lastX - currentX) +
                Math.abs(lastY - currentY) +
                Math.abs(lastZ - currentZ);
        if (acceleration >= 0.7f) {
            listener.onMotionDetected();
        }

        // The readings are stored after the check, so the next event is measured against this one,
        // even across stop and start.
        lastX = currentX;
        lastY = currentY;
        lastZ = currentZ;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
