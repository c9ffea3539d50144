package unnamed;

import android.content.Intent;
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

    /** Lifecycle and results of the screen, passed on to the page; a page that needs none ignores them. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onBackPressed() {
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
