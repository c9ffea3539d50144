package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceAddLineResponseModel;

import java.util.List;

/**
 * Shows the add-line page of the activate-device flow: its title and message, its links as a
 * single-choice list, and its primary and secondary buttons.
 */
public class ActivateDeviceAddLineFragment extends BaseFragment implements View.OnClickListener, PlanActionListener {
    private static final String KEY_MODEL = "ActivateDeviceAddLineFragment.model";
    private BaseResponse model;
    private List<Action> links;
    private Action selectedLink;
    private KeepBillingAdapter2 linksAdapter;

    public static ActivateDeviceAddLineFragment newInstance(ActivateDeviceAddLineResponseModel model) {
        Bundle bundle = new Bundle();
        ActivateDeviceAddLineFragment fragment = new ActivateDeviceAddLineFragment();
        bundle.putParcelable(KEY_MODEL, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The same page from the router management flow, whose model keeps the secondary action
     * under another name.
     */
    public static ActivateDeviceAddLineFragment newInstance(com.cybemex.mobilefirst.routermanagement.models.ActivateDeviceAddLineResponseModel model) {
        Bundle bundle = new Bundle();
        ActivateDeviceAddLineFragment fragment = new ActivateDeviceAddLineFragment();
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
            model = getArguments().getParcelable(KEY_MODEL);
        }
    }

    /**
     * Without a model nothing is bound and both buttons stay hidden.
     */
    @Override
    public void initFragment(View view) {
        if (model instanceof ActivateDeviceAddLineResponseModel) {
            ActivateDeviceAddLineResponseModel setupModel = (ActivateDeviceAddLineResponseModel) model;
            bind(view, setupModel.getScreenHeading(), setupModel.getTitle(), setupModel.getMessage(),
                    setupModel.getPrimaryButtonAction(), setupModel.getSecondaryAction(), setupModel.getActions());
        } else if (model instanceof com.cybemex.mobilefirst.routermanagement.models.ActivateDeviceAddLineResponseModel) {
            com.cybemex.mobilefirst.routermanagement.models.ActivateDeviceAddLineResponseModel routerModel =
                    (com.cybemex.mobilefirst.routermanagement.models.ActivateDeviceAddLineResponseModel) model;
            bind(view, routerModel.getScreenHeading(), routerModel.getTitle(), routerModel.getMessage(),
                    routerModel.getPrimaryButtonAction(), routerModel.getSecondaryButtonAction(), routerModel.getActions());
        }
    }

    /**
     * The page's links are the choices, one radio row each (KeepBillingAdapter2); a link the page
     * marks selected starts chosen.
     */
    private void bind(View view, String screenHeading, String title, String message, Action primary, Action secondary, List<Action> links) {
        setTitle(screenHeading);
        ((MFTextView) view.findViewById(R.id.adm_title)).setText(title);
        ((MFTextView) view.findViewById(R.id.adm_message)).setText(message);
        this.links = links;
        if (links != null) {
            KeepBillingAdapter2 adapter = new KeepBillingAdapter2(links, getContext(), this);
            ((LinearListView) view.findViewById(R.id.linearlist)).setAdapter(adapter);
            linksAdapter = adapter;
        }
        bindButton((RoundRectButton) view.findViewById(R.id.adm_primary_button), primary);
        bindButton((RoundRectButton) view.findViewById(R.id.adm_secondary_button), secondary);
    }

    private void bindButton(RoundRectButton button, Action action) {
        if (action != null) {
            button.setTag(action);
            button.setText(action.getTitle());
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * The primary button opens the chosen link's page; without a chosen link, and for the
     * secondary button, the button's own action runs.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.adm_primary_button && selectedLink != null) {
            executeAction(selectedLink);
        } else if (v.getTag() instanceof Action) {
            executeAction((Action) v.getTag());
        }
    }

    @Override
    public void onItemSelected(int position, String title) {
        selectedLink = links.get(position);
        // The adapter picks the page's selected link while the list is first built; later taps
        // redraw the radio boxes.
        if (linksAdapter != null) {
            linksAdapter.setSelectedPosition(position);
        }
    }

    @Override
    public void onCancel() {
    }
}
