/*
 * Fills the injected fields of EnterVerificationCodeFragment. It first lets the base-fragment
 * injector handle inherited members, then assigns the preferences and presenter from their
 * providers. create is a factory that wraps the three collaborators in a new injector.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterVerificationCodeFragmentInjector implements MembersInjector {

    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<AppPreferences> sharedPreferencesUtilProvider;
    private final Provider<LaunchApplicationPresenter> presenterProvider;


    /**
     * The raw interface takes Object, so passing anything other than this fragment fails with
     * ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectFields((EnterVerificationCodeFragment) instance);
    }

    public EnterVerificationCodeFragmentInjector(MembersInjector<BaseFragment> supertypeInjector,
                                                 Provider<AppPreferences> sharedPreferencesUtilProvider,
                                                 Provider<LaunchApplicationPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * A null instance throws NullPointerException. Otherwise the supertype injector runs first so
     * base fields are set before these, and each call takes whatever the providers return at that
     * moment.
     */
    public void injectFields(EnterVerificationCodeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            supertypeInjector.injectMembers(instance);
            instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
            instance.presenter = presenterProvider.get();

        }
    }

    public static MembersInjector<EnterVerificationCodeFragment> create(MembersInjector<BaseFragment> supertypeInjector,
                                                                        Provider<AppPreferences> sharedPreferencesUtilProvider,
                                                                        Provider<LaunchApplicationPresenter> presenterProvider) {
        return new EnterVerificationCodeFragmentInjector(supertypeInjector,
                sharedPreferencesUtilProvider,
                presenterProvider
        );
    }

}
