/*
 * Injects the turn-off-autopay fragment's members for Dagger. inject runs the PrepayBaseFragment
 * injector first, then assigns manageAutopayPresenter from the provider. create and the public
 * constructor both take those two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayManageAutopayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

    public final class TurnOffAutopayFragmentInjector implements MembersInjector {
        private final Provider<PrepayManageAutopayPresenter> basePresenterProvider;
        private final MembersInjector<PrepayBaseFragment> supertypeInjector;
        public static MembersInjector<TurnOffAutopayFragment> create(MembersInjector<PrepayBaseFragment> membersInjector, Provider<PrepayManageAutopayPresenter> provider) {
        return new TurnOffAutopayFragmentInjector(membersInjector, provider);
    }

        @Override
        public void injectMembers(Object instance) {
        // Any instance that is not a TurnOffAutopayFragment makes this cast throw
        // ClassCastException.
        inject((TurnOffAutopayFragment) instance);
    }

        public void inject(TurnOffAutopayFragment turnOffAutopayFragment) {
        // A null fragment is rejected with NullPointerException before either injector step runs.
        if (turnOffAutopayFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class injection runs before the presenter is set, so both are ready when
        // injection returns.
        this.supertypeInjector.injectMembers(turnOffAutopayFragment);
        turnOffAutopayFragment.manageAutopayPresenter = this.basePresenterProvider.get();
    }

        public TurnOffAutopayFragmentInjector(MembersInjector<PrepayBaseFragment> membersInjector, Provider<PrepayManageAutopayPresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.basePresenterProvider = provider;
    }
    }
