package unnamed;

import android.content.Intent;
import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartAppActivity;
import com.cybemex.geofencing.smart.activity.SmartRequestSpecialistActivity;

/**
 * "Talk to a specialist" button of the in-store app screen: opens the specialist request screen,
 * which reports a sent request back to this screen.
 */
public class SpecialistClickListener implements View.OnClickListener {

    private final SmartAppActivity activity;

    public SpecialistClickListener(SmartAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SmartRequestSpecialistActivity.setCallBack(activity.iRequestSpecialist);
        activity.startActivity(new Intent(activity, SmartRequestSpecialistActivity.class));
    }
}
