/*
 * Collects a first name, last name and email for booking either a workshop or an appointment, then
 * hands them on to the review screen. getNewInstance packs the schedule ID, title, category name
 * and workshop flag into the arguments. onCreateView inflates the layout, and initView reads the
 * flag, picks the sub header, wires the listeners and pre-fills the fields from cached customer
 * info. onButtonReviewClick validates the trimmed entries, marking bad fields and writing email
 * errors to the shared status line through setStatusText. When all three entries pass, it logs an
 * analytics event and replaces this screen with WorkshopAptmtReview, passing the original
 * arguments plus the entered values.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.Customerinfo;
import com.cybemex.geofencing.smart.model.SMARTResponse;

import unnamed.EmailEditorActionListener;
import unnamed.EmailTextWatcher;
import unnamed.ReviewButtonClickListener;
import unnamed.CancelSignInClickListener;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsEventType;

public class WorkshopApptRegister
  extends SMARTAbstractFragment
{
  EditText emailEdit;
  EditText firstNameEdit;
  /**
   * Set from the "isWrkshop" argument in initView and getAnalyticsName, and chooses the workshop
   * or appointment text and analytics event names.
   */
  public boolean isWorkshop = false;
  EditText lastNameEdit;
  /**
   * Status line that setStatusText turns red for an email error; the name checks never write to
   * it.
   */
  TextView statusText;
  
  // Lets the listener classes reach the private status text update.
  public static void updateStatusText(WorkshopApptRegister paramWorkshopApptRegister, String paramString, boolean paramBoolean)
  {
    paramWorkshopApptRegister.setStatusText(paramString, paramBoolean);
  }
  
  private void setStatusText(String paramString, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      this.statusText.setText(paramString);
      // Red marks an error message. Otherwise the default status string is restored in black,
      // and the text passed in is ignored.
      this.statusText.setTextColor(Color.RED);
      return;
    }
    this.statusText.setText(getString(R.string.status_text));
    this.statusText.setTextColor(Color.BLACK);
  }
  
  /**
   * Expects at least three strings, in order schedule ID, title and category name; fewer throws
   * ArrayIndexOutOfBoundsException at the first missing index, and extras are ignored. The flag is
   * stored under the key "isWrkshop", which every reader here uses with that spelling.
   */
  public static WorkshopApptRegister getNewInstance(boolean paramBoolean, String... paramVarArgs)
  {
    WorkshopApptRegister localWorkshopApptRegister = new WorkshopApptRegister();
    Bundle localBundle = new Bundle();
    localBundle.putString("scheduleID", paramVarArgs[0]);
    localBundle.putString("title", paramVarArgs[1]);
    localBundle.putString("categoryName", paramVarArgs[2]);
    localBundle.putBoolean("isWrkshop", paramBoolean);
    localWorkshopApptRegister.setArguments(localBundle);
    return localWorkshopApptRegister;
  }
  
  private void initView(View paramView)
  {
    // The flag is read first because the sub header choice below depends on it.
    this.isWorkshop = getArguments().getBoolean("isWrkshop");
    this.statusText = ((TextView)paramView.findViewById(R.id.statusText));
    TextView localTextView = (TextView)paramView.findViewById(R.id.txtRegistrationSubHeader);
    if (this.isWorkshop) {
      localTextView.setText(getResources().getString(R.string.workshop_register_sub_header));
    } else {
      localTextView.setText(getResources().getString(R.string.appointment_register_sub_header));
    }
    // May be null when no customer info is cached, in which case the three fields start empty.
    Customerinfo localCustomerinfo = SMARTResponse.INSTANCE.getOnEntryCustomerInfo();
    this.firstNameEdit = ((EditText)paramView.findViewById(R.id.edtFirstName));
    this.lastNameEdit = ((EditText)paramView.findViewById(R.id.edtLastName));
    this.emailEdit = ((EditText)paramView.findViewById(R.id.edtEmailId));
    // Both email listeners are attached before the pre-fill below, so setting the cached email
    // also passes through the text watcher.
    this.emailEdit.setOnEditorActionListener(new EmailEditorActionListener(this));
    this.emailEdit.addTextChangedListener(new EmailTextWatcher(this));
    if (localCustomerinfo != null)
    {
      this.firstNameEdit.setText(localCustomerinfo.getFirstname());
      this.lastNameEdit.setText(localCustomerinfo.getLastname());
      this.emailEdit.setText(localCustomerinfo.getEmailid());
    }
    ((Button)paramView.findViewById(R.id.btnReview)).setOnClickListener(new ReviewButtonClickListener(this));
    ((Button)paramView.findViewById(R.id.btnCancelSignIn)).setOnClickListener(new CancelSignInClickListener(this));
  }
  
  /**
   * All three fields are checked without stopping at the first failure, so every bad field is
   * marked with the error background and icon in one pass, and a passing field gets the normal
   * background with its icon cleared. The result starts from the first name check, and the later
   * checks can only turn it false.
   */
  @SuppressLint({"NewApi"})
  private boolean validateInput(String paramString1, String paramString2, String paramString3)
  {
    boolean bool;
    if ((paramString1 != null) && (paramString1.length() != 0))
    {
      // setBackground exists from API 16; older releases take setBackgroundDrawable with the same
      // drawable.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        this.firstNameEdit.setBackground(getResources().getDrawable(R.drawable.editfield_normal));
      } else {
        this.firstNameEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.editfield_normal));
      }
      // Zeros as resource IDs remove any error icon left by an earlier failed check.
      this.firstNameEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      bool = true;
    }
    else
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        this.firstNameEdit.setBackground(getResources().getDrawable(R.drawable.editfield_error));
      } else {
        this.firstNameEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.editfield_error));
      }
      this.firstNameEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_input_error), null);
      bool = false;
    }
    if ((paramString2 != null) && (paramString2.length() != 0))
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        this.lastNameEdit.setBackground(getResources().getDrawable(R.drawable.editfield_normal));
      } else {
        this.lastNameEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.editfield_normal));
      }
      this.lastNameEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
    else
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        this.lastNameEdit.setBackground(getResources().getDrawable(R.drawable.editfield_error));
      } else {
        this.lastNameEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.editfield_error));
      }
      this.lastNameEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_input_error), null);
      bool = false;
    }
    if ((paramString3 != null) && (paramString3.length() != 0))
    {
      if ((paramString3.length() > 4) && (paramString3.contains("@")))
      {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          this.emailEdit.setBackground(getResources().getDrawable(R.drawable.editfield_normal));
        } else {
          this.emailEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.editfield_normal));
        }
        this.emailEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      }
      else
      {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          this.emailEdit.setBackground(getResources().getDrawable(R.drawable.editfield_error));
        } else {
          this.emailEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.editfield_error));
        }
        this.emailEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_input_error), null);
        setStatusText(getString(R.string.email_error_text), true);
        bool = false;
      }
    }
    else
    {
      // A null or empty email gets the same error marking and status message as a malformed one.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        this.emailEdit.setBackground(getResources().getDrawable(R.drawable.editfield_error));
      } else {
        this.emailEdit.setBackgroundDrawable(getResources().getDrawable(R.drawable.editfield_error));
      }
      this.emailEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_input_error), null);
      setStatusText(getString(R.string.email_error_text), true);
      bool = false;
    }
    return bool;
  }
  
  public void onButtonReviewClick()
  {
    // Fields are trimmed before checking, so a name made only of spaces counts as empty.
    if (validateInput(this.firstNameEdit.getText().toString().trim(), this.lastNameEdit.getText().toString().trim(), this.emailEdit.getText().toString().trim()))
    {
      if (this.isWorkshop) {
        AnalyticsTracker.getInstance().trackEvent(null, null, "EventReviewWorkshopSubmit", AnalyticsEventType.CLICK, "SmartApp", Boolean.valueOf(false));
      } else {
        AnalyticsTracker.getInstance().trackEvent(null, null, "EventReviewApptSubmit", AnalyticsEventType.CLICK, "SmartApp", Boolean.valueOf(false));
      }
      // The next screen gets a fresh bundle. The three arguments and the flag are copied from this
      // fragment's own arguments, and the trimmed entries are added under firstName, lastName and
      // emailId, the keys WorkshopAptmtReview reads.
      Bundle localBundle = new Bundle();
      localBundle.putString("scheduleID", getArguments().getString("scheduleID"));
      localBundle.putString("title", getArguments().getString("title"));
      localBundle.putBoolean("isWrkshop", getArguments().getBoolean("isWrkshop"));
      localBundle.putString("firstName", this.firstNameEdit.getText().toString().trim());
      localBundle.putString("lastName", this.lastNameEdit.getText().toString().trim());
      localBundle.putString("emailId", this.emailEdit.getText().toString().trim());
      localBundle.putString("categoryName", getArguments().getString("categoryName"));
      // WorkshopAptmtReview pops the back stack by this same "WrkApt" string after a cancellation,
      // so the two must stay in step.
      replaceFragment(R.id.fragment_container, WorkshopAptmtReview.getNewInstance(localBundle), "WrkApt");
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View localView = inflater.inflate(R.layout.frag_workshop_appt_register, container, false);
    initView(localView);
    return localView;
  }
  
  @Override
  protected String getAnalyticsName()
  {
    // Reads the flag from the arguments itself instead of relying on initView having run.
    this.isWorkshop = getArguments().getBoolean("isWrkshop");
    return this.isWorkshop ? "WorkshopRegistrationScreen" : "AppointmentRegistrationScreen";
  }
}
