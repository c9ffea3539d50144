/*
 * Adds no logic of its own: it passes the fragment, context, page content and listener to
 * PageFetchTask, with LoginSelectionBean as the target class.
 */
package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.auth.LoginSelectionBean;

/**
 * Parses the login selection page into a LoginSelectionBean.
 */
public class LoginSelectionFetchTask extends PageFetchTask {

    public LoginSelectionFetchTask(BaseFragment2 fragment, Context context, String content, ResponseListener listener) {
        super(fragment, context, content, listener, LoginSelectionBean.class);
    }
}
