/*
 * Supplies an EventQueue by delegating to ComponentFactory2.createReplaySession, through get or
 * the static method.
 */
package unnamed;

public final class ReplaySessionFactory implements Factory2<EventQueue> {

  public static EventQueue provideReplaySession() {
    return Preconditions2.checkNotNullProvided(ComponentFactory2.createReplaySession());
  }

  @Override
  public EventQueue get() {
    return provideReplaySession();
  }

}
