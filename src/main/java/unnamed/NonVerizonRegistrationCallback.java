package unnamed;

import com.cybemex.hss.mvm.beans.NonVerizonUserBean;
import com.cybemex.hss.myverizon.ui.fragments.auth.WifiLoginFragment;

/**
 * Registration of a user of another carrier on the wifi sign-in screen: the user is marked as
 * such ("IsNonVerizon", which the launch reads) and the page the answer names is opened in the
 * screen's activity. Errors go to the screen's own handling.
 */
public class NonVerizonRegistrationCallback implements ResponseListener {

    private final WifiLoginFragment fragment;

    public NonVerizonRegistrationCallback(WifiLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonSuccess(Object json) {
        NonVerizonUserBean user = (NonVerizonUserBean) json;
        MvmSettings.getInstance(fragment.getActivity()).putBoolean("IsNonVerizon", true, true);
        if (user.getPageInfo() != null && fragment.getActivity() instanceof BaseActivity2) {
            DataWrapper page = new DataWrapper();
            page.pageInfo = user.getPageInfo();
            page.jsonData = user.getRequestUrl();
            PageController.getPageController(fragment.getActivity()).dispatchPage(
                    (BaseActivity2) fragment.getActivity(), user.getPageInfo().getPageType(), page,
                    fragment.getContainerId());
        }
    }

    @Override
    public void onJsonError(Object json) {
        fragment.onJsonError(json);
    }

    @Override
    public void onException(Exception exception) {
        fragment.onException(exception);
    }
}
