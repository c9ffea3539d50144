/*
 * Singleton supplier whose get passes ComponentFactory2.provideClock() to aum.bg on each call; the
 * instance is held in a nested holder class.
 */
package unnamed;

public final class ClockProvider implements atm {
  public static final class ClockProviderHolder {
    public static final ClockProvider instance = new ClockProvider();

    public static ClockProvider getInstance() {
      return instance;
    }
  }

  @Override
  public Object get() {
    return provideClock();
  }

  public static ClockProvider getInstance() {
      return ClockProviderHolder.getInstance();
  }

  public static Clock createClock() {
    return aum.bg(ComponentFactory2.provideClock());
  }

  public Clock provideClock() {
      return createClock();
  }
}
