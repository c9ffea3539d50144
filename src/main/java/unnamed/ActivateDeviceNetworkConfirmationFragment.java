/*
 * Shows a network confirmation page whose heading, title, message, two buttons and a tappable link
 * all come from one confirmation model. newInstance stores that model both in a field and in the
 * fragment arguments. initFragment restores it if needed, inflates the layout, binds the views and
 * fills them, then hands off to the base class. Button and link entries are looked up by fixed
 * keys in the confirmation info's button map, and a missing entry hides its view. Clicks turn an
 * ActionMap into an ActionMapModel: "back" actions are tracked and navigate back, other button
 * actions go to the presenter's submitNetworkAction, and the link goes to refreshNetworkAction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMap;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice.ActivateDeviceNetworkConfirmationModel;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceNetworkPresenter;

public class ActivateDeviceNetworkConfirmationFragment extends BaseProgressFragment2 {

    /**
     * newInstance writes the model into the arguments under this key, and restoreConfirmationModel
     * reads it back from there.
     */
    private static String KEY = "BYOD_NETWORK_CONF";
    private final String EMPTY = "";
    private final int retryLimit = 5;
    /**
     * ActivateDeviceNetworkFragmentMembersInjector sets this field during injectFragment, and
     * every click handler except the back path calls it.
     */
    ActivateDeviceNetworkPresenter presenter;
    MFHeaderView headerView;
    MFTextView descriptionView;
    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;
    MFTextView imeiLinkView;
    private ActivateDeviceNetworkConfirmationModel confirmationModel;

    /**
     * The model is stored in the field and also in the arguments under KEY. getPageType and
     * populateViews read only the field, which is restored from the arguments when it is null.
     */
    public static Fragment newInstance(final ActivateDeviceNetworkConfirmationModel model) {
        ActivateDeviceNetworkConfirmationFragment fragment = new ActivateDeviceNetworkConfirmationFragment();
        fragment.setConfirmationModel(model);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setConfirmationModel(ActivateDeviceNetworkConfirmationModel model) {
        this.confirmationModel = model;
    }

    /**
     * The arguments are read only when the field is null, so a model already set through
     * newInstance takes priority. When the system recreates the fragment, the field starts out
     * null and the parcelable copy in the arguments is used instead.
     */
    private void restoreConfirmationModel() {
        if (confirmationModel == null && getArguments() != null) {
            confirmationModel = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public String getPageType() {
        // getPageType can run before initFragment, so it restores the model itself. If neither the
        // field nor the arguments hold a model, the next call throws NullPointerException.
        restoreConfirmationModel();
        return confirmationModel.getPageType();
    }

    @Override
    public void initFragment(View parent) {
        // The model is restored before populateViews, because populateViews does nothing when the
        // model is null.
        restoreConfirmationModel();
        View view = getLayout(AppResources.Layout.activate_device_network_conf_fragment, (ViewGroup) parent);
        // The views must be bound before populateViews, which writes to these fields; the base
        // class's initFragment runs only after both.
        bindViews(view);
        populateViews(view);
        super.initFragment(parent);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    private void bindViews(View view) {
        headerView = view.findViewById(AppResources.Id.headerContainer);
        primaryButton = view.findViewById(AppResources.Id.btn_right);
        secondaryButton = view.findViewById(AppResources.Id.btn_left);
        descriptionView = view.findViewById(AppResources.Id.description);
        imeiLinkView = view.findViewById(AppResources.Id.check_imei_link);
    }

    protected void populateViews(View view) {
        if (confirmationModel != null) {
            setTitle(CommonUtils.notNull(confirmationModel.getScreenHeading()));
            headerView.setTitle(CommonUtils.notNull(confirmationModel.getTitle()));

            // The description is shown only for a non-null, non-empty message. For null or "", its
            // visibility stays as the layout declares it.
            if (confirmationModel.getMessage() != null && !EMPTY.equals(confirmationModel.getMessage())) {
                descriptionView.setText(CommonUtils.notNull(confirmationModel.getMessage()));
                descriptionView.setVisibility(View.VISIBLE);
            }
            bindButtons();
        }
    }

    private void bindButtons() {
        // When the confirmation info is null, none of the three bindings run. The buttons and the
        // link then keep their layout defaults and are neither hidden nor given listeners.
        BasePage5 confirmationInfo = confirmationModel.getConfirmationInfo();

        if (confirmationInfo != null) {
            bindPrimaryButton(confirmationInfo);
            bindSecondaryButton(confirmationInfo);
            bindImeiLink(confirmationInfo);
        }
    }

    private void bindSecondaryButton(BasePage5 confirmationInfo) {
        // The button is hidden when the map is null or has no "SecondaryButton" entry. The
        // listener captures the entry found here.
        if (confirmationInfo.getButtonMap() != null && confirmationInfo.getButtonMap().get("SecondaryButton") != null) {
            ActionMap map = confirmationInfo.getButtonMap().get("SecondaryButton");
            secondaryButton.setText(CommonUtils.notNull(map.getTitle()));
            secondaryButton.setOnClickListener((v) -> handleSecondaryClick(map, v));
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    private void handleSecondaryClick(ActionMap map, View v) {
        handleAction(map);
    }

    private void bindPrimaryButton(BasePage5 confirmationInfo) {
        // Same rule as the secondary button, using the "PrimaryButton" key.
        if (confirmationInfo.getButtonMap() != null && confirmationInfo.getButtonMap().get("PrimaryButton") != null) {
            ActionMap map = confirmationInfo.getButtonMap().get("PrimaryButton");
            primaryButton.setText(CommonUtils.notNull(map.getTitle()));
            primaryButton.setOnClickListener((v) -> handlePrimaryClick(map, v));
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    private void handlePrimaryClick(ActionMap map, View v) {
        handleAction(map);
    }

    private void bindImeiLink(BasePage5 confirmationInfo) {
        if (confirmationInfo.getButtonMap() != null && confirmationInfo.getButtonMap().get("TextButtonIMEI") != null) {
            final ActionMap imeiMap = confirmationInfo.getButtonMap().get("TextButtonIMEI");
            // The link text is built from the entry's prefix, title and postfix, drawn in black. A
            // tap sends the converted action to refreshNetworkAction directly, so it skips the
            // "back" check in processAction.
            LinkTextHelper.appendPlainLinkTriple(imeiMap.getTitlePrefix(), imeiMap.getTitle(), imeiMap.getTitlePostfix(), ResourceUtils.getColor(getContext(), AppResources.Color.black), imeiLinkView, new LinkTextHelper.ClickListener() {
                @Override
                public void onClick() {
                    ActionMapModel model = toActionMapModel(imeiMap);
                    presenter.refreshNetworkAction(model);
                }
            });
        } else {
            imeiLinkView.setVisibility(View.GONE);
        }
    }

    /**
     * A null action produces a null model, which processAction then dereferences.
     */
    public void handleAction(final ActionMap action) {
        processAction(toActionMapModel(action));
    }

    public void processAction(ActionMapModel action) {
        // The match ignores case, so "Back" or "BACK" is tracked and navigates back. Any other
        // type, including null, goes to submitNetworkAction.
        if ("back".equalsIgnoreCase(action.getActionType())) {
            getBasePresenter().trackAction(action);
            onBackPressed();
        } else {
            presenter.submitNetworkAction(action);
        }
    }

    /**
     * Copies five fields into the constructor, then the extra parameters and the disable flag; a
     * null input returns null.
     */
    private ActionMapModel toActionMapModel(final ActionMap action) {
        ActionMapModel actionMapModel = null;
        if (action != null) {
            actionMapModel = new ActionMapModel(action.getActionType(),
                    action.getPageType(), action.getTitle(), action.getAppContext(),
                    action.getPresentationStyle());

            actionMapModel.setExtraParams(action.getExtraParameters());
            actionMapModel.setDisable(action.getDisable());
        }

        return actionMapModel;
    }
}
