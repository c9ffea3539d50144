package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;

/**
 * The Presenter of a legacy screen that renders a page it is handed whole (sign-out,
 * notifications): renderView draws the page set by setPageResponse.
 */
public abstract class PageDelegate extends Presenter {

    public PageDelegate(BaseFragment2 fragment) {
        super(fragment);
    }

    public void renderView(View view) {
        bindView(view);
    }

    /** A tap on view follows link, as the screens launch links. */
    protected void launchOnClick(View view, final LinkBean link) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, link);
                StringUtils.launchLink(fragment.getActivity(), bundle);
            }
        });
    }
}
