/*
 * Fills the injected fields of a GridWallFragment3: injectMembers first runs the BaseFragment
 * injector on the instance, then sets its action handler from the provider; create builds the
 * injector from those two collaborators.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for GridWallFragment3: the BaseFragment members first, then the action
 * handler that runs the grid wall's filter action.
 */
public final class GridWallFragment3MembersInjector implements MembersInjector<GridWallFragment3> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<ActionPresenter4> actionHandlerProvider;

    public GridWallFragment3MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
            Provider<ActionPresenter4> actionHandlerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.actionHandlerProvider = actionHandlerProvider;
    }

    @Override
    public void injectMembers(GridWallFragment3 instance) {
        // Injecting into null fails at once with a NullPointerException rather than partway
        // through.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members go in first so they are in place before the subclass field is set.
        supertypeInjector.injectMembers(instance);
        instance.actionHandler = actionHandlerProvider.get();
    }

    public static MembersInjector<GridWallFragment3> create(MembersInjector<BaseFragment> supertypeInjector,
            Provider<ActionPresenter4> actionHandlerProvider) {
        return new GridWallFragment3MembersInjector(supertypeInjector, actionHandlerProvider);
    }
}
