package unnamed;

import com.cybemex.mobilefirst.homesetup.model.extender.FgSpeedTestModel;

/**
 * The 5G home speed test start page (shown before the gateway test runs): the same page as the
 * landing one, with the start page's own text and buttons.
 */
public class SpeedTestStartFragment extends SpeedTestLandingFragment {

    public static SpeedTestStartFragment newInstance(FgSpeedTestModel model) {
        SpeedTestStartFragment fragment = new SpeedTestStartFragment();
        fragment.setArguments(argumentsFor(model));
        return fragment;
    }
}
