/*
 * The intercept model is passed through the fragment arguments, read back by
 * loadFragmentArguments, and bound by initFragment onto the same message layout the other
 * activate-device pages use. Heading, title and message are read straight off the model, with no
 * nested detail object. Each button stores its action as its tag, which onClick hands to
 * executeAction, so the click path needs no field besides the model.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceInterceptResponseModel;

/**
 * Shows the activate-device intercept page (a forced warning before the flow goes on): its title
 * and message, and its primary and secondary buttons, each of which runs its action.
 */
public class ActivateDeviceInterceptFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Naming the key after the class keeps it from colliding with other entries in the arguments
     * bundle.
     */
    private static final String KEY_MODEL = "ActivateDeviceInterceptFragment.model";
    private ActivateDeviceInterceptResponseModel model;

    public static ActivateDeviceInterceptFragment newInstance(ActivateDeviceInterceptResponseModel model) {
        Bundle bundle = new Bundle();
        ActivateDeviceInterceptFragment fragment = new ActivateDeviceInterceptFragment();
        bundle.putParcelable(KEY_MODEL, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activate_device_message_fragment;
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // If the arguments lack this key, getParcelable returns null and the model stays null;
            // getPageType then returns null and initFragment binds nothing.
            model = getArguments().getParcelable(KEY_MODEL);
        }
    }

    /**
     * Without a model nothing is bound and both buttons stay hidden.
     */
    @Override
    public void initFragment(View view) {
        if (model == null) {
            return;
        }
        // The screen heading goes to the fragment title, while title and message fill the two text
        // views of the layout.
        setTitle(model.getScreenHeading());
        ((MFTextView) view.findViewById(R.id.adm_title)).setText(model.getTitle());
        ((MFTextView) view.findViewById(R.id.adm_message)).setText(model.getMessage());
        bindButton((RoundRectButton) view.findViewById(R.id.adm_primary_button), model.getPrimaryButtonAction());
        bindButton((RoundRectButton) view.findViewById(R.id.adm_secondary_button), model.getSecondaryButtonAction());
    }

    private void bindButton(RoundRectButton button, Action action) {
        if (action != null) {
            button.setTag(action);
            button.setText(action.getTitle());
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        } else {
            // A null action hides its button with GONE, so it takes no space; for example, a page
            // with only a primary action shows one button.
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag check skips any view that was not bound with an action.
        if (v.getTag() instanceof Action) {
            executeAction((Action) v.getTag());
        }
    }
}
