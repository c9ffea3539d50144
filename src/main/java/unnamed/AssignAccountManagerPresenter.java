package unnamed;

import com.cybemex.hss.mvm.beans.profile.AddAccountManagerBean;

/**
 * Presenter of the assign account manager screen: draws the page's headings, its values and its links.
 */
public class AssignAccountManagerPresenter extends BasePresenter {

    public AssignAccountManagerPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    protected void addValues(PageView lines, PageNode page) {
        if (page instanceof AddAccountManagerBean) {
            AddAccountManagerBean bean = (AddAccountManagerBean) page;
            lines.add(bean.getMaxAmMsg());
        }
    }
}
