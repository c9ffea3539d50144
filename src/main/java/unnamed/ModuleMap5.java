package unnamed;

/**
 * The "ModuleMap" object of the prepay page responses read with ModuleMapPageMapResponse2. Those
 * screens take nothing from it, so no module key is mapped.
 */
public class ModuleMap5 {
}
