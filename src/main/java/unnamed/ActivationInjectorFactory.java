package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.account.device.DevicePaymentPlanModel;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

/**
 * Device payment plans page: a list of the account's devices and their payment plans. Plans
 * grouped with their devices (getImages) use DeviceLandingAdapter3, a plain device list
 * (getItems) uses DevicePaymentPlanAdapter. Both adapters call back onBackPressed.
 */
public class ActivationInjectorFactory extends BaseFragment {

    DeviceLandingPresenter presenter;

    private DevicePaymentPlanModel paymentPlanModel;
    private RecyclerView recyclerView;

    /**
     * The model is kept on the instance, with its device lists.
     */
    public static ActivationInjectorFactory create(DevicePaymentPlanModel model) {
        ActivationInjectorFactory fragment = new ActivationInjectorFactory();
        fragment.paymentPlanModel = model;
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.device_payment_plan_fragment;
    }

    @Override
    public String getPageType() {
        return paymentPlanModel != null ? paymentPlanModel.getPageType() : null;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.device_payment_plan_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bindModel();
    }

    private void bindModel() {
        if (paymentPlanModel == null || recyclerView == null) {
            return;
        }
        if (paymentPlanModel.getImages() != null && !paymentPlanModel.getImages().isEmpty()) {
            recyclerView.setAdapter(new DeviceLandingAdapter3(getContext(), presenter,
                    paymentPlanModel.getImages(), paymentPlanModel, this));
        } else if (paymentPlanModel.getItems() != null) {
            recyclerView.setAdapter(new DevicePaymentPlanAdapter(getContext(), presenter,
                    paymentPlanModel.getItems(), paymentPlanModel, this));
        }
    }

    /**
     * A newer payment plan page replaces the shown one.
     */
    @Override
    public void onLatestResponse(BaseResponse response) {
        if (response instanceof DevicePaymentPlanModel) {
            paymentPlanModel = (DevicePaymentPlanModel) response;
            bindModel();
        } else {
            super.onLatestResponse(response);
        }
    }
}
