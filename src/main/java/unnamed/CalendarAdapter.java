/*
 * Shows one month as a seven-column grid of cells for a RecyclerView and reports the date the user
 * picks. The constructor fills list once through buildCalendar: seven weekday headers, the last
 * days of the previous month, the month's own days, then the first days of the next month.
 * onBindViewHolder draws each cell, and bindDayCell enables only days that match an available date
 * in scheduleModule. A tap, or a cell matching preselectedDate, goes through setDateSelected,
 * which rewrites the stored entries, records selectedDate and calls listener. On every bind,
 * selectedPosition decides which cell is painted as selected.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;
import com.cybemex.mobilefirst.routermanagement.models.DateClientModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderScheduleModuleMapModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class CalendarAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    DateSelectionListener listener;
    /**
     * Read on every bind of a day cell; getDates() supplies the months and available dates that
     * decide which days are enabled.
     */
    OrderScheduleModuleMapModel scheduleModule;
    private final Context context;
    /**
     * One string per grid cell: indexes 0 to 6 are weekday labels and later ones are day entries.
     * Once buildCalendar finishes, the size is a multiple of seven.
     */
    private final List<String> list;
    private final String[] weekdayLabels = {"S", "M", "T", "W", "T", "F", "S"};
    private final String[] monthNames = {"January", "February",
            "March", "April", "May", "June", "July", "August", "September",
            "October", "November", "December"};
    /**
     * Indexed from zero; February holds 28 and buildCalendar adds the leap day when needed.
     */
    private final int[] daysPerMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31,
            30, 31};
    private int currentDay;
    /**
     * One-based month as passed to the constructor; bindDayCell matches it against
     * getSelectedDate() and uses it in the fallback date.
     */
    private int currentMonth;
    private int year;
    private String preselectedDate;
    /**
     * Appended as the fourth part of each day entry when the grid is built.
     */
    private String selected = "false";
    private int daysInMonth;
    /**
     * Day part of the last date chosen through setDateSelected(…, true); while it is empty, the
     * preselection in bindDayCell can still fire.
     */
    private String selectedDate;
    /**
     * Index into list of the cell drawn as selected; -1 means none.
     */
    private int selectedPosition = -1;
    private boolean markToday = true;

    /**
     * month is one-based, 1 to 12, because buildCalendar subtracts one to index monthNames. The
     * grid is built only here.
     */
    public CalendarAdapter(Context context, int month, int year, DateSelectionListener listener, OrderScheduleModuleMapModel scheduleModule, String preselectedDate, boolean markToday) {
        this.context = context;
        this.list = new ArrayList<String>();
        buildCalendar(month, year);
        this.listener = listener;
        this.scheduleModule =scheduleModule;
        this.currentMonth = month;
        this.year = year;
        this.preselectedDate = preselectedDate;
        this.markToday = markToday;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(AppResources13.Layout2.order_screen_cell_grid, parent, false);
        return new DayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        DayViewHolder dayHolder =(DayViewHolder)holder;
        // Each tap flips the view's selected state. Only a tap that leaves it selected stores the
        // position, reports the date and redraws all cells; a tap that clears it does nothing
        // else.
        dayHolder.dayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dayWithMonth = (String)v.getTag();
                v.setSelected(!v.isSelected());

                if (v.isSelected()) {
                    selectedPosition = position;
                    setDateSelected(position, true);
                    // Rebinding every cell lets the final block in onBindViewHolder move the
                    // selected look from the old cell to the new one.
                    notifyDataSetChanged();
                }
            }
        });


        // the first row holds the weekday headers
        if(position < 7 && getWeekdayLabel(position) !=null ){


            dayHolder.dayText.setText(getWeekdayLabel(position));
            // Header cells take no taps and keep their box hidden.
            dayHolder.dayText.setClickable(false);
            applyTypeface(dayHolder.dayText,true);
            dayHolder.dayText.setEnabled(true);
            dayHolder.dayBox.setVisibility(View.INVISIBLE);

        }else{
            bindDayCell(position, dayHolder.dayText, dayHolder.dayBox);
        }


        // Runs after the header or day setup, so it sets the final background and text colour of
        // every cell. The selected cell gets the selected drawable and white text; every other
        // cell gets the normal drawable and black text.
        if (selectedPosition >=0 && selectedPosition == position) {
            dayHolder.dayBox.setBackground(ResourceUtils2.getDrawable(context , AppResources13.Drawable2.days_selected_view));
            dayHolder.dayText.setTextColor(Color.WHITE);
        } else {
            dayHolder.dayBox.setBackground(ResourceUtils2.getDrawable(context, AppResources13.Drawable2.day_selector_normal));
            dayHolder.dayText.setTextColor(Color.BLACK);
        }

    }




    @Override
    public int getItemCount() {
        // Includes the seven header cells.
        return  list.size();
    }

    private String getMonthName(int index) {
        return monthNames[index];
    }

    private String getWeekdayLabel(int index) {
        return weekdayLabels[index];



    }

    private int getDaysInMonth(int index) {
        return daysPerMonth[index];
    }

    // cells after the weekday headers are stored as "day-Month-year-flag"
    private void buildCalendar(int month, int year) {
        int firstWeekday;
        // prevMonth holds month - 1, which is the zero-based index of the shown month itself, so
        // month 3 gives index 2 (March). lastMonth and nextMonth are its neighbours.
        int prevMonth = month - 1;
        daysInMonth = getDaysInMonth(prevMonth);
        GregorianCalendar calendar = new GregorianCalendar(year, prevMonth, 1);
        // neighbouring months, wrapping around the turn of the year
        int lastMonth = (prevMonth == 0) ? 11 : prevMonth - 1;
        int daysInLastMonth = getDaysInMonth(lastMonth);
        int nextMonth = (prevMonth == 11) ? 0 : prevMonth + 1;
        int prevYear = (prevMonth == 0) ? year - 1 : year;
        int nextYear = (prevMonth == 11) ? year + 1 : year;
        // DAY_OF_WEEK counts Sunday as 1, so firstWeekday is the number of leading cells before
        // the 1st: 0 for a Sunday, 5 for a Friday.
        firstWeekday = calendar.get(GregorianCalendar.DAY_OF_WEEK) - 1;
        // In a leap year the extra day goes to February, whether it is the shown month (month 2)
        // or the month before it (month 3).
        if (calendar.isLeapYear(calendar.get(GregorianCalendar.YEAR))) {
            if (month == 2)
                ++daysInMonth;
            else if (month == 3)
                ++daysInLastMonth;
        }
        for (int i = 0; i < 7; i++) {
            this.list.add(getWeekdayLabel(i));
        }
        for (int i = 0; i < firstWeekday; i++) {

            // Leading cells count up to the last day of the previous month. With firstWeekday 5
            // and a 29-day February, i from 0 to 4 gives days 25 to 29.
            this.list.add(String.valueOf(((daysInLastMonth - firstWeekday) + 1)
                    + i)
                    + "-"
                    + getMonthName(lastMonth) + "-" + prevYear + "-" + selected);

        }
        for (int j = 1; j <= daysInMonth; j++) {
            if (j == getCurrentDay()) {
                this.list.add(String.valueOf(j) + "-"
                        + getMonthName(prevMonth) + "-" + year + "-"
                        + selected);
            } else {
                this.list.add(String.valueOf(j) + "-"
                        + getMonthName(prevMonth) + "-" + year + "-" + selected);
            }
        }
        // pad the last week with days of the next month
        int j = 0;
        // The bound is re-read as entries are added. Starting from 43 entries (remainder 1), it
        // adds six days and stops when i reaches 6 at size 49, completing the last row. A size
        // already divisible by seven adds none.
        for (int i = 0; i < this.list.size() % 7; i++) {
            this.list.add(String.valueOf(++j) + "-"
                    + getMonthName(nextMonth) + "-" + (nextYear) + "-" + selected);



        }



    }

    /**
     * Resets one day cell to the unavailable look, then enables it if its date matches an
     * available date of an entry whose getSelectedDate() equals currentMonth; it may also mark the
     * cell as the preselected date.
     */
    private void bindDayCell(final int position, MFTextView dayTextView, View dayBox) {
        String[] day_color = list.get(position).split("-");
        String theday = day_color[0];
        String themonth = day_color[1];
        String theyear = day_color[2];
        // Day padded to two digits, used only in the fallback date below.
        String thedate = Integer.parseInt(theday) <= 9 ?"0"+theday : theday;


        // formattedDate is the key compared, case-insensitively, with each available getDate() and
        // with preselectedDate.
        String formattedDate =CommonUtils.reformatDate("MM-dd-yyyy","dd-MMM-yyyy",list.get(position));

            Date date= null;
        final DateFormat sdf = new SimpleDateFormat("MM-dd-yyyy",Locale.ENGLISH);
        // A ParseException leaves date null.
        try {
            date = sdf.parse(formattedDate);
        } catch (ParseException e) {

        }

        if(TextUtils.isEmpty(formattedDate)) {
            // The fallback key joins the one-based month, the padded day and the year, e.g. 3-05-
            // followed by the year.
            formattedDate = currentMonth +"-"+ thedate +"-"+ year;
        }
             dayTextView.setText(theday);
             List<DateClientModel> dates = scheduleModule.getDates();

             // every day starts out struck through and disabled until found among the available dates
             dayTextView.setPaintFlags(dayTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
             dayTextView.setTextColor(Color.GRAY);
             dayTextView.setClickable(false);
             dayTextView.setEnabled(false);
             applyTypeface(dayTextView, false);
             dayBox.setVisibility(View.INVISIBLE);


             for (int i = 0; i < dates.size(); i++) {
                 // getSelectedDate() is matched against the one-based currentMonth; an entry
                 // that does not parse as an int is skipped, as in the fragment.
                 if (isMonth(dates.get(i).getSelectedDate(), currentMonth)) {
                     for (int j = 0; j < dates.get(i).getAvailableDates().size(); j++) {
                         // A match restores the normal look and lets the cell take taps;
                         // setDateSelected with false leaves list and listener untouched.
                         if (formattedDate.equalsIgnoreCase(dates.get(i).getAvailableDates().get(j).getDate())) {
                             dayBox.setVisibility(View.VISIBLE);
                             dayBox.setBackground(ResourceUtils2.getDrawable(this.context, AppResources13.Drawable2.day_selector_normal));
                             dayTextView.setPaintFlags(dayTextView.getPaintFlags()& (~ Paint.STRIKE_THRU_TEXT_FLAG));
                             dayTextView.setTextColor(Color.BLACK);
                             applyTypeface(dayTextView, true);
                             dayTextView.setEnabled(true);
                             dayTextView.setClickable(true);
                             setDateSelected(position,false );
                         }
                     }
                 }

                 // Date.getMonth() is zero-based, so with currentMonth 3 this keeps only dates whose
                 // getMonth() is 2 (March). setDateSelected fills selectedDate, so this
                 // preselection fires at most once, and never when dates is empty.
                 if(preselectedDate!= null && preselectedDate.equalsIgnoreCase(formattedDate)
                         && TextUtils.isEmpty(selectedDate) && date.getMonth() == currentMonth - 1 && markToday){
                     // Setting selectedPosition here keeps this cell drawn as selected on later
                     // binds; setDateSelected then reports it to listener.
                     selectedPosition = position;
                     dayBox.setVisibility(View.VISIBLE);
                     dayBox.setBackground(ResourceUtils2.getDrawable(this.context, AppResources13.Drawable2.days_selected_view));
                     dayTextView.setTextColor(Color.WHITE);
                     setDateSelected(position,true );
                     applyTypeface(dayTextView, true);
                     dayBox.setSelected(true);
                     dayTextView.setSelected(true);

                 }
             }



    }



    /**
     * With isActive true, rewrites each day entry without its flag, so 5-March-year-false becomes
     * 5-March-year-. It stores the chosen day in selectedDate and passes the chosen date, with the
     * day padded to two digits, through CommonUtils.reformatDate to listener. The rewritten
     * entries still split into three parts, because split drops the trailing empty part.
     */
    private void setDateSelected(int position, boolean isActive) {

        String dateSelected="";
        if(isActive){
            for (int j = 7; j < list.size(); j++) {
                String[] day_color = list.get(j).split("-");
                String theday = day_color[0];
                String themonth = day_color[1];
                String theyear = day_color[2];
                // The loop starts at 7, so for a header position nothing matches and dateSelected
                // stays empty.
                if(j==position){
                    selectedDate = theday;
                    dateSelected = Integer.parseInt(theday) <= 9 ? "0" + theday + "-" + themonth + "-" + theyear : theday + "-" + themonth + "-" + theyear;

                }
                String value = theday + "-" + themonth + "-" + theyear + "-";
                list.set(j, value);

            }
            listener.onDateSelected(CommonUtils.reformatDate("MM-dd-yyyy","dd-MMM-yyyy",dateSelected));

        }
    }

    /**
     * Null or non-numeric text makes parseInt throw NumberFormatException, which counts as no
     * match.
     */
    private boolean isMonth(String selectedDate, int month) {
        try {
            return Integer.parseInt(selectedDate) == month;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private int getCurrentDay() {

        return currentDay;
    }
    /**
     * true is passed for headers and available days, false for the unavailable look.
     */
    private void applyTypeface(MFTextView dayTextView, boolean isValidDate) {

        if(isValidDate)
            dayTextView.setMFTypefaceDyamically(this.context.getResources().getString(AppResources13.String2.NHaasGroteskDSStd_75Bd));
        else
            dayTextView.setMFTypefaceDyamically(this.context.getResources().getString(AppResources13.String2.NHaasGroteskDSStd_55Rg));
    }

public interface DateSelectionListener {
    void onDateSelected(String date);
}

    /**
     * Holds the day text and the box drawn behind it.
     */
    final class DayViewHolder extends RecyclerView.ViewHolder {
        MFTextView dayText;
        View dayBox;

        private DayViewHolder(View itemView) {
            super(itemView);
            dayText = (MFTextView) itemView.findViewById(AppResources13.Id.calendar_day_gridcell);
            dayBox=itemView.findViewById(AppResources13.Id.dayBox);

        }
    }

}
