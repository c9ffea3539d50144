/*
 * Dagger members injector for the color fragment. injectMembers rejects a null target with
 * NullPointerException. It injects the ShopBaseFragment members through the supertype injector
 * first and then sets the presenter field from the provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductColorFragmentMembersInjector implements MembersInjector<ProductColorFragment> {
    private final MembersInjector<ShopBaseFragment> supertypeInjector;
    private final Provider<ActionExecutionPresenter> presenterProvider;

    public ProductColorFragmentMembersInjector(MembersInjector<ShopBaseFragment> membersInjector, Provider<ActionExecutionPresenter> provider) {
        supertypeInjector = membersInjector;
        presenterProvider = provider;
    }

    public static MembersInjector<ProductColorFragment> create(MembersInjector<ShopBaseFragment> membersInjector, Provider<ActionExecutionPresenter> provider) {
        return (MembersInjector<ProductColorFragment>) new ProductColorFragmentMembersInjector(membersInjector, provider);
    }

    @Override
    public void injectMembers(ProductColorFragment productColorFragment) {
        if (productColorFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(productColorFragment);
        // get is called once for each injection, so each fragment holds whatever instance the
        // provider returns.
        productColorFragment.presenter = presenterProvider.get();
    }
}
