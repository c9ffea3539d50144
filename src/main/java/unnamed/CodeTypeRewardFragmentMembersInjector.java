/*
 * Dagger members injector for CodeTypeRewardFragment. It runs the BaseFragment injector first,
 * then assigns basePresenter from the provider. create builds an instance from those two
 * dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeTypeRewardFragmentMembersInjector implements MembersInjector {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<BasePresenter> basePresenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // Casts its argument, so passing anything other than a CodeTypeRewardFragment throws
        // ClassCastException.
        injectBasePresenter((CodeTypeRewardFragment) instance);
    }

    public CodeTypeRewardFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<BasePresenter> basePresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.basePresenterProvider = basePresenterProvider;
    }

    public void injectBasePresenter(CodeTypeRewardFragment instance) {
        if (instance != null) {
            // Inherited fields are filled before the subclass's own field.
            supertypeInjector.injectMembers(instance);
            // A provider lookup happens on each injection; sharing depends on the provider's
            // binding.
            instance.basePresenter = basePresenterProvider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }

    public static MembersInjector<CodeTypeRewardFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<BasePresenter> basePresenterProvider) {
        return new CodeTypeRewardFragmentMembersInjector(supertypeInjector, basePresenterProvider);
    }
}
