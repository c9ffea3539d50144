package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.loyalty.models.useRewards.EmptyUseRewardsTab;
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Flagged variant of the empty use-rewards tab: the same page, with the tab's top notification
 * shown above it when the tab asks for one. Its create method is the members injector of the
 * empty use-rewards page (presenter and analytics reporter).
 */
public class FilterModel2 extends EmptyUseRewardsFragmentFactory {

    public static FilterModel2 newInstance(EmptyUseRewardsTab tab) {
        return withTab(new FilterModel2(), tab);
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        if (tab.isShowTopNotification() && tab.getBusinessError3() != null) {
            showTopNotification(tab.getBusinessError3());
        }
    }

    public static MembersInjector<EmptyUseRewardsFragmentFactory> create(
            final MembersInjector<BaseFragment> supertypeInjector,
            final Provider<UseRewardsPresenter> presenterProvider,
            final Provider<AnalyticsReporter> analyticsReporterProvider) {
        return new MembersInjector<EmptyUseRewardsFragmentFactory>() {
            @Override
            public void injectMembers(EmptyUseRewardsFragmentFactory instance) {
                if (instance == null) {
                    throw new NullPointerException("Cannot inject members into a null reference");
                }
                supertypeInjector.injectMembers(instance);
                instance.presenter = presenterProvider.get();
                instance.analyticsReporter = analyticsReporterProvider.get();
            }
        };
    }
}
