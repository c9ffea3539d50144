/*
 * Shows a setup screen that scans either a Code 128 barcode or a QR code with the Scandit
 * BarcodePicker, then turns the first valid result into a navigation action. initFragment reads
 * the parcelled model and binds labels and buttons from its button map. It fixes the symbology
 * from the model's scan type and only then builds the picker, because getScanSettings reads that
 * symbology. didScan validates each newly recognized code, stores it (and, for QR, the parsed
 * network name and password), stops scanning and posts the SCAN_SUCCESS action carrying those
 * values. Lifecycle callbacks and a dialog event start and stop the static picker, and every
 * button goes through dispatchAction to the injected presenter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.scandit.barcodepicker.BarcodePicker;
import com.scandit.barcodepicker.OnScanListener;
import com.scandit.barcodepicker.ScanSession;
import com.scandit.barcodepicker.ScanSettings;
import com.scandit.barcodepicker.ScanditLicense;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.extender.FivegHomeSetupExtenderScanBarcodeModel;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExtenderScanBarcodeFragment extends BaseFragment3 implements View.OnClickListener, OnScanListener {

    private final String COLON = ":";
    WelcomeHomesetupPresenter presenter;

    EventBus2 eventBus;

    private FivegHomeSetupExtenderScanBarcodeModel model;
    private RoundRectButton secondaryButton;
    private MFTextView linksView;
    private MFTextView descriptionView;
    private MFTextView titleView;
    private MFTextView transcriptView;
    private boolean cameraActive;
    private boolean cameraPaused;
    private int pendingCodeCount = -1;
    final Handler handler = new Handler();
    private ArrayList<Integer> recognizedCodeIds;
    private String scannedBarcode;
    private String networkName;
    private String networkPassword;
    /**
     * Up to this many codes can be recognized in one frame, and only the first valid one
     * dispatches SCAN_SUCCESS.
     */
    private final int maxCodesPerFrame = 3;
    private final int unsetValue = -1;
    /**
     * Static, so it is shared by every instance of this fragment; each initFragment replaces it,
     * and onDestroyView clears it only when it still sits in this fragment's camera container.
     */
    public static BarcodePicker barcodePicker;
    /**
     * Stays empty until bindViews copies the model's scan type into it.
     */
    private String barcodeType = "";
    /**
     * Code 128 is the default; only updateSymbology changes it, and only toward QR.
     */
    private ScanSymbology symbology = ScanSymbology.SYMBOLOGY_CODE128;
    private final String qrTypeName = "QR";

    private View fragmentView;

    @Override
    public int getLayout() {
        return R.layout.homesetup_extender_scan_barcode;
    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    public enum ScanSymbology {
        SYMBOLOGY_CODE128, SYMBOLOGY_QR;
    }

    /**
     * The bundle key used here must match the key read in loadFragmentArguments and initFragment,
     * or the model comes back null.
     */
    public static ExtenderScanBarcodeFragment newInstance(FivegHomeSetupExtenderScanBarcodeModel model) {
        ExtenderScanBarcodeFragment fragment = new ExtenderScanBarcodeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("HomesetupScanBarcodeFragment", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        model = getArguments().getParcelable("HomesetupScanBarcodeFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment onViewCreated");
        // Registers only when not already registered, since onStart performs the same
        // registration.
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        this.fragmentView = rootView;
        model = getArguments().getParcelable("HomesetupScanBarcodeFragment");
        if (model == null) {
            loadFragmentArguments();
        }

        // Must run before the picker is built: bindViews calls updateSymbology, and
        // getScanSettings reads symbology. Building the picker first would always produce Code 128
        // settings.
        bindViews(this.fragmentView);

        // Set your Scandit license key.
        ScanditLicense.setAppKey(getString(R.string.scandit_key));

        // The settings are fixed at construction, so a later change to symbology does not affect
        // this picker.
        barcodePicker = new BarcodePicker(getContext(), getScanSettings());

        barcodePicker.getOverlayView().setTorchEnabled(false);
        barcodePicker.getOverlayView().setBeepEnabled(false);
        barcodePicker.getOverlayView().setGuiStyle(1);
        barcodePicker.getOverlayView().setViewfinderColor(1, 0, 0);
        barcodePicker.getOverlayView().setViewfinderDecodedColor(1, 0, 0);
        // The hint goes into the picker's own overlay before the picker is added to the camera
        // container.
        addOverlayHint(barcodePicker);
        ((ViewGroup) this.fragmentView.findViewById(R.id.camera_screen)).addView(barcodePicker);

        // Setting the listener does not start scanning; scanning begins in startCamera or on a
        // back dialog event.
        barcodePicker.setOnScanListener(this);
    }

    private void addOverlayHint(BarcodePicker picker) {
        picker.getOverlayView().setTorchEnabled(false);
        RelativeLayout overlay = picker.getOverlayView();
        // Places a white TextView at the bottom centre of the overlay, lifted by a margin taken
        // from a dimension resource.
        RelativeLayout.LayoutParams relativeTextLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeTextLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeTextLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeTextLayout.bottomMargin = (int) getResources().getDimension(R.dimen.view_margin_fifty_dp);
        TextView hintTextView = new TextView(getContext());
        hintTextView.setTextColor(Color.WHITE);
        overlay.addView(hintTextView, relativeTextLayout);
    }

    private void bindViews(View rootView) {
        // Without a model, no views are bound and symbology keeps its Code 128 default.
        if (model == null) {
            return;
        }

        titleView = (MFTextView) rootView.findViewById(R.id.textViewVideoTitle);
        descriptionView = (MFTextView) rootView.findViewById(R.id.textViewTitleDescription);
        linksView = (MFTextView) rootView.findViewById(R.id.textViewTitlePrefix);
        transcriptView = (MFTextView) rootView.findViewById(R.id.videoTranscript);


        secondaryButton = (RoundRectButton) rootView.findViewById(R.id.btn_left);

        titleView.setText(model.getTopImage().getDescriptionHeading());
        descriptionView.setText(model.getTopImage().getDescription());

        // Controls are keyed by ActionKey strings in the button map. A missing entry hides the
        // control with INVISIBLE, so it still occupies layout space.
        HomesetupActionMapModel mapModel = model.getTopImage().getButtonMap().get(ActionKey.SECONDARY_BUTTON.getAction());
        if (mapModel != null) {
            secondaryButton.setOnClickListener(this);
            secondaryButton.setText(mapModel.getTitle());
        } else {
            secondaryButton.setVisibility(View.INVISIBLE);
        }

        mapModel = model.getTopImage().getButtonMap().get(ActionKey.LINKS_BUTTON.getAction());
        if (mapModel != null) {
            linksView.setOnClickListener(this);
            setLinksText(mapModel.getTitle());
        } else {
            linksView.setVisibility(View.INVISIBLE);
        }

        // The scan type decides whether codes are validated as hardware IDs or parsed as network
        // QR payloads.
        barcodeType = model.getTopImage().getScanType();
        updateSymbology();

        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment init called " + getUserVisibleHint());

        setupTranscriptView();
    }

    private void setupTranscriptView() {
        // The transcript link is removed with GONE when its map entry is missing or its title is
        // blank, unlike the INVISIBLE buttons above.
        if (model.getTopImage() != null) {
            HomesetupActionMapModel mapModel = model.getTopImage().getButtonMap().get(ActionKey.TRANSCRIPT_INFO.getAction());
            if (mapModel != null && !TextUtils.isEmpty(mapModel.getTitle())) {
                transcriptView.setVisibility(View.VISIBLE);
                final String linkTitle = mapModel.getTitle();
                SpannableString content = new SpannableString(linkTitle);
                content.setSpan(new UnderlineSpan(), 0, linkTitle.length(), 0);
                transcriptView.setText(content);
                transcriptView.setOnClickListener(this);
            } else {
                transcriptView.setVisibility(View.GONE);
            }
        }
    }

    private void updateSymbology() {
        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment setBarcode_type");

        // Only "QR", in any letter case, switches to QR. A null, empty or other scan type keeps
        // Code 128, and nothing ever switches back.
        if (!TextUtils.isEmpty(barcodeType) && barcodeType.equalsIgnoreCase(qrTypeName)) {
            symbology = ScanSymbology.SYMBOLOGY_QR;
        }
    }

    /**
     * Builds scanner settings that enable only the configured symbology and apply its active
     * symbol counts from resources, plus shared limits on codes per frame, caching and duplicate
     * filtering.
     */
    private ScanSettings getScanSettings() {
        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment getScanSettings " + symbology);
        // Create new scan settings.
        ScanSettings settings = ScanSettings.create();

        SymbologySettings symSettings;
        // Enable only the configured symbology
        if (symbology == ScanSymbology.SYMBOLOGY_CODE128) {
            settings.setSymbologyEnabled(Barcode2.SYMBOLOGY_CODE128, true);
            symSettings = settings.getSymbologySettings(Barcode2.SYMBOLOGY_CODE128);
        } else {
            settings.setSymbologyEnabled(Barcode2.SYMBOLOGY_QR, true);
            symSettings = settings.getSymbologySettings(Barcode2.SYMBOLOGY_QR);
        }

        // The resource holds ints, but the symbology API takes shorts, so each value is narrowed
        // by a cast; values outside the short range would wrap.
        int[] activeSymbologyCounts = getResources().getIntArray(
                R.array.activeSymbolCounts);
        short[] shortCounts = new short[activeSymbologyCounts.length];
        for (int i = 0; i < activeSymbologyCounts.length; i++) {
            shortCounts[i] = (short) activeSymbologyCounts[i];
        }
        symSettings.setActiveSymbolCounts(shortCounts);

        settings.setCodeRejectionEnabled(true);
        settings.getBarcodeScannerSettings().setFocusMode(0);
        // Allows up to three codes per frame; didScan still acts only on the first valid one.
        settings.setMaxNumberOfCodesPerFrame(maxCodesPerFrame);
        settings.setCodeCachingDuration(unsetValue);
        settings.setCodeDuplicateFilter(unsetValue);

        settings.setCameraFacingPreference(0);
        return settings;
    }

    @Override
    public void didScan(ScanSession session) {
        FileLogger2.debug("BASE_FRAGMENT", "entering didScan");
        FileLogger2.debug("BASE_FRAGMENT", "PAGE TYPE=" + getPageType());

        // Only codes first recognized in this frame are checked, in the order the session returns
        // them.
        List<Barcode2> newlyRecognizedCodes = session
                .getNewlyRecognizedCodes();

        // A frame may hold several codes. The first valid one sets scannedBarcode, stops scanning
        // and posts the dispatch.
        for (Barcode2 code : newlyRecognizedCodes) {

            String barCode = code.getData();
            // Codes without data are skipped rather than treated as invalid.
            if (barCode != null) {
                FileLogger2.debug("BASE_FRAGMENT", "scanned barCode");

                if (isValidBarcode(barCode)) {
                    scannedBarcode = barCode;
                    // The dispatch is posted with runOnUiThread, and the Runnable reads model and
                    // scannedBarcode when it runs rather than when it is posted.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If the map has no SCAN_SUCCESS entry, attachExtraParams and
                            // dispatchAction both return early and scanning stays stopped.
                            Action nextAction = (Action) model.getTopImage().getButtonMap().get(ActionKey.SCAN_SUCCESS.getAction());
                            attachExtraParams(nextAction);
                            dispatchAction(nextAction, ActionKey.SCAN_SUCCESS.getAction(), true);
                        }
                    });
                    // Stopping the session blocks further dispatches. Scanning resumes only
                    // through startCamera or a back dialog event.
                    session.stopScanning();
                    break;
                }
            }
        }
    }

    /**
     * For Code 128 it accepts hardware-address-like strings. For QR it delegates to
     * extractNetworkDetails and accepts only when a network name was parsed, so this check also
     * updates networkName and networkPassword.
     */
    private boolean isValidBarcode(String content) {
        FileLogger2.debug("5GHome", "Barcode scanned");

        boolean valid = true;

        if (symbology == ScanSymbology.SYMBOLOGY_CODE128) {
            // A 17-character string containing a colon, such as "AA:BB:CC:DD:EE:FF", is accepted
            // without the regex. "AA-BB-CC-DD-EE-FF" has no colon, so it goes to the regex.
            if (!(content.contains(COLON) && content.length() == 17)) {
                // Accepts exactly 12 hex digits, such as "AABBCCDDEEFF", or six hex pairs each
                // followed by ':', '-' or the end. For example, "AA-BB-CC-DD-EE-FF" matches, while
                // "12345" fails both alternatives.
                String pattern = "^([0-9A-Fa-f]){12}+$|([\\da-fA-F]{2}(?::|-|$)){6}";
                Pattern p = Pattern.compile(pattern);
                Matcher m = p.matcher(content);
                valid = m.matches();
            }
        } else {
            extractNetworkDetails(content);

            // A QR payload whose regex does not match, or whose first group is shorter than two
            // characters, leaves networkName empty and is rejected.
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(networkName)) {
                valid = false;
            }
        }
        return valid;
    }

    private void extractNetworkDetails(String content) {
        if (symbology == ScanSymbology.SYMBOLOGY_QR) {
            // Resets both fields first, so values from an earlier scan never carry over.
            networkName = "";
            networkPassword = "";
            // The pattern comes from the model and is compiled on every call.
            String regex = model.getTopImage().getApplyRegexAndroid();
            // Each newline is replaced with a backslash pair followed by 'n', so a multi-line
            // payload is matched as one line.
            content = content.replace("\n", "\\\\n");
            FileLogger2.debug("5GHome", "scannedBarcode received");
            FileLogger2.debug("5GHome", "regex >  " + regex);
            Pattern pattern = Pattern.compile(regex, Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(content);

            String ssidtemp, passtemp;
            // At least two capture groups are needed, because the name and the password are read
            // from groups 1 and 2.
            if (matcher.find() && matcher.groupCount() > 1) {
                try {
                    ssidtemp = matcher.group(1);
                    passtemp = matcher.group(2);
                    // Drops the final character of each capture; for example, a captured "Home1;"
                    // becomes "Home1".
                    networkName = ssidtemp.substring(0, ssidtemp.length() - 1);
                    networkPassword = passtemp.substring(0, passtemp.length() - 1);
                } catch (IndexOutOfBoundsException | NullPointerException e) {
                    FileLogger2.debug("5GHome", "Exception while extract values  > " + e.getMessage());
                }
            }
        }
    }

    private void setLinksText(String linkTitle) {
        // A blank title leaves the view's existing text untouched.
        if (!TextUtils.isEmpty(linkTitle)) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(linkTitle);
            stringBuilder.setSpan(new UnderlineSpan(), 0, stringBuilder.length(), 0);
            linksView.setText(stringBuilder);
        }
    }

    /**
     * Resets the camera state fields and starts the picker. Before initFragment has built a
     * picker, this only resets the state.
     */
    private void startCamera(View rootView) {
        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment initCamera called " + barcodePicker + "  > " + getActivity());
        cameraPaused = false;
        cameraActive = true;
        recognizedCodeIds = null;
        pendingCodeCount = -1;

        if (barcodePicker != null) {
            barcodePicker.startScanning();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment onPause ");
    }

    @Override
    public void onSwipeRight() {
    }

    @Override
    public void onStart() {
        super.onStart();
        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment onStart called ");
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Forcing the hint on each start re-applies the header and calls startCamera every time
        // the fragment starts.
        setUserVisibleHint(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment onStop called ");

        // Paired with onStart: unregisters from the bus and stops scanning, so no scan is handled
        // while stopped.
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if (barcodePicker != null) {
            barcodePicker.stopScanning();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static picker only if it still belongs to this fragment's container, leaving
        // a picker created by another instance alone.
        if (barcodePicker != null && fragmentView != null
                && barcodePicker.getParent() == fragmentView.findViewById(R.id.camera_screen)) {
            barcodePicker = null;
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment onAttachFragment ");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment onAttach " + getUserVisibleHint() + " >  " + getActivity());
        // Nothing starts without a host activity.
        if (getActivity() == null) {
            return;
        }

        startCamera(rootView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment setUserVisibleHint " + isVisibleToUser + " " + getActivity());

        // Hidden or detached fragments neither update the header nor start the camera.
        if (!isVisibleToUser || getActivity() == null) {
            return;
        }

        // The header reads model.getTopImage(), so the model must be loaded before the fragment
        // becomes visible.
        if (getActivity() instanceof HeaderSetter) {
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
            ((HeaderSetter) getActivity()).setHeaderName(model.getTopImage().getScreenHeading());
        }
        startCamera(fragmentView);
    }

    @Override
    public void onSwipeLeft() {
        // A missing SWIPE_LEFT entry gives a null action, which dispatchAction ignores.
        Action action = (Action) model.getTopImage().getButtonMap().get(ActionKey.SWIPE_LEFT.getAction());
        dispatchAction(action, ActionKey.SWIPE_LEFT.getAction(), false);
    }

    @Override
    public void onBaseResume() {
        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment baseResumeFragment ");
    }

    @Override
    public void onBasePause() {
        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment basePauseFragment ");
    }

    @Override
    public String getParentPageType() {
        // Falls back to an empty string when the model or its top image is absent.
        return model != null && model.getTopImage() != null ? model.getTopImage().getParentPageType() : "";
    }

    @Override
    public void sendSupportPayload() {
        // The payload is pushed to SupportPayloadUtils only when the model, its top image and the
        // payload are all present.
        if (model != null && model.getTopImage() != null && model.getTopImage().getSupportPayload() != null) {
            HashMap<String, String> payload = model.getTopImage().getSupportPayload();
            SupportPayloadUtils.getInstance().setSupportPayload(payload);
        }
    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> infoMap = new HashMap<>();
        return super.getAdditionalInfoForAnalytics();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by comparing view ids, so the three clickable views need distinct ids.
        if (v.getId() == secondaryButton.getId()) {
            dispatchAction((Action) model.getTopImage().getButtonMap().get(ActionKey.SECONDARY_BUTTON.getAction()), ActionKey.SECONDARY_BUTTON.getAction(), false);
        } else if (v.getId() == linksView.getId()) {
            dispatchAction((Action) model.getTopImage().getButtonMap().get(ActionKey.LINKS_BUTTON.getAction()), ActionKey.LINKS_BUTTON.getAction(), false);
        } else if (v.getId() == transcriptView.getId()) {
            dispatchAction((Action) model.getTopImage().getButtonMap().get(ActionKey.TRANSCRIPT_INFO.getAction()), ActionKey.TRANSCRIPT_INFO.getAction(), false);
        }
    }

    /**
     * Ignores a null action, which is what an absent button-map entry yields. Otherwise it
     * re-injects fields so presenter is set before routeAction uses it.
     */
    private void dispatchAction(Action action, String actionString, boolean showProgress) {
        if (action == null) {
            return;
        }

        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
        routeAction(action, actionString, showProgress);
    }

    private void routeAction(Action action, String actionString, boolean showProgress) {
        // Page types "cancel" and "back" in any case go to onBackPressed, which also stops
        // scanning. All other page types are sent to the presenter.
        if (action.getPageType().equalsIgnoreCase("cancel")
                || action.getPageType().equalsIgnoreCase("back")) {
            onBackPressed();
        } else {
            // Only the scan-success path passes true; it shows a spinner and fetches the next page
            // from the server.
            if (showProgress) {
                presenter.displayProgressSpinner();
                presenter.getNextPageFromServer(action);
            } else {
                presenter.displayAndRequestNextPage(action);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Scanning is stopped after the base back handling has run.
        if (barcodePicker != null) {
            barcodePicker.stopScanning();
        }
    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        if (model != null && model.getTopImage() != null && model.getTopImage().getSupportPayload() != null) {
            HashMap<String, String> payload = model.getTopImage().getSupportPayload();
            FileLogger2.debug("5GHome", "BASE_FRAGMENT added support payload");
            return payload;
        }
        // Callers get null when there is no payload.
        return null;
    }

    /**
     * Replaces the action's extra params with the scan result, choosing keys by symbology.
     */
    private void attachExtraParams(final Action action) {
        if (action == null) {
            return;
        }
        HashMap<String, String> extraParams = new HashMap<>();
        if (symbology == ScanSymbology.SYMBOLOGY_CODE128) {

            // The model's input field names the key; for example, input field "macId" with scan
            // "AABBCCDDEEFF" yields {macId=AABBCCDDEEFF}, and without an input field the key is
            // "extenderMacId".
            String scannedKey = model.getTopImage().getInputField();
            if (scannedKey != null) {
                extraParams.put(scannedKey, scannedBarcode);
            } else {
                extraParams.put("extenderMacId", scannedBarcode);
            }
        } else {
            // QR sends the raw payload along with the name and password that isValidBarcode just
            // parsed.
            extraParams.put("networkInfoDetails", scannedBarcode);
            extraParams.put("networkName", networkName);
            extraParams.put("networkPassword", networkPassword);
        }

        action.setExtraParams(extraParams);
        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment attachExtraParamToRequest scannedbarcode ");
    }

    /**
     * Receives dialog action events while registered on the bus, which is between
     * onStart/onViewCreated and onStop.
     */
    public void onEventMainThread(DialogActionEvent dialogActionEvent) {

        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment dialog action event " + dialogActionEvent);
        if (dialogActionEvent == null || TextUtils.isEmpty(dialogActionEvent.getActionType())) {
            return;
        }
        String actionType = dialogActionEvent.getActionType();

        FileLogger2.debug("5GHome", "HomesetupScanBarcodeFragment onEventMainThread  actionEvent =" + actionType);
        // A back action from a dialog restarts scanning that an earlier successful scan had
        // stopped.
        if (actionType.equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
            if (barcodePicker != null) {
                barcodePicker.startScanning();
            }

        }
    }
}
