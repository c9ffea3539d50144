package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cybemex.geofencing.smart.activity.SmartRequestSpecialistActivity;
import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInRequestASpecialist;

/**
 * "Speak to a specialist" button of the trade-in screen (no carrier list to pick from): opens the
 * specialist request screen, which reports a sent request back to the trade-in fragment.
 */
public class SpecialistClickListener2 implements View.OnClickListener {

    private final DeviceTradeInRequestASpecialist fragment;
    private final LayoutInflater inflater;

    public SpecialistClickListener2(DeviceTradeInRequestASpecialist fragment, LayoutInflater inflater) {
        this.fragment = fragment;
        this.inflater = inflater;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        SmartRequestSpecialistActivity.setCallBack(fragment.requestSpecialist);
        activity.startActivity(new Intent(activity, SmartRequestSpecialistActivity.class));
    }
}
