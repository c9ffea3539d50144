/*
 * Dagger members injector for the fragment. It first runs the PrepayBaseFragment injector, then
 * sets the fragment's presenter field from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayChooseBalancePaymentFragment_MembersInjector implements MembersInjector<PrepayChooseBalancePaymentFragment> {
    private final MembersInjector<PrepayBaseFragment> supertypeInjector;
    private final Provider<BasePresenter> presenterProvider;

    @Override
    public void injectMembers(PrepayChooseBalancePaymentFragment prepayChooseBalancePaymentFragment) {
        injectFields(prepayChooseBalancePaymentFragment);
    }

    /**
     * Both collaborators are kept for every later injection.
     */
    public PrepayChooseBalancePaymentFragment_MembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public void injectFields(PrepayChooseBalancePaymentFragment instance) {
        // Fails fast on a null target before any injection is attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class members are injected before the subclass field, so the superclass is ready
        // when presenter is set.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    /**
     * Factory method that builds the injector from the supertype injector and the presenter
     * provider.
     */
    public static MembersInjector<PrepayChooseBalancePaymentFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<BasePresenter> presenter) {
        return new PrepayChooseBalancePaymentFragment_MembersInjector(supertypeInjector, presenter);
    }
}
