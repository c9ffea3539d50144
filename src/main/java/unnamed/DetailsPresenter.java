package unnamed;

import android.view.View;

/**
 * Presenter of a legacy details screen: setBean gives it the parsed page, bindView draws the page's
 * headings, the values addValues names and the page's links.
 */
public abstract class DetailsPresenter {

    protected final BaseFragment2 fragment;
    private PageNode bean;

    public DetailsPresenter(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    public void setBean(PageNode bean) {
        this.bean = bean;
    }

    public PageNode getBean() {
        return bean;
    }

    public void bindView(View view) {
        PageView lines = new PageView(fragment, bean);
        if (bean != null) {
            addValues(lines, bean);
        }
        lines.bindView(view);
    }

    /** Adds the values of the screen's bean to its page, in the order they show. */
    protected void addValues(PageView lines, PageNode bean) {
    }
}
