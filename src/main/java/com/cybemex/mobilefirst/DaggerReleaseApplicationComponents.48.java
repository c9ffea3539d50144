package com.cybemex.mobilefirst;

import android.content.SharedPreferences;
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.setup.presenters.RemoveMultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.RepositorySubcomponent;
import unnamed.NetworkRequestor2;
import unnamed.AppPreferences;
import unnamed.PinFragment;
import unnamed.PinFragmentMembersInjector;
import unnamed.SubcomponentDependency;
import unnamed.DeviceLandingConverter;
import unnamed.DeviceLandingConverterMembersInjector;
import unnamed.DevicePaymentPlanConverter;
import unnamed.DevicePaymentPlanConverterMembersInjector;
import unnamed.AddOnsActionListener;
import unnamed.FeaturePresenter;
import unnamed.EventBusProvider;
import unnamed.FeatureActionHandler;
import unnamed.ToolbarHolder;
import unnamed.SetupFlowHolder;
import unnamed.SetupBaseInjectorFactory;
import unnamed.WelcomeScreenFragment;
import unnamed.WelcomeScreenFragmentMembersInjector;
import unnamed.ListItemAdapter;
import unnamed.ListItemAdapterMembersInjector;
import unnamed.IntlExplorePlanInjectorFactory;
import unnamed.IntlExplorePlanMembersFactory;
import unnamed.DeviceItemViewHolder;
import unnamed.DeviceItemViewHolderMembersInjector;
import unnamed.DeviceLandingViewHolder;
import unnamed.DeviceLandingViewHolderMembersInjector;
import unnamed.AddOnsFragmentHelper;
import unnamed.AddOnsFragmentHelperMembersInjector;
import unnamed.VZSelectLandingFragment;
import unnamed.VZSelectLandingFragmentMembersInjector;
import unnamed.CloudDetailsFragmentHelper;
import unnamed.CloudDetailsFragmentHelperMembersInjector;
import unnamed.CallFilterEventFactory;
import unnamed.RemoveUserMembersFactory;
import unnamed.NickNameViewFactory;
import unnamed.NickNameViewMembersFactory;
import unnamed.ServiceLandingFactory;
import unnamed.ServiceLandingFactoryMembersInjector;
import unnamed.RemoveMultiUserFragment;
import unnamed.RemoveMultiUserFragmentMembersInjector;
import unnamed.SetupBaseFragment;
import unnamed.SetupBaseMembersInjectorFactory;
import unnamed.SetupFragmentFactory;
import unnamed.SetupFragmentFactoryMembersInjector;
import unnamed.ErrorDialogFragment3;
import unnamed.ErrorDialogFragment3MembersInjector;
import unnamed.TMPCoverageSummaryFragment_MembersInjector;
import unnamed.ReplaceFragmentEventFactory;
import unnamed.ReplaceFragmentEventFactoryMembersInjector;
import unnamed.WelcomeScreenFragmentFactory;
import unnamed.WelcomeScreenFragmentFactoryMembersInjector;
import unnamed.CreateAccountPinFragment;
import unnamed.CreateAccountPinFragmentMembersInjector;
import unnamed.CategoryFragmentFactory;
import unnamed.CategoryFragmentFactoryMembersInjector;
import unnamed.AddOnPdpFragmentFactory;
import unnamed.AddOnPdpFragmentFactoryMembersInjector;
import unnamed.AddOnTabFragment;
import unnamed.AddOnTabFragmentMembersInjector;
import unnamed.AddonsLandingFragment;
import unnamed.AddonsLandingFragmentMembersInjector;
import unnamed.ProductsInConflictFragment;
import unnamed.ProductsInConflictFragmentMembersInjector;
import unnamed.FeatureConfirmationFragment;
import unnamed.FeatureConfirmationFragmentMembersInjector;
import unnamed.AddOnReviewFragmentFactory;
import unnamed.AddOnReviewFragmentFactoryMembersInjector;
import unnamed.SetupDeviceFragmentFactory;
import unnamed.SetupDeviceFragmentFactoryMembersInjector;
import unnamed.SetupAccountInjectorFactory;
import unnamed.SetupAccountMembersFactory;
import unnamed.ProductSetupFragmentFactory;
import unnamed.ProductSetupFragmentFactoryMembersInjector;
import unnamed.OrderSummaryInjectorFactory;
import unnamed.OrderSummaryMembersFactory;
import unnamed.ActivationFragmentFactory;
import unnamed.ActivationFragmentFactoryMembersInjector;
import unnamed.ActivationInjectorFactory;
import unnamed.ActivationInjectorFactoryMembersInjector;
import unnamed.SuspendInjectorFactory;
import unnamed.SuspendInjectorFactoryMembersInjector;
import unnamed.ResumeInjectorFactory;
import unnamed.ResumeInjectorFactoryMembersInjector;
import unnamed.DeviceLandingDetailsFragment;
import unnamed.DeviceLandingDetailsFragmentMembersInjector;
import unnamed.DeviceLandingFragmentMembersFactory;
import unnamed.DeviceLandingFragmentMembersFactoryInjector;
import unnamed.MFErrorFragment;
import unnamed.MFErrorFragment_MembersInjector;
import unnamed.PresenterFragment;
import unnamed.PresenterFragmentMembersInjector;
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
import unnamed.SetupListFragment;
import unnamed.PlanStartDateFragment;
import unnamed.PlanStartDateFragmentMembersInjector;
import unnamed.SuspendFragmentMembersFactory;
import unnamed.SuspendFragmentMembersFactoryInjector;
import unnamed.ResumeFragmentFactory;
import unnamed.ResumeFragmentFactoryMembersInjector;
import unnamed.ProfileFragmentMembersFactory;
import unnamed.ProfileFragmentMembersFactoryInjector;
import unnamed.EnterVerificationCodeFragment;
import unnamed.EnterVerificationCodeFragmentInjector;
import unnamed.StoreDetailsFragment;
import unnamed.StoreDetailsFragmentMembersInjector;
import unnamed.ViewOrderProcessDetailFragmentMembersInjector;
import unnamed.ViewOrdersFragment;
import unnamed.ViewOrdersFragmentMembersInjector;
import unnamed.RewardsInjectorFactory;
import unnamed.RewardsMembersInjectorFactory;
import unnamed.EventBus2;

/**
 * Implements ApplicationComponent by holding one Provider or MembersInjector per bound type as a
 * field. Two fields share the value type EventBus2 (eventBus2Provider and otherEventBus2Provider).
 * Swapping one for the other where it is passed still compiles, so keep each injector paired with
 * the provider it gets now.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;
  private Provider<SetupBasePresenter> setupBasePresenterProvider;
  /**
   * Read only by the MFErrorFragment injector in the code shown here.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider2;
  private Provider<AppPreferences> appPreferencesProvider;
  /**
   * Passed only to the ServiceLandingFactory and AddOnTabFragment injectors. Every other EventBus2
   * consumer below gets eventBus2Provider instead.
   */
  private Provider<EventBus2> otherEventBus2Provider;
  private Provider<LogHandler> logHandlerProvider;
  private Provider<NetworkRequestor2> networkRequestorProvider;
  private Provider<EventBus2> eventBus2Provider;
  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
  private Provider<EventBusProvider> eventBusProviderProvider;
  private Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
  private Provider<AccountLandingPresenter> accountLandingPresenterProvider;
  /**
   * This field, setupBaseFragmentMembersInjector and nickNameViewFactoryMembersInjector have
   * same-named fields in RepositorySubcomponentImpl. Inside that class the unqualified names
   * resolve to its own fields, so its code neither reads nor writes these three.
   */
  private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;
  private Provider<Disposable> disposableProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
  private Provider<DateProvider> dateProviderProvider;
  private MembersInjector<NickNameViewFactory> nickNameViewFactoryMembersInjector;
  private MembersInjector<ActivationFragmentFactory> activationFragmentFactoryMembersInjector;
  private MembersInjector<ProductSetupFragmentFactory> productSetupFragmentFactoryMembersInjector;
  private MembersInjector<MFErrorFragment> mfErrorFragmentMembersInjector;
  private MembersInjector<SetupListFragment> setupListFragmentMembersInjector;
  private MembersInjector<ErrorDialogFragment3> errorDialogFragment3MembersInjector;
  private MembersInjector<DeviceLandingDetailsFragment> deviceLandingDetailsFragmentMembersInjector;
  private MembersInjector<DeviceLandingFragmentMembersFactory>
      deviceLandingFragmentMembersFactoryInjector;
  private MembersInjector<ReplaceFragmentEventFactory> replaceFragmentEventFactoryMembersInjector;
  private MembersInjector<ProfileFragmentMembersFactory> profileFragmentMembersFactoryInjector;
  private MembersInjector<SuspendFragmentMembersFactory> suspendFragmentMembersFactoryInjector;
  private MembersInjector<ResumeFragmentFactory> resumeFragmentFactoryMembersInjector;
  private Provider<NewPlanStartDatePresenter> newPlanStartDatePresenterProvider;
  private Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;
  private MembersInjector<DeviceLandingViewHolder> deviceLandingViewHolderMembersInjector;
  private MembersInjector<SetupBaseInjectorFactory> setupBaseInjectorFactoryMembersInjector;
  private Provider<SetupBaseInjectorFactory> setupBaseInjectorFactoryProvider;
  private MembersInjector<StoreDetailsFragment> storeDetailsFragmentMembersInjector;
  private MembersInjector<SetupBaseMembersInjectorFactory> setupBaseMembersInjectorFactoryInjector;
  private MembersInjector<ViewOrderDetailsPresenter> viewOrderDetailsPresenterMembersInjector;
  private Provider<ViewOrderDetailsPresenter> viewOrderDetailsPresenterProvider;
  private MembersInjector<ViewOrderProcessDetailFragment>
      viewOrderProcessDetailFragmentMembersInjector;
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
  private MembersInjector<EnterVerificationCodeFragment>
      enterVerificationCodeFragmentMembersInjector;
  private MembersInjector<CreateAccountPinFragment> createAccountPinFragmentMembersInjector;
  private MembersInjector<ServiceInjectorFactory2> serviceInjectorFactory2MembersInjector;
  private MembersInjector<PinFragment> pinFragmentMembersInjector;
  private MembersInjector<PlanSummaryFragment> planSummaryFragmentMembersInjector;
  private MembersInjector<IntlCountryDetailsFragment> intlCountryDetailsFragmentMembersInjector;
  private Provider<IntlExplorePlanPresenter> intlExplorePlanPresenterProvider;
  private MembersInjector<IntlRadioSelectionFragment> intlRadioSelectionFragmentMembersInjector;
  private MembersInjector<AddOnsFragmentHelper> addOnsFragmentHelperMembersInjector;
  private Provider<ToolbarHolder> toolbarHolderProvider;
  private MembersInjector<WelcomeScreenFragmentFactory> welcomeScreenFragmentFactoryMembersInjector;
  private MembersInjector<SetupFragmentFactory> setupFragmentFactoryMembersInjector;
  private MembersInjector<WelcomeScreenFragment> welcomeScreenFragmentMembersInjector;
  private MembersInjector<ServiceLandingFactory> serviceLandingFactoryMembersInjector;
  private Provider<FeatureActionHandler> featureActionHandlerProvider;
  private MembersInjector<SetupDeviceFragmentFactory> setupDeviceFragmentFactoryMembersInjector;
  private Provider<SetupFlowHolder> setupFlowHolderProvider;
  private MembersInjector<SetupAccountInjectorFactory> setupAccountInjectorFactoryMembersInjector;
  private Provider<AddOnsActionListener> addOnsActionListenerProvider;
  private MembersInjector<CategoryFragmentFactory> categoryFragmentFactoryMembersInjector;
  private MembersInjector<AddOnTabFragment> addOnTabFragmentMembersInjector;
  private MembersInjector<ProductsInConflictFragment> productsInConflictFragmentMembersInjector;
  private MembersInjector<AddOnReviewFragmentFactory> addOnReviewFragmentFactoryMembersInjector;
  private Provider<FeaturePresenter> featurePresenterProvider;
  private MembersInjector<FeatureConfirmationFragment> featureConfirmationFragmentMembersInjector;
  private MembersInjector<PlanStartDateFragment> planStartDateFragmentMembersInjector;
  private MembersInjector<AddOnPdpFragmentFactory> addOnPdpFragmentFactoryMembersInjector;
  private MembersInjector<AddonsLandingFragment> addonsLandingFragmentMembersInjector;
  private MembersInjector<ResumeInjectorFactory> resumeInjectorFactoryMembersInjector;
  private MembersInjector<SuspendInjectorFactory> suspendInjectorFactoryMembersInjector;
  private MembersInjector<CloudDetailsFragmentHelper> cloudDetailsFragmentHelperMembersInjector;
  private Provider<ViewOrdersPresenter> viewOrdersPresenterProvider;
  private MembersInjector<ViewOrdersFragment> viewOrdersFragmentMembersInjector;
  private MembersInjector<DeviceItemViewHolder> deviceItemViewHolderMembersInjector;
  private MembersInjector<IntlDeviceSelectionFragment> intlDeviceSelectionFragmentMembersInjector;
  private MembersInjector<IntlExplorePlanInjectorFactory>
      intlExplorePlanInjectorFactoryMembersInjector;
  private MembersInjector<ExplorePlanSliderFragment> explorePlanSliderFragmentMembersInjector;
  private Provider<IntlCountryListPresenter> intlCountryListPresenterProvider;
  private MembersInjector<IntlCountryListFragment> intlCountryListFragmentMembersInjector;
  private MembersInjector<DestinationSelectionFragment> destinationSelectionFragmentMembersInjector;
  private MembersInjector<IntlPlanCountrySelectionFragment>
      intlPlanCountrySelectionFragmentMembersInjector;
  private MembersInjector<PickOfferLearnMoreFragment> pickOfferLearnMoreFragmentMembersInjector;
  private MembersInjector<IntlPickPlanFragment> intlPickPlanFragmentMembersInjector;
  private MembersInjector<PlanSliderFragment> planSliderFragmentMembersInjector;
  private MembersInjector<ListItemAdapter> listItemAdapterMembersInjector;
  private Provider<AlertMessagesPresenter> alertMessagesPresenterProvider;
  private MembersInjector<RewardsInjectorFactory> rewardsInjectorFactoryMembersInjector;
  private MembersInjector<VZSelectLandingFragment> vzSelectLandingFragmentMembersInjector;
  private MembersInjector<New5GHomeNumberFragment> new5GHomeNumberFragmentMembersInjector;
  private MembersInjector<DeviceLandingFragment> deviceLandingFragmentMembersInjector;
  private MembersInjector<CallFilterEventFactory> callFilterEventFactoryMembersInjector;
  private Provider<AddOnsCategoryPresenter> addOnsCategoryPresenterProvider;
  private MembersInjector<PresenterFragment> presenterFragmentMembersInjector;

  /**
   * A non-static inner class, so it can read the component's providers and assign the component's
   * injector fields directly. Each instance is tied to exactly one enclosing component. Three of
   * its fields shadow outer fields of the same name; see the outer declarations.
   */
  final class RepositorySubcomponentImpl implements RepositorySubcomponent {
    private MembersInjector<SetupBasePresenter> setupBasePresenterInjector;
    private Provider<SubcomponentDependency> subcomponentDependencyProvider;
    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;
    private MembersInjector<NickNameViewFactory> nickNameViewFactoryMembersInjector;

    // Builds the members injectors from the subcomponent's base injectors and the outer providers.
    private void initializeMembersInjectors() {
      // Every provider and injector passed below is read at the moment of the call. Java passes
      // the field's current reference, so each argument must already be assigned before its
      // statement runs, and reassigning a source field later does not reach an injector already
      // built from it. This assignment writes the subcomponent's own
      // nickNameViewFactoryMembersInjector, not the outer one.
      nickNameViewFactoryMembersInjector =
          NickNameViewMembersFactory.create(MembersInjectors.noOp(), deviceLandingPresenterProvider);
      // Providers are stored, not invoked. Presenters and other values are obtained when an object
      // is injected, not while this method runs, so a provider only needs to be assigned before
      // this point. setupBaseFragmentMembersInjector here is the subcomponent's field. Passing it
      // as the supertype injector makes SetupBaseFragment's members injected along with this
      // type's own.
      activationFragmentFactoryMembersInjector =
          ActivationFragmentFactoryMembersInjector.create(
              setupBaseFragmentMembersInjector,
              appPreferencesProvider,
              homePresenterProvider,
              networkRequestorProvider);
      // MembersInjectors.noOp() as the supertype injector injects no members. Only the providers
      // listed after it are applied. If this type's superclass gains injected members, this is the
      // argument that would have to change.
      productSetupFragmentFactoryMembersInjector =
          ProductSetupFragmentFactoryMembersInjector.create(
              MembersInjectors.noOp(),
              appPreferencesProvider,
              setupBasePresenterProvider,
              homePresenterProvider,
              disposableProvider);
      mfErrorFragmentMembersInjector =
          MFErrorFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              setupBasePresenterProvider,
              disposableProvider,
              sharedPreferencesProvider2);
      // A delegating injector adds no members of its own. SetupListFragment receives exactly what
      // the subcomponent's SetupBaseFragment injector injects. The same holds for the delegations
      // at 401, 411, 471 and 473.
      setupListFragmentMembersInjector =
          MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      errorDialogFragment3MembersInjector =
          ErrorDialogFragment3MembersInjector.create(
              MembersInjectors.noOp(), suspendDevicePresentersProvider);
      deviceLandingDetailsFragmentMembersInjector =
          DeviceLandingDetailsFragmentMembersInjector.create(
              MembersInjectors.noOp(), deviceLandingPresenterProvider);
      deviceLandingFragmentMembersFactoryInjector =
          DeviceLandingFragmentMembersFactoryInjector.create(
              MembersInjectors.noOp(), deviceLandingPresenterProvider);
      replaceFragmentEventFactoryMembersInjector =
          ReplaceFragmentEventFactoryMembersInjector.create(
              MembersInjectors.noOp(), deviceLandingPresenterProvider);
      profileFragmentMembersFactoryInjector =
          ProfileFragmentMembersFactoryInjector.create(
              setupBaseFragmentMembersInjector, eventBus2Provider);
      suspendFragmentMembersFactoryInjector =
          SuspendFragmentMembersFactoryInjector.create(
              setupBaseFragmentMembersInjector, eventBus2Provider);
      resumeFragmentFactoryMembersInjector =
          ResumeFragmentFactoryMembersInjector.create(
              setupBaseFragmentMembersInjector, appPreferencesProvider, eventBus2Provider);
      addOnsFragmentHelperMembersInjector =
          AddOnsFragmentHelperMembersInjector.create(
              MembersInjectors.noOp(), suspendDevicePresentersProvider);
      welcomeScreenFragmentFactoryMembersInjector =
          WelcomeScreenFragmentFactoryMembersInjector.create(
              MembersInjectors.noOp(), toolbarHolderProvider);
      setupFragmentFactoryMembersInjector =
          SetupFragmentFactoryMembersInjector.create(
              MembersInjectors.noOp(), appPreferencesProvider, eventBus2Provider);
      welcomeScreenFragmentMembersInjector =
          WelcomeScreenFragmentMembersInjector.create(MembersInjectors.noOp(), toolbarHolderProvider);
      // Uses otherEventBus2Provider rather than eventBus2Provider; both have type EventBus2.
      serviceLandingFactoryMembersInjector =
          ServiceLandingFactoryMembersInjector.create(
              MembersInjectors.noOp(), otherEventBus2Provider);
      setupDeviceFragmentFactoryMembersInjector =
          SetupDeviceFragmentFactoryMembersInjector.create(
              MembersInjectors.noOp(), featureActionHandlerProvider);
      setupAccountInjectorFactoryMembersInjector =
          SetupAccountMembersFactory.create(
              MembersInjectors.noOp(), setupFlowHolderProvider, networkRequestorProvider);
      categoryFragmentFactoryMembersInjector =
          CategoryFragmentFactoryMembersInjector.create(
              MembersInjectors.noOp(),
              networkRequestorProvider,
              addOnsActionListenerProvider,
              eventBus2Provider);
      // Also receives otherEventBus2Provider, like the ServiceLandingFactory injector above.
      addOnTabFragmentMembersInjector =
          AddOnTabFragmentMembersInjector.create(
              MembersInjectors.noOp(), addOnsActionListenerProvider, otherEventBus2Provider);
      productsInConflictFragmentMembersInjector =
          ProductsInConflictFragmentMembersInjector.create(
              MembersInjectors.noOp(), basePresenterProvider);
      addOnReviewFragmentFactoryMembersInjector =
          AddOnReviewFragmentFactoryMembersInjector.create(
              MembersInjectors.noOp(), networkRequestorProvider, addOnsActionListenerProvider);
      featureConfirmationFragmentMembersInjector =
          FeatureConfirmationFragmentMembersInjector.create(
              MembersInjectors.noOp(), featurePresenterProvider, networkRequestorProvider);
      planStartDateFragmentMembersInjector =
          PlanStartDateFragmentMembersInjector.create(
              setupBaseFragmentMembersInjector, dateProviderProvider);
      addOnPdpFragmentFactoryMembersInjector =
          AddOnPdpFragmentFactoryMembersInjector.create(
              MembersInjectors.noOp(), networkRequestorProvider, addOnsActionListenerProvider);
      addonsLandingFragmentMembersInjector =
          AddonsLandingFragmentMembersInjector.create(
              MembersInjectors.noOp(), deviceLandingPresenterProvider, eventBus2Provider);
      resumeInjectorFactoryMembersInjector =
          ResumeInjectorFactoryMembersInjector.create(
              MembersInjectors.noOp(), suspendDevicePresentersProvider);
      suspendInjectorFactoryMembersInjector =
          SuspendInjectorFactoryMembersInjector.create(
              MembersInjectors.noOp(), suspendDevicePresentersProvider);
      cloudDetailsFragmentHelperMembersInjector =
          CloudDetailsFragmentHelperMembersInjector.create(
              MembersInjectors.noOp(), networkRequestorProvider, basePresenterProvider);
      viewOrdersFragmentMembersInjector =
          ViewOrdersFragmentMembersInjector.create(
              MembersInjectors.noOp(), eventBus2Provider, viewOrdersPresenterProvider);
      deviceItemViewHolderMembersInjector =
          DeviceItemViewHolderMembersInjector.create(
              MembersInjectors.noOp(), networkRequestorProvider);
      deviceLandingViewHolderMembersInjector =
          DeviceLandingViewHolderMembersInjector.create(
              MembersInjectors.noOp(), deviceLandingPresenterProvider, networkRequestorProvider);
      // Reuses the subcomponent's setupBasePresenterInjector unchanged. The
      // ViewOrderDetailsPresenter and RemoveMultiUserPresenter injectors at 403 and 415 are the
      // same reuse.
      setupBaseInjectorFactoryMembersInjector =
          MembersInjectors.delegatingTo(setupBasePresenterInjector);
      // Gets the Provider for SetupBaseInjectorFactory, not the MembersInjector assigned just
      // above. Only the provider reaches StoreDetailsFragment.
      storeDetailsFragmentMembersInjector =
          StoreDetailsFragmentMembersInjector.create(
              setupBaseFragmentMembersInjector, setupBaseInjectorFactoryProvider);
      // Must stay ahead of 405 and 408, which both read this field. Before this line the field
      // still holds null, and that null is what those calls would capture.
      setupBaseMembersInjectorFactoryInjector =
          MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      viewOrderDetailsPresenterMembersInjector =
          MembersInjectors.delegatingTo(setupBasePresenterInjector);
      // Supertype injection goes through setupBaseMembersInjectorFactoryInjector, which resolves
      // to the SetupBaseFragment injector, followed by ViewOrderDetailsPresenter from its
      // provider.
      viewOrderProcessDetailFragmentMembersInjector =
          ViewOrderProcessDetailFragmentMembersInjector.create(
              setupBaseMembersInjectorFactoryInjector, viewOrderDetailsPresenterProvider);
      tmpCoverageSummaryFragmentMembersInjector =
          TMPCoverageSummaryFragment_MembersInjector.create(
              setupBaseMembersInjectorFactoryInjector, setupBasePresenterProvider);
      // Start of a chain whose order is fixed. SetupBaseFragment injector, then radioSelection
      // here, then intlLineSelection at 413, then the RemoveMultiUserFragment injector at 417.
      // Each step reads the field assigned by the step before it.
      radioSelectionFragmentMembersInjector =
          MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      intlLineSelectionFragmentMembersInjector =
          MembersInjectors.delegatingTo(radioSelectionFragmentMembersInjector);
      removeMultiUserPresenterMembersInjector =
          MembersInjectors.delegatingTo(setupBasePresenterInjector);
      // The supertype injector resolves through intlLineSelection and radioSelection to the
      // SetupBaseFragment injector. RemoveMultiUserPresenter then comes from its provider.
      removeMultiUserFragmentMembersInjector =
          RemoveMultiUserFragmentMembersInjector.create(
              intlLineSelectionFragmentMembersInjector, removeMultiUserPresenterProvider);
      // Takes no supertype injector. Only appPreferencesProvider is applied, and the same is true
      // of the DevicePaymentPlanConverter injector at 428.
      deviceLandingConverterMembersInjector =
          DeviceLandingConverterMembersInjector.create(appPreferencesProvider);
      activationInjectorFactoryMembersInjector =
          ActivationInjectorFactoryMembersInjector.create(
              MembersInjectors.noOp(),
              deviceLandingPresenterProvider,
              eventBus2Provider,
              appPreferencesProvider);
      devicePaymentPlanConverterMembersInjector =
          DevicePaymentPlanConverterMembersInjector.create(appPreferencesProvider);
      // eventBusProviderProvider supplies EventBusProvider, a different type from EventBus2. This
      // is the only injector here that uses it.
      orderSummaryInjectorFactoryMembersInjector =
          OrderSummaryMembersFactory.create(
              MembersInjectors.noOp(),
              launchApplicationPresenterProvider,
              eventBusProviderProvider,
              logHandlerProvider,
              appPreferencesProvider);
      // Reads launchApplicationPresenterProvider, which is shared with the
      // OrderSummaryInjectorFactory injector above.
      enterVerificationCodeFragmentMembersInjector =
          EnterVerificationCodeFragmentInjector.create(
              MembersInjectors.noOp(), appPreferencesProvider, launchApplicationPresenterProvider);
      // CreateAccountPinFragment and PinFragment (445) both draw on
      // accountLandingPresenterProvider.
      createAccountPinFragmentMembersInjector =
          CreateAccountPinFragmentMembersInjector.create(
              MembersInjectors.noOp(), accountLandingPresenterProvider);
      serviceInjectorFactory2MembersInjector =
          ServiceMembersFactory.create(MembersInjectors.noOp(), basePresenterProvider);
      pinFragmentMembersInjector = PinFragmentMembersInjector.create(
          MembersInjectors.noOp(), accountLandingPresenterProvider);
      planSummaryFragmentMembersInjector =
          PlanSummaryFragment_MembersInjector.create(
              MembersInjectors.noOp(), newPlanStartDatePresenterProvider);
      intlCountryDetailsFragmentMembersInjector =
          IntlCountryDetailsFragmentMembersInjector.create(
              setupBaseFragmentMembersInjector, basePresenterProvider);
      // Must precede 457, which delegates to this field.
      intlRadioSelectionFragmentMembersInjector =
          IntlRadioSelectionFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              intlExplorePlanPresenterProvider);
      // IntlDeviceSelectionFragment gets exactly what IntlRadioSelectionFragment gets. That is
      // only intlExplorePlanPresenterProvider, because that injector's supertype injector is noOp.
      intlDeviceSelectionFragmentMembersInjector =
          MembersInjectors.delegatingTo(intlRadioSelectionFragmentMembersInjector);
      intlExplorePlanInjectorFactoryMembersInjector =
          IntlExplorePlanMembersFactory.create(
              MembersInjectors.noOp(), intlExplorePlanPresenterProvider);
      explorePlanSliderFragmentMembersInjector =
          ExplorePlanSliderFragmentInjector.create(
              MembersInjectors.noOp(), newPlanStartDatePresenterProvider);
      // Supertype injector is noOp, so IntlCountryListFragment receives only the presenter.
      // Compare 468, which adds SetupBaseFragment injection for the same presenter provider.
      intlCountryListFragmentMembersInjector =
          IntlCountryListFragment_MembersInjector.create(
              MembersInjectors.noOp(), intlCountryListPresenterProvider);
      // DestinationSelectionFragment is built with IntlCountryListMembersInjector. It receives
      // SetupBaseFragment members plus intlCountryListPresenterProvider.
      destinationSelectionFragmentMembersInjector =
          IntlCountryListMembersInjector.create(
              setupBaseFragmentMembersInjector, intlCountryListPresenterProvider);
      intlPlanCountrySelectionFragmentMembersInjector =
          MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      pickOfferLearnMoreFragmentMembersInjector =
          MembersInjectors.delegatingTo(setupBaseFragmentMembersInjector);
      // Receives both eventBus2Provider and newPlanStartDatePresenterProvider. That presenter
      // provider is also used at 447, 462 and 480.
      intlPickPlanFragmentMembersInjector =
          IntlPickPlanFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              eventBus2Provider,
              newPlanStartDatePresenterProvider);
      // Unlike the ExplorePlanSliderFragment injector at 462, this one also injects
      // SetupBaseFragment members through the subcomponent's injector.
      planSliderFragmentMembersInjector =
          PlanSliderFragmentInjector.create(
              setupBaseFragmentMembersInjector, newPlanStartDatePresenterProvider);
      // ListItemAdapter draws on the same intlExplorePlanPresenterProvider as the Intl radio,
      // device and explore-plan injectors.
      listItemAdapterMembersInjector =
          ListItemAdapterMembersInjector.create(
              MembersInjectors.noOp(), intlExplorePlanPresenterProvider);
      rewardsInjectorFactoryMembersInjector =
          RewardsMembersInjectorFactory.create(
              MembersInjectors.noOp(),
              eventBus2Provider,
              alertMessagesPresenterProvider);
      // From here to 500, each injector takes only deviceLandingPresenterProvider, with a noOp
      // supertype injector.
      vzSelectLandingFragmentMembersInjector =
          VZSelectLandingFragmentMembersInjector.create(
              MembersInjectors.noOp(), deviceLandingPresenterProvider);
      new5GHomeNumberFragmentMembersInjector =
          DeviceLandingMembersInjector2.create(
              MembersInjectors.noOp(), deviceLandingPresenterProvider);
      deviceLandingFragmentMembersInjector =
          DeviceLandingFragmentInjector3.create(
              MembersInjectors.noOp(), deviceLandingPresenterProvider);
      callFilterEventFactoryMembersInjector =
          RemoveUserMembersFactory.create(
              MembersInjectors.noOp(), deviceLandingPresenterProvider);
      // Last assignment in the method. It depends only on providers and the subcomponent's
      // SetupBaseFragment injector, so it has no ordering tie to the lines above.
      presenterFragmentMembersInjector =
          PresenterFragmentMembersInjector.create(
              setupBaseFragmentMembersInjector, addOnsCategoryPresenterProvider);
    }
  }
}
