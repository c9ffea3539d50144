/*
 * Dagger members injector for AddPromoFragmentPRS. injectMembers first runs the ShopBaseFragment
 * injector on the instance, then sets priceBreakdownPresenter from the provider, so the superclass
 * fields are filled before this field. A null instance throws NullPointerException before any
 * injection.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceBreakdownMembersInjector implements MembersInjector<AddPromoFragmentPRS> {
    private final Provider<PriceBreakdownPresenterPRS> priceBreakdownPresenterProvider;
    private final MembersInjector<ShopBaseFragment> supertypeInjector;

    public PriceBreakdownMembersInjector(MembersInjector<ShopBaseFragment> supertypeInjector, Provider<PriceBreakdownPresenterPRS> priceBreakdownPresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.priceBreakdownPresenterProvider = priceBreakdownPresenterProvider;
    }

    @Override
    public void injectMembers(AddPromoFragmentPRS instance) {
        injectPriceBreakdown(instance);
    }

    public static MembersInjector<AddPromoFragmentPRS> create(MembersInjector<ShopBaseFragment> supertypeInjector, Provider<PriceBreakdownPresenterPRS> priceBreakdownPresenterProvider) {
        return new PriceBreakdownMembersInjector(supertypeInjector, priceBreakdownPresenterProvider);
    }

    public void injectPriceBreakdown(AddPromoFragmentPRS instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(instance);
        // get() is called on every injection, so whether instances share one presenter depends on
        // the provider's scope.
        instance.priceBreakdownPresenter = this.priceBreakdownPresenterProvider.get();
    }
}
