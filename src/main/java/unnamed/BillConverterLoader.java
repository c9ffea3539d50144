/*
 * Registers which converter class parses each page type of the bill-and-payment responses. The map
 * is filled once, in a static initializer when the class loads, and getConverters hands out that
 * same map instance, so lookups go by the page-type string. Several page types share one
 * converter; for example, every mini-guide page goes to MiniGuideConverter. Some converters are
 * reached only under a page type that differs from their own name.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the loader contract with one shared class-level map rather than building a new one
 * per call.
 */
public class BillConverterLoader implements ConverterLoader {

    // Maps each page type to the converter that parses its response.
    public static final Map<String, Class<? extends Converter>> converterMap;

    static {
        // A HashMap matches keys with String.equals, so page types are case-sensitive:
        // "CCDashboard" does not match "ccDashboard". A second put of an existing key would
        // replace its converter.
        converterMap = new HashMap<String, Class<? extends Converter>>();
        converterMap.put("payBill", PayBillConverter.class);
        converterMap.put("firstBillInterstitial", FirstBillInterstitialConverter.class);
        converterMap.put("billOverview", BillResponseConverter.class);
        converterMap.put("billSettings", BillSettingsConverter.class);
        // The paper-free page and the enable-paperless page parse through the same converter.
        converterMap.put("paperFreeBill", BillPaperFreeConverter.class);
        converterMap.put("enablePaperless", BillPaperFreeConverter.class);
        converterMap.put("managePmts", ManagePaymentsConverter.class);
        // The video bill walkthrough (models/videoBill, VideoBillSetupFragment).
        converterMap.put("videoBill", VideoBillConverter.class);
        converterMap.put("editCheckingPmt", BillEditAchConverter.class);
        // Editing and updating a card share BillEditCcConverter, while checking-account edits use
        // the separate ACH converter above.
        converterMap.put("editCardPmt", BillEditCcConverter.class);
        converterMap.put("updateCardPmt", BillEditCcConverter.class);
        // Setting up autopay and editing autopay (see "editAutopayPage" below) both map to
        // AutoPayConverter.
        converterMap.put("setupAutopayPage", AutoPayConverter.class);
        // "paymentHistory" goes to BillHistoryConverter; PaymentHistoryConverter is registered
        // under "viewAllPaymentDetails" instead.
        converterMap.put("paymentHistory", BillHistoryConverter.class);
        converterMap.put("nextBill", NextBillConverter.class);
        converterMap.put("whatsChanged", WhatsChangedConverter.class);
        converterMap.put("whatsChangedTemplate", WhatsChangedConverter.class);
        converterMap.put("billOverviewHistoryDetail", BillHistoryDetailConverter.class);
        converterMap.put("billHistoryTemplate", BillHistoryConverter.class);
        converterMap.put("addPaymentMethodPage", AddPaymentMethodConverter.class);
        converterMap.put("addCCPage", AddCreditCardConverter.class);
        converterMap.put("addAchPage", AddAchConverter.class);
        converterMap.put("addGCPage", AddGiftCardConverter.class);
        converterMap.put("validateCVC", ValidateCvcConverter.class);
        converterMap.put("ccPaymentFailurePage", CcPaymentFailureConverter.class);
        converterMap.put("addATMCPage", AddAtmCardConverter.class);
        converterMap.put("addATMCardPage", AddAtmCardConverter.class);
        converterMap.put("scheduledPmts", SchedulePaymentConverter.class);
        converterMap.put("editScheduledPmt", EditScheduledPaymentConverter.class);
        converterMap.put("changePassword", ChangePasswordConverter.class);
        converterMap.put("addCardPage", AddCardConverter.class);
        converterMap.put("addCheckingAccountPage", AddCheckingConverter.class);
        converterMap.put("editAutopayPage", AutoPayConverter.class);
        // Every mini-guide page type, plus "walkThrough", parses with MiniGuideConverter.
        converterMap.put("miniGuideBill", MiniGuideConverter.class);
        converterMap.put("miniGuideDataBank", MiniGuideConverter.class);
        converterMap.put("miniGuideSurvivalMode", MiniGuideConverter.class);
        converterMap.put("walkThrough", MiniGuideConverter.class);
        converterMap.put("miniGuideClearspot", MiniGuideConverter.class);
        converterMap.put("miniGuideKillSwitch", MiniGuideConverter.class);
        converterMap.put("miniGuideBackUpToCloud", MiniGuideConverter.class);
        converterMap.put("miniGuidePhoneToPhoneTransfer", MiniGuideConverter.class);
        converterMap.put("miniGuideOverage", MiniGuideConverter.class);
        converterMap.put("miniGuideGiftedData", MiniGuideConverter.class);
        converterMap.put("miniGuideFindWay", MiniGuideConverter.class);
        converterMap.put("viewPDFBill", PdfDetailsConverter.class);
        // "firstBill", "nextBill" and "nextBillLandingTemplate" share NextBillConverter, while the
        // expand-collapse and per-line next-bill details use NextBillDetailsConverter.
        converterMap.put("firstBill", NextBillConverter.class);
        converterMap.put("dynamicTabWebPunchOut", DynamicTabPunchOutConverter.class);
        converterMap.put("nextBillLandingTemplate", NextBillConverter.class);
        converterMap.put("threeLabelExpandCollapseTemplate", NextBillDetailsConverter.class);
        converterMap.put("viewAllPaymentDetails", PaymentHistoryConverter.class);
        converterMap.put("paymentConfirmation", PaymentConfirmationConverter.class);
        converterMap.put("accountLevelCharges", AccountChargeConverter.class);
        converterMap.put("balanceAdjustments", AccountChargeConverter.class);
        converterMap.put("mtnLevelCharges", AccountChargeConverter.class);
        converterMap.put("mtnLevelNextBill", NextBillDetailsConverter.class);
        converterMap.put("addPaymentReminder", AddRemainderConverter.class);
        // SetupConfirmationConverter serves several confirmation-style pages: device buyout info,
        // the arrangement cancellations, split errors and the cash-only store finder.
        converterMap.put("deviceBuyoutInfo", SetupConfirmationConverter.class);
        // The split-payment flow is spread across several converters keyed by step: option
        // landings, details entry, new method, review, edit and confirmation.
        converterMap.put("paymentOptionsLanding", SplitPaymentOptionLandingConverter.class);
        converterMap.put("secondPaymentOptionsLanding", SplitPaymentOptionLandingConverter.class);
        converterMap.put("paymentDetails", SplitPaymentDetailsConverter.class);
        converterMap.put("enterPaymentDetails", SplitPaymentDetailsConverter.class);
        converterMap.put("newPaymentMethodPage", SplitNewPaymentMethodConverter.class);
        converterMap.put("reviewPaymentPage", SplitPaymentReviewEditConverter.class);
        converterMap.put("editPayment", SplitPaymentReviewConverter.class);
        converterMap.put("confirmPaymentProcess", SplitPaymentConfirmationConverter.class);
        // Editing a scheduled payment in this flow reuses the option-landing converter rather than
        // EditScheduledPaymentConverter, which is bound to "editScheduledPmt".
        converterMap.put("editScheduledPayment", SplitPaymentOptionLandingConverter.class);
        converterMap.put("cancelPaymentArrangement", SetupConfirmationConverter.class);
        converterMap.put("cancelPartArrangement", SetupConfirmationConverter.class);
        converterMap.put("cancelEntireArrangement", SetupConfirmationConverter.class);
        converterMap.put("cancelSingleFDPArrangement", SetupConfirmationConverter.class);
        converterMap.put("splitError", SetupConfirmationConverter.class);
        converterMap.put("cashOnlyFindStore", SetupConfirmationConverter.class);
        converterMap.put("billChanges", SeeWhyConverter.class);
        converterMap.put("paymentHistoryDetails", PaymentHistoryDetailsConverter.class);
        converterMap.put("billHistoryDetailsTemplate", PaymentHistoryDetailsConverter.class);
        converterMap.put("delayedIntercept", DelayedInterceptConverter.class);
        converterMap.put("CCDashboard", DashBoardConverter.class);
        // The "Rd" variants of the option landings, payment management and scheduled-payment edit
        // all go to SplitNewPaymentConverter.
        converterMap.put("paymentRdOptionsLanding", SplitNewPaymentConverter.class);
        converterMap.put("secondPaymentRdOptionsLanding", SplitNewPaymentConverter.class);
        converterMap.put("rdManagePayment", SplitNewPaymentConverter.class);
        converterMap.put("editScheduledRDPayment", SplitNewPaymentConverter.class);
        converterMap.put("useVerizonDollarsForPayment", SplitVerizonDollarConverter.class);
        // The dollars payment confirmation reuses the split-payment confirmation converter.
        converterMap.put("vzDollarsPaymentConfirmation", SplitPaymentConfirmationConverter.class);

    }

    /**
     * Returns the live static map, not a copy, so a change made by one caller is seen by every
     * later caller.
     */
    @Override
    public Map<String, Class<? extends Converter>> getConverters() {
        return converterMap;
    }

}
