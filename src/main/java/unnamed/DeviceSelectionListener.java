/*
 * Binds the protection screen from a DeviceProtectionResponseModel carried in the fragment
 * arguments. loadFragmentArguments must run before initFragment, because initFragment returns
 * early without a model. The adapter reports row choices to onItemSelected and onRadioChecked,
 * which switch the primary button on. A row's own action and the primary button's action both end
 * in executeAction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.DeviceProtectionItemModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.DeviceProtectionResponseModel;

/**
 * Activate-device protection screen: lists the protection options of the response as radio rows
 * (DeviceProtectionAdapter), and the adapter calls back here when a row is chosen (it keeps the
 * chosen option in the session token store). The primary button then runs its action.
 */
public class DeviceSelectionListener extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle key under which newInstance stores the model and loadFragmentArguments reads it back.
     */
    private static final String KEY_MODEL = "DeviceSelectionListener.model";
    private DeviceProtectionResponseModel model;
    private DeviceProtectionItemModel selectedItem;
    private RoundRectButton primaryButton;

    /**
     * The model travels as a Parcelable argument rather than a field, so it can be restored from
     * the arguments when the fragment is recreated.
     */
    public static DeviceSelectionListener newInstance(DeviceProtectionResponseModel model) {
        Bundle bundle = new Bundle();
        DeviceSelectionListener fragment = new DeviceSelectionListener();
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
        return R.layout.activate_device_protection_fragment;
    }

    /**
     * Null when no model or page has been loaded.
     */
    @Override
    public String getPageType() {
        return model != null && model.getPage() != null ? model.getPage().getPageType() : null;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY_MODEL);
        }
    }

    /**
     * Without a model nothing is bound. The primary button is enabled once a row is selected.
     */
    @Override
    public void initFragment(View view) {
        // This check also covers a fragment made without newInstance, where the arguments are
        // absent.
        if (model == null || model.getPage() == null) {
            return;
        }
        setTitle(model.getPage().getScreenHeading());
        ((MFTextView) view.findViewById(R.id.dsl_title)).setText(model.getPage().getTitle());
        ((MFTextView) view.findViewById(R.id.dsl_footer)).setText(model.getPage().getFooterText());

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.dsl_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without the device protection module the list keeps no adapter, so nothing can be
        // selected and the primary button stays disabled.
        if (model.getModuleMap() != null && model.getModuleMap().getDeviceProtection() != null) {
            recyclerView.setAdapter(new DeviceProtectionAdapter(getContext(), this,
                    model.getModuleMap().getDeviceProtection().getItems(),
                    new DeviceProtectionAdapter.ActionListener() {
                        @Override
                        public void onActionSelected(ActionMapModel actionMapModel) {
                            executeAction(actionMapModel);
                        }
                    }));
        }

        primaryButton = (RoundRectButton) view.findViewById(R.id.dsl_primary_button);
        // The button is looked up by the name "PrimaryButton"; when the page has none, the button
        // is hidden.
        ActionMapModel primaryAction = model.getPage().getButtonByName("PrimaryButton");
        if (primaryAction != null) {
            // onClick reads the action back from this tag.
            primaryButton.setTag(primaryAction);
            primaryButton.setText(primaryAction.getTitle());
            // On the first bind nothing is selected yet, so the button starts disabled until the
            // adapter reports a choice.
            primaryButton.setEnabled(selectedItem != null);
            primaryButton.setOnClickListener(this);
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the adapter when a row is tapped or bound as the selected one.
     */
    public void onItemSelected(DeviceProtectionItemModel item) {
        // The selection is never cleared here, so once set, later onRadioChecked(false) calls
        // leave the button enabled.
        selectedItem = item;
        // The adapter can call back before initFragment has found the button.
        if (primaryButton != null) {
            primaryButton.setEnabled(true);
        }
    }

    /**
     * Called by the adapter when a row's radio turns checked.
     */
    public void onRadioChecked(boolean isChecked) {
        if (primaryButton != null) {
            // Unchecking disables the button only when no item has been selected.
            primaryButton.setEnabled(isChecked || selectedItem != null);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag check ignores any view that was not given an action.
        if (v.getTag() instanceof ActionMapModel) {
            ActionMapModel action = (ActionMapModel) v.getTag();
            executeAction(action);
        }
    }
}
