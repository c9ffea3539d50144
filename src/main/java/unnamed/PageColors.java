package unnamed;

import java.util.Map;

/**
 * Colours of a promotion page and of the page after it, as parsed colour ints, with the tracking
 * data of the page. A colour the page does not give stays null.
 */
public class PageColors {

    public Integer currentColor;
    public Integer currentSecondaryColor;
    public Integer nextColor;
    public Integer nextSecondaryColor;
    public Map<String, String> trackingMap;
}
