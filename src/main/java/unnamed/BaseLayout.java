package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.mvm.beans.PageInfoBean;

import java.util.Map;

/**
 * Draws the content of a legacy screen: the screen hands it its request (setArgs) and the parsed
 * page (setData), and bindView fills the view; subclasses fill their views in onViewCreated. A
 * page that carries a server error shows that message on the screen.
 */
public abstract class BaseLayout extends BasePageLayout {

    private final Fragment fragment;
    private DataWrapper args;
    private PageNode pageBean;
    private View view;

    public BaseLayout(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setArgs(Object args) {
        this.args = (DataWrapper) args;
    }

    public DataWrapper getArgs() {
        return args;
    }

    public void setData(PageNode pageBean) {
        this.pageBean = pageBean;
    }

    public PageNode getPageBean() {
        return pageBean;
    }

    public void bindView(View view) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
        this.view = view;
        if (pageBean != null && pageBean.getErrorInfo() != null && fragment instanceof BaseFragment2) {
            ((BaseFragment2) fragment).showErrorMessage(pageBean.getErrorInfo().getErrorUserMessage());
        }
    }

    /** Fills the view again from the page held, once both are there. */
    public void refresh() {
        if (view != null && pageBean != null) {
            onViewCreated(view);
        }
    }

    public View getView() {
        return view;
    }

    public View findViewById(int id) {
        return view.findViewById(id);
    }

    public Activity getActivity() {
        return fragment.getActivity();
    }

    public BaseFragment2 getHostFragment() {
        return (BaseFragment2) fragment;
    }

    /** The text under key in the page's "scrnMsgMap", or null. */
    @SuppressWarnings("unchecked")
    public String getMessage(PageInfoBean pageInfo, String key) {
        if (pageInfo == null || pageInfo.getScreenMessages() == null) {
            return null;
        }
        Map<String, String> screenMap = (Map<String, String>) pageInfo.getScreenMessages().get("scrnMsgMap");
        return screenMap == null ? null : screenMap.get(key);
    }
}
