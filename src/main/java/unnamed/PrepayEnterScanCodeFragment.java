/*
 * Shows a screen where the user types or scans a device ID or a SIM ID, with the behaviour chosen
 * by the model's page type, either enterDeviceIdPR or enterSimIdPR. initFragment fills the buttons
 * and the input field from the parcelled PrepayEnterScanCodeModel and builds a ViewPager of guide
 * modules, chosen and ordered by the page's labels. Every text change clears the field error and
 * checks the input again to set the primary button state. The primary button sends the text by
 * device ID or by SIM ID, and the camera icon opens a scan page once the camera permission is
 * granted. A scanned value arrives as a DeviceIdHolder event and fills the field, and
 * processServerResponse shows matching field errors on the input.
 */
package unnamed;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFViewPagerIndicator;
import com.cybemex.android.component.ui.WrapContentViewPager;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterScanCodeModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterScanCodeModuleModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterScanCodePageMapPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterScanCodeScanPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrepayEnterScanCodeFragment extends PrepayBaseFragment
        implements TextWatcher, View.OnClickListener, ViewPager.OnPageChangeListener {

    private static final String ARG_MODEL = "keyModel";
    /**
     * Each page type selects the length filter, the validation, the presenter request and the scan
     * page key; any other page type gets none of these.
     */
    private static final String ENTER_DEVICE_ID_PR = "enterDeviceIdPR";

    private static final String ENTER_SIMID_PR = "enterSimIdPR";
    private static final String LINK_NAME = "vzdl.page.linkName";
    /**
     * Length caps set as input filters: 16 characters for device IDs and 20 for SIM IDs.
     */
    private static final int MAX_LENGTH_DEVICE_ID = 16;
    private static final int MAX_LENGTH_SIMid_ID = 20;
    private PrepayEnterScanCodeModel scanCodeModel;
    private FloatingEditText deviceIdEditText;
    private ImageView scanCameraIcon;
    private WrapContentViewPager viewPager;
    private MFViewPagerIndicator pageIndicator;
    private int currentPage;
    /**
     * Guide modules in label order; filled in initFragment and indexed by position in
     * onPageSelected.
     */
    private List<PrepayEnterScanCodeModuleModel> moduleModels;

    /**
     * Package-private so PrepayEnterScanCodeFragment_MembersInjector can assign it.
     */
    PrepayRequestPresenter presenter;

    public static PrepayEnterScanCodeFragment newInstance(PrepayEnterScanCodeModel pinModel) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, pinModel);
        PrepayEnterScanCodeFragment fragment = new PrepayEnterScanCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        PrepayInjector.getComponent(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            scanCodeModel = bundle.getParcelable(ARG_MODEL);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any field error left over each time the fragment resumes.
        deviceIdEditText.setError(null);

    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);

        deviceIdEditText = (FloatingEditText) view.findViewById(R.id.device_id_edittext);
        // While RemoteViewManager reports a connection, enableSecure is called; otherwise only the
        // input field is passed to ViewSecureUtils.
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(deviceIdEditText, getActivity());
        }
        scanCameraIcon = (ImageView) view.findViewById(R.id.scan_camera_icon);
        viewPager = (WrapContentViewPager) view.findViewById(R.id.viewpager);
        pageIndicator = (MFViewPagerIndicator) view.findViewById(R.id.container);


        setHeaderTitle(scanCodeModel.getPage().getScreenHeading());

        setTitleText(scanCodeModel.getPage().getTitle());

        // Starts in state 3; updatePrimaryButtonState changes it once valid text is present.
        primaryButton.setButtonState(3);
        // The "PrimaryButton" entry is read without a null check, so it must be in the button map.
        primaryButton.setText(
                (scanCodeModel.getPage().getButtonMap().get("PrimaryButton")).getTitle());
        primaryButton.setOnClickListener(this);

        // The secondary button is shown, in state 1, only when the map has a "SecondaryButton"
        // entry.
        if (scanCodeModel.getPage().getButtonMap().get("SecondaryButton") != null) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setButtonState(1);
            secondaryButton.setText(
                    (scanCodeModel.getPage().getButtonMap().get("SecondaryButton")).getTitle());
            secondaryButton.setOnClickListener(this);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }

        // The same scan-code title serves as both the hint and the floating label.
        deviceIdEditText.setHint(scanCodeModel.getPage().getScanCodeTitle());
        deviceIdEditText.setFloatingLabelText(scanCodeModel.getPage().getScanCodeTitle());

        scanCameraIcon.setOnClickListener(this);

        moduleModels = filterModules(scanCodeModel.getModules(),
                scanCodeModel.getPage().getLabels());
        viewPager.setAdapter(new ScanGuidePagerAdapter(getContext(), moduleModels));
        // The limit equals the page count, so the pager keeps every guide page instead of
        // recreating off-screen ones.
        viewPager.setOffscreenPageLimit(moduleModels.size());
        viewPager.addOnPageChangeListener(this);

        // One indicator per kept module, so labels that match no module add no indicator.
        pageIndicator.setIndicatorCount(moduleModels.size());

        // Added before the optional prefill below, so setting the scan-code message runs the
        // watcher and updates the button state.
        deviceIdEditText.addTextChangedListener(this);

        if (getPageType().equals(ENTER_DEVICE_ID_PR)) {
            deviceIdEditText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(MAX_LENGTH_DEVICE_ID)});

        } else if (getPageType().equals(ENTER_SIMID_PR)) {
            deviceIdEditText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(MAX_LENGTH_SIMid_ID)});

        }

        // The field is pre-filled only when the page supplies a scan-code message.
        if (null != scanCodeModel.getPage().getScanCodeMessage()) {
            deviceIdEditText.setText(scanCodeModel.getPage().getScanCodeMessage());
        }


    }

    /**
     * Walks the label list in order and keeps only keys found in the map; for example, labels [a,
     * x, b] with map keys {a, b} give [module a, module b], and a label that appears twice adds
     * its module twice.
     */
    private List<PrepayEnterScanCodeModuleModel> filterModules(Map<String, PrepayEnterScanCodeModuleModel> modulesMap, List<String> moduleKeys) {
        // The map size only sets the initial capacity; the result can be shorter or longer.
        List<PrepayEnterScanCodeModuleModel> modules = new ArrayList<>(modulesMap.size());

        for (String key : moduleKeys) {
            PrepayEnterScanCodeModuleModel module = modulesMap.get(key);
            if (module != null) {
                modules.add(module);
            }
        }

        return modules;
    }

    private void updatePrimaryButtonState() {
        String enteredDeviceID = deviceIdEditText.getText().toString();

        if (!enteredDeviceID.isEmpty()) {
            // An empty field or failed validation gives state 3, and text that passes the check
            // for the current page type gives state 2; for example, on an enterSimIdPR page only
            // isValidSIMID is consulted.
            if (getPageType().equals(ENTER_DEVICE_ID_PR) &&
                    ValidationUtils.isValidDeviceID(enteredDeviceID)) {
                primaryButton.setButtonState(2);
            } else if (getPageType().equals(ENTER_SIMID_PR) &&
                    ValidationUtils.isValidSIMID(enteredDeviceID)) {
                primaryButton.setButtonState(2);
            } else {
                primaryButton.setButtonState(3);
            }
        } else {
            primaryButton.setButtonState(3);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == primaryButton) {
            deviceIdEditText.setError(null);

            Action primaryAction = scanCodeModel.getPage().getButtonMap().get("PrimaryButton");
            // The text is sent as typed, with no validation in this method; other page types send
            // nothing.
            if (getPageType().equals(ENTER_DEVICE_ID_PR)) {
                String enteredDeviceID = deviceIdEditText.getText().toString();
                presenter.requestByDeviceId(primaryAction, enteredDeviceID);
            } else if (getPageType().equals(ENTER_SIMID_PR)) {
                String enteredDeviceID = deviceIdEditText.getText().toString();
                presenter.requestBySimId(primaryAction, enteredDeviceID);
            }


        } else if (view == scanCameraIcon) {
            // With the camera permission granted, the scan page opens at once; otherwise the
            // permission is requested with code 18 and this click does not open the scan page.
            if (PermissionUtils.hasPermissions((AppCompatActivity) getActivity(), new String[]{Manifest.permission.CAMERA})) {
                MobileFirstApplication.getLogHandler().d(TAG, " check for permission");
                openScanPage();
            } else {
                MobileFirstApplication.getLogHandler().d(TAG, "Request for permission");
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 18);
            }

        } else if (view == secondaryButton) {
            Action secondaryAction = scanCodeModel.getPage().getButtonMap().get("SecondaryButton");
            // The secondary button runs its own action and ignores the typed text.
            presenter.executeAction(secondaryAction);
        }
    }

    private void openScanPage() {
        deviceIdEditText.setError(null);
        Map<String, PrepayEnterScanCodePageMapPageModel> pages = scanCodeModel.getPageMapPages();
        PrepayEnterScanCodePageMapPageModel mapPage = null;

        // The scan page is looked up by a key tied to the page type; with no matching entry, the
        // click does nothing.
        if (getPageType().equals(ENTER_DEVICE_ID_PR)) {
            mapPage = pages.get("deviceIdScanPagePR");
        } else if (getPageType().equals(ENTER_SIMID_PR)) {
            mapPage = pages.get("simIdScanPagePR");
        }

        if (mapPage != null) {
            // Builds the scan model from the map page's type and heading, attaches the map page,
            // and publishes it through the base presenter.
            PrepayEnterScanCodeScanPageModel scanIdModel = new PrepayEnterScanCodeScanPageModel(
                    mapPage.getPageType(), mapPage.getScreenHeading());
            scanIdModel.setMapPage(mapPage);
            getBasePresenter().publishResponseEvent(scanIdModel);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // not used
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;

        // The indicator is updated only when it has more than one child.
        if (pageIndicator.getChildCount() > 1) {
            pageIndicator.updatePageIndicator(position);
        }
        // Each page selection is reported to analytics with the module shown at that position.
        trackPageSwipe(position, moduleModels.get(position));

    }

    private void trackPageSwipe(Integer position, PrepayEnterScanCodeModuleModel moduleModel) {
        Map<String, Object> data = new HashMap<>();
        String pageName = getPageType();

        // For position 1, a module title "Step" and page type enterDeviceIdPR, the values are
        // "1:Step", "enterDeviceIdPR|1:Step" and "1".
        data.put(LINK_NAME, position.toString() + ":" + moduleModel.getTitle());
        data.put("vzdl.page.pageLinkName", pageName + "|"
                + position.toString() + ":" + moduleModel.getTitle());
        data.put("vzdl.page.screenSwipeIndex", position.toString());

        getAnalyticsUtil().trackAction(moduleModel.getTitle(), data);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // not used
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // not used
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any edit clears the error shown on the field.
        deviceIdEditText.setError(null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Checks the button state again after each change, including text set in code.
        updatePrimaryButtonState();
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Only a PrepayEnterScanCodeModel replaces the current model; other response types are
        // ignored.
        if (baseResponse instanceof PrepayEnterScanCodeModel) {
            scanCodeModel = (PrepayEnterScanCodeModel) baseResponse;
        }
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // The business error is only shown on the field and is not stored on the model.
        BusinessError businessError = baseResponse.getBusinessError();



        if (businessError != null) {
            List<FieldErrors> fieldErrors = businessError.getFieldErrorsList();

            if (fieldErrors != null) {
                for (FieldErrors errors : fieldErrors) {

                    String fieldName = errors.getFieldName();
                    // Both field names are accepted on either page type, and the message is shown
                    // as the input field's error.
                    if (fieldName.equals("enterDeviceId") || fieldName.equals("enterSimId")) {
                        deviceIdEditText.setError(errors.getUserMessage());
                        primaryButton.setButtonState(3);
                    }
                }
            }
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        Map<String, String> analyticsData = null;

        // Returns null when the model or its page is missing.
        if (scanCodeModel != null && scanCodeModel.getPage() != null) {
            analyticsData = scanCodeModel.getPage().getAnalyticsData();
        }

        return analyticsData;
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_enter_device_id_fragment;
    }

    @Override
    public String getPageType() {
        // Returns null before the model is loaded; the callers in this class call equals on the
        // result, so the model must be loaded first.
        if (scanCodeModel != null) {
            return scanCodeModel.getPageType();
        } else {
            return null;
        }
    }

    public void onEventMainThread(DeviceIdHolder holder) {
        // update text and refresh the button state
        deviceIdEditText.setText(holder.getDeviceID());
        // setText already ran afterTextChanged, so this call repeats that check of the button
        // state.
        updatePrimaryButtonState();

        // The holder is removed as a sticky event after it is used.
        getEventBus().removeStickyEvent(holder);
    }
}
