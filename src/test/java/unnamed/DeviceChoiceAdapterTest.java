/*
 * Builds the choice adapter directly over a one-device list whose model has no buttons set. The
 * test inflates its row and clicks it, then checks the title and that the listener was never
 * called. No server or activity is involved, only the bare application context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cybemex.mobilefirst.visitus.models.tradein.DeviceDetailModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A trade-in device that comes without buttons is listed, and a tap on its row sends nothing instead of crashing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceChoiceAdapterTest {

    @Test
    public void deviceWithoutButtonsIsListedAndItsRowSendsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceDetailModel device = new DeviceDetailModel();
        device.setDisplayName("Pixel 6");
        device.setImageUrl("http://localhost/pixel6.png");
        List<DeviceDetailModel> devices = new ArrayList<>();
        devices.add(device);
        List<String> selected = new ArrayList<>();
        // The listener records each action it receives as text, so an empty list after the click
        // proves the row sent nothing.
        DeviceChoiceAdapter adapter = new DeviceChoiceAdapter(app, devices,
                (deviceId, modelId, action) -> selected.add(String.valueOf(action)));

        // Passing null as the recycled view makes the adapter inflate a new row; the FrameLayout
        // only supplies a parent for the inflated layout's params.
        View row = adapter.getView(0, null, new FrameLayout(app));
        assertEquals("Pixel 6", ((TextView) row.findViewById(AppResources10.Id.textView_device_title)).getText().toString());

        // The click goes to the whole item view, not the title, because that is where the row's
        // click handling is expected.
        row.findViewById(AppResources10.Id.trade_in_choose_device_item).performClick();
        assertTrue(selected.toString(), selected.isEmpty());
    }
}
