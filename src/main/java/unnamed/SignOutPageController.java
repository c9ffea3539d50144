package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.myverizon.R;
import com.cybemex.hss.myverizon.ui.fragments.SignOutFragment;

import java.util.ArrayList;

/**
 * Draws the signed-out page: the page's message, and the "sign in as a different user" and
 * "register now" links that SignOutLoadTask keeps under the screen's link keys. A link the page
 * lacks hides its button.
 */
public class SignOutPageController extends PageDelegate {

    public SignOutPageController(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        PageNode page = getPageResponse();
        if (view == null || page == null) {
            return;
        }
        if (page.getPageInfo() != null) {
            fragment.setAppHeaderName(page.getPageInfo().getScreenHeading());
            ((TextView) view.findViewById(R.id.message)).setText(page.getPageInfo().getMessage());
        }
        bindLink(view.findViewById(R.id.sign_out_diff_user), page.getChildren(SignOutFragment.signOutDiffUserKey));
        bindLink(view.findViewById(R.id.register_now), page.getChildren(SignOutFragment.registerNowKey));
    }

    private void bindLink(View button, ArrayList<PageNode> links) {
        if (links == null || links.isEmpty()) {
            button.setVisibility(View.GONE);
            return;
        }
        LinkBean link = (LinkBean) links.get(0);
        ((TextView) button).setText(link.getTitle());
        button.setVisibility(View.VISIBLE);
        launchOnClick(button, link);
    }
}
