/*
 * Shows a down payment page. It sets the screen title and header from the model's purchasing page
 * info and fills a vertical list through a DownPaymentAdapter built from the whole model. The
 * model comes from newInstance or, when the field is empty, from the fragment arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.productdetails.downpayment.DownPaymentModel;

public class DownPaymentFragment extends ProgressContainerFragment {

    private DownPaymentModel downPayment;
    private RecyclerView recyclerView;
    private MFTextView textView_header;

    /**
     * The model is kept in the arguments and in the field; bindViews reads the arguments when the field is unset.
     */
    public static DownPaymentFragment newInstance(DownPaymentModel downPayment) {
        DownPaymentFragment downPaymentFragment = new DownPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("downPayment", downPayment);
        downPaymentFragment.setArguments(bundle);
        downPaymentFragment.setDownPayment(downPayment);
        return downPaymentFragment;
    }

    private void setDownPayment(DownPaymentModel downPayment) {
        this.downPayment = downPayment;
    }

    @Override
    public void initFragment(View view) {
        View container = getLayout(AppResources10.Layout2.fragment_purchasing_down_payment,
                (ViewGroup) view);

        bindViews(container);

        super.initFragment(view);
    }

    private void bindViews(View container) {
        textView_header = (MFTextView) container.findViewById(AppResources10.Id.textView_down_payment_header);
        recyclerView = (RecyclerView) container.findViewById(AppResources10.Id.down_payment_recycler_view);

        // Restores the model from the arguments when the field is unset, for example when this
        // instance was not created through newInstance.
        if (downPayment == null && getArguments() != null) {
            downPayment = getArguments().getParcelable("downPayment");
        }

        // Without a model, the header and the list stay empty and no adapter is set.
        if (downPayment != null) {
            // Without purchasing page info, the list is still built, but the title and header are
            // left unset.
            if (downPayment.getPurchasingPageInfo() != null) {
                String heading = downPayment.getPurchasingPageInfo().getScreenHeading();
                setTitle(CommonUtils.notNull(heading));
                textView_header.setText(CommonUtils.notNull(downPayment.getPurchasingPageInfo().getTitle()));
            }

            DownPaymentAdapter downPaymentAdapter = new DownPaymentAdapter(downPayment);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setAdapter(downPaymentAdapter);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void onSetScreenHeading() {
        // Unlike bindViews, this dereferences the model and its page info without checks, so both
        // need to be present whenever the heading is set.
        setTitle(CommonUtils.notNull(downPayment.getPurchasingPageInfo().getScreenHeading()));
    }

    @Override
    public String getPageType() {
        return "downPayment";
    }
}
