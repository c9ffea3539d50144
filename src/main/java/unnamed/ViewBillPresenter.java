package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillBean;
import com.cybemex.hss.myverizon.ui.fragments.account.ViewBillTabHostFragment;

/**
 * Presenter of the bill page: the page's headings and links, then the tab host of its account
 * overview and charges by line (ViewBillTabHostFragment, handed the bill as its data). A page that
 * carries a server error shows that message on the screen.
 */
public class ViewBillPresenter extends PagePresenter {

    public ViewBillPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void render(View view) {
        PageNode page = getData();
        if (page != null && page.getErrorInfo() != null) {
            fragment.showErrorMessage(page.getErrorInfo().getErrorUserMessage());
        }
        new PageView(fragment, page).bindView(view);
        if (page instanceof ViewBillBean) {
            DataWrapper tabsData = new DataWrapper();
            tabsData.infoBeanObj = page;
            ViewBillTabHostFragment tabs = new ViewBillTabHostFragment();
            tabs.setDataWrapper(tabsData);
            fragment.getChildFragmentManager().beginTransaction().replace(R.id.view_bill_tabs, tabs).commit();
        }
    }
}
