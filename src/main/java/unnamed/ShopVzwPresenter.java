package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.cybemex.hss.mvm.beans.shop.ShopInfoBean;

/**
 * The shop landing page (shopVerizon) from the launch answer's shop bean: a row for each of its
 * links (upgrade, add a device, accessories, workshop appointment, store locator, store visits),
 * which opens the link's page, and its messages.
 */
public class ShopVzwPresenter extends Presenter {

    public ShopVzwPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        final ShopInfoBean bean = (ShopInfoBean) getPageResponse();
        if (bean == null) {
            return;
        }
        ((ViewGroup) view).removeAllViews();
        BeanView<ShopInfoBean> lines = new BeanView<ShopInfoBean>(fragment) {
            @Override
            public void bindView(View container) {
                addLink(container, bean.getUpgradeNowBtnLink());
                addLink(container, bean.getAddADeviceLink());
                addLink(container, bean.getPurchaseAccessoriesLink());
                addLink(container, bean.getWorkAppointmentLink());
                addLink(container, bean.getStoreLocatorLink());
                addLink(container, bean.getStoreVisitHistoryLink());
                addText(container, bean.getMoreMsg());
                addText(container, bean.getMoreSubMsg());
            }
        };
        lines.setBean(bean);
        lines.bindView(view);
    }
}
