/*
 * Dagger members injector for AtomicMoleculeRetailListFragment. injectMembers first delegates to
 * the AtomicBaseFragment injector, then sets the sticky event bus, the ToolbarHolder stored in
 * mPresenter and the retail list presenter, with one provider get call each. The constructor and
 * the static create factory only store the four arguments.
 */
package com.cybemex.mobilefirst.inStore.views.fragments.atomic;

import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment;
import com.cybemex.mobilefirst.inStore.presenters.AtomicMoleculeRetailListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.EventBus2;
import unnamed.ToolbarHolder;

public final class AtomicMoleculeRetailListFragment_MembersInjector implements MembersInjector<AtomicMoleculeRetailListFragment> {
  private final MembersInjector<AtomicBaseFragment> supertypeInjector;

  private final Provider<EventBus2> stickyEventProvider;

  /**
   * Typed as ToolbarHolder even though it feeds the field mPresenter; each provider's type must
   * match the field it is assigned to.
   */
  private final Provider<ToolbarHolder> mPresenterProvider;

  private final Provider<AtomicMoleculeRetailListPresenter> mRetailListPresenterProvider;

  public AtomicMoleculeRetailListFragment_MembersInjector(
      MembersInjector<AtomicBaseFragment> supertypeInjector,
      Provider<EventBus2> stickyEventProvider,
      Provider<ToolbarHolder> mPresenterProvider,
      Provider<AtomicMoleculeRetailListPresenter> mRetailListPresenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.stickyEventProvider = stickyEventProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRetailListPresenterProvider = mRetailListPresenterProvider;
  }

  @Override
  public void injectMembers(AtomicMoleculeRetailListFragment instance) {
    // Rejects a null fragment before any provider is called, so no field is ever half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first, so the superclass fields are set before the subclass ones.
    supertypeInjector.injectMembers(instance);
    instance.stickyEvent = stickyEventProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mRetailListPresenter = mRetailListPresenterProvider.get();
  }

  public static MembersInjector<AtomicMoleculeRetailListFragment> create(
      MembersInjector<AtomicBaseFragment> supertypeInjector, 
      Provider<EventBus2> stickyEventProvider,
      Provider<ToolbarHolder> mPresenterProvider,
      Provider<AtomicMoleculeRetailListPresenter> mRetailListPresenterProvider) {
    return new AtomicMoleculeRetailListFragment_MembersInjector(
        supertypeInjector, stickyEventProvider, mPresenterProvider, mRetailListPresenterProvider);
  }
}
