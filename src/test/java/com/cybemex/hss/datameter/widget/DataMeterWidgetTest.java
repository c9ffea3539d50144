package com.cybemex.hss.datameter.widget;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;

import com.cybemex.hss.datameter.receiver.DeviceEventReceiver;
import com.cybemex.hss.myverizon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** US5: placing a data meter widget marks it installed on the home screen and turns on the device-event receiver that keeps it fresh. */
@RunWith(RobolectricTestRunner.class)
public class DataMeterWidgetTest {

    @Test
    public void placedWidgetIsRecordedAndWatched() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(DataMeterWidget.class, R.layout.widget_dm_container);

        assertTrue(DataMeterWidget.isInstalled(app));
        assertTrue(DeviceEventReceiver.isComponentEnabled(app));
    }
}
