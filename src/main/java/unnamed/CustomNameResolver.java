/*
 * Wraps another ViewGroup-to-name converter, either replacing its result with a fixed name or
 * dropping a result that matches that name.
 */
package unnamed;

import android.view.ViewGroup;

public class CustomNameResolver implements Converter2 {
  public final boolean useCustomName;
  public final String customName;
  public final Converter2<ViewGroup, String> nameResolver;
  public CustomNameResolver(boolean useCustomName, String customName, Converter2<ViewGroup, String> nameResolver) {
    this.useCustomName = useCustomName;
    this.customName = customName;
    this.nameResolver = nameResolver;
  }

  @Override
  public Object convert(Object viewGroup) {
    return resolveName((ViewGroup) viewGroup);
  }

  public String resolveName(ViewGroup viewGroup) {
    String nameFromViewGroup = nameResolver.convert(viewGroup);
    if (useCustomName) {
      // A null customName falls back to the resolved name, even in custom mode.
      return customName != null ? customName : nameFromViewGroup;
    }

    // A resolved name equal to customName becomes null. A null resolved name reaches equals here
    // and throws NullPointerException.
    return !nameFromViewGroup.equals(customName) ? nameFromViewGroup : null;
  }
}
