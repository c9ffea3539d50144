package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayAccntLabels;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPaySavedPaymentMethod;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayViewModel;

/**
 * One page of the auto pay setup pager: the saved payment method at this page's position, with
 * its nickname, masked account, type and description.
 * Built by AutoPayPagerAdapter, which hands every page the whole auto pay model.
 */
public class AccessoryInjectable extends SimplePageFragment {

    private static final String BUNDLE_AUTO_PAY = "BUNDLE_AUTO_PAY";
    private static final String BUNDLE_POSITION = "BUNDLE_POSITION";

    private AutoPayViewModel autoPayModel;
    private int position;

    public static AccessoryInjectable newInstance(AutoPayViewModel autoPayModel, int position) {
        AccessoryInjectable fragment = new AccessoryInjectable();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_AUTO_PAY, autoPayModel);
        bundle.putInt(BUNDLE_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            autoPayModel = getArguments().getParcelable(BUNDLE_AUTO_PAY);
            position = getArguments().getInt(BUNDLE_POSITION);
        }
    }

    @Override
    protected void initFragment(View view) {
        super.initFragment(view);
        // The page has no server response of its own, so the base class leaves binding to us.
        if (response == null && autoPayModel != null) {
            bindPage();
        }
    }

    @Override
    protected void bindPage() {
        if (autoPayModel == null || autoPayModel.getSavedMethods() == null
                || position < 0 || position >= autoPayModel.getSavedMethods().size()) {
            return;
        }
        AutoPaySavedPaymentMethod method = autoPayModel.getSavedMethod(position);
        AutoPayAccntLabels labels = method.getAccntLabels();
        showTitle(labels != null && labels.getNickName() != null ? labels.getNickName() : method.getSubtitle());
        if (labels != null) {
            showMessage(labels.getMaskedAccount(), labels.getType(), labels.getDescription(), method.getSubtitle());
        } else {
            showMessage(method.getSubtitle());
        }
    }
}
