/*
 * Fetch task for the restricted-account page that adds only the bean class: the fragment, context,
 * content and listener go unchanged to PageFetchTask.
 */
package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.auth.ManageRestrcitedAccountBean;

/**
 * Parses the restricted-account page into a ManageRestrcitedAccountBean.
 */
public class RestrictedAccountFetchTask extends PageFetchTask {

    public RestrictedAccountFetchTask(BaseFragment2 fragment, Context context, String content, ResponseListener listener) {
        super(fragment, context, content, listener, ManageRestrcitedAccountBean.class);
    }
}
