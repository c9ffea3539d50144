/*
 * Injects NewPlanStartDateFragment. After the BaseFragment4 members are filled, it sets the
 * fragment's presenter and animationHandler fields from their own providers. A null fragment
 * causes a NullPointerException. The fragment needs both fields: presenter for handling the chosen
 * date's action, and animationHandler for its layout animation.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.routermanagement.presenter.NewPlanStartDatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPlanStartDateFragmentInjector implements MembersInjector<NewPlanStartDateFragment> {
    private final MembersInjector<BaseFragment4> supertypeInjector;
    private final Provider<NewPlanStartDatePresenter> presenterProvider;
    private final Provider<AnimationHandler> animationHandlerProvider;

    public void injectMembers(NewPlanStartDateFragment member) {
        this.injectFields(member);
    }

    public NewPlanStartDateFragmentInjector(MembersInjector<BaseFragment4> supertypeInjector, Provider<NewPlanStartDatePresenter> presenterProvider, Provider<AnimationHandler> animationHandlerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.animationHandlerProvider = animationHandlerProvider;
    }

    /**
     * Each injection asks both providers once, so the fragment gets whatever instances they return
     * at that moment.
     */
    public void injectFields(NewPlanStartDateFragment instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class members are filled before the two subclass fields are assigned.
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
            instance.animationHandler = this.animationHandlerProvider.get();
        }
    }

    public static MembersInjector<NewPlanStartDateFragment> create(MembersInjector<BaseFragment4> supertypeInjector, Provider<NewPlanStartDatePresenter> presenterProvider, Provider<AnimationHandler> animationHandlerProvider) {
        return new NewPlanStartDateFragmentInjector(supertypeInjector, presenterProvider, animationHandlerProvider);
    }
}
