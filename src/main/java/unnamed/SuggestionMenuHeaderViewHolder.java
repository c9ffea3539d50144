/*
 * Date-header rows loaded from storage may get their first child's content replaced by its stored
 * date text before normal binding. When that text parses as a date falling on the current month
 * and day, the content is left as it is; otherwise, including when parsing fails, the date text
 * becomes the content.
 */
package unnamed;

import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SuggestionMenuHeaderViewHolder extends SupportAbstractViewHolder {
    public SuggestionMenuHeaderViewHolder(View itemView) {
        super(itemView);
        MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "SuggestionMenuHeaderHolder");
    }

    @Override
    public void bindMessage(final MessageListModel listItem) {

        if(listItem.getType().equalsIgnoreCase("dateheader")  && listItem.fromDB && listItem.getChildMessageListModelList() != null && !listItem.getChildMessageListModelList().isEmpty()) {
            ChildMessageListModel childModel = listItem.getChildMessageListModelList().get(0);

            if(childModel != null && !TextUtils.isEmpty(childModel.messageDateText)) {
                updateDateText(childModel);
            }
        }
        super.bindMessage(listItem);
    }

    private void updateDateText(ChildMessageListModel childModel) {

        // The pattern has two spaces after the comma, and the text must match it; English month
        // names are expected.
        final SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,  hh:mm a", Locale.ENGLISH);
        Date date = null;
        try {
            // A parse failure leaves date null, so the raw date text is shown.
            date = sdf.parse(childModel.messageDateText);
        } catch (ParseException e) {
        }

        if(date != null && isToday(date.getTime())) {
            childModel.setContent(childModel.getContent());
        } else {
            childModel.setContent(childModel.messageDateText);
        }
    }

    @Override
    public int getViewType() {
        // Fixed view type 4 for this holder.
        return 4;
    }

    public static boolean isToday(long ms) {
        final Time time = new Time();
        time.set(ms);

        final int thenYear = time.year;
        final int thenMonth = time.month;
        final int thenMonthDay = time.monthDay;

        time.set(System.currentTimeMillis());
        // the parsed date text carries no year, so only month and day are compared
        return (thenMonth == time.month)
                && (thenMonthDay == time.monthDay);
    }


}
