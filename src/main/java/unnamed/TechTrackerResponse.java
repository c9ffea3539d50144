package unnamed;

/**
 * Gson target of the technician tracker page: the same "Page", "PageMap" and "ModuleMap" keys as
 * the other home setup template pages.
 */
public class TechTrackerResponse extends HomeSetupPageResponse {
}
