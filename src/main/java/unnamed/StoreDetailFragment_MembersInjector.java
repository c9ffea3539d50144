/*
 * Dagger members injector for StoreDetailFragment: injectMembers first runs the BaseFragment
 * injector, then sets the presenter, storeSearchPresenter and analyticsUtil fields from their
 * providers. The static create method wraps the same constructor and takes the supertype injector
 * and the three providers.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDetailFragment_MembersInjector
        implements MembersInjector<StoreDetailFragment> {
    /**
     * Fills the fields declared on BaseFragment, and it runs before the fragment's own fields are
     * set.
     */
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<LocationPresenter> presenterProvider;
    private final Provider<StoreSearchSuggestionsPresenter> storePresenterProvider;
    private final Provider<AnalyticsReporter> analyticsUtilProvider;

    public StoreDetailFragment_MembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<LocationPresenter> presenterProvider,
            Provider<StoreSearchSuggestionsPresenter> storePresenterProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.storePresenterProvider = storePresenterProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    @Override
    public void injectMembers(StoreDetailFragment instance) {
        // A null instance fails at once with a NullPointerException, before any provider is
        // queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each injection asks every provider again, so whether instances are shared depends on how
        // those providers are scoped.
        instance.presenter = presenterProvider.get();
        instance.storeSearchPresenter = storePresenterProvider.get();
        instance.analyticsUtil = analyticsUtilProvider.get();
    }

    public static MembersInjector<StoreDetailFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<LocationPresenter> presenterProvider,
            Provider<StoreSearchSuggestionsPresenter> storePresenterProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider) {
        return new StoreDetailFragment_MembersInjector(
                supertypeInjector, presenterProvider, storePresenterProvider, analyticsUtilProvider);
    }
}
