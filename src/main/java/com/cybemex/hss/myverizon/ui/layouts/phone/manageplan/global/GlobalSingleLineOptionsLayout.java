/*
 * Builds the international global single-line options page. It fills a top summary card and a
 * bottom totals strip from the page bean's message maps, then inflates one expandable view per
 * line option of the bean's selected service type, with one checkbox row per MDN. Listener classes
 * call back through the static entry points, which keep a running monthly total, check mutually
 * exclusive offers and may dispatch a SIM validation request; validated MDNs persist in a session
 * attribute keyed by line id. onViewCreated must populate the summary and footer before the lines,
 * because line building writes to total views those steps look up. Continue turns checkbox states
 * into added and removed "mdn=lineId" lists and submits them.
 */
package com.cybemex.hss.myverizon.ui.layouts.phone.manageplan.global;

import android.content.Context;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.beans.ToolTipBean;
import com.cybemex.hss.mvm.beans.manageplan.global.GlobalPlanDetails;
import com.cybemex.hss.mvm.beans.manageplan.global.GlobalProductItem;
import com.cybemex.hss.mvm.beans.manageplan.global.InternationalGlobalBean;
import com.cybemex.hss.mvm.beans.manageplan.global.PlanLineItem;
import com.cybemex.hss.mvm.beans.manageplan.global.IntlGlobalDialogInfoBean;
import com.cybemex.hss.mvm.beans.manageplan.global.SimValidationBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.mvm.ui.parent.fragments.GroupFragment;
import com.cybemex.hss.myverizon.R;
import com.cybemex.hss.myverizon.ui.views.VzwExpandableView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.BaseLayout;
import unnamed.DialogClickHandler;
import unnamed.ActionDialogFragment;
import unnamed.ContinueClickListener;
import unnamed.DataWrapper;
import unnamed.IneligibleCheckBoxClickListener;
import unnamed.JsonParserTask;
import unnamed.LayoutResponseListener;
import unnamed.LearnMoreClickListener;
import unnamed.LineExpandListener;
import unnamed.LineOption;
import unnamed.MdnCheckBoxClickListener;
import unnamed.MutexDialogClickHandler;
import unnamed.PageController;
import unnamed.RequestErrorListener;
import unnamed.RequestSuccessListener;
import unnamed.ResponseListener;
import unnamed.ServiceCategory;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.TermSelectedListener;
import unnamed.TermSpinnerAdapter;
import unnamed.ToolTipClickListener;
import unnamed.ToolTipDialogFragment;

/**
 * Holds per-page calculation state (running total, base prices, selected group type) alongside
 * view references, and exposes static forwarding methods so separate listener classes can reach
 * its private handlers.
 */
public class GlobalSingleLineOptionsLayout extends BaseLayout {

    /**
     * Keyed by line option id. populateMdnCheckboxes seeds each list with every MDN of that line,
     * onMdnChecked adds on check and removes on uncheck, and the mutex scan reads it to decide
     * whether a conflict check is needed.
     */
    private Map<String, List<String>> selectedMdnsByLine = new HashMap<>();
    /**
     * The static key text has each literal backslash-n pair replaced with an HTML break so
     * Html.fromHtml renders line breaks in both disclaimer views.
     */
    private String totalPerMonthCaption = StaticKeyBean.getInstance().getValue("totalPerMonthKeyCaps")
            .replace("\\n", "<BR>");

    /* Top summary views */
    private VZWTextView currentPlanTotalView;
    private VZWTextView currentPlanPriceView;
    private VZWTextView newPlanTotalView;
    /**
     * Looked up in populatePlanSummary and later written by populateLines, updateTotal and
     * clearTotals, so those must not run before the summary is populated.
     */
    private VZWTextView newTotalTopView;

    /* Bottom totals strip views */
    private VZWTextView currentPlanTotalBottomView;
    private VZWTextView currentPlanPriceBottomView;
    private VZWTextView newPlanTotalBottomView;
    /**
     * Looked up in populateFooter; the same ordering rule as the top total view applies.
     */
    private VZWTextView newTotalBottomView;

    /* Footer buttons */
    private VZWButton tertiaryButton;
    private VZWButton secondaryButton;
    private VZWButton continueButton;

    /* Running calculation state */
    private Double runningTotal = 0.0;
    /**
     * Parsed from the bean's current plan price, or 0.0 when that value cannot be parsed; used as
     * the base of the new total only while bundleTotal is not positive.
     */
    private Double basePlanPrice = 0.0;
    /**
     * Set from the bean's updated price in populateLines; when positive it replaces basePlanPrice
     * as the base that the running total is added to.
     */
    private Double bundleTotal = 0.0;
    /**
     * Written only by findLinesOfType on a match, and read by populateTermSpinner, so the spinner
     * decision depends on a prior lookup.
     */
    private String selectedGroupType = "";
    private boolean initialized = false;
    Response.Listener requestListener = new RequestSuccessListener(this);
    Response.ErrorListener requestErrorListener = new RequestErrorListener(this);
    /**
     * Each listener is built with this layout, so request and layout callbacks can reach back into
     * it.
     */
    public ResponseListener responseListener = new LayoutResponseListener(this);

    // Entry points used by the listener classes
    public static Map<String, List<String>> selectedMdnsOf(GlobalSingleLineOptionsLayout layout) {
        // Hands out the live field rather than a copy, so changes made by a caller affect this
        // layout's own state.
        return layout.selectedMdnsByLine;
    }

    /**
     * Forwards a checkbox click to the private handler, since listener classes cannot call private
     * members directly.
     */
    public static void onCheckBoxClicked(GlobalSingleLineOptionsLayout layout, View view) {
        layout.onMdnChecked(view);
    }

    /**
     * Forwards a term selection to the private filter that hides or shows line views.
     */
    public static void filterByTerm(GlobalSingleLineOptionsLayout layout, String termType) {
        layout.applyPlanFilter(termType);
    }

    /**
     * Forwards a price delta; when isOnlyLine is true the displayed total is the running total
     * alone, with no base price added.
     */
    public static void changeTotal(GlobalSingleLineOptionsLayout layout, String value, boolean shouldAdd,
            boolean isOnlyLine) {
        layout.updateTotal(value, shouldAdd, isOnlyLine);
    }

    /**
     * Forwards the continue action to the method that collects checkbox states and submits them.
     */
    public static void submitSelection(GlobalSingleLineOptionsLayout layout) {
        layout.buildAndSubmitSelection();
    }

    /**
     * Forwards tooltip text to the private method that opens the tooltip dialog.
     */
    public static void openTooltip(GlobalSingleLineOptionsLayout layout, String lineOptionTooltip) {
        layout.showTooltip(lineOptionTooltip);
    }

    public GlobalSingleLineOptionsLayout(Fragment fragment) {
        super(fragment);
    }

    /**
     * A null view returns before the base setup. The three populate calls run in order because
     * populateLines writes to total views that populatePlanSummary and populateFooter look up.
     */
    @Override
    public void onViewCreated(View view) {
        if (view == null) {
            return;
        }
        super.onViewCreated(view);

        populatePlanSummary();
        populateFooter();
        populateLines();
    }

    /**
     * Returns the line options of the bean's selected service type and remembers that type.
     */
    private List<LineOption> findLinesOfType(InternationalGlobalBean bean) {
        GlobalPlanDetails planDetails = bean.getPlanDetails();
        // Type comparison ignores case and the first matching category wins. With no match the
        // method returns null and leaves selectedGroupType unchanged.
        for (ServiceCategory group : planDetails.getServiceCategories()) {
            if (group.getType().equalsIgnoreCase(bean.getSelectedType())) {
                selectedGroupType = bean.getSelectedType();
                return group.getLineOptions();
            }
        }
        return null;
    }

    private void populateTermSpinner() {
        // The term selector is considered only for the "GLOB" group type, so findLinesOfType must
        // already have run.
        if ("GLOB".equalsIgnoreCase(selectedGroupType)) {
            InternationalGlobalBean monthToMonthBean = (InternationalGlobalBean) getPageBean();
            GlobalPlanDetails planDetails = monthToMonthBean.getPlanDetails();
            Map<String, Object> termMap = null;
            // The term list is read from the plan details' "scrnMsgObjMap"; a missing page info,
            // message map or entry leaves termList null and the selector hidden.
            if (planDetails.getPageInfo() != null && planDetails.getPageInfo().getMessageMaps() != null) {
                termMap = (Map<String, Object>)
                        planDetails.getPageInfo().getMessageMaps().get("scrnMsgObjMap");
            }
            ArrayList<String> termList = null;
            if (termMap != null) {
                termList = (ArrayList<String>) termMap.get("termList");
            }
            // The selector is shown only with two or more terms; a single term needs no choice, so
            // the section is not made visible.
            if (termList != null && termList.size() > 1) {
                HashMap<String, String> termDescMap = new HashMap<>();
                for (String term : termList) {
                    // Each term is used as a message key in the bean's own page info to get the
                    // label the adapter shows next to it.
                    String desc = getMessage(monthToMonthBean.getPageInfo(), term);
                    termDescMap.put(term, desc);
                }

                findViewById(R.id.layout_healthOfferTermSelection)
                        .setVisibility(View.VISIBLE);
                Spinner termSpinner = (Spinner) findViewById(R.id.spinner_healthOfferTermSpinner);
                termSpinner.setAdapter(
                        new TermSpinnerAdapter(getActivity(), termList, termDescMap));
                // The selection listener gets this layout, so a chosen term can reach
                // filterByTerm.
                termSpinner.setOnItemSelectedListener(new TermSelectedListener(this));
            }
        }
    }

    /**
     * Show/hide lines according to the spinner term filter.
     */
    private void applyPlanFilter(String termType) {
        // Re-runs the line lookup so the filter covers the same line options that populateLines
        // built views for.
        InternationalGlobalBean bean = (InternationalGlobalBean) getPageBean();
        List<LineOption> lines = findLinesOfType(bean);
        LinearLayout group = (LinearLayout) getView()
                .findViewById(R.id.layout_healthOfferLinesSelectionContainer);

        for (LineOption line : lines) {
            // Each line view was given its numeric line id as view id in populateLines, so the id
            // must parse as an integer or this throws NumberFormatException.
            View itemView = group.findViewById(Integer.parseInt(line.getId()));
            boolean showLine = false;
            // A line shows when its term matches the chosen term, ignoring case, or when "Month to
            // Month" is chosen and the line has no term. Example: chosen "Month to Month" shows a
            // line with an empty term and hides one with term "24".
            if (termType.equalsIgnoreCase(line.getTerm())) {
                showLine = true;
            } else if ("Month to Month".equalsIgnoreCase(termType)
                    && StringUtils.isEmpty(line.getTerm())) {
                showLine = true;
            }

            if (showLine) {
                // Views not found are skipped rather than failing, whether the line would be shown
                // or hidden.
                if (itemView != null) {
                    itemView.setVisibility(View.VISIBLE);
                }
            } else if (itemView != null) {
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Populate the Line Selection section from the plan data and group filtering.
     */
    private void populateLines() {
        // Runs after the summary and footer, since the updated price and later total changes write
        // to both total views.
        InternationalGlobalBean bean = (InternationalGlobalBean) getPageBean();

        // Pre-fill the new total when the bean carries one
        if (bean.getUpdatedPrice() != null) {
            try {
                // Example: updated price "45.5" shows "$ 45.50" top and bottom and sets
                // bundleTotal to 45.5, so a later check of a 10.00 line displays "$ 55.50". An
                // unparseable price blanks both views and leaves bundleTotal unchanged.
                Double price = Double.parseDouble(bean.getUpdatedPrice());
                newTotalTopView.setText("$ " + String.format("%.2f", price));
                newTotalBottomView.setText("$ " + String.format("%.2f", price));
                bundleTotal = price;
            } catch (Exception e) {
                clearTotals();
            }
        }

        // Collect lines of the selected group type
        List<LineOption> lines = findLinesOfType(bean);

        LinearLayout container = (LinearLayout) getView()
                .findViewById(R.id.layout_healthOfferLinesSelectionContainer);
        // Clearing first means a rebuild replaces earlier line views instead of adding a second
        // view with the same id.
        container.removeAllViews();

        for (LineOption line : lines) {
            final VzwExpandableView expandable = (VzwExpandableView) getActivity()
                    .getLayoutInflater().inflate(R.layout.swissarmyknife_vzwexpandableview, null, false);
            // The numeric line id becomes the view id, which applyPlanFilter, checkMutexConflict
            // and buildAndSubmitSelection use to find this view again.
            expandable.setId(Integer.parseInt(line.getId()));
            TextView planTitleView = (TextView) expandable
                    .findViewById(R.id.textview_expandableTitle);
            planTitleView.setText(line.getName());
            TextView priceView = (TextView) expandable
                    .findViewById(R.id.textview_offerDeviceAmounts);
            // The price string is shown as given, with no numeric formatting.
            priceView.setText("$" + line.getPrice() + "/mo.");

            TextView infoView = (TextView) expandable
                    .findViewById(R.id.textview_offerDeviceSavings);
            infoView.setText(line.getDesc());

            ImageView toolTipIcon = (ImageView) expandable
                    .findViewById(R.id.imgvw_deviceToolTipImage);
            // Each tooltip listener carries its own line option, so the tooltip shows text for
            // that line.
            toolTipIcon.setOnClickListener(new ToolTipClickListener(this, line));

            // Rows are built before the selection label is set, and may already change the running
            // total when SIM validation is found in the session.
            populateMdnCheckboxes(line, expandable);

            TextView selectionText = (TextView) expandable.findViewById(R.id.add_remove_title);
            // The label carries its line option as a tag so its click handling can tell which line
            // was chosen.
            selectionText.setTag(line);

            // A "Y" lines-added flag switches the label to the add/remove message; any other
            // value, including null, uses the choose-lines message.
            if ("Y".equalsIgnoreCase(line.getLinesAddedFlag())) {
                selectionText.setText(getMessage(bean.getPageInfo(), "addRemoveLines"));
            } else {
                selectionText.setText(getMessage(bean.getPageInfo(), "chooseLines"));
            }
            // Every line gets a listener built with the same page bean.
            expandable.setOnExpandListener(new LineExpandListener(this, bean));

            container.addView(expandable);
        }
        // Called after the loop because it needs selectedGroupType, which findLinesOfType set
        // above.
        populateTermSpinner();
        container.refreshDrawableState();
    }

    /**
     * Build the list of MDN checkboxes (or "not eligible" labels) for a line and pre-check
     * any already-selected items.
     */
    private void populateMdnCheckboxes(LineOption line, View expandable) {
        LinearLayout mdnContainer = (LinearLayout) expandable
                .findViewById(R.id.layout_lineInfoLayout);
        // Rows are built only when the line has items and the container holds at most one child,
        // so a second pass over an already filled view adds no duplicate rows.
        if (line.getLineItems() != null && mdnContainer.getChildCount() <= 1) {
            List<String> selectedNumbers = new ArrayList<>();
            for (PlanLineItem lineItem : line.getLineItems()) {
                RelativeLayout checkboxRow = (RelativeLayout) getActivity().getLayoutInflater()
                        .inflate(R.layout.vzwexpandableview_checkboxrow, null, false);
                // The row is tagged with its PlanLineItem and the checkbox with its LineOption.
                // onMdnChecked reads both tags, and checkMutexConflict and buildAndSubmitSelection
                // read the row tag.
                checkboxRow.setTag(lineItem);
                // Every MDN of the line is collected whatever its eligibility or check state; the
                // list is stored under the line id after the loop, replacing any earlier list.
                selectedNumbers.add(lineItem.getMdn());

                if ("Y".equalsIgnoreCase(lineItem.getEligibleFlag())) {
                    CheckBox checkBox = (CheckBox) checkboxRow
                            .findViewById(R.id.checkbox_deviceChoice);

                    // Pre-check devices that are already selected on the account
                    if ("Y".equalsIgnoreCase(lineItem.getActiveFlag())) {
                        checkBox.setChecked(true);
                    }
                    checkBox.setTag(line);
                    checkBox.setOnClickListener(new MdnCheckBoxClickListener(this));
                    // Re-check lines whose SIM has already been validated
                    if (isSimValidatedAndChecked(line.getId(), lineItem.getMdn())) {
                        if (!checkBox.isChecked()) {
                            updateTotal(line.getPrice(), true, false);
                        }
                        checkBox.setChecked(true);
                        checkBox.refreshDrawableState();
                    }
                } else {
                    // Ineligible rows keep a listener but the checkbox is invisible, and the
                    // eligibility block with its Learn More popup is shown instead.
                    CheckBox checkBox = (CheckBox) checkboxRow
                            .findViewById(R.id.checkbox_deviceChoice);
                    checkBox.setOnClickListener(new IneligibleCheckBoxClickListener(this));
                    checkBox.setVisibility(View.INVISIBLE);

                    LinearLayout notEligibleContainer = (LinearLayout) checkboxRow
                            .findViewById(R.id.layout_eligibilityLayout);
                    TextView eligibilityDescription = (TextView) notEligibleContainer
                            .findViewById(R.id.textview_eligibilityDescription);
                    eligibilityDescription
                            .setText(getMessage(getPageBean().getPageInfo(), "deviceNotEligible"));

                    TextView learnMoreView = (TextView) notEligibleContainer
                            .findViewById(R.id.textview_learnMore);
                    learnMoreView.setText(getMessage(getPageBean().getPageInfo(), "learnMore"));
                    // The popup text is the line name, then a space, then the "popupMsg" message.
                    String popupMessage = line.getName() + " " +
                            getMessage(getPageBean().getPageInfo(), "popupMsg");
                    learnMoreView.setOnClickListener(new LearnMoreClickListener(this, popupMessage));

                    notEligibleContainer.setVisibility(View.VISIBLE);
                }

                TextView mdnLabel = (TextView) checkboxRow.findViewById(R.id.textview_deviceNumber);
                // The MDN is shown in display format while the raw MDN stays in the row's tag.
                mdnLabel.setText(StringUtils.formatMdn(lineItem.getMdn()));

                TextView deviceNameLabel = (TextView) checkboxRow
                        .findViewById(R.id.textview_deviceName);
                deviceNameLabel.setText(lineItem.getDeviceName());
                mdnContainer.addView(checkboxRow);
            }
            // Stored under the line id, replacing any earlier list for that line.
            selectedMdnsByLine.put(line.getId(), selectedNumbers);
        }
    }

    /**
     * Mutex filtering - check/uncheck and update the running total with this line's amount.
     */
    private void onMdnChecked(View v) {
        // The click has already toggled the box, so isChecked reports the new state.
        CheckBox checkboxClicked = (CheckBox) v;
        // The checkbox's direct parent must be the row tagged with a PlanLineItem; a different
        // layout nesting would fail these casts.
        RelativeLayout checkBoxParent = (RelativeLayout) checkboxClicked.getParent();
        PlanLineItem selectedLineItem = (PlanLineItem) checkBoxParent.getTag();
        LineOption lineOption = (LineOption) v.getTag();

        if (checkboxClicked.isChecked()) {
            GlobalPlanDetails details = ((InternationalGlobalBean) getPageBean()).getPlanDetails();
            // Check whether verification by Sim is required
            if (!isSimValidated(lineOption.getId(),selectedLineItem.getMdn()) && details.getSimValidationLineIds() != null &&
                    details.getSimValidationLineIds().contains(lineOption.getId())) {
                // The box is unchecked again and no total changes here; a successful response only
                // records the validation, and the check is restored when the rows are built again.
                checkboxClicked.setChecked(false);
                validateSimNumber(lineOption, selectedLineItem);
            } else {
                // A list created here is not put into the map.
                List<String> selectedMdnList = selectedMdnsByLine.get(lineOption.getId());
                if (selectedMdnList == null) {
                    selectedMdnList = new ArrayList<>();
                }
                if (!selectedMdnList.contains(selectedLineItem.getMdn())) {
                    selectedMdnList.add(selectedLineItem.getMdn());
                }

                // Handle "mutex" style conflict
                if (lineOption.getMutexOfferIds() != null && lineOption.getMutexOfferIds().size() > 0) {
                    for (String id: lineOption.getMutexOfferIds()) {
                        if (selectedMdnsByLine != null && selectedMdnsByLine.get(id) != null) {
                            selectedMdnList = selectedMdnsByLine.get(lineOption.getId());
                            if (selectedMdnList != null && selectedMdnList
                                    .contains(selectedLineItem.getMdn())) {
                                if (checkMutexConflict(checkboxClicked,
                                        lineOption, id, selectedLineItem.getMdn())) {
                                    // On a conflict the dialog handles the outcome, so the total
                                    // is not changed here.
                                    return;
                                }
                            }
                        }
                    }
                }

                // No conflict, or no mutex offers, so the line price is added to the running
                // total.
                updateTotal(lineOption.getPrice(), true, false);
            }
        } else {
            // clean the sim Validated status
            clearSimValidation(lineOption.getId(), selectedLineItem.getMdn());
            if (selectedMdnsByLine != null && selectedMdnsByLine.get(lineOption.getId()) != null
                    && selectedMdnsByLine.get(lineOption.getId())
                        .contains(selectedLineItem.getMdn())) {
                // Removes the MDN only if present, so unchecking an MDN that was never stored is
                // harmless.
                selectedMdnsByLine.get(lineOption.getId()).remove(selectedLineItem.getMdn());
            }

            // The price is subtracted on every uncheck, including for MDNs that were checked when
            // the page loaded.
            updateTotal(lineOption.getPrice(), false, false);
        }
    }

    private void validateSimNumber(LineOption lineOption, PlanLineItem lineItem) {
        // The payload carries the MDN and line id, so the response can be recorded under the right
        // line.
        DataWrapper dataWrapper = new DataWrapper();
        MVMRequest mvmRequest = new MVMRequest(getActivity());

        SimValidationBean simValidationBean = new SimValidationBean();
        simValidationBean.setMdn(lineItem.getMdn());
        simValidationBean.setLineId(lineOption.getId());
        dataWrapper.payload = simValidationBean;

        mvmRequest.addParam("selectedLine", lineItem.getMdn());
        // The request is dispatched into the current group fragment's container, and the host's
        // group fragment must be a GroupFragment for this cast.
        int currentViewIndex = ((GroupFragment) getHostFragment().getGroupFragment()).getContainerId();
        PageController.getPageController(getActivity()).dispatchPage(getHostFragment(), mvmRequest,
                dataWrapper, "validateSimNumber", null, true, currentViewIndex);
    }

    private boolean checkMutexConflict(CheckBox self, LineOption selectedLineOption, String id,
            String mdn) {
        // Finds the conflicting offer's view by its numeric id and reads its title for the dialog
        // text.
        VzwExpandableView linearLayout = (VzwExpandableView) (((LinearLayout) getView()
                .findViewById(R.id.layout_healthOfferLinesSelectionContainer)).findViewById(
                Integer.parseInt(id)));
        String offerName = ((TextView) linearLayout
                .findViewById(R.id.textview_expandableTitle)).getText().toString();
        LinearLayout linearLayoutChoiceContainer = (LinearLayout) linearLayout
                .findViewById(R.id.layout_lineInfoLayout);
        if (linearLayoutChoiceContainer != null) {
            int childCount = linearLayoutChoiceContainer.getChildCount();
            for (int jj = 0; jj < childCount; jj++) {
                View relativeLayout = linearLayoutChoiceContainer.getChildAt(jj);
                if (relativeLayout instanceof RelativeLayout) {
                    PlanLineItem lineItem = (PlanLineItem) relativeLayout.getTag();
                    CheckBox conflictCheckbox = (CheckBox) relativeLayout
                            .findViewById(R.id.checkbox_deviceChoice);
                    // Only a checked row of the other offer whose MDN matches the clicked MDN,
                    // ignoring case, counts as a conflict; the first such row opens the dialog and
                    // stops the scan.
                    if (conflictCheckbox.isChecked()) {
                        if (lineItem.getMdn().equalsIgnoreCase(mdn)) {
                            showMutexDialog(selectedLineOption, offerName, self, conflictCheckbox,
                                    mdn);
                            return true;
                        }
                    }

                }
            }
        }
        // No checked row in the other offer shares this MDN, so the caller goes on to add the
        // price.
        return false;
    }

    /**
     * One handler instance is shared by every mutex dialog this layout opens.
     */
    DialogClickHandler mutexDialogCallback= new MutexDialogClickHandler(this);
    private void showMutexDialog(LineOption lineOption, String offerNameConflict,
                                 CheckBox self, CheckBox other, String mdn) {
        InternationalGlobalBean bean = (InternationalGlobalBean) getPageBean();

        // The dialog text reads: line name, first mutex message, blank line, conflicting offer
        // name, blank line, second message, joined with HTML breaks.
        StringBuilder sb = new StringBuilder();
        sb.append(lineOption.getName()).append(" ");
        sb.append(getMessage(bean.getPageInfo(), "mutexOfferPopupMsg1"));
        sb.append("<br><br>");
        sb.append(offerNameConflict);
        sb.append("<br><br>");
        sb.append(getMessage(bean.getPageInfo(), "mutexOfferPopupMsg2"));
        ActionDialogFragment dialog = new ActionDialogFragment();
        dialog.setListener(mutexDialogCallback);
        IntlGlobalDialogInfoBean infoBean = new IntlGlobalDialogInfoBean();
        infoBean.setDialogTitle(sb.toString());
        infoBean.setTitle(getMessage(bean.getPageInfo(), "mutexOfferPopupTitle"));
        // The dialog message slot gets the "noKey" text and the button gets the "yesKey" text from
        // the static keys.
        infoBean.setDialogMessage(StaticKeyBean.getInstance().getValue("noKey"));
        infoBean.setButtonText(StaticKeyBean.getInstance().getValue("yesKey"));
        // Both checkboxes and the MDN go to the dialog info so the click handler can change either
        // box after the user answers.
        infoBean.setSelectedCheckBox(self);
        infoBean.setConflictCheckBox(other);
        infoBean.setMdn(mdn);
        dialog.setDialogInfo(infoBean);
        dialog.show(getHostFragment().getFragmentManager(), "mutexConflictDialog");
    }

    private void showTooltip(String lineOptionTooltip) {
        // A new dialog fragment is built on each call and shown through the host's child fragment
        // manager.
        ToolTipDialogFragment tooltipDialog = new ToolTipDialogFragment();
        tooltipDialog.setToolTip(buildToolTipBean(lineOptionTooltip));

        if (!tooltipDialog.isShown()) {
            tooltipDialog.show(getHostFragment().getChildFragmentManager(), "tooltipGlobalSingleLineOptionsLayout");
        }
    }

    private ToolTipBean buildToolTipBean(String lineOptionTooltip) {
        ToolTipBean toolTipMsg = new ToolTipBean();
        // The tooltip has an empty title; only the line's tooltip text is shown.
        toolTipMsg.setTitle("");
        toolTipMsg.setMessage(lineOptionTooltip);
        return toolTipMsg;
    }

    /**
     * Populate the top summary card.
     */
    public void populatePlanSummary() {
        // Uses the inflated root view and "scrnMsgMap" from the bean's page info; summary labels
        // come from that map's keys.
        View view = mView;
        InternationalGlobalBean planBean = (InternationalGlobalBean) getPageBean();
        Map<String, String> initPageMsgMap = (Map<String, String>)
                planBean.getPageInfo().getMessageMaps().get("scrnMsgMap");

        RelativeLayout currentPlanInfoView = (RelativeLayout) view
                .findViewById(R.id.swissarmyknife_plandetailslayout);
        VZWTextView currentWirelessNumberView = (VZWTextView) currentPlanInfoView
                .findViewById(R.id.textview_currentWirelessNumber);
        VZWTextView currentAccountNameLabel = (VZWTextView) currentPlanInfoView
                .findViewById(R.id.planDescription);
        LinearLayout currentPlanPriceInfoContainer = (LinearLayout) view
                .findViewById(R.id.swissarmyknife_currentandnewplaninfolayout);
        // These views are stored in fields because populateLines, updateTotal and clearTotals
        // write to them later.
        currentPlanTotalView = (VZWTextView) currentPlanPriceInfoContainer
                .findViewById(R.id.textview_currentPlanTotal);
        currentPlanPriceView = (VZWTextView) currentPlanPriceInfoContainer
                .findViewById(R.id.textview_currentPlanPrice);
        newPlanTotalView = (VZWTextView) currentPlanPriceInfoContainer
                .findViewById(R.id.textview_newPlanTotal);
        newTotalTopView = (VZWTextView) currentPlanPriceInfoContainer
                .findViewById(R.id.textview_updatePriceRecurringPrice);
        VZWTextView eipDisclaimertextView = (VZWTextView) currentPlanPriceInfoContainer
                .findViewById(R.id.planChangeMsg);
        VZWTextView eipInfoBoxContentTextView = (VZWTextView) view
                .findViewById(R.id.eip_infoBox_content);

        currentWirelessNumberView.setText(
                StringUtils.toDisplayText(initPageMsgMap.get("planMsg")));

        currentAccountNameLabel.setText(StringUtils
                .toDisplayText(initPageMsgMap.get("planDesc")));

        eipInfoBoxContentTextView.setText(
                StringUtils.toDisplayText(initPageMsgMap.get("eligibleSbTx")));

        currentPlanTotalView.setText(
                StringUtils.toDisplayText(initPageMsgMap.get("currentPlanTotal")));
        currentPlanPriceView.setText("$" + planBean.getCurrentPlanPrice());
        try {
            // Example: "60" gives basePlanPrice 60.0; an unparseable or null price gives 0.0,
            // while the raw text is still shown after the dollar sign.
            basePlanPrice = Double.parseDouble(planBean.getCurrentPlanPrice());
        } catch (Exception e) {
            basePlanPrice = 0.0;
        }
        newPlanTotalView.setText(
                StringUtils.toDisplayText(initPageMsgMap.get("newPlanTotal")));
        eipDisclaimertextView.setText(Html.fromHtml(totalPerMonthCaption));
        // The new total starts blank and is filled only once populateLines or updateTotal computes
        // a value.
        newTotalTopView.setText("");
    }

    /**
     * Recalculate the running total based on a delta and the current "Total Per Month" base.
     */
    private void updateTotal(String value, boolean shouldAdd, boolean isOnlyLine) {
        // A null or empty amount blanks both total views and leaves runningTotal as it was.
        if (value == null || value.length() <= 0) {
            clearTotals();
            return;
        }
        try {
            if (shouldAdd) {
                // An amount that does not parse leaves runningTotal unchanged, but the total below
                // is still recomputed and shown.
                runningTotal += Double.parseDouble(value);
            } else {
                runningTotal -= Double.parseDouble(value);
            }
        } catch (Exception e) {
            // Invalid amount - leave the running total untouched
        }

        Double newTotal;
        // Base choice: none for an only line, else bundleTotal when positive, else basePlanPrice.
        // Example: base 60, no bundle, checking a "10" line gives runningTotal 10 and "$ 70.00".
        if (isOnlyLine) {
            newTotal = runningTotal;
        } else if (bundleTotal > 0) {
            newTotal = runningTotal + bundleTotal;
        } else {
            newTotal = runningTotal + basePlanPrice;
        }

        // A negative total is not displayed and both views keep their previous text. Example: base
        // 0 and unchecking a "15" line gives -15, so nothing changes on screen.
        if (newTotal >= 0) {
            newTotalTopView.setText("$ " + String.format("%.2f", newTotal));
            newTotalBottomView.setText("$ " + String.format("%.2f", newTotal));
        }
    }

    /**
     * Blanks both total views without resetting runningTotal, so a later update shows the
     * accumulated amount again.
     */
    public void clearTotals() {
        newTotalTopView.setText("");
        newTotalBottomView.setText("");
    }

    /**
     * Populate the summary card that is repeated at the bottom of the page.
     */
    public void populateFooter() {
        // Uses "scrnMsgMap" like the summary, and stores the bottom views in fields for later
        // total updates.
        View view = mView;
        InternationalGlobalBean planBean = (InternationalGlobalBean) getPageBean();
        Map<String, String> initPageMsgMap = (Map<String, String>)
                planBean.getPageInfo().getMessageMaps().get("scrnMsgMap");
        LinearLayout footerContainer = (LinearLayout) view.findViewById(R.id.addonfooter_section);
        // The charges details and data share link are hidden for this page.
        footerContainer.findViewById(R.id.textview_chargesDetails).setVisibility(View.GONE);
        footerContainer.findViewById(R.id.upgrade_data_share_link).setVisibility(View.GONE);
        LinearLayout currentAndNewPlanContainerBottom = (LinearLayout)
                view.findViewById(R.id.swissarmyknife_currentandnewplaninfolayout_bottom);

        currentPlanTotalBottomView = (VZWTextView) currentAndNewPlanContainerBottom
                .findViewById(R.id.textview_currentPlanTotal);
        currentPlanPriceBottomView = (VZWTextView) currentAndNewPlanContainerBottom
                .findViewById(R.id.textview_currentPlanPrice);
        newPlanTotalBottomView = (VZWTextView) currentAndNewPlanContainerBottom
                .findViewById(R.id.textview_newPlanTotal);
        newTotalBottomView = (VZWTextView) currentAndNewPlanContainerBottom
                .findViewById(R.id.textview_updatePriceRecurringPrice);
        VZWTextView eipDisclaimerTextViewBottom = (VZWTextView) currentAndNewPlanContainerBottom
                .findViewById(R.id.planChangeMsg);

        VZWTextView footerDisclaimerTextView = (VZWTextView) footerContainer
                .findViewById(R.id.disclaimerView);
        footerDisclaimerTextView.setText(StringUtils
                .toDisplayText(initPageMsgMap.get("footerDisclaimer")));
        currentPlanTotalBottomView.setText(
                StringUtils.toDisplayText(initPageMsgMap.get("currentPlanTotal")));
        currentPlanPriceBottomView.setText("$" + planBean.getCurrentPlanPrice());
        newPlanTotalBottomView.setText(
                StringUtils.toDisplayText(initPageMsgMap.get("newPlanTotal")));
        eipDisclaimerTextViewBottom.setText(Html.fromHtml(totalPerMonthCaption));

        tertiaryButton = (VZWButton) footerContainer.findViewById(R.id.tertiary_button);
        tertiaryButton.setVisibility(View.GONE);

        secondaryButton = (VZWButton) footerContainer.findViewById(R.id.secondary_button);
        /* No secondary button */
        secondaryButton.setVisibility(View.GONE);

        // The primary button is the only footer button left visible, labelled with the "Continue"
        // static key.
        continueButton = (VZWButton) footerContainer.findViewById(R.id.primary_button);
        continueButton
                .setText(StringUtils.toDisplayText(StaticKeyBean.getInstance().getValue("Continue")));

        LinearLayout.LayoutParams lp =
                (LinearLayout.LayoutParams) continueButton.getLayoutParams();
        if (lp != null) {
            // Clear the continue button's margins and apply its params to the secondary button
            lp.setMargins(0, 0, 0, 0);
            secondaryButton.setLayoutParams(lp);
        }
        continueButton.setOnClickListener(new ContinueClickListener(this));
        // The bottom total starts blank, like the top one, until a total is computed.
        newTotalBottomView.setText("");
    }

    /**
     * Build the added and removed "mdn=lineId" lists from the checkbox states and submit them.
     */
    private void buildAndSubmitSelection() {
        // The first buffer collects MDNs to add and the second MDNs to remove; each stays null
        // until it gets an entry.
        StringBuffer sb1 = null;
        StringBuffer sb2 = null;
        InternationalGlobalBean planBean = (InternationalGlobalBean) getPageBean();
        List<LineOption> lines = findLinesOfType(planBean);
        LinearLayout container = (LinearLayout) getView()
                .findViewById(R.id.layout_healthOfferLinesSelectionContainer);
        for (LineOption line : lines) {
            VzwExpandableView expandable = (VzwExpandableView) container
                    .findViewById(Integer.parseInt(line.getId()));
            if (expandable != null) {
                LinearLayout linearLayoutChoiceContainer = (LinearLayout) expandable
                        .findViewById(R.id.layout_lineInfoLayout);
                if (linearLayoutChoiceContainer != null) {
                    int childCount = linearLayoutChoiceContainer.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View relativeLayout = linearLayoutChoiceContainer.getChildAt(i);
                        if (relativeLayout instanceof RelativeLayout) {
                            PlanLineItem lineItem = (PlanLineItem) relativeLayout.getTag();
                            CheckBox conflictCheckbox = (CheckBox) relativeLayout
                                    .findViewById(R.id.checkbox_deviceChoice);
                            // An active MDN left unchecked is reported as removed, and an inactive
                            // MDN that is checked as added; rows whose state matches their active
                            // flag are not reported. Example: an active unchecked "mdnA" on line
                            // "7" adds "mdnA=7," to the removed list.
                            if ("Y".equalsIgnoreCase(lineItem.getActiveFlag())) {
                                if (!conflictCheckbox.isChecked()) {
                                    if (sb2 == null) {
                                        sb2 = new StringBuffer();
                                    }
                                    sb2
                                            .append(lineItem.getMdn())
                                            .append("=").append(line.getId())
                                            .append(",");
                                }
                            } else { // mdn not active
                                if (conflictCheckbox.isChecked()) {
                                    if (sb1 == null) {
                                        sb1 = new StringBuffer();
                                    }
                                    sb1.append(lineItem.getMdn())
                                            .append("=").append(line.getId())
                                            .append(",");
                                }
                            }
                        }
                    }
                }
            }
        }

        if (sb1 != null) {
            // Drops the trailing comma; buffers that got no entry stay null.
            sb1.deleteCharAt(sb1.length() - 1);
        }
        if (sb2 != null) {
            sb2.deleteCharAt(sb2.length() - 1);
        }
        // Passes the order type, action and source, this layout, and the added and removed lists,
        // either of which may be null.
        ManageInternationalGlobal.submitLineChanges(
                planBean.getOrderType(), planBean.getOrderAction(), planBean.getOrderSource(),
                this, sb1, sb2);
    }

    @Override
    public void onSimValidated(DataWrapper responseDataWrapper) {
        // A missing wrapper or payload is ignored and nothing is recorded.
        if (responseDataWrapper == null || responseDataWrapper.payload == null) {
            return;
        }
        recordSimValidation((SimValidationBean) responseDataWrapper.payload);
    }

    private void recordSimValidation(SimValidationBean simValidationBean) {
        // The bean is marked validated before it is stored, so isSimValidatedAndChecked finds it
        // as checked.
        simValidationBean.setValidated(true);
        Map<String, List<SimValidationBean>> validatedMdns;
        // The session map is created on first use, so it outlives this layout and is shared by any
        // code reading the same attribute.
        if (SessionManager.getInstance().getAttribute("SIM_VALIDATED_MDNS") == null) {
            validatedMdns = new HashMap<>();
            SessionManager.getInstance().setAttribute("SIM_VALIDATED_MDNS", validatedMdns);
        } else {
            validatedMdns = (Map<String, List<SimValidationBean>>) SessionManager.getInstance().getAttribute(
                    "SIM_VALIDATED_MDNS");
        }
        // Entries are appended under the line id without checking for an existing entry with the
        // same MDN.
        if (validatedMdns.get(simValidationBean.getLineId()) == null) {
            List<SimValidationBean> value = new ArrayList<>();
            value.add(simValidationBean);
            validatedMdns.put(simValidationBean.getLineId(), value);
        } else {
            List<SimValidationBean> value = validatedMdns.get(simValidationBean.getLineId());
            value.add(simValidationBean);
            validatedMdns.put(simValidationBean.getLineId(), value);
        }
    }

    /**
     * Tests only whether an entry exists for the MDN, ignoring case and ignoring the validated
     * flag; onMdnChecked uses it to decide whether a new validation request is needed.
     */
    private boolean isSimValidated(String lineId, String selectedMdn) {
        if (SessionManager.getInstance().getAttribute("SIM_VALIDATED_MDNS") == null) {
            return false;
        }
        Map<String, List<SimValidationBean>> validatedMdns = (Map<String,
                List<SimValidationBean>>) SessionManager.getInstance()
                .getAttribute("SIM_VALIDATED_MDNS");
        if (validatedMdns.get(lineId) != null) {
            Iterator<SimValidationBean> iterator = validatedMdns.get(lineId).iterator();
            while (iterator.hasNext()) {
                 SimValidationBean simValidationBean  = iterator.next();
                if (simValidationBean.getMdn()
                        .equalsIgnoreCase(selectedMdn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike isSimValidated, this also requires the validated flag, so an entry reset by
     * clearSimValidation no longer restores the check when rows are rebuilt.
     */
    private boolean isSimValidatedAndChecked(String lineId, String selectedMdn) {
        if (SessionManager.getInstance().getAttribute("SIM_VALIDATED_MDNS") == null) {
            return false;
        }
        Map<String, List<SimValidationBean>> validatedMdns =
                (Map<String, List<SimValidationBean>>) SessionManager.getInstance().getAttribute(
                "SIM_VALIDATED_MDNS");
        if (validatedMdns.get(lineId) != null) {
            Iterator<SimValidationBean> iterator = validatedMdns.get(lineId).iterator();
            while (iterator.hasNext()) {
                SimValidationBean simValidationBean  = iterator.next();
                if (simValidationBean.getMdn()
                        .equalsIgnoreCase(selectedMdn) && simValidationBean.isValidated()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resets the flag on the first entry matching the MDN and keeps the entry, so the line can be
     * rechecked later without a new validation request.
     */
    private void clearSimValidation(String lineId, String selectedMdn) {
        if (SessionManager.getInstance().getAttribute("SIM_VALIDATED_MDNS") == null) {
            return;
        }
        Map<String, List<SimValidationBean>> validatedMdns =
                (Map<String, List<SimValidationBean>>) SessionManager.getInstance().getAttribute(
                        "SIM_VALIDATED_MDNS");
        if (validatedMdns.get(lineId) != null) {
            Iterator<SimValidationBean> iterator = validatedMdns.get(lineId).iterator();
            while (iterator.hasNext()) {
                SimValidationBean simValidationBean  = iterator.next();
                if (simValidationBean.getMdn()
                        .equalsIgnoreCase(selectedMdn)) {
                    simValidationBean.setValidated(false);
                    return;
                }
            }
        }
    }

    /**
     * Parses the SIM validation response into a SimValidationBean, attaches the task's page and
     * response info, and uses the layout to fill a missing screen heading.
     */
    public static class SimValidationParser extends JsonParserTask {

        /**
         * The layout is kept only to resolve the "scrnHdg" message when the response has no screen
         * heading.
         */
        final GlobalSingleLineOptionsLayout parentLayout;

        public SimValidationParser(GlobalSingleLineOptionsLayout parentLayout,
                                Context context, String methodName,
                                ResponseListener listener) {
            super(context, methodName, listener);
            this.parentLayout = parentLayout;
        }

        @Override
        public Object parseResponse(JsonObject responseBody) {
            SimValidationBean bean = (SimValidationBean) parseBean(responseBody, SimValidationBean.class);
            bean.setPageInfo(this.getPageInfo());
            bean.setResponseInfo(getResponseInfo());
            // The heading is filled only when absent, so a heading sent in the response is kept.
            if (bean.getPageInfo().getScreenHeading() == null) {
                bean.getPageInfo().setScreenHeading(parentLayout.getMessage(bean.getPageInfo(), "scrnHdg"));
            }
            return bean;
        }
    }
}
