package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.visitus.models.promos.RetailOathResponseModel;

/**
 * Store promo contact screen: name, phone numbers, email and address of the contact.
 * Built by RetailOathResponseModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class FragmentTagHelper extends SimplePageFragment {

    public static FragmentTagHelper newInstance(RetailOathResponseModel model) {
        return withResponse(new FragmentTagHelper(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        RetailOathResponseModel model = (RetailOathResponseModel) response;
        showTitle(model.getTitle());
        showMessage(model.getName(), model.getPhoneNumber(), model.getSecondaryPhone(), model.getEmail());
    }
}
