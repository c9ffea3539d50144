/*
 * Supplies a GodModeManager through Factory2: get delegates to getGodMode and then provideGodMode,
 * which asks ComponentFactory2 on every call and checks the result with Preconditions2; create
 * returns the one factory held in Holder.
 */
package unnamed;

public final class GodModeFactory implements Factory2 {
  @Override
  public Object get() {
    return getGodMode();
  }

  public GodModeManager getGodMode() {
    return provideGodMode();
  }

  public static GodModeFactory create() {
    return Holder.create();
  }

  public static GodModeManager provideGodMode() {
    return Preconditions2.checkNotNullProvided(ComponentFactory2.createGodMode());
  }

  public static final class Holder {
    public static final GodModeFactory INSTANCE = new GodModeFactory();

    public static GodModeFactory create() {
      return INSTANCE;
    }
  }
}
