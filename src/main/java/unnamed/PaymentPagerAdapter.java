/*
 * Supplies one pager page per payment method. getCount uses the size of the response's payment
 * method list, and createFragment builds a PaymentFragment from the whole response and the page
 * position, so each page finds its own method by index. setPaymentResponse replaces the response
 * that later counts and new pages read.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.visitus.models.payment.ChoosePaymentResponseModel;

import java.util.Map;

public class PaymentPagerAdapter extends FragmentStatePagerAdapter2 {

    private ChoosePaymentResponseModel paymentResponse;
    private Map<String,String> extras;

    public PaymentPagerAdapter(FragmentManager fm, ChoosePaymentResponseModel responseModel) {
        super(fm);
        this.paymentResponse = responseModel;
    }

    @Override
    public Fragment createFragment(int position) {
        if(extras!=null) {
            PaymentFragment pf=PaymentFragment.newInstance(paymentResponse, position);
            pf.setExtras(extras);
            return pf;
        }
        return PaymentFragment.newInstance(paymentResponse, position);
    }


    @Override
    public int getCount() {
        // Reads through payment info and payment details to the method list on every call, so all
        // of these nested parts must be present.
        return paymentResponse.getPaymentInfo().getPaymentDetails().getPaymentMethods().size();
    }

    public void setPaymentResponse(ChoosePaymentResponseModel paymentResponse) {
        this.paymentResponse = paymentResponse;
    }
    
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

}
