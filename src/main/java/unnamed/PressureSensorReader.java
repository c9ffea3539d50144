/*
 * Reads a single pressure sample synchronously. readPressure registers this object as a listener
 * for the default pressure sensor and waits up to ten seconds on a per-call lock. onSensorChanged
 * records the first event into that same PressureInfo, unregisters and notifies the waiting
 * thread, so the two methods share syncLock and pressureResult for each read.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class PressureSensorReader implements SensorEventListener {
    private Context context;
    private SensorManager sensorManager;
    private Sensor sensor;
    private Object syncLock;
    private PressureInfo pressureResult;

    public PressureSensorReader(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Blocks the caller for up to 10000 ms and must run off the main thread, because
     * registerListener without a Handler delivers events there, so a main-thread call always times
     * out. It returns a default PressureInfo when there is no sensor, registration fails or the
     * wait times out. It returns "-1" values if waiting is interrupted or anything else throws.
     */
    public PressureInfo readPressure() {
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        pressureResult = new PressureInfo();
        if (null == sensor) {
            return pressureResult;
        }

        syncLock = new Object();
        // Registering inside the synchronized block prevents a lost wake-up: onSensorChanged needs
        // the same monitor to notify, and wait releases it only once this thread is already
        // waiting.
        synchronized (syncLock) {
            try {
                if (sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
                    DiagLog.logSelfDebug("sensor is suuported.");
                    // The listener is also unregistered here, so a timeout does not leave it
                    // registered.
                    syncLock.wait(10000);
                    sensorManager.unregisterListener(this);
                } else {
                    DiagLog.logSelfDebug("sensor not suuported.");
                }
            } catch (Exception ex) {
                DiagLog.logErrorSelf(ex.getMessage());
                pressureResult.setPressure("-1");
                pressureResult.setPressureAccuracy("-1");
            }
        }

        return pressureResult;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            DiagLog.logSelfDebug("accuracy : " + event.accuracy);
            DiagLog.logSelfDebug("values : " + event.values[0]);
            // For TYPE_PRESSURE, values[0] is ambient pressure in hPa; accuracy is one of the
            // SensorManager.SENSOR_STATUS_* levels.
            pressureResult.setPressure(String.valueOf(event.values[0]));
            pressureResult.setPressureAccuracy(String.valueOf(event.accuracy));
        } catch (Exception ex) {
            pressureResult.setPressure("-1");
            pressureResult.setPressureAccuracy("-1");
        }

        // Unregistering here stops further events, so only the first sample of each read is
        // recorded.
        sensorManager.unregisterListener(this);
        synchronized (syncLock) {
            syncLock.notify();
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
