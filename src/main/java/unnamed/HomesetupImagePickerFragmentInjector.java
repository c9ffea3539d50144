/*
 * Dagger members injector that fills the package-private presenter and cacheRepository fields of
 * HomesetupImagePickerFragment. injectMembers delegates to injectFields, which rejects a null
 * target, runs the BaseFragment3 injector first and then takes one value from each provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomesetupImagePickerFragmentInjector implements MembersInjector<HomesetupImagePickerFragment>
{
    private final MembersInjector<BaseFragment3> supertypeInjector;
    private final Provider<WelcomeHomesetupPresenter> presenterProvider;
    private final Provider<CacheRepository> cacheRepositoryProvider;

    /**
     * Holds the base-class injector and the two providers; nothing is fetched until injection
     * runs.
     */
    public HomesetupImagePickerFragmentInjector(MembersInjector<BaseFragment3> membersInjector, Provider<WelcomeHomesetupPresenter> provider, Provider<CacheRepository> provider1)
    {
        supertypeInjector = membersInjector;
        presenterProvider = provider;
        cacheRepositoryProvider = provider1;
    }

    /**
     * Static factory taking its arguments in the constructor's order: supertype injector,
     * presenter provider, cache repository provider.
     */
    public static MembersInjector<HomesetupImagePickerFragment> create(MembersInjector<BaseFragment3> membersInjector, Provider<WelcomeHomesetupPresenter> provider, Provider<CacheRepository> provider1)
    {
        return new HomesetupImagePickerFragmentInjector(membersInjector, provider, provider1);
    }

    public void injectMembers(HomesetupImagePickerFragment homesetupimagepickerfragment)
    {
        injectFields(homesetupimagepickerfragment);
    }

    public void injectFields(HomesetupImagePickerFragment homesetupimagepickerfragment)
    {
        // A null fragment raises NullPointerException before any provider is touched.
        if(homesetupimagepickerfragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            // Base-class members are injected before this class's own fields.
            supertypeInjector.injectMembers(homesetupimagepickerfragment);
            // Each call takes a fresh get() from the providers, so whether the fragment gets a
            // shared or a new instance depends on how each provider is scoped.
            homesetupimagepickerfragment.presenter = presenterProvider.get();
            homesetupimagepickerfragment.cacheRepository = cacheRepositoryProvider.get();
            return;
        }
    }
}
