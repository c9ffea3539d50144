package com.cybemex.mobilefirst;

import android.content.SharedPreferences;
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter;
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter_Factory;
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.TabsListItemMoleculeAdapterDelegate;
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.TabsListItemMoleculeAdapterDelegate_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalListTemplateDialog_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalSectionListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalSectionListTemplateDialog_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalStackTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalStackTemplateDialog_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.fragments.AlertDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.AlertDialogFragment_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment_MembersInjector;
import com.cybemex.mobilefirst.commonviews.views.fragments.ExceptionDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ExceptionDialogFragment_MembersInjector;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ChooseColorFragmentPresenter;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.MissingContactInfoPresenter;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ShopGridWallPresenterPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ViewCartPresenterPRS;
import com.cybemex.mobilefirst.setup.presenters.AccountLockOutPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import unnamed.ApplicationComponent;
import unnamed.RepositorySubcomponent;
import unnamed.AnalyticsReporter2;
import unnamed.PresenterFactoryHelper;
import unnamed.PreferenceStore4;
import unnamed.PreferenceStoreFactory2;
import unnamed.ActionRequestPresenter;
import unnamed.ActionRequestPresenterFactory;
import unnamed.ChooseColorFragmentPresenterFactory;
import unnamed.ActionExecutionPresenter;
import unnamed.ActionExecutionPresenterFactory;
import unnamed.MapRequestPresenter;
import unnamed.MapRequestPresenterFactory;
import unnamed.MissingContactInfoPresenterFactory;
import unnamed.PageActionPresenter;
import unnamed.PageActionPresenterFactory;
import unnamed.PhoneNumberSelectionPresenter;
import unnamed.PhoneNumberSelectionPresenterFactory;
import unnamed.TextActionPresenter;
import unnamed.InjectedActionPresenterFactory;
import unnamed.PriceBreakdownPresenterPRSFactory;
import unnamed.ReviewsPresenter;
import unnamed.ReviewsPresenterFactory;
import unnamed.ReviewCartPresenter;
import unnamed.ReviewCartPresenterFactory;
import unnamed.StorePickupPresenter;
import unnamed.StorePickupPresenterFactory;
import unnamed.ChoosePaymentPresenter;
import unnamed.ChoosePaymentPresenterFactory;
import unnamed.ShopGridWallPresenterPRSFactory;
import unnamed.PurchaseBasePresenter;
import unnamed.PurchaseBasePresenterFactory;
import unnamed.ActionMapPresenter;
import unnamed.ActionMapPresenterFactory;
import unnamed.ActionMapRequestPresenter;
import unnamed.ActionMapRequestPresenterFactory;
import unnamed.ViewCartPresenterPRSFactory;
import unnamed.AccountLockOutPresenterFactory;
import unnamed.AccountLockedFragment;
import unnamed.AccountLockedFragment_MembersInjector;
import unnamed.AccountDetailsFragment;
import unnamed.AccountDetailsMembersInjector;
import unnamed.ProductColorFragment;
import unnamed.ProductColorFragmentMembersInjector;
import unnamed.ChooseSizeFragment;
import unnamed.CheckoutFormFragment;
import unnamed.CheckoutFormMembersInjector;
import unnamed.CartItemMembersInjector;
import unnamed.CartItemFragment;
import unnamed.ProductDetailsFragment;
import unnamed.ProductDetailsMembersInjector;
import unnamed.ProductSummaryFragment;
import unnamed.ProductSummaryMembersInjector;
import unnamed.PageActionFragment;
import unnamed.PageActionFragmentMembersInjector;
import unnamed.ShopGridWallFragment;
import unnamed.ShopGridWallMembersInjector;
import unnamed.PromotionsFragment;
import unnamed.PromotionsFragmentMembersInjector;
import unnamed.SeePlanDetailsFragment;
import unnamed.SelectCountryFragment;
import unnamed.ShopBaseFragment;
import unnamed.ShopBaseMembersInjector;
import unnamed.GridwallAccountLockedFragment;
import unnamed.ShopLandingFragment;
import unnamed.ShopLandingMembersInjector;
import unnamed.BillingFragment;
import unnamed.BillingMembersInjector;
import unnamed.PromoCodeFragment;
import unnamed.ChangeZipFragmentPRS;
import unnamed.ChangeZipFragmentPRS_MembersInjector;
import unnamed.PriceBreakdownFragmentPRS;
import unnamed.PriceBreakdownFragmentPRS_MembersInjector;
import unnamed.CartDetailsFragment;
import unnamed.CartDetailsMembersInjector;
import unnamed.ContactInfoFragment;
import unnamed.ContactInfoMembersInjector;
import unnamed.ProductPageFragment;
import unnamed.ProductPageMembersInjector;
import unnamed.ChooseBalancePaymentFragment2;
import unnamed.ChooseBalanceMembersInjector;
import unnamed.GridWallFragment;
import unnamed.GridWallMembersInjector;
import unnamed.ModuleFragment;
import unnamed.ModuleFragmentMembersInjector;
import unnamed.ExpressDialogHelper;
import unnamed.ExpressDialogHelperMembersInjector;
import unnamed.NavigationHelper;
import unnamed.NavigationFragment;
import unnamed.ExpressDialogFragment;
import unnamed.PrepayFragment;
import unnamed.PrepayMembersInjector;
import unnamed.PrepayPlanFragment;
import unnamed.PrepayPlanMembersInjector;
import unnamed.PhoneNumberSelectionFragment;
import unnamed.PhoneNumberSelectionMembersInjector;
import unnamed.SummaryFragment;
import unnamed.ServiceFragment;
import unnamed.ServiceMembersInjector;
import unnamed.ExplorePlansFragment2;
import unnamed.ExplorePlansFragment_MembersInjector;
import unnamed.PrepaidPlansFragment;
import unnamed.ReviewCartFragment;
import unnamed.ReviewCartFragment_MembersInjector;
import unnamed.ShippingAddressFragment;
import unnamed.ShippingAddressFragmentMembersInjector;
import unnamed.ShippingFragment;
import unnamed.ShippingMembersInjector;
import unnamed.AccountLockedFragment2;
import unnamed.EventBus2;

// Dagger-generated application component for the release build.
public final class DaggerReleaseApplicationComponents implements ApplicationComponent {
    /**
     * Providers shared by the application component and read by
     * RepositorySubcomponentImpl.initialize(). They have to be assigned before that method runs,
     * because it copies their current values into the factories it builds.
     */
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<SharedPreferences> secondarySharedPreferencesProvider;
    private Provider<EventBus2> eventBusProvider;
    private Provider<RequestCache> requestCacheProvider;
    private Provider<RequestExecutor> requestExecutorProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CacheRepository> cacheRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    private Provider<EventBus2> secondEventBusProvider;
    private Provider<AccountLockOutPresenter> accountLockOutPresenterProvider;
    private MembersInjector<AccountLockedFragment2> accountLockOutInjector;

    /**
     * Subcomponent holding the injectors for the dialogs and shop fragments. Its fields stay null
     * until initialize() runs. All its injectors share the outer component's providers, reached
     * through DaggerReleaseApplicationComponents.this.
     */
    final class RepositorySubcomponentImpl implements RepositorySubcomponent {
        private MembersInjector<AlertDialogFragment> alertDialogFragmentInjector;
        private MembersInjector<ConfirmationDialogFragment> confirmationDialogFragmentInjector;
        private MembersInjector<ModalListTemplateDialog> modalListTemplateDialogInjector;
        private MembersInjector<ModalStackTemplateDialog> modalStackTemplateDialogInjector;
        private MembersInjector<ExceptionDialogFragment> exceptionDialogFragmentInjector;
        private MembersInjector<ModalSectionListTemplateDialog> modalSectionListTemplateDialogInjector;
        private MembersInjector<TabsListItemMoleculeAdapterDelegate> tabsListItemMoleculeAdapterDelegateMembersInjector;
        private Provider<PageViewPresenter> pageViewPresenterProvider;
        private Provider<ActionRequestPresenter> baseActionRequestPresenterProvider;
        private MembersInjector<ShopBaseFragment> shopBaseFragmentMembersInjector;
        private Provider<ActionExecutionPresenter> actionExecutionPresenterProvider;
        private MembersInjector<ProductColorFragment> productColorFragmentMembersInjector;
        private MembersInjector<ChooseSizeFragment> chooseSizeFragmentMembersInjector;
        private MembersInjector<ContactInfoFragment> contactInfoFragmentMembersInjector;
        private Provider<ActionMapPresenter> actionMapPresenterProvider;
        private MembersInjector<CartItemFragment> cartItemFragmentMembersInjector;
        private Provider<ShopGridWallPresenterPRS> shopGridWallPresenterPRSProvider;
        /**
         * Shares its name with the outer analyticsReporterProvider but holds AnalyticsReporter2.
         * Inside this class an unqualified analyticsReporterProvider means this field, and the
         * outer one must be written as
         * DaggerReleaseApplicationComponents.this.analyticsReporterProvider.
         */
        private Provider<AnalyticsReporter2> analyticsReporterProvider;
        private MembersInjector<GridWallFragment> gridWallFragmentMembersInjector;
        private Provider<MissingContactInfoPresenter> missingContactInfoPresenterProvider;
        private MembersInjector<ProductDetailsFragment> productDetailsFragmentMembersInjector;
        private Provider<PageActionPresenter> pageActionPresenterProvider;
        private MembersInjector<ProductSummaryFragment> productSummaryFragmentMembersInjector;
        private MembersInjector<PageActionFragment> pageActionFragmentMembersInjector;
        private Provider<PhoneNumberSelectionPresenter> phoneNumberSelectionPresenterProvider;
        private MembersInjector<PhoneNumberSelectionFragment> phoneNumberSelectionFragmentMembersInjector;
        private Provider<PriceBreakdownPresenterPRS> priceBreakdownPresenterPRSProvider;
        private MembersInjector<ChangeZipFragmentPRS> changeZipFragmentPRSMembersInjector;
        private MembersInjector<PromoCodeFragment> promoCodeFragmentMembersInjector;
        private MembersInjector<PriceBreakdownFragmentPRS> priceBreakdownFragmentPRSMembersInjector;
        private MembersInjector<NavigationHelper> navigationHelperMembersInjector;
        private MembersInjector<ExpressDialogFragment> expressDialogFragmentMembersInjector;
        private MembersInjector<NavigationFragment> navigationFragmentMembersInjector;
        private Provider<ReviewsPresenter> reviewsPresenterProvider;
        private MembersInjector<PrepayFragment> prepayFragmentMembersInjector;
        private Provider<ChooseColorFragmentPresenter> chooseColorFragmentPresenterProvider;
        private MembersInjector<PrepayPlanFragment> prepayPlanFragmentMembersInjector;
        private MembersInjector<ShopGridWallFragment> shopGridWallFragmentMembersInjector;
        private MembersInjector<ProductPageFragment> productPageFragmentMembersInjector;
        private Provider<ViewCartPresenterPRS> viewCartPresenterPRSProvider;
        private MembersInjector<PromotionsFragment> promotionsFragmentMembersInjector;
        private Provider<StorePickupPresenter> storePickupPresenterProvider;
        private Provider<ChoosePaymentPresenter> choosePaymentPresenterProvider;
        private Provider<ReviewCartPresenter> reviewCartPresenterProvider;
        private MembersInjector<ReviewCartFragment> reviewCartFragmentMembersInjector;
        private MembersInjector<CartDetailsFragment> cartDetailsFragmentMembersInjector;
        private MembersInjector<ShippingAddressFragment> shippingAddressFragmentMembersInjector;
        private MembersInjector<ShippingFragment> shippingFragmentMembersInjector;
        /**
         * Fully qualified because this AccountLockOutPresenter, from
         * prepay_purchasing.setup.presenters, is a different type from the imported
         * setup.presenters one held by the outer accountLockOutPresenterProvider. The two
         * providers are not interchangeable.
         */
        private Provider<com.cybemex.mobilefirst.prepay_purchasing.setup.presenters.AccountLockOutPresenter> accountLockOutPresenterProvider;
        private MembersInjector<AccountLockedFragment> lockOutFragmentInjector;
        private MembersInjector<GridwallAccountLockedFragment> delegatingLockOutInjector;
        private MembersInjector<ModuleFragment> contactFormInjector;
        private Provider<PreferenceStore4> portInPresenterProvider;
        private Provider<PurchaseBasePresenter> addressProvider;
        private MembersInjector<ShopLandingFragment> shopLandingFragmentMembersInjector;
        private Provider<MapRequestPresenter> accountPresenterProvider;
        private MembersInjector<ExpressDialogHelper> accountInjector;
        private MembersInjector<AccountDetailsFragment> accountDetailsInjector;
        private MembersInjector<BillingFragment> billingInjector;
        private Provider<TextActionPresenter> textActionPresenterProvider;
        private MembersInjector<ServiceFragment> serviceInjector;
        private MembersInjector<PrepaidPlansFragment> prepaidPlansInjector;
        private MembersInjector<SeePlanDetailsFragment> seePlanInjector;
        private MembersInjector<SelectCountryFragment> selectCountryInjector;
        private MembersInjector<ExplorePlansFragment2> explorePlansInjector;
        private MembersInjector<SummaryFragment> summaryInjector;
        private Provider<ActionMapRequestPresenter> actionMapRequestPresenterProvider;
        private MembersInjector<CheckoutFormFragment> checkoutFormInjector;
        private MembersInjector<ChooseBalancePaymentFragment2> chooseBalanceInjector;

        /**
         * Wires every provider and injector of this subcomponent in one pass. It reads the outer
         * component's providers when it runs, so those must be assigned before it is called. Any
         * outer provider still null is captured as null by every factory that takes it. Within the
         * method, each field must be assigned before the first line that passes it on.
         */
        private void initialize() {
            // noOp() as the first argument means no superclass members are injected. The injectors
            // that pass shopBaseFragmentMembersInjector in that slot also inject the
            // ShopBaseFragment members.
            this.alertDialogFragmentInjector = AlertDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            this.confirmationDialogFragmentInjector = ConfirmationDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            this.modalListTemplateDialogInjector = ModalListTemplateDialog_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            this.modalStackTemplateDialogInjector = ModalStackTemplateDialog_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            this.exceptionDialogFragmentInjector = ExceptionDialogFragment_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider);
            this.modalSectionListTemplateDialogInjector = ModalSectionListTemplateDialog_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            this.tabsListItemMoleculeAdapterDelegateMembersInjector = TabsListItemMoleculeAdapterDelegate_MembersInjector.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // eventBusProvider and secondEventBusProvider share the type Provider<EventBus2>, so
            // their slots in this and every following presenter factory call are kept apart only
            // by order. This factory also takes cacheRepositoryProvider, which the other presenter
            // factories here do not.
            this.pageViewPresenterProvider = PageViewPresenter_Factory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            this.baseActionRequestPresenterProvider = ActionRequestPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            // Built before the other fragment injectors because most of them take it as their
            // superclass injector or delegate to it. Any of them assigned before this line would
            // capture null.
            this.shopBaseFragmentMembersInjector = ShopBaseMembersInjector.create(MembersInjectors.noOp(), this.baseActionRequestPresenterProvider);
            this.actionExecutionPresenterProvider = ActionExecutionPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            this.productColorFragmentMembersInjector = ProductColorFragmentMembersInjector.create(this.shopBaseFragmentMembersInjector, this.actionExecutionPresenterProvider);
            // delegatingTo receives the field's value at the moment of the call, so its target
            // must already be assigned. The same ordering holds for every delegating injector in
            // this method. ChooseSizeFragment gets just the ShopBaseFragment members.
            this.chooseSizeFragmentMembersInjector = MembersInjectors.delegatingTo(this.shopBaseFragmentMembersInjector);
            this.contactInfoFragmentMembersInjector = ContactInfoMembersInjector.create(this.shopBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            this.actionMapPresenterProvider = ActionMapPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            this.cartItemFragmentMembersInjector = CartItemMembersInjector.create(this.shopBaseFragmentMembersInjector, this.actionMapPresenterProvider);
            this.shopGridWallPresenterPRSProvider = ShopGridWallPresenterPRSFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            // Assigns this subcomponent's own analyticsReporterProvider, an AnalyticsReporter2
            // provider built from the outer BasePresenter and AnalyticsReporter providers. The
            // outer field of the same name must stay qualified with
            // DaggerReleaseApplicationComponents.this. An unqualified reference here would read
            // the inner field, which is still null at this point. Every use of the inner field
            // below relies on this line running first.
            this.analyticsReporterProvider = PresenterFactoryHelper.create(DaggerReleaseApplicationComponents.this.basePresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider);
            // Must stay below the line that assigns the inner AnalyticsReporter2 provider. The
            // field's current value is passed when create is called, so moving this line above it
            // would hand the injector a null.
            this.gridWallFragmentMembersInjector = GridWallMembersInjector.create(this.shopBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.eventBusProvider, this.shopGridWallPresenterPRSProvider, this.analyticsReporterProvider);
            this.missingContactInfoPresenterProvider = MissingContactInfoPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            this.productDetailsFragmentMembersInjector = ProductDetailsMembersInjector.create(this.shopBaseFragmentMembersInjector, this.missingContactInfoPresenterProvider);
            this.pageActionPresenterProvider = PageActionPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            this.productSummaryFragmentMembersInjector = ProductSummaryMembersInjector.create(this.shopBaseFragmentMembersInjector, this.pageActionPresenterProvider);
            this.pageActionFragmentMembersInjector = PageActionFragmentMembersInjector.create(this.shopBaseFragmentMembersInjector, this.pageActionPresenterProvider);
            this.phoneNumberSelectionPresenterProvider = PhoneNumberSelectionPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            this.phoneNumberSelectionFragmentMembersInjector = PhoneNumberSelectionMembersInjector.create(this.shopBaseFragmentMembersInjector, this.phoneNumberSelectionPresenterProvider);
            this.priceBreakdownPresenterPRSProvider = PriceBreakdownPresenterPRSFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            this.changeZipFragmentPRSMembersInjector = ChangeZipFragmentPRS_MembersInjector.create(this.shopBaseFragmentMembersInjector, this.priceBreakdownPresenterPRSProvider);
            // Depends on the changeZipFragmentPRSMembersInjector assignment just above.
            // PromoCodeFragment reuses that injector, including its PriceBreakdownPresenterPRS
            // provider.
            this.promoCodeFragmentMembersInjector = MembersInjectors.delegatingTo(this.changeZipFragmentPRSMembersInjector);
            // Mixes the subcomponent's own providers with the outer cacheRepositoryProvider.
            // pageViewPresenterProvider is passed here, so it must be assigned above this line.
            this.priceBreakdownFragmentPRSMembersInjector = PriceBreakdownFragmentPRS_MembersInjector.create(this.shopBaseFragmentMembersInjector, this.priceBreakdownPresenterPRSProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider, this.pageViewPresenterProvider);
            this.navigationHelperMembersInjector = MembersInjectors.delegatingTo(this.shopBaseFragmentMembersInjector);
            this.expressDialogFragmentMembersInjector = MembersInjectors.delegatingTo(this.shopBaseFragmentMembersInjector);
            // Two-step chain: NavigationFragment uses the ExpressDialogFragment injector, which in
            // turn uses the ShopBase injector. The expressDialogFragmentMembersInjector assignment
            // must stay above this one.
            this.navigationFragmentMembersInjector = MembersInjectors.delegatingTo(this.expressDialogFragmentMembersInjector);
            this.reviewsPresenterProvider = ReviewsPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            this.prepayFragmentMembersInjector = PrepayMembersInjector.create(this.shopBaseFragmentMembersInjector, this.reviewsPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            this.chooseColorFragmentPresenterProvider = ChooseColorFragmentPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            // The two adjacent analytics arguments are different providers: the first is the outer
            // AnalyticsReporter one, the second the inner AnalyticsReporter2 one. Arguments bind
            // by position, so swapping them or dropping the qualifier changes which reporter the
            // fragment receives.
            this.prepayPlanFragmentMembersInjector = PrepayPlanMembersInjector.create(this.shopBaseFragmentMembersInjector, this.actionMapPresenterProvider, this.chooseColorFragmentPresenterProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            this.shopGridWallFragmentMembersInjector = ShopGridWallMembersInjector.create(this.shopBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.eventBusProvider, this.shopGridWallPresenterPRSProvider);
            this.productPageFragmentMembersInjector = ProductPageMembersInjector.create(this.shopBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
            this.viewCartPresenterPRSProvider = ViewCartPresenterPRSFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            this.promotionsFragmentMembersInjector = PromotionsFragmentMembersInjector.create(this.shopBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider, this.viewCartPresenterPRSProvider);
            this.storePickupPresenterProvider = StorePickupPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            this.choosePaymentPresenterProvider = ChoosePaymentPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            this.reviewCartPresenterProvider = ReviewCartPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            // Several of these providers, such as priceBreakdownPresenterPRSProvider and
            // pageActionPresenterProvider, are also passed to other injectors. Each is the same
            // Provider object, so whether the fragments share presenter instances depends on that
            // provider's get().
            this.reviewCartFragmentMembersInjector = ReviewCartFragment_MembersInjector.create(this.shopBaseFragmentMembersInjector, this.priceBreakdownPresenterPRSProvider, this.storePickupPresenterProvider, this.choosePaymentPresenterProvider, this.reviewCartPresenterProvider, this.pageActionPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            // The second argument is secondEventBusProvider, where the other fragment injectors
            // pass eventBusProvider. Both are Provider<EventBus2>, so the compiler will not flag a
            // swap between them.
            this.cartDetailsFragmentMembersInjector = CartDetailsMembersInjector.create(this.shopBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.secondEventBusProvider, this.reviewCartPresenterProvider, this.viewCartPresenterPRSProvider, this.priceBreakdownPresenterPRSProvider, this.chooseColorFragmentPresenterProvider, this.shopGridWallPresenterPRSProvider, DaggerReleaseApplicationComponents.this.basePresenterProvider, this.pageViewPresenterProvider, DaggerReleaseApplicationComponents.this.cacheRepositoryProvider);
            this.shippingAddressFragmentMembersInjector = ShippingAddressFragmentMembersInjector.create(this.shopBaseFragmentMembersInjector, this.reviewCartPresenterProvider);
            this.shippingFragmentMembersInjector = ShippingMembersInjector.create(this.shopBaseFragmentMembersInjector, this.storePickupPresenterProvider);
            this.accountLockOutPresenterProvider = AccountLockOutPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            this.lockOutFragmentInjector = AccountLockedFragment_MembersInjector.create(MembersInjectors.noOp(), this.accountLockOutPresenterProvider);
            // Must follow the lockOutFragmentInjector assignment, since
            // GridwallAccountLockedFragment is injected exactly as AccountLockedFragment is.
            this.delegatingLockOutInjector = MembersInjectors.delegatingTo(this.lockOutFragmentInjector);
            this.contactFormInjector = ModuleFragmentMembersInjector.create(MembersInjectors.noOp(), this.reviewsPresenterProvider, DaggerReleaseApplicationComponents.this.eventBusProvider);
            // The only provider in this method built from SharedPreferences rather than from the
            // request and event providers. It reads the outer secondarySharedPreferencesProvider.
            this.portInPresenterProvider = PreferenceStoreFactory2.create(DaggerReleaseApplicationComponents.this.secondarySharedPreferencesProvider);
            this.addressProvider = PurchaseBasePresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            // Takes noOp() rather than the ShopBase injector, so no ShopBaseFragment members are
            // injected into ShopLandingFragment, unlike most fragments here.
            this.shopLandingFragmentMembersInjector = ShopLandingMembersInjector.create(MembersInjectors.noOp(), this.portInPresenterProvider, this.addressProvider);
            this.accountPresenterProvider = MapRequestPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            // ExpressDialogHelper is injected through the ShopBase injector plus a
            // MapRequestPresenter provider. That provider is the same object given to
            // AccountDetailsFragment on the next line.
            this.accountInjector = ExpressDialogHelperMembersInjector.create(this.shopBaseFragmentMembersInjector, this.accountPresenterProvider);
            this.accountDetailsInjector = AccountDetailsMembersInjector.create(MembersInjectors.noOp(), this.accountPresenterProvider);
            this.billingInjector = BillingMembersInjector.create(MembersInjectors.noOp(), this.addressProvider);
            // Unlike the other presenter factories here, this call passes five providers and
            // leaves out secondEventBusProvider. The list has to follow
            // InjectedActionPresenterFactory.create by position rather than the six-provider
            // pattern used elsewhere.
            this.textActionPresenterProvider = InjectedActionPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            this.serviceInjector = ServiceMembersInjector.create(this.shopBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, this.textActionPresenterProvider);
            this.prepaidPlansInjector = MembersInjectors.delegatingTo(this.shopBaseFragmentMembersInjector);
            this.seePlanInjector = MembersInjectors.delegatingTo(this.shopBaseFragmentMembersInjector);
            this.selectCountryInjector = MembersInjectors.delegatingTo(this.shopBaseFragmentMembersInjector);
            this.explorePlansInjector = ExplorePlansFragment_MembersInjector.create(this.shopBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, this.textActionPresenterProvider);
            this.summaryInjector = MembersInjectors.delegatingTo(this.shopBaseFragmentMembersInjector);
            this.actionMapRequestPresenterProvider = ActionMapRequestPresenterFactory.create(MembersInjectors.noOp(), DaggerReleaseApplicationComponents.this.eventBusProvider, DaggerReleaseApplicationComponents.this.requestExecutorProvider, DaggerReleaseApplicationComponents.this.deviceInfoProvider, DaggerReleaseApplicationComponents.this.analyticsReporterProvider, DaggerReleaseApplicationComponents.this.secondEventBusProvider, DaggerReleaseApplicationComponents.this.requestCacheProvider);
            this.checkoutFormInjector = CheckoutFormMembersInjector.create(this.shopBaseFragmentMembersInjector, this.actionMapRequestPresenterProvider);
            this.chooseBalanceInjector = ChooseBalanceMembersInjector.create(this.shopBaseFragmentMembersInjector, DaggerReleaseApplicationComponents.this.basePresenterProvider);
        }
    }
}
