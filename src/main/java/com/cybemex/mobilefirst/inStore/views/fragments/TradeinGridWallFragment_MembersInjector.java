/*
 * Injects a TradeinGridWallFragment through Dagger. It runs the RetailBaseFragment injector for
 * inherited fields, then assigns the trade-in presenter from its provider. A null fragment is
 * rejected with a NullPointerException before either step.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import com.cybemex.mobilefirst.inStore.presenters.TradeInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.RetailBaseFragment;

public final class TradeinGridWallFragment_MembersInjector implements MembersInjector<TradeinGridWallFragment> {
    private final MembersInjector<RetailBaseFragment> supertypeInjector;
    private final Provider<TradeInPresenter> tradeInPresenterProvider;

    public TradeinGridWallFragment_MembersInjector(MembersInjector<RetailBaseFragment> members, Provider<TradeInPresenter> tradeInPresenterProvider) {
        this.supertypeInjector = members;
        this.tradeInPresenterProvider = tradeInPresenterProvider;
    }

    @Override
    public void injectMembers(TradeinGridWallFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base injection comes first, so inherited fields are ready before the subclass field is
        // set.
        this.supertypeInjector.injectMembers(instance);
        instance.tradeInPresenter = this.tradeInPresenterProvider.get();
    }

    /**
     * Static factory taking the same arguments in the same order as the constructor.
     */
    public static MembersInjector<TradeinGridWallFragment> create(MembersInjector<RetailBaseFragment> supertypeInjector, Provider<TradeInPresenter> tradeInPresenterProvider) {
        return new TradeinGridWallFragment_MembersInjector(supertypeInjector, tradeInPresenterProvider);
    }
}
