/*
 * Sets the injected fields of a SupportMessageAdapter: injectMembers first runs the supertype
 * injector for the AtomicDelegateAdapter fields, then stores a presenter from the provider, and
 * create builds an injector from those two parts.
 */
package unnamed;

import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportMessageAdapterMembersInjector implements
        MembersInjector<SupportMessageAdapter> {
    private final MembersInjector<AtomicDelegateAdapter> supertypeInjector;
    private final Provider<SupportSearchPresenter> mSupportSearchPresenterProvider;

    public SupportMessageAdapterMembersInjector(
            MembersInjector<AtomicDelegateAdapter> supertypeInjector,
            Provider<SupportSearchPresenter> mSupportSearchPresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mSupportSearchPresenterProvider = mSupportSearchPresenterProvider;
    }

    @Override
    public void injectMembers(SupportMessageAdapter instance) {
        if (instance == null) {
            // Null is rejected before either injector is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each call asks the provider again; whether that yields a shared or a new presenter
        // depends on how the provider is bound.
        instance.mSupportSearchPresenter = mSupportSearchPresenterProvider.get();
    }

    public static MembersInjector<SupportMessageAdapter> create(
            MembersInjector<AtomicDelegateAdapter> supertypeInjector,
            Provider<SupportSearchPresenter> mSupportSearchPresenterProvider) {
        return new SupportMessageAdapterMembersInjector(supertypeInjector,
                mSupportSearchPresenterProvider);
    }
}
