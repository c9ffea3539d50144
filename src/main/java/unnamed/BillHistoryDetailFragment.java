/*
 * Shows the detail screen for one past bill, built from a response model passed in through the
 * fragment arguments. newInstance stores the model in a Bundle, and loadFragmentArguments reads it
 * back into responseModel. initFragment then looks up the views and either shows the business
 * error or binds, in turn, the description header, the detail link list, the PDF button and the
 * bill sections with their bottom items. Row and link clicks carry their list index in a view tag
 * so the handler can find the matching entry. Button, row, link and PDF clicks are sent to
 * currentBillPresenter, and the PDF action is kept in pdfAction between binding and the click.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewHistoryDetail.BillHistoryDetailModuleMap;
import com.cybemex.mobilefirst.billnpayment.models.viewHistoryDetail.BillHistoryDetailPage;
import com.cybemex.mobilefirst.billnpayment.models.viewHistoryDetail.BillHistoryDetailResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewHistoryDetail.HistoryBillDescription;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillLinkSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.ViewBillDetailLinks;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.YourBillSectionModel;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.List;

/**
 * The type Bill history detail fragment.
 */
public class BillHistoryDetailFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set by BillHistoryDetailFragmentInjector after the base fragment's members. It handles the
     * section rows, bottom links, action buttons and the PDF button.
     */
    protected CurrentBillPresenter currentBillPresenter;

    /**
     * Also set by the injector; here it is only handed to the detail list adapters built in
     * bindBillDetailList.
     */
    protected BasePresenter basePresenter;
    private MFHeaderView headerView;
    private MFTextView dynamicHeadingText;
    private MFTextView billCycleText;
    private MFTextView accountNumberText;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    private MFTextView noElementText;
    private RoundRectButton viewPdfButton;
    private MFTextView bottomTitleText;
    private MFTextView bottomDescText;
    private MFTextView bottomAmountText;
    private MFTextView aboutBillText;
    private LinearLayout container;
    private RelativeLayout yourBillContainer;
    private LinearLayout billSectionsContainer;
    private LinearLayout billBottomContainer;
    /**
     * Read from the arguments in loadFragmentArguments. initFragment and the bind methods need it
     * non-null, so the fragment must be built through newInstance.
     */
    private BillHistoryDetailResponseModel responseModel;
    private BillDetailLinksAdapter listAdapter;
    private LinearListView billDetailList;
    /**
     * Saved by bindViewPdfButton and read in onClick. The click listener is set only when this is
     * non-null.
     */
    private OpenPageAction pdfAction;
    private Toolbar toolbar;
    /**
     * Kept from the module map by bindBillDetailList; only one of this and billDetailLinks is
     * filled, depending on which adapter branch runs.
     */
    private List<BillLinkSection> billLinkSections;
    private List<ViewBillDetailLinks> billDetailLinks;
    private View divider;
    private View firstDivider;
    private View secondDivider;
    private ConstraintLayout footerContainer;

    @Override
    public int getLayout() {
        return R.layout.history_detail_fragment;
    }

    /**
     * New instance bill history detail fragment.
     *
     * @param model the model
     * @return the bill history detail fragment
     */
    public static BillHistoryDetailFragment newInstance(BillHistoryDetailResponseModel model) {
        // A null model is rejected here, because initFragment reads the model without a check. The
        // Bundle key must match the one used in loadFragmentArguments.
        if (model == null) {
            throw new InvalidParameterException(
                    "BaseResponse is required to create an instance of HISTORY DETAIL fragment");
        }
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_HISTORY_DETAIL_RESPONSE", model);
        BillHistoryDetailFragment fragment = new BillHistoryDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title is set on first creation and again after restore, since the toolbar is
        // recreated with the activity.
        toolbar = getActivity().findViewById(R.id.toolbar);
        // The heading view belongs to the activity's toolbar, not to this fragment's layout, so it
        // is looked up through getActivity().
        TextView headingText =
                toolbar.findViewById(R.id.ubiquitous_title_text_view);
        if (null != responseModel) {
            headingText.setText(responseModel.getPage().getScreenHeading());
            // Screen readers hear each hyphen as a range word, e.g. "A-B" is read as "A to B".
            headingText.setContentDescription(
                    responseModel.getPage().getScreenHeading().replace("-", " to "));

        } else {
            // Without a model, the generic history title is shown instead.
            headingText.setText(getString(R.string.my_bill_history));

        }
    }

    @Override
    public void loadFragmentArguments() {
        // With no arguments, responseModel stays null.
        if (getArguments() != null) {
            responseModel =
                    (BillHistoryDetailResponseModel)
                            getArguments()
                                    .getParcelable("BUNDLE_HISTORY_DETAIL_RESPONSE");
        }
    }

    @Override
    public void injectFragment() {
        // Injection uses the dependency graph of the application context, not the activity's.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Replaces the detail content with the error's user message and hides the PDF button, so
     * nothing can be opened for a failed response.
     */
    private void showError(BusinessError businessError) {
        container.setVisibility(View.GONE);
        billDetailList.setVisibility(View.GONE);
        noElementText.setVisibility(View.VISIBLE);
        noElementText.setText(businessError.getUserMessage());
        viewPdfButton.setVisibility(View.GONE);
    }

    @Override
    public void initFragment(final View view) {
        headerView = view.findViewById(R.id.headerContainer);
        dynamicHeadingText = view.findViewById(R.id.bill_dynamic_heading);
        billCycleText = view.findViewById(R.id.billcycle);
        accountNumberText = view.findViewById(R.id.accountNumber);
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);
        footerContainer = view.findViewById(R.id.footerContainer);
        noElementText = view.findViewById(R.id.noElement);
        container = view.findViewById(R.id.container);
        billDetailList = view.findViewById(R.id.billDetail);
        viewPdfButton = view.findViewById(R.id.viewPDf);
        billSectionsContainer = view.findViewById(R.id.billsections);
        firstDivider = view.findViewById(R.id.divider1);
        yourBillContainer = view.findViewById(R.id.yourBillContainer);
        secondDivider = view.findViewById(R.id.divider2);
        aboutBillText = view.findViewById(R.id.tv_aboutbill);
        bottomTitleText = view.findViewById(R.id.tv_bottomTitle);
        bottomDescText = view.findViewById(R.id.tv_bottomDesc);
        bottomAmountText = view.findViewById(R.id.tv_bottomAmount);
        billBottomContainer = view.findViewById(R.id.billBottomContainer);
        divider = view.findViewById(R.id.divider);
        // Only an error flagged as an exception stops binding here; an error that is not an
        // exception falls through to the module map checks. A missing module map leaves all views
        // as the layout inflated them.
        if (responseModel.getBusinessError() != null && responseModel.getBusinessError().isException()) {
            showError(responseModel.getBusinessError());
            return;
        } else if (responseModel.getModuleMap() == null) {
            return;
        } else {
            BillHistoryDetailModuleMap historyDetailModuleMap = responseModel.getModuleMap();
            // Order of binding: the description header first (its bold branch binds the action
            // buttons), then the detail list, the PDF button, and last the bill sections, which
            // also bind the bottom items.
            bindBillDescription(historyDetailModuleMap.getHistoryDescription());

            bindBillDetailList(historyDetailModuleMap);
            bindViewPdfButton(responseModel);
            bindYourBillSections(responseModel);
        }
    }

    /**
     * Adds an optional summary block (title, message and amount from getBillSection), then one row
     * per bill section, then binds the bottom items. Rows are appended to whatever
     * billSectionsContainer already holds. A row with an action shows its arrow, takes the
     * action's title in place of the section title and stores its index as a tag. For example, the
     * third section gets tag 2, so a click runs the action of getBillSections().get(2). Rows
     * without an action keep the arrow INVISIBLE, so its space is kept, and get no click listener.
     */
    private void bindYourBillSections(BillHistoryDetailResponseModel model) {
        if (billSectionsContainer == null) return;
        billSectionsContainer.setVisibility(View.VISIBLE);
        if (model.getBillSection() != null) {
            firstDivider.setVisibility(View.VISIBLE);
            secondDivider.setVisibility(View.VISIBLE);
            yourBillContainer.setVisibility(View.VISIBLE);
            bottomTitleText.setText(model.getBillSection().getTitle());
            bottomDescText.setText(model.getBillSection().getMessage());
            bottomDescText.setVisibility(View.VISIBLE);
            bottomAmountText.setText(model.getBillSection().getAmount());
        }

        // A null or empty section list adds no rows but still goes on to bindBillBottomItems.
        if (model.getBillSections() == null || model.getBillSections().size() <= 0) {
        } else {
            for (int index = 0; index < model.getBillSections().size(); index++) {
                View row =
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.my_current_bill_detail_row, billSectionsContainer, false);
                RelativeLayout rowContainer = row.findViewById(R.id.rowContainer);
                MFTextView billAmount = row.findViewById(R.id.bill_detail_item_amount);
                MFTextView billItemName = row.findViewById(R.id.bill_detail_item_name);
                billAmount.setText(model.getBillSections().get(index).getAmount());
                billItemName.setText(model.getBillSections().get(index).getTitle());
                ImageView arrowImage = row.findViewById(R.id.bill_detail_navigation_icon);
                arrowImage.setVisibility(View.INVISIBLE);
                if (model.getBillSections().get(index).getAction() != null) {
                    arrowImage.setVisibility(View.VISIBLE);
                    billItemName.setText(model.getBillSections().get(index).getAction().getTitle());
                    rowContainer.setTag(Integer.valueOf(index));
                    rowContainer.setOnClickListener(v -> onYourBillSectionClicked(model, v));
                }
                billSectionsContainer.addView(row);
            }
        }
        bindBillBottomItems(model);
    }

    /**
     * Turns the Integer tag set in bindYourBillSections back into an index into the same model's
     * section list.
     */
    private void onYourBillSectionClicked(BillHistoryDetailResponseModel model, View view) {
        currentBillPresenter.executeAction(
                        model.getBillSections().get(((Integer) view.getTag()).intValue()).getAction());
    }

    /**
     * Does nothing when getYourBill() is null; the title line appears only for a non-empty title.
     * Each list item gets a row with its amount and arrow hidden. An item with an action also
     * shows the action's title as an underlined black link, focusable for accessibility and tagged
     * with its index for onBillBottomItemClicked. Items without an action set only their name.
     */
    private void bindBillBottomItems(BillHistoryDetailResponseModel model) {
        if (model.getYourBill() != null) {
            if (StringUtils2.isNotEmpty(model.getYourBill().getTitle())) {
                aboutBillText.setText(model.getYourBill().getTitle());
                aboutBillText.setVisibility(View.VISIBLE);
            }
            billBottomContainer.setVisibility(View.VISIBLE);

            if (model.getYourBill().getList() == null || model.getYourBill().getList().size() <= 0) {
            } else {
                for (int itemIndex = 0; itemIndex < model.getYourBill().getList().size(); itemIndex++) {
                    RelativeLayout infoRow =
                            (RelativeLayout)
                                    LayoutInflater.from(getContext())
                                            .inflate(R.layout.mf_list_item_right_text_arrow, billBottomContainer, false);
                    MFTextView name = infoRow.findViewById(R.id.bill_detail_item_name);
                    MFTextView desc = infoRow.findViewById(R.id.bill_detail_item_desc);
                    MFTextView amount = infoRow.findViewById(R.id.bill_detail_item_amount);
                    ImageView navigationIcon = infoRow.findViewById(R.id.bill_detail_navigation_icon);
                    name.setText(model.getYourBill().getList().get(itemIndex).getTitle());
                    amount.setVisibility(View.GONE);
                    navigationIcon.setVisibility(View.GONE);

                    if (model.getYourBill().getList().get(itemIndex).getAction() != null) {
                        desc.setVisibility(View.VISIBLE);
                        desc.setFocusable(true);
                        desc.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        desc.setText(model.getYourBill().getList().get(itemIndex).getAction().getTitle());
                        LinkTextHelper.underlineText(desc, Color.BLACK, desc.getText().toString());
                        desc.setTag(Integer.valueOf(itemIndex));
                        desc.setOnClickListener(viewListener -> onBillBottomItemClicked(model, viewListener));
                    }
                    billBottomContainer.addView(infoRow);
                }
            }
        }
    }

    /**
     * Same tag-to-index lookup as onYourBillSectionClicked, but over getYourBill().getList().
     */
    private void onBillBottomItemClicked(BillHistoryDetailResponseModel model, View view) {
        currentBillPresenter.executeAction(
                        model.getYourBill().getList().get(((Integer) view.getTag()).intValue()).getAction());
    }

    /**
     * Picks one adapter for billDetailList. When the session store reports isHidden() and link
     * sections exist, BillDetailAdapter is used even if that list is empty. Otherwise a non-empty
     * detail-links list gets BillDetailLinksAdapter, and with neither the list is hidden. Both
     * adapters receive the whole responseModel and basePresenter.
     */
    private void bindBillDetailList(BillHistoryDetailModuleMap historyDetailModuleMap) {
        if (SessionStore2.getInstance().isHidden()
                && historyDetailModuleMap.getBillDetails() != null
                && historyDetailModuleMap.getBillDetails().getLinkSections() != null) {
            billLinkSections = historyDetailModuleMap.getBillDetails().getLinkSections();
            BillDetailAdapter billDetailAdapter =
                    new BillDetailAdapter(getContext(), billLinkSections, responseModel, basePresenter);
            billDetailList.setAdapter(billDetailAdapter);
        } else if (historyDetailModuleMap.getBillDetails() != null
                && historyDetailModuleMap.getBillDetails().getDetailLinks() != null
                && historyDetailModuleMap.getBillDetails().getDetailLinks().size() > 0) {
            billDetailLinks = historyDetailModuleMap.getBillDetails().getDetailLinks();
            listAdapter =
                    new BillDetailLinksAdapter(getContext(), billDetailLinks, responseModel, basePresenter);
            billDetailList.setAdapter(listAdapter);
        } else {
            billDetailList.setVisibility(View.GONE);
        }
    }

    /**
     * Computed from the description's date only in the non-bold branch of bindBillDescription, and
     * used there to style the subtitle.
     */
    private int bannerColor;

    /**
     * Chooses between two header layouts by isBold(). False fills the MFHeaderView banner (amount,
     * title, styled subtitle and bold footnote) and hides the plain heading lines, the divider and
     * the footer. True writes the title, amount and footnote into the plain text views, shows the
     * footer with its action buttons and hides the banner. A null description leaves both layouts
     * as inflated.
     */
    private void bindBillDescription(HistoryBillDescription historyBillDescription) {

        if (historyBillDescription != null) {
            if (!historyBillDescription.isBold()) {
                bannerColor =
                        BillViewHelper.getColorForName(historyBillDescription.getDate(), getContext());
                headerView.setBillMessage(historyBillDescription.getAmount());
                // The amount's content description reads hyphens as "to", the same way as the
                // toolbar heading.
                headerView
                        .getMessage0()
                        .setContentDescription(historyBillDescription.getAmount().replace("-", " to "));
                headerView.setTitle(historyBillDescription.getTitle());

                headerView.getMessage().setContentDescription(historyBillDescription.getSubtitle());
                BillViewHelper.setStyledText(
                        historyBillDescription.getSubtitle(), headerView.getMessage(), bannerColor);
                headerView.setSubMessage(historyBillDescription.getFootnote());
                headerView.getSubMessage().setVisibility(View.VISIBLE);
                headerView.getSubMessage().setMFTypeface(R.string.NHaasGroteskDSStd_75Bd);
                headerView.setVisibility(View.VISIBLE);
                dynamicHeadingText.setVisibility(View.GONE);
                billCycleText.setVisibility(View.GONE);
                accountNumberText.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                footerContainer.setVisibility(View.GONE);
            } else {
                dynamicHeadingText.setText(historyBillDescription.getTitle());
                billCycleText.setText(historyBillDescription.getAmount());
                accountNumberText.setText(historyBillDescription.getFootnote());
                dynamicHeadingText.setVisibility(View.VISIBLE);
                billCycleText.setVisibility(View.VISIBLE);
                accountNumberText.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                // The buttons are bound only in this branch; in the banner branch the footer
                // holding them is hidden.
                bindActionButtons();
                headerView.setVisibility(View.GONE);
                footerContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The action map's PrimaryButton entry drives the right button and SecondaryButton the left
     * one; a missing map or key hides that button. Each listener captures its own Action, so
     * replacing a map entry later does not change what a click sends.
     */
    private void bindActionButtons() {
        if (responseModel.getActionMap() != null
                && responseModel.getActionMap().containsKey("PrimaryButton")) {
            final Action rightAction = responseModel.getActionMap().get("PrimaryButton");
            rightButton.setText(rightAction.getTitle());
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setButtonState(2);
            rightButton.setOnClickListener(view -> onRightButtonClicked(rightAction, view));
        } else {
            rightButton.setVisibility(View.GONE);
        }

        if (responseModel.getActionMap() != null
                && responseModel.getActionMap().containsKey("SecondaryButton")) {
            final Action leftAction = responseModel.getActionMap().get("SecondaryButton");
            leftButton.setText(leftAction.getTitle());
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setButtonState(1);
            leftButton.setOnClickListener(view -> onLeftButtonClicked(leftAction, view));
        } else {
            leftButton.setVisibility(View.GONE);
        }
    }

    private void onRightButtonClicked(final Action rightAction, View view) {
        handleAction(rightAction);
    }

    private void onLeftButtonClicked(final Action leftAction, View view) {
        handleAction(leftAction);
    }

    /**
     * Page-opening actions (OpenPageAction or OpenPageLinkAction) are executed by the presenter;
     * any other action type is published as a response event instead.
     */
    private void handleAction(Action action) {

        if (action instanceof OpenPageAction || action instanceof OpenPageLinkAction) {
            currentBillPresenter.executeAction(action);
        } else {
            currentBillPresenter.publishResponseEvent(action);
        }
    }

    /**
     * A null page hides the button and returns before pdfAction is touched. A null or empty
     * invoice number sets button state 3; otherwise the button is enabled. The button is shown,
     * labelled and wired only when the page has an open-page action; without one it keeps its
     * layout visibility and never reaches onClick.
     */
    private void bindViewPdfButton(BillHistoryDetailResponseModel responseModel) {
        BillHistoryDetailPage page = responseModel.getPage();
        if (page == null) {
            viewPdfButton.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(page.getInvoiceNo())) {
            viewPdfButton.setButtonState(3);
        } else {
            viewPdfButton.setEnabled(true);
        }

        pdfAction = page.getOpenPageAction();

        if (pdfAction != null) {
            viewPdfButton.setVisibility(View.VISIBLE);
            viewPdfButton.setContentDescription(pdfAction.getTitle());
            viewPdfButton.setText(pdfAction.getTitle());
            viewPdfButton.setOnClickListener(this);
            // Gaining focus performs a click, so moving focus onto the button, for example with a
            // keyboard, starts the PDF flow just as a tap does.
            viewPdfButton.setOnFocusChangeListener(
                    new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (hasFocus) {
                                view.performClick();
                            }
                        }
                    });
        }
    }

    /**
     * Only the PDF button registers this listener. A new one-entry log map with the value "1" is
     * set on the action, and the presenter then receives the action together with the page's
     * invoice number. The page is non-null here because the listener is attached only after the
     * null check in bindViewPdfButton.
     */
    @Override
    public void onClick(final View view) {
        final int buttonId = view.getId();
        if (buttonId == R.id.viewPDf) {
            HashMap<String, String> map = new HashMap<>();
            map.put("vzdl.events.flowinitiated", Integer.toString(1));
            pdfAction.setLogMap(map);
            currentBillPresenter.addInvoiceNumberForViewPdf(
                    pdfAction, responseModel.getPage().getInvoiceNo());
        }
    }

    /**
     * A fixed page type name for this screen, independent of the model's content.
     */
    @Override
    public String getPageType() {
        return "billOverviewHistoryDetail";
    }
}
