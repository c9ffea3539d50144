package com.cybemex.mobilefirst;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.PreferencesRepository;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.account.presenters.PrepayAccountPresenter;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentPresenter;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.plan.presenters.PrepayPlanPresenter;
import com.cybemex.mobilefirst.prepay.settings.presenters.PrepaySettingPresenter;
import com.cybemex.mobilefirst.prepay.settings.presenters.PrepaySettingsPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.PrepayAddOnsSeeDetailsFragmentTag;
import unnamed.PrepayAddOnsSeeDetailsFragmentTagMembersInjector;
import unnamed.PrepayAddOnsFragment;
import unnamed.AddOnsTermsFragmentNames;
import unnamed.AddOnsTermsFragmentNamesMembersInjector;
import unnamed.PrepayAddOnsLandingFragment;
import unnamed.PrepayAddOnsLandingFragmentMembersInjector;
import unnamed.PrepayAddOnsSeeDetailsFragment;
import unnamed.PrepayAddOnsSeeDetailsFragment_MembersInjector;
import unnamed.PrepayAccountPresenterFactory;
import unnamed.PrepayTogglePresenter;
import unnamed.PrepayTogglePresenterFactory;
import unnamed.PrepayOrderDetailsFragment;
import unnamed.PrepayOrderHistoryFragment;
import unnamed.PrepayOrderHistoryFragment_MembersInjector;
import unnamed.PrepayAccountFragment;
import unnamed.PrepayAccountFragmentMembersInjector;
import unnamed.PrepayAccountOverviewFragment;
import unnamed.PrepayAccountSummaryFragment;
import unnamed.PrepayAccountSummaryFragmentMembersInjector;
import unnamed.PrepayToggleSettingsFragment;
import unnamed.PrepayToggleSettingsFragmentMembersInjector;
import unnamed.PrepayAgreeTncFragment;
import unnamed.PrepayAgreeTncFragmentInjector;
import unnamed.PrepayAutopayDiscountFragment;
import unnamed.PrepayPaymentFragmentInjector;
import unnamed.PrepayMonthlyCostFragment;
import unnamed.PrepayMonthlyCostFragmentMembersInjector;
import unnamed.PrepayActionPresenter;
import unnamed.PrepayActionPresenterFactory;
import unnamed.UserPreferences;
import unnamed.PrepayCommonListFragment;
import unnamed.PrepayCommonFragment;
import unnamed.PrepayCommonFragmentMembersInjector;
import unnamed.PrepaySlideFragment;
import unnamed.PrepaySlideFragmentMembersInjector;
import unnamed.PrepayOptionsFragment;
import unnamed.PrepayPresenterFragmentMembersInjector;
import unnamed.PrepayRequestPresenter;
import unnamed.PrepayRequestPresenterFactory;
import unnamed.PrepayPaymentOptionsFragment;
import unnamed.PrepayTransferOwnershipFragment;
import unnamed.PrepayTransferOwnershipFragmentMembersInjector;
import unnamed.PrepayCurrentPlanMergeLineFragment;
import unnamed.PrepayEnterPhoneNumberFragment;
import unnamed.PrepayEnterPhoneNumberFragmentMembersInjector;
import unnamed.PrepayEnterPinFragment;
import unnamed.PrepayEnterPinFragment_MembersInjector;
import unnamed.PrepayEnterScanCodeFragment;
import unnamed.PrepayEnterScanCodeFragment_MembersInjector;
import unnamed.PrepayMergeLineLandingFragment;
import unnamed.PrepayMergeLineLandingFragmentMembersInjector;
import unnamed.ManageDevicesFragment;
import unnamed.ManageDevicesFragmentMembersInjector;
import unnamed.PrepayMergeLineSelectFragment;
import unnamed.PrepayMergeLineSelectFragmentMembersInjector;
import unnamed.PrepayMergeLineInfoFragment;
import unnamed.PrepayMergeLineStatusFragment;
import unnamed.PrepayReviewDetailsMergeLinesFragment;
import unnamed.PrepayMergeLinePlanFragment;
import unnamed.PrepayMergeLinePlanFragmentMembersInjector;
import unnamed.PrepayMergeLineConfirmFragment;
import unnamed.PrepayMergeLineConfirmFragmentMembersInjector;
import unnamed.ModuleSubcomponent3;
import unnamed.PrepayBaseFragment;
import unnamed.SupportTags;
import unnamed.PrepayConfirmationFragmentInjector;
import unnamed.PrepayPlanPresenterFactory;
import unnamed.PrepayAddTravelDaysFragment;
import unnamed.PrepayAddTravelDaysFragmentMembersInjector;
import unnamed.PrepayAddTravelDestinationFragment;
import unnamed.PrepayAddTravelDestinationFragmentMembersInjector;
import unnamed.PrepayChangePlanFragment;
import unnamed.PrepayEnableTravelPassFragment;
import unnamed.PrepayEnableTravelPassFragmentMembersInjector;
import unnamed.PlanDetailFragment;
import unnamed.ExplorePlansPricingFragment;
import unnamed.ExplorePlansPricingFragmentMembersInjector;
import unnamed.ExplorePlansFragment;
import unnamed.ExplorePlansFragmentMembersInjector;
import unnamed.IntlCurrentPlanFragment;
import unnamed.IntlCurrentPlanFragmentMembersInjector;
import unnamed.PrepayPlanOptionsFragment;
import unnamed.PrepayPlanOptionsFragmentMembersInjector;
import unnamed.ProgramPlanFragment;
import unnamed.ProgramPlanFragmentMembersInjector;
import unnamed.PrepayLoyaltyPromoFragment;
import unnamed.PrepayLoyaltyPromoFragmentMembersInjector;
import unnamed.PrepayNoIntlPlanAvailableFragment;
import unnamed.PrepayNoIntlPlanAvailableFragmentMembersInjector;
import unnamed.PrepayPlanChangeReviewFragment;
import unnamed.PrepayPlanChangeReviewFragmentMembersInjector;
import unnamed.PrepayHotspotLandingFragment;
import unnamed.PrepayHotspotLandingFragmentMembersInjector;
import unnamed.MobileHotspotDetailsFragment;
import unnamed.MobileHotspotDetailsFragmentMembersInjector;
import unnamed.PrepayPlanFeaturesFragment;
import unnamed.PrepayPlanFeaturesFragmentMembersInjector;
import unnamed.PrepaySettingPresenterFactory;
import unnamed.OwnerLineFragment;
import unnamed.AmountFragment;
import unnamed.SettingsPresenterInjector;
import unnamed.PrepayChangeAccountPinFragment;
import unnamed.PrepayChangeAccountPinFragmentMembersInjector;
import unnamed.PrepayChangePasswordFragment;
import unnamed.PrepayChangePasswordFragmentMembersInjector;
import unnamed.PrepaySettingsDetailsFragment;
import unnamed.PrepaySettingsDetailsFragmentMembersInjector;
import unnamed.PrepaySettingsEditFragment;
import unnamed.PrepaySettingsEditFragmentMembersInjector;
import unnamed.PrepaySettingsFragment;
import unnamed.PrepaySettingsFragmentMembersInjector;
import unnamed.PrepaySettingsUpdateFragment;
import unnamed.PrepaySettingsUpdateFragmentMembersInjector;
import unnamed.PrepaySecurityFragment;
import unnamed.PrepaySecurityFragmentMembersInjector;
import unnamed.SendFundDetailFragment;
import unnamed.SendFundDetailFragmentMembersInjector;
import unnamed.ChooseBalancePaymentFragment;
import unnamed.ChooseBalancePaymentFragment_MembersInjector;
import unnamed.SettingsLandingTabPageHelper;
import unnamed.SettingsLandingTabPageHelperMembersInjector;
import unnamed.ConfirmationFragmentFactory;
import unnamed.ConfirmationFragmentFactoryMembersInjector;
import unnamed.SuspendServicesFragmentFactory;
import unnamed.SuspendServicesFragmentFactoryMembersInjector;
import unnamed.PrepayTouchIdTnCFragment;
import unnamed.PrepayTouchIdTnCFragment_MembersInjector;
import unnamed.PrepayTransferOwnershipFragment2;
import unnamed.PrepayTransferOwnershipFragment_MembersInjector;
import unnamed.PrepayVoiceMailPasswordFragment;
import unnamed.PrepayVoiceMailPasswordFragment_MembersInjector;
import unnamed.PrepayLaunchAppFragment;
import unnamed.PrepayLaunchAppFragmentMembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.LaunchApplicationFactory;
import unnamed.EventBus2;

/**
 * Application-wide component. Its provider fields are read by ModuleSubcomponent3Impl through the
 * enclosing instance. They must be assigned before any subcomponent wiring runs, because each
 * factory keeps the Provider reference it was given at create time.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  /**
   * Separate from the same-named field in ModuleSubcomponent3Impl. Assignments inside the
   * subcomponent never reach this one.
   */
  private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;

  private Provider<EventBus2> eventBusProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<RequestCache> requestCacheProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * Same type as eventBusProvider, so the compiler cannot catch the two being swapped in the
   * positional factory arguments below. Only the toggle and account presenters, the settings tab
   * helper, the plan change review fragment and the slide fragment receive this bus.
   */
  private Provider<EventBus2> secondaryEventBusProvider;

  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerCompatProvider;

  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<PrepayLaunchAppPresenter> prepayLaunchAppPresenterProvider;

  /**
   * Subcomponent holding the prepay presenter providers and the fragment members injectors. Every
   * factory call here captures provider references by value. Each field read on the right of an
   * assignment must already hold its final provider when that line runs. Reassigning it later does
   * not update injectors built earlier.
   */
  final class ModuleSubcomponent3Impl implements ModuleSubcomponent3 {
    /**
     * Shadows the outer field of the same name. An unqualified use inside this class, such as in
     * initializePrepayInjectors, always refers to this field.
     */
    private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;

    private MembersInjector<PrepayBaseFragment> prepayBaseFragmentMembersInjector;

    private Provider<PrepayPaymentPresenter> prepayPaymentPresenterProvider;

    private Provider<PrepaySettingsPresenter> prepaySettingsPresenterProvider;

    private Provider<PrepayTogglePresenter> prepayTogglePresenterProvider;

    private MembersInjector<PrepayToggleSettingsFragment> prepayToggleSettingsFragmentMembersInjector;

    private MembersInjector<SettingsLandingTabPageHelper> settingsLandingTabPageHelperMembersInjector;

    private MembersInjector<PrepaySecurityFragment> prepaySecurityFragmentMembersInjector;

    private MembersInjector<PrepaySettingsFragment> prepaySettingsFragmentMembersInjector;

    private Provider<PrepaySettingPresenter> prepaySettingPresenterProvider;

    private MembersInjector<PrepayChangeAccountPinFragment> prepayChangeAccountPinFragmentMembersInjector;

    private MembersInjector<PrepayVoiceMailPasswordFragment> prepayVoiceMailPasswordFragmentMembersInjector;

    private MembersInjector<SuspendServicesFragmentFactory> suspendServicesFragmentFactoryMembersInjector;

    private MembersInjector<PrepaySettingsUpdateFragment> prepaySettingsUpdateFragmentMembersInjector;

    private MembersInjector<ConfirmationFragmentFactory> confirmationFragmentFactoryMembersInjector;

    private MembersInjector<PrepaySettingsEditFragment> prepaySettingsEditFragmentMembersInjector;

    private MembersInjector<PrepayChangePasswordFragment> prepayChangePasswordFragmentMembersInjector;

    private MembersInjector<PrepaySettingsDetailsFragment> prepaySettingsDetailsFragmentMembersInjector;

    private MembersInjector<PrepayPlanChangeReviewFragment> prepayPlanChangeReviewFragmentMembersInjector;

    private MembersInjector<SupportTags> supportTagsMembersInjector;

    private MembersInjector<PrepayAddOnsSeeDetailsFragmentTag> prepayAddOnsSeeDetailsFragmentTagMembersInjector;

    private MembersInjector<PrepayAddOnsLandingFragment> prepayAddOnsLandingFragmentMembersInjector;

    private MembersInjector<PrepayAddOnsSeeDetailsFragment> prepayAddOnsSeeDetailsFragmentMembersInjector;

    private MembersInjector<AddOnsTermsFragmentNames> addOnsTermsFragmentNamesMembersInjector;

    private MembersInjector<PrepayAddOnsFragment> prepayAddOnsFragmentMembersInjector;

    private MembersInjector<PrepayLaunchAppFragment> prepayLaunchAppFragmentMembersInjector;

    private MembersInjector<PrepayTouchIdTnCFragment> prepayTouchIdTnCFragmentMembersInjector;

    private MembersInjector<PrepayMonthlyCostFragment> prepayMonthlyCostFragmentMembersInjector;

    private MembersInjector<OwnerLineFragment> ownerLineFragmentMembersInjector;

    private MembersInjector<ChooseBalancePaymentFragment> chooseBalancePaymentFragmentMembersInjector;

    private MembersInjector<PlanDetailFragment> planDetailFragmentMembersInjector;

    private MembersInjector<PrepayChangePlanFragment> prepayChangePlanFragmentMembersInjector;

    private Provider<PrepayPlanPresenter> prepayPlanPresenterProvider;

    private MembersInjector<ExplorePlansFragment> explorePlansFragmentMembersInjector;

    private MembersInjector<IntlCurrentPlanFragment> intlCurrentPlanFragmentMembersInjector;

    private MembersInjector<PrepayPlanOptionsFragment> prepayPlanOptionsFragmentMembersInjector;

    private MembersInjector<PrepayNoIntlPlanAvailableFragment> prepayNoIntlPlanAvailableFragmentMembersInjector;

    private MembersInjector<ExplorePlansPricingFragment> explorePlansPricingFragmentMembersInjector;

    private MembersInjector<PrepayHotspotLandingFragment> prepayHotspotLandingFragmentMembersInjector;

    private MembersInjector<MobileHotspotDetailsFragment> mobileHotspotDetailsFragmentMembersInjector;

    private MembersInjector<ProgramPlanFragment> programPlanFragmentMembersInjector;

    private MembersInjector<PrepayOrderDetailsFragment> prepayOrderDetailsFragmentMembersInjector;

    private MembersInjector<PrepayOrderHistoryFragment> prepayOrderHistoryFragmentMembersInjector;

    private MembersInjector<PrepayAccountSummaryFragment> prepayAccountSummaryFragmentMembersInjector;

    private MembersInjector<PrepayMergeLinePlanFragment> prepayMergeLinePlanFragmentMembersInjector;

    private MembersInjector<PrepayCommonListFragment> prepayCommonListFragmentMembersInjector;

    private Provider<PrepayActionPresenter> prepayActionPresenterProvider;

    private MembersInjector<PrepayOptionsFragment> prepayOptionsFragmentMembersInjector;

    private MembersInjector<PrepayAutopayDiscountFragment> prepayAutopayDiscountFragmentMembersInjector;

    private MembersInjector<PrepayAgreeTncFragment> prepayAgreeTncFragmentMembersInjector;

    private MembersInjector<PrepayLoyaltyPromoFragment> prepayLoyaltyPromoFragmentMembersInjector;

    private MembersInjector<SendFundDetailFragment> sendFundDetailFragmentMembersInjector;

    private MembersInjector<PrepayTransferOwnershipFragment2> prepayTransferOwnershipFragment2MembersInjector;

    private MembersInjector<AmountFragment> amountFragmentMembersInjector;

    private MembersInjector<PrepayTransferOwnershipFragment> prepayTransferOwnershipFragmentMembersInjector;

    private Provider<PrepayRequestPresenter> prepayRequestPresenterProvider;

    private MembersInjector<PrepayMergeLineLandingFragment> prepayMergeLineLandingFragmentMembersInjector;

    private MembersInjector<PrepayMergeLineConfirmFragment> prepayMergeLineConfirmFragmentMembersInjector;

    private MembersInjector<PrepayMergeLineStatusFragment> prepayMergeLineStatusFragmentMembersInjector;

    private MembersInjector<PrepayEnterScanCodeFragment> prepayEnterScanCodeFragmentMembersInjector;

    private MembersInjector<PrepayMergeLineInfoFragment> prepayMergeLineInfoFragmentMembersInjector;

    private MembersInjector<ManageDevicesFragment> manageDevicesFragmentMembersInjector;

    private MembersInjector<PrepayPaymentOptionsFragment> prepayPaymentOptionsFragmentMembersInjector;

    private MembersInjector<PrepayEnterPhoneNumberFragment> prepayEnterPhoneNumberFragmentMembersInjector;

    private MembersInjector<PrepayEnterPinFragment> prepayEnterPinFragmentMembersInjector;

    private MembersInjector<PrepayCurrentPlanMergeLineFragment> prepayCurrentPlanMergeLineFragmentMembersInjector;

    private MembersInjector<PrepayReviewDetailsMergeLinesFragment> prepayReviewDetailsMergeLinesFragmentMembersInjector;

    private MembersInjector<PrepayMergeLineSelectFragment> prepayMergeLineSelectFragmentMembersInjector;

    private MembersInjector<PrepayAddTravelDestinationFragment> prepayAddTravelDestinationFragmentMembersInjector;

    private MembersInjector<PrepayAddTravelDaysFragment> prepayAddTravelDaysFragmentMembersInjector;

    private MembersInjector<PrepayPlanFeaturesFragment> prepayPlanFeaturesFragmentMembersInjector;

    private MembersInjector<PrepayEnableTravelPassFragment> prepayEnableTravelPassFragmentMembersInjector;

    private MembersInjector<PrepayCommonFragment> prepayCommonFragmentMembersInjector;

    private MembersInjector<PrepaySlideFragment> prepaySlideFragmentMembersInjector;

    private Provider<PrepayAccountPresenter> prepayAccountPresenterProvider;

    private MembersInjector<PrepayAccountFragment> prepayAccountFragmentMembersInjector;

    private MembersInjector<PrepayAccountOverviewFragment> prepayAccountOverviewFragmentMembersInjector;

    // Wires the prepay presenter providers and the fragment members injectors of this subcomponent.
    private void initializePrepayInjectors() {
      // delegatingTo reuses the base fragment injector for this type. Only members injected
      // through PrepayBaseFragment are filled, and nothing specific to PlanDetailFragment is. The
      // same holds for every other delegatingTo line below.
      planDetailFragmentMembersInjector = MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      prepayChangePlanFragmentMembersInjector = MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      // Must stay ahead of every injector that takes prepayPlanPresenterProvider, from explore
      // plans here down to the merge line plan fragment. Moving it lower would hand those
      // injectors the field's earlier value. The presenter gets noOp as its members injector, so
      // only the constructor providers listed reach it.
      prepayPlanPresenterProvider = PrepayPlanPresenterFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.requestExecutorProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.requestCacheProvider);
      // Uses the plan presenter provider assigned just above, together with the base fragment
      // injector that every prepay fragment injector here starts from.
      explorePlansFragmentMembersInjector = ExplorePlansFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayPlanPresenterProvider);
      intlCurrentPlanFragmentMembersInjector = IntlCurrentPlanFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      prepayPlanOptionsFragmentMembersInjector = PrepayPlanOptionsFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayPlanPresenterProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      prepayNoIntlPlanAvailableFragmentMembersInjector = PrepayNoIntlPlanAvailableFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      explorePlansPricingFragmentMembersInjector = ExplorePlansPricingFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayPlanPresenterProvider);
      prepayHotspotLandingFragmentMembersInjector = PrepayHotspotLandingFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayPlanPresenterProvider);
      mobileHotspotDetailsFragmentMembersInjector = MobileHotspotDetailsFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayPlanPresenterProvider);
      programPlanFragmentMembersInjector = ProgramPlanFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Takes both buses, primary first and secondary second. Keep this order aligned with the
      // factory's parameter list, since both are Provider<EventBus2>. Must precede the toggle
      // settings injector on the next statement.
      prepayTogglePresenterProvider = PrepayTogglePresenterFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.requestExecutorProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.requestCacheProvider);
      prepayToggleSettingsFragmentMembersInjector = PrepayToggleSettingsFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayTogglePresenterProvider);
      // Reads prepaySettingsPresenterProvider, the plural Settings field. This is a different
      // field from prepaySettingPresenterProvider assigned further down. The helper captures
      // whatever the plural field holds at this point.
      settingsLandingTabPageHelperMembersInjector = SettingsLandingTabPageHelperMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.logHandlerProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, prepaySettingsPresenterProvider);
      // Receives the outer account landing presenter and app preferences rather than a prepay
      // presenter. Reordering within this method does not change what it gets.
      prepaySecurityFragmentMembersInjector = PrepaySecurityFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.accountLandingPresenterProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      prepaySettingsFragmentMembersInjector = PrepaySettingsFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepaySettingsPresenterProvider);
      // Singular Setting presenter. It must be assigned before the run of injectors from change
      // account pin through settings details that all capture it.
      prepaySettingPresenterProvider = PrepaySettingPresenterFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.requestExecutorProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.requestCacheProvider);
      prepayChangeAccountPinFragmentMembersInjector = PrepayChangeAccountPinFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepaySettingPresenterProvider);
      prepayVoiceMailPasswordFragmentMembersInjector = PrepayVoiceMailPasswordFragment_MembersInjector.create(
          prepayBaseFragmentMembersInjector, prepaySettingPresenterProvider);
      suspendServicesFragmentFactoryMembersInjector = SuspendServicesFragmentFactoryMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepaySettingPresenterProvider);
      prepaySettingsUpdateFragmentMembersInjector = PrepaySettingsUpdateFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepaySettingPresenterProvider);
      confirmationFragmentFactoryMembersInjector = ConfirmationFragmentFactoryMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepaySettingPresenterProvider);
      prepaySettingsEditFragmentMembersInjector = PrepaySettingsEditFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepaySettingPresenterProvider);
      prepayChangePasswordFragmentMembersInjector = PrepayChangePasswordFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepaySettingPresenterProvider);
      prepaySettingsDetailsFragmentMembersInjector = PrepaySettingsDetailsFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepaySettingPresenterProvider);
      // Mixes the secondary bus with the plan presenter. It relies on the plan presenter
      // assignment near the top of this method having already run.
      prepayPlanChangeReviewFragmentMembersInjector = PrepayPlanChangeReviewFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          prepayPlanPresenterProvider);
      // The supportTags field is built by PrepayConfirmationFragmentInjector with the network
      // requestor. The names do not line up, so match by the field's declared type when changing
      // either side.
      supportTagsMembersInjector = PrepayConfirmationFragmentInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
      // The four add-ons injectors take the same trailing providers in the same order: user
      // preferences, base presenter, log handler. Keep them in step if one signature changes.
      prepayAddOnsSeeDetailsFragmentTagMembersInjector = PrepayAddOnsSeeDetailsFragmentTagMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.userPreferencesProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider);
      prepayAddOnsLandingFragmentMembersInjector = PrepayAddOnsLandingFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.userPreferencesProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider);
      prepayAddOnsSeeDetailsFragmentMembersInjector = PrepayAddOnsSeeDetailsFragment_MembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.userPreferencesProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider);
      addOnsTermsFragmentNamesMembersInjector = AddOnsTermsFragmentNamesMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.userPreferencesProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.logHandlerProvider);
      // No add-ons specific members are injected for this fragment, only the base fragment's.
      prepayAddOnsFragmentMembersInjector = MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      // Gets both the shared base presenter and the outer prepay launch app presenter as separate
      // providers.
      prepayLaunchAppFragmentMembersInjector = PrepayLaunchAppFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider,
          DaggerReleaseApplicationComponents.this.prepayLaunchAppPresenterProvider);
      // Takes the fingerprint manager provider and app preferences from the outer component. No
      // prepay presenter is involved.
      prepayTouchIdTnCFragmentMembersInjector = PrepayTouchIdTnCFragment_MembersInjector.create(
          prepayBaseFragmentMembersInjector,
          DaggerReleaseApplicationComponents.this.fingerprintManagerCompatProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      prepayMonthlyCostFragmentMembersInjector = PrepayMonthlyCostFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      ownerLineFragmentMembersInjector = MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      chooseBalancePaymentFragmentMembersInjector = ChooseBalancePaymentFragment_MembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      sendFundDetailFragmentMembersInjector = SendFundDetailFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // The field for PrepayTransferOwnershipFragment2 is built by the underscore-named
      // PrepayTransferOwnershipFragment_MembersInjector. The field for
      // PrepayTransferOwnershipFragment uses PrepayTransferOwnershipFragmentMembersInjector two
      // statements below. The names differ by one character, so check types before swapping.
      prepayTransferOwnershipFragment2MembersInjector = PrepayTransferOwnershipFragment_MembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Built by SettingsPresenterInjector with the plural Settings presenter provider, not the
      // singular one used by the settings edit and details fragments.
      amountFragmentMembersInjector = SettingsPresenterInjector.create(
          prepayBaseFragmentMembersInjector, prepaySettingsPresenterProvider);
      prepayTransferOwnershipFragmentMembersInjector = PrepayTransferOwnershipFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Must precede the merge line landing, confirm, scan code, manage devices, phone number, pin
      // and merge line select injectors, which all capture this provider.
      prepayRequestPresenterProvider = PrepayRequestPresenterFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.requestExecutorProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.requestCacheProvider);
      prepayMergeLineLandingFragmentMembersInjector = PrepayMergeLineLandingFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayRequestPresenterProvider);
      prepayMergeLineConfirmFragmentMembersInjector = PrepayMergeLineConfirmFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayRequestPresenterProvider);
      // Delegates to the base injector. The merge line info and payment options fragments do the
      // same, while their neighbours take the request presenter.
      prepayMergeLineStatusFragmentMembersInjector = MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      prepayEnterScanCodeFragmentMembersInjector = PrepayEnterScanCodeFragment_MembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayRequestPresenterProvider);
      prepayMergeLineInfoFragmentMembersInjector = MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      manageDevicesFragmentMembersInjector = ManageDevicesFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayRequestPresenterProvider);
      prepayPaymentOptionsFragmentMembersInjector = MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      prepayEnterPhoneNumberFragmentMembersInjector = PrepayEnterPhoneNumberFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayRequestPresenterProvider);
      prepayEnterPinFragmentMembersInjector = PrepayEnterPinFragment_MembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayRequestPresenterProvider);
      prepayCurrentPlanMergeLineFragmentMembersInjector =
          MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      prepayReviewDetailsMergeLinesFragmentMembersInjector =
          MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      prepayMergeLineSelectFragmentMembersInjector = PrepayMergeLineSelectFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayRequestPresenterProvider);
      // The add travel destination, travel days and plan features injectors use the plan
      // presenter. The travel pass injector right after uses the payment presenter instead.
      prepayAddTravelDestinationFragmentMembersInjector = PrepayAddTravelDestinationFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayPlanPresenterProvider);
      prepayAddTravelDaysFragmentMembersInjector = PrepayAddTravelDaysFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayPlanPresenterProvider);
      prepayPlanFeaturesFragmentMembersInjector = PrepayPlanFeaturesFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayPlanPresenterProvider);
      // Captures prepayPaymentPresenterProvider as it stands when this line runs. No assignment of
      // that field appears in this method.
      prepayEnableTravelPassFragmentMembersInjector = PrepayEnableTravelPassFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayPaymentPresenterProvider);
      // Takes the primary bus and analytics reporter directly instead of a presenter provider.
      prepayCommonFragmentMembersInjector = PrepayCommonFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Starts from noOp instead of the base fragment injector. The slide fragment gets only the
      // preferences repository, home presenter and secondary bus, and none of the
      // PrepayBaseFragment members.
      prepaySlideFragmentMembersInjector = PrepaySlideFragmentMembersInjector.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.preferencesRepositoryProvider,
          DaggerReleaseApplicationComponents.this.homePresenterProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      // Same six providers as the toggle presenter, in the same order with both buses. Must stay
      // ahead of the account fragment injector that captures it.
      prepayAccountPresenterProvider = PrepayAccountPresenterFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.requestExecutorProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
          DaggerReleaseApplicationComponents.this.requestCacheProvider);
      prepayAccountFragmentMembersInjector = PrepayAccountFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayAccountPresenterProvider);
      // The account overview and order details fragments only receive the base fragment members.
      prepayAccountOverviewFragmentMembersInjector = MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      prepayOrderDetailsFragmentMembersInjector = MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      prepayOrderHistoryFragmentMembersInjector = PrepayOrderHistoryFragment_MembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      prepayAccountSummaryFragmentMembersInjector = PrepayAccountSummaryFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      prepayMergeLinePlanFragmentMembersInjector = PrepayMergeLinePlanFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayPlanPresenterProvider);
      prepayCommonListFragmentMembersInjector = MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      // Must precede the options fragment injector. Like the other presenters here, it gets noOp
      // and the primary bus only.
      prepayActionPresenterProvider = PrepayActionPresenterFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.eventBusProvider,
          DaggerReleaseApplicationComponents.this.requestExecutorProvider,
          DaggerReleaseApplicationComponents.this.deviceInfoProvider,
          DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
          DaggerReleaseApplicationComponents.this.requestCacheProvider);
      // The options fragment field is built by PrepayPresenterFragmentMembersInjector, paired with
      // the action presenter.
      prepayOptionsFragmentMembersInjector = PrepayPresenterFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, prepayActionPresenterProvider);
      // The autopay discount field is built by PrepayPaymentFragmentInjector and shares the
      // payment presenter provider with the travel pass injector.
      prepayAutopayDiscountFragmentMembersInjector = PrepayPaymentFragmentInjector.create(
          prepayBaseFragmentMembersInjector, prepayPaymentPresenterProvider);
      prepayAgreeTncFragmentMembersInjector = PrepayAgreeTncFragmentInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // The argument order differs from the add-ons group: user preferences, then app preferences,
      // then base presenter. Both preference types are distinct, but keep the order matched to the
      // factory.
      prepayLoyaltyPromoFragmentMembersInjector = PrepayLoyaltyPromoFragmentMembersInjector.create(
          prepayBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.userPreferencesProvider,
          DaggerReleaseApplicationComponents.this.appPreferencesProvider,
          DaggerReleaseApplicationComponents.this.basePresenterProvider);
      // Assigns the subcomponent's own field, which shadows the outer one. The outer
      // launchApplicationPresenterMembersInjector is left unchanged by this line.
      launchApplicationPresenterMembersInjector = LaunchApplicationFactory.create(MembersInjectors.noOp(),
          DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider);
    }
  }
}
