/*
 * Dagger members injector for SignalTestGuideFragment: it first runs the BaseFragment3 injector
 * for inherited members, then sets presenter and analyticsUtil from their providers. injectMembers
 * and injectFields do the same work, and create is a static factory over the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignalTestGuideFragmentMembersInjector implements MembersInjector<SignalTestGuideFragment> {

    @Override
    public void injectMembers(SignalTestGuideFragment instance) {
        injectFields(instance);
    }

    private final MembersInjector<BaseFragment3> supertypeInjector;

    private final Provider<WelcomeHomesetupPresenter> presenterProvider;

    private final Provider<AnalyticsReporter> analyticsUtilProvider;

    /**
     * Arguments are stored as given, in the order supertype injector, presenter provider,
     * analytics provider, the same order create takes them.
     */
    public SignalTestGuideFragmentMembersInjector(MembersInjector<BaseFragment3> paramMembersInjector,
            Provider<WelcomeHomesetupPresenter> paramProvider1,
            Provider<AnalyticsReporter> paramProvider2) {
        this.supertypeInjector = paramMembersInjector;
        this.presenterProvider = paramProvider1;
        this.analyticsUtilProvider = paramProvider2;
    }

    /**
     * A null fragment throws NullPointerException before any injection; otherwise each call takes
     * one get() from each provider, so whether fragments share objects depends on how those
     * providers are scoped.
     */
    public void injectFields(SignalTestGuideFragment instance) {
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        this.supertypeInjector.injectMembers(instance);
        instance.presenter = this.presenterProvider.get();
        instance.analyticsUtil = this.analyticsUtilProvider.get();
    }

    public static MembersInjector<SignalTestGuideFragment> create(MembersInjector<BaseFragment3> paramMembersInjector, Provider<WelcomeHomesetupPresenter> paramProvider1, Provider<AnalyticsReporter> paramProvider2) {
        return new SignalTestGuideFragmentMembersInjector(paramMembersInjector, paramProvider1, paramProvider2);
    }
}
