/*
 * Lets the user choose which stored payment account to pay with and then confirm the bill payment.
 * onCreateView loads the CardData account list into a grid pager with a page indicator. It wires
 * pay_now, the root view and card page taps (through onRootViewClicked) to slide in a confirmation
 * panel. Confirming uses the pager's current row to pick the account, starts the payment through
 * WorkerService with the hosting PaymentActivity's current balance, and swaps in a processing
 * screen on the back stack. Declining slides the panel back out. All of this relies on mCardData,
 * which newInstance sets before onCreateView runs.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Bundle;
import android.support.wearable.view.GridViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.hss.myverizon.wearable.AnalyticsHelper;
import com.cybemex.hss.myverizon.wearable.UtilDevice;
import com.cybemex.hss.myverizon.wearable.mvm.activity.PaymentActivity;
import com.cybemex.hss.myverizon.wearable.mvm.adapter.CardInfoGridAdapter;
import com.cybemex.hss.myverizon.wearable.mvm.model.CardData;
import com.cybemex.hss.myverizon.wearable.mvm.model.ExistingPmtAcctInfoList;
import com.cybemex.hss.myverizon.wearable.mvm.views.VzwPagerScrollView;
import com.cybemex.hss.myverizon.wearable.service.WorkerService;
import com.cybemex.hss.myverizon.wearable.shared.WearConstant;
import com.cybemex.hss.myverizontabletlte.R;

public class PaymentMethodFragment extends BaseFragment implements GridViewPager.OnPageChangeListener,
        View.OnClickListener, CardInfoFragment$RootViewClickListner {

    private static final String TAG = "CardCollectionFragment";


    private GridViewPager mGridViewPager;

    private CardInfoGridAdapter mGridAdapter;

    private CardData mCardData;

    /**
     * Panel slid in by showConfirmationView and animated back out when pay_no is tapped.
     */
    View mConfirmationView;

    private VzwPagerScrollView mVzwPagerScrollView;


    /**
     * Card data is set on the field here, not passed as arguments, so a fragment the framework
     * recreates has none and onCreateView leaves its page empty.
     */
    public static PaymentMethodFragment newInstance(CardData cardData) {
        PaymentMethodFragment cardCollectionFragment = new PaymentMethodFragment();
        cardCollectionFragment.mCardData = cardData;
        return cardCollectionFragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_payment_method;
    }


    /**
     * pay_no, pay_yes and every other view registered here (pay_now and the root view) arrive at
     * this method, and the default branch makes those last two open the confirmation panel.
     */
    @Override
    @TargetApi(11)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_no:
                mConfirmationView.animate()
                        .setListener(new ConfirmationHideListener(this))
                        .translationX(UtilDevice.getInstance(getActivity()).getWidthInNumber())
                        .start();
                break;
            case R.id.pay_yes:
                // The current row indexes the same list that onCreateView gave the adapter, so row
                // 2 pays with the third account in getAccInfoCollection.
                int itemIndex = mGridViewPager.getCurrentItem().y;
                Activity activity = getActivity();
                // A detached fragment has no activity, and then no payment starts, no screen is
                // swapped in and no event is logged.
                if (activity != null) {
                    // The activity is cast to PaymentActivity, so the host must be one; the amount
                    // is its current balance and the date comes from the card data's message info.
                    WorkerService.startMVMPAYBill(activity, mCardData.getAccInfoCollection().get(itemIndex),
                            ((PaymentActivity) activity).getWearResponse().getPaymentInfo().getBalanceInfo().getCurrentBalance()
                            , mCardData.getMessageInfo().getDate());
                    // Adding to the back stack lets back navigation return to this screen after
                    // the processing screen replaces it.
                    getFragmentManager().beginTransaction()
                            .replace(R.id.payment_root_layout, PaymentResultProcessingFragment.newInstance(PaymentResultProcessingFragment.TYPE_PROCESSING_PAYMENT),"PaymentResultProcessingFragment")
                            .addToBackStack("PaymentResultProcessingFragment")
                            .commit();
                    AnalyticsHelper.getInstance(getActivity()).
                            logEvent(view.getClass().getSimpleName(), null, WearConstant.EVENT_PAY_BILL, 3, "PaymentConfirmationView", "DataMeter", false);
                }
                break;
            default:
                showConfirmationView();
                break;
        }
    }

    @Override
    @TargetApi(11)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater,container,savedInstanceState);
        if (mCardData == null) {
            return rootView;
        }
        mGridViewPager = (GridViewPager) rootView.findViewById(R.id.card_pager);
        mConfirmationView = rootView.findViewById(R.id.pay_now_confirmation_fl);
        mVzwPagerScrollView = (VzwPagerScrollView) rootView.findViewById(R.id.pager_scrollview);
        mGridAdapter = new CardInfoGridAdapter(getActivity(), getFragmentManager(), this);
        mGridAdapter.setAdapter(mCardData.getAccInfoCollection());
        mGridViewPager.setAdapter(mGridAdapter);
        mGridViewPager.setOnPageChangeListener(this);

        // With one account the indicator is hidden; with three accounts it is given a count of 3.
        if (mCardData.getAccInfoCollection().size() > 1) {
            mVzwPagerScrollView.setCount(mCardData.getAccInfoCollection().size());
        } else {
            mVzwPagerScrollView.setVisibility(View.INVISIBLE);
        }
        rootView.findViewById(R.id.pay_no).setOnClickListener(this);
        rootView.findViewById(R.id.pay_yes).setOnClickListener(this);
        rootView.findViewById(R.id.pay_now).setOnClickListener(this);
        // A tap on the root view, outside the buttons, goes to onClick's default branch and opens
        // the confirmation.
        rootView.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onPageScrolled(int i, int i2, float v, float v2, int i3, int i4) {

    }

    @Override
    public void onPageSelected(int i, int i2) {
        // Moves the indicator to the newly selected row, the same row index that pay_yes reads.
        mVzwPagerScrollView.setSelectedIndex(i);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onRootViewClicked() {
        showConfirmationView();
    }

    /**
     * Places the panel a screen width's offset to the side, makes it visible, then animates it to
     * 0. The listener is cleared so the hide listener set by pay_no does not also fire when this
     * slide ends.
     */
    public void showConfirmationView() {
        AnalyticsHelper.getInstance(getActivity()).logActivity("PaymentConfirmationView", null, "DataMeter", false);
        mConfirmationView.setTranslationX(UtilDevice.getInstance(getActivity()).getWidthInNumber());
        mConfirmationView.setVisibility(View.VISIBLE);
        mConfirmationView.animate()
                .translationX(0).setListener(null).start();
    }

    @Override
    public String toString() {
        return TAG;
    }


}
