package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.devices.SavedPaymentBean;

/**
 * Presenter of the saved payment screen of a device payment: draws the page's headings, its values, and its links.
 */
public class EdgeSavedPaymentPresenter extends PagePresenter {

    public EdgeSavedPaymentPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void render(View view) {
        PageView lines = new PageView(fragment, getData());
        if (getData() instanceof SavedPaymentBean) {
            SavedPaymentBean bean = (SavedPaymentBean) getData();
            lines.add(bean.getPaymentAmount());
        }
        lines.bindView(view);
    }
}
