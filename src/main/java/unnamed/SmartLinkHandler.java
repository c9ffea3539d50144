/*
 * Two entry points for SmartLink work: tracking a click and retrieving a link.
 */
package unnamed;

public interface SmartLinkHandler {
    public void trackClick(SmartLink smartLink);

    public void retrieve(SmartLinkListener smartLinkListener);
}
