package unnamed;

/**
 * Common base of the split payment page responses (ModuleMapResponse, PastDueResponse,
 * PaymentSourcesResponse); each subclass maps its own "Page", "ModuleMap" and "PageMap" keys.
 */
public class ModularResponse {
}
