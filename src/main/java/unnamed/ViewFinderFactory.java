/*
 * Provides VisibleViewCollector instances from ComponentFactory2, passing each through
 * Preconditions2.checkNotNullProvided, and exposes a single shared factory through create.
 */
package unnamed;

public final class ViewFinderFactory implements Factory2 {

  public VisibleViewCollector provideViewFinderInstance() {
    return provideViewFinder();
  }
  @Override
  public Object get() {
    return provideViewFinderInstance();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so create always returns this same object.
     */
    public static final ViewFinderFactory INSTANCE = new ViewFinderFactory();

    public static ViewFinderFactory getInstance() {
      return INSTANCE;
    }
  }

  public static ViewFinderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static VisibleViewCollector provideViewFinder() {
    VisibleViewCollector finder = ComponentFactory2.createViewFinder();
    return Preconditions2.checkNotNullProvided(finder);
  }
}
