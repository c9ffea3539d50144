package unnamed;

/**
 * Request body of a review-page action: the raw URL to open, the method to use and the location
 * id it applies to.
 */
public class ActionResource {

  private String rawUrl;
  private String method;
  private String locationId;

  public ActionResource(String rawUrl, String method, String locationId) {
    this.rawUrl = rawUrl;
    this.method = method;
    this.locationId = locationId;
  }
}
