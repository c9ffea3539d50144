/*
 * Builds one component list from the created modules when the class loads, and every lookup by
 * class reads that list.
 */
package unnamed;

/**
 * Static lookup of components by class.
 */
public class ServiceRegistry2 {

    private static final ComponentList registry =
            new ComponentList(ModuleRegistry.createModules());

    public static <T extends BaseModel2> T lookup(Class<T> klass) {
        return registry.findComponent(klass);
    }
}
