package unnamed;

import android.view.View;

/**
 * Draws a manage payment accounts page: setData gives it the parsed page, bindView fills the view.
 */
public abstract class AccountView {

    protected final BaseFragment2 fragment;
    private PageNode data;

    public AccountView(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    public void setData(PageNode data) {
        this.data = data;
    }

    public PageNode getData() {
        return data;
    }

    public abstract void bindView(View view);
}
