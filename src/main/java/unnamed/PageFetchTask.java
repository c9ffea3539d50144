package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;

/**
 * Parses the page JSON a legacy screen was opened with (its request's requestUrl) into the
 * screen's page bean, with the page and error info attached, and reports it to the screen. The
 * plain task builds a PageNode; each screen's task names its bean class.
 */
public class PageFetchTask extends JsonParserTask {

    /** The screen the page is parsed for. */
    protected final BaseFragment2 fragment;
    private final Class<? extends PageNode> pageClass;

    public PageFetchTask(BaseFragment2 fragment, Context context, String content, ResponseListener listener) {
        this(fragment, context, content, listener, PageNode.class);
    }

    protected PageFetchTask(BaseFragment2 fragment, Context context, String content, ResponseListener listener,
            Class<? extends PageNode> pageClass) {
        super(context, content, listener);
        this.fragment = fragment;
        this.pageClass = pageClass;
    }

    @Override
    protected Object parseResponse(JsonObject jsonObject) {
        PageNode page = parseObject(jsonObject, pageClass);
        page.setPageInfo(getPageInfo());
        page.setErrorInfo(getErrorInfo());
        // The whole answer stays with the page, as the request of the screen it leads to.
        page.setNodeId(jsonObject.toString());
        return page;
    }
}
