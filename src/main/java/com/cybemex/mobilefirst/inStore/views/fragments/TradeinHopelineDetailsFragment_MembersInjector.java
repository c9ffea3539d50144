/*
 * Injects a TradeinHopelineDetailsFragment through Dagger. After a null check, it runs the
 * RetailBaseFragment injector for inherited fields, then writes the RetailLandingPresenter from
 * its provider into the fragment's public mDeviceLandingPresenter field.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.RetailBaseFragment;

public final class TradeinHopelineDetailsFragment_MembersInjector implements MembersInjector<TradeinHopelineDetailsFragment> {
    private final Provider<RetailLandingPresenter> mDeviceLandingPresenterProvider;
    private final MembersInjector<RetailBaseFragment> supertypeInjector;

    public TradeinHopelineDetailsFragment_MembersInjector(MembersInjector<RetailBaseFragment> members, Provider<RetailLandingPresenter> retailLandingPresenterProvider) {
        this.supertypeInjector = members;
        this.mDeviceLandingPresenterProvider = retailLandingPresenterProvider;
    }

    @Override
    public void injectMembers(TradeinHopelineDetailsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base injection comes first, so inherited fields are set before the presenter.
        this.supertypeInjector.injectMembers(instance);
        instance.mDeviceLandingPresenter = this.mDeviceLandingPresenterProvider.get();
    }

    /**
     * Static factory taking the same arguments in the same order as the constructor.
     */
    public static MembersInjector<TradeinHopelineDetailsFragment> create(MembersInjector<RetailBaseFragment> supertypeInjector, Provider<RetailLandingPresenter> mDeviceLandingPresenterProvider) {
        return new TradeinHopelineDetailsFragment_MembersInjector(supertypeInjector, mDeviceLandingPresenterProvider);
    }
}
