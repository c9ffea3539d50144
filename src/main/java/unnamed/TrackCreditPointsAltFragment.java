/*
 * Gives the credit points screen a different list: it reads the same "creditPoints" argument as
 * its parent but shows creditPoints through NegativeBalanceActivityAdapter instead of
 * PaymentActivityAdapter.
 */
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.loyalty.models.track.CreditPointsResponse;

public class TrackCreditPointsAltFragment extends TrackCreditPointsFragment {

    public static TrackCreditPointsAltFragment newInstance(CreditPointsResponse creditPointsResponse) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("creditPoints", creditPointsResponse);
        TrackCreditPointsAltFragment fragment = new TrackCreditPointsAltFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new NegativeBalanceActivityAdapter(creditPoints, getBasePresenter());
    }
}
