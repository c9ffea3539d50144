package unnamed;

import android.view.View;

/**
 * Presenter of a legacy profile screen: the screen hands it the parsed page (bindData), its
 * request (setDataWrapper), and what arrives while it is shown, and bindView draws the page (its
 * headings, the values addValues names, its links). A page that carries a server error shows that
 * message on the screen.
 */
public abstract class BasePresenter extends Presenter {

    public BasePresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    public void bindData(PageNode page) {
        setPageResponse(page);
    }

    /** Data the flow hands the screen while it is shown. */
    public void receiveData(DataWrapper data) {
        handleDataObject(data);
    }

    /** The answer to a change the screen sent. */
    public void receiveUpdate(DataWrapper data) {
        showConfirmation(data);
    }

    /**
     * An update for the screen: a wrapper is the answer to a change it sent, a parsed page replaces
     * the page shown.
     */
    public void update(Object data) {
        if (data instanceof DataWrapper) {
            receiveUpdate((DataWrapper) data);
        } else if (data instanceof PageNode) {
            bindData((PageNode) data);
            if (fragment.getView() != null) {
                bindView(fragment.getView());
            }
        }
    }

    @Override
    public void bindView(View view) {
        PageNode page = getPageResponse();
        if (page != null && page.getErrorInfo() != null) {
            fragment.showErrorMessage(page.getErrorInfo().getErrorUserMessage());
        }
        PageView lines = new PageView(fragment, page);
        if (page != null) {
            addValues(lines, page);
        }
        lines.bindView(view);
    }

    /** Adds the values of the screen's bean to its page, in the order they show. */
    protected void addValues(PageView lines, PageNode page) {
    }
}
