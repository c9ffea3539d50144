package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFSwitchCompact;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgRouterWifiInfoUpdateModel;
import com.cybemex.mobilefirst.routermanagement.models.SwitchDetailsModel;
import com.cybemex.mobilefirst.routermanagement.models.WifiBandDetails;
import com.cybemex.mobilefirst.routermanagement.models.WifiRadioInfo;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Edits a router's Wi-Fi name, password, on/off switch and per-band statuses. The save button is
 * enabled only while updateSubmitState finds a change.
 */
public class RouterWifiInfoUpdateFragment extends BaseFragment6
    implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, ConfirmationDialogFragment.OnConfirmationDialogEventListener, OpenPageListener {

    private MFTextView passwordToggleButton;
    private FloatingEditText networkNameInput, passwordInput;
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    private OpenPageAction primaryOpenPageAction;
    private OpenPageAction secondaryOpenPageAction;
    private DeviceFgRouterWifiInfoUpdateModel model;
    /**
     * Holds the model's status string after bindSwitchSection, and "Y" or "N" once the switch
     * changes.
     */
    private String wifiEnabledStatus = "N";
    private String sixGhzEnabledStatus = null;
    private boolean initialFocusDone;
    private boolean hasChanges = false;
    /**
     * Maps band name to status. It is empty until onOpenPage replaces it wholesale.
     */
    private HashMap<String, String> bandStatusMap = new HashMap<>();

    // UI related variables.
    private MFHeaderView headerView;
    private MFSwitchCompact toggleSwitch;
    private MFTextView titleView;
    private MFTextView messageView;
    private RelativeLayout switchContainer;
    private View divider;
    public DeviceLandingPresenter presenter;
    /**
     * Bundle key for the model. It is also passed to logPageKey on confirm.
     */
    private static final String KEY = "nta";
    private MFRecyclerView frequencyBandList;

    public static RouterWifiInfoUpdateFragment newInstance(DeviceFgRouterWifiInfoUpdateModel model) {
        RouterWifiInfoUpdateFragment fragment = new RouterWifiInfoUpdateFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources13.Layout2.device_fg_router_infoupdate;
    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);

        // bindViews must come first. It attaches this fragment as the password TextWatcher, so
        // setText in bindHeaderAndFields already runs onTextChanged and updateSubmitState, which
        // need the buttons and the toggle to be found.
        bindViews(rootView);
        bindHeaderAndFields();
        updateSubmitState();
        setupButtons();
        bindSwitchSection(model.getSwitchDetails());
        // Run again because setupButtons resets the save button and bindSwitchSection sets
        // wifiEnabledStatus from the model.
        updateSubmitState();
    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void processServerResponse(BaseResponse response) {
        // Only business errors are handled. Type "Success" closes the page and "FieldErrors" marks
        // the matching inputs; any other type leaves the page as it is.
        if (response != null && response.getBusinessError() != null) {
            if (response.getBusinessError().getType() != null && response.getBusinessError().getType().equalsIgnoreCase("Success")) {
                getActivity().getSupportFragmentManager().popBackStack();
            } else if (response.getBusinessError().getType() != null && response.getBusinessError().getType().equalsIgnoreCase("FieldErrors")) {
                List<FieldErrors> errorList = response.getBusinessError().getFieldErrorsList();
                for (FieldErrors fieldError : errorList) {
                    showFieldError(fieldError);
                }
            }
        }
    }

    private void showFieldError(FieldErrors errors) {
        // getFieldName() must be non-null. Field names other than wifiName and wifiKey are
        // ignored.
        if (errors.getFieldName().equalsIgnoreCase("wifiName")) {
            networkNameInput.setError(errors.getUserMessage());
        } else if (errors.getFieldName().equalsIgnoreCase("wifiKey")) {
            passwordInput.setError(errors.getUserMessage());
        }
    }

    private void bindViews(View rootView) {
        this.headerView = rootView.findViewById(AppResources13.Id.headerContainer);
        networkNameInput = rootView.findViewById(AppResources13.Id.wifiNetworknickname);
        passwordInput = rootView.findViewById(AppResources13.Id.wifiNetworkPassword);
        passwordInput.setOnFocusChangeListener(this);
        passwordInput.addTextChangedListener(this);
        passwordInput.setErrorColor(Color.BLACK);

        passwordToggleButton = rootView.findViewById(AppResources13.Id.toggle_button);
        passwordToggleButton.setVisibility(View.GONE);
        passwordToggleButton.setOnClickListener(this);

        primaryButton = rootView.findViewById(AppResources13.Id.btn_right);
        secondaryButton = rootView.findViewById(AppResources13.Id.btn_left);

        titleView = rootView.findViewById(AppResources13.Id.itemTitle);
        messageView = rootView.findViewById(AppResources13.Id.itemMessage);
        toggleSwitch = rootView.findViewById(AppResources13.Id.toggleButton);
        toggleSwitch.setOnCheckedChangeListener(this);
        switchContainer = rootView.findViewById(AppResources13.Id.list_item_with_switch);
        divider = rootView.findViewById(AppResources13.Id.device_fg_router_info_divider);

        setupFrequencyBandList(rootView);
    }

    private void setupFrequencyBandList(View rootView) {
        // Reads model, so loadFragmentArguments must have run before initFragment.
        List<WifiBandDetails> wifiBands = model.getWifiBands();
        frequencyBandList = (MFRecyclerView) rootView.findViewById(AppResources13.Id.frequency_band_info);
        frequencyBandList.setLayoutManager(new LinearLayoutManager(getContext()));
        frequencyBandList.setHasFixedSize(true);
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(requireContext().getDrawable(AppResources13.Drawable2.divider_with_margin));
        frequencyBandList.addItemDecoration(itemDecoration);
        WifiFrequencyBandAdapter adapter = new WifiFrequencyBandAdapter(wifiBands, this);
        frequencyBandList.setAdapter(adapter);

        // The switch separator is hidden whenever at least one band row is listed.
        if (wifiBands != null && wifiBands.size() > 0) {
            View divider = rootView.findViewById(AppResources13.Id.switchSeparator);
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes hasChanges from the inputs, sets the save button state and returns the result.
     */
    private boolean updateSubmitState() {
        hasChanges = false;

        // Network password check
        if (isPasswordInvalid()) {
            primaryButton.setButtonState(3);
            passwordInput.setError(model.getRegion());
            hasChanges = false;
        } else {
            passwordInput.setError("");
            hasChanges = !passwordInput.getText().toString().equals(model.getPassword());
        }
        if (TextUtils.isEmpty(passwordInput.getText().toString())) {
            // An empty password field does not count as a change.
            hasChanges = false;
        }

        // Network name check
        if (!model.getNetworkName().equalsIgnoreCase(networkNameInput.getText().toString())
                && networkNameInput.getText().toString().length() > 0) {
            // A name that differs only in case, e.g. "Home" to "home", does not count as a change,
            // and neither does an empty name.
            hasChanges = true;
        }

        // Switch check
        if (model.getSwitchDetails() != null && !model.getSwitchDetails().getStatus().
                equalsIgnoreCase(wifiEnabledStatus)) {
            // The model status is compared with the switch value ignoring case.
            hasChanges = true;
        }

        // Wi-fi External band Switch Check
        hasChanges = hasBandChanges();
        if (isPasswordInvalid()) {
            hasChanges = false;
        }
        if (hasChanges) {
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }

        return hasChanges;
    }

    /**
     * Only ever sets hasChanges to true and then returns the field, so the result of the earlier
     * checks in updateSubmitState carries through.
     */
    private boolean hasBandChanges() {
        if (model.getWifiBands() != null) {
            List<WifiBandDetails> wifiBandList = model.getWifiBands();
            for (WifiBandDetails wifiBandDetails : wifiBandList) {
                if (wifiBandDetails.getWifiType() != null) {
                    // Compare each radio's band against its updated status
                    List<WifiRadioInfo> wifiRadioInfoList = wifiBandDetails.getWifiType();
                    for (WifiRadioInfo wifiRadioInfo : wifiRadioInfoList) {
                        String wifiBand = wifiRadioInfo.getWifiBand();
                        if (TextUtils.isEmpty(wifiBand)) {
                            continue;
                        }

                        // Radio band names are matched upper-cased. Empty names and names WifiBand
                        // does not know are skipped.
                        WifiBand band = WifiBand.Companion.fromFrequency(wifiBand.toUpperCase());
                        if (band != null) {
                            // A band missing from bandStatusMap counts as unchanged.
                            String updatedStatus = bandStatusMap.get(band.name());
                            if (wifiBandDetails.getStatus() != null && updatedStatus != null
                                    && !wifiBandDetails.getStatus().equalsIgnoreCase(updatedStatus)) {
                                hasChanges = true;
                            }
                        }
                    }
                } else {
                    // Entries without radio types are compared against the default band status
                    String enabledStatus = bandStatusMap.get(WifiBand.DEFAULT.name());
                    // Reached only when the radio list is null. A non-null empty list compares
                    // nothing.
                    if ((wifiBandDetails.getWifiType() == null || wifiBandDetails.getWifiType().isEmpty())
                            && wifiBandDetails.getStatus() != null && enabledStatus != null
                            && !wifiBandDetails.getStatus().equalsIgnoreCase(enabledStatus)) {
                        hasChanges = true;
                    }
                }
            }
        }
        return hasChanges;
    }

    private boolean isPasswordInvalid() {
        // Only lengths 1 to 7 are invalid. Example: "abc" is invalid, while "" and "abcdefgh" are
        // not. An empty field passes here and is treated as no change by updateSubmitState.
        return passwordInput.getText().toString().length() > 0 && passwordInput.getText().toString().length() < 8;
    }

    private void bindHeaderAndFields() {
        headerView.setTitle(model.getTitle());
        headerView.setMessage(model.getMessage());

        if (model.getTertiaryPageAction() != null) {
            OpenPageAction openPage = model.getTertiaryPageAction();
            headerView.setCTAText(openPage.getTitle());
            headerView.getCTAButton().setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getAnalyticsUtil().trackPageView(model.getTertiaryPageAction().getPageType(), null);
                            showShareDialog();
                        }
                    });
        } else {
            headerView.getCTAButton().setVisibility(View.GONE);
        }

        setFieldHint(networkNameInput, model.getSsid());
        setFieldHint(passwordInput, model.getChannel());

        networkNameInput.setText(model.getNetworkName());
        passwordInput.setText(model.getPassword());

        // An enabled model shows the toggle now and marks the first focus as handled, so
        // onFocusChange never clears the prefilled password.
        if (model.isEnabled()) {
            passwordToggleButton.setVisibility(View.VISIBLE);
            passwordToggleButton.setText(model.getSecurityType());
            initialFocusDone = true;
        }

    }

    protected void setFieldHint(FloatingEditText editText, String hint) {
        editText.setContentDescription(hint);
        editText.setFloatingLabelText(hint);
    }

    private void setupButtons() {
        primaryOpenPageAction = model.getSecondaryPageAction();
        secondaryOpenPageAction = model.getPrimaryPageAction();

        primaryButton.setText(primaryOpenPageAction.getTitle());
        secondaryButton.setText(secondaryOpenPageAction.getTitle());
        primaryButton.setButtonState(3);

        primaryButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmSave();
                    }
                });
        secondaryButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

        // Name edits recompute the save state here. Password edits do so through this fragment's
        // onTextChanged.
        networkNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void bindSwitchSection(SwitchDetailsModel viewModel) {
        if (viewModel != null) {
            titleView.setText(viewModel.getTitle());
            messageView.setText(viewModel.getMessage());
            wifiEnabledStatus = viewModel.getStatus();
            // Any status other than "N" (ignoring case) turns the switch on.
            boolean isChecked = !(viewModel.getStatus().equalsIgnoreCase("N"));
            // The listener from bindViews is already attached, so a change of checked state here
            // runs onCheckedChanged, which rewrites wifiEnabledStatus as "Y" or "N".
            toggleSwitch.setChecked(isChecked);
            switchContainer.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            switchContainer.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    private void confirmSave() {
        // With no changes, no dialog opens. Otherwise the dialog's confirm leads to
        // onConfirmButtonPressed.
        if(updateSubmitState() == false) {
            return;
        }
        ConfirmationDialogFragment fragment = displayConfirmationDialog(model.getConfirmOperation(), null);
        fragment.setOnConfirmationDialogEventListener(this);
    }

    private void showShareDialog() {
        ConfirmationDialogFragment dialog = displayConfirmationDialog(model.getSecondaryConfirmOperation(), null);
        dialog.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            @Override
            public void onConfirmButtonPressed(BaseDialogFragment baseDialogFragment) {
                onShareConfirmed(baseDialogFragment);
            }

            @Override
            public void onCancelButtonPressed(BaseDialogFragment baseDialogFragment) {
                // Cancel logs the secondary action only when one is present.
                Action tertiaryAction = model.getSecondaryConfirmOperation().getSecondaryAction();
                if (tertiaryAction != null) {
                    dismissDialogAndLogAction(baseDialogFragment, tertiaryAction);
                }
            }
        });
    }

    private void onShareConfirmed(BaseDialogFragment baseDialogFragment) {
        Action primaryAction = model.getSecondaryConfirmOperation().getPrimaryAction();
        if (primaryAction != null) {
            dismissDialogAndLogAction(baseDialogFragment, primaryAction);
        }

        // Shares the model footer as plain text through a chooser titled with the page title.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, model.getFooter());
        Intent shareIntent = Intent.createChooser(sendIntent, model.getTitle());
        startActivity(shareIntent);
    }

    private boolean isPasswordUnchanged() {
        // Case matters here, so "Secret1" and "secret1" count as different passwords.
        return passwordInput.getText().toString().equals(model.getPassword());
    }

    /**
     * Called when the focus state of a view has changed.
     *
     * @param v        The view whose state has changed.
     * @param hasFocus The new focus state of v.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The first focus event only clears the password when the model is not enabled, then marks
        // itself done. It does not touch the toggle.
        if (!initialFocusDone) {
            if (!model.isEnabled()) {
                passwordInput.setText("");
            }
            initialFocusDone = true;
            return;
        }
        // Losing focus or emptying the field hides the toggle and masks the password again.
        if (hasFocus && passwordInput.getText().toString().length() > 0) {
            passwordToggleButton.setVisibility(View.VISIBLE);
        } else {
            passwordToggleButton.setVisibility(View.GONE);
            passwordToggleButton.setText(model.getSecurityType());
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * This method is called to notify you that, within {@code s},
     * the {@code count} characters beginning at {@code start}
     * have just replaced old text that had length {@code before}.
     * It is an error to attempt to make changes to {@code s} from
     * this callback.
     *
     * @param s      the char sequence
     * @param start  the start index
     * @param before the length of the replaced text
     * @param count  the count
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The toggle stays hidden until the first focus event has been handled.
        if (initialFocusDone && passwordInput.getText().toString().length() > 0) {
            passwordToggleButton.setVisibility(View.VISIBLE);
        } else {
            passwordToggleButton.setVisibility(View.GONE);
            passwordToggleButton.setText(model.getSecurityType());
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        updateSubmitState();
    }

    /**
     * This method is called to notify you that, within {@code s},
     * the {@code count} characters beginning at {@code start}
     * are about to be replaced by new text with length {@code after}.
     * It is an error to attempt to make changes to {@code s} from
     * this callback.
     *
     * @param s     the char sequence
     * @param start the start index
     * @param count the count
     * @param after the length of the new text
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * This method is called to notify you that, somewhere within
     * {@code s}, the text has been changed.
     * It is legitimate to make further changes to {@code s} from
     * this callback, but be careful not to get yourself into an infinite
     * loop, because any changes you make will cause this method to be
     * called again recursively.
     * (You are not told where the change took place because other
     * afterTextChanged() methods may already have made other changes
     * and invalidated the offsets.  But if you need to know here,
     * you can use {@link Spannable#setSpan} in {@link #onTextChanged}
     * to mark your place and then look up from here where the span
     * ended up.
     *
     * @param s the char sequence
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        if(v == passwordToggleButton) {
            // While masked, the toggle label shows the security type. Pressing it switches to the
            // encryption label and plain text, and pressing again switches back.
            if(passwordToggleButton.getText().toString().equalsIgnoreCase(model.getSecurityType())) {
                passwordToggleButton.setText(model.getEncryption());
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordToggleButton.setText(model.getSecurityType());
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            passwordInput.setSelection(passwordInput.getText().length());

        }
    }

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            wifiEnabledStatus = "Y";
        } else {
            wifiEnabledStatus = "N";
        }
        updateSubmitState();
    }

    /**
     * Method that will be invoked when the dialog fragment will confirm the operation.
     *
     * @param baseDialogFragment the {@link BaseDialogFragment} which invoked this event.
     */
    @Override
    public void onConfirmButtonPressed(BaseDialogFragment baseDialogFragment) {
        // With two or more band entries, DEFAULT sets the main status ("N" if absent) and SIX_GHZ
        // sets the 6 GHz one. With one entry, its value becomes the main status whatever its band.
        // With an empty map, the switch value is sent as is, and sixGhzEnabledStatus stays null
        // unless two or more entries exist.
        if(bandStatusMap.size() >= 2){
            wifiEnabledStatus = bandStatusMap.get(WifiBand.DEFAULT.name());
            if(wifiEnabledStatus == null) {
                wifiEnabledStatus = "N";
            }

            sixGhzEnabledStatus = bandStatusMap.get(WifiBand.SIX_GHZ.name());
            logMessage("Is WiFi Enabled for primary network -> " + wifiEnabledStatus + " & for " + WifiBand.SIX_GHZ.name() + " - " + getSixGhzStatus());
        } else if (bandStatusMap.size() == 1){
            for (Map.Entry<String, String> entrySet : bandStatusMap.entrySet()) {
                String key = entrySet.getKey();
                String value = entrySet.getValue();
                wifiEnabledStatus = value;
                logMessage("Is WiFi Enabled for -> " + key + " - " + wifiEnabledStatus);
            }
        }

        // The enabled flag sent is true for any status but "N". The last argument is true when the
        // password differs from the model's.
        logPageKey(KEY);
        //make call
        presenter.requestAccountUpdate((OpenPageAction) model.getConfirmOperation().getPrimaryAction(), networkNameInput.getText().toString(), passwordInput.getText().toString(),
                (!"N".equalsIgnoreCase(wifiEnabledStatus)), sixGhzEnabledStatus, !isPasswordUnchanged());
    }

    private String getSixGhzStatus(){
        // null and "N" give "N", and any other value gives "Y". The result is used only in the log
        // message.
        if (sixGhzEnabledStatus != null) {
            return "N".equalsIgnoreCase(sixGhzEnabledStatus) ? "N" : "Y";
        } else {
            return "N";
        }
    }

    private void dismissDialogAndLogAction(BaseDialogFragment baseDialogFragment, Action action) {
        // Both arguments may be null. The log map carries the action title under the link-name
        // key.
        if (baseDialogFragment != null) {
            baseDialogFragment.dismiss();
        }
        if (action != null) {
            HashMap<String, String> moduleMap = new HashMap<>();
            moduleMap.put("vzwi.mvmapp.LinkName", action.getTitle());
            action.setLogMap(moduleMap);
            presenter.logAction(action);
        }
    }

    /**
     * Method that will be invoked when the dialog fragment will cancel the operation.
     *
     * @param baseDialogFragment the {@link BaseDialogFragment} which invoked this event.
     */
    @Override
    public void onCancelButtonPressed(BaseDialogFragment baseDialogFragment) {
        baseDialogFragment.dismiss();
    }

    /**
     * Called when the band statuses change; opens the page of the given action when its
     * cached resource is available.
     *
     * @param bandStatusMap the band info updated status.
     * @param openPageAction the {@link OpenPageAction} action having the information to open the
     *                       page.
     */
    @Override
    public void onOpenPage(HashMap<String, String> bandStatusMap, OpenPageAction openPageAction) {
        // The caller's map object is kept, not copied, so later changes to it are seen by the next
        // updateSubmitState.
        this.bandStatusMap = bandStatusMap;
        updateSubmitState();
        // A page opens only for the 6 GHz alert page type, and only when its cached alert text is
        // non-empty.
        if(openPageAction != null && isCachedResourceAvailable(openPageAction.getPageType())) {
            presenter.prepareOpenPage(openPageAction);
            presenter.executeOpenPage(openPageAction);
        }
    }

    private boolean isCachedResourceAvailable(String pageType) {
        if(!TextUtils.isEmpty(pageType) && RouterWifiInfoConverter.fivegSixGhzAlertKey.equalsIgnoreCase(pageType)) {
            CacheRepository cacheRepository = ComponentLocator2.fromContext(CommonViewsUtils.getContext()).providesCacheRepository();
            Key key = new Key(pageType);
            String alertText = cacheRepository.findStringResourceByKey(key);
            if(!TextUtils.isEmpty(alertText)) {
                return true;
            }
        }
        return false;
    }

}
