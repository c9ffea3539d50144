/*
 * Maps page-type strings to the Converter class that handles each page, filled once by a static
 * initializer and handed out whole through getConverters for the ConverterLoader interface. A
 * caller looks up a page type by exact, case-sensitive string and gets a Class rather than an
 * instance, so creating the converter is up to the caller. Many keys share one converter class, so
 * several pages go through the same conversion code. The map is a single static instance, so every
 * registry object and every caller of getConverters sees the same entries.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;

import java.util.HashMap;
import java.util.Map;

public class PageConverterRegistry implements ConverterLoader {

	/**
	 * Public, static and mutable, so an entry put here from anywhere changes what getConverters
	 * returns for every caller. HashMap.put replaces an earlier value for the same key, so for a
	 * repeated key the last put wins. Map.get returns null for a key not listed here.
	 */
	public static final Map<String, Class<? extends Converter>> converterMap = new HashMap<String, Class<? extends Converter>>();

	static {
		// The timeout and lockout keys share ErrorResponseConverter, and the two launch keys share
		// ChangePlatformConverter. Most keys end in "PR", but some do not, such as "userSignIn"
		// and the "prepay...Page" keys further down, so a key cannot be formed by adding the
		// suffix.
		converterMap.put("sessionTimeoutPR", ErrorResponseConverter.class);
		converterMap.put("userLockOutSectionPR", ErrorResponseConverter.class);
		converterMap.put("launchPostPayAppPR", ChangePlatformConverter.class);
		converterMap.put("launchMDAppPR", ChangePlatformConverter.class);
		// The feed key and its async-pull variant resolve to the same converter, so both responses
		// for that page go through identical conversion. The same pairing recurs below for other
		// "async" keys.
		converterMap.put("myFeedPR", PrepayLaunchConverter.class);
		converterMap.put("asyncPullMyFeedPR", PrepayLaunchConverter.class);
		converterMap.put("firstTimeTnCPagePR", PrepayLaunchConverter.class);
		converterMap.put("securePinSignInPR", PrepayUserSignInConverter.class);
		// "userSignIn" and "userSignInPR" are separate keys with different converters,
		// SigningInfoConverter versus PrepayUserSignInConverter, so the suffix alone changes the
		// handling.
		converterMap.put("userSignIn", SigningInfoConverter.class);
		// Both the verification-code request and the generic error page resolve to
		// MFErrorConverter, which is also reused later for the change-carrier, no-purchase and
		// replenishment error keys.
		converterMap.put("requestForVerificationCodePR", MFErrorConverter.class);
		converterMap.put("errorPagePR", MFErrorConverter.class);
		converterMap.put("validateVerificationCodePR", PrepayUserSignInConverter.class);
		converterMap.put("forgotPwdConfirmNumberPR", PrepayValidateAscConverter.class);
		converterMap.put("userSignInPR", PrepayUserSignInConverter.class);
		converterMap.put("forgotPwdSecretQstPR", PrepaySecurityQueConverter.class);
		converterMap.put("forgotPwdCreatePwdPR", CreatePswConverter.class);
		converterMap.put("signupHeadPR", PrepayValidateNumberConverter.class);
		converterMap.put("forgotPwdAccSecCodePR", PrepayEnterASCConverter.class);
		converterMap.put("selectSecQuestionPR", SecurityQuestionConverter.class);
		converterMap.put("signUpConfirmPR", ConfirmationConverter.class);
		converterMap.put("profileSetupPR", CreateProfileConverter.class);
		converterMap.put("sendTempPasswordPR", ConfirmationConverter.class);
		converterMap.put("supportPR", PrepayConfirmationConverter3.class);
		converterMap.put("modifyTempPasswordPagePR", CreatePswConverter.class);
		converterMap.put("forgotPwdSelAuthPR", PrepayAuthOptionConverter.class);
		// Five PIN-related keys share PrepayEnterASCConverter with "forgotPwdAccSecCodePR",
		// including two keys without the "PR" suffix.
		converterMap.put("sendTempPINPR", PrepayEnterASCConverter.class);
		converterMap.put("resetAccountPINPR", PrepayEnterASCConverter.class);
		converterMap.put("confirmAccountPINPR", PrepayEnterASCConverter.class);
		converterMap.put("prepayConfirmPINPage", PrepayEnterASCConverter.class);
		converterMap.put("prepayAuthenticatePIN", PrepayEnterASCConverter.class);
		converterMap.put("prepayError", SetupErrorConverter.class);
		converterMap.put("sendTempPwdByCommTypePR", ConfirmationConverter.class);
		converterMap.put("securedPageUserSignInPR", PrepaySecureSignInConverter.class);
		converterMap.put("noDeeplinkPR", ConfirmationConverter.class);
		// "paymentHistoryPR1" and "paymentHistoryPR" are distinct keys. The first goes to
		// PrepayPaymentLandingConverter like "paymentPR", and the second goes to
		// PrepayPaymentLandingTabHistoryConverter.
		converterMap.put("paymentPR", PrepayPaymentLandingConverter.class);
		converterMap.put("paymentHistoryPR1", PrepayPaymentLandingConverter.class);
		converterMap.put("reviewPastPayNoDataPR", PrepayNoHistoryConverter.class);
		converterMap.put("settingsPR", PrepaySettingsLandingTabConverter.class);
		converterMap.put("settingsAOPR", PrepaySettingsConverter2.class);
		converterMap.put("securityPR", PrepaySecurityLandingTabConverter.class);
		converterMap.put("profileDetailsPR", PrepayManageProfileConverter.class);
		converterMap.put("touchidTnCPagePR", TouchIdTnCConverter.class);
		converterMap.put("turnOnTouchidConfirmationPagePR", TouchIDConfirmationConverter.class);
		converterMap.put("suspendServicePR", PrepaySuspendServicesConfirmationConverter.class);
		converterMap.put("preReconnectServicePR", PrepayReconnectServicesConverter.class);
		// SignupConfirmationConverter handles many confirmation keys throughout this map,
		// including reconnect, line removal, feedback, purchase, add-on, travel pass, ownership,
		// device, merge-line and cloud confirmations. A change to that class affects all of them.
		converterMap.put("reconnectServicePR", SignupConfirmationConverter.class);
		converterMap.put("reconnectMultilineServicePR", SignupConfirmationConverter.class);
		converterMap.put("reviewAutopayPR", PrepayReviewAutopayConverter.class);
		converterMap.put("setupAutopayPR", SetupAutoPayConverter.class);
		converterMap.put("autopayDiscountPR", PrepayAutopayDiscountConverter.class);
		converterMap.put("monthlyCostDescAOMPR", PrepayMonthlyBrkDwnConverter.class);
		converterMap.put("monthlyCostDetailsMLPR", PrepayMonthlyBrkDwnConverter.class);
		converterMap.put("paymentMethodTabPR", PrepayPaymentMethodLandingConverter.class);
		converterMap.put("paymentHistoryPR", PrepayPaymentLandingTabHistoryConverter.class);
		converterMap.put("paymentHistoryAOPR", PrepayPaymentHistoryConverter.class);
		converterMap.put("paymentHistoryLineSelectorPR", PrepayPaymentLandingTabSelectLineConverter.class);
		converterMap.put("myDataNoHistoryPR", DataHubNoHistoryConverter.class);

		// These five usage-breakdown keys share PrepayDetailBreakDownConverter. The travel-pass
		// breakdown keys and the history and async-history usage keys below use the same
		// converter.
		converterMap.put("dataUsageBrkDwnPR", PrepayDetailBreakDownConverter.class);
		converterMap.put("intlCallingDetailPR", PrepayDetailBreakDownConverter.class);
		converterMap.put("intlMessageDetailPR", PrepayDetailBreakDownConverter.class);
		converterMap.put("msgUsageBrkDwnPR", PrepayDetailBreakDownConverter.class);
		converterMap.put("voiceUsageBrkDwnPR", PrepayDetailBreakDownConverter.class);
		// Three line-selector keys share SelectLineConverter. The line-removal confirmation then
		// goes to the shared confirmation converter.
		converterMap.put("myDataLineSelectorPR", SelectLineConverter.class);
		converterMap.put("accountLineSelectorPR", SelectLineConverter.class);
		converterMap.put("removeLineOverviewPR", SelectLineConverter.class);
		converterMap.put("removeLineConfirmationPR", SignupConfirmationConverter.class);
		converterMap.put("balanceHistoryDetailsPR", PrepayHistoryBalanceDetailsConverter.class);
		converterMap.put("reviewPastPayPR", PrepayReviewPastPayConverter.class);
		converterMap.put("asyncReviewPastPayPR", PrepayReviewPastPayConverter.class);
		converterMap.put("emailPayHistoryPR", PrepayEmailPayConverter.class);
		// The add-to-balance and send-funds amount keys share one converter.
		// PrepayChooseBalancePaymentConverter serves both the balance-payment choice and the
		// international-plan keys "addIntlPlanInterceptPR" and "addNewILDPR".
		converterMap.put("addToBalancePR", PrepayAddToBalanceConverter.class);
		converterMap.put("sendFundsEnterAmountPR", PrepayAddToBalanceConverter.class);
		converterMap.put("chooseBalancePaymentPR", PrepayChooseBalancePaymentConverter.class);
		converterMap.put("addIntlPlanInterceptPR", PrepayChooseBalancePaymentConverter.class);
		converterMap.put("assignPhoneNumberBYODPR", PrepayAddDeviceConverter.class);
		converterMap.put("addNewILDPR", PrepayChooseBalancePaymentConverter.class);

		converterMap.put("selectILDPR", PrepaySelectIldConverter.class);
		converterMap.put("sendFundsChoosePaymentPR", PrepayChooseBalancePaymentConverter.class);
		converterMap.put("chooseLineToSendFundsPR", PrepaySendFundsConverter.class);

		// Card entry and card editing are shared across flows. The autopay and new-card keys go to
		// PrepayAddCreditCardConverter, and the three edit keys, including the send-funds one, go
		// to PrepayEditCreditCardConverter.
		converterMap.put("addCreditOrDebitSetupAutopayPR", PrepayAddCreditCardConverter.class);
		converterMap.put("paymentMethodsPR", PrepayPaymentMethodsConverter.class);
		converterMap.put("savedPaymentPR", PrepayPaymentMethodsConverter.class);
		converterMap.put("editCreditOrDebitAutopayPR", PrepayEditCreditCardConverter.class);
		converterMap.put("manageAutoPayPR", PrepayManageAutopayConverter.class);
		converterMap.put("manageAutoPayInterceptPR", PrepayManageAutopayInterceptConverter.class);
		converterMap.put("refillCardsListPR", PrepayRefillCardsListConverter.class);
		converterMap.put("addNewCardPR", PrepayAddCreditCardConverter.class);
		converterMap.put("editCardPR", PrepayEditCreditCardConverter.class);
		converterMap.put("sendFundsEditCardPR", PrepayEditCreditCardConverter.class);
		// The feedback landing and source-selection keys use different converters, and submission
		// goes to SignupConfirmationConverter.
		converterMap.put("feedbackPR", FeedbackConverter.class);
		converterMap.put("selectFeedbackSourcePR", PrepayFeedbackOptionConverter.class);
		converterMap.put("SubmitFeedbackPR", SignupConfirmationConverter.class);
		// "myDataPR" and "myDataErrorPR" resolve to the same landing converter, so the error key's
		// response is converted the same way as the normal landing.
		converterMap.put("myDataPR", DataHubLandingTabConverter.class);
		converterMap.put("myDataErrorPR", DataHubLandingTabConverter.class);
		converterMap.put("getMoreDataPR", GetMoreDataConverter.class);
		converterMap.put("myDataBoostPR", PrepayAvailableDataBoostConverter.class);
		converterMap.put("purchaseConfirmationPR", SignupConfirmationConverter.class);
		converterMap.put("reviewBalancePR", PrepayReviewBalanceConverter.class);
		converterMap.put("sendFundsReviewPR", PrepayReviewBalanceConverter.class);

		// Data-hub detail and history keys each have their own converter. The international voice
		// key and its async variant share DataHubBreakDownConverter, and two international data
		// keys share PrepayDataHubConverter.
		converterMap.put("myDataDetailsPR", DataHubDetailsConverter.class);
		converterMap.put("myDataHistoryPR", DataHubHistoryConverter.class);
		converterMap.put("myDataHistoryDetailsPR", DataHubHistoryDetailsConverter.class);
		converterMap.put("intlVoiceDetailsPR", DataHubBreakDownConverter.class);
		converterMap.put("asyncIntlVoiceDetailPR", DataHubBreakDownConverter.class);
		converterMap.put("intlTabNoActivityPR", PrepayConfirmationConverter.class);
		converterMap.put("intlTabWithActivityPR", PrepayDataHubConverter.class);
		converterMap.put("intlDataDetailsPR", PrepayDataHubConverter.class);

		// "reviewDataBundlePR" and "chooseDataboost2020PurchasePR" share
		// GetMoreDataReviewConverter. Add-on management keys follow, with removal confirmation on
		// its own converter rather than the shared confirmation one.
		converterMap.put("reviewDataBundlePR", GetMoreDataReviewConverter.class);
		converterMap.put("chooseDataboost2020PurchasePR", GetMoreDataReviewConverter.class);
		converterMap.put("accountPR", PrepayAccountLandingConverter.class);
		converterMap.put("addOnPR", PrepayAddOnsConverter.class);
		converterMap.put("addonConfirmationPR", SignupConfirmationConverter.class);
		converterMap.put("blockIntnlHDVoiceConfirmationPR", SignupConfirmationConverter.class);
		converterMap.put("removeAddonConfirmationPR", PrepayAddOnsRemoveConfirmationConverter.class);
		converterMap.put("managePaidAddonPR", PrepayAddOnsManageAddOnsConverter.class);
		converterMap.put("blockIntnlHDVoiceInfoPR", BlockIntlCallConverter.class);

		// These keys have no "PR" suffix. The four PIN and recovery-code pages share
		// PrepayAccountPinConverter, and each of the remaining profile, terms, auth-selection,
		// secret-question and password keys has its own converter.
		converterMap.put("prepayAccountPINPage", PrepayAccountPinConverter.class);
		converterMap.put("prepayTempPwdPINPage", PrepayAccountPinConverter.class);
		converterMap.put("prepayResetPINPage", PrepayAccountPinConverter.class);
		converterMap.put("prepayForgotPwdASCPage", PrepayAccountPinConverter.class);
		converterMap.put("prePayProfileSetup", ProfileSetupConverter.class);
		converterMap.put("prePaySignupTnCPageDoneButton", TermsAndConditionsSecondaryConverter.class);
		converterMap.put("prePayProfileGuidelines", ProfileGuidelinesConverter.class);
		converterMap.put("prepaySelectAuth", RadioSelectionBaseConverter.class);
		converterMap.put("prepayForgotPwdSecretQst", QuesAndAnsConverter.class);
		converterMap.put("prepayForgotPswdCreatePswd", CreatePasswordConverter.class);
		converterMap.put("noDataPR", DataHubNoDataUsageConverter.class);

		// "databoost2020PR" maps to PrepayExplorePlansConverter, the same as "explorePlansPR".
		// "intlExplorePlanPR" reuses PrepaySelectIldConverter from "selectILDPR".
		converterMap.put("explorePlansPR", PrepayExplorePlansConverter.class);
		converterMap.put("myCurrentPlanPR", PlanLandingTabConverter.class);
		converterMap.put("intlPlanNotAvailablePR", PrepayIntlNotAvailableConverter.class);
		converterMap.put("reviewNewPlanPR", PrepayReviewPlanConverter.class);
		converterMap.put("planPurchasePR", PrepayChangePlanConfirmationConverter.class);
		converterMap.put("intlExplorePlanPR", PrepaySelectIldConverter.class);
		converterMap.put("reviewIntlPlanChgPR", ReviewPlanConverter.class);
		converterMap.put("intlPlanPurchasePR", PrepayIntlConfirmationConverter.class);
		converterMap.put("intlRemovePlanPR", SignupConfirmationConverter.class);
		converterMap.put("myCurrentIntPlanPR", PrepayIntlCurrentPlanConverter.class);
		converterMap.put("exploreNewPricePlansPR", ExplorePlansConverter.class);
		converterMap.put("whatsChangingPricePlansPR", PrepayPricingExplorePlansConverter.class);
		converterMap.put("verizonPrepaidPlansPR", PrepayLoyaltyPricingPlanConverter.class);
		converterMap.put("myMobileHotspotPlanPR", PrepayChangePlanConverter.class);
		converterMap.put("loyaltyProgramPR", PrepayLoyaltyProgramDetailsConverter.class);
		converterMap.put("loyaltyDiscountPR", PrepayLoyaltyDiscountsConverter.class);
		converterMap.put("addNewPricingConfirmILDPR", ConfirmationConverter.class);
		converterMap.put("reviewMobileHotspotPlanPR", PrepayPricingReviewMobileHotspotConverter.class);
		converterMap.put("loyalityCreditedConfirmationPR", PrepayPromoAnimationConverter.class);
		converterMap.put("databoost2020PR", PrepayExplorePlansConverter.class);

		// Travel-pass keys follow. "intlExploreTravelpassPR" and "disableTravelPassPR" share
		// ExploreTravelPassConverter, and the device-compatibility error uses
		// PrepayErrorConverter.
		converterMap.put("addTravelDaysPR", PrepayAddTravelDaysConverter.class);
		converterMap.put("addTravelDestinationPR", PrepayAddTravelDestinationConverter.class);
		converterMap.put("deviceCompatibilityErrorPagePR", PrepayErrorConverter.class);
		converterMap.put("intlExploreTravelpassPR", ExploreTravelPassConverter.class);
		converterMap.put("myCurrentIntlTravelPassPlanPR", PrepayManageDevicesLandingConverter.class);
		converterMap.put("travelPassEstimatedCostsPR", PrepayTravelPassConverter.class);
		converterMap.put("enableTravelPassPR", PrepayEnableTravelPassConverter.class);
		converterMap.put("travelPassConfirmationPagePR", SignupConfirmationConverter.class);
		converterMap.put("disableTravelPassPR", ExploreTravelPassConverter.class);

		// For account security settings, the change-PIN key and its confirmation share
		// PrepayChangeAccountPinConverter. "preSuspendServicePR" here and "readyToSuspendPR" below
		// share PrepaySuspendServicesConverter.
		converterMap.put("editUserIdPR", PrepayEditUserIdConverter.class);
		converterMap.put("changePasswordPR", PrepayChangePasswordConverter.class);
		converterMap.put("securityQuestionsPR", PrepayChangeSecurityQnConverter.class);
		converterMap.put("changeVoicemailPasswordPR", PrepayVoiceMailPasswordConverter.class);
		converterMap.put("changeAccountPinPR", PrepayChangeAccountPinConverter.class);
		converterMap.put("confirmChangeAccountPINPR", PrepayChangeAccountPinConverter.class);
		converterMap.put("preSuspendServicePR", PrepaySuspendServicesConverter.class);
		converterMap.put("modifyTempPasswordPrePayPage", CreatePasswordConverter.class);
		converterMap.put("transferOwnerPR", ConfirmationConverter.class);
		converterMap.put("selectOwnerLinePR", PrepayAccountSelectOwnerLineConverter.class);
		converterMap.put("sendFundNewAOPR", PrepaySelectTransferSendFundConverter.class);

		// For ownership and device flows, "enterDeviceIdPR" and "enterSimIdPR" share
		// EnterScanCodeConverter, "changeDevicePR" and "selectSimPR" share
		// PrepayChangeDeviceConverter, and both review-change-device keys share one converter.
		converterMap.put("sendDifferentAmtPR", PrepayAccountSendDifferentAmountConverter.class);
		converterMap.put("reviewNewOwnerPR", PrepayReviewNewOwnerConverter.class);
		converterMap.put("confirmTransferOwnershipPR", SignupConfirmationConverter.class);
		converterMap.put("myDevicesPR", PrepayDevicesLandingConverter.class);
		converterMap.put("manageDevicePR", ManageDevicesConverter.class);
		converterMap.put("deviceDetailsPR", PrepayDevicesDetailsConverter.class);
		converterMap.put("viewSimChangeInstructionPR", PrepayChangeSimInstructionsConverter.class);
		converterMap.put("readyToSuspendPR", PrepaySuspendServicesConverter.class);
		converterMap.put("changeDevicePR", PrepayChangeDeviceConverter.class);
		converterMap.put("enterDeviceIdPR", EnterScanCodeConverter.class);
		converterMap.put("selectSimPR", PrepayChangeDeviceConverter.class);
		converterMap.put("enterSimIdPR", EnterScanCodeConverter.class);
		converterMap.put("reviewChangeDevicePR", PrepayReviewChangeDeviceConverter.class);
		converterMap.put("reviewChangeDeviceSameSimPR", PrepayReviewChangeDeviceConverter.class);
		converterMap.put("confirmChangeDevicePR", SignupConfirmationConverter.class);
		// "selectNumberPR" resolves to EnterZipConverter, so the number-selection page is
		// converted the same way as ZIP entry.
		converterMap.put("selectNumberPR", EnterZipConverter.class);
		converterMap.put("reviewDetailsChangeMDNPR", PrepayReviewDetailsChangeMDNConverter.class);
		converterMap.put("confirmChangeMDNPR", PrepayConfirmationConverter2.class);
		converterMap.put("sendFundsErrorPR", ConfirmationConverter.class);
		converterMap.put("addDevicePR", PrepayAddDeviceConverter.class);
		converterMap.put("addNewLineEnterPhoneNumberPR", PrepayEnterPhoneNumberConverter.class);
		converterMap.put("addNewLineEnterPinPR", EnterPinConverter.class);
		// The merge-line keys reuse converters from other flows: PrepayCostBreakdownConverter for
		// the cost breakdown and PrepayMonthlyBrkDwnConverter for the monthly details.
		converterMap.put("currentPlanMergeLinePR", PrepayCurrentPlanMergeLineConverter.class);
		converterMap.put("reviewPlanMergeLinePR", PrepayReviewPlanMergeLineConverter.class);
		converterMap.put("confirmMergeLinePR", SignupConfirmationConverter.class);
		converterMap.put("changeCarrierConfPR", SignupConfirmationConverter.class);
		converterMap.put("reviewDetailsMergeLinePR", PrepayReviewDetailsMergeLinesConverter.class);
		converterMap.put("mergeLineCostBreakdownPR", PrepayCostBreakdownConverter.class);
		converterMap.put("monthlyCostDetailsMergeLinePR", PrepayMonthlyBrkDwnConverter.class);

		// "reconnectDevicePR" reuses PrepayAddDeviceConverter from "addDevicePR".
		// "portInOfferDetailPR" and "newPreSuspendServicePR" both go to
		// AddNewILDPlanDetailConverter.
		converterMap.put("reconnectDevicePR", PrepayAddDeviceConverter.class);
		converterMap.put("checkPortinElegibilityPR", PrepayEnterPhoneNumberConverter.class);
		converterMap.put("portInEligibilityInfoPR", PortInEligibilityConverter.class);
		converterMap.put("portInOfferDetailPR", AddNewILDPlanDetailConverter.class);
		converterMap.put("newPreSuspendServicePR", AddNewILDPlanDetailConverter.class);
		converterMap.put("changeCarrierErrorPR", MFErrorConverter.class);
		converterMap.put("byodPhoneNumberPR", PrepayReviewDetailsChangeMDNConverter.class);
		converterMap.put("byodConfirmationPR", SignupConfirmationConverter.class);
		converterMap.put("preloadedSIMSuggestedPlanPR", PrepayCurrentPlanMergeLineConverter.class);
		converterMap.put("newReviewBalancePR", PrepayReviewBalanceConverter.class);
		converterMap.put("newDueTodayPR", PrepayCostBreakdownConverter.class);

		// Order-history keys follow. "receiptHistoryPR" and "agreementDetailPR" share
		// PrepayOrderHistoryTabConverter, and the no-purchase and replenishment error keys reuse
		// MFErrorConverter.
		converterMap.put("purchaseLinkPR", PrepaySettingsConverter.class);
		converterMap.put("receiptHistoryPR", PrepayOrderHistoryTabConverter.class);
		converterMap.put("agreementDetailPR", PrepayOrderHistoryTabConverter.class);
		converterMap.put("orderDetailsPR", PrepayOrderDetailsConverter.class);
		converterMap.put("orderHistoryPR", PrepayOrderHistoryConverter.class);
		converterMap.put("noPurchasePR", MFErrorConverter.class);
		converterMap.put("amountPaidDetailsPR", PrepayAmountPaidConverter.class);
		converterMap.put("viewReceiptDetailPR", PdfDetailsConverter2.class);
		converterMap.put("miniGuidePR", MiniGuideConverter2.class);
		converterMap.put("confirmReconnectByodChangeDevicePR", ConfirmationConverter.class);
		converterMap.put("replenishmentErrorPagePR", MFErrorConverter.class);
		converterMap.put("simDevicePairConfirmationPR", SignupConfirmationConverter.class);

		// Four travel-pass breakdown keys reuse PrepayDetailBreakDownConverter. The cloud keys
		// split across page-list, options and confirm-list converters.
		converterMap.put("travelPassSessionBrkDwnPR", PrepayDetailBreakDownConverter.class);
		converterMap.put("travelPassHighSpeedBrkDwnPR", PrepayDetailBreakDownConverter.class);
		converterMap.put("travelPassVoiceBrkDwnPR", PrepayDetailBreakDownConverter.class);
		converterMap.put("travelPassDataBrkDwnPR", PrepayDetailBreakDownConverter.class);
		converterMap.put("cloudLandingPR", PrepayPageListConverter.class);
		converterMap.put("cloudStoragePR", PrepayOptionsConverter.class);
		converterMap.put("activateTaxPromoSLPR", PrepayOptionsConverter.class);
		converterMap.put("removeCloudInfoPR", PrepayConfirmListConverter.class);
		converterMap.put("cloudConfirmationPR", SignupConfirmationConverter.class);
		converterMap.put("backupContactConfirmationPR", SignupConfirmationConverter.class);

		// "removeCloudInfoPR", "cloudEligibilityPR" and "removeCloudPR" all share
		// PrepayConfirmListConverter. The two preference-detail keys share
		// PrepayToggleSettingsConverter.
		converterMap.put("removeCloudConfirmationPR", SignupConfirmationConverter.class);
		converterMap.put("cloudReviewDetailsPR", PrepayAddOnsManageAddOnsConverter.class);
		converterMap.put("preferenceDetailPR", PrepayToggleSettingsConverter.class);
		converterMap.put("newPreferenceDetailPR", PrepayToggleSettingsConverter.class);
		converterMap.put("cloudTermsandCondPR", PrepayTermsAndConditionsConverter.class);
		converterMap.put("cloudEligibilityPR", PrepayConfirmListConverter.class);
		converterMap.put("removeCloudPR", PrepayConfirmListConverter.class);

		// The page-list keys here, including "taxPromoOfferDetails" without the suffix, reuse
		// PrepayPageListConverter from "cloudLandingPR". "upgradeDevicePR" reuses the devices
		// landing converter.
		converterMap.put("autoPayOfferDetailPR", PrepayAutoOfferConverter.class);
		converterMap.put("deviceTypesPR", PrepayPageListConverter.class);
		converterMap.put("getStartedFamilyAccountPR", PrepayPageListConverter.class);
		converterMap.put("taxPromoOfferDetails", PrepayPageListConverter.class);
		converterMap.put("prepayFamilyDiscountPR", PrepayPageListConverter.class);
		converterMap.put("upgradeDevicePR", PrepayDevicesLandingConverter.class);

		// The history and async-history usage keys all go to PrepayDetailBreakDownConverter, as do
		// the earlier breakdown keys.
		converterMap.put("historyDataUsagePR", PrepayDetailBreakDownConverter.class);
		converterMap.put("historyTextUsagePR", PrepayDetailBreakDownConverter.class);
		converterMap.put("historyMinuteUsagePR", PrepayDetailBreakDownConverter.class);
		converterMap.put("historyIntlTextUsagePR", PrepayDetailBreakDownConverter.class);
		converterMap.put("historyIntlMinuteUsagePR", PrepayDetailBreakDownConverter.class);
		converterMap.put("asyncHistoryTextUsagePR", PrepayDetailBreakDownConverter.class);
		converterMap.put("asyncHistoryMinuteUsagePR", PrepayDetailBreakDownConverter.class);
		converterMap.put("asyncHistoryDataUsagePR", PrepayDetailBreakDownConverter.class);
		converterMap.put("asyncIntlMessageDetailPR", PrepayDetailBreakDownConverter.class);
		converterMap.put("switchPlansWarningPR", PrepaySinglePageConverter.class);
		converterMap.put("cloudCarouselPR", CloudCarouselConverter.class);
		// "cloudCarouselPR" and "cloudCarousalPR" both map to CloudCarouselConverter, so either
		// spelling of the key resolves.
		converterMap.put("cloudCarousalPR", CloudCarouselConverter.class);
		converterMap.put("vzCloudInterstitialPR", PrepaySinglePageConverter.class);
		converterMap.put("dataHubSmartlocatorPR", ConfirmationConverter.class);
		converterMap.put("mySMLCurrentPlanPR", PrepayMyPlanConverter.class);
		converterMap.put("oauthSigninPR", OAuthSignInConverter.class);
		converterMap.put("spanishSupportWarningPR", ConfirmationConverter.class);
		converterMap.put("confirmPopUpPR", PopUpConverter.class);
		converterMap.put("confirmPaymentPagePR", SignupConfirmationConverter.class);
		// Five pricing confirmation keys share PrepayPricingConfirmationConverter. The key
		// "newPrincingPlanPurchasePR" must be matched exactly as spelled.
		converterMap.put("addHotspotConfirmPR", PrepayPricingConfirmationConverter.class);
		converterMap.put("byodNewPriceConfirmationPR", PrepayPricingConfirmationConverter.class);
		converterMap.put("confirmNewPriceMergeLinePR", PrepayPricingConfirmationConverter.class);
		converterMap.put("newPrincingPlanPurchasePR", PrepayPricingConfirmationConverter.class);
		converterMap.put("removeHotspotConfirmPR", PrepayPricingConfirmationConverter.class);
		converterMap.put("showMobileHotSpotPR", PrepayHotspotAddOnConverter.class);
	}

	/**
	 * Returns the static map itself rather than a copy, so a change made through the result stays
	 * for all later callers.
	 */
	@Override
	public Map<String, Class<? extends Converter>> getConverters() {
		return converterMap;
	}

}
