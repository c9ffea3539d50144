/*
 * Builds an appointment review screen from a RetailReviewApptModel passed in through the fragment
 * arguments. initFragment reads the model, fills the header, lists item rows through loadData and
 * sets up the footer buttons, while onLatestResponse swaps in a new model and rebuilds only the
 * rows. Tapping multi-choice rows flips two flags, and the primary button reads them to build an
 * analytics link name and to decide whether to add a calendar event. Other rows and buttons hand
 * Action objects to the injected RetailLandingPresenter, except that a "share" page type opens a
 * system share sheet instead.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailReviewApptModel;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.RetailReviewApptLinkAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetailDateTimeFragment extends RetailBaseFragment implements View.OnClickListener {
    private static final String TAG = "sne";
    /**
     * Null until initFragment reads it from the arguments, so getPageType and the view-building
     * methods rely on that call having run first; onLatestResponse replaces it later.
     */
    private RetailReviewApptModel retailReviewApptModel;
    /**
     * Heights are in dp and are converted to pixels for each row; item rows and header rows both
     * use 76.
     */
    private final float itemRowHeightDp = 76.0f;
    private final float headerRowHeightDp = 76.0f;
    private LinearLayout mAlertContainer;
    /**
     * These two flags are flipped only by handleOptionSelection and read only when the primary
     * button is tapped.
     */
    private boolean sendTextReminderSelected = false;
    private boolean addToCalendarSelected = false;

    /**
     * Assigned by RetailDateTimeFragment_MembersInjector.injectMembers, which is why these fields
     * are not private.
     */
    public RetailLandingPresenter mDeviceLandingPresenter;
    AnalyticsReporter analyticsUtil;

    public RetailDateTimeFragment() {
    }

    /**
     * The bundle key must match the one initFragment reads, or the model comes back null.
     */
    public static RetailDateTimeFragment newInstance(RetailReviewApptModel reviewApptModel) {
        Bundle args = new Bundle();
        args.putParcelable("manage_alerts_extra", reviewApptModel);
        RetailDateTimeFragment fragment = new RetailDateTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        // Throws NullPointerException if called before initFragment has set the model.
        return retailReviewApptModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        // mAlertContainer is looked up and the model read before loadData runs, because loadData
        // adds rows to that container from the model.
        View layout = getLayout(AppResources.layout.retail_fragment_date_time, (ViewGroup) view);
        mAlertContainer = layout.findViewById(AppResources.id.alertOptionsContainer);

        retailReviewApptModel = getArguments().getParcelable("manage_alerts_extra");
        setTitle(retailReviewApptModel.getHeader());

        MFHeaderView headerView = (MFHeaderView) layout.findViewById(AppResources.id.title_date_time);
        headerView.setTitle(retailReviewApptModel.getUsrGreeting());
        headerView.setMessage(retailReviewApptModel.getWelcomeMsg());
        loadData();

        addPrimaryButton(layout);

        super.initFragment(view);
    }

    @Override
    protected int getProgressPercentage() {
        // The cast truncates toward zero, so a value of 62.9 gives 62; with no model yet, the base
        // class value is used.
        return retailReviewApptModel != null ? (int) retailReviewApptModel.getProgressPercentage() : super.getProgressPercentage();
    }

    private void loadData() {
        // Clearing first lets onLatestResponse rebuild the list without leaving the old rows on
        // screen.
        mAlertContainer.removeAllViews();

        // Each link item adds its header, if the title is non-empty, and then its options in
        // order; items ("Date", [a, b]) and ("", [c]) give the rows Date, a, b, c.
        for (RetailReviewApptLinkAction reviewApptLinkAction : retailReviewApptModel.getItemList()) {
            // Handle section headers
            String sectionTitle = reviewApptLinkAction.getSectionTitle();
            if (sectionTitle != null && !sectionTitle.isEmpty()) {
                addSectionHeader(sectionTitle);
            }

            // Handle options list for this link item
            List<RetailOption> optionList = reviewApptLinkAction.getOptions();
            createOptionsList(optionList);

        }
    }

    private void addPrimaryButton(View view) {
        // With no button map, neither footer button is set up, and addSecondaryButton is reached
        // only from inside this check.
        if (retailReviewApptModel.getButtonMap() != null) {
            final Action primaryButtonAction = retailReviewApptModel.getButtonMap().get("PrimaryButton");

            if (primaryButtonAction != null) {
                View footerBtnContainer = view.findViewById(AppResources.id.footerBtnContainer);
                footerBtnContainer.setVisibility(View.VISIBLE);
                RoundRectButton primaryButton = view.findViewById(AppResources.id.btn_right);
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setButtonState(2);
                primaryButton.setText(primaryButtonAction.getTitle());
                // The Action travels in the view tag so onClick can read it back without keeping a
                // field.
                primaryButton.setTag(primaryButtonAction);
                primaryButton.setOnClickListener(this);
            }
            // Called whether or not a primary action exists, so the secondary button is shown or
            // hidden in both cases.
            addSecondaryButton(view);
        }
    }

    private void addSecondaryButton(View view) {
        final Action secondaryButtonAction = retailReviewApptModel.getButtonMap().get("SecondaryButton");
        if (secondaryButtonAction != null) {
            View footerBtnContainer = view.findViewById(AppResources.id.footerBtnContainer);
            footerBtnContainer.setVisibility(View.VISIBLE);
            RoundRectButton secondaryButton = view.findViewById(AppResources.id.btn_left);
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(secondaryButtonAction.getTitle());
            secondaryButton.setTag(secondaryButtonAction);
            secondaryButton.setOnClickListener(this);
        } else {
            RoundRectButton secondaryButton = view.findViewById(AppResources.id.btn_left);
            // Only the button is hidden; the footer container keeps whatever visibility it already
            // has.
            secondaryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id, and each carries its Action in its tag.
        if (v.getId() == AppResources.id.btn_left) {
            final Action secondaryButtonAction = (Action) v.getTag();
            mDeviceLandingPresenter.requestAction(secondaryButtonAction);
        } else if (v.getId() == AppResources.id.btn_right) {
            final Action primaryButtonAction = (Action) v.getTag();
            // The link name joins the calendar constant, then the reminder constant, each only if
            // its flag is set, then ":" and the confirm string; with only the reminder chosen it
            // becomes SEND_TEXT_REMINDER + ":" + confirm.
            String analyticsParams = "";

            if (addToCalendarSelected) {
                analyticsParams += AppConstants.ADD_TO_CALENDAR;
            }

            if (sendTextReminderSelected) {
                analyticsParams += AppConstants.SEND_TEXT_REMINDER;
            }

            analyticsParams += ":" + getString(AppResources.string.confirm);
            buildLinkNameMap(primaryButtonAction, analyticsParams);

            // The calendar event is requested before the button action runs, so it happens even
            // when the action leads away from this screen.
            if (addToCalendarSelected) {
                RetailUtils.addEventFromFragment(this, retailReviewApptModel.getAddToCalendar());
            }
            performButtonAction(primaryButtonAction);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 99 is handled, and the default calendar event is inserted only when
        // the first result is a grant.
        switch (requestCode) {
            case 99: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    RetailUtils.insertDefaultCalendarEvent(getActivity(), retailReviewApptModel.getAddToCalendar());
                }
            }
        }
    }

    private void performButtonAction(Action action) {
        // The page type is compared ignoring case, so "Share" also opens the share sheet; any
        // other or null type goes to the presenter with the model's confirmation parameters.
        if (action.getPageType() != null && action.getPageType().equalsIgnoreCase("share")) {
            shareSummary();
        } else {
            mDeviceLandingPresenter.requestConfirmation(action, retailReviewApptModel.getConfirmationParams());
        }
    }

    private Map<String, String> buildLinkNameMap(Action action, String linkName) {
        Map<String, String> linkNameMap = new HashMap<>();
        linkNameMap.put("vzdl.page.linkName", linkName);
        return linkNameMap;
    }

    /**
     * A null list throws here, and an empty one adds no rows.
     */
    private void createOptionsList(List<RetailOption> optionList) {
        for (final RetailOption option : optionList) {

            // Inflated with no parent, so the size comes from the LayoutParams passed to addView
            // below.
            View itemView = LayoutInflater.from(getContext()).inflate(AppResources.layout.retail_date_time_row, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) AppUtils.convertDIPToPixels(getContext(), itemRowHeightDp));

            MFTextView itemTitleView = (MFTextView) itemView.findViewById(AppResources.id.itemName);

            if (option.getTitle() != null) {
                itemTitleView.setText(option.getTitle());
                itemTitleView.setVisibility(View.VISIBLE);
            }

            // Multi-choice rows show a check mark in place of the open arrow and toggle rather
            // than navigate.
            if (option.getCellType() != null && option.getCellType().equalsIgnoreCase(AppConstants.RETAIL_MULTI_CHOICE)) {
                itemView.findViewById(AppResources.id.item_checkMark).setVisibility(View.VISIBLE);
                itemView.findViewById(AppResources.id.itemOpenImage).setVisibility(View.INVISIBLE);

                itemView.setTag(option);
                // A tap on the row finds the check mark inside it, while a tap on the check mark
                // uses the view itself; both paths toggle the box and then update the flags.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleCheckBox((CircleRadioBox) v.findViewById(AppResources.id.item_checkMark));
                        handleOptionSelection(v);
                    }
                });

                // The check mark gets the same option tag as the row, so handleOptionSelection can
                // read the option from whichever view was tapped.
                itemView.findViewById(AppResources.id.item_checkMark).setTag(option);
                itemView.findViewById(AppResources.id.item_checkMark).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleCheckBox((CircleRadioBox) v);
                        handleOptionSelection(v);
                    }
                });
            } else {
                // Every other cell type is either a navigation row or a plain row, decided by its
                // page type.
                bindOptionRow(itemView, option);
            }

            mAlertContainer.addView(itemView, layoutParams);
        }
    }

    private void bindOptionRow(View itemView, RetailOption option) {
        // Only options with a page type become clickable; without one, the open arrow is hidden
        // and the row has no listener.
        if (option.getPageType() != null) {
            itemView.setTag(option);
            itemView.setOnClickListener(optionClickListener);
        } else {
            itemView.findViewById(AppResources.id.itemOpenImage).setVisibility(View.INVISIBLE);
        }
    }

    private void handleOptionSelection(View v) {
        RetailOption selectedOption = (RetailOption) v.getTag();
        if (selectedOption != null) {
            // Options are matched by id, ignoring case, and a null id throws. Only the text
            // reminder option has its selected state toggled. Each tap flips the matching flag,
            // in step with the check mark.
            if (selectedOption.getId().equalsIgnoreCase(AppConstants.SEND_TEXT_REMINDER)) {
                selectedOption.setSelected(!selectedOption.isSelected());
                sendTextReminderSelected = !sendTextReminderSelected;
            } else if (selectedOption.getId().equalsIgnoreCase(AppConstants.ADD_TO_CALENDAR)) {
                addToCalendarSelected = !addToCalendarSelected;
            }
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> params = new HashMap<>();
        String visitUtype;
        try {
            // The visit type comes from the title of the first option of the first item,
            // lowercased. A NullPointerException along the way sets it to null, but an empty list
            // makes get(0) throw out of this method.
            RetailReviewApptLinkAction reviewApptLinkAction = retailReviewApptModel.getItemList().get(0);
            RetailOption option = reviewApptLinkAction.getOptions().get(0);
            visitUtype = option.getTitle().toLowerCase();
        } catch (NullPointerException e) {
            visitUtype = null;
        }
        // With flow type "store" and the title "Repair", pageName becomes
        // "/mf/shop/visit/store/repair/date/confirm store"; a null visit type is joined as the
        // text "null".
        params.put("pageName", "/mf/shop/visit/" + retailReviewApptModel.getFlowType() + "/" + visitUtype + "/date/confirm " + retailReviewApptModel.getFlowType());
        params.put("vzdl.search.storeNumber", retailReviewApptModel.getStoreNumber());
        return params;
    }

    /**
     * Attached only by bindOptionRow, and only when the option's page type is non-null, so
     * getPageType is safe to compare here.
     */
    private View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RetailOption actionOption = (RetailOption) v.getTag();
            // "workshopDetails", matched ignoring case, also passes the option's id, flow and type
            // to the presenter; any other page type sends just the action.
            if (actionOption.getPageType().equalsIgnoreCase("workshopDetails")) {
                OpenRetailPageAction action = new OpenRetailPageAction(actionOption.getTitle(), actionOption.getPageType(), actionOption.getApplicationContext(), actionOption.getPresentationStyle());
                mDeviceLandingPresenter.requestByFlowIdType(action, actionOption.getId(), actionOption.getFlow(), actionOption.getType());
            } else {
                OpenRetailPageAction action = new OpenRetailPageAction(actionOption.getTitle(), actionOption.getPageType(), actionOption.getApplicationContext(), actionOption.getPresentationStyle());
                mDeviceLandingPresenter.requestAction(action);
            }
        }
    };

    private void toggleCheckBox(CircleRadioBox checkBox) {
        // Only the box is flipped; the matching flag is changed separately in
        // handleOptionSelection, so both must be called together to stay in step.
        checkBox.setChecked(!checkBox.isChecked());
    }

    private void shareSummary() {
        StringBuilder optionalAddressBuilder = new StringBuilder();
        try {
            // Every option title of every item is appended with a trailing newline, so the titles
            // A and B give "A\nB\n".
            for (int i = 0; i < retailReviewApptModel.getItemList().size(); i++) {
                for (int j = 0; j < retailReviewApptModel.getItemList().get(i).getOptions().size(); j++) {
                    optionalAddressBuilder.append(retailReviewApptModel.getItemList().get(i).getOptions().get(j).getTitle() + "\n");
                }
            }
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "\n\n");
            sendIntent.putExtra(Intent.EXTRA_TEXT, optionalAddressBuilder.toString());
            startActivity(Intent.createChooser(sendIntent, "Share Location"));
        } catch (NullPointerException e) {
            return;
        }
    }

    private void addSectionHeader(String sectionTitle) {
        View headerItem = LayoutInflater.from(getContext()).inflate(AppResources.layout.retail_date_time_header, null);
        MFTextView headerTextView = (MFTextView) headerItem.findViewById(AppResources.id.sectionHeader);
        headerTextView.setText(sectionTitle);
        //in case of header
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) AppUtils.convertDIPToPixels(getContext(), headerRowHeightDp));
        mAlertContainer.addView(headerItem, layoutParams);
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Only the rows are rebuilt; the title, header text and footer buttons keep the values set
        // in initFragment.
        retailReviewApptModel = (RetailReviewApptModel) baseResponse;
        loadData();
    }
}
