/*
 * Shows a travel-pass enablement screen, all of it read from a parcelable model. The header and
 * buttons come from an intercept page model, and the rows come from a module list. The primary
 * button is tied to a terms checkbox through the shared agreed flag: updatePrimaryButtonState sets
 * button state 2 when agreed and 3 otherwise, and setupButtons ends by applying the current flag.
 * A tap on the primary button goes to handleAction. It either executes the Action through the
 * injected payment presenter or, for popup actions, builds a confirmation dialog from the popup
 * page.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayInterceptPageModel;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentPresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayEnableTravelPassModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayEnableTravelPassModuleListModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayEnableTravelPassModuleMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayEnableTravelPassPRModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayEnableTravelPassPageMapModel;

import java.util.List;
import java.util.Map;

public class PrepayEnableTravelPassFragment extends PrepayBaseFragment {

    PrepayEnableTravelPassModel enableTravelPassModel;
    PrepayManageAutopayInterceptPageModel manageAutopayModel;
    PrepayEnableTravelPassPRModel prModel;
    PrepayEnableTravelPassModuleMapModel moduleMapModel;
    PrepayEnableTravelPassPageMapModel pageMapModel;
    RoundRectButton primaryButton;
    RoundRectCheckBox autoPayCheckBox;
    LinearLayout container;
    LinearLayout agreeTncLayout;
    MFTextView autopayCommentView;
    MFTextView messageView4;
    MFTextView titleView;
    MFTextView messageRightView;
    ImageView arrowRightView;
    MFWebView agreeTextWebView;
    View view;

    /**
     * Filled by the members injector, not in this class. Used to execute the primary action and to
     * publish the terms page.
     */
    PrepayPaymentPresenter paymentPresenter;

    ImageLoader imageLoader;
    /**
     * Checkbox state shared by the checkbox listener and setupButtons. It starts false, so the
     * primary button starts in state 3 until the box is checked.
     */
    boolean agreed = false;
    public static PrepayEnableTravelPassFragment newInstance(Parcelable response) {

        Bundle args = new Bundle();
        args.putParcelable("ENABLE_TRAVEL_PASS", response);
        PrepayEnableTravelPassFragment orderConfirm = new PrepayEnableTravelPassFragment();
        orderConfirm.setArguments(args);
        return orderConfirm;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            enableTravelPassModel = getArguments().getParcelable("ENABLE_TRAVEL_PASS");
            // The intercept page model supplies the header, buttons, analytics and page type. The
            // module map and its PR model are optional, and prModel stays null when either is
            // missing.
            manageAutopayModel = enableTravelPassModel.getInterceptPageModel();
            moduleMapModel = enableTravelPassModel.getModuleMap();
            prModel = moduleMapModel != null ? moduleMapModel.getTravelPassPRModel() : null;
            pageMapModel = enableTravelPassModel.getPageMap();
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        setTitleText(manageAutopayModel.getTitle());
        setHeaderTitle(manageAutopayModel.getScreenHeading());
        setMessageText(manageAutopayModel.getMessage(),null);
        bindViews(view);
    }

    private void bindViews(View view) {
        imageLoader = ImageLoaderProvider.getInstance(getContext()).getImageLoader();
        container = (LinearLayout) view.findViewById(AppResources10.Id.container);
        primaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.primary_btn);
        agreeTncLayout = (LinearLayout) view.findViewById(AppResources10.Id.agreeTnc);
        autopayCommentView = (MFTextView) view.findViewById(AppResources10.Id.autopay_comment);
        autoPayCheckBox = (RoundRectCheckBox) view.findViewById(AppResources10.Id.autoPayCheckBox);
        agreeTextWebView = (MFWebView)view.findViewById(AppResources10.Id.autoPayAgreeText);
        // The checkbox is set from agreed before its listener is attached, so this initial value
        // does not reach updatePrimaryButtonState.
        autoPayCheckBox.setChecked(agreed);
        autoPayCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RoundRectCheckBox buttonView, boolean isChecked) {
                PrepayEnableTravelPassFragment.this.updatePrimaryButtonState(isChecked);
            }
        });
        // Runs after primaryButton, the checkbox and the web view are bound, because setupButtons
        // uses all three.
        setupModules(view);
    }

    private void updatePrimaryButtonState(boolean isChecked) {
        agreed = isChecked;
        if(agreed)
            primaryButton.setButtonState(2);
        else
            primaryButton.setButtonState(3);
    }

    private void setupModules(View view) {
        setupButtons(view);
        // The container's existing children are replaced only when at least one module exists; a
        // null or empty list leaves the container as inflated.
        List<PrepayEnableTravelPassModuleListModel> items = prModel != null ? prModel.getModules() : null;
        if (items != null && items.size() > 0) {
            container.removeAllViews();
            for (final PrepayEnableTravelPassModuleListModel model : items) {
                addModuleItem(model);
            }
        }
    }

    private void addModuleItem(PrepayEnableTravelPassModuleListModel model) {
        // Each call reassigns view, titleView, messageView4, messageRightView and arrowRightView,
        // so after the loop these fields refer to the last row. Inflating with attachToRoot false
        // leaves attaching the row to addView at the end.
        view = getActivity().getLayoutInflater().inflate(AppResources10.Layout2.mf_prepay_recyclerview_common_item, container, false);
        view.setEnabled(true);
        ((ImageView) view.findViewById(AppResources10.Id.divider_line)).setVisibility(View.VISIBLE);

        titleView = (MFTextView) view.findViewById(AppResources10.Id.title);
        messageView4 = (MFTextView) view.findViewById(AppResources10.Id.message);
        messageRightView = (MFTextView) view.findViewById(AppResources10.Id.message_right);
        arrowRightView = (ImageView) view.findViewById(AppResources10.Id.image_arrow_right);
        ImageView imageView = (ImageView) view.findViewById(AppResources10.Id.icon);

        // The icon is shown for any non-null URL, but loadImage skips an empty one, so an empty
        // URL leaves the icon visible with nothing loaded.
        if(model.getImageUrl() != null) {
            imageView.setVisibility(View.VISIBLE);
            loadImage(imageView, model.getImageUrl());
        }else
            imageView.setVisibility(View.GONE);

        // Rows without actions show no arrow and cannot be clicked.
        if (model.getButtonMap() == null || model.getButtonMap().size() == 0) {
            arrowRightView.setVisibility(View.INVISIBLE);
            view.setEnabled(false);
        }
        titleView.setText(PrepayTextUtils.toSpannable(model.getTitle()));
        messageView4.setVisibility(View.VISIBLE);
        messageView4.setText(model.getDescription());
        container.addView(view);
    }


    private void setupButtons(View view) {
        // Requires a non-null button map on the intercept page model. The button state set here is
        // replaced by updatePrimaryButtonState at the end of this method.
        if (manageAutopayModel.getButtonMap().get("PrimaryButton") != null) {
            primaryButton.setButtonState(2);
            primaryButton.setText(manageAutopayModel.getButtonMap().get("PrimaryButton").getTitle());
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Action is looked up again when the click happens.
                    PrepayEnableTravelPassFragment.this.handleAction(manageAutopayModel.getButtonMap().get("PrimaryButton"));
                }
            });
            primaryButton.setVisibility(View.VISIBLE);
        } else primaryButton.setVisibility(View.GONE);
        // The terms text is linked only when a TermsAndConditions entry exists. Tapping the link
        // ignores the Action it passes and publishes the page map's terms page instead.
        if (manageAutopayModel.getButtonMap().get("TermsAndConditions") != null) {
            agreeTextWebView.linkText(manageAutopayModel.getHeaderText(),manageAutopayModel.getButtonMap().get("TermsAndConditions"));
            agreeTextWebView.setOnLinkClickListener(new MFWebView.MfWebViewCallback() {
                @Override
                public void onClicked(Action action) {
                    paymentPresenter.publishResponseEvent(pageMapModel.getTermsAndConditionsPage());
                }
            });
        }
        // Applies the agreed flag last, so the button state follows the checkbox rather than the
        // state 2 set above.
        updatePrimaryButtonState(agreed);
    }

    private void handleAction(Action action) {
        if (action != null) {
            // Any action type other than popup, compared case-insensitively, is executed by the
            // payment presenter. A popup action with no popup page does nothing, and neither does
            // a null action.
            if (!action.getActionType().equalsIgnoreCase("popup")) {
                paymentPresenter.executeAction(action);
            } else if (pageMapModel.getPopupPage() != null) {
                ConfirmOperation confirmOperation = buildConfirmOperation(pageMapModel.getPopupPage());
                showConfirmDialog(confirmOperation);
            }
        }
    }

    private ConfirmOperation buildConfirmOperation(PrepayPageModel pageModel) {
        // Needs at least two button links; the second is cast to Action and passed before the
        // first. The page's message and analytics data are then copied onto the operation.
        PrepayConfirmOperationModel confirmOperation = new PrepayConfirmOperationModel(pageModel.getPageType(),
                pageModel.getTitle(), (Action) pageModel.getButtonLinks().get(1),
                pageModel.getButtonLinks().get(0));
        confirmOperation.setMessage(pageModel.getMessage());
        confirmOperation.setAnalyticsData(pageModel.getAnalyticsData());
        return confirmOperation;
    }

    private void showConfirmDialog(final ConfirmOperation confirmOperation) {
        // The confirm button executes the operation's primary action through the base presenter;
        // cancel only dismisses the dialog.
        PrepayDialogFactory.showConfirmationDialog(this, confirmOperation,
                "reconnect_popup", new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
                    @Override
                    public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {
                        PrepayEnableTravelPassFragment.this.getBasePresenter().executeAction(confirmOperation.getPrimaryAction());
                    }

                    @Override
                    public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                });
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Returns null when no intercept page model was loaded.
        if (manageAutopayModel != null) {
            return manageAutopayModel.getAnalyticsData();
        }
        return null;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_travel_pass_estimated_costs_fragment;
    }

    @Override
    public String getPageType() {
        return manageAutopayModel.getPageType();
    }

    @Override
    public void injectFragment() {
        ((ComponentLocator3.componentOf(getContext().getApplicationContext()))).inject(this);

    }

    private void loadImage(ImageView imageView, String imageUrl) {
        MobileFirstApplication.getLogHandler().d("ENABLE_TRAVEL_PASS", "Inside loadAccountRowImage function.");
        // A null or empty URL loads nothing. Otherwise the Volley listener shows the error
        // drawable both while the image loads and if loading fails.
        if (!TextUtils.isEmpty(imageUrl)) {
            imageLoader.get(imageUrl, ImageLoader.getImageListener(imageView, AppResources10.DrawableIds.mf_imageload_error, AppResources10.DrawableIds.mf_imageload_error));
        }
    }
}
