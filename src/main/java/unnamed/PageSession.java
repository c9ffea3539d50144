package unnamed;

/**
 * The one page session of the shop flow: the page type and screen name of the page the flow is on,
 * which its actions send along. Each value stays null until the flow stores it.
 */
public final class PageSession {

    private static PageSession instance;

    private String pageType;
    private String screenName;

    private PageSession() {
    }

    public static synchronized PageSession getInstance() {
        if (instance == null) {
            instance = new PageSession();
        }
        return instance;
    }

    public String getPageType() {
        return pageType;
    }

    public String getScreenName() {
        return screenName;
    }
}
