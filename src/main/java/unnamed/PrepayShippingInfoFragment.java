package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay.account.models.PrepayShippingBillingInfoModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayShippingContactInfoModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayShippingInfoModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayShippingInfoPageModel;

import java.util.Map;

/**
 * Shows the shipping details of a prepay order: the page title, then the billing section and the
 * contact section, each a heading followed by one "label value" row per filled field.
 */
public class PrepayShippingInfoFragment extends PrepayBaseFragment {

    private PrepayShippingInfoModel shippingInfoModel;
    private LinearLayout container;

    public static PrepayShippingInfoFragment newInstance(PrepayShippingInfoModel model) {
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        PrepayShippingInfoFragment fragment = new PrepayShippingInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            shippingInfoModel = bundle.getParcelable("model");
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        container = (LinearLayout) view.findViewById(R.id.prepay_shipping_info_container);
        PrepayShippingInfoPageModel page = shippingInfoModel != null ? shippingInfoModel.getShippingInfoPage() : null;
        if (page == null) {
            return;
        }
        setHeaderTitle(page.getScreenHeading());
        if (title != null) {
            title.setText(page.getTitle());
        }
        PrepayShippingBillingInfoModel billing = page.getBillingInfo();
        if (billing != null) {
            addHeading(billing.getTitle());
            addRow(billing.getNameLabel(), billing.getName());
            addRow(billing.getBillingAddressLabel(), billing.getBillingAddress());
            addRow(billing.getBillingAddress2Label(), billing.getBillingAddress2());
            addRow(billing.getCityLabel(), billing.getCity());
            addRow(billing.getStateLabel(), billing.getState());
            addRow(billing.getZipCodeLabel(), billing.getZipCode());
        }
        PrepayShippingContactInfoModel contact = page.getContactInfo();
        if (contact != null) {
            addHeading(contact.getTitle());
            addRow(contact.getPhoneNumberLabel(), contact.getPhoneNumber());
            addRow(contact.getEmailAddressLabel(), contact.getEmail());
        }
    }

    private void addHeading(String text) {
        if (!TextUtils.isEmpty(text)) {
            MFTextView heading = new MFTextView(getContext());
            heading.setText(text);
            heading.setTypeface(heading.getTypeface(), android.graphics.Typeface.BOLD);
            container.addView(heading);
        }
    }

    /** A row is added only when the field has a value. */
    private void addRow(String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            MFTextView row = new MFTextView(getContext());
            row.setText(TextUtils.isEmpty(label) ? value : label + " " + value);
            container.addView(row);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_shipping_info_fragment;
    }

    @Override
    public String getPageType() {
        if (shippingInfoModel != null) {
            return shippingInfoModel.getPageType();
        }
        return null;
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (shippingInfoModel != null && shippingInfoModel.getShippingInfoPage() != null) {
            return shippingInfoModel.getShippingInfoPage().getAnalyticsData();
        }
        return null;
    }
}
