package com.cybemex.mobilefirst;

import android.app.Application;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.models.PreferencesRepository;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ChooseColorFragmentPresenter;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PortInPresenter;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PrepayAddCreditCardPresenter;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ShopGridWallPresenterPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ViewCartPresenterPRS;
import com.cybemex.mobilefirst.prepay_purchasing.views.MFTabLayoutWithPageIndicators;
import com.cybemex.mobilefirst.setup.presenters.AccountLockOutPresenter;
import com.cybemex.mobilefirst.setup.presenters.ForgotPasswordPhNumFragmentPresenter;
import com.cybemex.mobilefirst.setup.presenters.MultiUserPresenter;
import com.cybemex.mobilefirst.setup.presenters.RedirectToMvmPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.PayBillFragment;
import unnamed.ManagePaymentMethodFragment;
import unnamed.ActivateDeviceInjectorE;
import unnamed.HomeInjectable;
import unnamed.ValidateCvcFragment;
import unnamed.RepositorySubcomponent;
import unnamed.SSOTokenHelper;
import unnamed.AppPreferences;
import unnamed.HelperMiniGuideDialogFragment;
import unnamed.WebBrowserPaymentPresenter;
import unnamed.WebBrowserPresenterFactory;
import unnamed.ManagePaymentFactory;
import unnamed.PayBillFactory;
import unnamed.BillFragmentInjector;
import unnamed.BillPaymentMembersInjector;
import unnamed.CartInjector;
import unnamed.ColorPickerInjector;
import unnamed.DeviceInjector;
import unnamed.CardListInjector;
import unnamed.ScanCardInjector;
import unnamed.TabInjector;
import unnamed.PortInInjector;
import unnamed.CartFactory;
import unnamed.PayInjector;
import unnamed.PayFactory;
import unnamed.PreferenceStore4;
import unnamed.HelperMiniGuideDialogFragment2;
import unnamed.HelperMiniGuideDialogFragmentMembersInjector;
import unnamed.PortInPresenterFactory;
import unnamed.PrepayAddCreditCardPresenterFactory2;
import unnamed.ChoosePaymentPresenter;
import unnamed.PurchaseBasePresenter;
import unnamed.ActionMapPresenter;
import unnamed.ActionPresenter2;
import unnamed.ActionPresenter_Factory;
import unnamed.MFTabLayoutWithPageIndicators_MembersInjector;
import unnamed.CardListAdapter;
import unnamed.ViewAdapterMembersInjector;
import unnamed.ProductOptionsAdapter;
import unnamed.PresenterMembersInjector;
import unnamed.GridWallPagerAdapter;
import unnamed.ShopGridFactoryInjector;
import unnamed.ColorInjector;
import unnamed.ColorFactory;
import unnamed.ProductDetailPagerAdapter;
import unnamed.PriceFactory;
import unnamed.CartViewInjector;
import unnamed.CartViewFactory;
import unnamed.WallInjector;
import unnamed.WallFactory;
import unnamed.ChoosePaymentMethodFragment;
import unnamed.RedirectFactory;
import unnamed.ActionMapFragment;
import unnamed.ForgotPasswordFactory;
import unnamed.PromoDetailsIntroFragment;
import unnamed.PromoDetailsIntroMembersInjector;
import unnamed.ShopBaseFragment;
import unnamed.PromotionImageFragment;
import unnamed.PromotionImageMembersInjector;
import unnamed.LandingPromotionFragment;
import unnamed.LandingPromotionFragmentMembersInjector;
import unnamed.NumberInjector;
import unnamed.NumberFactory;
import unnamed.ChooseSizeFragment2;
import unnamed.AddPromoFragmentPRS;
import unnamed.PriceBreakdownMembersInjector;
import unnamed.HomeInjector;
import unnamed.HomeFactoryInjector;
import unnamed.PortInAccountEntryFragment;
import unnamed.PortInAccountEntryFragment_MembersInjector;
import unnamed.PortInContactInfoFragment;
import unnamed.PortInContactInfoFragment_MembersInjector;
import unnamed.PortInPromptFragment;
import unnamed.PortInPromptFragment_MembersInjector;
import unnamed.UsageInjector2;
import unnamed.DeviceListInjector;
import unnamed.DeviceListFactory;
import unnamed.DeviceListFactory_MembersInjector;
import unnamed.ViewCartFragment;
import unnamed.SupportFactory;
import unnamed.AppPreferencesRepository;
import unnamed.EventBusProvider;
import unnamed.SetupBasePresenterMembersInjector;
import unnamed.LoginFragment;
import unnamed.LoginFragmentMembersInjector;
import unnamed.MultiUserFragment;
import unnamed.MultiUserFragmentInjector;
import unnamed.SetupBaseFragment;
import unnamed.DashboardFactory;
import unnamed.ContactInjector;
import unnamed.ContactFactory2;
import unnamed.ConfirmNumberFragment;
import unnamed.ConfirmNumberFragment_MembersInjector;
import unnamed.HomeInjectorFactory2;
import unnamed.LaunchApplicationFactory;
import unnamed.EventBus2;

/**
 * Holds the providers and injectors that RepositorySubcomponentImpl reads through its outer
 * reference. Whatever these fields hold when the subcomponent's initialize() runs is what its
 * factories receive.
 */
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
  private Provider<BasePresenter> basePresenterProvider;

  private Provider<SetupBasePresenter> setupBasePresenterProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;

  private Provider<EventBus2> eventBusProvider;

  private Provider<Application> applicationProvider;

  private Provider<LogHandler> logHandlerProvider;

  private Provider<RequestCache> requestCacheProvider;

  private Provider<RequestExecutor> requestExecutorProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * Same type as eventBusProvider; only the field name tells the two buses apart, so the type
   * alone never picks the right one.
   */
  private Provider<EventBus2> secondaryEventBusProvider;

  private Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  private Provider<EventBusProvider> eventBusProviderProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<ForgotPasswordPhNumFragmentPresenter>
      forgotPasswordPhNumFragmentPresenterProvider;

  private MembersInjector<ConfirmNumberFragment> confirmNumberFragmentMembersInjector;

  private Provider<AccountLockOutPresenter> accountLockOutPresenterProvider;

  private Provider<SSOTokenHelper> ssoTokenHelperProvider;

  private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;

  private Provider<Disposable> disposableProvider;

  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  private Provider<CurrentBillPresenter> currentBillPresenterProvider;

  private MembersInjector<HomePresenter> homePresenterMembersInjector;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

  private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;

  private Provider<MultiUserPresenter> multiUserPresenterProvider;

  private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;

  private Provider<RedirectToMvmPresenter> redirectToMvmPresenterProvider;

  private MembersInjector<ContactInjector> contactInjectorMembersInjector;

  private Provider<DateProvider> dateProviderProvider;

  private MembersInjector<ScanCardFragment> scanCardFragmentMembersInjector;

  private Provider<ManagePaymentMethodPresenter> managePaymentMethodPresenterProvider;

  private MembersInjector<ActivateDeviceInjectorE> activateDeviceInjectorEMembersInjector;

  private MembersInjector<ManagePaymentMethodFragment> managePaymentMethodFragmentMembersInjector;

  private MembersInjector<PayBillFragment> payBillFragmentMembersInjector;

  private Provider<PayBillPresenter> payBillPresenterProvider;

  private MembersInjector<ValidateCvcFragment> validateCvcFragmentMembersInjector;

  private MembersInjector<HelperMiniGuideDialogFragment> helperMiniGuideDialogFragmentMembersInjector;

  private MembersInjector<HomeInjectable> homeInjectableMembersInjector;

  /** Subcomponent that wires the prepay purchasing presenters and their injection targets. */
  final class RepositorySubcomponentImpl implements RepositorySubcomponent {
    /**
     * This is an inner, non-static class, so initialize() reads the outer component's fields
     * through DaggerReleaseApplicationComponents.this at the time it runs; those outer providers
     * must already be set by then or null is passed. Several fields here share a name with an
     * outer field. Inside this class the bare name means this class's field, and the outer one is
     * reached only through the qualified form, so removing or renaming one of a pair silently
     * changes which binding a bare reference picks up when the types match.
     */
    private MembersInjector<LaunchApplicationPresenter> launchApplicationPresenterMembersInjector;

    private MembersInjector<LoginFragment> loginFragmentMembersInjector;

    private MembersInjector<ConfirmNumberFragment> confirmNumberFragmentMembersInjector;

    /**
     * Different type from the outer accountLockOutPresenterProvider: this is the
     * prepay_purchasing.setup.presenters presenter, and homeInjectorMembersInjector takes this one
     * through its bare name.
     */
    private Provider<com.cybemex.mobilefirst.prepay_purchasing.setup.presenters.AccountLockOutPresenter>
        accountLockOutPresenterProvider;

    private MembersInjector<SetupBasePresenter> setupBasePresenterMembersInjector;

    private MembersInjector<HomePresenter> homePresenterMembersInjector;

    private Provider<ActionPresenter2> actionPresenterProvider;

    private MembersInjector<SetupBaseFragment> setupBaseFragmentMembersInjector;

    private MembersInjector<MultiUserPresenter> multiUserPresenterMembersInjector;

    private MembersInjector<MultiUserFragment> multiUserFragmentMembersInjector;

    private MembersInjector<ContactInjector> contactInjectorMembersInjector;

    private MembersInjector<ScanCardInjector> scanCardInjectorMembersInjector;

    /**
     * The prepay_purchasing presenter, not the billnpayment one held by the outer field of the
     * same name; bare references in initialize() mean this field.
     */
    private Provider<com.cybemex.mobilefirst.prepay_purchasing.billnpayment.presenters.ManagePaymentMethodPresenter>
        managePaymentMethodPresenterProvider;

    private MembersInjector<DeviceInjector> deviceInjectorMembersInjector;

    private MembersInjector<CartInjector> cartInjectorMembersInjector;

    private MembersInjector<BillFragmentInjector> billFragmentInjectorMembersInjector;

    /**
     * The prepay_purchasing presenter; payInjectorMembersInjector and
     * billFragmentInjectorMembersInjector take this field, not the outer billnpayment provider.
     */
    private Provider<com.cybemex.mobilefirst.prepay_purchasing.billnpayment.presenters.PayBillPresenter>
        payBillPresenterProvider;

    private MembersInjector<PayInjector> payInjectorMembersInjector;

    private MembersInjector<HelperMiniGuideDialogFragment2>
        helperMiniGuideDialogFragment2MembersInjector;

    private MembersInjector<PortInInjector> portInInjectorMembersInjector;

    private MembersInjector<ShopBaseFragment> shopBaseFragmentMembersInjector;

    private Provider<ActionMapPresenter> actionMapPresenterProvider;

    private Provider<ShopGridWallPresenterPRS> shopGridWallPresenterProvider;

    private Provider<PreferenceStore4> preferenceStoreProvider;

    private Provider<PurchaseBasePresenter> purchaseBasePresenterProvider;

    private MembersInjector<UsageInjector2> usageInjectorMembersInjector;

    private MembersInjector<ColorInjector> colorInjectorMembersInjector;

    private MembersInjector<CartViewInjector> cartViewInjectorMembersInjector;

    private Provider<PriceBreakdownPresenterPRS> priceBreakdownPresenterProvider;

    private Provider<ChooseColorFragmentPresenter> chooseColorFragmentPresenterProvider;

    private Provider<ViewCartPresenterPRS> viewCartPresenterProvider;

    private Provider<ChoosePaymentPresenter> choosePaymentPresenterProvider;

    private MembersInjector<GridWallPagerAdapter> gridWallPagerAdapterMembersInjector;

    private MembersInjector<WallInjector> wallInjectorMembersInjector;

    private MembersInjector<ProductDetailPagerAdapter> productDetailPagerAdapterMembersInjector;

    private MembersInjector<MFTabLayoutWithPageIndicators>
        mfTabLayoutWithPageIndicatorsMembersInjector;

    private Provider<PrepayAddCreditCardPresenter> prepayAddCreditCardPresenterProvider;

    private MembersInjector<PortInPromptFragment> portInPromptFragmentMembersInjector;

    private Provider<PortInPresenter> portInPresenterProvider;

    private MembersInjector<PortInContactInfoFragment> portInContactInfoFragmentMembersInjector;

    private MembersInjector<PortInAccountEntryFragment> portInAccountEntryFragmentMembersInjector;

    private MembersInjector<ProductOptionsAdapter> productOptionsAdapterMembersInjector;

    private MembersInjector<DeviceListFactory> deviceListFactoryMembersInjector;

    private MembersInjector<ViewCartFragment> viewCartFragmentMembersInjector;

    private MembersInjector<ChooseSizeFragment2> chooseSizeFragmentMembersInjector;

    private MembersInjector<ActionMapFragment> actionMapFragmentMembersInjector;

    private MembersInjector<AddPromoFragmentPRS> addPromoFragmentMembersInjector;

    private MembersInjector<HomeInjector> homeInjectorMembersInjector;

    private MembersInjector<LandingPromotionFragment> landingPromotionFragmentMembersInjector;

    private MembersInjector<PromotionImageFragment> promotionImageFragmentMembersInjector;

    private MembersInjector<PromoDetailsIntroFragment> promoDetailsIntroFragmentMembersInjector;

    private MembersInjector<ChoosePaymentMethodFragment> choosePaymentMethodFragmentMembersInjector;

    private MembersInjector<CardListAdapter> cardListAdapterMembersInjector;

    private Provider<WebBrowserPaymentPresenter> webBrowserPaymentPresenterProvider;

    private MembersInjector<NumberInjector> numberInjectorMembersInjector;

    /**
     * Java hands each factory the value a field holds at the moment of the call, so every provider
     * or injector must be assigned above each line that passes it on. Moving an assignment below
     * its first use passes null, and assigning the field again later does not reach factories
     * already built. Fields this method reads but never assigns, such as
     * shopBaseFragmentMembersInjector, are passed with whatever value they hold on entry.
     */
    private void initialize() {
      // PayBillFactory, ManagePaymentFactory, WebBrowserPresenterFactory and
      // ActionPresenter_Factory take both EventBus2 providers. The arguments are positional and
      // share one type, so swapping eventBusProvider and secondaryEventBusProvider still compiles
      // but puts each bus in the other's slot.
      payBillPresenterProvider =
          PayBillFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.requestExecutorProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.requestCacheProvider);
      // Relies on payBillPresenterProvider being assigned on the line above.
      payInjectorMembersInjector = PayFactory.create(MembersInjectors.noOp(), payBillPresenterProvider);
      // Passing shopBaseFragmentMembersInjector instead of noOp() means its injection is applied
      // as well; noOp() elsewhere adds nothing.
      usageInjectorMembersInjector =
          DeviceListInjector.create(
              shopBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      colorInjectorMembersInjector =
          ColorFactory.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider);
      cartViewInjectorMembersInjector =
          CartViewFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      gridWallPagerAdapterMembersInjector =
          ShopGridFactoryInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              shopGridWallPresenterProvider);
      wallInjectorMembersInjector =
          WallFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      productDetailPagerAdapterMembersInjector =
          PriceFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      mfTabLayoutWithPageIndicatorsMembersInjector =
          MFTabLayoutWithPageIndicators_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      scanCardInjectorMembersInjector =
          TabInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
      // Assigned before billFragmentInjectorMembersInjector, deviceInjectorMembersInjector and
      // cartInjectorMembersInjector, which all share this one provider.
      managePaymentMethodPresenterProvider =
          ManagePaymentFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.requestExecutorProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.requestCacheProvider);
      // Unlike PayBillFactory, this factory takes no secondaryEventBusProvider, so argument lists
      // cannot be copied between presenter factories without checking the count.
      prepayAddCreditCardPresenterProvider =
          PrepayAddCreditCardPresenterFactory2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.requestExecutorProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.requestCacheProvider);
      // Needs payBillPresenterProvider, managePaymentMethodPresenterProvider and
      // prepayAddCreditCardPresenterProvider, all three assigned above; moving this call higher
      // passes null for any not yet set.
      billFragmentInjectorMembersInjector =
          BillPaymentMembersInjector.create(
              shopBaseFragmentMembersInjector,
              payBillPresenterProvider,
              managePaymentMethodPresenterProvider,
              DaggerReleaseApplicationComponents.this.dateProviderProvider,
              prepayAddCreditCardPresenterProvider);
      deviceInjectorMembersInjector =
          CardListInjector.create(MembersInjectors.noOp(), managePaymentMethodPresenterProvider);
      cartInjectorMembersInjector =
          ColorPickerInjector.create(MembersInjectors.noOp(), managePaymentMethodPresenterProvider);
      helperMiniGuideDialogFragment2MembersInjector =
          HelperMiniGuideDialogFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      // preferenceStoreProvider is this class's own field and is not assigned in this method.
      actionPresenterProvider =
          ActionPresenter_Factory.createProvider(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.applicationProvider,
              DaggerReleaseApplicationComponents.this.requestExecutorProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              preferenceStoreProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.requestCacheProvider);
      // Uses actionPresenterProvider, so it must stay below the assignment just above.
      portInInjectorMembersInjector =
          CartFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.preferencesRepositoryProvider,
              actionPresenterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider);
      portInPromptFragmentMembersInjector =
          PortInPromptFragment_MembersInjector.create(
              shopBaseFragmentMembersInjector, chooseColorFragmentPresenterProvider);
      // Must precede both port-in fragment injectors below, which share this provider. Like
      // PrepayAddCreditCardPresenterFactory2, it takes no secondaryEventBusProvider.
      portInPresenterProvider =
          PortInPresenterFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.requestExecutorProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.requestCacheProvider);
      // Depends on portInPresenterProvider from above; the account entry fragment uses the same
      // provider.
      portInContactInfoFragmentMembersInjector =
          PortInContactInfoFragment_MembersInjector.create(
              shopBaseFragmentMembersInjector, portInPresenterProvider);
      portInAccountEntryFragmentMembersInjector =
          PortInAccountEntryFragment_MembersInjector.create(
              shopBaseFragmentMembersInjector, portInPresenterProvider);
      productOptionsAdapterMembersInjector =
          PresenterMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProvider);
      deviceListFactoryMembersInjector =
          DeviceListFactory_MembersInjector.create(
              MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
      viewCartFragmentMembersInjector =
          SupportFactory.create(
              shopBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.basePresenterProvider,
              viewCartPresenterProvider);
      // delegatingTo gives ChooseSizeFragment2 exactly the injection of
      // shopBaseFragmentMembersInjector and nothing of its own.
      chooseSizeFragmentMembersInjector = MembersInjectors.delegatingTo(shopBaseFragmentMembersInjector);
      actionMapFragmentMembersInjector =
          ForgotPasswordFactory.create(shopBaseFragmentMembersInjector, actionMapPresenterProvider);
      addPromoFragmentMembersInjector =
          PriceBreakdownMembersInjector.create(
              shopBaseFragmentMembersInjector, priceBreakdownPresenterProvider);
      homeInjectorMembersInjector =
          HomeFactoryInjector.create(MembersInjectors.noOp(), accountLockOutPresenterProvider);
      landingPromotionFragmentMembersInjector =
          LandingPromotionFragmentMembersInjector.create(
              MembersInjectors.noOp(), purchaseBasePresenterProvider);
      promotionImageFragmentMembersInjector =
          PromotionImageMembersInjector.create(MembersInjectors.noOp(), purchaseBasePresenterProvider);
      promoDetailsIntroFragmentMembersInjector =
          PromoDetailsIntroMembersInjector.create(
              shopBaseFragmentMembersInjector, actionMapPresenterProvider);
      choosePaymentMethodFragmentMembersInjector =
          RedirectFactory.create(
              shopBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.basePresenterProvider);
      cardListAdapterMembersInjector =
          ViewAdapterMembersInjector.create(MembersInjectors.noOp(), choosePaymentPresenterProvider);
      // Must stay above numberInjectorMembersInjector, its only user here.
      webBrowserPaymentPresenterProvider =
          WebBrowserPresenterFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.eventBusProvider,
              DaggerReleaseApplicationComponents.this.requestExecutorProvider,
              DaggerReleaseApplicationComponents.this.deviceInfoProvider,
              DaggerReleaseApplicationComponents.this.analyticsReporterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.requestCacheProvider);
      numberInjectorMembersInjector =
          NumberFactory.create(shopBaseFragmentMembersInjector, webBrowserPaymentPresenterProvider);
      // From here on, each assignment goes to this class's copy; the outer fields of the same
      // names keep whatever the outer component gave them.
      launchApplicationPresenterMembersInjector =
          LaunchApplicationFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider);
      loginFragmentMembersInjector =
          LoginFragmentMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.eventBusProviderProvider,
              DaggerReleaseApplicationComponents.this.logHandlerProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      confirmNumberFragmentMembersInjector =
          ConfirmNumberFragment_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.forgotPasswordPhNumFragmentPresenterProvider);
      // Must come before multiUserPresenterMembersInjector, which delegates to it.
      setupBasePresenterMembersInjector =
          SetupBasePresenterMembersInjector.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.ssoTokenHelperProvider);
      homePresenterMembersInjector =
          HomeInjectorFactory2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.currentBillPresenterProvider);
      // Must come before multiUserFragmentMembersInjector, which is built on top of it.
      setupBaseFragmentMembersInjector =
          DashboardFactory.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.setupBasePresenterProvider,
              DaggerReleaseApplicationComponents.this.secondaryEventBusProvider,
              DaggerReleaseApplicationComponents.this.disposableProvider,
              DaggerReleaseApplicationComponents.this.homePresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      // MultiUserPresenter gets exactly the SetupBasePresenter injection; moving this above the
      // assignment of setupBasePresenterMembersInjector would delegate to null.
      multiUserPresenterMembersInjector = MembersInjectors.delegatingTo(setupBasePresenterMembersInjector);
      // Built on setupBaseFragmentMembersInjector assigned above, plus four outer providers that
      // must already be set.
      multiUserFragmentMembersInjector =
          MultiUserFragmentInjector.create(
              setupBaseFragmentMembersInjector,
              DaggerReleaseApplicationComponents.this.multiUserPresenterProvider,
              DaggerReleaseApplicationComponents.this.launchApplicationPresenterProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesRepositoryProvider,
              DaggerReleaseApplicationComponents.this.appPreferencesProvider);
      contactInjectorMembersInjector =
          ContactFactory2.create(
              MembersInjectors.noOp(),
              DaggerReleaseApplicationComponents.this.redirectToMvmPresenterProvider);
    }
  }
}
