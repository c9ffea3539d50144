package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.vva.activity.FragmentHost;
import com.cybemex.vva.fragment.UpdateBillingAddressFragment;

/**
 * The address search failed: the card is usable again and handles it as a search that found
 * nothing.
 */
public class NetworkErrorCallback implements Response.ErrorListener {

    private static final String TAG = NetworkErrorCallback.class.getSimpleName();

    private final UpdateBillingAddressFragment fragment;

    public NetworkErrorCallback(UpdateBillingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger2.e(TAG, "address search failed: " + error);
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.enableTouch();
        ((FragmentHost) fragment.getActivity()).hideProgress();
        fragment.handleSearchFailure();
    }
}
