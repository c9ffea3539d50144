package com.cybemex.mobilefirst;
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.MonthsRewardPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.RewardsLandingPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.TrackRewardsPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.setup.presenters.RemoveMultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.RewardCardLoggerFactory;
import unnamed.ToolbarProviderFactory;
import unnamed.ApplicationComponent;
import unnamed.AddOnsCategoryPresenterFactory;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.RewardCardCallback;
import unnamed.ChooseRewardsPresenterFactory;
import unnamed.MonthsRewardPresenterFactory;
import unnamed.RewardDetailPresenterFactory;
import unnamed.RewardsLandingPresenterFactory;
import unnamed.TrackRewardsPresenterFactory;
import unnamed.UseRewardsPresenterFactory;
import unnamed.InputModel;
import unnamed.RewardsLandingMembersFactory;
import unnamed.FooterModel;
import unnamed.MonthsRewardMembersFactory;
import unnamed.BannerModel;
import unnamed.ChooseRewardsMembersFactory;
import unnamed.RewardDetailBodyFragment;
import unnamed.RewardDetailBodyMembersFactory;
import unnamed.RewardDetailInjectorFactory;
import unnamed.RewardDetailMembersFactory;
import unnamed.TabModel;
import unnamed.TabMembersFactory;
import unnamed.DialogModel;
import unnamed.DialogModelMembersFactory;
import unnamed.CodePinTypeRewardFragment;
import unnamed.CodePinFragmentMembersInjector;
import unnamed.GridModel;
import unnamed.RewardsDetailMembersFactory;
import unnamed.AddOnsInjectorFactory;
import unnamed.AddOnsMembersFactory;
import unnamed.AddOnsCategoryInjectorFactory;
import unnamed.AddOnsCategoryMembersFactory;
import unnamed.RewardsProgramErrorFragment;
import unnamed.RewardsProgramErrorFragment_MembersInjector;
import unnamed.RewardsProgramLandingFragment;
import unnamed.RewardsProgramLandingFragment_MembersInjector;
import unnamed.GoodCareConfirmationFragment;
import unnamed.ChooseRewardsMembersInjector;
import unnamed.SendTicketConfirmationFragment;
import unnamed.SendTicketConfirmationMembersInjector;
import unnamed.SendTicketCourierFragment;
import unnamed.RewardDetailFragmentMembersInjector3;
import unnamed.TrackCreditOverviewFragment;
import unnamed.TrackCreditOverviewFragment_MembersInjector;
import unnamed.RewardsHistoryFragment;
import unnamed.RewardsHistoryFragment_MembersInjector;
import unnamed.RewardsHistoryOneRewardFragment;
import unnamed.RewardsHistoryOneRewardFragment_MembersInjector;
import unnamed.RewardsReadyToUseFragment;
import unnamed.RewardsReadyToUseFragmentInjector;
import unnamed.OneRewardUseFragment;
import unnamed.OneRewardUseFragment_MembersInjector;
import unnamed.EmptyUseRewardsFragmentFactory;
import unnamed.UseRewardsFragmentMembersFactory;
import unnamed.FilterModel2;
import unnamed.RewardsHistoryFilterMembersFactory;
import unnamed.TravelPassRewardsFragment;
import unnamed.TravelPassRewardsMembersFactory;
import unnamed.PinFragment;
import unnamed.PinFragmentMembersInjector;
import unnamed.DeviceLandingConverter;
import unnamed.DeviceLandingConverterMembersInjector;
import unnamed.DevicePaymentPlanConverter;
import unnamed.DevicePaymentPlanConverterMembersInjector;
import unnamed.IntlCountryListPresenterFactory;
import unnamed.IntlExplorePlanPresenterFactory;
import unnamed.EventBusProvider;
import unnamed.RemoveMultiUserPresenterFactory;
import unnamed.ViewOrderDetailsPresenterFactory;
import unnamed.SetupBaseProviderFactory;
import unnamed.SetupBaseInjectorFactory;
import unnamed.ListItemAdapter;
import unnamed.ListItemAdapterMembersInjector;
import unnamed.IntlExplorePlanInjectorFactory;
import unnamed.IntlExplorePlanMembersFactory;
import unnamed.AlertMessagesPresenterFactory;
import unnamed.LoyaltyDataProvider;
import unnamed.LoyaltyDataProviderFactory;
import unnamed.RewardsInjectorFactory;
import unnamed.RewardsMembersFactory;
import unnamed.EventBus2;
import unnamed.DeviceItemViewHolder;
import unnamed.DeviceItemViewHolderMembersInjector;
import unnamed.DeviceLandingViewHolder;
import unnamed.DeviceLandingViewHolderMembersInjector;
import unnamed.SelectLandingFragment;
import unnamed.IntlCountryListMembersFactory;
import unnamed.CallFilterEventFactory;
import unnamed.RemoveUserMembersFactory;
import unnamed.RemoveMultiUserFragment;
import unnamed.RemoveMultiUserFragmentMembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.TMPCoverageSummaryFragment_MembersInjector;
import unnamed.CreateAccountPinFragment;
import unnamed.CreateAccountPinFragmentMembersInjector;
import unnamed.OrderSummaryInjectorFactory;
import unnamed.OrderSummaryMembersFactory;
import unnamed.ActivationInjectorFactory;
import unnamed.ActivationMembersFactory;
import unnamed.PresenterFragment;
import unnamed.TravelPassMembersFactory;
import unnamed.DeviceLandingFragment;
import unnamed.DeviceLandingFragmentInjector3;
import unnamed.ServiceInjectorFactory2;
import unnamed.ServiceMembersFactory;
import unnamed.New5GHomeNumberFragment;
import unnamed.DeviceLandingMembersInjector2;
import unnamed.IntlLineSelectionFragment;
import unnamed.RadioSelectionFragment;
import unnamed.IntlCountryDetailsFragment;
import unnamed.IntlCountryDetailsFragmentMembersInjector;
import unnamed.IntlCountryListFragment;
import unnamed.IntlCountryListFragment_MembersInjector;
import unnamed.IntlDeviceSelectionFragment;
import unnamed.IntlRadioSelectionFragment;
import unnamed.IntlRadioSelectionFragment_MembersInjector;
import unnamed.IntlPickPlanFragment;
import unnamed.IntlPickPlanFragment_MembersInjector;
import unnamed.PlanSliderFragment;
import unnamed.PlanSliderFragmentInjector;
import unnamed.ExplorePlanSliderFragment;
import unnamed.ExplorePlanSliderFragmentInjector;
import unnamed.IntlPlanCountrySelectionFragment;
import unnamed.DestinationSelectionFragment;
import unnamed.IntlCountryListMembersInjector;
import unnamed.PickOfferLearnMoreFragment;
import unnamed.PlanSummaryFragment;
import unnamed.PlanSummaryFragment_MembersInjector;
import unnamed.EnterVerificationCodeFragment;
import unnamed.EnterVerificationCodeFragmentInjector;
import unnamed.StoreDetailsFragment;
import unnamed.StoreDetailsFragmentMembersInjector;
import unnamed.ViewOrderProcessDetailFragmentMembersInjector;

/**
 * Holds one Provider or MembersInjector field per binding and fills each once while the component
 * is built. initialize2 reads some fields without assigning them, such as
 * setupBasePresenterMembersInjector, setupBaseFragmentMembersInjector, basePresenterProvider and
 * the event bus, executor, device, cache and analytics providers. Java passes a field's value as
 * it stands at the call, so those fields must already be set when initialize2 runs, or the
 * injectors built here keep null.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
	private Provider<BasePresenter> basePresenterProvider;

	private Provider<SetupBasePresenter> setupBasePresenterProvider;

	private Provider<AppPreferences> appPreferencesProvider;

	/**
	 * Same type as secondaryEventBusProvider, so swapping the two in a create call still compiles
	 * but wires the wrong bus. Keep primary before secondary in every argument list.
	 */
	private Provider<EventBus2> primaryEventBusProvider;

	private Provider<LogHandler> logHandlerProvider;

	private Provider<NetworkRequestor2> networkRequestorProvider;

	private Provider<RequestCache> requestCacheProvider;

	private Provider<RequestExecutor> requestExecutorProvider;

	private Provider<DeviceInfo> deviceInfoProvider;

	private Provider<CacheRepository> cacheRepositoryProvider;

	private Provider<AnalyticsReporter> analyticsReporterProvider;

	/**
	 * Second EventBus2 source. Most factories here take it directly after
	 * analyticsReporterProvider, except AlertMessagesPresenterFactory, which does not take it.
	 */
	private Provider<EventBus2> secondaryEventBusProvider;

	private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

	private Provider<EventBusProvider> eventBusProviderProvider;

	private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

	private Provider<AccountLandingPresenter> accountLandingPresenterProvider;

	/**
	 * Reused through MembersInjectors.delegatingTo for SetupBaseProviderFactory,
	 * ViewOrderDetailsPresenter and RemoveMultiUserPresenter, so changing it changes all three.
	 */
	private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;

	/**
	 * Base of the setup fragment injectors. It is passed as the supertype injector or aliased with
	 * delegatingTo by several fragments below.
	 */
	private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

	private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;

	private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;

	private MembersInjector<SetupBaseProviderFactory> setupBaseProviderFactoryMembersInjector;

	private Provider<SetupBaseProviderFactory> setupBaseProviderFactoryProvider;

	private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;

	private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryMembersInjector;

	private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;

	private Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider;

	private MembersInjector<ViewOrderProcessDetailFragment> viewOrderProcessDetailFragmentMembersInjector;

	private MembersInjector<TMPCoverageSummaryFragment> tmpCoverageSummaryFragmentMembersInjector;

	private MembersInjector<RadioSelectionFragment> radioSelectionFragmentMembersInjector;

	private MembersInjector<IntlLineSelectionFragment> intlLineSelectionFragmentMembersInjector;

	private MembersInjector<RemoveMultiUserPresenter> removeMultiUserPresenterMembersInjector;

	private Provider<RemoveMultiUserPresenter> removeMultiUserPresenterProvider;

	private MembersInjector<RemoveMultiUserFragment> removeMultiUserFragmentMembersInjector;

	private MembersInjector<DeviceLandingConverter> deviceLandingConverterMembersInjector;

	private MembersInjector<ActivationInjectorFactory> activationInjectorFactoryMembersInjector;

	private MembersInjector<DevicePaymentPlanConverter> devicePaymentPlanConverterMembersInjector;

	private MembersInjector<OrderSummaryInjectorFactory> orderSummaryInjectorFactoryMembersInjector;

	private MembersInjector<EnterVerificationCodeFragment> enterVerificationCodeFragmentMembersInjector;

	private MembersInjector<CreateAccountPinFragment> createAccountPinFragmentMembersInjector;

	private MembersInjector<ServiceInjectorFactory2> serviceInjectorFactory2MembersInjector;

	private MembersInjector<PinFragment> pinFragmentMembersInjector;

	private MembersInjector<PlanSummaryFragment> planSummaryFragmentMembersInjector;

	private MembersInjector<IntlCountryDetailsFragment> intlCountryDetailsFragmentMembersInjector;

	private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;

	private MembersInjector<IntlRadioSelectionFragment> intlRadioSelectionFragmentMembersInjector;

	private MembersInjector<DeviceItemViewHolder> deviceItemViewHolderMembersInjector;

	private Provider<RewardCardCallback> rewardCardCallbackProvider;

	private Provider<MonthsRewardPresenter> monthsRewardPresenterProvider;

	private Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;

	private MembersInjector<FooterModel> footerModelMembersInjector;

	private MembersInjector<BannerModel> bannerModelMembersInjector;

	private MembersInjector<GridModel> gridModelMembersInjector;

	private Provider<RewardDetailPresenter> rewardDetailPresenterProvider;

	private MembersInjector<RewardDetailInjectorFactory> rewardDetailInjectorFactoryMembersInjector;

	private MembersInjector<RewardDetailBodyFragment> rewardDetailBodyFragmentMembersInjector;

	private Provider<UseRewardsPresenter> useRewardsPresenterProvider;

	private MembersInjector<FilterModel2> filterModel2MembersInjector;

	private MembersInjector<EmptyUseRewardsFragmentFactory> emptyUseRewardsFragmentFactoryMembersInjector;

	private MembersInjector<OneRewardUseFragment> oneRewardUseFragmentMembersInjector;

	private MembersInjector<RewardsReadyToUseFragment> rewardsReadyToUseFragmentMembersInjector;

	private MembersInjector<TravelPassRewardsFragment> travelPassRewardsFragmentMembersInjector;

	private MembersInjector<RewardsHistoryOneRewardFragment> rewardsHistoryOneRewardFragmentMembersInjector;

	private MembersInjector<RewardsHistoryFragment> rewardsHistoryFragmentMembersInjector;

	private Provider<ToolbarProvider> toolbarProvider;

	private MembersInjector<SendTicketCourierFragment> sendTicketCourierFragmentMembersInjector;

	private MembersInjector<SendTicketConfirmationFragment> sendTicketConfirmationFragmentMembersInjector;

	private MembersInjector<GoodCareConfirmationFragment> goodCareConfirmationFragmentMembersInjector;

	private MembersInjector<TabModel> tabModelMembersInjector;

	private Provider<TrackRewardsPresenter> trackRewardsPresenterProvider;

	private MembersInjector<TrackCreditOverviewFragment> trackCreditOverviewFragmentMembersInjector;

	private MembersInjector<DialogModel> dialogModelMembersInjector;

	private MembersInjector<CodePinTypeRewardFragment> codePinTypeRewardFragmentMembersInjector;

	private MembersInjector<IntlDeviceSelectionFragment> intlDeviceSelectionFragmentMembersInjector;

	private MembersInjector<IntlExplorePlanInjectorFactory> intlExplorePlanInjectorFactoryMembersInjector;

	private MembersInjector<ExplorePlanSliderFragment> explorePlanSliderFragmentMembersInjector;

	private Provider<IntlCountryListPresenter> intlCountryListPresenterProvider;

	private MembersInjector<IntlCountryListFragment> intlCountryListFragmentMembersInjector;

	private MembersInjector<DestinationSelectionFragment> destinationSelectionFragmentMembersInjector;

	private MembersInjector<IntlPlanCountrySelectionFragment> intlPlanCountrySelectionFragmentMembersInjector;

	private MembersInjector<PickOfferLearnMoreFragment> pickOfferLearnMoreFragmentMembersInjector;

	private MembersInjector<IntlPickPlanFragment> intlPickPlanFragmentMembersInjector;

	private MembersInjector<PlanSliderFragment> planSliderFragmentMembersInjector;

	private MembersInjector<ListItemAdapter> listItemAdapterMembersInjector;

	private Provider<AlertMessagesPresenter> alertMessagesPresenterProvider;

	private MembersInjector<RewardsInjectorFactory> rewardsInjectorFactoryMembersInjector;

	private MembersInjector<SelectLandingFragment> selectLandingFragmentMembersInjector;

	private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;

	private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;

	private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;

	private Provider<AddOnsCategoryPresenter> addOnsCategoryPresenterProvider;

	private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;

	private MembersInjector<RewardsProgramLandingFragment> rewardsProgramLandingFragmentMembersInjector;

	private Provider<LoyaltyDataProvider> loyaltyDataProviderProvider;

	private MembersInjector<AddOnsInjectorFactory> addOnsInjectorFactoryMembersInjector;

	private MembersInjector<AddOnsCategoryInjectorFactory> addOnsCategoryInjectorFactoryMembersInjector;

	private MembersInjector<RewardsProgramErrorFragment> rewardsProgramErrorFragmentMembersInjector;

	private Provider<RewardsLandingPresenter> rewardsLandingPresenterProvider;

	private MembersInjector<InputModel> inputModelMembersInjector;

	// Wires the providers and members injectors for the setup, international plan, add-on and rewards screens.
	private void initialize2(Builder builder) {
		// noOp() as the supertype injector means only the members this injector sets are filled.
		// The provider is passed unresolved, and its get() is left to the injector.
		this.deviceItemViewHolderMembersInjector = DeviceItemViewHolderMembersInjector.create(MembersInjectors.noOp(), this.networkRequestorProvider);
		this.deviceLandingViewHolderMembersInjector = DeviceLandingViewHolderMembersInjector.create(MembersInjectors.noOp(), this.deviceLandingPresenterProvider, this.networkRequestorProvider);
		// delegatingTo reuses the setup base presenter injector unchanged, for a type that adds no
		// injected fields of its own.
		this.setupBaseProviderFactoryMembersInjector = MembersInjectors.delegatingTo(this.setupBasePresenterMembersInjector);
		// Must follow the line above, which sets the members injector passed first. The factory
		// takes nine arguments: the injector, then primary bus, executor, device info,
		// preferences, cache repository, analytics, secondary bus and request cache.
		this.setupBaseProviderFactoryProvider = SetupBaseInjectorFactory.create(this.setupBaseProviderFactoryMembersInjector, this.primaryEventBusProvider, this.requestExecutorProvider, this.deviceInfoProvider, this.appPreferencesProvider, this.cacheRepositoryProvider, this.analyticsReporterProvider, this.secondaryEventBusProvider, this.requestCacheProvider);
		this.storeDetailsFragmentMembersInjector = StoreDetailsFragmentMembersInjector.create(this.setupBaseFragmentMembersInjector, this.setupBaseProviderFactoryProvider);
		// Alias of the setup base fragment injector, read at the next three assignments, so it
		// must be set first.
		this.setupBaseMembersInjectorFactoryMembersInjector = MembersInjectors.delegatingTo(this.setupBaseFragmentMembersInjector);
		this.viewOrderDetailsPresenterMembersInjector = MembersInjectors.delegatingTo(this.setupBasePresenterMembersInjector);
		// Takes the same nine arguments in the same order as the SetupBaseInjectorFactory call,
		// with the view-order presenter injector first.
		this.viewOrderDetailsPresenterProvider = ViewOrderDetailsPresenterFactory.create(this.viewOrderDetailsPresenterMembersInjector, this.primaryEventBusProvider, this.requestExecutorProvider, this.deviceInfoProvider, this.appPreferencesProvider, this.cacheRepositoryProvider, this.analyticsReporterProvider, this.secondaryEventBusProvider, this.requestCacheProvider);
		this.viewOrderProcessDetailFragmentMembersInjector = ViewOrderProcessDetailFragmentMembersInjector.create(this.setupBaseMembersInjectorFactoryMembersInjector, this.viewOrderDetailsPresenterProvider);
		// This fragment receives the general setupBasePresenterProvider, not a screen-specific
		// presenter.
		this.tmpCoverageSummaryFragmentMembersInjector = TMPCoverageSummaryFragment_MembersInjector.create(this.setupBaseMembersInjectorFactoryMembersInjector, this.setupBasePresenterProvider);
		this.radioSelectionFragmentMembersInjector = MembersInjectors.delegatingTo(this.setupBaseFragmentMembersInjector);
		// These must stay in this order: radio selection aliases the setup base fragment injector,
		// line selection aliases radio selection, and the remove-user fragment injector builds on
		// line selection. Each line reads the field set by the line before it.
		this.intlLineSelectionFragmentMembersInjector = MembersInjectors.delegatingTo(this.radioSelectionFragmentMembersInjector);
		this.removeMultiUserPresenterMembersInjector = MembersInjectors.delegatingTo(this.setupBasePresenterMembersInjector);
		// Same nine-argument order as the other setup presenter factories. The preference and
		// cache repository providers sit between device info and analytics.
		this.removeMultiUserPresenterProvider = RemoveMultiUserPresenterFactory.create(this.removeMultiUserPresenterMembersInjector, this.primaryEventBusProvider, this.requestExecutorProvider, this.deviceInfoProvider, this.appPreferencesProvider, this.cacheRepositoryProvider, this.analyticsReporterProvider, this.secondaryEventBusProvider, this.requestCacheProvider);
		// Needs both intlLineSelectionFragmentMembersInjector and
		// removeMultiUserPresenterProvider, so it must come after the two lines above.
		this.removeMultiUserFragmentMembersInjector = RemoveMultiUserFragmentMembersInjector.create(this.intlLineSelectionFragmentMembersInjector, this.removeMultiUserPresenterProvider);
		// Unlike the others, these converter injectors take no supertype injector, only the
		// preferences provider.
		this.deviceLandingConverterMembersInjector = DeviceLandingConverterMembersInjector.create(this.appPreferencesProvider);
		this.activationInjectorFactoryMembersInjector = ActivationMembersFactory.create(MembersInjectors.noOp(), this.deviceLandingPresenterProvider, this.secondaryEventBusProvider, this.appPreferencesProvider);
		this.devicePaymentPlanConverterMembersInjector = DevicePaymentPlanConverterMembersInjector.create(this.appPreferencesProvider);
		this.orderSummaryInjectorFactoryMembersInjector = OrderSummaryMembersFactory.create(MembersInjectors.noOp(), this.launchApplicationPresenterProvider, this.eventBusProviderProvider, this.logHandlerProvider, this.appPreferencesProvider);
		this.enterVerificationCodeFragmentMembersInjector = EnterVerificationCodeFragmentInjector.create(MembersInjectors.noOp(), this.appPreferencesProvider, this.launchApplicationPresenterProvider);
		this.createAccountPinFragmentMembersInjector = CreateAccountPinFragmentMembersInjector.create(MembersInjectors.noOp(), this.accountLandingPresenterProvider);
		this.serviceInjectorFactory2MembersInjector = ServiceMembersFactory.create(MembersInjectors.noOp(), this.basePresenterProvider);
		this.pinFragmentMembersInjector = PinFragmentMembersInjector.create(MembersInjectors.noOp(), this.accountLandingPresenterProvider);
		this.planSummaryFragmentMembersInjector = PlanSummaryFragment_MembersInjector.create(MembersInjectors.noOp(), this.newPlanStartDatePresenterProvider);
		this.intlCountryDetailsFragmentMembersInjector = IntlCountryDetailsFragmentMembersInjector.create(this.setupBaseFragmentMembersInjector, this.basePresenterProvider);
		// The international, add-on and rewards presenter factories take seven arguments: no
		// preferences and no cache repository, unlike the setup presenters above.
		this.intlExplorePlanPresenterProvider = IntlExplorePlanPresenterFactory.create(MembersInjectors.noOp(), this.primaryEventBusProvider, this.requestExecutorProvider, this.deviceInfoProvider, this.analyticsReporterProvider, this.secondaryEventBusProvider, this.requestCacheProvider);
		this.intlRadioSelectionFragmentMembersInjector = IntlRadioSelectionFragment_MembersInjector.create(MembersInjectors.noOp(), this.intlExplorePlanPresenterProvider);
		// Aliases the radio selection injector, so it must follow the line above and injects the
		// same explore-plan presenter.
		this.intlDeviceSelectionFragmentMembersInjector = MembersInjectors.delegatingTo(this.intlRadioSelectionFragmentMembersInjector);
		this.intlExplorePlanInjectorFactoryMembersInjector = IntlExplorePlanMembersFactory.create(MembersInjectors.noOp(), this.intlExplorePlanPresenterProvider);
		this.explorePlanSliderFragmentMembersInjector = ExplorePlanSliderFragmentInjector.create(MembersInjectors.noOp(), this.newPlanStartDatePresenterProvider);
		this.intlCountryListPresenterProvider = IntlCountryListPresenterFactory.create(MembersInjectors.noOp(), this.primaryEventBusProvider, this.requestExecutorProvider, this.deviceInfoProvider, this.analyticsReporterProvider, this.secondaryEventBusProvider, this.requestCacheProvider);
		this.intlCountryListFragmentMembersInjector = IntlCountryListFragment_MembersInjector.create(MembersInjectors.noOp(), this.intlCountryListPresenterProvider);
		// Shares the country list presenter with the fragment above, but chains the setup base
		// fragment injector where that one uses noOp().
		this.destinationSelectionFragmentMembersInjector = IntlCountryListMembersInjector.create(this.setupBaseFragmentMembersInjector, this.intlCountryListPresenterProvider);
		// Neither of these two fragments adds injected fields beyond the setup base fragment.
		this.intlPlanCountrySelectionFragmentMembersInjector = MembersInjectors.delegatingTo(this.setupBaseFragmentMembersInjector);
		this.pickOfferLearnMoreFragmentMembersInjector = MembersInjectors.delegatingTo(this.setupBaseFragmentMembersInjector);
		this.intlPickPlanFragmentMembersInjector = IntlPickPlanFragment_MembersInjector.create(MembersInjectors.noOp(), this.secondaryEventBusProvider, this.newPlanStartDatePresenterProvider);
		this.planSliderFragmentMembersInjector = PlanSliderFragmentInjector.create(this.setupBaseFragmentMembersInjector, this.newPlanStartDatePresenterProvider);
		this.listItemAdapterMembersInjector = ListItemAdapterMembersInjector.create(MembersInjectors.noOp(), this.intlExplorePlanPresenterProvider);
		// Six arguments: there is no secondary bus between analytics and request cache here.
		this.alertMessagesPresenterProvider = AlertMessagesPresenterFactory.create(MembersInjectors.noOp(), this.primaryEventBusProvider, this.requestExecutorProvider, this.deviceInfoProvider, this.analyticsReporterProvider, this.requestCacheProvider);
		// Reads alertMessagesPresenterProvider, so it must stay after the line above.
		this.rewardsInjectorFactoryMembersInjector = RewardsMembersFactory.create(MembersInjectors.noOp(), this.secondaryEventBusProvider, this.alertMessagesPresenterProvider);
		// The next four injectors all take only deviceLandingPresenterProvider over a noOp()
		// supertype.
		this.selectLandingFragmentMembersInjector = IntlCountryListMembersFactory.create(MembersInjectors.noOp(), this.deviceLandingPresenterProvider);
		this.new5GHomeNumberFragmentMembersInjector = DeviceLandingMembersInjector2.create(MembersInjectors.noOp(), this.deviceLandingPresenterProvider);
		this.deviceLandingFragmentMembersInjector = DeviceLandingFragmentInjector3.create(MembersInjectors.noOp(), this.deviceLandingPresenterProvider);
		this.callFilterEventFactoryMembersInjector = RemoveUserMembersFactory.create(MembersInjectors.noOp(), this.deviceLandingPresenterProvider);
		this.addOnsCategoryPresenterProvider = AddOnsCategoryPresenterFactory.create(MembersInjectors.noOp(), this.primaryEventBusProvider, this.requestExecutorProvider, this.deviceInfoProvider, this.analyticsReporterProvider, this.secondaryEventBusProvider, this.requestCacheProvider);
		// Needs the add-ons category presenter provider set on the line above.
		this.presenterFragmentMembersInjector = TravelPassMembersFactory.create(this.setupBaseFragmentMembersInjector, this.addOnsCategoryPresenterProvider);
		this.rewardsProgramLandingFragmentMembersInjector = RewardsProgramLandingFragment_MembersInjector.create(MembersInjectors.noOp(), this.basePresenterProvider);
		this.loyaltyDataProviderProvider = LoyaltyDataProviderFactory.create(MembersInjectors.noOp(), this.primaryEventBusProvider, this.requestExecutorProvider, this.deviceInfoProvider, this.analyticsReporterProvider, this.secondaryEventBusProvider, this.requestCacheProvider);
		// Must follow the loyalty data provider assignment it reads.
		this.addOnsInjectorFactoryMembersInjector = AddOnsMembersFactory.create(MembersInjectors.noOp(), this.loyaltyDataProviderProvider);
		this.addOnsCategoryInjectorFactoryMembersInjector = AddOnsCategoryMembersFactory.create(MembersInjectors.noOp(), this.basePresenterProvider);
		this.rewardsProgramErrorFragmentMembersInjector = RewardsProgramErrorFragment_MembersInjector.create(MembersInjectors.noOp(), this.basePresenterProvider, this.analyticsReporterProvider);
		this.rewardsLandingPresenterProvider = RewardsLandingPresenterFactory.create(MembersInjectors.noOp(), this.primaryEventBusProvider, this.requestExecutorProvider, this.deviceInfoProvider, this.analyticsReporterProvider, this.secondaryEventBusProvider, this.requestCacheProvider);
		this.inputModelMembersInjector = RewardsLandingMembersFactory.create(MembersInjectors.noOp(), this.primaryEventBusProvider, this.secondaryEventBusProvider, this.rewardsLandingPresenterProvider);
		// builder.releaseDependencyModuleApplication must be set on the builder before this runs.
		// The callback provider is built from that module plus the base presenter and analytics
		// providers.
		this.rewardCardCallbackProvider = RewardCardLoggerFactory.create(builder.releaseDependencyModuleApplication, this.basePresenterProvider, this.analyticsReporterProvider);
		this.monthsRewardPresenterProvider = MonthsRewardPresenterFactory.create(MembersInjectors.noOp(), this.primaryEventBusProvider, this.requestExecutorProvider, this.deviceInfoProvider, this.analyticsReporterProvider, this.secondaryEventBusProvider, this.requestCacheProvider, this.rewardCardCallbackProvider);
		this.chooseRewardsPresenterProvider = ChooseRewardsPresenterFactory.create(MembersInjectors.noOp(), this.primaryEventBusProvider, this.requestExecutorProvider, this.deviceInfoProvider, this.analyticsReporterProvider, this.secondaryEventBusProvider, this.requestCacheProvider);
		this.footerModelMembersInjector = MonthsRewardMembersFactory.create(MembersInjectors.noOp(), this.monthsRewardPresenterProvider, this.primaryEventBusProvider, this.secondaryEventBusProvider, this.chooseRewardsPresenterProvider, this.rewardCardCallbackProvider);
		this.bannerModelMembersInjector = ChooseRewardsMembersFactory.create(MembersInjectors.noOp(), this.chooseRewardsPresenterProvider, this.monthsRewardPresenterProvider, this.primaryEventBusProvider, this.secondaryEventBusProvider, this.rewardCardCallbackProvider);
		// Same dependencies as the two lines above, with the network requestor in front.
		this.gridModelMembersInjector = RewardsDetailMembersFactory.create(MembersInjectors.noOp(), this.networkRequestorProvider, this.monthsRewardPresenterProvider, this.chooseRewardsPresenterProvider, this.primaryEventBusProvider, this.secondaryEventBusProvider, this.rewardCardCallbackProvider);
		this.rewardDetailPresenterProvider = RewardDetailPresenterFactory.create(MembersInjectors.noOp(), this.primaryEventBusProvider, this.requestExecutorProvider, this.deviceInfoProvider, this.analyticsReporterProvider, this.secondaryEventBusProvider, this.requestCacheProvider);
		// Reads rewardDetailPresenterProvider, set on the line above. The send-ticket, tab and
		// dialog injectors below read it too.
		this.rewardDetailInjectorFactoryMembersInjector = RewardDetailMembersFactory.create(MembersInjectors.noOp(), this.rewardDetailPresenterProvider, this.networkRequestorProvider, this.primaryEventBusProvider, this.secondaryEventBusProvider);
		this.rewardDetailBodyFragmentMembersInjector = RewardDetailBodyMembersFactory.create(MembersInjectors.noOp(), this.primaryEventBusProvider, this.basePresenterProvider);
		// Read by the seven use-rewards and history injectors that follow, so it must be assigned
		// before them.
		this.useRewardsPresenterProvider = UseRewardsPresenterFactory.create(MembersInjectors.noOp(), this.primaryEventBusProvider, this.requestExecutorProvider, this.deviceInfoProvider, this.analyticsReporterProvider, this.secondaryEventBusProvider, this.requestCacheProvider);
		this.filterModel2MembersInjector = RewardsHistoryFilterMembersFactory.create(MembersInjectors.noOp(), this.useRewardsPresenterProvider, this.analyticsReporterProvider);
		this.emptyUseRewardsFragmentFactoryMembersInjector = UseRewardsFragmentMembersFactory.create(MembersInjectors.noOp(), this.useRewardsPresenterProvider, this.analyticsReporterProvider);
		// The next five injectors take the same pair: the use-rewards presenter, then the reward
		// card callback.
		this.oneRewardUseFragmentMembersInjector = OneRewardUseFragment_MembersInjector.create(MembersInjectors.noOp(), this.useRewardsPresenterProvider, this.rewardCardCallbackProvider);
		this.rewardsReadyToUseFragmentMembersInjector = RewardsReadyToUseFragmentInjector.create(MembersInjectors.noOp(), this.useRewardsPresenterProvider, this.rewardCardCallbackProvider);
		this.travelPassRewardsFragmentMembersInjector = TravelPassRewardsMembersFactory.create(MembersInjectors.noOp(), this.useRewardsPresenterProvider, this.rewardCardCallbackProvider);
		this.rewardsHistoryOneRewardFragmentMembersInjector = RewardsHistoryOneRewardFragment_MembersInjector.create(MembersInjectors.noOp(), this.useRewardsPresenterProvider, this.rewardCardCallbackProvider);
		this.rewardsHistoryFragmentMembersInjector = RewardsHistoryFragment_MembersInjector.create(MembersInjectors.noOp(), this.useRewardsPresenterProvider, this.rewardCardCallbackProvider);
		// Built from the same builder module as the reward card callback. It must precede the next
		// line, which passes it last of six arguments.
		this.toolbarProvider = ToolbarProviderFactory.create(builder.releaseDependencyModuleApplication);
		this.sendTicketCourierFragmentMembersInjector = RewardDetailFragmentMembersInjector3.create(MembersInjectors.noOp(), this.appPreferencesProvider, this.rewardDetailPresenterProvider, this.networkRequestorProvider, this.secondaryEventBusProvider, this.toolbarProvider);
		// Takes both the base presenter and the choose-rewards presenter, and after them the
		// secondary bus.
		this.sendTicketConfirmationFragmentMembersInjector = SendTicketConfirmationMembersInjector.create(MembersInjectors.noOp(), this.basePresenterProvider, this.chooseRewardsPresenterProvider, this.secondaryEventBusProvider);
		this.goodCareConfirmationFragmentMembersInjector = ChooseRewardsMembersInjector.create(MembersInjectors.noOp(), this.chooseRewardsPresenterProvider);
		// Six providers: analytics, reward detail presenter, choose presenter and network
		// requestor, then primary and secondary bus.
		this.tabModelMembersInjector = TabMembersFactory.create(MembersInjectors.noOp(), this.analyticsReporterProvider, this.rewardDetailPresenterProvider, this.chooseRewardsPresenterProvider, this.networkRequestorProvider, this.primaryEventBusProvider, this.secondaryEventBusProvider);
		this.trackRewardsPresenterProvider = TrackRewardsPresenterFactory.create(MembersInjectors.noOp(), this.primaryEventBusProvider, this.requestExecutorProvider, this.deviceInfoProvider, this.analyticsReporterProvider, this.secondaryEventBusProvider, this.requestCacheProvider);
		// Reads trackRewardsPresenterProvider, set on the line above.
		this.trackCreditOverviewFragmentMembersInjector = TrackCreditOverviewFragment_MembersInjector.create(MembersInjectors.noOp(), this.trackRewardsPresenterProvider, this.primaryEventBusProvider);
		this.dialogModelMembersInjector = DialogModelMembersFactory.create(MembersInjectors.noOp(), this.rewardDetailPresenterProvider);
		this.codePinTypeRewardFragmentMembersInjector = CodePinFragmentMembersInjector.create(MembersInjectors.noOp(), this.basePresenterProvider);
	}
}
