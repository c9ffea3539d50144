/*
 * Shows and submits an autopay setup screen built from a BillAutoPayResponseModel passed in as a
 * fragment argument. Setup fills the header, the on/off toggle, the payment date spinner, the
 * terms agreement, the save and suspend buttons and a pager of saved payment methods. Two
 * listeners then keep the controls in step: the toggle enables or greys out the form, and the
 * agreement checkbox gates the buttons, while the selected pager page decides whether the date and
 * agreement fields stay usable. Saving POSTs a JSON request and routes the reply either to a
 * server-supplied confirmation dialog or to the cache service and the current-bill presenter.
 * Suspending goes through a confirmation dialog whose event is matched by id.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFSwitchCompact;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFViewPagerIndicator;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayLabels;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayPmtDateMap;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPaySavedPaymentMethod;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayScreenValues;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPaySuspend;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayTerms;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayTurnAutoMap;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayViewModel;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillAutoPayResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.TermsAndConditionsResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.TextButtonOpenPageAction;
import com.cybemex.mobilefirst.billnpayment.presenters.AutoPayPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.billnpayment.views.viewPagers.PaymentMethodPager;
import com.cybemex.mobilefirst.commons.exceptions.ResourceConsumingException;
import com.cybemex.mobilefirst.commons.exceptions.SessionTimeOut;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoPaySetupFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    private static final String TAG = "iey";
    private static final String BUNDLE_AUTO_PAY_RESPONSE = "BUNDLE_AUTO_PAY_RESPONSE";
    // Confirmation id of the suspend dialog
    private static final int SUSPEND = 23;
    /**
     * These four collaborators are package-visible so that injectFragment can fill them from the
     * application's dependency graph before they are used.
     */
    CurrentBillPresenter currentBillPresenter;
    BasePresenter basePresenter;
    NetworkRequestor2 networkRequestor;
    AutoPayPresenter autoPayPresenter;
    private View overlayView;
    private TextView itemTitleText;
    private TextView itemMessageText;
    private TextView paymentDateText;
    private FlexibleSpinner paymentDateSpinner;
    private RoundRectCheckBox autoPayCheckBox;
    private MFTextView autoPayMessageText;
    private MFTextView bottomMessageText;
    private MFTextView agreeText;
    private MFTextView termsLabel;
    private MFSwitchCompact autoPayToggle;
    private MFTextView addPaymentMethodText;
    private RoundRectButton saveButton;
    private RoundRectButton suspendButton;
    /**
     * Model for the whole screen; first read from the arguments and later replaced by
     * onLatestResponse, so every getter chain below reads the latest copy.
     */
    private BillAutoPayResponseModel billAutoPayResponse;
    /**
     * Non-null once initFragment has run; onResume uses it as the sign that the views exist and
     * can be rebuilt.
     */
    private AutoPayPagerAdapter paymentPagerAdapter;
    /**
     * Stays null when there are no saved methods, which is why the enable and disable paths check
     * it before use.
     */
    private MFViewPagerIndicator paymentMethodIndicator;
    /**
     * Saved method currently shown in the pager; it is sent with the save request and drives the
     * bottom message.
     */
    private AutoPaySavedPaymentMethod selectedPaymentMethod;
    /**
     * Pager position of the selected method, defaulting to 0 to match the first method picked in
     * setupPaymentMethods; onResume restores the pager to it.
     */
    private int selectedPageIndex;
    private PaymentMethodPager paymentMethodPager;

    @Override
    public void injectFragment() {
        // Uses the application context so the injection does not depend on the hosting activity.
        MobileFirstApplication.dependencyGraphOf(
                getContext().getApplicationContext()).inject(this);
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so state must travel
     * in the arguments bundle rather than in constructor parameters.
     */
    public AutoPaySetupFragment() {
    }

    @Override
    public int getLayout() {
        return R.layout.setup_auto_pay_with_payment_methods;
    }

    public static AutoPaySetupFragment createWithResponse(BillAutoPayResponseModel response) {
        // Rejects null up front because every setup step dereferences the model without checks.
        if (response == null) {
            throw new IllegalArgumentException("no response to display");
        }

        final AutoPaySetupFragment fragment = new AutoPaySetupFragment();
        final Bundle bundle = new Bundle();
        // Stored under the same key that loadFragmentArguments reads and onLatestResponse
        // overwrites, so a recreated fragment gets the newest model.
        bundle.putParcelable(BUNDLE_AUTO_PAY_RESPONSE, response);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Guards against registering twice when the fragment resumes repeatedly; onDestroyView
        // unregisters with the matching check.
        if (!getEventBus().isRegistered(this)) {
            getEventBus().register(this);
        }

        // Runs only after initFragment has built the pager. It rebuilds the adapter from the
        // current model, which onLatestResponse may have swapped, then restores the saved page and
        // re-applies the toggle-dependent state.
        if (paymentPagerAdapter != null) {
            setupPaymentPager(getView());
            paymentPagerAdapter.notifyDataSetChanged();
            paymentMethodPager.setCurrentItem(selectedPageIndex);
            // Picks the accessibility hint by input hardware: devices reporting KEYBOARD_NOKEYS
            // are told to swipe, others to use arrow keys.
            paymentMethodPager.setContentDescription(MobileFirstApplication.getAppContext().getResources()
                    .getConfiguration().keyboard == Configuration.KEYBOARD_NOKEYS ? "Please swipe with two fingers to switch between pages" :
                    "Please use the left or right arrows on your keyboard to switch between pages");
            MobileFirstApplication.getLogHandler().d(TAG, "pager content description: " + paymentMethodPager.getContentDescription());
            if (autoPayToggle.isChecked()) {
                enableAutoPayControls();
            } else {
                disableAutoPayControls();
            }

            updateAutoPayMessage(autoPayToggle.isChecked());
        }
    }

    private final String urlPath = "/mobileFirstSS/";


    /**
     * Stores any arguments sent from the Activity.
     */
    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            // initFragment depends on this field being set, since setValues and the pager setup
            // read it straight away.
            billAutoPayResponse = getArguments().getParcelable(BUNDLE_AUTO_PAY_RESPONSE);
        }
    }

    /**
     * All intialization code.
     */
    @Override
    public void initFragment(View parent) {
        super.initFragment(parent);
        // The order matters: views must be bound before setValues writes to them, and setValues
        // sets the toggle before setupListeners attaches its listener, so the initial value does
        // not fire the enable/disable logic.
        disableGlobalAnimation();
        bindViews(parent);
        setValues();
        setupListeners();
        // Applies the starting button state from the checkbox; with selectedPageIndex still 0, any
        // field check looks at the first saved method.
        updateButtonStates(autoPayCheckBox.isChecked());
        setupPaymentPager(parent);
        // Runs after setupPaymentPager so the indicator and first method are chosen once the pager
        // exists.
        setupPaymentMethods(parent);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getEventBus().isRegistered(this)) {
            getEventBus().unregister(this);
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map additionalInfo = new HashMap();
        // The flow-initiated flag goes in as the string "1"; tagPageView sends it with the page
        // name from getPage.
        additionalInfo.put("vzdl.events.flowinitiated", Integer.toString(1));
        return additionalInfo;
    }

    @Override
    public void tagPageView() {
        Map additionalInfo = getAdditionalInfoForAnalytics();
        getAnalyticsUtil().trackPageView(getPage(), additionalInfo);
    }

    private String getPage() {
        // A secondary action exists only when there is something to suspend, so its presence marks
        // an edit of existing autopay rather than a first setup.
        return billAutoPayResponse.getAutoPay().getSecondaryAction() != null ? "editAutopayPage" : "setupAutopayPage";
    }

    public void onEventMainThread(OnConfirmDialogEvent event) {
        // Only the suspend confirmation is handled; other confirmation ids posted on the bus are
        // ignored here.
        switch (event.getActionId()) {
            case SUSPEND:
                AutoPaySuspend autoPaySuspend = billAutoPayResponse.getAutoPay().getScreenValues().getSuspend();
                // Sends the suspend section's secondary action, the same one passed into the
                // dialog's ConfirmOperation in showSuspendDialog.
                autoPayPresenter.suspendAutoPay(autoPaySuspend.getSecondaryAction());
                break;

        }
    }

    public void onEventMainThread(EnabledState enabledState) {
        // Lets other components on the event bus set the agreement checkbox from outside this
        // fragment.
        autoPayCheckBox.setChecked(enabledState.isEnabled());
    }

    private void setupPaymentPager(View parentView) {
        paymentMethodPager = (PaymentMethodPager) parentView.findViewById(R.id.autoPayPaymentPager);
        // Each call creates a fresh adapter from the model's autopay view, so a model replaced by
        // onLatestResponse shows up on the next resume.
        paymentPagerAdapter = new AutoPayPagerAdapter(getChildFragmentManager(), billAutoPayResponse.getAutoPay());
        paymentMethodPager.setAdapter(paymentPagerAdapter);
        paymentMethodPager.addOnPageChangeListener(this);
        // Turning off padding clipping with a 60 px page margin lets neighbouring payment cards
        // show at the edges of the pager.
        paymentMethodPager.setClipToPadding(false);
        paymentMethodPager.setPageMargin(60);
    }

    /**
     * Sets references to the widgets from the view.
     *
     * @param parentView The parent view.
     */
    protected void bindViews(View parentView) {
        itemTitleText = (TextView) parentView.findViewById(R.id.itemTitle);
        itemMessageText = (TextView) parentView.findViewById(R.id.itemMessage);
        paymentDateText = (TextView) parentView.findViewById(R.id.paymentDateText);
        paymentDateSpinner = (FlexibleSpinner) parentView.findViewById(R.id.autoPaySpinner);
        autoPayCheckBox = (RoundRectCheckBox) parentView.findViewById(R.id.autoPayCheckBox);
        agreeText = (MFTextView) parentView.findViewById(R.id.autoPayAgreeText);
        autoPayMessageText = (MFTextView) parentView.findViewById(R.id.autoapyMsgTextView);
        bottomMessageText = (MFTextView) parentView.findViewById(R.id.autoPayBottomMsgTextView);
        termsLabel = (MFTextView) parentView.findViewById(R.id.autoPayTnCLabel);
        addPaymentMethodText = (MFTextView) parentView.findViewById(R.id.addPaymentMethodTextView);
        saveButton = (RoundRectButton) parentView.findViewById(R.id.autoPaySaveButton);
        suspendButton = (RoundRectButton) parentView.findViewById(R.id.suspendButton);
        autoPayToggle = (MFSwitchCompact) parentView.findViewById(R.id.toggleButton);
        overlayView = parentView.findViewById(R.id.overlayView);
        // The header is bound here along with the other widgets because setValues writes the title
        // and messages into it.
        headerView = (MFHeaderView) parentView.findViewById(R.id.headerContainer);
    }

    private MFHeaderView headerView;

    /**
     * Sets all the proper values in the views.
     */
    private void setValues() {
        AutoPayScreenValues values = billAutoPayResponse.getAutoPay().getScreenValues();
        AutoPayLabels labels = values.getLabels();
        AutoPayTurnAutoMap turnAutoMap = values.getTurnAutoMap();
        final AutoPayTerms terms = values.getTerms();
        headerView.setTitle(labels.getTitle());
        // Allows up to ten lines so long server-supplied header messages are not cut short.
        headerView.getMessage().setMaxLines(10);
        headerView.setMessage(labels.getMessage());
        // The extra detail line is only made visible when the labels carry one; otherwise it keeps
        // whatever visibility the layout gives it.
        if (labels.getAddDetail() != null) {
            headerView.getSub_sub_Message().setVisibility(View.VISIBLE);
            headerView.getSub_sub_Message().setText(labels.getAddDetail());
        }
        itemTitleText.setText(turnAutoMap.getLabel());
        itemMessageText.setText(turnAutoMap.getOnText());
        autoPayToggle.setLabel(turnAutoMap.getOnText());
        // On API 19 and below the switch gets an explicit 50 dp minimum width.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            autoPayToggle.setSwitchMinWidth(CommonUtils.dpToPx(getContext(), 50));
        }
        // Called before updateCheckBoxDescription at the end, so the agreement texts it fills are
        // in place when the checkbox description is built.
        setupTermsLink(terms);
        // The change listener is not attached yet, so this sets the initial state without running
        // enableAutoPayControls or disableAutoPayControls.
        BillViewHelper.setSwitchChecked(autoPayToggle, getContext(), turnAutoMap.getEnabled());
        setupPaymentDates(values);
        setupSaveAndSuspend();
        setupAddPaymentMethod();
        setTitle(billAutoPayResponse.getHeader());
        updateCheckBoxDescription();
    }

    private void setupAddPaymentMethod() {
        // Three cases: a selected action turns the text into an underlined link that runs the
        // action; otherwise a footnote label is shown as plain text; otherwise the view is hidden.
        if (billAutoPayResponse.getAutoPay().getSelectedAction() != null) {
            addPaymentMethodText.setVisibility(View.VISIBLE);
            final OpenPageAction selectedAction = billAutoPayResponse.getAutoPay().getSelectedAction();
            addPaymentMethodText.setText(selectedAction.getTitle());
            LinkTextHelper.underlineText(addPaymentMethodText, Color.BLACK, selectedAction.getTitle());
            addPaymentMethodText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    autoPayPresenter.executeAction(selectedAction);
                }
            });
        } else if(billAutoPayResponse.getAutoPay().getScreenValues().getLabels().getAddFootnote() != null){
            addPaymentMethodText.setVisibility(View.VISIBLE);
            addPaymentMethodText.setText(billAutoPayResponse.getAutoPay().getScreenValues().getLabels().getAddFootnote());
        }else {
            addPaymentMethodText.setVisibility(View.GONE);
        }
    }

    private void setupTermsLink(final AutoPayTerms terms) {
        // The terms link is wired only when the model carries a retry button, whose prefix and
        // title become the agreement text and the underlined terms label.
        if (billAutoPayResponse.getAutoPay().getRetryButton() != null) {
            final TextButtonOpenPageAction retryButton = billAutoPayResponse.getAutoPay().getRetryButton();
            agreeText.setText(retryButton.getTitlePrefix());
            LinkTextHelper.underlineText(termsLabel, Color.BLACK, retryButton.getTitle());
            termsLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTerms(terms);
                }
            });
        }
    }

    private void openTerms(AutoPayTerms terms) {
        // Wraps the terms in a response with the page type, heading and the screen's presentation
        // style, and publishes it so the presenter layer opens the terms page.
        TermsAndConditionsResponse tnc = new TermsAndConditionsResponse
                (terms.getPageType(), terms.getTncLabels().getScreenHeading(), billAutoPayResponse.getPresentationStyle(), terms);
        basePresenter.publishResponseEvent(tnc);
    }

    private void setupSaveAndSuspend() {
        final AutoPayViewModel viewModel = billAutoPayResponse.getAutoPay();
        if (billAutoPayResponse.getAutoPay().getPrimaryAction() != null) {
            saveButton.setText(billAutoPayResponse.getAutoPay().getPrimaryAction().getTitle());
        }
        // The save listener is attached even when there is no primary action to take its title
        // from; the button then keeps its layout text.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAutoPay(viewModel);
            }
        });
        if (viewModel.getSecondaryAction() != null) {
            OpenPageAction action = viewModel.getSecondaryAction();
            Map logMap = new HashMap();
            logMap.put("vzdl.events.flowcompleted", Integer.toString(1));
            // The titles are lowercased for analytics; for a title "Suspend" the link name is
            // "suspend" and the page link name is "/mf/my bill/autopay/suspend|suspend".
            logMap.put("vzdl.page.linkName", action.getTitle().toLowerCase());
            logMap.put("vzdl.page.pageLinkName", "/mf/my bill/autopay/" + action.getTitle().toLowerCase() + "|" + action.getTitle().toLowerCase());
            action.setLogMap(logMap);
            suspendButton.setVisibility(View.VISIBLE);
            suspendButton.setText(action.getTitle());
            final AutoPaySuspend autoPaySuspend = billAutoPayResponse.getAutoPay().getScreenValues().getSuspend();
            // Tapping suspend only opens a confirmation; the presenter call happens later in
            // onEventMainThread.
            suspendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSuspendDialog(autoPaySuspend);
                }
            });
        }
    }

    private void submitAutoPay(AutoPayViewModel viewModel) {
        String paymentMode = this.paymentDateSpinner.getSelectedItem().toString();
        // Keeps only the digits of the chosen entry, so "15th" becomes "15"; an entry with no
        // digits ends up empty and stops the save with a toast.
        paymentMode = paymentMode.replaceAll("[\\D]", "");
        paymentMode = paymentMode.trim();
        if (StringUtils2.isEmpty(paymentMode) || paymentMode == null) {
            Toast.makeText(getContext(), "Payment date can not be empty, select another date", Toast.LENGTH_SHORT).show();
            return;
        }
        final OpenPageAction action = viewModel.getPrimaryAction();
        trackAutoPayAction(action, paymentMode);
        autoPayPresenter.trackAction(action);
        // The request body combines the date digits, the primary action's page type, the toggle
        // state and the selected saved method.
        final String message = AutoPayRequestBuilder.buildAutoPayRequestJson(paymentMode,action.getPageType(),autoPayToggle.isChecked(), selectedPaymentMethod);
        String url=null;
        // The server base depends on ApnFlags.apnRequired; the final URL is that base plus
        // "/mobileFirstSS/" plus the action's page type.
        if (ApnFlags.apnRequired)
             url = MVMRCConstants.mfServerURL + "/mobileFirstSS/";
        else
            url = MVMRCConstants.MVM_MF_URL + "/mobileFirstSS/";

        FileLogger2.debug(TAG, " url --> " + url + action.getPageType() + " requestParam " + message );
        final Request request = new RequestBuilder2(networkRequestor).createRequest(Request.Method.POST, url + action.getPageType(), message, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                if (o != null) {
                    basePresenter.hideProgressSpinner();
                    FileLogger2.debug(TAG, "onResponse: " +o);
                    String mappingData = (String) o;
                    // A parsed page with a popup gets a confirmation dialog and a cache update
                    // from the autopay settings; any other reply goes through
                    // handleAutoPayResponse.
                    PageResponse4 pageResponse = BillSettingsMapper.parseBillSettings(mappingData);
                    if (pageResponse!=null && BillSettingsMapper.hasPopup(pageResponse)) {
                        ConfirmOperation confirmOperation = BillSettingsMapper.buildConfirmOperation(pageResponse);
                        showConfirmationDialog(confirmOperation);
                        startResponseService(getContext(), mappingData, BillSettingsMapper.parseAutoPaySettings(mappingData));
                    } else {
                        handleAutoPayResponse(o);
                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                basePresenter.hideProgressSpinner();
            }
        });
        // 60-second timeout, one retry and a backoff multiplier of 1.0, so the retry waits just as
        // long.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        networkRequestor.addToRequestQueue(request);
        // The spinner is shown after queuing; the success and error listeners above hide it.
        basePresenter.displayProgressSpinner();
    }

    private void handleAutoPayResponse(Object o) {
        try {
            String mappingData = (String) o;
            // Bill settings responses update the cache and are shown by the current-bill
            // presenter; any other response type is published as an event.
            BaseResponse billSettingsResponse = PageConverterLoader.buildPageResponse(mappingData, null);
            if (billSettingsResponse instanceof BillSettingsResponseModel) {
                startResponseService(getContext(), mappingData, (BillSettingsResponseModel) billSettingsResponse);
                updateCurrentBill((BillSettingsResponseModel) billSettingsResponse);
            } else {
                basePresenter.publishResponseEvent(billSettingsResponse);
            }
        } catch (SessionTimeOut sessionTimeOut) {
            sessionTimeOut.printStackTrace();
        } catch (ResourceConsumingException e) {
            //Skiping this exception
        }
    }

    private void startResponseService(Context context, String mappingData, BaseResponse response) {
        // Returns quietly when the fragment is no longer attached, since an Intent cannot be built
        // without a context.
        if (context == null) return;
        final Intent serviceWrapperIntent = new Intent(context, ServerResponseProcessorService.class);
        // The raw data and parsed response are cached in SessionStore2, and only the returned uuid
        // goes into the intent, together with the page type and repository name the service needs.
        serviceWrapperIntent.putExtra("uuid", SessionStore2.cacheResponse(mappingData, response));
        serviceWrapperIntent.putExtra("operation", "update");
        serviceWrapperIntent.putExtra("data", response.getPageType());
        serviceWrapperIntent.putExtra("repositoryType", "PageRepositoryCache");
        context.startService(serviceWrapperIntent);

    }

    private void updateCurrentBill(BillSettingsResponseModel billSettiingsResponse) {
        if (!SessionStore2.getInstance().isFabVisible()) {
            currentBillPresenter.showBillSettings(billSettiingsResponse);
        } else {
            currentBillPresenter.showBillSettings(billSettiingsResponse);
        }
    }

    private void trackAutoPayAction(OpenPageAction action, String paymentSpinnerValue) {
        Map logMap = new HashMap();
        StringBuilder stringBuilder = new StringBuilder();
        // The link name records the toggle state before the action title, for example "AutoPay
        // ON:Save".
        if (autoPayToggle.isChecked()) {
            stringBuilder.append("AutoPay ON");
            stringBuilder.append(":");
        } else {
            stringBuilder.append("AutoPay OFF");
            stringBuilder.append(":");
        }
        logMap.put("vzdl.page.linkName", stringBuilder.toString() + action.getTitle());
        logMap.put("vzdl.events.flowcompleted", Integer.toString(1));
        action.setLogMap(logMap);
    }

    private ConfirmationDialogFragment showConfirmationDialog(final ConfirmOperation confirmOperation) {
        ConfirmationDialogFragment confirmationDialog;
        // Styles are passed as null, so the dialog is built without a custom style.
        confirmationDialog = ConfirmationDialogFragment.newInstance(createDataDialog(confirmOperation, null));
        confirmationDialog.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {

            @Override
            public void onConfirmButtonPressed(BaseDialogFragment baseDialogFragment) {
                   // Confirm sends the primary action and cancel sends the secondary action, both
                   // through the same saveAutoPay call.
                   autoPayPresenter.saveAutoPay(confirmOperation.getPrimaryAction());
            }

            @Override
            public void onCancelButtonPressed(BaseDialogFragment baseDialogFragment) {
                autoPayPresenter.saveAutoPay(confirmOperation.getSecondaryAction());
            }
        });
        // Without an activity there is no fragment manager, so the dialog is returned unshown and
        // no page view is tracked.
        if (getActivity() == null) {
            return confirmationDialog;
        }
        confirmationDialog.show(getActivity().getSupportFragmentManager(), "confirmationDialogTag");
        final Map<String, Object> logData1 = createCompletionAnalytics();
        // The page view uses the confirmation's page type with the enrollment-completed flag from
        // createCompletionAnalytics.
        getAnalyticsUtil().trackPageView(confirmOperation.getPageType(), logData1);

        return confirmationDialog;
    }

    private DataDialog createDataDialog(ConfirmOperation confirmOperation, StylesDataDialog styles) {

        DataDialog.Builder ddBuilder;
        // A cancel button is offered only when the operation has a secondary action; otherwise the
        // dialog has just the OK label.
        if (confirmOperation.getSecondaryAction() != null) {
            ddBuilder = new DataDialog.Builder(
                    confirmOperation.getConfirmationId(),
                    confirmOperation.getTitle(),
                    confirmOperation.getMessage())
                    .okLabel(confirmOperation.getPrimaryAction().getTitle())
                    .cancelLabel(confirmOperation.getSecondaryAction().getTitle());
        } else {
            ddBuilder = new DataDialog.Builder(
                    confirmOperation.getConfirmationId(),
                    confirmOperation.getTitle(),
                    confirmOperation.getMessage())
                    .okLabel(confirmOperation.getPrimaryAction().getTitle()).withCancel(false);
        }

        ddBuilder.styles(styles);
        return ddBuilder.build();
    }

    private void showSuspendDialog(AutoPaySuspend suspend) {
        // Uses the suspend section's page type, title and message and tags the operation with
        // SUSPEND so the resulting event can be recognised.
        ConfirmOperation operation = new ConfirmOperation(suspend.getPageType(), suspend.getTitle(), suspend.getSecondaryAction(), suspend.getPrimaryAction());
        operation.setMessage(suspend.getMessage());
        operation.setConfirmationId(SUSPEND);
        displayConfirmationDialog(operation);
    }

    private void setupPaymentDates(AutoPayScreenValues screenValues) {
        AutoPayPmtDateMap pmtDateMap = screenValues.getPmtDateMap();
        final String[] paymentDates = pmtDateMap.getDays();
        paymentDateText.setText(pmtDateMap.getLabel());
        ArrayAdapter adapter;
        if (pmtDateMap.getFormattedDays() != null) {
            // The adapter shows the formatted days when present, otherwise a resource array. The
            // selection index below comes from the raw days, so the two lists must share
            // positions.
            adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_list_item, pmtDateMap.getFormattedDays());
        } else {
            adapter = new ArrayAdapter<CharSequence>(getActivity(), R.layout.spinner_list_item,
                    getResources().getStringArray(R.array.autoPayDummyDates));
        }

        paymentDateSpinner.setAdapter(adapter);
        String selectedDateValue = screenValues.getPmtDateMap().getValue();
        // The preselection is skipped when there are no raw days, leaving the spinner on its
        // default item.
        if (paymentDates != null && paymentDates.length > 0) {
            List<String> paymentDatesList = Arrays.asList(paymentDates);
            int dateIndex = paymentDatesList.indexOf(selectedDateValue);
            paymentDateSpinner.setSelection(dateIndex, true);

        }

    }

    private void setupListeners() {
        autoPayToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @TargetApi(16)
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Re-applies the switch styling through the helper on every change, then updates
                // the message and enables or disables the form.
                BillViewHelper.setSwitchChecked(autoPayToggle, getContext(), checked);
                updateAutoPayMessage(checked);

                if (checked) {
                    enableAutoPayControls();
                } else {
                    disableAutoPayControls();
                }

                // When the selected method has a description, the save button is set to state 2
                // whichever way the toggle moved.
                if (hasSelectedMethodDetail()) {
                    saveButton.setButtonState(2);
                }
            }
        });
        autoPayCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RoundRectCheckBox checkBox, boolean isChecked) {
                // Rebuilds the accessibility description so it reflects the new checked state
                // before the button states change.
                updateCheckBoxDescription();
                updateButtonStates(isChecked);
            }
        });
    }

    private void updateAutoPayMessage(boolean checked) {
        // The message shows the off text only when the toggle is checked and that text is
        // non-empty; in every other case the view is hidden.
        if (StringUtils2.isNotEmpty(billAutoPayResponse.getAutoPay().getScreenValues().getTurnAutoMap().getOffText())) {
            if (checked) {
                autoPayMessageText.setText(billAutoPayResponse.getAutoPay().getScreenValues().getTurnAutoMap().getOffText());
                autoPayMessageText.setVisibility(View.VISIBLE);

            } else {
                autoPayMessageText.setVisibility(View.GONE);
            }
        } else {
            autoPayMessageText.setVisibility(View.GONE);
        }
    }

    private void updateButtonStates(boolean hasAgreed) {
        // Agreeing sets save to state 2 and the suspend button, if there is one, to state 1 and
        // enabled, then lets refreshFieldState disable fields for the selected method; not
        // agreeing sets both to state 3 and disables save.
        if (hasAgreed) {
            saveButton.setButtonState(2);
            if (billAutoPayResponse.getAutoPay().getSecondaryAction() != null) {
                suspendButton.setButtonState(1);
                suspendButton.setEnabled(true);
            }
            refreshFieldState();
        } else {
            saveButton.setButtonState(3);
            saveButton.setEnabled(false);
            if (billAutoPayResponse.getAutoPay().getSecondaryAction() != null) {
                suspendButton.setButtonState(3);
            }
        }
    }

    private void updateCheckBoxDescription() {
        if (agreeText.getText() != null && termsLabel.getText() != null) {
            StringBuilder builder = new StringBuilder().append(agreeText.getText().toString()).append(termsLabel.getText());
            autoPayCheckBox.setContentDescription(AccessibilityHelper.getContentDescriptionForCheckBox(autoPayCheckBox.isChecked(), builder.toString()));
            autoPayCheckBox.setDescription(AccessibilityHelper.getContentDescriptionForCheckBox(autoPayCheckBox.isChecked(), builder.toString()).toString());
        }
    }

    /**
     * Re-enables every control the off state greys out, posts SelectionHolder(true) to
     * subscribers, and then lets the selected method's flags decide whether the date and agreement
     * fields stay usable.
     */
    private void enableAutoPayControls() {
        paymentDateSpinner.setEnabled(true);
        paymentDateSpinner.setBackground(ResourceUtils2.getDrawable(getContext(), R.drawable.drop_down_state_normal));
        autoPayCheckBox.setEnabled(true);
        autoPayCheckBox.setClickable(true);
        termsLabel.setEnabled(true);
        termsLabel.setTextColor(getResources().getColor(R.color.black));
        agreeText.setEnabled(true);
        agreeText.setTextColor(getResources().getColor(R.color.black));
        addPaymentMethodText.setEnabled(true);
        paymentMethodPager.setPaginEnabled(true);
        overlayView.setVisibility(View.GONE);
        if (paymentMethodIndicator != null) {
            paymentMethodIndicator.setVisibility(View.VISIBLE);
        }
        getEventBus().post(new SelectionHolder(true));
        if (isSelectedMethodDisabled()) {
            disableAutoPayFields();
        } else {
            enableAutoPayFields();
        }
    }

    /**
     * Paging, the date spinner and the add-method link are disabled and the overlay covers the
     * form. The date and agreement fields are disabled as well only for a method with a
     * description, an active-autopay method, or when there is no suspend action.
     */
    private void disableAutoPayControls() {
        paymentDateSpinner.setEnabled(false);
        paymentDateSpinner.setBackground(ResourceUtils2.getDrawable(getContext(), R.drawable.drop_down_state_disabled));
        paymentMethodPager.setPaginEnabled(false);
        addPaymentMethodText.setEnabled(false);
        overlayView.setVisibility(View.VISIBLE);
        if (paymentMethodIndicator != null) {
            // INVISIBLE rather than GONE keeps the indicator's space so the layout does not shift
            // when autopay is turned back on.
            paymentMethodIndicator.setVisibility(View.INVISIBLE);
        }
        getEventBus().post(new SelectionHolder(false));

        if (hasSelectedMethodDetail() || isSelectedMethodDisabled() || hasNoSuspendAction()) {
            disableAutoPayFields();
        }
    }

    private void disableAutoPayFields() {
        paymentDateSpinner.setEnabled(false);
        paymentDateSpinner.setBackground(ResourceUtils2.getDrawable(getContext(), R.drawable.drop_down_state_disabled));
        autoPayCheckBox.setEnabled(false);
        autoPayCheckBox.setClickable(false);
        // Unchecks the agreement, so the user has to agree again once the fields are re-enabled.
        autoPayCheckBox.setChecked(false);
        termsLabel.setEnabled(false);
        termsLabel.setTextColor(getResources().getColor(R.color.grey));
        termsLabel.setBackgroundColor(Color.TRANSPARENT);
        agreeText.setEnabled(false);
        agreeText.setTextColor(getResources().getColor(R.color.grey));
    }

    private void enableAutoPayFields() {
        paymentDateSpinner.setEnabled(true);
        paymentDateSpinner.setBackground(ResourceUtils2.getDrawable(getContext(), R.drawable.drop_down_state_normal));
        autoPayCheckBox.setEnabled(true);
        autoPayCheckBox.setClickable(true);
        termsLabel.setEnabled(true);
        termsLabel.setTextColor(getResources().getColor(R.color.black));
        agreeText.setEnabled(true);
        agreeText.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * True when the model offers no secondary action, which is the suspend action.
     */
    private boolean hasNoSuspendAction() {
        return billAutoPayResponse.getAutoPay().getSecondaryAction() == null;
    }

    private void setupPaymentMethods(View parentView) {
        // With no saved methods nothing is selected and the indicator stays null.
        if (billAutoPayResponse.getAutoPay().hasSavedMethods()) {
            // The first saved method is selected to match the pager's starting page and the
            // default selectedPageIndex of 0.
            selectedPaymentMethod = billAutoPayResponse.getAutoPay().getSavedMethod(0);
            updateBottomMessage(selectedPaymentMethod);
            paymentMethodIndicator = (MFViewPagerIndicator) parentView.findViewById(R.id.autoPayPaymentMethodsIndicator);
            paymentMethodIndicator.setIndicatorCount(billAutoPayResponse.getAutoPay().getSavedMethods().size());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the index, selected method, footer message and indicator in step with the visible
        // page, then enables or disables the fields for that method.
        selectedPageIndex = position;
        selectedPaymentMethod = billAutoPayResponse.getAutoPay().getSavedMethod(selectedPageIndex);
        updateBottomMessage(selectedPaymentMethod);
        paymentMethodIndicator.updatePageIndicator(position);

        if (isSelectedMethodDisabled() || hasSelectedMethodDetail()) {
            disableAutoPayFields();
        } else {
            enableAutoPayFields();
        }
    }

    private void updateBottomMessage(AutoPaySavedPaymentMethod saveMethod) {
        // The footer is shown only for the default account and only when the footer text is
        // non-empty; otherwise it is cleared and hidden.
        if (saveMethod.getAccntLabels().isDefaultAccount()) {
            if (StringUtils2.isNotEmpty(billAutoPayResponse.getAutoPay().getFooterText())) {
                bottomMessageText.setText(billAutoPayResponse.getAutoPay().getFooterText());
                bottomMessageText.setVisibility(View.VISIBLE);
            } else {
                bottomMessageText.setText("");
                bottomMessageText.setVisibility(View.GONE);
            }

        } else {
            bottomMessageText.setText("");
            bottomMessageText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void refreshFieldState() {
        // Only disables, never enables, so fields already disabled by other checks stay disabled.
        if (hasSelectedMethodDetail() || isSelectedMethodDisabled()) {
            disableAutoPayFields();
        }
    }

    private boolean hasSelectedMethodDetail() {
        // The hasSavedMethods guard comes first so getSavedMethod is never called on an empty
        // list.
        return billAutoPayResponse.getAutoPay().hasSavedMethods()
                && billAutoPayResponse.getAutoPay().getSavedMethod(selectedPageIndex).getAccntLabels().getDescription() != null;
    }

    private boolean isSelectedMethodDisabled() {
        // Despite the name, this is true when the selected saved method's labels report autopay as
        // active.
        return billAutoPayResponse.getAutoPay().hasSavedMethods()
                && billAutoPayResponse.getAutoPay().getSavedMethod(selectedPageIndex).getAccntLabels().isAutoPayActive();
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        if (response != null && response instanceof BillAutoPayResponseModel) {
            // Replaces the model, pushes it into the existing adapter, and writes it back into the
            // arguments so a recreated fragment loads this newer copy instead of the original.
            billAutoPayResponse = (BillAutoPayResponseModel) response;
            if (paymentPagerAdapter != null) {
                paymentPagerAdapter.setAutoPayModel(billAutoPayResponse.getAutoPay());
            }
            if (getArguments() != null) {
                getArguments().putParcelable(BUNDLE_AUTO_PAY_RESPONSE, billAutoPayResponse);
            }
        }
    }

    private HashMap<String, Object> createCompletionAnalytics() {
        final HashMap<String, Object> logData = new HashMap<>();
        // Flags enrollment as completed with the integer 1; it is sent with the confirmation
        // dialog's page view.
        logData.put("vzwi.mvmapp.autoPayEnrollCompleted", 1);
        return logData;
    }

    @Override
    public String getPageType() {
        // Fixed identifier this fragment reports as its page type.
        return "SetupAutoPayWithPaymentMethodsFragment";
    }
}
