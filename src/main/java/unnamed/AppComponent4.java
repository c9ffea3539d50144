/*
 * Declares the inject entry points of one object graph. Each overload takes a single target and
 * returns nothing, so anything the implementation does shows up only as changes to that target.
 * Callers pass themselves in, and Java picks the overload from the argument's compile-time type.
 * That is why each class that needs its own handling gets its own overload, not one method taking
 * a common supertype. The interface holds no fields and says nothing about when a call must be
 * made.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentPresenter;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayHistoryBalanceDetailsFragment;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayReviewPastPayFragment;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayPaymentMethodsFragment;
import com.cybemex.mobilefirst.prepay.datahub.presenters.PrepayDataHubPresenter;

/**
 * Graph handed out by the application for the prepay screens; ComponentLocator3.componentOf
 * returns it. Prepay fragments without an overload of their own go through
 * inject(PrepayBaseFragment).
 */
public interface AppComponent4 {

    /**
     * Targets are not all screens: this one, ActionHandler, the adapter, the view holders, the
     * presenters, the converters and SettingsLandingTabPageHelper further down are passed in the
     * same way.
     */
    void inject(CommonAppUtil target);

    void inject(PrepayFeedFragment target);

    /**
     * Overloads are chosen at compile time. A subclass instance held in a variable typed
     * PrepayBaseFragment lands here even if that subclass has an overload of its own, so call
     * inject on the most specific type to reach it.
     */
    void inject(PrepayBaseFragment target);

    void inject(PrepayFeedbackOptionFragment target);

    void inject(PrepaySelectLineFragment target);

    void inject(PrepayFeedAdapter target);

    void inject(FeedCardViewHolder target);

    void inject(ActionHandler target);

    /**
     * PrepaySlideFragment2 and PrepaySlideFragment further down are distinct overloads; a call
     * made with one of these static types never reaches the other's method.
     */
    void inject(PrepaySlideFragment2 target);

    void inject(PrepayLoginFragment target);

    void inject(PrepayEnterMdnFragment target);

    void inject(PrepayAscFragment target);

    void inject(PrepayCreateProfileFragment target);

    void inject(PrepayConfirmationFragment target);

    void inject(PrepayErrorFragment target);

    void inject(VerificationCodeFragment target);

    void inject(ValidateAscFragment target);

    void inject(SecurityQuestionFragment target);

    void inject(CreatePasswordFragment2 target);

    void inject(AddCreditCardFragment4 target);

    void inject(PrepayEditCreditCardFragment target);

    void inject(SetupAutoPayFragment target);

    void inject(HistoryFragmentTags target);

    /**
     * Imported from the bill fragments package, as are PrepayReviewPastPayFragment and
     * PrepayHistoryBalanceDetailsFragment; the targets with no import resolve to classes in
     * package unnamed.
     */
    void inject(PrepayPaymentMethodsFragment target);

    void inject(PrepayManageAutopayInterceptFragment target);

    void inject(TurnOffAutopayFragment target);

    void inject(PrepayChooseBalancePaymentFragment target);

    void inject(PrepayReviewPlanMergeLineFragment target);

    void inject(ExplorePlansFragment target);

    void inject(ExplorePlansPricingFragment target);

    /**
     * This presenter and PrepayPaymentPresenter come from imported packages, so moving or renaming
     * them means updating the imports at the top.
     */
    void inject(PrepayDataHubPresenter target);

    void inject(PrepayManageAutopayInterceptConverter target);

    void inject(PrepayDataHubConverter target);

    void inject(PrepayPaymentPresenter target);

    void inject(PrepayPaymentMethodLandingConverter target);

    void inject(PrepayPaymentLandingConverter target);

    void inject(DataHubLandingTabConverter target);

    void inject(PrepayAvailableDataBoostConverter target);

    void inject(PrepayManageAutopayConverter target);

    void inject(PrepayDataOverviewViewHolder target);

    void inject(PrepaySlideFragment target);

    void inject(DataCategoryViewHolder target);

    void inject(AmountFragment target);

    void inject(ChooseBalancePaymentFragment target);

    void inject(PrepayAddOnsSeeDetailsFragment target);

    void inject(PrepayAddTravelDaysFragment target);

    void inject(PrepayAddTravelDestinationFragment target);

    void inject(PrepayAgreeTncFragment target);

    void inject(PrepayAutopayDiscountFragment target);

    void inject(PrepayChangeAccountPinFragment target);

    void inject(PrepayChangePasswordFragment target);

    void inject(PrepayEnableTravelPassFragment target);

    void inject(PrepayEnterPhoneNumberFragment target);

    void inject(PrepayEnterPinFragment target);

    void inject(PrepayEnterScanCodeFragment target);

    void inject(PrepayMonthlyCostFragment target);

    void inject(PrepayOptionsFragment target);

    void inject(PrepayOrderHistoryFragment target);

    void inject(PrepayTouchIdTnCFragment target);

    void inject(PrepayTransferOwnershipFragment target);

    void inject(PrepayTransferOwnershipFragment2 target);

    void inject(PrepayVoiceMailPasswordFragment target);

    void inject(PrepayLoyaltyPromoFragment target);

    void inject(PrepaySettingsFragment target);

    void inject(PrepayToggleSettingsFragment target);

    void inject(SendFundDetailFragment target);

    void inject(MobileHotspotDetailsFragment target);

    void inject(PrepayAddToBalanceFragment target);

    void inject(PrepayDataHubBreakdownFragment target);

    void inject(DataHubLandingFragment target);

    void inject(SecurityAnswerFragment target);

    void inject(PrepayNoDataHistoryFragment target);

    void inject(PrepayHotspotLandingFragment target);

    void inject(SettingsLandingTabPageHelper target);

    void inject(PrepayDataHubConfirmationFragment target);

    void inject(PrepayDataHubHistoryFragment target);

    void inject(PrepayDataOverviewFragment target);

    void inject(PrepaySendFundsFragment target);

    void inject(PrepayAuthOptionFragment target);

    void inject(PrepayReviewPastPayFragment target);

    void inject(PrepayHistoryBalanceDetailsFragment target);

    void inject(PrepayRefillCardFragment target);

    void inject(PrepayManageDevicesFragment target);

    /**
     * A new class with no overload here still compiles if one of its supertypes has one, and it
     * then gets that supertype's handling; with no such supertype the call does not compile.
     */
    void inject(SecureSignInFragment target);
}
