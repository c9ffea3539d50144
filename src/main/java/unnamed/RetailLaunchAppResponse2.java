package unnamed;

/**
 * Gson target of the home setup splash and welcome pages (and the continuity page): the same
 * "Page", "PageMap" and "ModuleMap" keys as the other home setup template pages.
 */
public class RetailLaunchAppResponse2 extends HomeSetupPageResponse {
}
