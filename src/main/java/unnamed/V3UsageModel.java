/*
 * Holds one V3 usage reading in a JSONObject, with typed accessors over fixed keys that default
 * missing values and map unknown enum names to Unknown. UsageModel.updateWith lets newer or
 * equal-dated V3 readings reach mergeFrom. An equal date refreshes only days left and an expired
 * popdata time. A newer reading copies remaining kb, a known plan mode and widget version, the
 * allowance and the plan counters, while syncPopdata applies the same popdata expiry rule for
 * older readings.
 */
package unnamed;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class V3UsageModel extends UsageModel {

    public static String MODEL_TYPE = "V3";

    public enum V3PlanMode {
        Unknown,
        Unlimited,
        CurrentlyUsedData,
        AlmostOut,
        OutOfData,
        SafetyMode,
        Overage,
        PayGo,
        GoodOnData,
        CloseDataThreshold,
        ReachedDataThreshold
    }

    public enum V3WidgetVersion {
        Unknown,
        V3
    }

    /**
     * Backing store for every field; each setter writes into it and each getter reads from it.
     */
    private JSONObject json = new JSONObject();

    public V3UsageModel() {
        // empty
    }

    /**
     * Keeps the given object by reference, so setters also change the caller's JSONObject.
     */
    public V3UsageModel(JSONObject json) {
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
        // -1 for a missing key and 0 both count as no date and return null.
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
     * Takes the incoming popdata time only when the stored one is in the past; a missing stored
     * value (-1) is always replaced. Example: a stored time an hour ahead of now is kept.
     */
    @Override
    public void syncPopdata(UsageModel usageModel) {
        V3UsageModel incoming = (V3UsageModel) usageModel;
        if (System.currentTimeMillis() > this.getPopdataTimeRemaining()) {
            this.setPopdataTimeRemaining(incoming.getPopdataTimeRemaining());
        }
    }

    @Override
    public void mergeFrom(UsageModel usageModel) {
        if (!(usageModel instanceof V3UsageModel)) return;
        V3UsageModel incoming = (V3UsageModel) usageModel;

        // updateWith lets equal-dated V3 readings through so that they land here; remaining kb,
        // mode and allowance stay as stored.
        if (this.getEventDate() != null && this.getEventDate().equals(incoming.getEventDate())) {
            FileLogger2.info("MobileFirstV3Model", "incoming usage event is the same will only update days left");
            // if event date is the same then will only update days left
            this.setPlanDaysLeft(incoming.getPlanDaysLeft());

            if (System.currentTimeMillis() > this.getPopdataTimeRemaining()) {
                this.setPopdataTimeRemaining(incoming.getPopdataTimeRemaining());
            }
            return;
        }

        // if event date is newer then update!
        if (incoming.getEventDate() != null) this.setEventDate(incoming.getEventDate());

        // Update the plan remaining kb
        this.setPlanRemainingKb(incoming.getPlanRemainingKb());

        // Remaining kb was just copied without any check, so a reading without that key resets it
        // to 0. An Unknown mode, which is also what an absent or unrecognised name reads as, never
        // replaces the stored one.
        if (!V3PlanMode.Unknown.equals(incoming.getPlanMode()) &&
                !this.getPlanMode().equals(incoming.getPlanMode())) {
            this.setPlanMode(incoming.getPlanMode());
        }

        // if the widget version is unknown or equal to the existing widget version then we just ignore it
        if (!V3WidgetVersion.Unknown.equals(incoming.getWidgetVersion()) &&
                !this.getWidgetVersion().equals(incoming.getWidgetVersion())) {
            // if the widget version is not unknown and different from the existing value
            // then we update the widget version and the allowance
            this.setWidgetVersion(incoming.getWidgetVersion());
            // May store -1 when a new widget version arrives without an allowance; the check below
            // leaves that in place unless a non-negative allowance is given.
            this.setPlanAllowanceKb(incoming.getPlanAllowanceKb());
        }

        // Here an explicit 0 allowance is copied, unlike MobileFirst's > 0 test. Unlimited with no
        // allowance key, which reads as -1, stores -1. Example: stored 3000000, no incoming key,
        // mode AlmostOut leaves 3000000 unless the widget version changed above.
        if (incoming.getPlanAllowanceKb() >= 0) {
            this.setPlanAllowanceKb(incoming.getPlanAllowanceKb());
        } else if (V3PlanMode.Unlimited.equals(incoming.getPlanMode())) {
            this.setPlanAllowanceKb(-1);
        }

        // Copied as is; absent keys store the getters' default of 0.
        this.setPlanPercentageRemaining(incoming.getPlanPercentageRemaining());
        this.setPlanDaysLeft(incoming.getPlanDaysLeft());
        this.setPlanOverageAmount(incoming.getPlanOverageAmount());
        this.setPlanOverageGb(incoming.getPlanOverageGb());
        this.setPlanState(incoming.getPlanState());
        // A stored popdata time that has not passed is kept, even when the incoming one differs.
        if (System.currentTimeMillis() > this.getPopdataTimeRemaining()) {
            this.setPopdataTimeRemaining(incoming.getPopdataTimeRemaining());
        }
        //Save experience_id
        this.setExperienceId(incoming.getExperienceId());
    }

    /**
     * Stores the enum name; a null value throws NullPointerException.
     */
    public void setPlanMode(V3PlanMode value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.plan_mode", value.name());
        } catch (JSONException e) {
            // do nothing
        }
    }

    public void setPlanRemainingKb(long value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.plan_remaining_kb", value);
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

    public void setPlanPercentageRemaining(int value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.plan_percentage_remaining", value);
        } catch (JSONException e) {
            // do nothing
        }
    }

    public void setPlanDaysLeft(int value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.plan_days_left", value);
        } catch (JSONException e) {
            // do nothing
        }
    }

    public void setPlanOverageAmount(int value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.plan_overage_amount", value);
        } catch (JSONException e) {
            // do nothing
        }
    }

    public void setPlanState(int value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.plan_state", value);
        } catch (JSONException e) {
            // do nothing
        }
    }

    public void setPlanOverageGb(int value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.plan_overage_gb", value);
        } catch (JSONException e) {
            // do nothing
        }
    }

    /**
     * Stored under its own widgetVersion key; mergeFrom ignores Unknown and takes a change of
     * version as the cue to copy the incoming allowance.
     */
    public void setWidgetVersion(V3WidgetVersion value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.widgetVersion", value.name());
        } catch (JSONException e) {
            // do nothing
        }
    }

    public void setPopdataTimeRemaining(long value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.popdata_time_remaining", value);
        } catch (JSONException e) {
            // do nothing
        }
    }

    public void setExperienceId(int experience_id) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.experience_id", experience_id);
        } catch (JSONException e) {

        }
    }

    /**
     * optString supplies Unknown's name when the key is absent, and valueOf's
     * IllegalArgumentException for a name outside the enum also yields Unknown.
     */
    public V3PlanMode getPlanMode() {
        try {
            return V3PlanMode.valueOf(this.json.optString("com.cybemex.hss.datameter.widget.plan_mode", V3PlanMode.Unknown.name()));
        } catch (IllegalArgumentException e) {
            return V3PlanMode.Unknown;
        }
    }

    public long getPlanRemainingKb() {
        return this.json.optLong("com.cybemex.hss.datameter.widget.plan_remaining_kb", 0);
    }

    /**
     * -1 means no allowance; 0 is a real value that mergeFrom copies.
     */
    public long getPlanAllowanceKb() {
        return this.json.optLong("com.cybemex.hss.datameter.widget.plan_allowance_kb", -1);
    }

    public int getPlanPercentageRemaining() {
        return this.json.optInt("com.cybemex.hss.datameter.widget.plan_percentage_remaining", 0);
    }

    public int getPlanDaysLeft() {
        return this.json.optInt("com.cybemex.hss.datameter.widget.plan_days_left", 0);
    }

    public int getPlanOverageAmount() {
        return this.json.optInt("com.cybemex.hss.datameter.widget.plan_overage_amount", 0);
    }

    public int getPlanState() {
        return this.json.optInt("com.cybemex.hss.datameter.widget.plan_state", 0);
    }

    public int getPlanOverageGb() {
        return this.json.optInt("com.cybemex.hss.datameter.widget.plan_overage_gb", 0);
    }

    public V3WidgetVersion getWidgetVersion() {
        try {
            return V3WidgetVersion.valueOf(this.json.optString("com.cybemex.hss.datameter.widget.widgetVersion", V3WidgetVersion.Unknown.name()));
        } catch (IllegalArgumentException e) {
            return V3WidgetVersion.Unknown;
        }
    }

    /**
     * -1 when absent, so the current time always counts as past it.
     */
    public long getPopdataTimeRemaining() {
        return this.json.optLong("com.cybemex.hss.datameter.widget.popdata_time_remaining", -1);
    }

    public int getExperienceId() {
        return this.json.optInt("com.cybemex.hss.datameter.widget.experience_id", 0);
    }


    @Override
    public String toString() {
        // Includes the full backing JSON, so this is the text updateWith logs for an incoming
        // reading.
        return V3UsageModel.class.getSimpleName() + "{" + this.json.toString() + "}";
    }

}
