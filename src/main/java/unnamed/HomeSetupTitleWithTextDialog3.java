/*
 * Shows a full-screen dialog built from a response model kept in a static field. newInstance casts
 * and stores the model. onCreateView then inflates the layout and injects dependencies, and when a
 * model is present it applies the background, title, buttons, instruction rows and analytics in
 * that order. The left button runs the secondary action and the right button the primary one, both
 * through handleAction, which hands the action to the injected presenter and dismisses. Closing by
 * the icon or the back key resets the BLE scan type to DEFAULT, and onDestroyView clears the
 * support payload that trackAnalytics set.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomeSetupDialogWithTextImageModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.DescMessageWithImage;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/*
    This class will handle the Homesetup Dialog like
    - Dialog with Background in white and black
    - Dialog with description(List of text) and icon(image)
    - handling Primary and secondary button
*/

public class HomeSetupTitleWithTextDialog3 extends BaseDialogFragment implements View.OnClickListener {

    private RoundRectButton leftButton;

    private RoundRectButton rightButton;

    private ConstraintLayout constraintLayout;

    private LinearLayout container;

    private MFTextView titleView;

    private ImageView closeIcon;

    private final String SPACE = " ";

    /**
     * Compared case-insensitively with the model's bgcolor, so "#000000" in any letter case
     * selects the dark styling.
     */
    private final String blackColor = "#000000";

    private final String whiteColor = "#ffffff";

    @Inject
    WelcomeHomesetupPresenter presenter;

    @Inject
    AnalyticsReporter analyticsUtil;

    /**
     * Static, so it is shared by every instance: each newInstance call overwrites it, and any
     * instance renders and acts on the most recently supplied model.
     */
    private static HomeSetupDialogWithTextImageModel dialogModel;

    public HomeSetupTitleWithTextDialog3() {
    }

    public static HomeSetupTitleWithTextDialog3 newInstance(BaseResponse response) {
        HomeSetupTitleWithTextDialog3 fragment = new HomeSetupTitleWithTextDialog3();
        // The cast throws ClassCastException when the response is not a
        // HomeSetupDialogWithTextImageModel.
        dialogModel = (HomeSetupDialogWithTextImageModel) response;
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, AppResources13.Style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // safety check
        if (dialog != null) {
            // getDialog() is null when the fragment is not shown as a dialog, so the window is
            // only resized when one exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onActivityCreated(Bundle arguments) {
        super.onActivityCreated(arguments);
        // Unlike onStart, this has no null check on the dialog or its window.
        getDialog().getWindow().getAttributes().windowAnimations = AppResources13.Style.CustomDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = getActivity().getLayoutInflater().inflate(AppResources13.Layout2.homesetup_title_with_description_image_text_list, container,
                false);
        // Injection runs before any model handling, so presenter and analyticsUtil are set before
        // trackAnalytics and the click handlers use them.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
        titleView = view.findViewById(AppResources13.Id.textViewDialogTitle);
        leftButton = view.findViewById(AppResources13.Id.btn_left);
        rightButton = view.findViewById(AppResources13.Id.btn_right);
        closeIcon = view.findViewById(AppResources13.Id.imageViewcloseicon);
        closeIcon.setOnClickListener(this);
        constraintLayout = view.findViewById(AppResources13.Id.constraintLayout);
        this.container = view.findViewById(AppResources13.Id.container);
        // Without a model the inflated layout is left as is, and only the close icon has a click
        // listener.
        if (dialogModel != null) {
            applyBackground();
            setTitle();
            // Both buttons are hidden first so that setupButtons only reveals those backed by an
            // action; with no actions, neither button appears.
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
            setupButtons();
            addInstructionRows();
            trackAnalytics();
        }
        return view;
    }

    private void addInstructionRows() {
        if (dialogModel.getInstructions() != null && dialogModel.getInstructions().size() > 0) {
            // Clears any children already in the container so the rows from the model are the only
            // ones shown.
            container.removeAllViews();
            if (getActivity() != null) {
                for (DescMessageWithImage descMessageWithImage : dialogModel.getInstructions()) {
                    View descriptionView = getActivity().getLayoutInflater().inflate(AppResources13.Layout2.homesetup_dialog_row, container,
                            false);
                    MFTextView tvHeading = descriptionView.findViewById(AppResources13.Id.tvdevice_title);
                    MFTextView tvinstruction = descriptionView.findViewById(AppResources13.Id.tvdevice_option);
                    // The heading is hidden unless text is present, while the message and icon
                    // views keep their layout visibility when their values are absent.
                    tvHeading.setVisibility(View.GONE);
                    if (descMessageWithImage.getText() != null) {
                        tvHeading.setVisibility(View.VISIBLE);
                        tvHeading.setText(descMessageWithImage.getText());
                    }
                    if (descMessageWithImage.getMessage() != null) {
                        tvinstruction.setVisibility(View.VISIBLE);
                        tvinstruction.setText(descMessageWithImage.getMessage());
                        applyTextColor(tvinstruction, descMessageWithImage);
                    }
                    ImageView imageView = descriptionView.findViewById(AppResources13.Id.icon);
                    if (!TextUtils.isEmpty(descMessageWithImage.getIcon())) {
                        imageView.setVisibility(View.VISIBLE);
                        loadIcon(descMessageWithImage.getIcon(), imageView);
                    }
                    container.addView(descriptionView);
                }
            }
        }
    }

    private void applyTextColor(MFTextView textView, DescMessageWithImage descMessageWithImage) {
        // The validator guards Color.parseColor, which throws IllegalArgumentException on a string
        // it cannot parse; an invalid color keeps the view's current color.
        if (ColorCodeValidator.isValidColorCode(descMessageWithImage.getTextColor())) {
            textView.setTextColor(Color.parseColor(descMessageWithImage.getTextColor()));
        }
    }

    private void loadIcon(String resourceName, ImageView imageView) {
        //search local resource
        int resId = ResourceUtils.getResourceId(getContext(), resourceName);
        // A non-zero id means a local drawable matched the name and is used directly.
        if (resId != 0) {
            imageView.setImageResource(resId);
        } else if (ImageViewUtils.getMFImageType(resourceName) == 1001) {
            ImageViewUtils.loadImageInFragment(imageView, ImageUtils2.buildImageUrl(resourceName, 0, 0));
        } else {
            imageView.setVisibility(View.GONE);
        }

    }

    /**
     * This will enable disable the background for the white and black card
     */
    private void applyBackground() {
        // An invalid or missing bgcolor leaves the layout's background and colors untouched.
        if (ColorCodeValidator.isValidColorCode(dialogModel.getBgcolor())) {
            constraintLayout.setBackgroundColor(Color.parseColor(dialogModel.getBgcolor()));
            if (dialogModel.getBgcolor().equalsIgnoreCase(blackColor)) {
                titleView.setTextColor(getResources().getColor(AppResources13.Color2.white));
                closeIcon.setImageResource(AppResources13.Drawable2.cross_white);
                rightButton.setTextColor(getResources().getColor(AppResources13.Color2.white));
                leftButton.setTextColor(getResources().getColor(AppResources13.Color2.black));
                // setupButtons runs after this and sets the left button to state 1 and the right
                // button to state 2, so on a black background a shown right button ends in state
                // 2.
                leftButton.setButtonState(1);
                rightButton.setButtonState(1);
            }
        }
    }


    private void setTitle() {
        // An empty or null title keeps the layout's default text.
        if (!TextUtils.isEmpty(dialogModel.getTitle())) {
            titleView.setText(dialogModel.getTitle());
        }
    }

    private void setupButtons() {
        // The secondary action decides the layout; each shown button takes its action's title.
        if (dialogModel.getSecondaryAction() != null) { // Left Button
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(dialogModel.getSecondaryAction().getTitle());
            leftButton.setButtonState(1);
            rightButton.setVisibility(View.VISIBLE);
            // The right button is shown even when there is no primary action; it then keeps its
            // layout text, and a click passes null to handleAction, which does nothing.
            if (dialogModel.getPrimaryAction() != null) {
                rightButton.setText(dialogModel.getPrimaryAction().getTitle());
            }
            rightButton.setButtonState(2);
        } else {
            Action primaryAction = dialogModel.getPrimaryAction();
            // With neither action present, both buttons stay hidden from onCreateView.
            if (primaryAction != null) {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(primaryAction.getTitle());
                leftButton.setVisibility(View.GONE);
                rightButton.setButtonState(2); // Right Button
            }
        }
        // Both buttons and the close icon get this listener.
        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == closeIcon.getId()) {
            // The scan type is reset before dismissing, matching the back-key path in
            // onCreateDialog.
            HomeSetupBleConnectManager.getInstance().setScanType(HomeSetupBleConnectManager.ScanType.DEFAULT);
            dismiss();
        } else if (view.getId() == leftButton.getId()) {
            handleAction(dialogModel.getSecondaryAction());

        } else if (view.getId() == rightButton.getId()) {
            handleAction(dialogModel.getPrimaryAction());

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // The default back handling runs first, then the log entry and the same scan-type
                // reset that the close icon performs.
                super.onBackPressed();
                FileLogger2.d("5GHome", "HomeSetupTitleWithTextDialog Back key pressed ");
                HomeSetupBleConnectManager.getInstance().setScanType(HomeSetupBleConnectManager.ScanType.DEFAULT);
            }
        };
    }


    private void handleAction(Action action) {
        // Clicks with no action, or after the fragment has lost its context, are ignored and the
        // dialog stays open.
        if (action != null && getContext() != null && getContext().getApplicationContext() != null) {
            if (action.getPageType().equalsIgnoreCase("back")) {
                // "back" pages go to getNextPage with null extra arguments, and every other page
                // type goes to executeAction; both branches dismiss afterwards.
                presenter.getNextPage(action, null, null);
                dismiss();
            } else {
                // Injection is repeated here, reassigning presenter and analyticsUtil before
                // executeAction, while the "back" branch uses the presenter injected in
                // onCreateView.
                ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
                presenter.executeAction(action);
                dismiss();
            }
        }

    }

    protected void trackAnalytics() {
        // The analytics map is copied into a new HashMap, so the tracker receives its own map; a
        // page view is only tracked when analytics data exists.
        Map<String, Object> data = new HashMap<>();
        if (dialogModel != null && dialogModel.getAnalyticsData() != null) {
            data.putAll(dialogModel.getAnalyticsData());
            analyticsUtil.trackPageView(dialogModel.getPageType(), data);
        }

        if (dialogModel != null && dialogModel.getAttributes() != null) {
            // The attributes go into a shared singleton and stay there until onDestroyView clears
            // them.
            SupportPayloadUtils.getInstance().setSupportPayload(dialogModel.getAttributes());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with trackAnalytics so the support payload only lives as long as this dialog's
        // view.
        SupportPayloadUtils.getInstance().clearSupportPayload();
    }
}
