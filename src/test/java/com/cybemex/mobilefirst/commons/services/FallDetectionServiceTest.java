/*
 * Registers an accelerometer, gyroscope and magnetometer with Robolectric's sensor manager and
 * starts FallDetectionService directly. It checks that the service asks to be sticky and listens
 * to each sensor, then destroys the service and checks that each listener is gone.
 */
package com.cybemex.mobilefirst.commons.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Starting FallDetectionService registers it with the accelerometer, gyroscope and magnetometer; stopping it lets them go. */
@RunWith(RobolectricTestRunner.class)
public class FallDetectionServiceTest {

    @Test
    public void startedServiceListensToMotionSensors() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        int[] types = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD};
        for (int type : types) {
            // Adds one sensor of each type to the shadow so that getDefaultSensor returns it.
            shadow.addSensor(ShadowSensor.newInstance(type));
        }

        ServiceController<FallDetectionService> controller = Robolectric.buildService(FallDetectionService.class,
                new Intent(RuntimeEnvironment.getApplication(), FallDetectionService.class));
        FallDetectionService service = controller.create().get();
        // Calls onStartCommand directly with flags 0 and start id 1, and keeps the returned mode
        // for the check.
        int mode = service.onStartCommand(new Intent(), 0, 1);
        try {
            assertTrue(mode == Service.START_STICKY);
            for (int type : types) {
                assertTrue("listens to sensor type " + type, shadow.hasListener(service, sensors.getDefaultSensor(type)));
            }
        } finally {
            // Destroys the service in finally, so it is torn down even if an assertion above
            // fails.
            controller.destroy();
        }
        // After destroy, the service must hold no listener on any of the three sensors.
        for (int type : types) {
            assertFalse(shadow.hasListener(service, sensors.getDefaultSensor(type)));
        }
    }
}
