/*
 * Implements Dagger's MembersInjector for PrepayAddOnsSeeDetailsFragment. It holds the supertype
 * injector and three providers, and injectFields fills the fragment's presenter, basePresenter and
 * log fields after the PrepayBaseFragment fields have been injected. create is a static factory
 * that takes the same four arguments as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayAddOnsSeeDetailsFragment_MembersInjector implements MembersInjector {
    private final MembersInjector<PrepayBaseFragment> supertypeInjector;
    private final Provider<UserPreferences> presenterProvider;
    private final Provider<BasePresenter> basePresenterProvider;
    private final Provider<LogHandler> logProvider;

    @Override
    public void injectMembers(Object instance) {
        // The untyped interface method receives an Object, so it is cast before field injection;
        // an instance of any other type throws ClassCastException.
        injectFields((PrepayAddOnsSeeDetailsFragment) instance);
    }

    public PrepayAddOnsSeeDetailsFragment_MembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<UserPreferences> presenterProvider, Provider<BasePresenter> basePresenterProvider, Provider<LogHandler> logProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.basePresenterProvider = basePresenterProvider;
        this.logProvider = logProvider;
    }

    public void injectFields(PrepayAddOnsSeeDetailsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        else {
            // Superclass fields are injected first; after that, each provider's get call supplies
            // one of this fragment's fields.
            this.supertypeInjector.injectMembers(instance);
        }
        instance.presenter = this.presenterProvider.get();
        instance.basePresenter = this.basePresenterProvider.get();
        instance.log = this.logProvider.get();
    }

    public static MembersInjector<PrepayAddOnsSeeDetailsFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<UserPreferences> presenterProvider, Provider<BasePresenter> basePresenterProvider, Provider<LogHandler> logProvider) {
        return new PrepayAddOnsSeeDetailsFragment_MembersInjector(supertypeInjector, presenterProvider, basePresenterProvider, logProvider);
    }
}
