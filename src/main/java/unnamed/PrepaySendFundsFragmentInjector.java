/*
 * Injects the send-funds fragment's members for Dagger. inject first runs the PrepayBaseFragment
 * injector, then assigns the fragment's package-visible presenter from the provider. create and
 * the public constructor both build the injector from those two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

    public final class PrepaySendFundsFragmentInjector implements MembersInjector {

        private final Provider<BasePresenter> presenterProvider;
        private final MembersInjector<PrepayBaseFragment> supertypeInjector;
        public static MembersInjector<PrepaySendFundsFragment> create(MembersInjector<PrepayBaseFragment> membersInjector, Provider<BasePresenter> provider) {
        return new PrepaySendFundsFragmentInjector(membersInjector, provider);
    }

        @Override
        public void injectMembers(Object instance) {
        // Any object that is not a PrepaySendFundsFragment makes this cast throw
        // ClassCastException.
        inject((PrepaySendFundsFragment) instance);
    }

        public void inject(PrepaySendFundsFragment prepaySendFundsFragment) {
        if (prepaySendFundsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are filled before the subclass field, so the fragment is fully set up
        // only after both steps.
        this.supertypeInjector.injectMembers(prepaySendFundsFragment);
        prepaySendFundsFragment.presenter = this.presenterProvider.get();
    }

        public PrepaySendFundsFragmentInjector(MembersInjector<PrepayBaseFragment> membersInjector, Provider<BasePresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.presenterProvider = provider;
    }
    }
