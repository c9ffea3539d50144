package com.cybemex.mobilefirst;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.PreferencesRepository;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.ErrorDialogPresenter;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayEditCreditCardPresenter;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayManageAutopayPresenter;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentHistoryPresenter;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentMethodsPresenter;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentPresenter;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayHistoryBalanceDetailsFragment;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayPaymentMethodsFragment;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayReviewPastPayFragment;
import com.cybemex.mobilefirst.prepay.datahub.presenters.PrepayDataHubPresenter;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;
import com.cybemex.mobilefirst.prepay.settings.presenters.PrepaySettingsPresenter;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.PrepaySecureSignInPresenter;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.signup.PrepaySignupPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.CommonAppUtil;
import unnamed.DeepLinkHandlerInjector;
import unnamed.PrepayBillLandingFragment_MembersInjector;
import unnamed.PrepayPaymentLandingConverter;
import unnamed.PrepayPaymentLandingConverterMembersInjector;
import unnamed.PrepayManageAutopayConverter;
import unnamed.PrepayManageAutopayConverterMembersInjector;
import unnamed.PrepayManageAutopayInterceptConverter;
import unnamed.PrepayManageAutopayInterceptInjector;
import unnamed.PrepayPaymentMethodLandingConverter;
import unnamed.PrepayPaymentMethodLandingInjector;
import unnamed.PrepayAddCreditCardPresenterFactory;
import unnamed.PrepayEditCreditCardPresenter_Factory;
import unnamed.PrepayManageAutopayPresenter_Factory;
import unnamed.PrepayPaymentHistoryPresenter_Factory;
import unnamed.PrepayPaymentMethodsPresenter_Factory;
import unnamed.PrepayPaymentPresenter_Factory;
import unnamed.PrepayPaymentPresenter_MembersInjector;
import unnamed.PrepayPaymentDetailsFragment;
import unnamed.PrepayPaymentDetailsFragment_MembersInjector;
import unnamed.PrepayPaymentFragment;
import unnamed.PrepayPaymentFragment_MembersInjector;
import unnamed.AddCreditCardFragment4;
import unnamed.AddCreditCardFragment4_MembersInjector;
import unnamed.PrepayAddToBalanceFragment;
import unnamed.PrepayAddToBalanceFragmentInjector;
import unnamed.PrepayChooseBalancePaymentFragment;
import unnamed.PrepayChooseBalancePaymentFragment_MembersInjector;
import unnamed.PrepayEditCreditCardFragment;
import unnamed.PrepayEditCreditCardFragment_MembersInjector;
import unnamed.PrepayPaymentHistoryFragment;
import unnamed.PrepayPaymentHistoryFragment_MembersInjector;
import unnamed.PrepayHistoryBalanceDetailsFragment_MembersInjector;
import unnamed.PrepayBillOverviewFragment;
import unnamed.PrepayBillOverviewFragment_MembersInjector;
import unnamed.PrepayManageAutopayInterceptFragment;
import unnamed.PrepayManageAutopayInterceptFragment_MembersInjector;
import unnamed.PrepayPaymentAmountFragment;
import unnamed.PrepayPaymentAmountFragment_MembersInjector;
import unnamed.HistoryFragmentTags;
import unnamed.HistoryFragmentTags_MembersInjector;
import unnamed.PrepayPaymentReviewFragment;
import unnamed.PrepayPaymentReviewFragment_MembersInjector;
import unnamed.PrepayPaymentMethodsFragment_MembersInjector;
import unnamed.PrepayPaymentAgreementFragment_MembersInjector;
import unnamed.PrepayRefillCardFragment;
import unnamed.PrepayRefillCardFragment_MembersInjector;
import unnamed.PrepayBillInfoFragment;
import unnamed.PrepayAddPaymentCardFragment;
import unnamed.PrepayAddPaymentCardFragment_MembersInjector;
import unnamed.PrepayReviewPastPayFragment_MembersInjector;
import unnamed.PrepayBillAnalyticsHelper;
import unnamed.PrepayBillAnalyticsHelper_MembersInjector;
import unnamed.PrepaySendFundsFragment;
import unnamed.PrepaySendFundsFragmentInjector;
import unnamed.SetupAutoPayFragment;
import unnamed.TurnOffAutopayFragment;
import unnamed.TurnOffAutopayFragmentInjector;
import unnamed.UserPreferences;
import unnamed.PrepayDataOverviewViewHolder;
import unnamed.PrepayDataOverviewViewHolder_MembersInjector;
import unnamed.PrepayDataHubViewHolder;
import unnamed.PrepayDataHubViewHolder_MembersInjector;
import unnamed.PrepaySelectLineFragment;
import unnamed.PrepaySelectLineFragmentMembersInjector;
import unnamed.PrepaySlideFragment2;
import unnamed.PrepaySlideFragmentMembersInjector2;
import unnamed.PrepayAvailableDataBoostConverterMembersInjector;
import unnamed.DataHubLandingTabConverter;
import unnamed.DataHubLandingTabConverterInjector;
import unnamed.PrepayDataHubPresenter_Factory;
import unnamed.DataCategoryViewHolder;
import unnamed.DataCategoryViewHolderMembersInjector;
import unnamed.PrepayDataHubBreakdownFragment_MembersInjector;
import unnamed.PrepayDataOverviewFragment_MembersInjector;
import unnamed.PrepayDataHubHistoryFragment;
import unnamed.PrepayDataHubHistoryFragment_MembersInjector;
import unnamed.PrepayDataHubConfirmationFragment_MembersInjector;
import unnamed.DataHubFragment;
import unnamed.DataHubFragment_MembersInjector;
import unnamed.DataHubLandingFragment;
import unnamed.DataHubLandingFragment_MembersInjector;
import unnamed.PrepayDataHubDetailFragment_MembersInjector;
import unnamed.OverviewFragments;
import unnamed.OverviewFragments_MembersInjector;
import unnamed.PrepayDataHubUsageFragment;
import unnamed.PrepayDataHubUsageFragment_MembersInjector;
import unnamed.PrepayDataHubUsageHistoryFragment_MembersInjector;
import unnamed.PrepayDataHubSummaryFragment_MembersInjector;
import unnamed.PrepayDataHubSettingsFragment_MembersInjector;
import unnamed.PrepayReviewPlanFragment;
import unnamed.PrepayReviewPlanFragment_MembersInjector;
import unnamed.PrepayReviewPlanMergeLineFragment;
import unnamed.PrepayReviewPlanMergeLineFragment_MembersInjector;
import unnamed.ModuleSubcomponent3;
import unnamed.ActionHandler;
import unnamed.ActionHandler_Factory;
import unnamed.ActionHandler_MembersInjector;
import unnamed.PrepayFeedAdapter;
import unnamed.PrepayFeedAdapter_MembersInjector;
import unnamed.PrepayBaseFragment;
import unnamed.PrepayBaseFragment_MembersInjector;
import unnamed.PrepayFeedFragment;
import unnamed.PrepayMenuFragment_MembersInjector;
import unnamed.PrepayActionFragment;
import unnamed.PrepayActionFragment_MembersInjector;
import unnamed.PrepayFeedHeaderViewHolder;
import unnamed.PrepayFeedHeaderViewHolder_MembersInjector;
import unnamed.FeedCardViewHolder;
import unnamed.FeedCardMembersInjector;
import unnamed.PrepaySettingsPresenter_Factory;
import unnamed.PrepaySettingsFragment;
import unnamed.PrepaySettingsFragment_MembersInjector;
import unnamed.PrepaySecureSignInPresenter_Factory;
import unnamed.PrepayConfirmNoPresenter_Factory;
import unnamed.PrepaySignupPresenter_Factory;
import unnamed.PrepayConfirmationFragment;
import unnamed.PrepayErrorFragment;
import unnamed.PrepayErrorFragment_MembersInjector;
import unnamed.PrepayFeedbackOptionFragment;
import unnamed.PrepayFeedbackOptionFragment_MembersInjector;
import unnamed.PrepayReservationView;
import unnamed.PrepayReservationView_MembersInjector;
import unnamed.PrepayForgotPasswordFragment;
import unnamed.PrepayLoginFragment;
import unnamed.PrepayLoginFragmentMembersInjector;
import unnamed.PrepayEnterMdnFragment;
import unnamed.PrepayEnterMdnInjector;
import unnamed.PrepayAuthOptionInjector;
import unnamed.CreatePasswordFragment2;
import unnamed.CreatePasswordFragmentMembersInjector;
import unnamed.SecurityQuestionFragment;
import unnamed.ConfirmNoPresenterInjector;
import unnamed.ValidateAscFragment;
import unnamed.ValidateAscFragmentInjector;
import unnamed.VerificationCodeFragment;
import unnamed.LaunchAppPresenterInjector;
import unnamed.SecureSignInFragment;
import unnamed.PrepayBaseMembersInjector;
import unnamed.PrepayAscFragment;
import unnamed.PrepayAscFragmentMembersInjector;
import unnamed.PrepayCreateProfileFragment;
import unnamed.PrepayCreateProfileFragmentMembersInjector;
import unnamed.AppPreferencesRepository;
import unnamed.FingerprintDialogFragment;
import unnamed.AsyncPullFeedPresenter;
import unnamed.ReservationRepository;
import unnamed.EventBus2;

/**
 * Application-wide dependency graph. Every field holds a Provider rather than an instance, so each
 * consumer asks for its value when it needs it. Whether that value is shared or fresh is up to the
 * provider. The nested PrepaySubcomponentImpl reads these fields directly, so all of them must be
 * assigned before its initialize() runs.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  /**
   * This and eventBusProvider2 share the type Provider<EventBus2>, so only their position in a
   * create call tells them apart. Swapping the two in any argument list still compiles but hands
   * the other bus to that consumer.
   */
  private Provider<EventBus2> eventBusProvider;

  private Provider<Disposable> disposableProvider2;

  private Provider<CrashLogPresenter> crashLogPresenterProvider;

  private Provider<ErrorReporterPresenter> errorReporterPresenterProvider;

  /**
   * Consumed only by PrepayDataOverviewViewHolder in this class; the other consumers receive
   * appPreferencesProvider instead.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider2;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  /**
   * Within this class only ActionHandler_Factory receives the Application provider.
   */
  private Provider<Application> applicationProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * Second EventBus2 provider. ActionHandler_Factory takes eventBusProvider third and this one
   * eighth, so both buses reach the same object through different slots.
   */
  private Provider<EventBus2> eventBusProvider2;

  private Provider<RequestCache> requestCacheProvider;

  private Provider<AsyncPullFeedPresenter> asyncPullFeedPresenterProvider;

  private Provider<NetworkRequestor2> networkRequestorProvider;

  private Provider<CommonAppUtil> commonAppUtilProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<FIDODatabase> fidoDatabaseProvider;

  private Provider<PrepayLaunchAppPresenter> prepayLaunchAppPresenterProvider;

  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  private Provider<DateProvider> dateProviderProvider;

  private Provider<FingerprintManagerCompat> fingerprintManagerProvider;

  private Provider<ReservationRepository> reservationRepositoryProvider;

  private Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<FingerprintDialogFragment> fingerprintDialogFragmentProvider;

  /**
   * Inner (non-static) class, so it can only exist alongside an outer component instance and reads
   * the outer provider fields at the moment initialize() runs.
   */
  final class PrepaySubcomponentImpl implements ModuleSubcomponent3 {
    private MembersInjector<CommonAppUtil> commonAppUtilMembersInjector;

    /**
     * Shared first argument to almost every fragment injector below. Base-class members get
     * injected through this one instance before each subclass injects its own.
     */
    private MembersInjector<PrepayBaseFragment> prepayBaseFragmentMembersInjector;

    private MembersInjector<ActionHandler> actionHandlerMembersInjector;

    /**
     * Built from actionHandlerMembersInjector, so that field must be assigned first.
     */
    private Provider<ActionHandler> actionHandlerProvider;

    private MembersInjector<PrepayFeedFragment> prepayFeedFragmentMembersInjector;

    private Provider<PrepayDataHubPresenter> prepayDataHubPresenterProvider;

    private MembersInjector<PrepayDataHubUsageFragment> prepayDataHubUsageFragmentMembersInjector;

    private MembersInjector<PrepayFeedbackOptionFragment> prepayFeedbackOptionFragmentMembersInjector;

    private MembersInjector<PrepayReservationView> prepayReservationViewMembersInjector;

    private MembersInjector<PrepaySelectLineFragment> prepaySelectLineFragmentMembersInjector;

    private MembersInjector<PrepayActionFragment> prepayActionFragmentMembersInjector;

    private MembersInjector<PrepayPaymentPresenter> prepayPaymentPresenterMembersInjector;

    /**
     * Built from prepayPaymentPresenterMembersInjector; that injector has to exist before this
     * provider is created.
     */
    private Provider<PrepayPaymentPresenter> prepayPaymentPresenterProvider;

    private MembersInjector<PrepayPaymentFragment> prepayPaymentFragmentMembersInjector;

    private MembersInjector<PrepayFeedHeaderViewHolder> prepayFeedHeaderViewHolderMembersInjector;

    private MembersInjector<PrepayFeedAdapter> prepayFeedAdapterMembersInjector;

    private MembersInjector<FeedCardViewHolder> feedCardViewHolderMembersInjector;

    private MembersInjector<PrepayDataHubViewHolder> prepayDataHubViewHolderMembersInjector;

    private MembersInjector<PrepaySlideFragment2> prepaySlideFragmentMembersInjector;

    private MembersInjector<PrepayLoginFragment> prepayLoginFragmentMembersInjector;

    private Provider<com.cybemex.mobilefirst.prepay.bill.presenters.PrepayAddCreditCardPresenter>
        prepayAddCreditCardPresenterProvider;

    private MembersInjector<TurnOffAutopayFragment> turnOffAutopayFragmentMembersInjector;

    private MembersInjector<PrepayPaymentAmountFragment> prepayPaymentAmountFragmentMembersInjector;

    private MembersInjector<PrepayChooseBalancePaymentFragment>
        prepayChooseBalancePaymentFragmentMembersInjector;

    private MembersInjector<PrepayReviewPlanMergeLineFragment>
        prepayReviewPlanMergeLineFragmentMembersInjector;

    private MembersInjector<PrepayReviewPlanFragment> prepayReviewPlanFragmentMembersInjector;

    private MembersInjector<PrepaySendFundsFragment> prepaySendFundsFragmentMembersInjector;

    private Provider<PrepayPaymentHistoryPresenter> prepayPaymentHistoryPresenterProvider;

    private MembersInjector<PrepayHistoryBalanceDetailsFragment>
        prepayHistoryBalanceDetailsFragmentMembersInjector;

    private MembersInjector<PrepayPaymentDetailsFragment> prepayPaymentDetailsFragmentMembersInjector;

    private MembersInjector<PrepayPaymentLandingConverter> prepayPaymentLandingConverterMembersInjector;

    private MembersInjector<PrepayManageAutopayConverter> prepayManageAutopayConverterMembersInjector;

    private MembersInjector<PrepayManageAutopayInterceptConverter>
        prepayManageAutopayInterceptConverterMembersInjector;

    private MembersInjector<PrepayPaymentMethodLandingConverter>
        prepayPaymentMethodLandingConverterMembersInjector;

    private MembersInjector<PrepayReviewPastPayFragment> prepayReviewPastPayFragmentMembersInjector;

    private MembersInjector<PrepayPaymentHistoryFragment> prepayPaymentHistoryFragmentMembersInjector;

    private Provider<PrepaySecureSignInPresenter> prepaySecureSignInPresenterProvider;

    private MembersInjector<SecureSignInFragment> secureSignInFragmentMembersInjector;

    private MembersInjector<DataHubLandingTabConverter> dataHubLandingTabConverterMembersInjector;

    private MembersInjector<PrepayDataOverviewViewHolder> prepayDataOverviewViewHolderMembersInjector;

    private MembersInjector<DataHubFragment> dataHubFragmentMembersInjector;

    private MembersInjector<DataHubLandingFragment> dataHubLandingFragmentMembersInjector;

    private MembersInjector<OverviewFragments> overviewFragmentsMembersInjector;

    private MembersInjector<DataCategoryViewHolder> dataCategoryViewHolderMembersInjector;

    private MembersInjector<PrepayRefillCardFragment> prepayRefillCardFragmentMembersInjector;

    private MembersInjector<PrepayAddToBalanceFragment> prepayAddToBalanceFragmentMembersInjector;

    private MembersInjector<PrepayAddPaymentCardFragment> prepayAddPaymentCardFragmentMembersInjector;

    private Provider<PrepayConfirmNoPresenter> prepayConfirmNoPresenterProvider;

    private Provider<PrepaySignupPresenter> prepaySignupPresenterProvider;

    private MembersInjector<PrepayEnterMdnFragment> prepayEnterMdnFragmentMembersInjector;

    private MembersInjector<PrepayAscFragment> prepayAscFragmentMembersInjector;

    private MembersInjector<PrepayCreateProfileFragment> prepayCreateProfileFragmentMembersInjector;

    private MembersInjector<PrepayConfirmationFragment> prepayConfirmationFragmentMembersInjector;

    private MembersInjector<PrepayErrorFragment> prepayErrorFragmentMembersInjector;

    private MembersInjector<VerificationCodeFragment> verificationCodeFragmentMembersInjector;

    private MembersInjector<ValidateAscFragment> validateAscFragmentMembersInjector;

    private MembersInjector<PrepayForgotPasswordFragment> prepayForgotPasswordFragmentMembersInjector;

    private MembersInjector<SecurityQuestionFragment> securityQuestionFragmentMembersInjector;

    private MembersInjector<CreatePasswordFragment2> createPasswordFragmentMembersInjector;

    private MembersInjector<AddCreditCardFragment4> addCreditCardFragmentMembersInjector;

    private Provider<PrepayEditCreditCardPresenter> prepayEditCreditCardPresenterProvider;

    private MembersInjector<PrepayEditCreditCardFragment> prepayEditCreditCardFragmentMembersInjector;

    private MembersInjector<SetupAutoPayFragment> setupAutoPayFragmentMembersInjector;

    private MembersInjector<PrepayPaymentReviewFragment> prepayPaymentReviewFragmentMembersInjector;

    private MembersInjector<HistoryFragmentTags> historyFragmentTagsMembersInjector;

    private MembersInjector<PrepayBillInfoFragment> prepayBillInfoFragmentMembersInjector;

    private Provider<PrepaySettingsPresenter> prepaySettingsPresenterProvider;

    private MembersInjector<PrepaySettingsFragment> prepaySettingsFragmentMembersInjector;

    private Provider<PrepayPaymentMethodsPresenter> prepayPaymentMethodsPresenterProvider;

    private MembersInjector<PrepayPaymentMethodsFragment> prepayPaymentMethodsFragmentMembersInjector;

    private MembersInjector<PrepayBillOverviewFragment> prepayBillOverviewFragmentMembersInjector;

    private MembersInjector<PrepayManageAutopayInterceptFragment>
        prepayManageAutopayInterceptFragmentMembersInjector;

    private Provider<PrepayManageAutopayPresenter> prepayManageAutopayPresenterProvider;

    private MembersInjector<PrepayBillAnalyticsHelper> prepayBillAnalyticsHelperMembersInjector;

    private MembersInjector<PrepayDataHubHistoryFragment> prepayDataHubHistoryFragmentMembersInjector;

    /**
     * Order matters here. Java passes each field's current value, so an injector or provider used
     * as an argument must already be assigned above the call that takes it; moving a consumer
     * higher would hand it null. Outer fields are read now as well, so the outer component must
     * fill them before calling this method.
     */
    private void initialize() {
      // Takes only outer providers and no parent injector, unlike the fragment injectors below.
      // Argument order matches the create signature positionally, with eventBusProvider second,
      // not eventBusProvider2.
      this.commonAppUtilMembersInjector =
          DeepLinkHandlerInjector.create(
              basePresenterProvider,
              eventBusProvider,
              disposableProvider2,
              crashLogPresenterProvider,
              errorReporterPresenterProvider,
              appPreferencesProvider,
              homePresenterProvider,
              appPreferencesRepositoryProvider);
      // Must be assigned before any other fragment injector, since about fifty later calls receive
      // it. The noOp parent means nothing above PrepayBaseFragment is injected through this chain;
      // its only own dependency is eventBusProvider2.
      this.prepayBaseFragmentMembersInjector =
          PrepayBaseFragment_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider2);
      // Assigned before actionHandlerProvider because the factory below takes this injector as its
      // first argument.
      this.actionHandlerMembersInjector =
          ActionHandler_MembersInjector.create(MembersInjectors.noOp(), deviceInfoProvider);
      // deviceInfoProvider reaches ActionHandler twice, once through the members injector above
      // and once as a constructor argument here. Both buses are passed too, eventBusProvider
      // fourth and eventBusProvider2 eighth.
      this.actionHandlerProvider =
          ActionHandler_Factory.create(
              actionHandlerMembersInjector,
              applicationProvider,
              requestExecutorProvider,
              eventBusProvider,
              appPreferencesProvider,
              deviceInfoProvider,
              analyticsReporterProvider,
              eventBusProvider2,
              requestCacheProvider);
      // Ten arguments, starting with the base fragment injector so base members are injected
      // first. actionHandlerProvider, built just above, must precede this call.
      this.prepayFeedFragmentMembersInjector =
          PrepayMenuFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector,
              actionHandlerProvider,
              asyncPullFeedPresenterProvider,
              networkRequestorProvider,
              appPreferencesProvider,
              appPreferencesRepositoryProvider,
              eventBusProvider2,
              commonAppUtilProvider,
              logHandlerProvider,
              fidoDatabaseProvider);
      // Assigned ahead of every fragment that needs it: the usage, data hub, landing and breakdown
      // injectors. Argument order here is requestExecutor, then eventBus. Several presenter
      // factories below pass them the other way round, so check each create signature rather than
      // copying a neighbour's list.
      this.prepayDataHubPresenterProvider =
          PrepayDataHubPresenter_Factory.create(
              MembersInjectors.noOp(),
              requestExecutorProvider,
              eventBusProvider,
              deviceInfoProvider,
              analyticsReporterProvider,
              eventBusProvider2,
              requestCacheProvider);
      // Needs both the base injector and prepayDataHubPresenterProvider, so it must stay below
      // both.
      this.prepayDataHubUsageFragmentMembersInjector =
          PrepayDataHubUsageFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, prepayDataHubPresenterProvider, disposableProvider2);
      this.prepayFeedbackOptionFragmentMembersInjector =
          PrepayFeedbackOptionFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, basePresenterProvider);
      // noOp parent: nothing above PrepayReservationView is injected; only
      // reservationRepositoryProvider is supplied.
      this.prepayReservationViewMembersInjector =
          PrepayReservationView_MembersInjector.create(
              MembersInjectors.noOp(), reservationRepositoryProvider);
      this.prepaySelectLineFragmentMembersInjector =
          PrepaySelectLineFragmentMembersInjector.create(
              prepayBaseFragmentMembersInjector,
              userPreferencesProvider,
              basePresenterProvider,
              logHandlerProvider);
      this.prepayActionFragmentMembersInjector =
          PrepayActionFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, actionHandlerProvider);
      // Must come before prepayPaymentPresenterProvider, which wraps it.
      this.prepayPaymentPresenterMembersInjector =
          PrepayPaymentPresenter_MembersInjector.create(
              MembersInjectors.noOp(), userPreferencesProvider);
      // This provider is shared by the payment, review, amount, autopay intercept, details, refill
      // card and add-to-balance injectors. Every one of them sits below this line and must stay
      // there.
      this.prepayPaymentPresenterProvider =
          PrepayPaymentPresenter_Factory.create(
              prepayPaymentPresenterMembersInjector,
              requestExecutorProvider,
              eventBusProvider,
              deviceInfoProvider,
              analyticsReporterProvider,
              eventBusProvider2,
              requestCacheProvider);
      // userPreferencesProvider comes before the presenter provider in this list;
      // PrepayPaymentReviewFragment and others pass only the presenter.
      this.prepayPaymentFragmentMembersInjector =
          PrepayPaymentFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector,
              userPreferencesProvider,
              prepayPaymentPresenterProvider);
      this.prepayFeedHeaderViewHolderMembersInjector =
          PrepayFeedHeaderViewHolder_MembersInjector.create(
              MembersInjectors.noOp(), appPreferencesProvider, eventBusProvider2);
      this.prepayFeedAdapterMembersInjector =
          PrepayFeedAdapter_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
      // Takes three outer providers and no parent injector, so FeedCardViewHolder gets no
      // supertype injection from here.
      this.feedCardViewHolderMembersInjector =
          FeedCardMembersInjector.create(eventBusProvider, eventBusProvider2, appPreferencesProvider);
      this.prepayDataHubViewHolderMembersInjector =
          PrepayDataHubViewHolder_MembersInjector.create(
              MembersInjectors.noOp(),
              analyticsReporterProvider,
              eventBusProvider,
              eventBusProvider2,
              preferencesRepositoryProvider,
              userPreferencesProvider);
      // Needs actionHandlerProvider, assigned near the top of this method.
      this.prepaySlideFragmentMembersInjector =
          PrepaySlideFragmentMembersInjector2.create(
              MembersInjectors.noOp(),
              preferencesRepositoryProvider,
              actionHandlerProvider,
              eventBusProvider2);
      // prepayLaunchAppPresenterProvider is an outer field, so it must be set before initialize()
      // runs, like the others.
      this.prepayLoginFragmentMembersInjector =
          PrepayLoginFragmentMembersInjector.create(
              prepayBaseFragmentMembersInjector,
              prepayLaunchAppPresenterProvider,
              basePresenterProvider,
              logHandlerProvider,
              appPreferencesProvider);
      // eventBusProvider is passed before requestExecutorProvider here, the reverse of
      // PrepayDataHubPresenter_Factory. This provider is consumed by the enter-MDN, ASC,
      // validate-ASC, security question, create password and secure sign-in injectors, all of
      // which must remain below.
      this.prepayConfirmNoPresenterProvider =
          PrepayConfirmNoPresenter_Factory.create(
              MembersInjectors.noOp(),
              eventBusProvider,
              requestExecutorProvider,
              deviceInfoProvider,
              analyticsReporterProvider,
              eventBusProvider2,
              requestCacheProvider);
      // Same argument order as PrepayConfirmNoPresenter_Factory. Must precede the enter-MDN and
      // create-profile injectors.
      this.prepaySignupPresenterProvider =
          PrepaySignupPresenter_Factory.create(
              MembersInjectors.noOp(),
              eventBusProvider,
              requestExecutorProvider,
              deviceInfoProvider,
              analyticsReporterProvider,
              eventBusProvider2,
              requestCacheProvider);
      // Depends on both presenter providers assigned directly above; neither may move below this
      // line.
      this.prepayEnterMdnFragmentMembersInjector =
          PrepayEnterMdnInjector.create(
              prepayBaseFragmentMembersInjector,
              prepayConfirmNoPresenterProvider,
              prepaySignupPresenterProvider);
      this.prepayAscFragmentMembersInjector =
          PrepayAscFragmentMembersInjector.create(
              prepayBaseFragmentMembersInjector, prepayConfirmNoPresenterProvider);
      this.prepayCreateProfileFragmentMembersInjector =
          PrepayCreateProfileFragmentMembersInjector.create(
              prepayBaseFragmentMembersInjector, prepaySignupPresenterProvider);
      // This fragment type adds nothing of its own to inject. Delegating to the base injector
      // still fills the PrepayBaseFragment members.
      this.prepayConfirmationFragmentMembersInjector =
          MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      this.prepayErrorFragmentMembersInjector =
          PrepayErrorFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, errorDialogPresenterProvider, disposableProvider2);
      // The verification code fragment is wired through LaunchAppPresenterInjector with the outer
      // prepayLaunchAppPresenterProvider, not a presenter built in this method.
      this.verificationCodeFragmentMembersInjector =
          LaunchAppPresenterInjector.create(
              prepayBaseFragmentMembersInjector, prepayLaunchAppPresenterProvider);
      this.validateAscFragmentMembersInjector =
          ValidateAscFragmentInjector.create(
              prepayBaseFragmentMembersInjector, prepayConfirmNoPresenterProvider);
      this.prepayForgotPasswordFragmentMembersInjector =
          MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      // The security question fragment shares prepayConfirmNoPresenterProvider with the ASC,
      // validate-ASC and create password fragments.
      this.securityQuestionFragmentMembersInjector =
          ConfirmNoPresenterInjector.create(
              prepayBaseFragmentMembersInjector, prepayConfirmNoPresenterProvider);
      this.createPasswordFragmentMembersInjector =
          CreatePasswordFragmentMembersInjector.create(
              prepayBaseFragmentMembersInjector, prepayConfirmNoPresenterProvider);
      // Six arguments with no eventBusProvider2, unlike the payment and settings presenter
      // factories. The edit card, payment methods, manage autopay and payment history factories
      // below follow this same six-argument shape.
      this.prepayAddCreditCardPresenterProvider =
          PrepayAddCreditCardPresenterFactory.create(
              MembersInjectors.noOp(),
              eventBusProvider,
              requestExecutorProvider,
              deviceInfoProvider,
              analyticsReporterProvider,
              requestCacheProvider);
      // Must follow prepayAddCreditCardPresenterProvider. The same provider is reused later by the
      // add payment card injector.
      this.addCreditCardFragmentMembersInjector =
          AddCreditCardFragment4_MembersInjector.create(
              prepayBaseFragmentMembersInjector,
              basePresenterProvider,
              dateProviderProvider,
              prepayAddCreditCardPresenterProvider);
      this.prepayEditCreditCardPresenterProvider =
          PrepayEditCreditCardPresenter_Factory.create(
              MembersInjectors.noOp(),
              eventBusProvider,
              requestExecutorProvider,
              deviceInfoProvider,
              analyticsReporterProvider,
              requestCacheProvider);
      // Argument order is date provider, presenter, then base presenter. This differs from the add
      // card injector above, which puts basePresenterProvider before dateProviderProvider.
      this.prepayEditCreditCardFragmentMembersInjector =
          PrepayEditCreditCardFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector,
              dateProviderProvider,
              prepayEditCreditCardPresenterProvider,
              basePresenterProvider);
      // Nothing of its own to inject; delegates so the base members are still filled.
      this.setupAutoPayFragmentMembersInjector =
          MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      this.prepayPaymentReviewFragmentMembersInjector =
          PrepayPaymentReviewFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, prepayPaymentPresenterProvider);
      this.historyFragmentTagsMembersInjector =
          HistoryFragmentTags_MembersInjector.create(
              prepayBaseFragmentMembersInjector, basePresenterProvider);
      // Same delegation as the other fragment types without their own injected members.
      this.prepayBillInfoFragmentMembersInjector =
          MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      this.prepaySettingsPresenterProvider =
          PrepaySettingsPresenter_Factory.create(
              MembersInjectors.noOp(),
              eventBusProvider,
              requestExecutorProvider,
              deviceInfoProvider,
              analyticsReporterProvider,
              eventBusProvider2,
              requestCacheProvider);
      // Needs prepaySettingsPresenterProvider from the line above; logHandlerProvider is last.
      this.prepaySettingsFragmentMembersInjector =
          PrepaySettingsFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector,
              userPreferencesProvider,
              prepaySettingsPresenterProvider,
              logHandlerProvider);
      this.prepayPaymentMethodsPresenterProvider =
          PrepayPaymentMethodsPresenter_Factory.create(
              MembersInjectors.noOp(),
              eventBusProvider,
              requestExecutorProvider,
              deviceInfoProvider,
              analyticsReporterProvider,
              requestCacheProvider);
      // Must follow prepayPaymentMethodsPresenterProvider.
      this.prepayPaymentMethodsFragmentMembersInjector =
          PrepayPaymentMethodsFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector,
              prepayPaymentMethodsPresenterProvider,
              basePresenterProvider);
      this.prepayBillOverviewFragmentMembersInjector =
          PrepayBillOverviewFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, userPreferencesProvider);
      // Mixes an outer provider (networkRequestorProvider) with prepayPaymentPresenterProvider.
      // The latter was assigned well above.
      this.prepayManageAutopayInterceptFragmentMembersInjector =
          PrepayManageAutopayInterceptFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector,
              networkRequestorProvider,
              prepayPaymentPresenterProvider,
              userPreferencesProvider);
      // TurnOffAutopayFragment is the only consumer in this method, and it follows directly below.
      this.prepayManageAutopayPresenterProvider =
          PrepayManageAutopayPresenter_Factory.create(
              MembersInjectors.noOp(),
              eventBusProvider,
              requestExecutorProvider,
              deviceInfoProvider,
              analyticsReporterProvider,
              requestCacheProvider);
      this.turnOffAutopayFragmentMembersInjector =
          TurnOffAutopayFragmentInjector.create(
              prepayBaseFragmentMembersInjector, prepayManageAutopayPresenterProvider);
      this.prepayPaymentAmountFragmentMembersInjector =
          PrepayPaymentAmountFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, prepayPaymentPresenterProvider);
      this.prepayChooseBalancePaymentFragmentMembersInjector =
          PrepayChooseBalancePaymentFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, basePresenterProvider);
      this.prepayReviewPlanMergeLineFragmentMembersInjector =
          PrepayReviewPlanMergeLineFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, basePresenterProvider);
      this.prepayReviewPlanFragmentMembersInjector =
          PrepayReviewPlanFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, basePresenterProvider);
      this.prepaySendFundsFragmentMembersInjector =
          PrepaySendFundsFragmentInjector.create(
              prepayBaseFragmentMembersInjector, basePresenterProvider);
      // Shared by the balance details, review past pay and payment history injectors, all placed
      // below.
      this.prepayPaymentHistoryPresenterProvider =
          PrepayPaymentHistoryPresenter_Factory.create(
              MembersInjectors.noOp(),
              eventBusProvider,
              requestExecutorProvider,
              deviceInfoProvider,
              analyticsReporterProvider,
              requestCacheProvider);
      this.prepayHistoryBalanceDetailsFragmentMembersInjector =
          PrepayHistoryBalanceDetailsFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, prepayPaymentHistoryPresenterProvider);
      this.prepayPaymentDetailsFragmentMembersInjector =
          PrepayPaymentDetailsFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector,
              logHandlerProvider,
              prepayPaymentPresenterProvider,
              userPreferencesProvider,
              eventBusProvider2);
      // Converters take only userPreferencesProvider and no parent injector. The three that follow
      // are built the same way.
      this.prepayPaymentLandingConverterMembersInjector =
          PrepayPaymentLandingConverterMembersInjector.create(userPreferencesProvider);
      this.prepayManageAutopayConverterMembersInjector =
          PrepayManageAutopayConverterMembersInjector.create(userPreferencesProvider);
      this.prepayManageAutopayInterceptConverterMembersInjector =
          PrepayManageAutopayInterceptInjector.create(userPreferencesProvider);
      this.prepayPaymentMethodLandingConverterMembersInjector =
          PrepayPaymentMethodLandingInjector.create(userPreferencesProvider);
      this.prepayReviewPastPayFragmentMembersInjector =
          PrepayReviewPastPayFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, prepayPaymentHistoryPresenterProvider);
      this.prepayPaymentHistoryFragmentMembersInjector =
          PrepayPaymentHistoryFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, prepayPaymentHistoryPresenterProvider);
      // Must precede the secure sign-in injector, which takes this provider together with
      // prepayConfirmNoPresenterProvider.
      this.prepaySecureSignInPresenterProvider =
          PrepaySecureSignInPresenter_Factory.create(
              MembersInjectors.noOp(),
              eventBusProvider,
              requestExecutorProvider,
              deviceInfoProvider,
              analyticsReporterProvider,
              eventBusProvider2,
              requestCacheProvider);
      // Eight arguments, including the fingerprint manager and fingerprint dialog providers from
      // the outer component. Both presenter providers passed here are assigned earlier in this
      // method.
      this.secureSignInFragmentMembersInjector =
          PrepayBaseMembersInjector.create(
              prepayBaseFragmentMembersInjector,
              analyticsReporterProvider,
              fingerprintManagerProvider,
              prepayConfirmNoPresenterProvider,
              prepaySecureSignInPresenterProvider,
              fingerprintDialogFragmentProvider,
              appPreferencesProvider,
              eventBusProvider2);
      // Same single-argument shape as the payment converters above.
      this.dataHubLandingTabConverterMembersInjector =
          DataHubLandingTabConverterInjector.create(userPreferencesProvider);
      // Takes the raw SharedPreferences provider rather than appPreferencesProvider, with a noOp
      // parent.
      this.prepayDataOverviewViewHolderMembersInjector =
          PrepayDataOverviewViewHolder_MembersInjector.create(
              MembersInjectors.noOp(),
              sharedPreferencesProvider2,
              eventBusProvider,
              analyticsReporterProvider);
      // Receives eventBusProvider2, while the landing fragment injector below receives
      // eventBusProvider. Keep each in its own position.
      this.dataHubFragmentMembersInjector =
          DataHubFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector,
              logHandlerProvider,
              appPreferencesProvider,
              prepayDataHubPresenterProvider,
              userPreferencesProvider,
              eventBusProvider2);
      // Last argument is eventBusProvider, not eventBusProvider2; see the DataHubFragment injector
      // above.
      this.dataHubLandingFragmentMembersInjector =
          DataHubLandingFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector,
              logHandlerProvider,
              prepayDataHubPresenterProvider,
              userPreferencesProvider,
              eventBusProvider);
      this.overviewFragmentsMembersInjector =
          OverviewFragments_MembersInjector.create(
              prepayBaseFragmentMembersInjector, analyticsReporterProvider);
      // noOp parent with eventBusProvider only.
      this.dataCategoryViewHolderMembersInjector =
          DataCategoryViewHolderMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);
      // The refill card and add-to-balance injectors both reuse prepayPaymentPresenterProvider.
      this.prepayRefillCardFragmentMembersInjector =
          PrepayRefillCardFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, prepayPaymentPresenterProvider);
      this.prepayAddToBalanceFragmentMembersInjector =
          PrepayAddToBalanceFragmentInjector.create(
              prepayBaseFragmentMembersInjector, prepayPaymentPresenterProvider);
      // Reuses the add credit card presenter provider, which was first consumed by
      // AddCreditCardFragment4.
      this.prepayAddPaymentCardFragmentMembersInjector =
          PrepayAddPaymentCardFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, prepayAddCreditCardPresenterProvider);
      // noOp parent. The bus is passed before the analytics reporter in this list.
      this.prepayBillAnalyticsHelperMembersInjector =
          PrepayBillAnalyticsHelper_MembersInjector.create(
              MembersInjectors.noOp(), eventBusProvider2, analyticsReporterProvider);
      this.prepayDataHubHistoryFragmentMembersInjector =
          PrepayDataHubHistoryFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, basePresenterProvider);
      this.prepayDataHubTabFragmentMembersInjector =
          MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      this.prepayDataHubBreakdownFragmentMembersInjector =
          PrepayDataHubBreakdownFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector,
              basePresenterProvider,
              prepayDataHubPresenterProvider);
      this.prepayAvailableDataBoostConverterMembersInjector =
          PrepayAvailableDataBoostConverterMembersInjector.create(userPreferencesProvider);
      this.prepayDataHubInfoFragmentMembersInjector =
          MembersInjectors.delegatingTo(prepayBaseFragmentMembersInjector);
      this.prepayDataHubSummaryFragmentMembersInjector =
          PrepayDataHubSummaryFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, basePresenterProvider);
      this.prepayDataHubDetailFragmentMembersInjector =
          PrepayDataHubDetailFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, basePresenterProvider);
      this.prepayDataOverviewFragmentMembersInjector =
          PrepayDataOverviewFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, basePresenterProvider);
      this.prepayDataHubUsageHistoryFragmentMembersInjector =
          PrepayDataHubUsageHistoryFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, basePresenterProvider);
      this.prepayDataHubSettingsFragmentMembersInjector =
          PrepayDataHubSettingsFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, basePresenterProvider);
      this.prepayBillLandingFragmentMembersInjector =
          PrepayBillLandingFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector,
              userPreferencesProvider,
              basePresenterProvider,
              logHandlerProvider);
      this.prepayPaymentAgreementFragmentMembersInjector =
          PrepayPaymentAgreementFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector, basePresenterProvider, logHandlerProvider);
      this.prepayAuthOptionMembersInjector =
          PrepayAuthOptionInjector.create(prepayBaseFragmentMembersInjector, basePresenterProvider);
      this.prepayDataHubConfirmationFragmentMembersInjector =
          PrepayDataHubConfirmationFragment_MembersInjector.create(
              prepayBaseFragmentMembersInjector,
              userPreferencesProvider,
              networkRequestorProvider,
              basePresenterProvider);
    }
  }
}
