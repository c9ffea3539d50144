/*
 * Shows the current bill summary and its action links. loadFragmentArguments unpacks the
 * "billOverview" DataResult from the macro response into either billResponse and landingPage or a
 * businessError. initFragment finds the views, picks the amount color and calls updateView, which
 * shows either the error message or the overview with its buttons. onClick routes each click to
 * the two presenters by view id. onLatestResponse replaces billResponse and landingPage and writes
 * the new result back into the macro response kept in the arguments.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.OpenURLActionWithDetail;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillDescription;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillLandingPage;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillOverviewDetails;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.exceptions.ResourceConsumingException;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.HashMap;
import java.util.Map;

public class CurrentBillFragment extends BaseFragment implements View.OnClickListener {

    private final static String TAG = "icd";

    /**
     * Injected by CurrentBillFragmentMembersInjector. It executes or logs the action for every
     * click that onClick handles, except the PDF link.
     */
    protected PayBillPresenter payBillPresenter;

    /**
     * Also injected. It is used only to open the bill PDF with the invoice number.
     */
    protected CurrentBillPresenter currentBillPresenter;

    /**
     * Kept so onLatestResponse can update its "billOverview" entry and put it back into the
     * arguments.
     */
    private CurrentBillMacroResponse macroResponse;

    private BillResponse billResponse;

    private BillLandingPage landingPage;

    private Toolbar toolbar;

    private LinearLayout container;

    private MFTextView billCycleText;

    private MFTextView headingText;

    private MFTextView amountText;

    private MFTextView payCommentText;

    private RoundRectButton primaryButton;

    private RoundRectButton secondaryButton;

    private MFTextView reqAccessText;

    private MFTextView seeWhyText;

    private MFTextView centuryLinkText;

    private MFTextView billAlertText;

    private MFTextView viewPdfText;

    private MFTextView lateFeeText;

    /**
     * Set in initFragment from the description's due date and passed to setStyledText for the
     * amount. It stays 0 when the description is missing.
     */
    private int textColor;

    private MFTextView advancePayText;

    /**
     * This field and the other action fields below are set only in bindLandingPage and read in
     * onClick. A view gets this fragment as its click listener only after its action field is
     * stored.
     */
    private Action primaryAction;

    private Action secondaryAction;

    private OpenPageAction reqAccessAction;

    private OpenPageAction seeWhyAction;

    private OpenPageAction viewPdfAction;

    private Action advancePayAction;

    /**
     * Non-null only when the DataResult held an exception. updateView then shows its user message
     * instead of the bill.
     */
    private BusinessError businessError;

    private MFTextView confirmationText;

    private MFTextView noElementText;

    public static CurrentBillFragment newInstance(CurrentBillMacroResponse macroResponse) {

        // Rejected here because loadFragmentArguments reads the macro response without a null
        // check.
        if (macroResponse == null) {
            throw new IllegalArgumentException("My Bill screen can not be null");
        }

        final CurrentBillFragment fragment = new CurrentBillFragment();

        final Bundle args = new Bundle();
        args.putParcelable("BUNDLE_MACRO_RESPONSE", macroResponse);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initFragment(View view) {
        billCycleText = (MFTextView) view
                .findViewById(R.id.billcycle);

        headingText = (MFTextView) view
                .findViewById(R.id.bill_dynamic_heading);

        amountText = (MFTextView) view
                .findViewById(R.id.amount);

        payCommentText = (MFTextView) view
                .findViewById(R.id.payComment);

        billAlertText = (MFTextView) view
                .findViewById(R.id.billAlert);

        advancePayText = (MFTextView) view
                .findViewById(R.id.advancePay);

        lateFeeText = (MFTextView) view
                .findViewById(R.id.lateFeeMsg);

        seeWhyText = (MFTextView) view
                .findViewById(R.id.seeWhy);

        centuryLinkText = (MFTextView) view
                .findViewById(R.id.centuryLink);

        confirmationText = (MFTextView) view
                .findViewById(R.id.confirmationMsg);

        primaryButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        secondaryButton = (RoundRectButton) view.findViewById(R.id.btn_left);

        reqAccessText = (MFTextView) view.findViewById(R.id.reqAccess);

        container = (LinearLayout) view.findViewById(R.id.container);

        noElementText = (MFTextView) view.findViewById(R.id.noElement);


        // textColor must be set before updateView runs, because bindOverview styles the amount
        // with it.
        if (landingPage != null && landingPage.getOverviewDetails() != null
                && landingPage.getOverviewDetails().getDescription() != null) {
            textColor = BillViewHelper.getColorForName(landingPage.getOverviewDetails().getDescription().getDueDate(), getContext());
        }
        viewPdfText = (MFTextView) view.findViewById(R.id.viewPDf);

        // Relies on landingPage or businessError already being set by loadFragmentArguments or
        // onLatestResponse.
        updateView();
    }

    public void updateView() {
        // The error takes precedence: while businessError is set, the overview is not bound even
        // if landingPage exists. If both are null, nothing changes.
        if (businessError != null) {
            setBusinessError(businessError);
        } else {
            if (landingPage != null && landingPage.getOverviewDetails() != null) {
                bindOverview(landingPage.getOverviewDetails());
                bindLandingPage(landingPage);
            }
        }
    }

    private void setBusinessError(BusinessError businessError) {
        // Hides the bill container and the PDF link and shows the business error's user message in
        // their place.
        container.setVisibility(View.GONE);
        noElementText.setVisibility(View.VISIBLE);
        noElementText.setText(businessError.getUserMessage());
        viewPdfText.setVisibility(View.GONE);
    }

    @SuppressLint("NewApi")
    private void bindOverview(BillOverviewDetails overview) {
        // The description is read from the landingPage field rather than from the parameter;
        // updateView passes that same overview object.
        BillDescription description = landingPage.getOverviewDetails().getDescription();

        if (overview.getHeader() != null) {
            billAlertText.setVisibility(View.VISIBLE);
            billAlertText.setText(overview.getHeader());
        }

        if (description != null) {
            billCycleText.setText(description.getSummary());
            trackConfirmationPageView(billResponse.getHeader(), overview);

            // The amount is shown unless the confirmation carries its own amount. Example: a
            // confirmation with an amount hides amountText; with no confirmation, the amount is
            // drawn in textColor.
            if (overview.getConfirmation() == null || overview.getConfirmation().getAmount() == null) {
                BillViewHelper.setStyledText(description.getAmount(), amountText, textColor);
                amountText.setContentDescription(description.getAmount());
            } else {
                amountText.setVisibility(View.GONE);
            }

            // The heading switches to the view-bill subheading only when a confirmation message
            // exists and viewBillPage is present. Otherwise it uses the description's title.
            if (overview.getConfirmation() == null || overview.getConfirmation().getMessage() == null
                    || billResponse.getViewBillPage() == null) {
                headingText.setText(description.getTitle());
            } else {
                headingText.setText(billResponse.getViewBillPage().getSubheading());
            }

            payCommentText.setText(description.getDescription());
        }

        if (overview.getFooter() != null) {
            lateFeeText.setVisibility(View.VISIBLE);
            lateFeeText.setText(overview.getFooter());
        }
    }

    private void trackConfirmationPageView(String pageTitle, BillOverviewDetails overview) {
        // A page view is tracked only when a confirmation message exists, and the flow is marked
        // as completed.
        if (overview.getConfirmation() != null && overview.getConfirmation().getMessage() != null) {
            Map analyticsData = new HashMap<>();
            // Example: the page title "Payment Received" gives "/mf/my bill/Current/" plus the
            // lowercased my-bill string, then "/payment received".
            analyticsData.put("pageName", "/mf/my bill/Current/" + getString(R.string.ubiquitous_my_bill).toLowerCase() +
                    "/" + pageTitle.toLowerCase());
            analyticsData.put("vzdl.events.flowcompleted", Integer.toString(1));
            getAnalyticsUtil().trackPageView(getPageType(), analyticsData);
        }
    }

    private void bindLandingPage(BillLandingPage landingPage) {
        // Each optional action either wires its view to onClick or hides the view. The action is
        // stored so onClick can use it.
        if (landingPage.getPrimaryButtonAction() != null) {
            primaryAction = landingPage.getPrimaryButtonAction();
            primaryButton.setText(primaryAction.getTitle());
            primaryButton.setOnClickListener(this);
        } else {
            primaryButton.setVisibility(View.GONE);
        }

        if (landingPage.getSecondaryButtonAction() != null) {
            secondaryAction = landingPage.getSecondaryButtonAction();
            secondaryButton.setText(secondaryAction.getTitle());
            secondaryButton.setOnClickListener(this);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }

        if (landingPage.getTertiaryButtonAction() != null) {
            advancePayAction = landingPage.getTertiaryButtonAction();
            LinkTextHelper.underlineText(advancePayText, Color.BLACK, advancePayAction.getTitle());
            advancePayText.setOnClickListener(this);
        } else {
            advancePayText.setVisibility(View.GONE);
        }


        if (landingPage.getSecondaryPageAction() != null) {
            reqAccessAction = landingPage.getSecondaryPageAction();
            LinkTextHelper.underlineText(reqAccessText, Color.BLACK, reqAccessAction.getTitle());
            reqAccessText.setOnClickListener(this);
        } else {
            reqAccessText.setVisibility(View.GONE);
        }


        // Unlike the other actions, a missing link action leaves seeWhyText's visibility as the
        // layout sets it.
        if (landingPage.getLinkPageAction() != null) {
            seeWhyAction = landingPage.getLinkPageAction();
            LinkTextHelper.underlineText(seeWhyText, Color.BLACK, seeWhyAction.getTitle());
            seeWhyText.setOnClickListener(this);
        }

        if (landingPage.getOpenUrlAction() != null) {
            OpenURLActionWithDetail openURLActionWithDetail = landingPage.getOpenUrlAction();
            // Builds HTML from the prefix, a space, an anchor linking the title to the browser
            // URL, then the postfix with no space before it. Example: prefix "Visit", title "site"
            // and postfix "." give "Visit <a href=URL>site</a>.", which Html.fromHtml renders.
            String centuryLinkTxt = openURLActionWithDetail.getTitlePrefix() + " <a href=" + openURLActionWithDetail.getBrowserUrl()
                    + ">" + openURLActionWithDetail.getTitle() + "</a>";
            centuryLinkTxt += openURLActionWithDetail.getTitlePostfix();

            centuryLinkText.setVisibility(View.VISIBLE);
            // LinkMovementMethod makes the anchor in the rendered text tappable.
            centuryLinkText.setMovementMethod(LinkMovementMethod.getInstance());
            centuryLinkText.setLinkTextColor(getContext().getResources().getColor(R.color.black));
            centuryLinkText.setLinksClickable(true);
            centuryLinkText.setText(Html.fromHtml(centuryLinkTxt));
            centuryLinkText.setAutoLinkMask(Linkify.WEB_URLS);

        }

        if (landingPage.getHeaderAction() != null) {
            // Without an invoice number, the PDF link is greyed out and unclickable, and no
            // listener is set here. With one, the link is wired to onClick, which passes the
            // invoice number to the presenter.
            if (TextUtils.isEmpty(landingPage.getInvoiceNo())) {
                viewPdfText.setClickable(false);
                viewPdfText.setTextColor(getResources().getColor(R.color.mf_rf_grey));
            } else {
                viewPdfText.setClickable(true);
                viewPdfText.setOnClickListener(this);
            }

            viewPdfAction = landingPage.getHeaderAction();
            viewPdfText.setContentDescription(viewPdfAction.getTitle());
            viewPdfText.setVisibility(View.VISIBLE);
            LinkTextHelper.underlineText(viewPdfText, Color.BLACK, viewPdfAction.getTitle());

            // Gaining focus performs a click, so moving focus onto the PDF link acts like tapping
            // it.
            viewPdfText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        v.performClick();
                    }
                }
            });
        } else {
            viewPdfText.setVisibility(View.GONE);
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on first creation; after a restore, the toolbar title is left unchanged.
        if (savedInstanceState == null) {
            // The toolbar belongs to the hosting activity, so it is looked up there rather than in
            // this fragment's view.
            toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            TextView titleTextView = (TextView) toolbar.findViewById(R.id.ubiquitous_title_text_view);

            if (billResponse != null && billResponse.getViewBillPage() != null) {
                titleTextView.setText(billResponse.getViewBillPage().getTitle());
            } else {
                titleTextView.setText(getString(R.string.ubiquitous_my_bill));
            }
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        final Map<String, Object> states = new HashMap<>();
        // Adds the bill status only when overview details and their description are present.
        if (landingPage != null && landingPage.getOverviewDetails() != null
                && landingPage.getOverviewDetails().getDescription() != null) {
            states.put("vzdl.user.billsStatus", landingPage.getOverviewDetails().getDescription().getTitle());
        }
        return states;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            macroResponse = getArguments().getParcelable("BUNDLE_MACRO_RESPONSE");
            // The "billOverview" entry is expected to be present. Its DataResult holds either bill
            // data or an exception.
            DataResult dataResult = (DataResult) macroResponse.getDataResults().get("billOverview");

            if (dataResult.isData()) {
                billResponse = (BillResponse) dataResult.getData();
                landingPage = billResponse.getLandingPage();
            } else if (dataResult.isException()) {
                // The exception is cast to ResourceConsumingException to read its business error.
                // If the result holds neither data nor an exception, all three fields stay null.
                businessError = ((ResourceConsumingException) ((DataResult<?, ?>) dataResult).getException()).getBusinessError();
            }

        }
    }

    @Override
    public int getLayout() {
        return R.layout.account_member_current_bill_fragment;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btn_right) {
            payBillPresenter.executeAction(primaryAction);
        } else if (id == R.id.reqAccess) {
            // Request access clicks are not handled.
        } else if (id == R.id.btn_left) {
            payBillPresenter.executeAction(secondaryAction);
        } else if (id == R.id.viewPDf) {
            // Marks the flow as initiated in the action's log map before the presenter opens the
            // PDF with the invoice number.
            Map<String, String> formMap = new HashMap<>();
            formMap.put("vzdl.events.flowinitiated", Integer.toString(1));
            viewPdfAction.setLogMap(formMap);
            currentBillPresenter.addInvoiceNumberForViewPdf(viewPdfAction, landingPage.getInvoiceNo());
        } else if (id == R.id.advancePay) {
            payBillPresenter.executeAction(advancePayAction);
        } else if (id == R.id.seeWhy) {
            String pageType = seeWhyAction.getPageType();
            // If the bill's response map already holds a response for this page type, the action
            // is logged and that response is published instead of executing the action.
            if (billResponse.getResponseMap().containsKey(pageType)) {
                payBillPresenter.logAction(seeWhyAction);
                payBillPresenter.publishResponseEvent(billResponse.getResponseMap().get(pageType));
            } else {
                payBillPresenter.executeAction(seeWhyAction);
            }
        }
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        // Every response delivered here is treated as a BillResponse.
        billResponse = (BillResponse) response;

        if (getArguments() != null) {
            // Puts macroResponse back under the argument key, so a later loadFragmentArguments
            // reads this object with the update below.
            getArguments().putParcelable("BUNDLE_MACRO_RESPONSE", macroResponse);
        }

        // Only a "billOverview" page type, matched case-insensitively, replaces the stored result.
        // Other responses update billResponse and landingPage but not the macro response.
        if ("billOverview".equalsIgnoreCase(response.getPageType())) {
            macroResponse.getDataResults().put("billOverview", DataResult.createDataResult(billResponse));
        }

        // This method only updates fields; the views change when updateView runs.
        landingPage = billResponse.getLandingPage();
    }

    @Override
    public String getPageType() {
        return "billOverview";
    }
}
