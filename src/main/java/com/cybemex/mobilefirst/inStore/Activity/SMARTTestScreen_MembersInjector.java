/*
 * Injects SMARTTestScreen's dependency: injectMembers first runs the Activity-level injector and
 * then sets networkRequestor from its provider. The static create method only wraps the
 * constructor.
 */
package com.cybemex.mobilefirst.inStore.Activity;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.NetworkRequestor2;

public final class SMARTTestScreen_MembersInjector implements MembersInjector<SMARTTestScreen> {
  private final MembersInjector<Activity> supertypeInjector;

  private final Provider<NetworkRequestor2> networkRequestorProvider;

  public SMARTTestScreen_MembersInjector(
      MembersInjector<Activity> supertypeInjector,
      Provider<NetworkRequestor2> networkRequestorProvider) {
    this.supertypeInjector = supertypeInjector;
    this.networkRequestorProvider = networkRequestorProvider;
  }

  @Override
  public void injectMembers(SMARTTestScreen instance) {
    // A null instance is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every call, so whether instances are shared depends on its
    // binding.
    instance.networkRequestor = networkRequestorProvider.get();
  }

  public static MembersInjector<SMARTTestScreen> create(
      MembersInjector<Activity> supertypeInjector,
      Provider<NetworkRequestor2> networkRequestorProvider) {
    return new SMARTTestScreen_MembersInjector(supertypeInjector, networkRequestorProvider);
  }
}
