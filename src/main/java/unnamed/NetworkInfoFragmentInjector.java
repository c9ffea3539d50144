/*
 * Dagger members injector for NetworkInfoFragment: it runs the BaseFragment3 injector and then
 * sets the package-private presenter field from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkInfoFragmentInjector implements MembersInjector<NetworkInfoFragment>
{
    private final MembersInjector<BaseFragment3> supertypeInjector;
    private final Provider<WelcomeHomesetupPresenter> presenterProvider;

    /**
     * Only stores the base injector and the presenter provider; no presenter is fetched until
     * injection runs.
     */
    public NetworkInfoFragmentInjector(MembersInjector<BaseFragment3> membersInjector, Provider<WelcomeHomesetupPresenter> provider)
    {
        supertypeInjector = membersInjector;
        presenterProvider = provider;
    }

    /**
     * Static factory taking the same two arguments, in the same order, as the constructor.
     */
    public static MembersInjector<NetworkInfoFragment> create(MembersInjector<BaseFragment3> membersInjector, Provider<WelcomeHomesetupPresenter> provider)
    {
        return new NetworkInfoFragmentInjector(membersInjector, provider);
    }

    public void injectMembers(NetworkInfoFragment networkinfofragment)
    {
        injectFields(networkinfofragment);
    }

    public void injectFields(NetworkInfoFragment networkinfofragment)
    {
        // A null fragment raises NullPointerException before any injection happens.
        if(networkinfofragment == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            // Base-class members are injected first, then each call takes the presenter from the
            // provider.
            supertypeInjector.injectMembers(networkinfofragment);
            networkinfofragment.presenter = presenterProvider.get();
            return;
        }
    }
}
