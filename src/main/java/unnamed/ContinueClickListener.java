package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInNotMyDevice;

/**
 * "Continue" button of the trade-in phone picker: asks the server for the trade-in questions of
 * the chosen carrier, maker, model and colour / capacity; the picker opens the questions when
 * they arrive.
 */
public class ContinueClickListener implements View.OnClickListener {

    private final DeviceTradeInNotMyDevice fragment;

    public ContinueClickListener(DeviceTradeInNotMyDevice fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DeviceTradeInNotMyDevice.requestQuestions(fragment);
    }
}
