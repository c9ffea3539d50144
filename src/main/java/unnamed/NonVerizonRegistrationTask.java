package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.NonVerizonUserBean;

/**
 * Parses the answer that turned the wifi sign-in down for a user of another carrier (error
 * 14000) into a NonVerizonUserBean, for the registration that follows.
 */
public class NonVerizonRegistrationTask extends PageFetchTask {

    public NonVerizonRegistrationTask(BaseFragment2 fragment, Context context, String content,
            ResponseListener listener) {
        super(fragment, context, content, listener, NonVerizonUserBean.class);
    }
}
