package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.PromosInfoBean;
import com.cybemex.hss.myverizon.R;

/**
 * The promo section of a page (placement "HP" on the landing page): the promos' title in the
 * page's layoutPromoView.
 */
public class PromoView extends BeanView<PromosInfoBean> {

    private final String placement;

    public PromoView(BaseFragment2 fragment, String placement) {
        super(fragment);
        this.placement = placement;
    }

    @Override
    public void bindView(View view) {
        addText(view.findViewById(R.id.layoutPromoView), bean.getTitle());
    }
}
