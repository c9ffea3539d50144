/*
 * Builds a RecyclerView over two trade-in devices, clicks the first row and then the second, and
 * checks that only the second checkbox is checked. It lays out again after each click so that the
 * holders read afterwards reflect the adapter's current state.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.visitus.models.tradein.DeviceAvailabilityListModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Trade-in device availability is a single choice: tapping another device moves the check to it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAvailabilityAdapterTest {

    @Test
    public void tappingAnotherDeviceUnchecksTheFirst() {
        Context context = RuntimeEnvironment.getApplication();
        List<DeviceAvailabilityListModel> devices = new ArrayList<>();
        for (String title : new String[] {"Pixel 7", "Galaxy S22"}) {
            DeviceAvailabilityListModel device = new DeviceAvailabilityListModel();
            device.setTitle(title);
            devices.add(device);
        }
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, a change is bound on the next layout without change animations.
        // Each position then maps to one holder that findViewHolderForAdapterPosition can return.
        list.setItemAnimator(null);
        // The selection callback does nothing; the test reads only the checkboxes.
        list.setAdapter(new DeviceAvailabilityAdapter(context, devices, pos -> { }));
        // Layout has to run before row() is used, since findViewHolderForAdapterPosition returns
        // null for a position with no holder yet.
        layOut(list);

        row(list, 0).layout.performClick();
        // Lays out again so that any update the click made to the adapter is bound before the next
        // row is looked up.
        layOut(list);
        row(list, 1).layout.performClick();
        layOut(list);

        assertFalse(row(list, 0).checkBox.isChecked());
        // The second click must both check its own row and clear the first, which is the
        // single-choice rule.
        assertTrue(row(list, 1).checkBox.isChecked());
    }

    private static DeviceAvailabilityAdapter.DeviceViewHolder row(RecyclerView list, int position) {
        // The cast assumes the adapter's holders are DeviceViewHolder. The result is null for a
        // position that has not been laid out.
        return (DeviceAvailabilityAdapter.DeviceViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void layOut(RecyclerView list) {
        // An exact 1080x1920 size leaves room for both rows, so both get holders during layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
