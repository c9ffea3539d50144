/*
 * Renders an upgrade-details page from an UpgradeDetailsResponseModel and drives the next step.
 * initFragment inflates the layout, bindViews looks up the views and wires the upgrade button, and
 * updateContent fills each section whose part of the model is present. Those sections are the
 * header texts, the progress bars with the eligibility label, the footer link, the price breakdown
 * list and an optional send-or-keep list. Clicking the footer link or the upgrade button saves the
 * list's current selection and attaches a logging map to the chosen action. It then either posts
 * an event that replaces this fragment with another page or asks upgradePresenter to upgrade the
 * device.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.upgradedetails.UpgradeDetailsResponseModel;

import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass. Use the {@link UpgradeDetailsFragment#newInstance} factory
 * method to create an instance of this fragment.
 */

public class UpgradeDetailsFragment extends ProgressContainerFragment {

    MFTextView textView_header;
    MFTextView messageText;
    MFTextView deviceMessageView;
    MFTextView textOne;
    MFTextView textTwo;
    MFTextView eligibleText;
    MFTextView footerText;

    View arrowView;

    SeekBar updateBar;

    RecyclerView sendOrKeepRecycler;

    RecyclerView recyclerView;
    RoundRectButton upgradeButton;
    ProgressBar progressBar;

    /**
     * Used for action logging and tracking, and for the upgradeDevice request.
     */
    ActionExecutor5 upgradePresenter;

    UpgradeDetailsResponseModel responseModel;

    /**
     * Set from the details content when a device message is shown. At click time it is overwritten
     * by the list's selected device id when that id is non-null.
     */
    String selectedDeviceId;

    /**
     * Starts as the page's "UpgradeButton" action. onUpgradeClicked replaces it with the list's
     * selected action whenever a send-or-keep list exists.
     */
    ActionMapModel selectedAction;
    /**
     * -1 means no row is selected. The value is copied from the adapter on each click, so a later
     * updateContent passes the earlier selection to the new PricingAdapter and does not disable
     * the button.
     */
    private int selectedPosition = -1;

    private String separator = "&#x7c;";
    PricingAdapter sendOrKeepAdapter;


    @Override
    public void initFragment(View view) {

        View v = getLayout(AppResources10.Layout2.layout_purchasing_upgrade_details, (ViewGroup) view);
        // bindViews must run first because updateContent writes into the view fields it assigns.
        bindViews(v);
        updateContent();
        super.initFragment(view);
    }

    private void bindViews(View v) {
        textView_header = (MFTextView) v.findViewById(AppResources10.Id.textView_upgrade_details_header);
        messageText = (MFTextView) v.findViewById(AppResources10.Id.textView_upgrade_details_message);
        deviceMessageView = (MFTextView) v.findViewById(AppResources10.Id.textView_upgrade_device_message);
        textOne = (MFTextView) v.findViewById(AppResources10.Id.textView_upgrade_text_one);
        textTwo = (MFTextView) v.findViewById(AppResources10.Id.textView_upgrade_text_two);
        eligibleText = (MFTextView) v.findViewById(AppResources10.Id.textView_upgrade_eligible);
        footerText = (MFTextView) v.findViewById(AppResources10.Id.upgrade_details_footer);

        arrowView = (View) v.findViewById(AppResources10.Id.arrow);

        recyclerView = (RecyclerView) v.findViewById(AppResources10.Id.recycler_view_upgrade_payment_info);
        sendOrKeepRecycler = (RecyclerView) v.findViewById(AppResources10.Id.recycler_view_upgrade_send_or_keep_phone);
        upgradeButton = (RoundRectButton) v.findViewById(AppResources10.Id.btn_primary_upgrade_details);
        progressBar = (ProgressBar) v.findViewById(AppResources10.Id.progress_bar_upgrade_details);
        updateBar = (SeekBar) v.findViewById(AppResources10.Id.upgrade_update_bar);
        upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUpgradeClicked();
            }
        });

    }


    @Override
    public void injectFragment() {

        // Injection goes through the application's dependency graph, which is the path by which
        // the injected fields here, such as upgradePresenter, get their values.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    public static Fragment newInstance(UpgradeDetailsResponseModel responseModel) {

        // As in the other fragments, the model is kept both in a field and in the arguments under
        // getPageType(), so updateContent can recover it after recreation.
        UpgradeDetailsFragment fragment = new UpgradeDetailsFragment();
        fragment.setResponseModel(responseModel);
        Bundle args = new Bundle();
        args.putParcelable(fragment.getPageType(), responseModel);
        fragment.setArguments(args);

        return fragment;

    }

    private void setResponseModel(UpgradeDetailsResponseModel responseModel) {
        this.responseModel = responseModel;
    }

    /**
     * responseModel is taken from the arguments when it is not already set. Each section
     * is filled only when its part of the model is present.
     */
    private void updateContent() {

        // Later steps read responseModel directly, so it must be available either here or from
        // newInstance.
        if (responseModel == null && getArguments() != null) {
            responseModel = getArguments().getParcelable(getPageType());
        }

        if (responseModel.getPageContent() != null) {
            setTitle(CommonUtils.notNull(responseModel.getPageContent().getHeader()));
            textView_header.setText(CommonUtils.notNull(responseModel.getPageContent().getTitle()));

            if (responseModel.getPageContent().getSubTitle() != null) {

                // The subtitle is marked up by toHtmlBold and then parsed with Html.fromHtml, so
                // the bold parts show as styled text.
                String bodyText = CommonUtils.toHtmlBold(responseModel.getPageContent().getSubTitle());
                messageText.setText(Html.fromHtml(bodyText));

            }
        }

        if (responseModel.getDetailsData() != null) {

            if (responseModel.getDetailsData().getDetailsContent() != null) {

                // Both helpers read getDetailsContent() without checking it, so they are called
                // only inside this non-null branch.
                bindProgress();
                bindFooter();

                // A null or empty device message hides the view and leaves selectedDeviceId
                // unchanged.
                if (responseModel.getDetailsData().getDetailsContent().getDeviceMessage() != null && !responseModel.getDetailsData().getDetailsContent().getDeviceMessage().equals("")) {

                    deviceMessageView.setText(CommonUtils.notNull(responseModel.getDetailsData().getDetailsContent().getDeviceMessage()));
                    selectedDeviceId = responseModel.getDetailsData().getDetailsContent().getDeviceId();

                } else {
                    deviceMessageView.setVisibility(View.GONE);
                }

                if (responseModel.getDetailsData().getDetailsContent().getPriceBreakdown() != null) {

                    PriceBreakdownAdapter3 priceBreakdownAdapter = new PriceBreakdownAdapter3(
                            responseModel.getDetailsData().getDetailsContent().getPriceBreakdown());

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    recyclerView.setAdapter(priceBreakdownAdapter);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setHasFixedSize(true);
                    // The breakdown list has a fixed size and does not take part in nested
                    // scrolling.
                    recyclerView.setNestedScrollingEnabled(false);
                }

                // When page content or the "UpgradeButton" entry is missing, the button is hidden
                // and selectedAction stays null, so a click would rely only on the send-or-keep
                // list.
                if (responseModel.getPageContent() != null && responseModel.getPageContent().getButtonByName("UpgradeButton") != null) {
                    upgradeButton.setText(CommonUtils.notNull(responseModel.getPageContent().getButtonByName("UpgradeButton").getTitle()));
                    selectedAction = responseModel.getPageContent().getButtonByName("UpgradeButton");
                } else {
                    upgradeButton.setVisibility(View.GONE);
                }

                if (responseModel.getDetailsData().getDetailsContent().getSendOrKeepList() != null) {

                    // Passing selectedPosition lets a selection saved before leaving the page
                    // appear again when the list is rebuilt.
                    sendOrKeepAdapter = new PricingAdapter(
                            responseModel.getDetailsData().getDetailsContent().getSendOrKeepList(), getContext(), selectedPosition);
                    ListDividerDecoration dividerItemDecoration = new ListDividerDecoration(getContext(), 1);
                    sendOrKeepRecycler.setAdapter(sendOrKeepAdapter);
                    sendOrKeepRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                    sendOrKeepRecycler.addItemDecoration(dividerItemDecoration);
                    sendOrKeepRecycler.setHasFixedSize(true);
                    sendOrKeepRecycler.setNestedScrollingEnabled(false);

                    // Nothing selected yet: keep the upgrade button from being used
                    if (selectedPosition < 0) {
                        upgradeButton.setButtonState(3);
                    }
                }
            }

        }

    }

    /**
     * Each text goes through toHtmlBold, and a null result leaves that view's text unchanged.
     * footerLink is final because the click listener below captures it.
     */
    private void bindFooter() {

        String bodyTextOne = CommonUtils.toHtmlBold(responseModel.getDetailsData().getDetailsContent().getTextOne());
        String bodyTextTwo = CommonUtils.toHtmlBold(responseModel.getDetailsData().getDetailsContent().getTextTwo());
        final String footerLink = responseModel.getDetailsData().getDetailsContent().getFooterLink();

        if (bodyTextOne != null) {
            textOne.setText(Html.fromHtml(bodyTextOne));
        }

        if (bodyTextTwo != null) {
            textTwo.setText(Html.fromHtml(bodyTextTwo));
        }

        if (footerLink != null) {
            footerText.setText(footerLink);
            footerText.setVisibility(View.VISIBLE);
        }

        // The footer turns into a clickable link only when the button map has an
        // "AnnualAgreementLink" entry. The colour and listener are applied even when footerLink is
        // null.
        if (responseModel.getDetailsData().getDetailsContent().getButtonMap() != null) {

            if (responseModel.getDetailsData().getDetailsContent().getButtonMap().get("AnnualAgreementLink") != null) {

                footerText.setTextColor(Color.parseColor("#0066cc"));

                footerText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The map's action is logged, the list selection is saved, and the model's
                        // page type is set to "AnnualAgreementLink". The fragment is then replaced
                        // with an AgreementLinkFragment for getAgreementLinkPage(), with
                        // responseModel passed along.
                        upgradePresenter.logAction(responseModel.getDetailsData().getDetailsContent().getButtonMap().get
                                ("AnnualAgreementLink"), getPageType());
                        if (sendOrKeepAdapter != null) {
                            selectedPosition = sendOrKeepAdapter.getSelectedItemPosition();
                        }
                        responseModel.setPageType("AnnualAgreementLink");

                        if (selectedAction != null) {

                            if (footerLink != null) {

                                // The footer text is used as the link name, and the action is
                                // tracked only when both an action and a footer link exist.
                                HashMap<String, String> logMap = new HashMap<String, String>();
                                logMap.put("vzdl.page.linkName", footerLink);
                                selectedAction.setLogMap(logMap);
                                upgradePresenter.trackAction(selectedAction);
                            }

                        }
                        getEventBus().post(ResponseHandlingEvent.createEventToReplaceFragment(
                                AgreementLinkFragment.newInstance(responseModel.getAgreementLinkPage()), responseModel));

                    }

                });
            }
        }
    }

    /**
     * Progress values arrive as strings and are parsed with Integer.parseInt, so a non-numeric
     * value throws NumberFormatException.
     */
    private void bindProgress() {

        if (responseModel.getDetailsData().getDetailsContent().getProgress() != null) {
            progressBar.setProgress(Integer.parseInt(responseModel.getDetailsData().getDetailsContent().getProgress()));
        }

        final String progressValue = responseModel.getDetailsData().getDetailsContent().getEligibleProgress();

        if (progressValue != null) {
            // The eligible value sets the secondary progress of the bar and the position of the
            // seek bar, and positionEligibleLabel uses that seek bar position.
            progressBar.setSecondaryProgress(Integer.parseInt(progressValue));
            updateBar.setProgress(Integer.parseInt(progressValue));

            if (responseModel.getDetailsData().getDetailsContent().getEligibleLabel() != null) {

                eligibleText.setText(responseModel.getDetailsData().getDetailsContent().getEligibleLabel());

                eligibleText.setVisibility(View.VISIBLE);
                arrowView.setVisibility(View.VISIBLE);

                // The label can only be placed once updateBar has been measured, so the work waits
                // for a global layout. The listener then removes itself so it runs only once.
                updateBar.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {

                            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                            @Override
                            public void onGlobalLayout() {
                                // For example, progress 45 of max 100 gives a ratio of 0.45. With
                                // a thumb offset of 16 and a measured width of 632, the usable
                                // width is 632 - 32 = 600, so the thumb centre lands at 16 + 600 *
                                // 0.45 = 286.
                                final float progress = updateBar.getProgress();
                                final float max = updateBar.getMax();
                                final int dx = updateBar.getThumbOffset() * 2;
                                final int thumbOffset = updateBar.getThumbOffset();

                                positionEligibleLabel(thumbOffset, progress / max, updateBar.getMeasuredWidth() - dx, progressValue);

                                // Below Jelly Bean only the older method name,
                                // removeGlobalOnLayoutListener, exists, so the removal call is
                                // chosen by API level.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                    updateBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                } else {
                                    updateBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            }
                        });
            }
        }

    }

    private void positionEligibleLabel(int thumbOffset, float progressRatio, int progressBarWidth, String eligibleProgress) {

        // The branch is chosen by comparing the raw progress value with 90, not by looking at
        // progressRatio.
        int progressCheck = Integer.parseInt(eligibleProgress);

        // Centre the label over the thumb; near the end of the bar, right-align it to the thumb instead
        if (progressCheck < 90) {
            // With the thumb centre at 286 and a label 120 wide, posX = 286 - 60 = 226, and the
            // arrow goes to 226 + 60 = 286, directly over the thumb.
            int posX = (int) (thumbOffset + (progressBarWidth) * (progressRatio) - eligibleText.getWidth() / 2);
            arrowView.setX(posX + eligibleText.getWidth() / 2);
            eligibleText.setX(posX);
        } else {
            // With the thumb centre at 586 and a label 120 wide, posX = 586 - 120 = 466, so the
            // label's right edge and the arrow's X both sit at 586.
            int posX = (int) (thumbOffset + (progressBarWidth) * (progressRatio) - eligibleText.getWidth());
            arrowView.setX(posX + eligibleText.getWidth());
            eligibleText.setX(posX);
        }
    }

    public void onUpgradeClicked() {

        // With a send-or-keep list, the adapter's selection overrides selectedAction. The link
        // name is the adapter's model name, a colon and the action title in lower case.
        if (sendOrKeepAdapter != null) {
            selectedPosition = sendOrKeepAdapter.getSelectedItemPosition();
            selectedAction = sendOrKeepAdapter.getSelectedAction();

            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("vzdl.page.linkName", sendOrKeepAdapter.getModelName() + ":" +
                    RetailUtils.toLowerCaseOrNull(selectedAction.getTitle()));
            selectedAction.setLogMap(logMap);
        }

        if (selectedAction != null) {

            // An action of page type "upgradeAppraisal" opens the appraisal page in place of this
            // one. Any other action calls upgradeDevice with the line from getMtnToUpgrade(), the
            // device id and the action.
            if (selectedAction.getPageType().equals("upgradeAppraisal")) {

                upgradePresenter.logAction(selectedAction, getPageType());
                if (sendOrKeepAdapter != null) {
                    // The selected device id is stored in the session through setCarrierName
                    // before the appraisal page opens.
                    VisitUsSession.getInstance().setCarrierName(sendOrKeepAdapter.getSelectedDeviceId());
                }
                responseModel.setPageType("upgradeAppraisal");

                getEventBus().post(ResponseHandlingEvent.createEventToReplaceFragment(
                        UpgradeAppraisalFragment.newInstance(responseModel.getAppraisalModel(), responseModel), responseModel));

            } else {

                // The list's device id is used only when it is non-null. Otherwise
                // selectedDeviceId keeps the value from the details content, which may be null.
                if (sendOrKeepAdapter != null && sendOrKeepAdapter.getSelectedDeviceId() != null) {
                    selectedDeviceId = sendOrKeepAdapter.getSelectedDeviceId();
                }

                upgradePresenter.upgradeDevice(responseModel.getDetailsData().getDetailsContent().getMtnToUpgrade(),
                        selectedDeviceId, selectedAction);
            }

        } else {

            // In this branch there is no action, because there is neither an "UpgradeButton" nor a
            // send-or-keep list, and upgradeDevice receives a null action.
            if (sendOrKeepAdapter != null && sendOrKeepAdapter.getSelectedDeviceId() != null) {
                selectedDeviceId = sendOrKeepAdapter.getSelectedDeviceId();
            }

            upgradePresenter.upgradeDevice(responseModel.getDetailsData().getDetailsContent().getMtnToUpgrade(),
                    selectedDeviceId, selectedAction);

        }
    }

    @Override
    public String getPageType() {
        // This string is also the Bundle key used in newInstance and the page name passed to
        // logAction.
        return "upgradeDetails";
    }

    /**
     * Invoked by the event bus for each ButtonResetEvent, and moves the upgrade button back to
     * state 2.
     */
    public void onEventMainThread(ButtonResetEvent event) {
        upgradeButton.setButtonState(2);
    }

}
