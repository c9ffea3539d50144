package unnamed;

import com.cybemex.hss.mvm.beans.profile.ManageFriendsAndFamilyBean;

/**
 * Presenter of the friends and family screen: draws the page's headings, its values and its links.
 */
public class ManageFriendsAndFamilyPresenter extends BasePresenter {

    public ManageFriendsAndFamilyPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    protected void addValues(PageView lines, PageNode page) {
        if (page instanceof ManageFriendsAndFamilyBean) {
            ManageFriendsAndFamilyBean bean = (ManageFriendsAndFamilyBean) page;
            lines.add(bean.getPageHeading());
            lines.add(bean.getPageSubHeading());
            lines.add(bean.getCurrentNumbers());
            lines.add(bean.getAvailableNumbers());
        }
    }
}
