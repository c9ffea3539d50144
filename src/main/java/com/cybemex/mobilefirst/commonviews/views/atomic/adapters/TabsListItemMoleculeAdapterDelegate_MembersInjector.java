/*
 * Fills the injected field of a TabsListItemMoleculeAdapterDelegate. It first runs the injector
 * for the BaseAdapterDelegate supertype on the same instance, then sets analyticsUtil from its
 * provider. create only forwards both dependencies to the constructor.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.adapters;

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel;
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class TabsListItemMoleculeAdapterDelegate_MembersInjector implements MembersInjector<TabsListItemMoleculeAdapterDelegate> {
  private final MembersInjector<BaseAdapterDelegate<List<? extends DelegateModel>>> supertypeInjector;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public TabsListItemMoleculeAdapterDelegate_MembersInjector(
      MembersInjector<BaseAdapterDelegate<List<? extends DelegateModel>>> supertypeInjector, Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(TabsListItemMoleculeAdapterDelegate instance) {
    // A null target fails here, before the supertype step, so no field is half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, so the subclass field is assigned after them.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injectMembers call, so whether instances share one reporter depends
    // on how the provider is bound.
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static MembersInjector<TabsListItemMoleculeAdapterDelegate> create(MembersInjector<BaseAdapterDelegate<List<? extends DelegateModel>>> supertypeInjector, Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new TabsListItemMoleculeAdapterDelegate_MembersInjector(supertypeInjector, analyticsUtilProvider);
  }
}
