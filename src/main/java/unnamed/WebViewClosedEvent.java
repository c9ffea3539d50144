package unnamed;

/**
 * Posted (sticky) when the sign-in web view is closed by the user.
 */
public class WebViewClosedEvent {
}
