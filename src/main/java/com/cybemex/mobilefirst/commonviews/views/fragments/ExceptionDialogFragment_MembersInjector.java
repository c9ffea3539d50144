/*
 * Sets ExceptionDialogFragment's basePresenter from a Dagger provider, after first injecting the
 * BaseDialogFragment members through the supertype injector. The constructor and create only store
 * these two collaborators.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.BaseDialogFragment;

public final class ExceptionDialogFragment_MembersInjector implements MembersInjector<ExceptionDialogFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<BasePresenter> basePresenterProvider;

  public ExceptionDialogFragment_MembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(ExceptionDialogFragment instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, then the presenter field.
    supertypeInjector.injectMembers(instance);
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<ExceptionDialogFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    return new ExceptionDialogFragment_MembersInjector(supertypeInjector, basePresenterProvider);
  }
}
