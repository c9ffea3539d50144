package unnamed;

import com.android.volley.Response;
import com.cybemex.hss.mvm.json.ProfileAndSettingParser;
import com.cybemex.hss.myverizon.ui.fragments.auth.SecuredAuthenticationFragment;

/**
 * Answer to the profile detail request that the secured authentication screen sends after the
 * login: the body is parsed, and the parse reports to the screen's response listener.
 */
public class ProfileDetailSuccessListener implements Response.Listener<String> {

    private final SecuredAuthenticationFragment fragment;

    public ProfileDetailSuccessListener(SecuredAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        Logger.d(SecuredAuthenticationFragment.getLogTag(fragment), "profileDetail response: " + response);
        new ProfileAndSettingParser(fragment.getActivity(), response,
                SecuredAuthenticationFragment.getResponseListener(fragment)).execute();
    }
}
