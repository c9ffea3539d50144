/*
 * Fills a DeviceControlFragment's injected fields. Base class members go through the supertype
 * injector, then presenter gets a value from its provider. Because the target type is the abstract
 * class, an instance of any of its subclasses can be passed in.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.DeviceControlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceControlMembersInjector implements MembersInjector<DeviceControlFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<DeviceControlPresenter> presenterProvider;

    @Override
    public void injectMembers(DeviceControlFragment instance) {
        // Delegates to injectPresenter, which also runs the supertype injector.
        injectPresenter(instance);
    }

    public DeviceControlMembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<DeviceControlPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public void injectPresenter(DeviceControlFragment instance) {
        // A null target fails at once with a NullPointerException, before any injection.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        // Base class members are injected first; presenter then gets a value from the provider on
        // every injection.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static factory with the same result as calling the constructor.
     */
    public static MembersInjector<DeviceControlFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<DeviceControlPresenter> presenterProvider) {
        return new DeviceControlMembersInjector(supertypeInjector, presenterProvider);
    }

}
