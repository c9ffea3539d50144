/*
 * Base class for the plan-specific usage readings, each backed by a JSONObject. updateWith is the
 * entry point: it rejects a null or undated incoming reading and returns an incoming reading of
 * another class in place of this one. It merges a same-class reading through mergeFrom; for any
 * other reading it only lets syncPopdata refresh the popdata time.
 */
package unnamed;

import java.util.Calendar;

import org.json.JSONObject;

public abstract class UsageModel {

    public abstract String type();
    public abstract void setEventDate(Calendar value);
    public abstract Calendar getEventDate();
    public abstract JSONObject getJson();

    public abstract void syncPopdata(UsageModel usageModel);
    public abstract void mergeFrom(UsageModel usageModel);

    /**
     * Returns the model the caller should keep: either this one, possibly changed, or the incoming
     * object itself.
     */
    public UsageModel updateWith(UsageModel incoming) {
        if (incoming == null || incoming.getEventDate() == null) {
            FileLogger2.info("DM-UsageModel", "incoming usage event is invalid, using old usage");
            return this;
        }

        FileLogger2.info("DM-UsageModel", "checking valid incoming usage event : " + incoming);

        // The incoming event is taken when nothing is stored, when it is newer, or when it has the
        // same date and is a MobileFirst or V3 model; otherwise only the popdata time is synced
        if (this.getEventDate() == null ||
                ((incoming.getEventDate().after(this.getEventDate())) ||
                        ((incoming.getEventDate().equals(this.getEventDate())) &&
                                ((incoming instanceof MobileFirstUsageModel) || (incoming instanceof V3UsageModel))))) {

            FileLogger2.info("DM-UsageModel", "incoming usage event is the same or newer than what is stored");
            if (this.getClass().equals(incoming.getClass())) {
                this.mergeFrom(incoming);
            } else {
                // A newer reading of another model class is returned whole rather than merged,
                // since each mergeFrom ignores readings of other classes.
                return incoming;
            }
        } else {
            // Also reached for equal-dated post-pay and pre-pay readings, whose syncPopdata does
            // nothing.
            if (incoming.getJson().has("com.cybemex.hss.datameter.widget.popdata_time_remaining")) {
                this.syncPopdata(incoming);
            }
            FileLogger2.info("DM-UsageModel", "incoming usage is older than what is stored, will not update anything");
        }
        return this;
    }

}
