/*
 * Creates a new component on each call; only the renderer receives the Clock and TimeStamp held
 * since construction, while the state holder, locator and binder take no arguments.
 */
package unnamed;

public class ComponentFactory {

    public final Clock theme;
    public final TimeStamp resources;

    public ComponentFactory(Clock theme, TimeStamp resources) {
        this.theme = theme;
        this.resources = resources;
    }

    public StateHolder createState() {
        return new StateHolder();
    }

    public Renderer createRenderer() {
        return new Renderer(theme, resources);
    }

    public ViewPagerLocator createLayout() {
        return new ViewPagerLocator();
    }

    public ViewBinder createBinder() {
        return new ViewBinder();
    }
}
