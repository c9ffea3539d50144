package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInConditions;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

/**
 * "Get quote" button of the trade-in questions: sends the answers (with the phone's test reports)
 * for the device the questions were asked for; the questions screen opens the quote when the
 * answer arrives.
 */
public class GetQuoteClickListener implements View.OnClickListener {

    private final DeviceTradeInConditions fragment;

    public GetQuoteClickListener(DeviceTradeInConditions fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() == null) {
            return;
        }
        // The answers go back with the trade-in questions-and-answers command.
        String json = DeviceTradeInConditions.requestQuote(fragment,
                new String[] { SMARTRequest.REQUEST_GET_ERC_Q_A });
        ServerRequest serverRequest = new ServerRequest(fragment.getFragmentManager(), fragment);
        serverRequest.setCancellable(false);
        serverRequest.execute(SmartSharedPref.getServerURL(fragment.getActivity()), json);
    }
}
