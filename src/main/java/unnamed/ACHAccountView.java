package unnamed;

import android.view.View;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.ACHFragmentForMngAcnt;

/**
 * A bank account of the manage payment accounts page: the bank account form (ACHFragmentForMngAcnt)
 * in the page's form container, handed the page's account and the page it was opened with.
 */
public class ACHAccountView extends AccountView {

    public ACHAccountView(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view) {
        DataWrapper data = new DataWrapper();
        data.extra = getData();
        data.actionName = ((DataWrapper) fragment.getDataWrapper()).pageId;
        ACHFragmentForMngAcnt form = new ACHFragmentForMngAcnt();
        form.setDataWrapper(data);
        fragment.getChildFragmentManager().beginTransaction().replace(R.id.payment_data, form).commit();
    }
}
