/*
 * Sets the dependencies of a ModalSectionListTemplateDialog. The BaseDialogFragment injector runs
 * on the instance first, then mBasePresenter and analyticsUtil are assigned from their providers
 * in that order. create is a static factory that wraps the constructor with the same three
 * arguments.
 */
package com.cybemex.mobilefirst.commonviews.views.dialogues.atomic;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.BaseDialogFragment;

public final class ModalSectionListTemplateDialog_MembersInjector implements MembersInjector<ModalSectionListTemplateDialog> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<BasePresenter> presenterProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public ModalSectionListTemplateDialog_MembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector, Provider<BasePresenter> presenterProvider, Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(ModalSectionListTemplateDialog instance) {
    if (instance == null) {
      // Null is refused before the supertype injector runs, so no partial injection takes place.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members come first, and this class's own fields follow.
    supertypeInjector.injectMembers(instance);
    instance.mBasePresenter = presenterProvider.get();
    // Assigned last. Each injectMembers call fetches a fresh value from the provider, and the
    // binding's scope decides whether it is shared.
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static MembersInjector<ModalSectionListTemplateDialog> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<BasePresenter> presenterProvider, Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new ModalSectionListTemplateDialog_MembersInjector(supertypeInjector, presenterProvider, analyticsUtilProvider);
  }
}
