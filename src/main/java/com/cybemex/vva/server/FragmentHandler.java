/*
 * Turns an intent into an on-screen page: the int extra statuscode decides whether a toast is
 * shown or a page is built, and the string extra fragment picks which BaseFragment to create, some
 * built from further extras. A created fragment goes into a new vertical LinearLayout that is
 * inserted just before the view group's last child, while the fragment in the container before it
 * has touch turned off. The view group's tag records the last page type added, which the Offline
 * case reads to avoid stacking a second offline page. The context must be an AppCompatActivity,
 * and also a FragmentHost when the Offline page is requested.
 */
package com.cybemex.vva.server;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.cybemex.vva.fragment.AuthenticationFragment;
import com.cybemex.vva.fragment.BaseFragment;
import com.cybemex.vva.fragment.CallForwarding;
import com.cybemex.vva.fragment.CallForwardingCancel;
import com.cybemex.vva.fragment.CallForwardingSave;
import com.cybemex.vva.fragment.CancelFragment;
import com.cybemex.vva.fragment.DataChargesFragment;
import com.cybemex.vva.fragment.ErrorFragment;
import com.cybemex.vva.fragment.GlobalAddPlan_30dayMonthlyPlan;
import com.cybemex.vva.fragment.GlobalAddPlan_30dayMonthlyPlan_Confirm;
import com.cybemex.vva.fragment.GlobalAddPlan_Confirm;
import com.cybemex.vva.fragment.GlobalAddPlan_DailyPlan_Step1;
import com.cybemex.vva.fragment.GlobalAddPlan_StartDate;
import com.cybemex.vva.fragment.GlobalAddPlan_Step1;
import com.cybemex.vva.fragment.GlobalAddPlan_Step2;
import com.cybemex.vva.fragment.GlobalAddPlan_Step3;
import com.cybemex.vva.fragment.GlobalAddPlan_manualTypein;
import com.cybemex.vva.fragment.GlobalCancelPlan_Step1;
import com.cybemex.vva.fragment.GlobalCancelPlan_Step2;
import com.cybemex.vva.fragment.GlobalCancelPlan_Step3;
import com.cybemex.vva.fragment.GlobalEnrolledUser;
import com.cybemex.vva.fragment.GlobalPlans;
import com.cybemex.vva.fragment.GlobalPlans_List;
import com.cybemex.vva.fragment.GlobalReadyCheck_Failed;
import com.cybemex.vva.fragment.GlobalReadyCheck_Failed_STEP2;
import com.cybemex.vva.fragment.GlobalReadyCheck_FuturePlan;
import com.cybemex.vva.fragment.GlobalReadyCheck_FuturePlan_Delete;
import com.cybemex.vva.fragment.GlobalReadyCheck_Step1;
import com.cybemex.vva.fragment.GlobalReadyCheck_Step2;
import com.cybemex.vva.fragment.GlobalReadyCheck_Step3;
import com.cybemex.vva.fragment.InternationalService;
import com.cybemex.vva.fragment.InternationalService_Confirm;
import com.cybemex.vva.fragment.InternationalService_Country;
import com.cybemex.vva.fragment.InternationalService_manualTypein;
import com.cybemex.vva.fragment.PayBillAcceptTermsConditionFragment;
import com.cybemex.vva.fragment.PayBillMoreSavedPaymentSourceFragment;
import com.cybemex.vva.fragment.PayBillOptionFragment;
import com.cybemex.vva.fragment.PayBillPayInFullFragment;
import com.cybemex.vva.fragment.PayBillPayPartialAmountFragment;
import com.cybemex.vva.fragment.PayBillPaymentResultFragment;
import com.cybemex.vva.fragment.SearchFragment;
import com.cybemex.vva.fragment.StoreLocatorFragment;
import com.cybemex.vva.fragment.UpdateBillingAddressFragment;
import com.cybemex.vva.fragment.UpdateContactFragment;
import com.cybemex.vva.fragment.UpdateEmailFragment;
import com.cybemex.vva.fragment.UpgradeEligibility;
import com.cybemex.vva.fragment.UsageFragment;
import com.cybemex.vva.fragment.ViewAccountInfoFragment;
import com.cybemex.vva.fragment.ViewBillFragment;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.ActivityHelper;
import com.cybemex.vva.activity.FragmentHost;
import unnamed.Logger2;
import unnamed.SubMenuBuilder;

/**
 * This class handles the addition of Fragment to the UI, based on the Extra
 * tagged with intent
 */
public class FragmentHandler {

	/**
	 * Log tag passed to Logger2.d when the status code is logged.
	 */
	private static final String TAG = "FragmentInstaller";
	/**
	 * Cast to AppCompatActivity for the fragment manager, and to FragmentHost in the Offline case,
	 * so it must be an activity of both kinds.
	 */
	Context context;
	/**
	 * Source of the statuscode and fragment extras and of any arguments a page is built from.
	 */
	Intent intent;
	/**
	 * Holds one container per shown page plus a last child that new containers are always inserted
	 * in front of; its tag stores the last page type added.
	 */
	ViewGroup viewGroup;

	/**
	 * Only stores the three references; nothing is read from the intent until addFragment runs.
	 */
	public FragmentHandler(Context context, Intent intent, ViewGroup viewGroup) {
		this.context = context;
		this.intent = intent;
		this.viewGroup = viewGroup;
	}

	/*
	 * Based on the data populated to intent it reads the extras fragment data
	 * and creates fragment based on that
	 */
	public void addFragment(ScrollView scrollView) {
		// Runs before the status check, so it happens on every call, including the ones that only
		// show a toast.
		SubMenuBuilder.update(context);
		// A missing statuscode extra reads as 0 and falls into the first toast case below.
		int statuscode = intent.getIntExtra("statuscode", 0);
		Logger2.d(TAG, "Status code : " + statuscode);
		switch (statuscode) {
		// Status 400 shows a toast and adds no page.
		case 400:
			Toast.makeText(context, "2. No results found...", Toast.LENGTH_LONG)
					.show();
			break;
		// Reached both for an explicit 0 and for an intent with no statuscode at all.
		case 0:
			Toast.makeText(context, "1. No results found...", Toast.LENGTH_LONG)
					.show();
			break;
		// Every other code, for example 200, builds a page, so the fragment extra must be set here
		// because equals is called on it directly. A type that matches no branch leaves fragment
		// null, and nothing is added.
		default:
			BaseFragment fragment = null;
			String type = intent.getStringExtra("fragment");
			/*
			 * checks type of Fragment that is requested in the intent
			 */
			if (type.equals("USAGE"))
				fragment = UsageFragment.newInstance();

			else if (type.equals("UPGRADE ELIGIBILITY"))
				fragment = UpgradeEligibility.newInstance(1);

			else if (type.equals("BILLING"))
				fragment = ViewBillFragment.newInstance(1);

			else if (type.equals("SEARCH")) {
				// Runs before the search fragment is created, so that fragment is built after this
				// call has been made.
				ActivityHelper.prepareSearch(context);
				fragment = SearchFragment.newInstance();
			}

			else if (type.equals("PAYMENT"))
				fragment = PayBillOptionFragment.newInstance();
			else if (type.equals("PAYBILL_PAY_IN_FULL"))
				fragment = PayBillPayInFullFragment.newInstance(intent
						.getStringExtra("payment_method_value"),
						intent.getStringExtra("card_name_value"),
						intent.getStringExtra("account type"));
			else if (type.equals("PAYBILL_TC_NOT_ACCEPTED"))
				fragment = PayBillAcceptTermsConditionFragment.newInstance(
						intent.getStringExtra("payment_method_value"),
						intent.getStringExtra("card_name_value"),
						intent.getStringExtra("amount_to_pay"),
						intent.getStringExtra("account type"));
			else if (type.equals("PAYBILL_PAY_PARTIAL"))
				fragment = PayBillPayPartialAmountFragment.newInstance(intent
						.getStringExtra("payment_method_value"),
						intent.getStringExtra("card_name_value"),
						intent.getStringExtra("account type"));
			else if (type.equals("PAYBILL_MORE_SAVED_PAYMENT_SOURCE"))
				fragment = PayBillMoreSavedPaymentSourceFragment.newInstance(intent
						.getBooleanExtra("isPaymentRequired", false));
			else if (type.equals("PAYMENT_RESULT"))
				fragment = PayBillPaymentResultFragment.newInstance();

			else if (type.equals("CANCEL"))
				fragment = CancelFragment.newInstance(intent
						.getStringExtra("cancel_message"));
			else if (type.equals("CALL_FORWARDING"))
				fragment = CallForwarding.newInstance();
			else if (type.equals("CALL_FORWARDING_SAVE"))
				fragment = CallForwardingSave.newInstance();
			else if (type.equals("CALL_FORWARDING_CANCEL"))
				fragment = CallForwardingCancel.newInstance();
			else if (type.equals("ERROR"))
				fragment = ErrorFragment.newInstance();
			else if (type.equals("Offline")) {
				// The tag is the type from the last successful add, compared ignoring case, so a
				// second Offline request right after an Offline page adds nothing. onOffline below
				// is still called either way.
				if (viewGroup.getTag() != null
						&& viewGroup.getTag().toString()
								.equalsIgnoreCase(type)) {
					// the offline page is already the last one shown
				} else {
					// Only the presence of crashErrorPage matters; its value is never read, so any
					// value, even false, passes true.
					fragment = ErrorFragment
							.newInstance(
									intent
											.getStringExtra("errorMessage"),
									intent
											.hasExtra("crashErrorPage"));
				}
				((FragmentHost) context).onOffline();
			} else if (type.equals("LOGIN")) {
				fragment = AuthenticationFragment.newInstance();
			} else if (type.equals("ACCOUNT_INFORMATION")) {
				fragment = ViewAccountInfoFragment.newInstance();
			} else if (type.equals("EMAIL_ADDRESS")) {
				fragment = UpdateEmailFragment.newInstance();
			} else if (type.equals("BILLING_ADDRESS")) {
				fragment = UpdateBillingAddressFragment.newInstance();
			} else if (type.equals("STORE_LOCATOR")) {
				fragment = StoreLocatorFragment.newInstance();
			} else if (type.equals("CONTACT_NUMBER")) {
				fragment = UpdateContactFragment.newInstance();
			} else if (type.equals("DATA_CHARGES")) {
				fragment = DataChargesFragment.newInstance();
			} else if (type.equals("GLOBAL_STEP1")) {
				fragment = GlobalReadyCheck_Step1.newInstance();
			} else if (type.equals("GLOBAL_STEP2")) {
				fragment = GlobalReadyCheck_Step2.newInstance();
			} else if (type.equals("GLOBAL_STEP3")) {
				fragment = GlobalReadyCheck_Step3.newInstance();
			} else if (type.equals("GLOBAL_ADDPLAN_DAILY_STEP1")) {
				fragment = GlobalAddPlan_DailyPlan_Step1.newInstance();
			} else if (type.equals("GLOBAL_ADDPLAN_STEP1")) {
				fragment = GlobalAddPlan_Step1.newInstance();
			} else if (type.equals("GLOBAL_ADDPLAN_STEP2")) {
				// effective_date is passed as the raw string and may be null if the sender left it
				// out.
				fragment = GlobalAddPlan_Step2.newInstance(intent
						.getStringExtra("effective_date"));
			} else if (type.equals("GLOBAL_ADDPLAN_STEP3")) {
				fragment = GlobalAddPlan_Step3.newInstance();
			} else if (type.equals("GLOBAL_FAILED")) {
				fragment = GlobalReadyCheck_Failed.newInstance();
			} else if (type.equals("GLOBAL_FAILED_STEP2")) {
				fragment = GlobalReadyCheck_Failed_STEP2.newInstance();
			} else if (type.equals("GLOBAL_PLANS")) {
				// The extra key contains spaces and must be sent with exactly this spelling.
				fragment = GlobalPlans.newInstance(intent
						.getStringExtra("Type of Plan"));
			} else if (type.equals("GLOBAL_PLANS_LIST")) {
				fragment = GlobalPlans_List.newInstance();
			} else if (type.equals("INTERNATIONAL_SERVICES")) {
				fragment = InternationalService.newInstance();
			} else if (type.equals("INTERNATIONAL_SERVICE_COUNTRY")) {
				fragment = InternationalService_Country.newInstance();
			} else if (type
					.equals("INTERNATIONAL_SERVICE_MANUALTYPEIN")) {
				fragment = InternationalService_manualTypein.newInstance();
			} else if (type.equals("INTERNATIONAL_SERVICE_CONFIRM")) {
				fragment = InternationalService_Confirm.newInstance(intent
						.getStringExtra("tripTo"));
			} else if (type.equals("GLOBAL_CANCEL_STEP1")) {
				fragment = GlobalCancelPlan_Step1.newInstance();
			} else if (type.equals("GLOBAL_CANCEL_STEP2")) {
				fragment = GlobalCancelPlan_Step2.newInstance();
			} else if (type.equals("GLOBAL_CANCEL_STEP3")) {
				fragment = GlobalCancelPlan_Step3.newInstance();
			} else if (type.equals("GLOBAL_ENROLLED_USER")) {
				fragment = GlobalEnrolledUser.newInstance();
			} else if (type.equals("GLOBAL_ADDPLAN_STARTDATE")) {
				fragment = GlobalAddPlan_StartDate.newInstance();
			} else if (type.equals("GLOBAL_ADDPLAN_CONFIRM")) {
				fragment = GlobalAddPlan_Confirm.newInstance(intent
						.getStringExtra("effective_date"));
			} else if (type.equals("GLOBAL_ADDPLAN_MANUALTYPEIN")) {
				fragment = GlobalAddPlan_manualTypein.newInstance();
			} else if (type.equals("GLOBAL_ADDPLAN_30DAY")) {
				// trialNum is read as a string, not an int extra.
				fragment = GlobalAddPlan_30dayMonthlyPlan
						.newInstance(intent.getStringExtra("trialNum"));
			} else if (type.equals("GLOBAL_ADDPLAN_30DAY_COFNIRM")) {
				// The type string is matched exactly as written, so a sender must use this same
				// spelling for the 30-day confirm page.
				fragment = GlobalAddPlan_30dayMonthlyPlan_Confirm
						.newInstance(intent.getStringExtra("is_30days"));
			} else if (type.equals("GLOBAL_FUTURE_PLAN")) {
				fragment = GlobalReadyCheck_FuturePlan.newInstance();
			} else if (type.equals("GLOBAL_FUTURE_PLAN_DELETE")) {
				fragment = GlobalReadyCheck_FuturePlan_Delete.newInstance();
			}

			/*
			 * if the fragment is not null then adds it to UI
			 */
			if (fragment != null) {
				// With the last child kept at the end, the child at count minus 2 is the most
				// recently added container. For example, children [A, B, last] give 1, which is B.
				// A result of 0 is skipped, so the page in the first slot is never disabled.
				int temp = viewGroup.getChildCount() - 2;
				if (temp > 0) {
					// That child is cast to ViewGroup, so anything in that slot must be one.
					ViewGroup viewtem = (ViewGroup) viewGroup.getChildAt(temp);
					// Only the previous container's fragment loses touch, which leaves the new one
					// as the only interactive page. Context must be an AppCompatActivity.
					Fragment tempFragment = ((AppCompatActivity) context)
							.getSupportFragmentManager().findFragmentById(viewtem.getId());
					// instanceof is false for null, so a container whose fragment is gone or is
					// not a BaseFragment is left untouched.
					if (tempFragment instanceof BaseFragment)
						((BaseFragment) tempFragment).disableTouch();

				}
				// Each page gets its own fresh container, so earlier pages stay in the view group
				// under the new one.
				LinearLayout main = new LinearLayout(context);
				main.setOrientation(LinearLayout.VERTICAL);
				// A generated id is unique for every container, whichever handler adds it, and
				// never equals a resource id used in a card's layout.
				main.setId(View.generateViewId());
				// The cast fails unless the context is an AppCompatActivity.
				FragmentTransaction ft = ((AppCompatActivity) context)
						.getSupportFragmentManager().beginTransaction();
				// The type doubles as the fragment tag, so the page can be looked up by the same
				// string that selected it.
				ft.add(main.getId(), fragment, type);
				// Unlike commit, this does not throw when the activity has already saved its
				// state, but the add may then be missing after the activity is restored. The
				// transaction runs later on the main thread, so adding the container below still
				// comes in time.
				ft.commitAllowingStateLoss();
				// Set before the view is added and read back by the Offline check on the next
				// call.
				viewGroup.setTag(type);
				// Inserting at count minus 1 keeps the last child at the end: [A, last] becomes
				// [A, new, last]. On an empty group the index is -1, which appends.
				viewGroup.addView(main, viewGroup.getChildCount() - 1);
			}
		}
	}
}
