package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillManagePaymentMethodModuleMap;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillManagePaymentMethodPage;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillManagePaymentMethodResponseModel;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Manage payment methods screen for an account with saved methods (BillManagePaymentMethodResponseModel
 * picks it then; without saved methods ManagePaymentMethodFragment shows): the heading and
 * messages, the saved methods as pages of a pager (PaymentMethodPagerAdapter2, one
 * PaymentMethodItemFragment each), the module's page links and the page's footer action, and the
 * primary action as a button.
 */
public class ActivateDeviceInjectorE extends SimplePageFragment {

    public static ActivateDeviceInjectorE newInstance(BillManagePaymentMethodResponseModel response) {
        return withResponse(new ActivateDeviceInjectorE(), response);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        BillManagePaymentMethodResponseModel model = (BillManagePaymentMethodResponseModel) response;
        BillManagePaymentMethodPage page = model.getPage();
        BillManagePaymentMethodModuleMap moduleMap = model.getModuleMap();
        showTitle(page != null ? page.getTitle() : moduleMap.getHeading());
        showMessage(page != null ? page.getMessage() : null, moduleMap.getMessage(),
                moduleMap.getFootnote(), moduleMap.getDisclaimer());
        ViewPager methodsPager = new ViewPager(getContext());
        methodsPager.setId(View.generateViewId());
        methodsPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (180 * getResources().getDisplayMetrics().density)));
        methodsPager.setAdapter(new PaymentMethodPagerAdapter2(getChildFragmentManager(), moduleMap));
        addContent(methodsPager);
        if (moduleMap.getOpenPageActions() != null) {
            for (OpenPageAction action : moduleMap.getOpenPageActions()) {
                addLink(action);
            }
        }
        if (page != null) {
            addLink(page.getFooterAction());
            setPrimaryButton(page.getPrimaryAction());
        }
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
