/*
 * Holds one post-pay usage reading in a JSONObject, with typed accessors over fixed keys and
 * defaults for missing values. When UsageModel.updateWith finds an incoming post-pay reading
 * newer, mergeFrom takes its event date, a non-negative usage, a known new plan type and a
 * positive allowance. syncPopdata does nothing here, so equal-dated or older readings leave the
 * model unchanged.
 */
package unnamed;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class PostPayUsageModel extends UsageModel {

    public static String MODEL_TYPE = "PostPayModel";

    public enum PostPayPlanType {
        Unknown, IndividualPlan, SharedPlan, UnlimitedPlan, NCCPlan, PerUsePlan, MyGigsPlan
    }

    private JSONObject json = new JSONObject();

    public PostPayUsageModel() {
        // empty
    }

    /**
     * Keeps the given object by reference, so setters also change the caller's JSONObject.
     */
    public PostPayUsageModel(JSONObject json) {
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
        // A missing or non-positive stored time counts as no date and returns null.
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

    /**
     * Left empty, so readings that updateWith does not accept leave this model untouched.
     */
    @Override
    public void syncPopdata(UsageModel usageModel) {
        // does nothing
    }

    @Override
    public void mergeFrom(UsageModel usageModel) {
        if (!(usageModel instanceof PostPayUsageModel)) return;
        PostPayUsageModel incoming = (PostPayUsageModel) usageModel;

        // if event date is newer then update!
        if (incoming.getEventDate() != null) this.setEventDate(incoming.getEventDate());

        // Update the plan usage kb when it is not negative
        if (incoming.getPlanUsageKb() >= 0) {
            // A missing usage key reads as 0 and still overwrites the stored usage; only an
            // explicit negative value is skipped.
            this.setPlanUsageKb(incoming.getPlanUsageKb());
        }

        // if the plan type is unknown or equal to the existing plan type then we just ignore it
        if (!PostPayPlanType.Unknown.equals(incoming.getPlanType()) &&
                !this.getPlanType().equals(incoming.getPlanType())) {
            // if the plan type is not unknown and different from the existing value
            // then we update the plan type and the allowance
            this.setPlanType(incoming.getPlanType());
            // Copies the incoming allowance even when it is -1 because the key is absent, and the
            // next check can only replace it with a positive value. Example: a change from
            // SharedPlan to UnlimitedPlan with no allowance key stores -1.
            this.setPlanAllowanceKb(incoming.getPlanAllowanceKb());
        }

        if (incoming.getPlanAllowanceKb() > 0) {
            this.setPlanAllowanceKb(incoming.getPlanAllowanceKb());
        }
    }

    /**
     * Stores the enum name; a null value throws NullPointerException.
     */
    public void setPlanType(PostPayPlanType value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.plan_type", value.name());
        } catch (JSONException e) {
            // do nothing
        }
    }

    public void setPlanUsageKb(long value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.plan_usage_kb", value);
        } catch (JSONException e) {
            // do nothing
        }
    }

    public void setPlanAllowanceKb(long value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.plan_allowance_kb", value);
        } catch (JSONException e) {
            // do nothing
        }
    }

    /**
     * Absent and unrecognised names both come back as Unknown, which mergeFrom never copies over a
     * stored type.
     */
    public PostPayPlanType getPlanType() {
        try {
            return PostPayPlanType.valueOf(this.json.optString("com.cybemex.hss.datameter.widget.plan_type", PostPayPlanType.Unknown.name()));
        } catch (IllegalArgumentException e) {
            return PostPayPlanType.Unknown;
        }
    }

    public long getPlanUsageKb() {
        return this.json.optLong("com.cybemex.hss.datameter.widget.plan_usage_kb", 0);
    }

    /**
     * -1 means no allowance; outside a type change, mergeFrom only takes values above 0.
     */
    public long getPlanAllowanceKb() {
        return this.json.optLong("com.cybemex.hss.datameter.widget.plan_allowance_kb", -1);
    }

    @Override
    public String toString() {
        return PostPayUsageModel.class.getSimpleName() + "{" + this.json.toString() + "}";
    }

}
