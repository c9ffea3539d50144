/*
 * Dagger members injector for CodePinTypeRewardFragment. It first runs the injector for the
 * BaseFragment fields, then fills the fragment's basePresenter from a provider. create builds it
 * from the two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodePinFragmentMembersInjector implements MembersInjector {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<BasePresenter> basePresenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // The raw injectMembers casts its argument, so any object that is not a
        // CodePinTypeRewardFragment throws ClassCastException.
        injectBasePresenter((CodePinTypeRewardFragment) instance);
    }

    public CodePinFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<BasePresenter> basePresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.basePresenterProvider = basePresenterProvider;
    }

    public void injectBasePresenter(CodePinTypeRewardFragment instance) {
        if (instance != null) {
            // Supertype fields are injected before the subclass field.
            supertypeInjector.injectMembers(instance);
            // get() is called on every injection; whether that yields a shared presenter depends
            // on how the provider is bound.
            instance.basePresenter = basePresenterProvider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }

    public static MembersInjector<CodePinTypeRewardFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<BasePresenter> basePresenterProvider) {
        return new CodePinFragmentMembersInjector(supertypeInjector, basePresenterProvider);
    }
}
