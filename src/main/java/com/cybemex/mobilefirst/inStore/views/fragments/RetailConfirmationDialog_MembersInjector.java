/*
 * Fills a RetailConfirmationDialog's fields. After rejecting a null target, injectMembers runs the
 * BaseDialogFragment injector and then sets the presenter and the analytics reporter from their
 * providers. create() wraps the constructor and takes the providers in the same order.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.BaseDialogFragment;

public final class RetailConfirmationDialog_MembersInjector implements MembersInjector<RetailConfirmationDialog> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<BasePresenter> presenterProvider;
  private final Provider<AnalyticsReporter> reporterProvider;

  public RetailConfirmationDialog_MembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<BasePresenter> presenterProvider, Provider<AnalyticsReporter> reporterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public void injectMembers(RetailConfirmationDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The field is typed as the general BasePresenter, so the binding behind presenterProvider
    // decides which concrete presenter the dialog gets, not this class.
    instance.presenter = presenterProvider.get();
    instance.reporter = reporterProvider.get();
  }

  public static MembersInjector<RetailConfirmationDialog> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<BasePresenter> presenterProvider, Provider<AnalyticsReporter> reporterProvider) {
    return new RetailConfirmationDialog_MembersInjector(
        supertypeInjector, presenterProvider, reporterProvider);
  }
}
