package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.devices.DevicePaymentAgreementBean;

/**
 * Presenter of the device payment agreement screen: draws the page's headings, its values, and its links.
 */
public class DevicePaymentAgreementPresenter extends PagePresenter {

    public DevicePaymentAgreementPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void render(View view) {
        PageView lines = new PageView(fragment, getData());
        if (getData() instanceof DevicePaymentAgreementBean) {
            DevicePaymentAgreementBean bean = (DevicePaymentAgreementBean) getData();
            lines.add(bean.getNoEdgeLineMessage());
        }
        lines.bindView(view);
    }
}
