/*
 * Fills the injected fields of AdditionalDetailsFragment. It first runs the BaseFragment injector,
 * then assigns presenter from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalDetailsFragment_MembersInjector implements MembersInjector<AdditionalDetailsFragment> {
    public AdditionalDetailsFragment_MembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<BasePresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.presenterProvider = provider;
    }

    @Override
    public void injectMembers(AdditionalDetailsFragment additionalDetailsFragment) {
        injectFields(additionalDetailsFragment);
    }

    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<BasePresenter> presenterProvider;

    public void injectFields(AdditionalDetailsFragment additionalDetailsFragment) {
        // Rejects a null fragment with a NullPointerException before touching any injector.
        if (additionalDetailsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(additionalDetailsFragment);
            // The provider is called on each injection, so every fragment instance receives
            // whatever instance it supplies.
            additionalDetailsFragment.presenter = this.presenterProvider.get();
        }
    }

    public static MembersInjector<AdditionalDetailsFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<BasePresenter> provider) {
        return new AdditionalDetailsFragment_MembersInjector(membersInjector, provider);
    }
}
