package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.hss.myverizon.ui.fragments.auth.SecuredAuthenticationFragment;

/**
 * Failure of the profile detail request of the secured authentication screen: logged only.
 */
public class ProfileDetailErrorListener implements Response.ErrorListener {

    private final SecuredAuthenticationFragment fragment;

    public ProfileDetailErrorListener(SecuredAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.e(SecuredAuthenticationFragment.getErrorTag(fragment), "profileDetail error: " + error);
    }
}
