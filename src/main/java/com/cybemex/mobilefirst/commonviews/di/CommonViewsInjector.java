/*
 * Dependency graph contract for the common views module. Its provides methods return shared
 * services: logging, two event buses, presenters, background, toolbar, runtime, animation,
 * analytics and cache. Its inject overloads fill the dependencies of a fragment, dialog or adapter
 * delegate that already exists. Callers reach it through
 * CommonViewsInjectorBuilder.fromAppContext, which takes it from the app Context acting as a
 * CommonViewsGraphProvider. Java picks an inject overload at compile time from the argument's
 * static type. A subclass held in a variable of a base type therefore runs the base type's
 * overload.
 */
package com.cybemex.mobilefirst.commonviews.di;

import com.cybemex.mobilefirst.commonviews.models.BackgroundProvider;
import com.cybemex.mobilefirst.commonviews.models.RuntimeProcessor;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter;
import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.TabsListItemMoleculeAdapterDelegate;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalSectionListTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.dialogues.atomic.ModalStackTemplateDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.AlertDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ExceptionDialogFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.PageViewFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicCollectionFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeListFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeSectionListFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeStackFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicThreeLayerFillMiddleFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicThreeLayerFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;

import unnamed.EventBus2;

public interface CommonViewsInjector {

    LogHandler providesLog();

    /**
     * Both buses share the type EventBus2. Callers choose the sticky bus or the regular one only by
     * which method they call.
     */
    EventBus2 providesStickyEventBus();

    /**
     * This is the regular bus. It has the same return type as the sticky one, so calling the wrong
     * method of the two still compiles.
     */
    EventBus2 provideEventBus();

    /**
     * Each inject overload takes an object that was built elsewhere, such as a fragment or dialog,
     * and fills it in. By contrast, each provides method returns an instance.
     */
    void inject(ExceptionDialogFragment voiceDialogViewImpl);

    void inject(AlertDialogFragment alertDialogFragment);

    void inject(ConfirmationDialogFragment confirmationDialogFragment);

    BackgroundProvider providesBackgroundProvider();

    RuntimeProcessor providesRuntimeProcessor();

    /**
     * Three separate presenter providers with distinct return types. A caller gets the page view,
     * base or atomic presenter only by naming the matching method.
     */
    PageViewPresenter providesPageViewPresenter();

    BasePresenter providesBasePresenter();

    AtomicBasePresenter providesAtomicBasePresenter();

    /**
     * The atomic fragments each have their own overload, next to the AtomicBaseFragment overload
     * below. Which one runs depends on the declared type at the call site.
     */
    void inject(AtomicCollectionFragment atomicCollectionFragment);

    void inject(AtomicMoleculeSectionListFragment atomicMoleculeSectionListFragment);

    void inject(AtomicMoleculeListFragment atomicMoleculeListFragment);

    void inject(AtomicMoleculeStackFragment atomicMoleculeStackFragment);

    void inject(AtomicThreeLayerFillMiddleFragment atomicThreeLayerFillMiddleFragment);

    void inject(AtomicThreeLayerFragment atomicThreeLayerFragment);

    ToolbarProvider providesToolbarProvider();

    /**
     * The only inject target here that is an adapter delegate rather than a fragment or dialog.
     */
    void inject(TabsListItemMoleculeAdapterDelegate tabsListItemMoleculeAdapterDelegate);

    void inject(AtomicBaseFragment atomicBaseFragment);

    void inject(PageViewFragment pageViewFragment);

    /**
     * The modal template dialogs each have a separate overload, in the same way as the atomic
     * fragments above.
     */
    void inject(ModalStackTemplateDialog modalStackTemplateDialog);

    void inject(ModalListTemplateDialog modalListTemplateDialog);

    void inject(ModalSectionListTemplateDialog modalSectionListTemplateDialog);

    void inject(TimePickerFragment timePickerFragment);

    /**
     * The last three providers return an animation handler from this module and the analytics and
     * cache types from the core module.
     */
    AnimationHandler providesAnimationHandler();

    AnalyticsReporter providesAnalyticsReporter();

    CacheRepository providesCacheRepository();
}
