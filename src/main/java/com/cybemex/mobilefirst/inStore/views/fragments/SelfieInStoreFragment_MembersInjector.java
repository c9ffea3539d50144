/*
 * Fills the injected fields of a SelfieInStoreFragment under Dagger's MembersInjector contract.
 * The BaseFragment injector runs first. The presenter, analytics reporter and event bus are then
 * each taken from their own provider and written straight onto the fragment's fields, so those
 * fields must stay reachable from this package.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.inStore.presenters.SelfieInStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.EventBus2;

public final class SelfieInStoreFragment_MembersInjector implements MembersInjector<SelfieInStoreFragment> {
    private final Provider<AnalyticsReporter> analyticsUtilProvider;
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<SelfieInStorePresenter> mSelfiePresenterProvider;
    private final Provider<EventBus2> stickyEventBusProvider;

    public SelfieInStoreFragment_MembersInjector(MembersInjector<BaseFragment> members, Provider<SelfieInStorePresenter> selfieInStorePresenterProvider, Provider<AnalyticsReporter> analyticsReporterProvider, Provider<EventBus2> eventBus2Provider) {
        this.supertypeInjector = members;
        this.mSelfiePresenterProvider = selfieInStorePresenterProvider;
        this.analyticsUtilProvider = analyticsReporterProvider;
        this.stickyEventBusProvider = eventBus2Provider;
    }

    @Override
    public void injectMembers(SelfieInStoreFragment instance) {
        // Null is rejected before any provider is asked for a value, so a failed call obtains
        // nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype fields are filled first, so anything BaseFragment's injector sets is in place
        // before this fragment's own fields are assigned.
        this.supertypeInjector.injectMembers(instance);
        // Whether each get() returns a fresh or a shared instance depends on how that provider is
        // bound.
        instance.mSelfiePresenter = this.mSelfiePresenterProvider.get();
        instance.analyticsUtil = this.analyticsUtilProvider.get();
        instance.stickyEventBus = this.stickyEventBusProvider.get();
    }

    /**
     * Static factory taking the same four dependencies, in the same order as the constructor.
     */
    public static MembersInjector<SelfieInStoreFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SelfieInStorePresenter> mSelfiePresenterProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<EventBus2> stickyEventBusProvider) {
        return new SelfieInStoreFragment_MembersInjector(supertypeInjector, mSelfiePresenterProvider, analyticsUtilProvider, stickyEventBusProvider);
    }
}
