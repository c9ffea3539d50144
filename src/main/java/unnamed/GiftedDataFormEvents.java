package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.GiftedDataFormModel;

/**
 * Gifted data form screen: the message, note and footers, and the model's action.
 * Built by GiftedDataFormModel.buildResponseHandlingEven, which shows it in place of the current fragment.
 */
public class GiftedDataFormEvents extends SimplePageFragment {

    public static GiftedDataFormEvents newInstance(GiftedDataFormModel model) {
        return withResponse(new GiftedDataFormEvents(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        GiftedDataFormModel model = (GiftedDataFormModel) response;
        showTitle(model.getHeader());
        showMessage(model.getMessage(), model.getNote(), model.getFooter(), model.getFootnote());
        setPrimaryButton(model.getAction());
    }
}
