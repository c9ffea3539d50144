/*
 * Groups the appointment page's modules, each under its own capitalized JSON key: a reminder bound
 * to CallMePageData, the calendar's available dates, and the instruction texts.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModuleMap7 {
    /**
     * The Java name drops the "Order" prefix of the JSON key "OrderApptReminder".
     */
    @Expose
    @SerializedName("OrderApptReminder")
    private CallMePageData apptReminder;

    @Expose
    @SerializedName("CalendarControl")
    private CalendarControl calendarControl;

    @Expose
    @SerializedName("OrderApptSplInstruction")
    private SplInstructionTexts apptSplInstruction;

    public CalendarControl getCalendarControl() {
        return calendarControl;
    }

    public CallMePageData getApptReminder() {
        return apptReminder;
    }

    public SplInstructionTexts getApptSplInstruction() {
        return apptSplInstruction;
    }
}
