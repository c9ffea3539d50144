/*
 * The FgSpeedTestModel is read back from the fragment arguments and bound to the start-test layout
 * once the view exists. Button taps reach executeAction through the Action held as each button's
 * tag. The subclass start page reuses argumentsFor, so both pages store the model under one key.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.homesetup.model.extender.FgSpeedTestModel;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

/**
 * The 5G home speed test landing page: the page's picture, title and message, and its primary
 * and secondary buttons, whose actions are sent on when tapped (the primary one starts the test).
 */
public class SpeedTestLandingFragment extends WifiTestBaseFragment implements View.OnClickListener {

    static final String ARG_MODEL = "FgSpeedTestModel";

    FgSpeedTestModel model;

    public static SpeedTestLandingFragment newInstance(FgSpeedTestModel model) {
        SpeedTestLandingFragment fragment = new SpeedTestLandingFragment();
        fragment.setArguments(argumentsFor(model));
        return fragment;
    }

    /**
     * The start page's factory also uses this. The key must match the one read in
     * loadFragmentArguments.
     */
    static Bundle argumentsFor(FgSpeedTestModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        return args;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_wifi_start_test;
    }

    @Override
    public String getPageType() {
        // Returns an empty string rather than null when the arguments held no model.
        return model != null ? model.getPageType() : "";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_MODEL);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Without a model, the base set-up still runs, but no title, image, text or button is
        // bound.
        if (model == null) {
            return;
        }
        setTitle(CommonUtils.notNull(model.getTitle()));
        loadImage((ImageView) view.findViewById(R.id.iv_wifi_start_test), model.getImageURL());
        setTextView((MFTextView) view.findViewById(R.id.tv_title), model.getTitle());
        setTextView((MFTextView) view.findViewById(R.id.tv_message), model.getMessage());
        // The primary action goes on the right button and the secondary action on the left.
        setButton((RoundRectButton) view.findViewById(R.id.btn_right), model.getPrimaryAction(), this);
        setButton((RoundRectButton) view.findViewById(R.id.btn_left), model.getSecondaryAction(), this);
    }

    @Override
    public void onClick(View view) {
        // A view whose tag is not an Action, including one with a null tag, is ignored.
        if (view.getTag() instanceof Action) {
            executeAction((Action) view.getTag());
        }
    }
}
