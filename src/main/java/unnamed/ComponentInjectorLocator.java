package unnamed;

import android.content.Context;

/**
 * Utility class to get access to the {@link ComponentInjector} held by a {@link ComponentProvider}.
 *
 * <p>Usage:
 * <pre>ComponentInjectorLocator.getInjector(context).inject22(object)</pre>
 *
 */
public final class ComponentInjectorLocator {

  /**
   * Extract the {@code ComponentInjector} from the given {@code Context}, which must implement
   * {@link ComponentProvider}; otherwise an {@link UnsupportedOperationException} is thrown.
   */
  public static ComponentInjector getInjector(Context c) {
    return resolveInjector(c);
  }

  /**
   * There is no caching here, so getComponent runs on every lookup.
   */
  private static ComponentInjector resolveInjector(Context c) {
    return castToComponentProvider(c).getComponent();
  }

  private static ComponentProvider castToComponentProvider(Context c) {
    // Checks the context itself, not its application context. AppInjectionHolder therefore passes
    // getApplicationContext().
    if (!(c instanceof ComponentProvider)) {
      throw new UnsupportedOperationException();
    }
    return (ComponentProvider) c;
  }
}
