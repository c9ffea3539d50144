/*
 * Declares one injection method per target type, in addition to those inherited from
 * CommonViewsInjector. Callers reach an implementation through InjectorLocator.fromContext, which
 * returns the InjectorProvider's injector.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjector;

public interface ViewInjector extends CommonViewsInjector{
    /**
     * Numbered names such as inject106 keep these methods apart from the overloaded plain inject
     * methods below.
     */
    void inject106(BillFragmentInjector billFragmentInjector);

    void inject105(CartInjector cartInjector);

    void inject104(DeviceInjector deviceListInjector);

    void inject103(ScanCardInjector scanCardInjector);


    void inject101(PayInjector payInjector);

    /**
     * HelperMiniGuideDialogFragment2.onCreate calls this and relies on it to set analyticsUtil and
     * both bus fields before onResume uses them.
     */
    void inject100(HelperMiniGuideDialogFragment2 helperMiniGuideDialogFragment);

    void inject99(AccountLockedFragment accountLockedFragment);

    void inject98(CardListAdapter cardListAdapter);

    void inject97(ProductOptionsAdapter productOptionsAdapter);

    void inject96(GridWallPagerAdapter gridWallPagerAdapter);



    /**
     * The inject overloads are resolved from the argument's compile-time type. For example, a
     * variable typed ChooseSizeFragment2 selects its own overload, while one typed
     * ChooseSizeFragment selects that one.
     */
    void inject(ProductDetailPagerAdapter target);



    void inject(ProductColorFragment productColorFragment);

    void inject(ChooseSizeFragment chooseSizeFragment);



    void inject(ChoosePaymentMethodFragment choosePaymentMethodFragment);





    void inject(PromoDetailsIntroFragment promoDetailsIntroFragment);

    void inject(PromotionsFragment promotionsFragment);

    void inject(SeePlanDetailsFragment SeePlanDetailsFragment);

    void inject(GridwallAccountLockedFragment accountLockedFragment);

    void inject(ShopLandingFragment shopLandingFragment);

    void inject(PromotionImageFragment promotionImageFragment);

    void inject(LandingPromotionFragment landingPromotionFragment);


    void inject(NumberInjector numberInjector);

    void inject(ChooseSizeFragment2 chooseSizeFragment);

    void inject(PromoCodeFragment promoCodeFragment);

    void inject(ChangeZipFragmentPRS changeZipFragment);

    void inject(PriceBreakdownFragmentPRS priceBreakdownFragment);

    void inject(PriceBreakdownFragment priceBreakdownFragment);

    void inject(AddPromoFragmentPRS addPromoFragmentPRS);

    void inject(CartDetailsFragment cartDetailsFragment);


    void inject(HomeInjector homeInjector);


    void inject(ChooseBalancePaymentFragment2 chooseBalancePaymentFragment);

    void inject(GridWallFragment gridWallFragment);

    void inject(ModuleFragment moduleFragment);


    void inject(ExpressDialogHelper expressDialogHelper);




    void inject(PlanDetailsFragment2 planDetailFragment);

    void inject(PlanFeaturesFragment planFeaturesFragment);



    void inject(ExplorePlansFragment2 explorePlanFragmentPreloadService2);

    void inject(PortInAccountEntryFragment portInAccountEntryFragment);

    void inject(PortInContactInfoFragment portInContactInfoFragment);

    void inject(PortInPromptFragment portInPromptFragment);

    void inject(ReviewCartFragment reviewCartFragment);

    void inject(ShippingAddressFragment shippingAddressFragment);



}
