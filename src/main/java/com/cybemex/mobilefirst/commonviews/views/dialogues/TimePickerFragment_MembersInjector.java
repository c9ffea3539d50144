/*
 * Injects a TimePickerFragment by running the BaseDialogFragment injector first, then setting
 * eventBus from its provider. create is a plain factory for the same object.
 */
package com.cybemex.mobilefirst.commonviews.views.dialogues;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.BaseDialogFragment;
import unnamed.EventBus2;

public final class TimePickerFragment_MembersInjector implements MembersInjector<TimePickerFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<EventBus2> eventBusProvider;

  public TimePickerFragment_MembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector, Provider<EventBus2> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(TimePickerFragment instance) {
    if (instance == null) {
      // Null is rejected before either step, so nothing is partly injected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Set after the supertype step. This is the bus that onTimeSet posts the selected time on.
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<TimePickerFragment> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<EventBus2> eventBusProvider) {
    return new TimePickerFragment_MembersInjector(supertypeInjector, eventBusProvider);
  }
}
