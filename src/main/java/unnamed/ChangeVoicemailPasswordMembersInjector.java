/*
 * Fills a ChangeVoicemailPasswordFragment's injected fields. Base class members go through the
 * supertype injector, then presenter gets a value from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ChangeVoicemailPasswordMembersInjector injects the presenter into ChangeVoicemailPasswordFragment.
 */
public final class ChangeVoicemailPasswordMembersInjector implements MembersInjector<ChangeVoicemailPasswordFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<ChangePasswordPresenter> presenterProvider;

    @Override
    public void injectMembers(ChangeVoicemailPasswordFragment instance) {
        // Delegates to injectPresenter, which also runs the supertype injector.
        injectPresenter(instance);
    }

    public ChangeVoicemailPasswordMembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<ChangePasswordPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public void injectPresenter(ChangeVoicemailPasswordFragment instance) {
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
    public static MembersInjector<ChangeVoicemailPasswordFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<ChangePasswordPresenter> presenterProvider) {
        return new ChangeVoicemailPasswordMembersInjector(supertypeInjector, presenterProvider);
    }

}
