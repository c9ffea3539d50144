package unnamed;

import android.view.View;

/**
 * A legacy screen's content drawn from its page: the page's headings, the values addValues names
 * and the page's links. It keeps the data the screen was opened with, and a page the flow hands
 * the screen while it is shown becomes that data.
 */
public abstract class PageContentView implements ContentView {

    protected final BaseFragment2 fragment;
    private PageNode response;
    private Object pageData;

    public PageContentView(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setResponse(PageNode response) {
        this.response = response;
    }

    public PageNode getResponse() {
        return response;
    }

    @Override
    public void setPageData(Object pageData) {
        this.pageData = pageData;
    }

    public Object getPageData() {
        return pageData;
    }

    @Override
    public void render(View view) {
        PageView lines = new PageView(fragment, response);
        if (response != null) {
            addValues(lines, response);
        }
        lines.bindView(view);
    }

    /** Adds the values of the screen's bean to its page, in the order they show. */
    protected void addValues(PageView lines, PageNode response) {
    }

    @Override
    public void onDataObject(DataWrapper data) {
        setPageData(data);
    }
}
