/*
 * Shows a full-screen confirmation dialog built from a HomeSetupConfirmationDialogModel that
 * newInstance stores in a static field, so every instance reads whichever model was passed last.
 * onCreateView binds the views and injects presenter and analyticsUtil; only when a model is
 * present does it fill the title, message, image and buttons and report a page view. A button tap
 * looks up the matching Action in the model's button map, then either just dismisses or hands the
 * Action to the presenter before dismissing. The close icon and the back key both reset the BLE
 * scan type to DEFAULT before the dialog goes away.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomeSetupConfirmationDialogModel;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager;

import java.util.HashMap;
import java.util.Map;

public class ConfirmationDialogFragment2 extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Filled by the member injector, and injected again in handleAction just before use; it stays
     * null until onCreateView runs the injection.
     */
    WelcomeHomesetupPresenter presenter;

    AnalyticsReporter analyticsUtil;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    private ImageView closeIcon;
    private ConstraintLayout contentLayout;
    private MFTextView titleTextView;
    private MFTextView messageTextView;
    /**
     * Static, so it is not tied to any one fragment and is not kept in the arguments bundle: a
     * fragment recreated by the system sees only what the last newInstance call stored, or null if
     * none ran in this process, and onCreateView then leaves the layout unfilled.
     */
    private static HomeSetupConfirmationDialogModel dialogModel;
    private ImageView confirmImageView;
    private final String SPACE = " ";
    private final String blackColor = "#000000";
    private final String whiteColor = "#ffffff";

    public static ConfirmationDialogFragment2 newInstance(BaseResponse model) {
        ConfirmationDialogFragment2 fragment = new ConfirmationDialogFragment2();
        // The cast requires the response to be a HomeSetupConfirmationDialogModel; any other
        // BaseResponse subtype throws ClassCastException here.
        dialogModel = (HomeSetupConfirmationDialogModel) model;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the full-screen theme set here is what getTheme
        // returns to onCreateDialog.
        setStyle(0, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart because the dialog's window exists by then; MATCH_PARENT in both
            // directions makes the dialog cover the screen instead of wrapping its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assigning into the window's attributes object picks the enter and exit animations from
        // R.style.CustomDialog.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.CustomDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = getActivity().getLayoutInflater().inflate(R.layout.homesetup_confirmation_dialog, container, false);
        // Injection has to come before trackAnalytics below, which calls analyticsUtil.
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
        titleTextView = view.findViewById(R.id.textViewDialogTitle);
        messageTextView = view.findViewById(R.id.tv_message);
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);
        closeIcon = view.findViewById(R.id.imageViewcloseicon);
        confirmImageView = view.findViewById(R.id.confirm_image);
        closeIcon.setOnClickListener(this);
        contentLayout = view.findViewById(R.id.constraintLayout);
        if (dialogModel != null) {
            setTitleAndMessage();
            setImage();
            // Both buttons start hidden so that setupButtons only has to reveal the ones the
            // button map asks for; with no map, neither shows.
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
            setupButtons();
            trackAnalytics();
        }
        return view;
    }

    private void setImage() {
        if (dialogModel.getImageURL() != null)
            loadImage(dialogModel.getImageURL(), confirmImageView);
    }

    private void loadImage(String imageCode, ImageView imageView) {
        // A nonzero id means the code names a bundled drawable, which is shown directly.
        int imageId = ResourceUtils.getResourceId(getContext(), imageCode);
        if (0 != imageId) {
            imageView.setImageResource(imageId);
        } else {
            // Only codes whose type is reported as 1001 are fetched, from a URL built out of the
            // code with both size arguments 0; for any other code the image view is hidden.
            if (1001 == ImageViewUtils.getMFImageType(imageCode)) {
                String url = ImageUtils2.buildImageUrl(imageCode, 0, 0);
                ImageViewUtils.loadImageInFragment(imageView, url);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    private void setTitleAndMessage() {
        if (!TextUtils.isEmpty(dialogModel.getTitle())) {
            titleTextView.setText(dialogModel.getTitle());
        }
        if (!TextUtils.isEmpty(dialogModel.getMessage())) {
            messageTextView.setText(dialogModel.getMessage());
        }
    }

    private void setupButtons() {
        Action secondaryButtonModel;
        Action primaryButtonModel;
        // With a SecondaryButton entry, both buttons show, the left in state 1 and the right in
        // state 2, and neither title is set from the map in this branch. With only a PrimaryButton
        // entry, the right button shows alone with the primary title.
        if (null != dialogModel.getButtonMap()) {
            secondaryButtonModel = dialogModel.getButtonMap().get("SecondaryButton");
            if (secondaryButtonModel != null) {
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setButtonState(1);
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setButtonState(2);
                leftButton.setOnClickListener(this);
            } else {
                primaryButtonModel = dialogModel.getButtonMap().get("PrimaryButton");
                if (primaryButtonModel != null) {
                    rightButton.setVisibility(View.VISIBLE);
                    rightButton.setText(primaryButtonModel.getTitle());
                    leftButton.setVisibility(View.GONE);
                    rightButton.setButtonState(2);
                }
            }
            // Set whenever a map exists, even if it holds neither key; in that case the right
            // button stays hidden, so this listener never fires.
            rightButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close path resets the BLE scan type to DEFAULT; the left and right buttons go
        // through handleAction instead.
        if (v.getId() == closeIcon.getId()) {
            HomeSetupBleConnectManager.getInstance().setScanType(HomeSetupBleConnectManager.ScanType.DEFAULT);
            dismiss();
        } else if (v.getId() == leftButton.getId()) {
            Action model = dialogModel.getButtonMap().get("SecondaryButton");
            handleAction(model);
        } else if (v.getId() == rightButton.getId()) {
            Action model = dialogModel.getButtonMap().get("PrimaryButton");
            handleAction(model);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The anonymous subclass hooks the back key: super.onBackPressed cancels the dialog, then
        // the scan type is reset just as the close icon does.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                HomeSetupBleConnectManager.getInstance().setScanType(HomeSetupBleConnectManager.ScanType.DEFAULT);
            }
        };
        return dialog;
    }

    private void handleAction(Action action) {
        if (action != null && getContext() != null && getContext().getApplicationContext() != null) {
            // A null action or a missing context leaves the dialog open. A page type of "back", in
            // any letter case, only closes the dialog; any other type re-runs injection so
            // presenter is set, asks it for the next page, and then dismisses.
            if (action.getPageType().equalsIgnoreCase("back")) {
                dismiss();
            } else {
                ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
                presenter.displayAndRequestNextPage(action);
                dismiss();
            }
        }
    }

    protected void trackAnalytics() {
        Map<String, Object> contextData = new HashMap<>();
        if (dialogModel != null && dialogModel.getAnalyticsData() != null) {
            // Copied into a fresh map, so the tracker receives its own map rather than the
            // model's.
            contextData.putAll(dialogModel.getAnalyticsData());

            analyticsUtil.trackPageView(dialogModel.getPageType(), contextData);
        }
        if (dialogModel != null && dialogModel.getAttributes() != null) {
            // The support payload set here stays in place until onDestroyView clears it, so it
            // covers only the lifetime of this dialog's view.
            SupportPayloadUtils.getInstance().setSupportPayload(dialogModel.getAttributes());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        (SupportPayloadUtils.getInstance()).clearSupportPayload();
    }
}
