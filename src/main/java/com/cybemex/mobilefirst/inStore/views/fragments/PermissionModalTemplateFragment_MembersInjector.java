/*
 * Fills the injected fields of PermissionModalTemplateFragment through Dagger's MembersInjector
 * interface. create wraps a BaseDialogFragment injector and six providers. injectMembers runs the
 * supertype injector first, then writes one value from each provider straight into the fragment's
 * fields, which must stay visible to this package. There are two EventBus2 providers: the first
 * goes to the fragment's eventBus field and the second to stickyEventBus.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.BaseDialogFragment;
import unnamed.EventBus2;

public final class PermissionModalTemplateFragment_MembersInjector
        implements MembersInjector<PermissionModalTemplateFragment> {

    private final MembersInjector<BaseDialogFragment> supertypeInjector;
    private final Provider<BasePresenter> basePresenterProvider;
    private final Provider<LogHandler> logProvider;
    private final Provider<EventBus2> eventBusProvider;
    private final Provider<Disposable> applicationResourceDisposerProvider;
    private final Provider<EventBus2> stickyEventBusProvider;
    private final Provider<AnalyticsReporter> analyticsUtilProvider;

    /**
     * Parameter order must match create. eventBusProvider and stickyEventBusProvider share a type,
     * so swapping them would still compile but would inject each bus into the wrong field.
     */
    public PermissionModalTemplateFragment_MembersInjector(
            MembersInjector<BaseDialogFragment> supertypeInjector,
            Provider<BasePresenter> basePresenterProvider,
            Provider<LogHandler> logProvider,
            Provider<EventBus2> eventBusProvider,
            Provider<Disposable> applicationResourceDisposerProvider,
            Provider<EventBus2> stickyEventBusProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider) {
        this.supertypeInjector = supertypeInjector;

        this.basePresenterProvider = basePresenterProvider;

        this.logProvider = logProvider;

        this.eventBusProvider = eventBusProvider;

        this.applicationResourceDisposerProvider = applicationResourceDisposerProvider;

        this.stickyEventBusProvider = stickyEventBusProvider;

        this.analyticsUtilProvider = analyticsUtilProvider;
    }


    @Override
    public void injectMembers(
            PermissionModalTemplateFragment fragment) {

        // A null target fails here, before any provider is asked for a value.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // BaseDialogFragment's injected state is set before this class's own fields.
        supertypeInjector.injectMembers(fragment);
        // Each provider's get() is called once per injection, so whether the fragment shares an
        // instance with other code depends on how that provider is bound.
        fragment.basePresenter = basePresenterProvider.get();
        fragment.log = logProvider.get();
        fragment.eventBus = eventBusProvider.get();
        fragment.applicationResourceDisposer = applicationResourceDisposerProvider.get();
        fragment.stickyEventBus = stickyEventBusProvider.get();
        fragment.analyticsUtil = analyticsUtilProvider.get();
    }

    public static MembersInjector<PermissionModalTemplateFragment> create(
            MembersInjector<BaseDialogFragment> supertypeInjector,
            Provider<BasePresenter> basePresenterProvider,
            Provider<LogHandler> logProvider,
            Provider<EventBus2> eventBusProvider,
            Provider<Disposable> applicationResourceDisposerProvider,
            Provider<EventBus2> stickyEventBusProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider) {
        return new PermissionModalTemplateFragment_MembersInjector(supertypeInjector, basePresenterProvider, logProvider, eventBusProvider, applicationResourceDisposerProvider, stickyEventBusProvider, analyticsUtilProvider);
    }
}
