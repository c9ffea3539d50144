package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.DeviceCharge;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.DeviceChargeDetailResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.DeviceChargeViewModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.LineChargesViewModel;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * Charges per device line: a header with the title and total, the optional explanation of what
 * changed, and one row per line. Tapping a line opens its charge details.
 */
public class DeviceChargeFragment extends BaseFragment implements DeviceChargeAdapter.OnChargeClickListener {

    private static final String BUNDLE_DEVICE_CHARGES = "BUNDLE_DEVICE_CHARGES";
    private DeviceChargeViewModel deviceCharges;

    public static DeviceChargeFragment newInstance(DeviceChargeViewModel deviceCharges) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_DEVICE_CHARGES, deviceCharges);
        DeviceChargeFragment fragment = new DeviceChargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.bill_device_charges;
    }

    @Override
    public String getPageType() {
        return deviceCharges != null ? deviceCharges.getPageType() : "mtnLevelCharges";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            deviceCharges = getArguments().getParcelable(BUNDLE_DEVICE_CHARGES);
        }
    }

    /**
     * The explanation is shown only when it has text. A null charge list leaves the list empty.
     */
    @Override
    public void initFragment(View view) {
        if (deviceCharges == null) {
            return;
        }
        setTitle(deviceCharges.getHeader());
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.deviceChargesHeader);
        headerView.setTitle(deviceCharges.getTitle());
        headerView.setMessage(deviceCharges.getAmount());
        String explanation = deviceCharges.getChangeExplanationsText();
        if (!StringUtils2.isEmpty(explanation)) {
            MFTextView explanationView = (MFTextView) view.findViewById(R.id.deviceChargesExplanation);
            explanationView.setText(Html.fromHtml(explanation));
            explanationView.setVisibility(View.VISIBLE);
        }
        if (deviceCharges.getCharges() != null) {
            RecyclerView chargeList = (RecyclerView) view.findViewById(R.id.deviceChargesList);
            chargeList.setLayoutManager(new LinearLayoutManager(getContext()));
            chargeList.setAdapter(new DeviceChargeAdapter(this, deviceCharges.getCharges(), getContext()));
        }
    }

    /**
     * Opens the tapped line the same way a single-line response does: as a line detail response
     * carrying this page's header, presentation style and action.
     */
    @Override
    public void onChargeClick(int position, View view) {
        DeviceCharge charge = deviceCharges.getCharges().get(position);
        DeviceChargeDetailResponse lineChargesResponse = new DeviceChargeDetailResponse(
                "LineDetailFragment", deviceCharges.getHeader(), deviceCharges.getPresentationStyle(),
                new LineChargesViewModel(charge, deviceCharges.getAction()));
        getBasePresenter().publishResponseEvent(lineChargesResponse);
    }
}
