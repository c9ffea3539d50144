/*
 * Subclass of PrepayModuleEntry with no members of its own; TravelPassModules uses it as its list
 * element type.
 */
package unnamed;

public class ModuleLink3 extends PrepayModuleEntry{
}
