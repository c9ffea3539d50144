/*
 * Fills a ConfirmSetupBspFragment's injected fields. Base class members go through the supertype
 * injector, then presenter gets a value from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.AssignAccountManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Description: ConfirmSetupBspMembersInjector is member injector.
 */
public final class ConfirmSetupBspMembersInjector implements MembersInjector<ConfirmSetupBspFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<AssignAccountManagerPresenter> presenterProvider;

    @Override
    public void injectMembers(ConfirmSetupBspFragment instance) {
        // Delegates to injectPresenter, which also runs the supertype injector.
        injectPresenter(instance);
    }

    public ConfirmSetupBspMembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<AssignAccountManagerPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public void injectPresenter(ConfirmSetupBspFragment instance) {
        // A null target fails at once with a NullPointerException, before any injection.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        // Base class members are injected first; presenter then gets a value from the provider on
        // every injection.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static factory with the same result as calling the constructor.
     */
    public static MembersInjector<ConfirmSetupBspFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<AssignAccountManagerPresenter> presenterProvider) {
        return new ConfirmSetupBspMembersInjector(supertypeInjector, presenterProvider);
    }

}
