package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the call and message blocking screen: draws the page's headings and links, then the
 * numbers picked from the contacts to block.
 */
public class CallMessageBlockingPresenter extends DetailsPresenter {

    private final List<String> pickedNumbers = new ArrayList<String>();
    private DataWrapper dataWrapper;

    public CallMessageBlockingPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    public void setDataWrapper(Object dataWrapper) {
        this.dataWrapper = (DataWrapper) dataWrapper;
    }

    public DataWrapper getDataWrapper() {
        return dataWrapper;
    }

    /** A number picked from the contacts joins the list shown. */
    public void addPickedNumber(String number) {
        pickedNumbers.add(number);
        if (fragment.getView() != null) {
            bindView(fragment.getView());
        }
    }

    @Override
    protected void addValues(PageView lines, PageNode bean) {
        lines.add(pickedNumbers);
    }
}
