/*
 * Wraps another ViewIdentifier: the identifier gains a "|webview|" segment plus the given type,
 * while the name passes through unchanged.
 */
package unnamed;

public class WebViewIdentifier implements ViewIdentifier {

    public final ViewIdentifier delegate;
    public final String suffix;

    public WebViewIdentifier(ViewIdentifier delegate, String type) {
        this.delegate = delegate;
        this.suffix = type;
    }

    @Override
    public String getIdentifier() {
        // Example: delegate identifier "a" with type "b" gives "a|webview|b".
        return delegate.getIdentifier() + "|webview|" + suffix;
    }

    @Override
    public String getName() {
        return delegate.getName();
    }
}
