package com.cybemex.mobilefirst;
import android.content.SharedPreferences;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.NotificationOverlay_MembersInjector;
import com.cybemex.mobilefirst.billnpayment.presenters.AutoPayPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.SchedulePaymentPresenter;
import com.cybemex.mobilefirst.billnpayment.services.ServerResponseProcessorService;
import com.cybemex.mobilefirst.commons.FetchMarketingCloudIdService;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.PreferencesRepository;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment_MembersInjector;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ViewCartPresenterRetail;
import com.cybemex.mobilefirst.visitus.views.fragments.locatestore.LocateStoreFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.ServerResponseProcessorServiceInjector;
import unnamed.AccessoryInjectable;
import unnamed.AccessoryInjectorFactory;
import unnamed.BillInjectable;
import unnamed.BillInjectorFactory;
import unnamed.CurrentBillInjectable;
import unnamed.CurrentBillInjectorFactory;
import unnamed.EditScheduledPmtFragment;
import unnamed.EditScheduledPmtFragmentInjector;
import unnamed.SchedulePaymentFragment;
import unnamed.SchedulePaymentFragmentInjector;
import unnamed.PayBillFragment;
import unnamed.PayBillFragmentInjector;
import unnamed.PayBillReviewFragment;
import unnamed.PayBillReviewFragmentInjector;
import unnamed.AutoPaySetupFragment;
import unnamed.AutoPayInjectorFactory;
import unnamed.AutoPayInjectable2;
import unnamed.AutoPayInjectorFactory2;
import unnamed.HomeInjectable;
import unnamed.HomeInjectorFactory;
import unnamed.PayInjectable2;
import unnamed.PayInjectorFactory2;
import unnamed.AlertInjectable;
import unnamed.AlertInjectorFactory;
import unnamed.PayInjectable3;
import unnamed.PayInjectorFactory3;
import unnamed.FetchMarketingCloudIdServiceInjector;
import unnamed.HomeSetupSubcomponent;
import unnamed.CrashHandler2;
import unnamed.CrashHandlerMembersInjector;
import unnamed.NetworkRequestor2;
import unnamed.ActionExecutor;
import unnamed.ErrorHandlerPresenter;
import unnamed.AtomicActionPresenter2;
import unnamed.AppPreferences;
import unnamed.ErrorReportInjectable;
import unnamed.ErrorReportInjectorFactory;
import unnamed.PresenterDialogInjectable;
import unnamed.PresenterDialogInjectorFactory;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.HelperMiniGuideDialogFragment_MembersInjector;
import unnamed.NoNetworkDialogFragment;
import unnamed.NoNetworkDialogFragment_MembersInjector;
import unnamed.TopNotificationFragmentMembersInjector;
import unnamed.SupportUiGenerator;
import unnamed.SupportSearchInjector;
import unnamed.SupportMessageAdapter;
import unnamed.SupportMessageAdapterMembersInjector;
import unnamed.ActionPresenter;
import unnamed.PreOrderErrorFragment;
import unnamed.PreOrderErrorFragmentMembersInjector;
import unnamed.PreOrderExpressConfigFragment;
import unnamed.ExpressConfigFragmentMembersInjector;
import unnamed.PreOrderInjectable;
import unnamed.PreOrderInjectorFactory;
import unnamed.PreOrderDialogInjectable;
import unnamed.PreOrderDialogInjectorFactory;
import unnamed.ActivateDeviceInjectable;
import unnamed.ActivateDeviceInjectorFactory;
import unnamed.ReservationRepository;
import unnamed.ActionHandler3;
import unnamed.MyDataHolder;
import unnamed.MyDataMembersInjector;
import unnamed.DataDetailView;
import unnamed.AnalyticsReporterMembersInjector;
import unnamed.AlertMessagesFragment;
import unnamed.AlertMessagesFragmentMembersInjector;
import unnamed.AlertMessagesTabFragment;
import unnamed.AlertMessagesTabFragmentMembersInjector;
import unnamed.AccessoryInjectorX;
import unnamed.RewardDetailsInjectable;
import unnamed.RewardDetailsInjectorFactory;
import unnamed.DeviceInjectable;
import unnamed.DeviceInjectorFactory2;
import unnamed.RewardInjectable;
import unnamed.RewardInjectorFactory;
import unnamed.RewardInjectable2;
import unnamed.RewardInjectorFactory2;
import unnamed.RewardInjectable3;
import unnamed.RewardInjectorFactory3;
import unnamed.RewardHistoryInjectable;
import unnamed.RewardHistoryInjectorFactory;
import unnamed.RewardOffersInjectable;
import unnamed.RewardOffersInjectorFactory;
import unnamed.AlertMessagesFragment2;
import unnamed.AlertMessagesFragmentMembersInjector2;
import unnamed.UsageMultilineFragment;
import unnamed.RewardTermsInjectable;
import unnamed.RewardTermsInjectorFactory;
import unnamed.RewardInjectable4;
import unnamed.RewardInjectorFactory4;
import unnamed.RewardLandingInjectable;
import unnamed.RewardLandingInjectorFactory;
import unnamed.RewardSummaryInjectable;
import unnamed.RewardSummaryInjectorFactory;
import unnamed.LocationPresenter;
import unnamed.ActionSubmitHandler;
import unnamed.ActionPresenter4;
import unnamed.ProductDetailPagerAdapter2;
import unnamed.CheckoutInjectorFactory2;
import unnamed.CheckoutInjectable2;
import unnamed.CheckoutInjectorFactory22;
import unnamed.ApptConfirmationFragment;
import unnamed.ApptConfirmationFragmentMembersInjector;
import unnamed.AccessoryRouteFactory;
import unnamed.PriceInjectorFactory;
import unnamed.CartFragment;
import unnamed.CartFragmentMembersInjector;
import unnamed.RetailMessageInfoFragment;
import unnamed.RetailMessageInfoFragmentInjector;
import unnamed.ScanAccessoryInjectable;
import unnamed.ScanAccessoryInjectorFactory;
import unnamed.ScanAccessoryResultFragment;
import unnamed.ScanAccessoryResultFragmentInjector;
import unnamed.ProgressDialogFragment3;
import unnamed.ProgressDialogFragmentMembersInjector;
import unnamed.StoreDetailFragment;
import unnamed.StoreDetailFragment_MembersInjector;
import unnamed.FilterFragmentFactory;
import unnamed.FilterFragmentInjectorFactory;
import unnamed.LocateStoreFragmentInjector;
import unnamed.StoreSearchInjectable;
import unnamed.StoreSearchInjectorFactory;
import unnamed.BaseStoreFragment;
import unnamed.StoreFragmentMembersInjector;
import unnamed.StoreSearchSuggestionsFragment;
import unnamed.StoreSearchSuggestionsFragmentMembersInjector;
import unnamed.StoreLandingInjectable;
import unnamed.StoreLandingInjectorFactory;
import unnamed.EventBus2;

/**
 * Application-wide Dagger component. It holds one Provider per bound dependency and one
 * MembersInjector per type that gets field injection. The injectors are built from the providers,
 * so every provider field an injector takes has to be assigned before that injector is created.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * An injector receives each provider field's value at the moment it is created. Assigning a
     * new provider to the field later does not reach injectors that already exist.
     */
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider2;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<LogHandler> logHandlerProvider;
    private Provider<NetworkRequestor2> networkRequestorProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * This is a second binding of the same EventBus2 type as eventBusProvider. Because both fields
     * have one type, swapping them in any create call below still compiles. Argument position is
     * the only thing that decides which bus a target gets.
     */
    private Provider<EventBus2> secondaryEventBusProvider;
    private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
    private Provider<CrashLogPresenter> crashLogPresenterProvider;
    private Provider<PreferencesRepository> preferencesRepositoryProvider;
    private Provider<CurrentBillPresenter> currentBillPresenterProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<Disposable> disposableProvider2;
    private Provider<PopDataSessionManager> popDataSessionManagerProvider;
    private Provider<AlertMessagesPresenter> alertMessagesPresenterProvider;
    /**
     * This presenter type comes from the setup package. The routermanagement presenter with the
     * same simple name is a separate binding, held in FragmentComponent.
     */
    private Provider<ActivateDeviceAddLinePresenter> setupActivateDeviceAddLinePresenterProvider;
    private Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;
    /**
     * This is the visitus reservations presenter. The homesetup presenter with the same simple
     * name is held separately in FragmentComponent. Every injector below that takes
     * retailLandingPresenterProvider gets the visitus one.
     */
    private Provider<RetailLandingPresenter> retailLandingPresenterProvider;
    private Provider<ActionHandler3> actionHandlerProvider;
    /**
     * This injector has two roles below. It is the base injector handed to RewardInjectorFactory4,
     * and it is the whole injector for UsageMultilineFragment. It must hold its injector before
     * configureMembersInjectors runs.
     */
    private MembersInjector<AccessoryInjectorX> accessoryInjectorXInjector;
    private Provider<PayBillPresenter> payBillPresenterProvider;
    private MembersInjector<ApptConfirmationFragment> apptConfirmationFragmentInjector;
    private MembersInjector<ScanAccessoryResultFragment> scanAccessoryResultFragmentInjector;
    private MembersInjector<AlertMessagesFragment> alertBannerInjector;
    private MembersInjector<AlertMessagesTabFragment> alertInjector;
    private MembersInjector<AlertMessagesFragment2> homeCardInjector;
    private Provider<ViewCartPresenterRetail> viewCartPresenterRetailProvider;
    private Provider<ActionPresenter4> cartActionPresenterProvider;
    private MembersInjector<CartFragment> cartInjector2;
    private MembersInjector<PayInjectable3> autoPayFragmentInjector;
    private MembersInjector<PayInjectable2> billInjector;
    private MembersInjector<ProductDetailPagerAdapter2> checkoutInjectorA;
    private MembersInjector<CheckoutInjectable2> checkoutInjectorB;
    private MembersInjector<AccessoryRouteFactory> accessoryRouteFactoryInjector;
    private Provider<AutoPayPresenter> autoPayPresenterProvider;
    private MembersInjector<AutoPayInjectable2> autoPayInjector;
    private MembersInjector<AutoPaySetupFragment> autoPaySetupFragmentInjector;
    private MembersInjector<BillInjectable> billDetailsInjector;
    private Provider<SchedulePaymentPresenter> schedulePaymentPresenterProvider;
    private MembersInjector<SchedulePaymentFragment> schedulePaymentFragmentInjector;
    private MembersInjector<EditScheduledPmtFragment> editScheduledPmtFragmentInjector;
    private Provider<ReservationRepository> reservationRepositoryProvider;
    private Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
    private Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterRetailProvider;
    private Provider<ActionSubmitHandler> actionSubmitHandlerProvider;
    private MembersInjector<DataDetailView> dataDetailViewInjector;
    private MembersInjector<CurrentBillInjectable> currentBillInjector;
    private Provider<ActionPresenter> actionPresenterProvider;
    private MembersInjector<PreOrderInjectable> preOrderInjector;
    private MembersInjector<PreOrderErrorFragment> preOrderErrorFragmentInjector;
    private MembersInjector<PreOrderExpressConfigFragment> expressConfigFragmentInjector;
    private Provider<StoreSearchSuggestionsPresenter> storeSearchSuggestionsPresenterProvider;
    private MembersInjector<StoreSearchSuggestionsFragment> storeSearchSuggestionsFragmentInjector;
    private Provider<LocationPresenter> locationPresenterProvider;
    private MembersInjector<LocateStoreFragment> locateStoreFragmentInjector;
    private MembersInjector<StoreDetailFragment> storeDetailFragmentInjector;
    private MembersInjector<StoreSearchInjectable> storeSearchInjector;
    private MembersInjector<FilterFragmentFactory> filterFragmentInjector;
    private MembersInjector<PermissionModalTemplateFragment> permissionModalTemplateFragmentInjector;
    private MembersInjector<BaseStoreFragment> baseStoreFragmentInjector;
    private MembersInjector<StoreLandingInjectable> storeLandingInjector;
    private MembersInjector<SupportUiGenerator> supportUiGeneratorInjector;
    private MembersInjector<RetailMessageInfoFragment> scanAccessoryMembersInjector;
    private MembersInjector<PreOrderDialogInjectable> preOrderDialogInjector;
    private MembersInjector<ScanAccessoryInjectable> scanAccessoryInjector;
    private MembersInjector<ProgressDialogFragment3> progressDialogFragmentInjector;
    private MembersInjector<ActivateDeviceInjectable> activateDeviceMembersInjector;
    private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentInjector;
    private Provider<ErrorHandlerPresenter> errorHandlerPresenterProvider;
    private MembersInjector<ErrorReportInjectable> errorReportInjector;
    private Provider<AtomicActionPresenter2> atomicActionPresenterProvider;
    private MembersInjector<RewardInjectable2> rewardInjector2;
    private MembersInjector<RewardInjectable3> rewardInjector3;
    private MembersInjector<HomeInjectable> homeInjector;
    private MembersInjector<AlertInjectable> alertInjectableInjector;
    private MembersInjector<ServerResponseProcessorService> serverResponseProcessorServiceInjector;
    private MembersInjector<FetchMarketingCloudIdService> fetchMarketingCloudIdServiceInjector;
    private MembersInjector<SupportMessageAdapter> supportMessageAdapterInjector;
    private MembersInjector<RewardInjectable4> rewardInjector4;
    private MembersInjector<RewardInjectable> rewardInjector;
    private MembersInjector<AccessoryInjectable> accessoryInjector;
    private MembersInjector<DeviceInjectable> deviceInjector;
    private MembersInjector<CrashHandler2> crashLogInjector;
    private Provider<ActionExecutor> actionExecutorProvider;
    private MembersInjector<NoNetworkDialogFragment> noNetworkDialogFragmentInjector;
    private MembersInjector<PresenterDialogInjectable> presenterDialogInjector;
    private MembersInjector<RewardTermsInjectable> rewardTermsInjector;
    private MembersInjector<RewardHistoryInjectable> rewardHistoryInjector;
    private MembersInjector<RewardSummaryInjectable> rewardSummaryInjector;
    private MembersInjector<RewardOffersInjectable> rewardOffersInjector;
    private MembersInjector<RewardDetailsInjectable> rewardDetailsInjector;
    private MembersInjector<RewardLandingInjectable> rewardLandingInjector;
    private MembersInjector<NotificationOverlay> notificationOverlayInjector;
    /**
     * Built with MembersInjectors.delegatingTo, so UsageMultilineFragment gets exactly the
     * injection defined for AccessoryInjectorX and nothing more. delegatingTo only accepts an
     * injector for a supertype, so this compiles only while AccessoryInjectorX stays a supertype
     * of UsageMultilineFragment.
     */
    private MembersInjector<UsageMultilineFragment> delegatingMembersInjector;
    private MembersInjector<PayBillReviewFragment> payBillReviewFragmentInjector;
    private MembersInjector<PayBillFragment> payBillFragmentInjector;
    private MembersInjector<MyDataHolder> myDataInjector;
    private MembersInjector<TopNotificationFragment> topNotificationFragmentInjector;

    /**
     * Non-static inner class. It reads the outer component's providers through
     * DaggerReleaseApplicationComponents.this and writes its injectors into the outer fields. All
     * instances therefore share one set of injectors, and the instance configured last decides
     * what they hold.
     */
    final class FragmentComponent implements HomeSetupSubcomponent {
        /**
         * Fully qualified because the setup package's ActivateDeviceAddLinePresenter is already
         * imported under the same simple name. activateDeviceMembersInjector uses the outer
         * setup-package provider, not this field.
         */
        private Provider<com.cybemex.mobilefirst.routermanagement.presenter.ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;
        /**
         * Fully qualified because the visitus RetailLandingPresenter is imported under the same
         * simple name. None of the injectors built below read this field.
         */
        private Provider<com.cybemex.mobilefirst.homesetup.presenter.RetailLandingPresenter> homeSetupRetailLandingPresenter;

        // Builds the members injectors from the application-wide providers.
        private void configureMembersInjectors() {
            // Each create call passes the current values of the provider fields. A provider that
            // is still null here stays null inside the injector, even if the field is assigned
            // afterwards. MembersInjectors.noOp() in first position is the supertype injector that
            // runs before the target's own fields are set, and it does nothing.
            apptConfirmationFragmentInjector = ApptConfirmationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            scanAccessoryResultFragmentInjector = ScanAccessoryResultFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            alertBannerInjector = AlertMessagesFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider);
            // alertInjector and homeCardInjector take the same two providers in the same order.
            // alertBannerInjector also uses this alertMessagesPresenterProvider, so all three
            // alert fragments share one presenter binding.
            alertInjector = AlertMessagesTabFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            homeCardInjector = AlertMessagesFragmentMembersInjector2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.alertMessagesPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // Six providers go in. Their order must follow the injector's parameter order, and
            // basePresenterProvider comes last here.
            cartInjector2 = CartFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionSubmitHandlerProvider, DaggerReleaseApplicationComponents.this.viewCartPresenterRetailProvider, DaggerReleaseApplicationComponents.this.priceBreakdownPresenterRetailProvider, DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.cartActionPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // autoPayFragmentInjector and billInjector take only the base presenter. They differ
            // only in target type.
            autoPayFragmentInjector = PayInjectorFactory3.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            billInjector = PayInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // checkoutInjectorA and checkoutInjectorB receive identical providers in the same
            // order. They differ only in target type.
            checkoutInjectorA = CheckoutInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            checkoutInjectorB = CheckoutInjectorFactory22.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            accessoryRouteFactoryInjector = PriceInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider);
            autoPayInjector = AutoPayInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.autoPayPresenterProvider);
            // This takes four providers, including networkRequestorProvider, which only this
            // injector and scanAccessoryMembersInjector use.
            autoPaySetupFragmentInjector = AutoPayInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.currentBillPresenterProvider, DaggerReleaseApplicationComponents.this.autoPayPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider);
            billDetailsInjector = BillInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            schedulePaymentFragmentInjector = SchedulePaymentFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.schedulePaymentPresenterProvider);
            editScheduledPmtFragmentInjector = EditScheduledPmtFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.schedulePaymentPresenterProvider);
            rewardInjector2 = RewardInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            rewardInjector3 = RewardInjectorFactory3.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.reservationRepositoryProvider);
            // The home target gets secondaryEventBusProvider, not eventBusProvider.
            homeInjector = HomeInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.preferencesRepositoryProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            alertInjectableInjector = AlertInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // The service gets secondaryEventBusProvider along with the cache repository and log
            // handler. The bus choice must stay in step with whichever bus the other parties of
            // that exchange use.
            serverResponseProcessorServiceInjector = ServerResponseProcessorServiceInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider);
            fetchMarketingCloudIdServiceInjector = FetchMarketingCloudIdServiceInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            supportMessageAdapterInjector = SupportMessageAdapterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // This passes accessoryInjectorXInjector instead of noOp(), so AccessoryInjectorX's
            // injection runs before the action handler is set. Its current value is captured, so
            // that field must already hold its injector when this line runs. A null there is kept
            // as null.
            rewardInjector4 = RewardInjectorFactory4.create(accessoryInjectorXInjector, DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            rewardInjector = RewardInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            accessoryInjector = AccessoryInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            deviceInjector = DeviceInjectorFactory2.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // This call has no supertype injector argument, unlike the noOp-based calls.
            // CrashHandler2 receives only the crash log presenter and the log handler.
            crashLogInjector = CrashHandlerMembersInjector.create(DaggerReleaseApplicationComponents.this.crashLogPresenterProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider);
            // NoNetworkDialogFragment and PermissionModalTemplateFragment both take the log
            // handler, eventBusProvider, the disposable, secondaryEventBusProvider and the
            // analytics reporter in this sequence. Keep the two buses in matching positions in
            // both calls.
            noNetworkDialogFragmentInjector = NoNetworkDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionExecutorProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.disposableProvider2, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            presenterDialogInjector = PresenterDialogInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            rewardTermsInjector = RewardTermsInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            rewardHistoryInjector = RewardHistoryInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            rewardSummaryInjector = RewardSummaryInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            rewardOffersInjector = RewardOffersInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            rewardDetailsInjector = RewardDetailsInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionHandlerProvider);
            // The reward landing target gets secondaryEventBusProvider. The other reward injectors
            // above take only the action handler.
            rewardLandingInjector = RewardLandingInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.actionHandlerProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            notificationOverlayInjector = NotificationOverlay_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // This has the same precondition as rewardInjector4. The value of
            // accessoryInjectorXInjector at this moment is what UsageMultilineFragment will use.
            delegatingMembersInjector = MembersInjectors.delegatingTo(accessoryInjectorXInjector);
            payBillReviewFragmentInjector = PayBillReviewFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            payBillFragmentInjector = PayBillFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.payBillPresenterProvider);
            // This is the only injector that takes sharedPreferencesProvider2, along with
            // eventBusProvider and the analytics reporter.
            myDataInjector = MyDataMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.sharedPreferencesProvider2, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // AnalyticsReporterMembersInjector is applied to DataDetailView here. That target
            // receives the analytics reporter and nothing else.
            dataDetailViewInjector = AnalyticsReporterMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            currentBillInjector = CurrentBillInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
            preOrderInjector = PreOrderInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            preOrderErrorFragmentInjector = PreOrderErrorFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            expressConfigFragmentInjector = ExpressConfigFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.actionPresenterProvider);
            storeSearchSuggestionsFragmentInjector = StoreSearchSuggestionsFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider);
            // Seven providers go in, including both the store search suggestions presenter and the
            // visitus retail landing presenter. Only secondaryEventBusProvider is passed here, not
            // eventBusProvider.
            locateStoreFragmentInjector = LocateStoreFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.locationPresenterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            storeDetailFragmentInjector = StoreDetailFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.locationPresenterProvider, DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            storeSearchInjector = StoreSearchInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.storeSearchSuggestionsPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            filterFragmentInjector = FilterFragmentInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider);
            permissionModalTemplateFragmentInjector = PermissionModalTemplateFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.logHandlerProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.disposableProvider2, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            baseStoreFragmentInjector = StoreFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            storeLandingInjector = StoreLandingInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            // This call has a single provider and no supertype injector argument.
            supportUiGeneratorInjector = SupportSearchInjector.create(DaggerReleaseApplicationComponents.this.supportSearchPresenterProvider);
            // Seven providers go in. Only secondaryEventBusProvider is passed, after the analytics
            // reporter.
            scanAccessoryMembersInjector = RetailMessageInfoFragmentInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.retailLandingPresenterProvider, DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.deviceLandingPresenterProvider, DaggerReleaseApplicationComponents.this.networkRequestorProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            preOrderDialogInjector = PreOrderDialogInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            scanAccessoryInjector = ScanAccessoryInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.scanAccessoryPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            progressDialogFragmentInjector = ProgressDialogFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
            // This uses the outer setup-package provider, not this class's routermanagement
            // activateDeviceAddLinePresenterProvider.
            activateDeviceMembersInjector = ActivateDeviceInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.setupActivateDeviceAddLinePresenterProvider);
            // Here eventBusProvider comes before secondaryEventBusProvider.
            helperMiniGuideDialogFragmentInjector = HelperMiniGuideDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
            // The error report target gets two different presenters, errorHandlerPresenterProvider
            // and errorReporterPresenterProvider, with app preferences between them.
            errorReportInjector = ErrorReportInjectorFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.errorHandlerPresenterProvider, DaggerReleaseApplicationComponents.this.appPreferencesProvider, DaggerReleaseApplicationComponents.this.errorReporterPresenterProvider);
            // Here secondaryEventBusProvider is passed before eventBusProvider, the reverse of the
            // order in helperMiniGuideDialogFragmentInjector. Each call's order has to match its
            // own injector's parameters.
            topNotificationFragmentInjector = TopNotificationFragmentMembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.secondaryEventBusProvider, DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.atomicActionPresenterProvider, DaggerReleaseApplicationComponents.this.homePresenterProvider, DaggerReleaseApplicationComponents.this.popDataSessionManagerProvider);
        }
    }
}
