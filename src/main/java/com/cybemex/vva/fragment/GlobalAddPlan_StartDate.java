/*
 * Asks the user to speak a start date inside the range held in the card's message map, then acts
 * on the answer. onCreateView fills the from and to date fields by splitting each MM/dd/yyyy
 * bound, then speaks the first prompt. onSpeechResults turns the first recognition result into
 * MM/dd/yyyy with normalizeDate, adding a year from resolveYear when only month and day were
 * spoken, and checks it with isDateInRange. openFragment then broadcasts the confirm screen with
 * the date, or the manual entry screen after a second miss. trialNum_speak is the state carried
 * between results.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.SpeechManager;
import unnamed.SpeakCallback2;
import unnamed.RetrySpeakCallback;
import unnamed.SubMenuCallback;
import unnamed.ViewInflater;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;

@TargetApi(11)
public class GlobalAddPlan_StartDate extends BaseFragment
{
  public static final String TAG = "GlobalAddPlan_StartDate";
  private TemplateResponse templateResponse;
  View stepView;
  LinearLayout countryLayout;
  /**
   * Holds the recognition result being handled; each call overwrites it with the first result
   * before that result is parsed as a date.
   */
  private String utterance = null;
  /**
   * Counts retry prompts and is never reset in this class, so after the first miss every later
   * miss on this instance goes straight to manual entry.
   */
  private int trialNum_speak = 0;
  private CardData cardData;
  SubMenuOption.ClickCallBack clickCallBack = new SubMenuCallback(this);
  
  public static GlobalAddPlan_StartDate newInstance()
  {
    // Empty argument Bundle; no arguments are read back.
    GlobalAddPlan_StartDate localGlobalAddPlan_StartDate = new GlobalAddPlan_StartDate();
    Bundle localBundle = new Bundle();
    localGlobalAddPlan_StartDate.setArguments(localBundle);
    return localGlobalAddPlan_StartDate;
  }
  
  @Override
  @TargetApi(11)
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    super.onCreateView(inflater, container, savedInstanceState);
    Logger2.d("GlobalAddPlan_StartDate", "aks GlobalAddPlan_StartDate onCreateView  start");
    this.templateResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
    this.resultsContainer = ((ViewGroup)getActivity().findViewById(ViewIds.results));
    TextView localTextView1 = (TextView)this.view.findViewById(ViewIds.speak_content_text);
    this.searchTerm = this.templateResponse.getSearchTerm();
    localTextView1.setText(this.searchTerm);
    LinearLayout localLinearLayout = (LinearLayout)this.view.findViewById(ViewIds.cardBody);
    // Only the first card is used; its message map is read for the global_question, startDate_from
    // and startDate_to keys.
    this.cardData = this.templateResponse.getCardData().get(0);
    this.stepView = ViewInflater.inflateLayout(inflater, "globaladdplan_startdate");
    Logger2.d("GlobalAddPlan_StartDate", "aks onCreateView GlobalAddPlan_StartDate cardData.getLayout() = " + this.cardData.getLayout());
    localLinearLayout.addView(this.stepView);
    this.countryLayout = ((LinearLayout)this.stepView.findViewById(ViewIds.globalservice_country_linearlayout));
    ((TextView)this.stepView.findViewById(ViewIds.selectStartDate)).setText(Html.fromHtml(this.cardData.getMsgInfo().get("global_question")));
    TextView localTextView2 = (TextView)this.stepView.findViewById(ViewIds.startDatefrom_year);
    TextView localTextView3 = (TextView)this.stepView.findViewById(ViewIds.startDatefrom_month);
    TextView localTextView4 = (TextView)this.stepView.findViewById(ViewIds.startDatefrom_day);
    TextView localTextView5 = (TextView)this.stepView.findViewById(ViewIds.startDateto_year);
    TextView localTextView6 = (TextView)this.stepView.findViewById(ViewIds.startDateto_month);
    TextView localTextView7 = (TextView)this.stepView.findViewById(ViewIds.startDateto_day);
    // Each bound is split in month/day/year order: part 0 becomes an abbreviated month name, part
    // 1 the day and part 2 the year. A bound with no text leaves its three fields as laid out.
    if (!this.cardData.getMsgInfo().get("startDate_from").equals(""))
    {
      localTextView3.setText(formatMonth(splitDate(this.cardData.getMsgInfo().get("startDate_from"))[0]));
      localTextView4.setText(splitDate(this.cardData.getMsgInfo().get("startDate_from"))[1]);
      localTextView2.setText(splitDate(this.cardData.getMsgInfo().get("startDate_from"))[2]);
    }
    if (!this.cardData.getMsgInfo().get("startDate_to").equals(""))
    {
      localTextView6.setText(formatMonth(splitDate(this.cardData.getMsgInfo().get("startDate_to"))[0]));
      localTextView7.setText(splitDate(this.cardData.getMsgInfo().get("startDate_to"))[1]);
      localTextView5.setText(splitDate(this.cardData.getMsgInfo().get("startDate_to"))[2]);
    }
    SpeechManager.getInstance().init(getActivity().getApplicationContext());
    // The first prompt is spoken every time the view is created, with no check on sub-menu
    // options.
    SpeechManager.getInstance().speak(this.cardData.getTextToSpeech().get(0), new SpeakCallback2(this));
    animateFragmant();
    Logger2.d("GlobalAddPlan_StartDate", "aks GlobalAddPlan_StartDate onCreateView  end");
    return this.view;
  }
  
  @Override
  protected VoiceRecResponse getVoiceRecResponse()
  {
    return this.recResponse;
  }
  
  @Override
  @TargetApi(9)
  protected void onSpeechResults(List<String> paramList, TemplateResponse paramTemplateResponse)
  {
    Logger2.d("GlobalAddPlan_StartDate", "aks GlobalAddPlan_StartDate onSpeechResults  start speechOptions = " + paramList);
    // Takes the first result that reads as a number once whitespace is removed
    Iterator localIterator2 = paramList.iterator();
    while (localIterator2.hasNext())
    {
      String speechOption = (String)localIterator2.next();
      try
      {
        String number = speechOption.replaceAll("\\s", "");
        Double.parseDouble(number);
        this.utterance = number;
        break;
      }
      catch (NumberFormatException localNumberFormatException) {}
    }
    if (!paramList.isEmpty())
    {
      // The date parsed below comes from the first recognition result; an empty list or an empty
      // first result does nothing further.
      this.utterance = paramList.get(0);
      if (!this.utterance.isEmpty())
      {
        String selectedDate = this.utterance;
        String startDateFrom = this.cardData.getMsgInfo().get("startDate_from");
        String startDateTo = this.cardData.getMsgInfo().get("startDate_to");
        Logger2.d("GlobalAddPlan_StartDate", "lengthSelectedDate(selectedDate): " + countSpaces(selectedDate));
        // Exactly one space means only a month and day were spoken, such as "June 3rd", so a year
        // from resolveYear is appended; any other space count is passed through unchanged.
        if (countSpaces(selectedDate) == 1) {
          selectedDate = selectedDate + " " + resolveYear(selectedDate, startDateFrom, startDateTo);
        }
        String normalizedDate = normalizeDate(selectedDate);
        Logger2.d("GlobalAddPlan_StartDate", "aks selectedDate: " + normalizedDate);
        // A date that normalizes and falls inside the inclusive range goes to the confirm screen.
        if ((normalizedDate != "") && (isDateInRange(normalizedDate, startDateFrom, startDateTo)))
        {
          openFragment(normalizedDate, true);
        }
        else if (this.trialNum_speak < 1)
        {
          // First miss: speak the retry prompt at index 1 and bump the counter so the next miss
          // takes the last branch.
          SpeechManager.getInstance().speak(this.cardData.getTextToSpeech().get(1), new RetrySpeakCallback(this));
          this.trialNum_speak = (1 + this.trialNum_speak);
          ((VoiceActivity)getActivity()).resetVoiceInput();
        }
        else
        {
          // Second miss: speak the prompt at index 2 and send the manual entry screen, which gets
          // no date.
          SpeechManager.getInstance().speak(this.cardData.getTextToSpeech().get(2), null);
          openFragment(normalizedDate, false);
          ((VoiceActivity)getActivity()).resetVoiceInput();
        }
      }
    }
  }
  
  String formatMonth(String paramString)
  {
    // Parses the numeric month with pattern M and reformats it as the short month name in the
    // default locale, so "03" becomes "Mar." in English; an unparsable value yields an empty
    // string.
    SimpleDateFormat localSimpleDateFormat1 = new SimpleDateFormat("M");
    DateFormat localSimpleDateFormat2 = new SimpleDateFormat("MMM");
    String month;
    try
    {
      month = localSimpleDateFormat2.format(localSimpleDateFormat1.parse(paramString));
      // "May" is not abbreviated, so it gets no trailing dot
      if (!paramString.equals("05")) {
        month = month + ".";
      }
    }
    catch (ParseException localParseException)
    {
      month = "";
    }
    // Logs the input, not the formatted result.
    Logger2.d("GlobalAddPlan_StartDate", "month: " + paramString);
    return month;
  }
  
  String[] splitDate(String paramString)
  {
    String[] arrayOfString1 = new String[3];
    // Expects at least three slash-separated parts; fewer parts throw
    // ArrayIndexOutOfBoundsException, and any extra parts are dropped.
    String[] arrayOfString2 = paramString.split("/");
    for (int i = 0; i < 3; i++) {
      arrayOfString1[i] = arrayOfString2[i];
    }
    return arrayOfString1;
  }
  
  int countSpaces(String paramString)
  {
    // Counts only the space character, not tabs or other whitespace; "June 3rd" gives 1.
    int i = 0;
    char[] arrayOfChar = paramString.toCharArray();
    int j = arrayOfChar.length;
    for (int k = 0; k < j; k++) {
      if (arrayOfChar[k] == ' ') {
        i++;
      }
    }
    return i;
  }
  
  boolean isDateInRange(String paramString1, String paramString2, String paramString3)
  {
    // Both bounds are inclusive, and if any of the three strings fails to parse the date counts as
    // out of range.
    SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
    Logger2.d("GlobalAddPlan_StartDate", "selectedDate: " + paramString1 + "from: " + paramString2 + " to: " + paramString3);
    try
    {
      Date localDate1 = localSimpleDateFormat.parse(paramString1);
      if ((localSimpleDateFormat.parse(paramString2).getTime() <= localDate1.getTime()) && (localSimpleDateFormat.parse(paramString3).getTime() >= localDate1.getTime())) {
        return true;
      }
    }
    catch (ParseException localParseException)
    {
      return false;
    }
    return false;
  }
  
  // Picks the year for a spoken month and day from the allowed date range
  String resolveYear(String paramString1, String paramString2, String paramString3)
  {
    // Stays null if either bound or the spoken date fails to parse, because the exception is
    // swallowed.
    String year = null;
    String spokenDate = paramString1.replaceAll("(?<=\\d)(st|nd|rd|th)", "");
    SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
    DateFormat localDateFormat = new SimpleDateFormat("yyyy");
    try
    {
      Date localDate1 = localSimpleDateFormat.parse(paramString2);
      Date localDate2 = localSimpleDateFormat.parse(paramString3);
      // When both bounds fall in the same year, that year is used whatever month and day were
      // spoken.
      if (localDateFormat.format(localDate1).equals(localDateFormat.format(localDate2)))
      {
        year = localDateFormat.format(localDate1);
      }
      else
      {
        // Otherwise the spoken date is tried with the start year. For a range from December 15 to
        // January 15, "January 10" with the start year falls before the start, so the end year is
        // taken; "December 20" falls inside, so the start year is kept.
        String dateWithYear = spokenDate + " " + localDateFormat.format(localDate1);
        Logger2.d("GlobalAddPlan_StartDate", "selectedDate in checkYear: " + dateWithYear);
        Date localDate3 = localSimpleDateFormat.parse(normalizeDate(dateWithYear));
        Logger2.d("GlobalAddPlan_StartDate", "strDate in checkYear: " + localDate3);
        if ((localDate1.getTime() <= localDate3.getTime()) && (localDate2.getTime() >= localDate3.getTime()))
        {
          year = localDateFormat.format(localSimpleDateFormat.parse(paramString2));
          Logger2.d("GlobalAddPlan_StartDate", "selectedYear from: " + year);
        }
        else
        {
          year = localDateFormat.format(localSimpleDateFormat.parse(paramString3));
          Logger2.d("GlobalAddPlan_StartDate", "selectedYear to: " + year);
        }
      }
    }
    catch (ParseException localParseException) {}
    Logger2.d("GlobalAddPlan_StartDate", "selectedYear: " + year);
    return year;
  }
  
  String normalizeDate(String paramString)
  {
    // Strips ordinal suffixes only when they follow a digit, so "3rd" becomes "3" while "third" is
    // left alone.
    String spokenDate = paramString.replaceAll("(?<=\\d)(st|nd|rd|th)", "");
    // Tries month-first order ("June 3 ...") and then day-first order ("3 June ..."). Both need a
    // full year, and if both fail the result is an empty string.
    SimpleDateFormat localSimpleDateFormat1 = new SimpleDateFormat("MMMM dd yyyy");
    SimpleDateFormat localSimpleDateFormat2 = new SimpleDateFormat("dd MMMM yyyy");
    DateFormat localDateFormat = new SimpleDateFormat("MM/dd/yyyy");
    Logger2.d("GlobalAddPlan_StartDate", "date: " + spokenDate);
    String localObject;
    try
    {
      Date localDate1 = localSimpleDateFormat1.parse(spokenDate);
      localObject = localDateFormat.format(localDate1);
    }
    catch (ParseException localParseException)
    {
      try
      {
        Date localDate2 = localSimpleDateFormat2.parse(spokenDate);
        localObject = localDateFormat.format(localDate2);
      }
      catch (ParseException localParseException2)
      {
        localObject = "";
      }
    }
    return localObject;
  }
  
  void openFragment(String paramString, boolean paramBoolean)
  {
    Intent localIntent = new Intent("NEW_FRAGMENT");
    // true sends the confirm screen with the effective date; false sends the manual type-in screen
    // with only the status code.
    if (paramBoolean)
    {
      localIntent.putExtra("fragment", "GLOBAL_ADDPLAN_CONFIRM");
      localIntent.putExtra("statuscode", this.templateResponse.getStatusCode());
      localIntent.putExtra("effective_date", paramString);
    }
    else
    {
      localIntent.putExtra("fragment", "GLOBAL_ADDPLAN_MANUALTYPEIN");
      localIntent.putExtra("statuscode", this.templateResponse.getStatusCode());
    }
    // Sent through LocalBroadcastHelper under the NEW_FRAGMENT action, the same action the daily
    // plan step uses to change screens.
    LocalBroadcastHelper.getInstance(getActivity().getApplicationContext()).sendBroadcast(localIntent);
  }
}
