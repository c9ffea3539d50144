/*
 * Runs the watch bill-payment screen by swapping fragments inside payment_root_layout according to
 * key/response string pairs. The pairs arrive as intent extras through onNewIntent or as
 * preference callbacks through onDataChanged, and both routes end in resetView. onCreate starts a
 * bill fetch through PaymentTask unless the launch intent carries KEY. The current fragment and
 * the parsed WearResponse are shared state: resetView reads them to avoid rebuilding a screen that
 * is already shown, and getWearResponse exposes the response. The activity is the preference
 * listener only between onResume and onPause.
 */
package com.cybemex.hss.myverizon.wearable.mvm.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.google.gson.Gson;
import com.cybemex.hss.myverizon.wearable.mvm.MVMLog;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.BaseFragment;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.PaymentFailureFragment;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.PaymentResultProcessingFragment;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.PaymentRootFragment;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.PhoneDisconnectedFragment;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.SuccessFrgamnet;
import com.cybemex.hss.myverizon.wearable.mvm.model.WearResponse;
import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizon.wearable.service.PaymentTask;
import com.cybemex.hss.myverizontabletlte.R;

@TargetApi(20)
public class PaymentActivity extends BaseActivity implements WearablePreference.OnDataSetChanged
{
  /**
   * Extra names for the key and the payload; the code below uses the literals "KEY" and
   * "response", which match these values.
   */
  public static final String KEY = "KEY";
  public static final String RESPONSE = "response";
  public static final int SUCCESS_CODE = 101;
  private static final String TAG = "PaymentActivity";
  /**
   * Last fragment placed in payment_root_layout; the duplicate checks in processViewBill and
   * resetView compare against it.
   */
  private BaseFragment mCurrentFragment;
  /**
   * Null until a viewWatchBill or watchPayBill key is handled; once it is set, processViewBill
   * does nothing.
   */
  private WearResponse mWearResponse;

  private void processViewBill()
  {
    // Skips the fetch while a progress or failure screen is shown or a response is already held,
    // so repeated triggers do not stack fetches or progress screens.
    if ((this.mCurrentFragment instanceof PaymentResultProcessingFragment) || (this.mCurrentFragment instanceof PaymentFailureFragment) || (this.mWearResponse != null))
      return;
    this.mCurrentFragment = PaymentResultProcessingFragment.newInstance(0);
    getFragmentManager().beginTransaction().replace(R.id.payment_root_layout, this.mCurrentFragment).commit();
    MVMLog.d("PayWatch", "Payment Starting fromm here.....");
    // The progress fragment stays in place until resetView receives a key that replaces it.
    new PaymentTask(getApplicationContext()).execute(new String[] { "mwm_view_bill" });
  }

  // Shows the fragment matching the data key received from the phone.
  final void resetView(String key, String response)
  {
    // key must not be null, because a switch on a String throws NullPointerException for null.
    switch (key)
    {
    case "wear_connected":
      // Only "false", in any letter case, counts as disconnected; any other value, including null
      // or empty, falls through to processViewBill.
      if ((!TextUtils.isEmpty(response)) && (response.toLowerCase().equalsIgnoreCase("false")))
      {
        MVMLog.d("PaymentActivity", "Payment Disconnected Frag");
        // An existing disconnected screen is left as it is, so repeated disconnect notices add no
        // further back-stack entries.
        if ((this.mCurrentFragment != null) && ((this.mCurrentFragment instanceof PhoneDisconnectedFragment)))
          break;
        this.mCurrentFragment = new PhoneDisconnectedFragment();
        // This is the only transaction here that is added to the back stack, so Back returns to
        // the screen that was shown before the disconnect.
        getFragmentManager().beginTransaction().replace(R.id.payment_root_layout, this.mCurrentFragment).addToBackStack(this.mCurrentFragment.toString()).commit();
        break;
      }
      processViewBill();
      break;
    case "viewWatchBill":
    {
      try
      {
        MVMLog.d("PayWatch", key + "On Data Payment Act updating UI " + response);
        // Gson returns null for null or empty JSON, and the null check below then picks the
        // failure screen; a parse exception is turned into an error-marked response instead.
        this.mWearResponse = new Gson().fromJson(response, WearResponse.class);
      }
      catch (Exception exception)
      {
        this.mWearResponse = new WearResponse();
        this.mWearResponse.setErrorInfo();
      }
      BaseFragment fragment;
      if ((this.mWearResponse != null) && (!this.mWearResponse.hasError()))
        fragment = PaymentRootFragment.newInstance();
      else
        fragment = PaymentFailureFragment.newInstance("payment_failed");
      // The fragments are matched by toString. For example, a payment_failed screen already
      // showing and a new failure both give "PaymentFailureFragment", so the shown one is
      // refreshed and the new instance is discarded.
      if ((this.mCurrentFragment != null) && (this.mCurrentFragment.toString().equalsIgnoreCase(fragment.toString())))
      {
        this.mCurrentFragment.refresh();
        break;
      }
      this.mCurrentFragment = fragment;
      getFragmentManager().beginTransaction().replace(R.id.payment_root_layout, this.mCurrentFragment).commit();
      break;
    }
    // The mdn issue and server issue keys always replace the screen, with no check for the same
    // screen.
    case "mdn issue":
      this.mCurrentFragment = PaymentFailureFragment.newInstance("no_mdn");
      getFragmentManager().beginTransaction().replace(R.id.payment_root_layout, this.mCurrentFragment).commit();
      break;
    case "server issue":
      this.mCurrentFragment = PaymentFailureFragment.newInstance("payment_failed");
      getFragmentManager().beginTransaction().replace(R.id.payment_root_layout, this.mCurrentFragment).commit();
      break;
    case "watchPayBill":
      try
      {
        this.mWearResponse = new Gson().fromJson(response, WearResponse.class);
      }
      catch (Exception exception)
      {
        this.mWearResponse = new WearResponse();
        this.mWearResponse.setErrorInfo();
      }
      // On success the payment info goes to the success screen. Unlike viewWatchBill, this case
      // has no same-screen check.
      if ((this.mWearResponse != null) && (!this.mWearResponse.hasError()))
        this.mCurrentFragment = SuccessFrgamnet.newInstance(this.mWearResponse.getPaymentInfo());
      else
        this.mCurrentFragment = PaymentFailureFragment.newInstance("payment_failed");
      getFragmentManager().beginTransaction().replace(R.id.payment_root_layout, this.mCurrentFragment).commit();
      break;
    // Unknown keys fall back to the guarded bill fetch.
    default:
      processViewBill();
      break;
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event)
  {
    return super.dispatchTouchEvent(event);
  }

  @Override
  protected int getLayoutResource()
  {
    return R.layout.layout_paymnet_activity;
  }

  public WearResponse getWearResponse()
  {
    return this.mWearResponse;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    MVMLog.d("PaymentActivity", "Req Code " + requestCode + " result code " + resultCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // With KEY present, the launch intent goes through onNewIntent, which still needs the response
    // extra before it shows anything.
    if ((getIntent() == null) || (!getIntent().hasExtra("KEY")))
      processViewBill();
    else
      onNewIntent(getIntent());
  }

  @Override
  public void onDataChanged(String key, String value)
  {
    // Wraps key and value in a DataChangedRunnable and posts it with runOnUiThread, so the work
    // runs on the UI thread whichever thread calls this method.
    runOnUiThread(new DataChangedRunnable(this, key, value));
  }

  @Override
  protected void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    // Both extras are required; an intent that lacks either one changes nothing.
    if ((intent != null) && (intent.hasExtra("KEY")) && (intent.hasExtra("response")))
      resetView(intent.getStringExtra("KEY"), intent.getStringExtra("response"));
  }

  @Override
  protected void onPause()
  {
    // The listener is set through a static method and cleared before pausing, so no data callbacks
    // reach a paused activity.
    WearablePreference.setOnDataSetChanged(null);
    super.onPause();
  }

  @Override
  protected void onResume()
  {
    WearablePreference.setOnDataSetChanged(this);
    super.onResume();
    MVMLog.d("PaymentActivity", "On Resume");
  }
}
