/*
 * Dagger members injector for PlanStartDateFragment. injectMembers rejects a null instance with a
 * NullPointerException, runs the SetupBaseFragment injector on it, and then assigns a fresh
 * dateProvider.get() to the fragment's dateProvider field. create is a static factory that simply
 * calls the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.DateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see PlanStartDateFragment
 */
public final class PlanStartDateFragmentMembersInjector implements MembersInjector<PlanStartDateFragment> {
  private final MembersInjector<SetupBaseFragment> supertypeInjector;
  private final Provider<DateProvider> dateProvider;

  public PlanStartDateFragmentMembersInjector(
      MembersInjector<SetupBaseFragment> supertypeInjector,
      Provider<DateProvider> dateProvider) {
    this.supertypeInjector = supertypeInjector;
    this.dateProvider = dateProvider;
  }

  @Override
  public void injectMembers(PlanStartDateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype fields are filled before the subclass field, so the base class is fully
    // injected first.
    supertypeInjector.injectMembers(instance);
    instance.dateProvider = dateProvider.get();
  }

  public static MembersInjector<PlanStartDateFragment> create(
      MembersInjector<SetupBaseFragment> supertypeInjector,
      Provider<DateProvider> dateProvider) {
    return new PlanStartDateFragmentMembersInjector(supertypeInjector, dateProvider);
  }
}
