/*
 * Shows the details entered on the registration screen for a chosen workshop or appointment slot
 * and sends the register or cancel request. onCreateView sets the workshop flag from the
 * arguments, initView fills the summary from the cached schedule response and wires the buttons,
 * and then a CustomerFeedBack helper is created and asked for its questions. Listener classes
 * reach createRegisterRequest, createCancelRequest and showConfirmDialog through the static
 * helpers. The server result arrives in onServerResponse: after a register it switches the screen
 * into its success state and keeps the returned registrant ID for a later cancel, and after a
 * cancel it pops back out. Both successful outcomes merge the returned appointment and
 * notifications into the cached entry response and persist it.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import androidx.appcompat.app.AppCompatActivity;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.CustomerFeedBack;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.Response;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.wrkapt.AppointmentSchedule;
import com.cybemex.geofencing.smart.model.wrkapt.Location;
import com.cybemex.geofencing.smart.model.wrkapt.RegisterSuccess;
import com.cybemex.geofencing.smart.model.wrkapt.ScheduleItem;
import com.cybemex.geofencing.smart.model.wrkapt.WrkAptSchedule;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.DeviceUtil;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.SmartUtil;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.Iterator;
import java.util.List;

import unnamed.SubmitButtonClickListener;
import unnamed.CancelRegisterClickListener;
import unnamed.CancelRegistrationConfirmListener;

public class WorkshopAptmtReview
  extends SMARTAbstractFragment
  implements ServerRequest.IServerResponse
{
  private static final String REQUEST_TYPE_CANCEL = "Cancel";
  private static final String REQUEST_TYPE_REGISTER = "Register";
  private static final String TAG = "WorkshopAptmtReview";
  Button cancelButton;
  private CheckBox checkBox;
  public CustomerFeedBack customerFeedBack;
  private String emailID;
  private String firstName;
  public boolean isWorkshop = false;
  private String lastName;
  public boolean registrationSucceeded = false;
  /**
   * Null until a successful Register response supplies it; createCancelRequest sends whatever it
   * holds at that point.
   */
  private String registrantId;
  /**
   * Schedule entry whose ID matches the "scheduleID" argument. It stays null if the cached
   * response has no match, and createRegisterRequest reads its times and date.
   */
  ScheduleItem selectedSchedule;
  TextView successSubheader = null;
  Button submitButton;
  View successView;
  /**
   * Starting translation for the slide-in of the success panel, computed on first use and then
   * reused.
   */
  int successViewOffset;
  
  // Let the listener classes reach the private request builders and dialog.
  public static String buildRegisterRequest(WorkshopAptmtReview paramWorkshopAptmtReview, String paramString)
  {
    return paramWorkshopAptmtReview.createRegisterRequest(paramString);
  }
  
  public static void showCancelConfirmDialog(WorkshopAptmtReview paramWorkshopAptmtReview)
  {
    paramWorkshopAptmtReview.showConfirmDialog();
  }
  
  public static String buildCancelRequest(WorkshopAptmtReview paramWorkshopAptmtReview, String paramString)
  {
    return paramWorkshopAptmtReview.createCancelRequest(paramString);
  }
  
  /**
   * Serializes a request carrying the store, schedule, device MDN and the registrant ID from the
   * earlier registration. The store ID is read from the cached store info, so that info must be
   * present.
   */
  private String createCancelRequest(String paramString)
  {
    SMARTRequest localSMARTRequest = SMARTRequest.getNewInstance(paramString, getActivity());
    Request localRequest = localSMARTRequest.getRequest();
    localRequest.setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
    localRequest.setScheduleId(getArguments().getString("scheduleID"));
    localRequest.setEventMDN(DeviceUtil.getMDN(getActivity()));
    localRequest.setRegistrantId(getRegistrantId());
    return new Gson().toJson(localSMARTRequest);
  }
  
  /**
   * Builds the registration JSON from the fields initView filled in, so it needs initView to have
   * run and selectedSchedule to be non-null. The SMS opt-in checkbox becomes "Y" or "N".
   */
  private String createRegisterRequest(String paramString)
  {
    SMARTRequest localSMARTRequest = SMARTRequest.getNewInstance(paramString, getActivity());
    Request localRequest = localSMARTRequest.getRequest();
    localRequest.setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
    localRequest.setScheduleId(getArguments().getString("scheduleID"));
    localRequest.setFirstName(this.firstName);
    localRequest.setLastName(this.lastName);
    localRequest.setEmail(this.emailID);
    localRequest.setSmsNotification(this.checkBox.isChecked() ? "Y" : "N");
    localRequest.setEventMDN(DeviceUtil.getMDN(getActivity()));
    localRequest.setName(getArguments().getString("title"));
    localRequest.setStarttime(this.selectedSchedule.getStarttime());
    localRequest.setEndtime(this.selectedSchedule.getEndtime());
    localRequest.setDate(this.selectedSchedule.getDate());
    localRequest.setCategoryName(getArguments().getString("categoryName"));
    return new Gson().toJson(localSMARTRequest);
  }
  
  /**
   * Linear scan that returns the first item whose ID equals the "scheduleID" argument, or null if
   * none does. Each item needs a non-null ID, since equals is called on it.
   */
  private ScheduleItem getSelectedSchedule(List<ScheduleItem> paramList)
  {
    String scheduleId = getArguments().getString("scheduleID");
    Iterator<ScheduleItem> localIterator = paramList.iterator();
    while (localIterator.hasNext())
    {
      ScheduleItem localScheduleItem = localIterator.next();
      if (localScheduleItem.getId().equals(scheduleId)) {
        return localScheduleItem;
      }
    }
    return null;
  }
  
  public static WorkshopAptmtReview getNewInstance(Bundle paramBundle)
  {
    WorkshopAptmtReview localWorkshopAptmtReview = new WorkshopAptmtReview();
    localWorkshopAptmtReview.setArguments(paramBundle);
    return localWorkshopAptmtReview;
  }
  
  private void initView(View paramView)
  {
    this.successView = paramView.findViewById(R.id.viewSuccess);
    this.successSubheader = ((TextView)paramView.findViewById(R.id.txt_success_subheader));
    TextView localTextView = (TextView)paramView.findViewById(R.id.txt_subtext_con);
    Response localResponse;
    // The workshop flag chooses both the sub header and which cached schedule response to read, so
    // it has to be set before initView runs.
    if (this.isWorkshop)
    {
      localTextView.setText(getResources().getString(R.string.workshop_review_sub_header));
      localResponse = SMARTResponse.INSTANCE.getResponse(WrkAptSchedule.class).getResponse();
    }
    else
    {
      localTextView.setText(getResources().getString(R.string.appointment_review_sub_header));
      localResponse = SMARTResponse.INSTANCE.getResponse(AppointmentSchedule.class).getResponse();
    }
    if (localResponse != null)
    {
      ((TextView)paramView.findViewById(R.id.txt_wrkshop_apt_name)).setText(getArguments().getString("title"));
      this.selectedSchedule = getSelectedSchedule(localResponse.getScheduleItem());
      // The date pattern gives the full weekday, short month, two-digit day and four-digit year.
      // Times are lowercased, so "10:00 AM" and "11:00 AM" show as "10:00 am - 11:00 am".
      if (this.selectedSchedule != null)
      {
        ((TextView)paramView.findViewById(R.id.txt_selectedDate1)).setText(Utils.getFormattedDate(this.selectedSchedule.getDate(), "EEEE, MMM dd, yyyy"));
        ((TextView)paramView.findViewById(R.id.txt_selectedTime)).setText(this.selectedSchedule.getStarttime().toLowerCase() + " - " + this.selectedSchedule.getEndtime().toLowerCase());
      }
      // Only the first location is shown; the list must hold at least one entry or get(0) throws.
      Location localLocation = localResponse.getLocation().get(0);
      if (localLocation != null) {
        ((TextView)paramView.findViewById(R.id.txt_Location)).setText(localLocation.getAddress() + "\n" + localLocation.getCity() + ", " + localLocation.getState() + " " + localLocation.getZip());
      }
    }
    TextView localAttendeeText = (TextView)paramView.findViewById(R.id.txt_AttendeeName);
    // Names and email come from the bundle built by the registration screen and are kept in fields
    // for createRegisterRequest.
    this.firstName = getArguments().getString("firstName");
    this.lastName = getArguments().getString("lastName");
    localAttendeeText.setText(this.firstName + " " + this.lastName);
    ((TextView)paramView.findViewById(R.id.txt_DeviceMDN)).setText(DeviceUtil.getMDN(getActivity()));
    TextView localEmailText = (TextView)paramView.findViewById(R.id.txt_EmailID);
    this.emailID = getArguments().getString("emailId");
    localEmailText.setText(this.emailID);
    this.submitButton = ((Button)paramView.findViewById(R.id.btnWrkSubmit));
    this.submitButton.setOnClickListener(new SubmitButtonClickListener(this));
    this.cancelButton = ((Button)paramView.findViewById(R.id.btnCancelRegister));
    this.cancelButton.setOnClickListener(new CancelRegisterClickListener(this));
    this.checkBox = ((CheckBox)paramView.findViewById(R.id.chkBoxTxtMsg));
  }
  
  private void showConfirmDialog()
  {
    showGeoFencingDialog(6, getResources().getString(R.string.cancel_register_title), getResources().getString(R.string.cancel_register_subtitle), new CancelRegistrationConfirmListener(this));
  }
  
  public String getRegistrantId()
  {
    return this.registrantId;
  }
  
  /**
   * Returns true only when this call shows the feedback dialog. If no request has succeeded, it
   * returns false and leaves the activity open. After a success, the pending feedback callback is
   * removed first. If the dialog is already shown, or it fails to show, the activity is finished
   * and the result is false.
   */
  public boolean showCustomerFeedback()
  {
    if (this.registrationSucceeded)
    {
      this.customerFeedBack.removeFeedbackCallback();
      if (this.customerFeedBack.isDialogShown())
      {
        getActivity().finish();
        return false;
      }
      if (this.customerFeedBack.showFeeedbackDialog()) {
        return true;
      }
      getActivity().finish();
      return false;
    }
    return false;
  }
  
  @Override
  @SuppressLint({"NewApi"})
  public void onServerResponse(String paramString1, boolean paramBoolean, String paramString2)
  {
    SmartLogger.d("WorkshopAptmtReview", "onServerResponse: " + paramString2);
    // A successful result is stored before branching. A failed request keeps the earlier outcome,
    // so a standing registration still counts for showCustomerFeedback.
    this.registrationSucceeded |= paramBoolean;
    if (paramBoolean)
    {
      // Only the exact string "Register" takes this branch; any other request type that succeeds
      // is handled as a cancellation.
      if (paramString2.equals("Register"))
      {
        this.customerFeedBack.registerPostDelayedHandler();
        this.submitButton.setText("Done");
        this.cancelButton.setText("Cancel Enrollment");
        showSuccessView();
        // The raw response is cached and parsed to pick up the registrant ID that a later cancel
        // request sends.
        RegisterSuccess localRegisterSuccess = Utils.load(paramString1, RegisterSuccess.class);
        SMARTResponse.INSTANCE.putResponse(14, paramString1);
        setRegistrantId(localRegisterSuccess.getResponse().getRegistrantID());
        if (this.isWorkshop) {
          Toast.makeText(getActivity(), "Successfully registered for Workshop", Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(getActivity(), "Successfully registered for Appointment", Toast.LENGTH_SHORT).show();
        }
      }
      else
      {
        if (this.isWorkshop) {
          Toast.makeText(getActivity(), "Cancelled workshop", Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(getActivity(), "Cancelled appointment", Toast.LENGTH_SHORT).show();
        }
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named "WrkApt" is
        // popped together with everything above it.
        getFragmentManager().popBackStack("WrkApt", 1);
      }
      // Runs for both register and cancel successes and parses either response body as
      // RegisterSuccess.
      updateWorkshopAppointment(paramString1);
      return;
    }
    // On failure the body is read as an error object; its status message is shown when present,
    // and a generic server error string otherwise.
    com.cybemex.geofencing.smart.model.Error localError = Utils.load(paramString1, com.cybemex.geofencing.smart.model.Error.class);
    if ((localError != null) && (localError.getResponse() != null)) {
      showGeoFencingDialog(0, getResources().getString(R.string.error_title), localError.getResponse().getStatusmessage(), null);
    } else {
      showGeoFencingDialog(0, getResources().getString(R.string.error_title), getResources().getString(R.string.server_error), null);
    }
  }
  
  @Override
  public void onServerCancel() {}
  
  /**
   * Merges the result into the cached entry response, saves its JSON to shared preferences and
   * then reloads that saved JSON into the cache, so the in-memory copy matches what was persisted.
   * Nothing happens if either the parse result or the cached entry is null.
   */
  private void updateWorkshopAppointment(String paramString)
  {
    OnEntry localOnEntry = SMARTResponse.INSTANCE.getResponse(OnEntry.class);
    RegisterSuccess localRegisterSuccess = Utils.load(paramString, RegisterSuccess.class);
    if ((localRegisterSuccess != null) && (localOnEntry != null))
    {
      // Both copies change localOnEntry in place, so they must run before it is serialized below.
      copyWorkshopAppointment(localOnEntry, localRegisterSuccess);
      copyNotification(localOnEntry, localRegisterSuccess);
      String onEntryJson = new Gson().toJson(localOnEntry);
      SmartSharedPref.saveOnEntryJson(getActivity(), onEntryJson);
      int i = localRegisterSuccess.getResponse().getCheckinafterdelay();
      SmartLogger.d("WorkshopAptmtReview", "Schedule Alaram if there is Check-in dealy : " + i);
      // An alarm is scheduled only for a positive check-in delay; a delay of zero or less
      // schedules nothing.
      if (i > 0) {
        SmartUtil.scheduleNotificationAlarm(getActivity(), i);
      }
      SMARTResponse.INSTANCE.putResponse(1, SmartSharedPref.getOnEntryJson(getActivity()));
    }
  }
  
  private void copyWorkshopAppointment(OnEntry paramOnEntry, RegisterSuccess paramRegisterSuccess)
  {
    // Replaces the content of the "workshop" or "appointment" card, chosen by the flag, only when
    // the response carries non-null appointment content.
    if ((paramRegisterSuccess.getResponse().getRegisteredAppt() != null) && (paramRegisterSuccess.getResponse().getRegisteredAppt().getContent() != null)) {
      paramOnEntry.getResponse().getCardByName(this.isWorkshop ? "workshop" : "appointment").setContent(paramRegisterSuccess.getResponse().getRegisteredAppt().getContent());
    }
  }
  
  private void copyNotification(OnEntry paramOnEntry, RegisterSuccess paramRegisterSuccess)
  {
    // Notifications are replaced and an in-store notification is sent only for a non-empty list; a
    // null or empty list leaves the cached ones as they were.
    if ((paramRegisterSuccess.getResponse().getNotifications() != null) && (!paramRegisterSuccess.getResponse().getNotifications().isEmpty()))
    {
      paramOnEntry.getResponse().setNotifications(paramRegisterSuccess.getResponse().getNotifications());
      SmartUtil.sendInStoreNotification(getActivity(), -100);
    }
  }
  
  @TargetApi(12)
  private void showSuccessView()
  {
    this.successSubheader.setText(this.isWorkshop ? R.string.workshop_register_success_sub_header : R.string.appointment_register_success_sub_header);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
    {
      // The panel starts its height minus 5 pixels above its resting place. With a height of 200
      // the offset is -195, so it slides down 195 pixels to 0 over the system long animation time.
      // A zero offset counts as not yet computed.
      if (this.successViewOffset == 0) {
        this.successViewOffset = 5 - this.successView.getHeight();
      }
      this.successView.setTranslationY(this.successViewOffset);
      this.successView.setVisibility(View.VISIBLE);
      int i = getResources().getInteger(android.R.integer.config_longAnimTime);
      this.successView.animate().translationY(0.0F).setDuration(i);
    }
    else
    {
      // Older releases show the panel without animation.
      this.successView.setVisibility(View.VISIBLE);
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View localView = inflater.inflate(R.layout.fragment_workshop_apptmt_review, container, false);
    // The flag must be read before initView, which picks the sub header and the cached schedule
    // from it.
    this.isWorkshop = getArguments().getBoolean("isWrkshop");
    initView(localView);
    // onServerResponse and showCustomerFeedback use this helper later and expect it to be
    // non-null; its report tag follows the workshop flag.
    this.customerFeedBack = CustomerFeedBack.getNewInstance((AppCompatActivity) getActivity());
    if (this.isWorkshop) {
      this.customerFeedBack.setReportTag("Feedback_WorkshopReg");
    } else {
      this.customerFeedBack.setReportTag("Feedback_ApptReg");
    }
    this.customerFeedBack.sendRequestCustomerFeedBackQA(5000, true);
    return localView;
  }
  
  public void setRegistrantId(String paramString)
  {
    this.registrantId = paramString;
  }
  
  @Override
  protected String getAnalyticsName()
  {
    // Reads the flag from the arguments itself instead of relying on onCreateView having run.
    this.isWorkshop = getArguments().getBoolean("isWrkshop");
    return this.isWorkshop ? "WorkshopReviewScreen" : "AppointmentReviewScreen";
  }
}
