/*
 * Dagger members injector that fills the two presenter fields of AlertMessagesFragment2.
 * injectAlertMessagesFragment first runs the BaseFragment injector so inherited fields are set,
 * then assigns presenter and basePresenter from their providers. create builds an injector from
 * those three collaborators.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertMessagesFragmentMembersInjector2 implements MembersInjector {

    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<AlertMessagesPresenter> presenterProvider;
    private final Provider<BasePresenter> basePresenterProvider;

    public AlertMessagesFragmentMembersInjector2(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<AlertMessagesPresenter> presenterProvider,
            Provider<BasePresenter> basePresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.basePresenterProvider = basePresenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // The raw interface takes Object, so any instance that is not an AlertMessagesFragment2
        // fails here with ClassCastException.
        injectAlertMessagesFragment((AlertMessagesFragment2) instance);
    }

    public void injectAlertMessagesFragment(AlertMessagesFragment2 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before this class's own fields.
        supertypeInjector.injectMembers(instance);
        // The providers are asked again on each injection, so which instances arrive depends on
        // how they are scoped.
        instance.presenter = presenterProvider.get();
        instance.basePresenter = basePresenterProvider.get();
    }

    public static MembersInjector<AlertMessagesFragment2> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<AlertMessagesPresenter> presenterProvider,
            Provider<BasePresenter> basePresenterProvider) {
        return new AlertMessagesFragmentMembersInjector2(supertypeInjector, presenterProvider, basePresenterProvider);
    }
}
