/*
 * newInstance wraps an EditItemResponseModel into a new page through withResponse; the layout and
 * drawing are inherited from FollowBaseFragment.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.editProfile.EditItemResponseModel;

/**
 * Community page that shows the edit-item page (skills or title).
 */
public class PageEditItemModel extends FollowBaseFragment {

    public static PageEditItemModel newInstance(EditItemResponseModel response) {
        return withResponse(new PageEditItemModel(), response);
    }

    @Override
    public void injectFragment() {
        // Injection calls the graph's inject, where the other community pages here call visit.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }
}
