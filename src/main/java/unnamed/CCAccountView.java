package unnamed;

import android.view.View;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.NewCCardForMngAcntFragment;

/**
 * A card of the manage payment accounts page: the card form (NewCCardForMngAcntFragment) in the
 * page's form container, handed the page's account.
 */
public class CCAccountView extends AccountView {

    public CCAccountView(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        DataWrapper data = new DataWrapper();
        data.responseBean = getData();
        NewCCardForMngAcntFragment form = new NewCCardForMngAcntFragment();
        form.setDataWrapper(data);
        fragment.getChildFragmentManager().beginTransaction().replace(R.id.payment_data, form).commit();
    }
}
