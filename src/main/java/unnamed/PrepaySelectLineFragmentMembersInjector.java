/*
 * Dagger members injector for PrepaySelectLineFragment. It runs the PrepayBaseFragment injector
 * first, then sets the fragment's prepayPresenter, basePresenter and log fields from their
 * providers. The fragment reads basePresenter when it builds its list adapter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaySelectLineFragmentMembersInjector implements MembersInjector<PrepaySelectLineFragment> {
    private final MembersInjector<PrepayBaseFragment> supertypeInjector;
    private final Provider<UserPreferences> prepayPresenterProvider;
    private final Provider<BasePresenter> basePresenterProvider;
    private final Provider<LogHandler> logProvider;


    public PrepaySelectLineFragmentMembersInjector(
            MembersInjector<PrepayBaseFragment> supertypeInjector,
            Provider<UserPreferences> prepayPresenterProvider,
            Provider<BasePresenter> basePresenterProvider,
            Provider<LogHandler> logProvider) {
        this.supertypeInjector = supertypeInjector;
        this.prepayPresenterProvider = prepayPresenterProvider;
        this.basePresenterProvider = basePresenterProvider;
        this.logProvider = logProvider;
    }

    @Override
    public void injectMembers(PrepaySelectLineFragment instance) {
        // A null instance throws NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The superclass fields are injected first, so PrepayBaseFragment state exists before
            // the subclass fields are set.
            supertypeInjector.injectMembers(instance);
            // Each field is filled from its own provider; the fields are package-visible on the
            // fragment, which is what lets this class assign them directly.
            instance.prepayPresenter = prepayPresenterProvider.get();
            instance.basePresenter = basePresenterProvider.get();
            instance.log = logProvider.get();
        }
    }

    /**
     * Static factory that takes the same four dependencies as the constructor.
     */
    public static MembersInjector<PrepaySelectLineFragment> create(
            MembersInjector<PrepayBaseFragment> supertypeInjector,
            Provider<UserPreferences> prepayPresenterProvider,
            Provider<BasePresenter> basePresenterProvider,
            Provider<LogHandler> logProvider) {
        return new PrepaySelectLineFragmentMembersInjector(
                supertypeInjector,prepayPresenterProvider,basePresenterProvider,logProvider);
    }
}
