/*
 * Holds one pre-pay usage reading in a JSONObject, with typed accessors over fixed keys. mergeFrom
 * is reached from UsageModel.updateWith for a newer pre-pay reading and takes the incoming event
 * date, a known new plan type, and the total remaining kb with its low-speed flag. syncPopdata
 * does nothing here.
 */
package unnamed;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class PrePayUsageModel extends UsageModel {

    public static String MODEL_TYPE = "PrePayModel";

    public enum PrePayPlanType {
        Unknown, IndividualPlan, UnlimitedPlan
    }

    private JSONObject json = new JSONObject();

    public PrePayUsageModel() {
        // empty
    }

    /**
     * Keeps the given object by reference, so setters also change the caller's JSONObject.
     */
    public PrePayUsageModel(JSONObject json) {
        this.json = json;
    }

    @Override
    public String type() {
        return MODEL_TYPE;
    }

    @Override
    public void setEventDate(Calendar value) {
        if (value == null) {
            this.json.remove("com.cybemex.hss.datameter.widget.event_date");
            return;
        }
        try {
            this.json.put("com.cybemex.hss.datameter.widget.event_date", value.getTimeInMillis());
        } catch (JSONException e) {
            // do nothing
        }
    }

    @Override
    public Calendar getEventDate() {
        // A missing or non-positive stored time returns null.
        long date = this.json.optLong("com.cybemex.hss.datameter.widget.event_date", -1);
        if (date < 1) return null;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        return cal;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }

    @Override
    public void syncPopdata(UsageModel usageModel) {
        // does nothing
    }

    @Override
    public void mergeFrom(UsageModel usageModel) {
        if (!(usageModel instanceof PrePayUsageModel)) return;
        PrePayUsageModel incoming = (PrePayUsageModel) usageModel;

        // if event date is newer then update!
        if (incoming.getEventDate() != null) this.setEventDate(incoming.getEventDate());

        if (incoming.getPlanTotalRemainingKb() >= 0 && !PrePayPlanType.UnlimitedPlan.equals(incoming.getPlanType())) {
            this.setPlanTotalRemainingKb(incoming.getPlanTotalRemainingKb());
        }

        // if the plan type is unknown or equal to the existing plan type then we just ignore it
        if (!PrePayPlanType.Unknown.equals(incoming.getPlanType()) &&
                !this.getPlanType().equals(incoming.getPlanType())) {
            // if the plan type is not unknown and different from the existing value
            // then we update the plan type and the total remaining kb
            this.setPlanType(incoming.getPlanType());
            // A type change copies the total remaining even when it is -1 because the key is
            // absent. Example: Unknown to IndividualPlan with no remaining key stores -1.
            this.setPlanTotalRemainingKb(incoming.getPlanTotalRemainingKb());
        }

        // updating the usage
        if (incoming.getPlanTotalRemainingKb() >= 0) {
            // After this step the stored total remaining equals any non-negative incoming value,
            // whatever the plan type; -1 gets stored only through a type change above.
            this.setPlanTotalRemainingKb(incoming.getPlanTotalRemainingKb());
            // The low-speed flag is copied only together with a usable remaining value: with
            // remaining -1 the stored flag stays, and a missing flag key writes 0.
            this.setPlanLowSpeedInd(incoming.getPlanLowSpeedInd());
        }
    }

    public void setPlanType(PrePayPlanType value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.plan_type", value.name());
        } catch (JSONException e) {
            // do nothing
        }
    }

    public void setPlanTotalRemainingKb(long value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.plan_total_remaining_kb", value);
        } catch (JSONException e) {
            // do nothing
        }
    }

    /**
     * Absent or unrecognised names read as Unknown, which mergeFrom never copies over a stored
     * type.
     */
    public PrePayPlanType getPlanType() {
        try {
            return PrePayPlanType.valueOf(this.json.optString("com.cybemex.hss.datameter.widget.plan_type", PrePayPlanType.Unknown.name()));
        } catch (IllegalArgumentException e) {
            return PrePayPlanType.Unknown;
        }
    }

    public long getPlanTotalRemainingKb() {
        // Defaults to -1, so an absent value fails the >= 0 checks in mergeFrom and is copied only
        // on a type change.
        return this.json.optLong("com.cybemex.hss.datameter.widget.plan_total_remaining_kb", -1);
    }

    /**
     * Unlike the other setters, a JSONException here is printed rather than silently dropped.
     */
    public void setPlanLowSpeedInd(int value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.plan_low_speed_ind", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getPlanLowSpeedInd() {
        return this.json.optInt("com.cybemex.hss.datameter.widget.plan_low_speed_ind", 0);

    }

    @Override
    public String toString() {
        return PrePayUsageModel.class.getSimpleName() + "{" + this.json.toString() + "}";
    }

}
