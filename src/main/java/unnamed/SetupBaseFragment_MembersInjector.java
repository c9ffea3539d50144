/*
 * Fills the injectable fields of a SetupBaseFragment. The BaseFragment injector runs first, then
 * each provider supplies one field. create is the factory entry that wires the injector and the
 * four providers together.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SetupBaseFragment: the setup presenter its actions go through, the
 * sticky bus, the disposable disposed before a restart and the home presenter. The setup screens'
 * own injectors take it as their supertype injector.
 */
public final class SetupBaseFragment_MembersInjector implements MembersInjector<SetupBaseFragment> {
  /**
   * Injector for the BaseFragment fields, run before this class's own fields.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SetupBasePresenter> presenterProvider;
  private final Provider<EventBus2> stickyEventBusProvider;
  private final Provider<Disposable> disposableProvider;
  private final Provider<HomePresenter> homePresenterProvider;

  public SetupBaseFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SetupBasePresenter> presenterProvider, Provider<EventBus2> stickyEventBusProvider,
      Provider<Disposable> disposableProvider, Provider<HomePresenter> homePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.disposableProvider = disposableProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  @Override
  public void injectMembers(SetupBaseFragment instance) {
    // A null target fails at once with a NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled first, so the BaseFragment members are set before the setup
    // ones.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked at injection time; whether it hands back a new object or a shared one
    // depends on its binding.
    instance.presenter = presenterProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
    instance.disposable = disposableProvider.get();
    instance.homePresenter = homePresenterProvider.get();
  }

  /**
   * A static factory that does the same as the constructor and returns the result as a plain
   * MembersInjector.
   */
  public static MembersInjector<SetupBaseFragment> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<SetupBasePresenter> presenterProvider, Provider<EventBus2> stickyEventBusProvider,
      Provider<Disposable> disposableProvider, Provider<HomePresenter> homePresenterProvider) {
    return new SetupBaseFragment_MembersInjector(supertypeInjector, presenterProvider,
        stickyEventBusProvider, disposableProvider, homePresenterProvider);
  }
}
