/*
 * A Dagger member injector for MiniGuidePagerAdapter2. injectMembers first runs the injector for
 * the PagerAdapter supertype, then sets the adapter's imageLoaderProvider field to a value fetched
 * from the provider at each injection. create is the factory that builds the injector from those
 * two dependencies.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniGuidePagerAdapter_MembersInjector
  implements MembersInjector
{
  private final MembersInjector<PagerAdapter> supertypeInjector;
  private final Provider<NetworkRequestor2> imageLoaderProvider;
  
  @Override
  public void injectMembers(Object paramObject)
  {
    injectFields((MiniGuidePagerAdapter2)paramObject);
  }
  
  public MiniGuidePagerAdapter_MembersInjector(MembersInjector<PagerAdapter> paramMembersInjector, Provider<NetworkRequestor2> paramProvider)
  {
    supertypeInjector = paramMembersInjector;
    imageLoaderProvider = paramProvider;
  }
  
  public void injectFields(MiniGuidePagerAdapter2 paramMiniGuidePagerAdapter2)
  {
    // A null target fails here with a message, before any field is touched.
    if (paramMiniGuidePagerAdapter2 == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own field, following the usual order of
    // fields from parent to child.
    supertypeInjector.injectMembers(paramMiniGuidePagerAdapter2);
    paramMiniGuidePagerAdapter2.imageLoaderProvider = imageLoaderProvider.get();
  }
  
  public static MembersInjector<MiniGuidePagerAdapter2> create(MembersInjector<PagerAdapter> paramMembersInjector, Provider<NetworkRequestor2> paramProvider)
  {
    return new MiniGuidePagerAdapter_MembersInjector(paramMembersInjector, paramProvider);
  }
}
