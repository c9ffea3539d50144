/*
 * Turns a bill-overview server response into a Parcelable view model for a bill landing screen.
 * Both public constructors copy the response's summary text into a BillOverviewDetails built with
 * Builder2, together with a confirmation and an explanation, then map the response's button map
 * into action models through ActionConverter and SetupActionConverter. The layout-based
 * constructor also builds link lists, subtitle, caption and unbilled usage, and which link list it
 * builds depends on SessionStore2 flags read at construction time. Account number, bill sections,
 * error text, dynamic button and reminder are set only through setters or the Parcel constructor.
 * The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.OpenURLActionWithDetail;
import com.cybemex.mobilefirst.billnpayment.models.billSummary.PaymentReminderModel;
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.VerizonDollarInfoModel;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.TextButtonOpenPageAction;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BillDetailsResponse;
import unnamed.BillItemGroup;
import unnamed.BillPageLayout;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.LinkAwayButton;
import unnamed.PageButtons;
import unnamed.PlanLink;
import unnamed.SessionStore2;
import unnamed.StringUtils2;
import unnamed.ToStringHelper;

public class BillLandingPage implements Parcelable
{
    /**
     * Flat link list, filled by the layout constructor only when SessionStore2 reports focused and
     * not hidden; otherwise it stays null unless a setter fills it.
     */
    private List<ViewBillDetailLinks> viewLinks;
    /**
     * Grouped links, one section per item group, filled only when SessionStore2 reports hidden; in
     * that case viewLinks is left unbuilt.
     */
    private List<BillLinkSection> linkSections;
    /**
     * Stays null when the response passed to a constructor is null, so callers must check it
     * before use.
     */
    private BillOverviewDetails overviewDetails;
    private BillConfirmation billConfirmation;
    private OpenPageAction headerAction;
    private Action primaryButtonAction;
    private Action secondaryButtonAction;
    private Action tertiaryButtonAction;
    private OpenPageAction secondaryPageAction;
    private OpenPageAction linkPageAction;
    /**
     * Built from the link-away button's fields rather than by a converter, so it carries the title
     * prefix and postfix as well.
     */
    private OpenURLActionWithDetail openUrlAction;
    private OpenPageAction invoicePageAction;
    /**
     * Taken from the same pdf button that produces headerAction, so both are set together or both
     * stay null.
     */
    private String invoiceNo;
    private OpenPageAction footerPageAction;
    private Action extraAction;
    private DynamicButtonModel dynamicButton;
    private String accountNumber;
    private YourBillModel yourBill;
    private YourBillSectionModel yourBillSection;
    private OpenPageAction billPageAction;
    private OpenURLAction detailUrlAction;
    private OpenPageAction textButtonAction;
    private List<YourBillSectionModel> yourBillSections;
    /**
     * Error title and message are never derived from the response; only the setter or the Parcel
     * constructor fills them.
     */
    private String errorTitle;
    private String errorMessage;
    private String subtitle;
    private String caption;
    private PaymentReminderModel paymentReminder;
    private VerizonDollarInfoModel verizonDollarInfo;
    private UnBilledUsageModel unBilledUsage;
    private String apoDiscountMessage;
    private String paymentArrangementLabel;

    public OpenPageAction getBillPageAction() {
        return billPageAction;
    }

    /**
     * When the layout's overview is null, the constructor does nothing and every field stays null.
     * The overview has to be built before the link lists and buttons only by convention, because
     * none of the later steps read it.
     */
    public BillLandingPage(BillPageLayout billPage)
    {
        BillDetailsResponse billDetails = billPage.getBillOverview();
        if(billDetails != null)
        {
            BillDescription description = buildDescription(billDetails);
            BillExplanation explanation = buildExplanation(billDetails);
            billConfirmation = buildConfirmation(billDetails);
            BillOverviewDetails.Builder2 builder = new BillOverviewDetails.Builder2(description);
            if(billConfirmation!=null)
                builder.withConfirmation(billConfirmation);
            if(explanation!=null)
                builder.withExplanation(explanation);
            if(billDetails.getHeader()!=null)
                builder.withHeader(billDetails.getHeader());
            if(billDetails.getFooter()!=null)
                builder.withFooter(billDetails.getFooter());
            if(billDetails.getLateFeeMsg()!=null)
                builder.withNote(billDetails.getLateFeeMsg());
            overviewDetails = builder.build();
            // The hidden flag takes precedence: if it is true, only grouped sections are built,
            // and if neither flag is true, both link fields stay null.
            if(SessionStore2.getInstance().isHidden())
                buildLinkSections(billPage);
            else if(SessionStore2.getInstance().isFocused())
                buildViewLinks(billPage);
            buildButtons(billDetails);
            apoDiscountMessage = billDetails.getApoDiscountMsg();
            paymentArrangementLabel = billDetails.getManagePaymentArrangementLabel();
            // Subtitle, caption and unbilled usage are built only here, not in the response-only
            // constructor.
            buildSubtitle(billDetails);
            buildCaption(billDetails);
            buildUnBilledUsage(billDetails);
        }
    }

    /**
     * Sets the field only when the response carries unbilled usage, pairing its title with its
     * button converted by SetupActionConverter; otherwise the field stays null.
     */
    private void buildUnBilledUsage(BillDetailsResponse billDetails) {
        if(billDetails.getUnBilledUsage()!=null)
            unBilledUsage = new UnBilledUsageModel(billDetails.getUnBilledUsage().getTitle(),SetupActionConverter.toModel(billDetails.getUnBilledUsage().getButton()));
    }

    /**
     * Keeps the caption only when StringUtils2.isNotEmpty accepts it; otherwise the field stays
     * null, so a missing caption and a rejected one look the same to callers.
     */
    private void buildCaption(BillDetailsResponse billDetails) {
        if(StringUtils2.isNotEmpty(billDetails.getCaption()))
            caption = billDetails.getCaption();
    }

    /**
     * Same rule as buildCaption: the subtitle is kept only when isNotEmpty accepts it, else it
     * stays null.
     */
    private void buildSubtitle(BillDetailsResponse billDetails) {
        if(StringUtils2.isNotEmpty(billDetails.getSubtitle()))
            subtitle = billDetails.getSubtitle();
    }

    /**
     * Builds the same overview, buttons, discount message and arrangement label as the layout
     * constructor, but leaves link lists, subtitle, caption and unbilled usage null. A null
     * response leaves every field null.
     */
    public BillLandingPage(BillDetailsResponse billDetails)
    {
        if(billDetails != null)
        {
            BillDescription description = buildDescription(billDetails);
            BillExplanation explanation = buildExplanation(billDetails);
            billConfirmation = buildConfirmation(billDetails);
            BillOverviewDetails.Builder2 builder = new BillOverviewDetails.Builder2(description);
            if(billConfirmation!=null)
                builder.withConfirmation(billConfirmation);
            if(explanation!=null)
                builder.withExplanation(explanation);
            if(billDetails.getHeader()!=null)
                builder.withHeader(billDetails.getHeader());
            if(billDetails.getFooter()!=null)
                builder.withFooter(billDetails.getFooter());
            if(billDetails.getLateFeeMsg()!=null)
                builder.withNote(billDetails.getLateFeeMsg());
            overviewDetails = builder.build();
            buildButtons(billDetails);
            apoDiscountMessage = billDetails.getApoDiscountMsg();
            paymentArrangementLabel = billDetails.getManagePaymentArrangementLabel();
        }
    }

    /**
     * Copies the confirmation number and payment date only when present, but always passes the
     * autopay value, even a null one. The caller's null check on the result depends on what
     * Builder.build returns.
     */
    private BillConfirmation buildConfirmation(BillDetailsResponse billDetails)
    {
        BillConfirmation.Builder builder = new BillConfirmation.Builder();
        if(billDetails.getConfirmationNumber() !=null)
        {
            builder.withConfirmationNumber(billDetails.getConfirmationNumber());
        }
        if(billDetails.getPaymentDate()!=null)
        {
            builder.withPaymentDate(billDetails.getPaymentDate());
        }
        builder.withAutoPay(billDetails.getAutoPay());
        return builder.build();
    }

    /**
     * Replaces each null response string with an empty string, and a null color code with a fixed
     * default, so BillDescription never receives null from these getters. The constructor's order
     * is title, cycle, standing, total, color, discount. For example, a null title, a total of
     * "50.00" and a cycle of "Mar 1-31" give ("", "Mar 1-31", standing or "", "50.00", default
     * color, "").
     */
    private BillDescription buildDescription(BillDetailsResponse billDetails)
    {
        BillDescription description = null;
        String title = "";
        String totalLabel = "" ;
        String totalValue = "";
            String  totalDate = "";
            String  color = "000000";
            String discount = "";
        if(billDetails.getTitle()!=null)
            title = billDetails.getTitle();
        if(billDetails.getColorCode()!=null)
            color = billDetails.getColorCode();
        if(billDetails.getBillStanding()!=null)
            totalLabel = billDetails.getBillStanding();
        if(billDetails.getBillTotal()!=null)
            totalValue = billDetails.getBillTotal();
        if(billDetails.getBillCycle()!=null)
            totalDate = billDetails.getBillCycle();
        if(billDetails.getBillDiscount()!=null)
            discount = billDetails.getBillDiscount();
        description = new BillDescription(title, totalDate, totalLabel, totalValue, color, discount);
        return description;
    }

    /**
     * Always returns a new BillExplanation, so the caller's explanation null check always passes.
     * A non-null first message gets one trailing space, so "Your bill changed" becomes "Your bill
     * changed ". A null change indicator falls back to a fixed default. The constructor takes the
     * footer first, then the title and both paragraphs.
     */
    private BillExplanation buildExplanation(BillDetailsResponse billDetails)
    {

        BillExplanation explanation = null;
            String title = "";
            String paragraph1 = "";
            String paragraph2 = "";
            String footer = "Z";
        if(billDetails.getChngExplanationMsg1()!=null)
            title = billDetails.getChngExplanationMsg1() + " ";
        if(billDetails.getChngExplanationMsg2()!=null)
            paragraph1 = billDetails.getChngExplanationMsg2();
        if(billDetails.getChngExplanationMsg3()!=null)
            paragraph2 = billDetails.getChngExplanationMsg3();
        if(billDetails.getChngIndicator()!=null)
            footer = billDetails.getChngIndicator();
        explanation = new BillExplanation(footer, title, paragraph1, paragraph2);
        return explanation;
    }

    public PaymentReminderModel getPaymentReminder() {
        return paymentReminder;
    }

    public void setPaymentReminder(PaymentReminderModel paymentReminder) {
        this.paymentReminder = paymentReminder;
    }

    /**
     * Builds sections only when the item list is present and non-empty, one section per group in
     * list order. Each group's child items are converted with toViewLinks, which needs a non-null
     * child list.
     */
    private void buildLinkSections(BillPageLayout billPage)
    {
        if(billPage.getBillDetails()!=null && billPage.getBillDetails().getItemList()!=null && billPage.getBillDetails().getItemList().size()>0)
        {
            List<BillItemGroup> items = billPage.getBillDetails().getItemList();
            linkSections = new ArrayList<>();
            for(int i=0; i<items.size();i++)
            {
                BillItemGroup item = items.get(i);
                List<PlanLink> links = item.getChildItems();
                BillLinkSection billLinkSection = new BillLinkSection(item.getTitle(),toViewLinks(links));
                linkSections.add(billLinkSection);
            }
        }
    }

    /**
     * Needs a non-null list, since it calls size() on it, and returns a new list with one entry
     * per link in the same order. Each link's OpenPageAction gets a log map holding only its page
     * type. The note is always copied, even when null. Detail, caption, image color (stored as
     * footer) and image URL (stored as tag) are copied only when non-null, so their defaults in
     * ViewBillDetailLinks stay otherwise. The plan-with-image flag becomes the selected state.
     */
    private List<ViewBillDetailLinks> toViewLinks(List<PlanLink>  links)
    {
        List<ViewBillDetailLinks> returns = new ArrayList<>();
        for(int i=0;i<links.size();i++)
        {
            PlanLink link = links.get(i);
            OpenPageAction openPageAction = new OpenPageAction(link.getTitle(),
                    link.getPageType(), link.getAppContext(), link.getPresentationStyle(), link.getImageName());
            HashMap<String, String> map = new HashMap<>();
            map.put("pageType", link.getPageType());
            openPageAction.setLogMap(map);
            ViewBillDetailLinks returnLink = new ViewBillDetailLinks(link.getSectColor(),link.getTitle(),
                    link.getTotalAmt(),openPageAction,link.isPlanSection(),link.isDisableAction());
            returnLink.setNote(link.getNote());
            if(link.getDetail()!=null)
                returnLink.setDetail(link.getDetail());
            if(link.getCaption()!=null)
                returnLink.setCaption(link.getCaption());
            if(link.getImageColor()!=null)
                returnLink.setFooter(link.getImageColor());
            if(link.getImageURL()!=null)
                returnLink.setTag(link.getImageURL());
            returnLink.setSelected(link.isPlanWithImage());
            returns.add(returnLink);
        }
        return returns;
    }

    /**
     * Converts the flat link list only when it is present and non-empty; an empty list leaves
     * viewLinks null rather than empty.
     */
    private void buildViewLinks(BillPageLayout billPage)
    {
        if(billPage.getBillDetails()!=null && billPage.getBillDetails().getLinks()!=null && billPage.getBillDetails().getLinks().size()>0)
        {
            viewLinks = toViewLinks(billPage.getBillDetails().getLinks());
        }
    }

    public List<ViewBillDetailLinks> getViewLinks() {
        return viewLinks;
    }

    public void setViewLinks(List<ViewBillDetailLinks> viewLinks) {
        this.viewLinks = viewLinks;
    }

    public List<BillLinkSection> getLinkSections() {
        return linkSections;
    }

    public void setLinkSections(List<BillLinkSection> linkSections) {
        this.linkSections = linkSections;
    }

    public BillOverviewDetails getOverviewDetails() {
        return overviewDetails;
    }

    public OpenPageAction getHeaderAction() {
        return headerAction;
    }

    public Action getPrimaryButtonAction() {
        return primaryButtonAction;
    }

    public DynamicButtonModel getDynamicButton() {
        return dynamicButton;
    }

    public void setDynamicButton(DynamicButtonModel dynamicButton) {
        this.dynamicButton = dynamicButton;
    }

    public Action getSecondaryButtonAction() {
        return secondaryButtonAction;
    }

    public Action getTertiaryButtonAction() {
        return tertiaryButtonAction;
    }

    public OpenPageAction getSecondaryPageAction() {
        return secondaryPageAction;
    }

    public OpenPageAction getLinkPageAction() {
        return linkPageAction;
    }
    public OpenURLActionWithDetail getOpenUrlAction() {return openUrlAction;}





    public String getInvoiceNo() {
        return invoiceNo;
    }

    public OpenPageAction getInvoicePageAction() {
        return invoicePageAction;
    }

    public OpenPageAction getFooterPageAction() {
        return footerPageAction;
    }

    public Action getExtraAction() {
        return extraAction;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public YourBillModel getYourBill() {
        return yourBill;
    }

    public void setYourBill(YourBillModel yourBill) {
        this.yourBill = yourBill;
    }

    public YourBillSectionModel getYourBillSection() {
        return yourBillSection;
    }

    public void setYourBillSection(YourBillSectionModel yourBillSection) {
        this.yourBillSection = yourBillSection;
    }

    public List<YourBillSectionModel> getYourBillSections() {
        return yourBillSections;
    }

    public void setYourBillSections(List<YourBillSectionModel> yourBillSections) {
        this.yourBillSections = yourBillSections;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCaption() {
        return caption;
    }

    public VerizonDollarInfoModel getVerizonDollarInfo() {
        return verizonDollarInfo;
    }

    public void setVerizonDollarInfo(VerizonDollarInfoModel verizonDollarInfo) {
        this.verizonDollarInfo = verizonDollarInfo;
    }

    public UnBilledUsageModel getUnBilledUsage() {
        return unBilledUsage;
    }

    public OpenURLAction getDetailUrlAction() {
        return detailUrlAction;
    }

    public OpenPageAction getTextButtonAction() {
        return textButtonAction;
    }

    /**
     * Does nothing when the response has no button map. Otherwise each button becomes an action
     * only when it is present, except the last three conversions, which run unconditionally.
     */
    private void buildButtons(BillDetailsResponse billDetails)
    {
        if(billDetails.getButtonMap()!=null)
        {
            PageButtons buttons = billDetails.getButtonMap();
            if(buttons.getSecondaryButton()!=null)
                secondaryButtonAction = ActionConverter.buildModel(buttons.getSecondaryButton());
            if(buttons.getPrimaryButton()!=null)
            {
                // Only the primary button carries extra parameters, so they are applied right
                // after conversion onto the same action object.
                primaryButtonAction = ActionConverter.buildModel(buttons.getPrimaryButton());
                applyExtraParams(primaryButtonAction, buttons.getPrimaryButton());
            }
            if(buttons.getPrimaryTextButton()!=null)
                tertiaryButtonAction = ActionConverter.buildModel(buttons.getPrimaryTextButton());
            if(buttons.getSecondaryTextButton()!=null)
                secondaryPageAction = ActionConverter.toModel(buttons.getSecondaryTextButton());
            if(buttons.getTextButton() !=null)
                linkPageAction = ActionConverter.toModel(buttons.getTextButton());
            if(buttons.getLinkAwayButton()!=null) {
                LinkAwayButton linkAwayButton = buttons.getLinkAwayButton();
                // The constructor takes postfix before prefix: action type, title, browser URL,
                // title postfix, title prefix.
                openUrlAction = new OpenURLActionWithDetail(linkAwayButton.getActionType(),linkAwayButton.getTitle(),linkAwayButton.getBrowserUrl(),linkAwayButton.getTitlePostfix(),linkAwayButton.getTitlePrefix());
            }

            if(buttons.getPaymentOptionsButton()!=null)
            {
                invoicePageAction = ActionConverter.toModel(buttons.getPaymentOptionsButton());
            }
            if(buttons.getViewScheduledPaymentButton()!=null)
            {
                footerPageAction = ActionConverter.toModel(buttons.getViewScheduledPaymentButton());
            }
            buildExtraAction(buttons);
            // The pdf button supplies both the header action and the invoice number.
            ButtonAction pdfAction = buttons.getPdfButton();
            if(pdfAction!=null)
            {
                headerAction = ActionConverter.toModel(pdfAction);
                invoiceNo = pdfAction.getInvoiceNo();
            }
            if(buttons.getBillDiscountButton()!=null){

            }
            billPageAction = ActionConverter.toModel(buttons.getBillDiscountButton());
            // The casts require SetupActionConverter to return an OpenURLAction for the
            // bill-standing link and an OpenPageAction for the what's-changed link. Any other
            // action type throws ClassCastException here.
            detailUrlAction = (OpenURLAction) SetupActionConverter.toModel(buttons.getBillStandingLink());

            textButtonAction = (OpenPageAction) SetupActionConverter.toModel(buttons.getWhatsChangedLink());

        }
    }

    /**
     * extraAction stays null unless the manage-payment-arrangement button is present.
     */
    private void buildExtraAction(PageButtons buttons) {
        if(buttons.getManagePmtArrangementButton() != null) {
            extraAction = SetupActionConverter.toModel(buttons.getManagePmtArrangementButton());
        }
    }

    /**
     * Copies extra parameters only when they are non-null, so an action's existing parameters are
     * not overwritten with null.
     */
    private void applyExtraParams(Action action, ButtonActionWithExtraParams params)
    {
        if(params.getExtraParameters() !=null)
        {
            action.setExtraParams(params.getExtraParameters());
        }
    }

    //----------------------------------------Parcelable for support parcelable

    protected BillLandingPage(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them. Adding or moving a field
        // means changing both methods at the same position, or every later read gets the wrong
        // data. readArrayList pairs with writeList, and a null list written by writeList reads
        // back as null.
        viewLinks = in.readArrayList(ViewBillDetailLinks.class.getClassLoader());
        linkSections = in.readArrayList(BillLinkSection.class.getClassLoader());
        overviewDetails = in.readParcelable(BillOverviewDetails.class.getClassLoader());
        billConfirmation = in.readParcelable(BillConfirmation.class.getClassLoader());
        headerAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        primaryButtonAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryButtonAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        tertiaryButtonAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        linkPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        openUrlAction = in.readParcelable(OpenURLActionWithDetail.class.getClassLoader());
        invoicePageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        invoiceNo = in.readString();
        footerPageAction =  in.readParcelable(OpenPageAction.class.getClassLoader());
        extraAction =  in.readParcelable(OpenPageAction.class.getClassLoader());
        dynamicButton = in.readParcelable(DynamicButtonModel.class.getClassLoader());
        accountNumber = in.readString();
        yourBill = in.readParcelable(YourBillModel.class.getClassLoader());
        yourBillSection = in.readParcelable(YourBillSectionModel.class.getClassLoader());
        billPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        detailUrlAction = in.readParcelable(OpenURLAction.class.getClassLoader());
        textButtonAction = in.readParcelable(TextButtonOpenPageAction.class.getClassLoader());
        // The payment reminder, the dollar-info model and unbilled usage are not read back, so
        // they are null on an unparceled copy.
        yourBillSections = in.readArrayList(YourBillSectionModel.class.getClassLoader());

        errorTitle = in.readString();
        errorMessage = in.readString();
        subtitle = in.readString();
        caption = in.readString();
        apoDiscountMessage = in.readString();
        paymentArrangementLabel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format that the Parcel constructor depends on. Lists go
        // through writeList, and each element must be something Parcel can write.
        dest.writeList(viewLinks);
        dest.writeList(linkSections);
        dest.writeParcelable(overviewDetails, flags);
        dest.writeParcelable(billConfirmation, flags);
        dest.writeParcelable(headerAction, flags);
        dest.writeParcelable(primaryButtonAction, flags);
        dest.writeParcelable(secondaryButtonAction, flags);
        dest.writeParcelable(tertiaryButtonAction, flags);
        dest.writeParcelable(secondaryPageAction, flags);
        dest.writeParcelable(linkPageAction, flags);
        dest.writeParcelable(openUrlAction, flags);
        dest.writeParcelable(invoicePageAction, flags);
        dest.writeString(invoiceNo);
        dest.writeParcelable(footerPageAction, flags);
        dest.writeParcelable(extraAction, flags);
        dest.writeParcelable(dynamicButton, flags);
        dest.writeString(accountNumber);
        dest.writeParcelable(yourBill, flags);
        dest.writeParcelable(yourBillSection, flags);
        dest.writeParcelable(billPageAction, flags);
        dest.writeParcelable(detailUrlAction, flags);
        dest.writeParcelable(textButtonAction, flags);
        dest.writeList(yourBillSections);
        dest.writeString(errorTitle);
        dest.writeString(errorMessage);
        dest.writeString(subtitle);
        dest.writeString(caption);
        dest.writeString(apoDiscountMessage);
        dest.writeString(paymentArrangementLabel);
    }

    public String getApoDiscountMessage() {
        return apoDiscountMessage;
    }

    public String getPaymentArrangementLabel() {
        return paymentArrangementLabel;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<BillLandingPage> CREATOR = new Creator<BillLandingPage>() {
        @Override
        public BillLandingPage createFromParcel(Parcel in) {
            return new BillLandingPage(in);
        }

        @Override
        public BillLandingPage[] newArray(int size) {
            return new BillLandingPage[size];
        }
    };

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a base instance.
     * It compares the 19 link, overview, confirmation, action and invoice fields. Account number,
     * bill models, subtitle, caption, messages, error text and reminder do not affect the result.
     */
    @Override
    public boolean equals(Object o) {

        boolean comp =false;

        if(o == null)
            return comp;


        if(o.getClass() != getClass())
            return comp;

        BillLandingPage copy = (BillLandingPage)o;

        return new EqualsBuilder().
                append(viewLinks, copy.viewLinks).
                append(linkSections, copy.linkSections).
                append(overviewDetails, copy.overviewDetails).
                append(billConfirmation, copy.billConfirmation).
                append(headerAction, copy.headerAction).
                append(primaryButtonAction, copy.primaryButtonAction).
                append(secondaryButtonAction, copy.secondaryButtonAction).
                append(tertiaryButtonAction, copy.tertiaryButtonAction).
                append(secondaryPageAction, copy.secondaryPageAction).
                append(linkPageAction, copy.linkPageAction).
                append(openUrlAction, copy.openUrlAction).
                append(invoicePageAction, copy.invoicePageAction).
                append(invoiceNo, copy.invoiceNo).
                append(footerPageAction, copy.footerPageAction).
                append(extraAction, copy.extraAction).
                append(dynamicButton, copy.dynamicButton).
                append(billPageAction, copy.billPageAction).
                append(detailUrlAction, copy.detailUrlAction).
                append(textButtonAction, copy.textButtonAction).
                isEquals();
    }


    /**
     * Hashes the same 19 fields that equals compares, so objects that are equal get equal hash
     * codes. Any field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().
                append(viewLinks).
                append(linkSections).
                append(overviewDetails).
                append(billConfirmation).
                append(headerAction).
                append(primaryButtonAction).
                append(secondaryButtonAction).
                append(tertiaryButtonAction).
                append(secondaryPageAction).
                append(linkPageAction).
                append(openUrlAction).
                append(invoicePageAction).
                append(invoiceNo).
                append(footerPageAction).
                append(extraAction).
                append(dynamicButton).
                append(billPageAction).
                append(detailUrlAction).
                append(textButtonAction).
                toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
