package unnamed;

import com.android.volley.Response;
import com.cybemex.vva.activity.FragmentHost;
import com.cybemex.vva.fragment.UpdateBillingAddressFragment;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * The address search answered: the card is usable again and shows what was found (an answer that
 * cannot be read counts as a search that found nothing).
 */
public class NetworkSuccessCallback implements Response.Listener<String> {

    private static final String TAG = NetworkSuccessCallback.class.getSimpleName();

    private final UpdateBillingAddressFragment fragment;

    public NetworkSuccessCallback(UpdateBillingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        Logger2.d(TAG, "address search answered");
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.enableTouch();
        ((FragmentHost) fragment.getActivity()).hideProgress();
        TemplateResponse result = null;
        try {
            result = new Gson().fromJson(response, TemplateResponse.class);
        } catch (JsonSyntaxException e) {
            Logger2.e(TAG, "address search answer not readable: " + e.getMessage());
        }
        fragment.onAddressSearchResult(result);
    }
}
