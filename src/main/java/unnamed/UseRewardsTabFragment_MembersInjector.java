/*
 * Dagger members injector for UseRewardsTabFragment: it injects the superclass's members through
 * the supertype injector, then assigns presenter and analyticsUtil from their providers. create
 * builds it from those three dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseRewardsTabFragment_MembersInjector
        implements MembersInjector {
    private final MembersInjector<BaseEntertainmentFragment> supertypeInjector;
    private final Provider<UseRewardsPresenter> presenterProvider;
    private final Provider<AnalyticsReporter> analyticsUtilProvider;

    /**
     * A null instance throws before any injection; the superclass's members are always filled
     * before this class's fields.
     */
    public void injectFields(UseRewardsTabFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
            instance.analyticsUtil = this.analyticsUtilProvider.get();
        }
    }

    /**
     * Untyped entry point that casts and delegates, so an argument that is not a
     * UseRewardsTabFragment fails with ClassCastException.
     */
    @Override public void injectMembers(Object instance) {
        injectFields((UseRewardsTabFragment) instance);
    }

    public UseRewardsTabFragment_MembersInjector(
            MembersInjector<BaseEntertainmentFragment> supertypeInjector,
            Provider<UseRewardsPresenter> presenterProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    public static MembersInjector<UseRewardsTabFragment> create(
            MembersInjector<BaseEntertainmentFragment> supertypeInjector,
            Provider<UseRewardsPresenter> presenterProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider) {
        return new UseRewardsTabFragment_MembersInjector(supertypeInjector, presenterProvider, analyticsUtilProvider);
    }
}
