/*
 * Shows a full-screen permission dialog built from a PermissionModalTemplateModel that is passed
 * as a parcelable argument. newInstance packs the model into the arguments. onCreateView injects
 * dependencies and unpacks the model, and onViewCreated binds the title, the message, the footer
 * buttons and a background image loaded through Volley's ImageLoader. A click on any of the three
 * buttons reads that button's entry from the page model's button map, logs its action through the
 * injected BasePresenter and dismisses the dialog before deciding whether to run the action. The
 * primary button can instead show a success banner on the host BaseActivity when notifications are
 * already enabled.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.DialogFragment;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.model.template.PermissionModalTemplateAction;
import com.cybemex.mobilefirst.inStore.model.template.PermissionModalTemplateModel;

import unnamed.AppResources10;
import unnamed.AppUtils2;
import unnamed.BaseDialogFragment;
import unnamed.EventBus2;
import unnamed.ImageLoaderProvider;
import unnamed.NotificationHelper2;

public class PermissionModalTemplateFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Create the fragment through this method, because loadFragmentArguments reads the model back
     * from the arguments under PERMISSION_MODAL_BUNDLE, and every binding step dereferences that
     * model.
     */
    public static PermissionModalTemplateFragment newInstance(PermissionModalTemplateModel arguments) {
        Bundle args = new Bundle();
        args.putParcelable(PERMISSION_MODAL_BUNDLE, arguments);

        PermissionModalTemplateFragment fragment = new PermissionModalTemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static final String PERMISSION_MODAL_BUNDLE = "BUNDLE_PERMISSION_MODAL_TEMPLATE";
    /**
     * Keys into the page model's button map: the secondary entry titles the left button, the
     * primary entry titles the right one, and the close entry backs the cross button. Each lookup
     * result is dereferenced directly, so all three entries must exist.
     */
    private static final String PRIMARY_BUTTON = "PrimaryButton";
    private static final String SECONDARY_BUTTON = "SecondaryButton";
    private static final String CLOSE_BUTTON = "CloseButton";

    /**
     * These fields are set by the members injector; within this class only basePresenter is read.
     */
    AnalyticsReporter analyticsUtil;
    Disposable applicationResourceDisposer;
    BasePresenter basePresenter;
    EventBus2 eventBus;
    protected LogHandler log;
    protected EventBus2 stickyEventBus;

    private PermissionModalTemplateModel model;
    private ImageLoader mImageLoader;
    private ImageView backgroundIv;
    private MFTextView titleTextView;
    private MFTextView messageTextView;
    private AppCompatImageButton crossButton;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style is set before the dialog is built, and onCreateDialog picks it up
        // through getTheme().
        setStyle(DialogFragment.STYLE_NORMAL, AppResources10.Style.FullScreenDialogStyle);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog returns null when the fragment is not shown as a dialog, so the window
        // animation is set only when a dialog exists.
        if (getDialog() != null) {
            // for custom animation
            getDialog().getWindow().getAttributes().windowAnimations = AppResources10.Style.CustomDialog;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Injection and argument loading happen before inflation, so basePresenter and model are
        // ready when onViewCreated binds the views.
        injectFragment();
        loadFragmentArguments();
        return getActivity().getLayoutInflater().inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragment(view);

    }
    @Override
    public void onStart(){
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null){
            // The window is widened after super.onStart has shown the dialog, so it covers the
            // whole screen instead of wrapping its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    public void injectFragment() {
        // Asks the application's dependency graph to fill the fields that the members injector
        // writes; getContext must be non-null, so this works only while the fragment is attached.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    protected void loadFragmentArguments() {
        // Without arguments, model stays null, and initViews dereferences it without a check.
        if (getArguments() != null) {
            model = getArguments().getParcelable(PERMISSION_MODAL_BUNDLE);
        }
    }


    protected void initFragment(View view) {

        mImageLoader = ImageLoaderProvider.getInstance(getContext()).getImageLoader();
        backgroundIv = view.findViewById(AppResources10.Id.background_iv);
        titleTextView = view.findViewById(AppResources10.Id.permission_modal_template_title);
        messageTextView = view.findViewById(AppResources10.Id.permission_modal_template_message);
        crossButton = view.findViewById(AppResources10.Id.permission_modal_template_cross_button);
        // Both action buttons are looked up inside the footer container, so the layout must nest
        // btn_left and btn_right under footer.
        leftButton = view.findViewById(AppResources10.Id.footer).findViewById(AppResources10.Id.btn_left);
        rightButton = view.findViewById(AppResources10.Id.footer).findViewById(AppResources10.Id.btn_right);
        initViews(view);

    }

    private void initViews(View view){
        titleTextView.setText(model.getPageModel().getTitle());
        messageTextView.setText(model.getPageModel().getMessage());
        initButtons();
        loadImage();
    }

    private void initButtons() {
        leftButton.setOnClickListener(this);
        leftButton.setText(model.getPageModel().getButtonMap().get(SECONDARY_BUTTON).getTitle());
        rightButton.setOnClickListener(this);
        rightButton.setText(model.getPageModel().getButtonMap().get(PRIMARY_BUTTON).getTitle());
        crossButton.setOnClickListener(this);
    }

    private void loadImage(){
        // The Volley listener shows the progress drawable while the image loads and the error
        // drawable if the request fails.
        mImageLoader.get(model.getPageModel().getImageUrl(),
                ImageLoader.getImageListener(backgroundIv,
                        AppResources10.DrawableIds.blueprogressbar, AppResources10.DrawableIds.mf_imageload_error));


    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme());
    }

    public String getPageType() {
        return null;
    }


    protected int getLayout() {
        return AppResources10.Layout2.layout_permission_modal_template;
    }

    @Override
    public void onClick(View view) {
        // The left button logs the secondary action and dismisses the dialog. It executes the
        // action only when AppUtils2 does not classify it as a back action, so a back action
        // simply closes the dialog.
        if(view.getId() == AppResources10.Id.btn_left) {
            Action action = model.getPageModel().getButtonMap().get(SECONDARY_BUTTON).convertToAction();
            basePresenter.logAction(action);
            dismiss();
            if(!AppUtils2.isBackAction(action)) {
                basePresenter.executeAction(action);
            }
            }else if(view.getId() == AppResources10.Id.btn_right){
            Action action = model.getPageModel().getButtonMap().get(PRIMARY_BUTTON).convertToAction();
            basePresenter.logAction(action);
            dismiss();
            // When the page does not ask for a banner, the primary action runs right after
            // dismissal.
            if(!model.getPageModel().isShowBannerIfAllowed()){
                basePresenter.executeAction(action);
            }else {
                NotificationHelper2 notificationHelper = new NotificationHelper2(getContext());
                BaseActivity baseActivity = (BaseActivity)getActivity();
                String pageModelPermissionMessage = model.getPageModel().getPermissionAllowedMessage();
                // The banner shows only when notifications are already enabled and an activity is
                // still attached; in every other case the primary action runs instead.
                if (notificationHelper.areNotificationsEnabled() && baseActivity != null) {
                    // The BusinessError carries the permission-allowed message with a fixed code
                    // and a top position. Its alert colour is the notification background colour's
                    // int value turned into a decimal string.
                    BusinessError businessError = new BusinessError("00000", "", pageModelPermissionMessage, "Success", "top");
                    businessError.setTopAlertColor(String.valueOf(getResources().getColor(AppResources10.Color2.notification_bg_color)));
                    baseActivity.showNotificationIfRequired(businessError);
                }else {
                    basePresenter.executeAction(action);
                }


            }
        }else if(view.getId() == AppResources10.Id.permission_modal_template_cross_button) {
            // The cross button follows the same rule as the left button but uses the CloseButton
            // entry.
            Action action = model.getPageModel().getButtonMap().get(CLOSE_BUTTON).convertToAction();
            basePresenter.logAction(action);
            dismiss();
            if(!AppUtils2.isBackAction(action)) {
                basePresenter.executeAction(action);
            }
        }

    }
}
