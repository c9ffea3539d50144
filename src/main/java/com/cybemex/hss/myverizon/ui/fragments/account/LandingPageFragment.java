/*
 * Builds the account landing page from the MyAccountBean held by the LaunchAppBean singleton, not
 * from the fragment's data wrapper. onPhoneLayout fills each section through a view helper by
 * calling setBean and then bindView: payment info, payment map, primary and secondary account
 * info, and account summary. It may then queue a delayed alert dialog, show promos, and offer an
 * upgrade dialog. The upgrade prompt is throttled by a last-shown date and display count kept in
 * PrefSettings.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.beans.account.MyAccountBean;
import com.cybemex.hss.mvm.beans.account.MyAccountPaymentMapBean;
import com.cybemex.hss.mvm.beans.account.PromosInfoBean;
import com.cybemex.hss.mvm.beans.payment.LastPaymentMapBean;
import com.cybemex.hss.myverizon.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.AccountInfoView;
import unnamed.AccountSummaryView;
import unnamed.AnalyticsTracker;
import unnamed.DialogClickHandler;
import unnamed.ClientVersionInfo;
import unnamed.ActionDialogFragment;
import unnamed.DataWrapper;
import unnamed.ErrorHandler;
import unnamed.LandingClickHandler;
import unnamed.Logger;
import unnamed.MandatoryUpgradeDialogFragment;
import unnamed.PaymentInfoView;
import unnamed.PaymentMapView;
import unnamed.PrefSettings;
import unnamed.PromoView;
import unnamed.SecondaryInfoView;
import unnamed.SessionManager;
import unnamed.ShowDialogRunnable;
import unnamed.BaseFragment2;

public class LandingPageFragment extends BaseFragment2 {

    /**
     * References to TAG inside this class resolve to this static field, which holds the class's
     * simple name.
     */
    public static final String TAG = LandingPageFragment.class.getSimpleName();

    private PromoView promoView;
    private AccountInfoView accountInfoView;
    private PromosInfoBean promosInfo;
    private MyAccountBean myAccountBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passed to the alert dialog built in onPhoneLayout as its click listener.
     */
    private DialogClickHandler dialogListener = new LandingClickHandler(this);

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_landing_page1;
    }

    protected boolean shouldShowToolbar() {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view) {

        try {

            Logger.debug(TAG, "RequestPhoneView Called in LandingPageFragment>>>>>>");
            final LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layoutAddView);
            View rootView = view.findViewById(R.id.header_layout);
            DataWrapper dw = (DataWrapper) getDataWrapper();
            myAccountBean = LaunchAppBean.getInstance().getMyAccountBean();
            // Returning here leaves onPhoneLayout entirely, so the promo and upgrade steps after
            // the try block are skipped as well.
            if (myAccountBean  == null) {
                return;
            }

            ////////Payment Info section
            PaymentInfoView pmtInfoView = new PaymentInfoView(this);
            Logger.debug(TAG, myAccountBean + "");
            MyAccountPaymentMapBean myAccountPaymentMapBean = myAccountBean.getPaymentMap();
            LastPaymentMapBean bean = null;
            
            // The last payment is preferred. The scheduled payment is used only when there is no
            // last payment, and it is then flagged as scheduled. If both are null, PaymentInfoView
            // is given a null bean.
            if(myAccountPaymentMapBean != null) {
                bean = myAccountPaymentMapBean.getLastPayment();
                if(bean == null && myAccountPaymentMapBean.getScheduledPayment() != null) {
                	bean = myAccountPaymentMapBean.getScheduledPayment();
                	bean.setScheduled(true);
                }
            }
            
            pmtInfoView.setBean(bean);
            pmtInfoView.bindView(rootView);

            // The autopay section is hidden when the account has no payment map.
            if(myAccountPaymentMapBean != null) {
                ////////Payment Map
                View layout = view.findViewById(R.id.layoutAutoPay);
                PaymentMapView autoPayView = new PaymentMapView(this);
                autoPayView.setBean(myAccountBean.getPaymentMap());
                autoPayView.bindView(layout);
            } else {
                ////////Payment Map
                View layout = view.findViewById(R.id.layoutAutoPay);
                layout.setVisibility(View.GONE);
            }
            
            ////////Account Info section
            View layout = view.findViewById(R.id.layoutPrimaryAccountHolderView);
            accountInfoView = new AccountInfoView(this);
            accountInfoView.setBean(myAccountBean);
            accountInfoView.bindView(layout);
            
            // Without secondary account info, a disconnected-account view is inflated and added to
            // layoutAddView instead.
            if(myAccountBean.getSecondaryAccountInfo() != null) {
                ////////Secondary Info section
                layout = view.findViewById(R.id.layoutSecondaryAccountHolderView);
                SecondaryInfoView secondaryView = new SecondaryInfoView(this);
                secondaryView.setBean(myAccountBean.getSecondaryAccountInfo());
                secondaryView.bindView(layout);
            } else {
                linearLayout.addView(getActivity().getLayoutInflater().inflate(R.layout.acc_view_disconnected, null, false));
            }
            
            ////////Account Summery Info section
            LinearLayout layoutGroup = (LinearLayout) view.findViewById(R.id.layoutAccountSummeryView);
            AccountSummaryView accountSummaryView = new AccountSummaryView(this);
            accountSummaryView.setBean(myAccountBean.getAccountSummary());
            accountSummaryView.bindView(layoutGroup);

            // The session flag defaults to false, so the alert is queued only when the alert map
            // is non-empty and this flag is not set.
            Boolean mIsFirstTimeShown =  (Boolean)SessionManager.getInstance().getValue("isAlertFirstTimeShown", false);
            Logger.debug(TAG, "mIsFirstTimeShown>>>>>>>>>>>>>>>" + mIsFirstTimeShown);
            if (myAccountBean.getAlertMap() != null && !myAccountBean.getAlertMap().isEmpty() && !mIsFirstTimeShown) {
            	Logger.debug(TAG, "myAccountBean.getAlertMap()>>>" + myAccountBean.getAlertMap() + "NOT NULL");
                MyAccountBean.AlertMap alertmap = myAccountBean.getAlertMap();
                ActionDialogFragment alertDialogFragment = new ActionDialogFragment();
                DialogInfoBean dialogInfoBean = new DialogInfoBean();
                dialogInfoBean.setTitle(alertmap.getTitle());
                dialogInfoBean.setDialogTitle(alertmap.getMessage());
                dialogInfoBean.setButtonText(alertmap.getButtonText());
                if (alertmap.getLink() != null) {
                    dialogInfoBean.setLinkText(alertmap.getLink().getTitle());
                    dialogInfoBean.setLink(alertmap.getLink());
                }
                alertDialogFragment.setListener(dialogListener);
                alertDialogFragment.setDialogInfo(dialogInfoBean);
                // The dialog is shown through ShowDialogRunnable after a 2000 ms delay on a
                // Handler bound to the calling thread's looper.
                new Handler().postDelayed(new ShowDialogRunnable(this,alertDialogFragment), 2000);
            }

        } catch (Exception e) {
            // A failure in any section goes to ErrorHandler with code -13002 and is logged.
            // Execution then continues to the promo section.
            ErrorHandler.handle(e, this, getActivity(), -13002);
            Logger.error(e);
            e.printStackTrace();
        }
        ////////Promo View section
        View layout = view.findViewById(R.id.layoutPromoView);
        promoView = new PromoView(this,"HP");
        promosInfo = myAccountBean.getPromosInfo();
        // The promo page is tracked whether or not promos exist.
        AnalyticsTracker.trackPage(getActivity(), "PROMO_HP_ANDROID");

        if (promosInfo == null) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            promoView.setBean(promosInfo);
            promoView.bindView(view);
        }

        showMandatoryUpgrade();
    }

    /**
     * The dialog appears only when the client version is mandatory, upgrade info is present, and
     * shouldShowOptionalUpgrade returns true. That last check updates the stored date and count,
     * so it runs only after the first two checks pass.
     */
    private void showMandatoryUpgrade() {
        // Display Mandatory Upgrade Dialog
        PrefSettings setting = PrefSettings.getInstance(getContext());
        ClientVersionInfo versionInfo = setting.getClientVersionInfo();
        if (versionInfo.isMandatory()) {
            if (myAccountBean.getUpgradeInfo() != null) {
                if (shouldShowOptionalUpgrade()) {
                    MandatoryUpgradeDialogFragment alertDialogFragment = new MandatoryUpgradeDialogFragment();
                    alertDialogFragment.show(getFragmentManager(), "startmandatoryUpgrade");
                }
            }
        }
    }

    /**
     * The first call with no stored date stores the current time and a count of 1, then returns
     * true. Later calls return true only when at least intervalDays have passed and the stored
     * count is at most maxDisplayCount; they then increment the count and store the current time.
     * Example: with max 2, counts 1 and 2 both pass, the count reaches 3, and later calls return
     * false.
     */
    private boolean shouldShowOptionalUpgrade() {

        boolean result = false;

        PrefSettings setting = PrefSettings.getInstance(getContext());
        ClientVersionInfo versionInfo = setting.getClientVersionInfo();

        boolean mandatory = versionInfo.isMandatory();
        /////////////Optional Upgrade////////////////////////
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        System.out.println("Current time => " + cal.getTime());
        String formattedDate = dateFormat.format(cal.getTime());
        int currnetmillis = cal.get(Calendar.MILLISECOND);
        String optlastdate = setting.getString("lastupdateoptionalupgade");
        int optdisplaycount = setting.getInt("OUpgradeDisplaycount");
        // An upgrade message or title must be non-empty. Otherwise the result is false and the
        // preferences are left unchanged.
        if ((myAccountBean.getUpgradeInfo().getUpgradeMessage() != null && myAccountBean.getUpgradeInfo().getUpgradeMessage().length()>0) || (myAccountBean.getUpgradeInfo().getUpgradeTitle()!=null && myAccountBean.getUpgradeInfo().getUpgradeTitle().length()>0)) {
            if (optlastdate == null) {
                setting.putString("lastupdateoptionalupgade", formattedDate, true);
                setting.putInt("OUpgradeDisplaycount", 1, true);
                result = true;
            } else {
                long diff = daysBetween(optlastdate, formattedDate);
                int maxdisplaycount = versionInfo.getMaxDisplayCount();
                int intervaldays = versionInfo.getIntervalDays();
                if (diff >= intervaldays && optdisplaycount <= maxdisplaycount) {
                    optdisplaycount++;
                    setting.putInt("OUpgradeDisplaycount", optdisplaycount, true);
                    setting.putString("lastupdateoptionalupgade", formattedDate, true);
                    result = true;
                }
            }
        }
        /////////////Optional Upgrade////////////////////////
        return result;
    }

    /**
     * Parses both strings with the shared pattern and divides the millisecond difference by
     * 86,400,000, truncating. For example, 1 day 23 hours gives 1. A parse failure returns 0, and
     * a strDate2 earlier than strDate1 gives a negative result.
     */
    public long daysBetween(String strDate1,String strDate2){
        long diffDays =0;
        try      {
            //Dates to compare
            String CurrentDate=  strDate1;
            String FinalDate=  strDate2;

            Date date1= null;
            Date date2=null;


            SimpleDateFormat dates = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");
            //Setting dates
            date1 = dates.parse(CurrentDate);
            date2 = dates.parse(FinalDate);

            //Comparing dates
            long difference = date2.getTime() - date1.getTime();

            System.out.println("startDate : " + date1);
            System.out.println("endDate : " + date2);
            System.out.println("different : " + difference);

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            diffDays = difference / daysInMilli;
            difference = difference % daysInMilli;

            long elapsedHours = difference / hoursInMilli;
            difference = difference % hoursInMilli;

            long elapsedMinutes = difference / minutesInMilli;
            difference = difference % minutesInMilli;

            long elapsedSeconds = difference / secondsInMilli;


        } catch (Exception e) {}

        return diffDays;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header text is logged only when an account bean was loaded.
        Logger.debug(TAG, "onResume is called>>>>>>>>>>>LandingPage" + (myAccountBean != null ? myAccountBean.getHeaderInfo().getHeaderText() : null));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
