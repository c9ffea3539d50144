/*
 * Holds one mobile-first usage reading as key/value pairs in a JSONObject, with typed getters and
 * setters over fixed keys that fall back to defaults when a key is missing or unparsable.
 * UsageModel.updateWith decides whether an incoming reading applies and then calls mergeFrom here.
 * mergeFrom copies fields from the incoming model, keeps a known plan mode and type, and prefers
 * positive allowances; on an equal event date it touches only days left and the popdata time.
 * getJson exposes the live backing object, so changes made through it show up in every getter.
 */
package unnamed;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileFirstUsageModel extends UsageModel {

    public static String MODEL_TYPE = "MobileFirstModel";

    public enum MobileFirstPlanMode {
        Unknown, GoodMode, LowMode, AlmostOutMode, OutMode, SafetyMode, OverageMode, OveragesMode, Unlimited, PayGo, AlwaysOnMode, GoUnlimited,
        BeyondUnlimited, OkayMode, AboveUnlimited, StartUnlimited, PlayMoreUnlimited, DoMoreUnlimited, GetMoreUnlimited
    }

    public enum MobileFirstPlanType {
        Unknown, TVP
    }

    /**
     * Backing store for every field: each setter writes into it and each getter reads from it, so
     * it is the model's only state.
     */
    private JSONObject json = new JSONObject();

    public MobileFirstUsageModel() {
        // empty
    }

    /**
     * Keeps the given object by reference, so later setter calls also change the caller's
     * JSONObject.
     */
    public MobileFirstUsageModel(JSONObject json) {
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
        // A missing key reads as -1, and any value below 1, including 0, counts as no event date,
        // so null is returned.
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
     * value reads as -1, so it is always replaced. Example: a stored time one hour ahead of now is
     * kept, while one an hour ago is replaced.
     */
    @Override
    public void syncPopdata(UsageModel usageModel) {
        MobileFirstUsageModel incoming = (MobileFirstUsageModel) usageModel;
        if (System.currentTimeMillis() > this.getPopdataTimeRemaining()) {
            this.setPopdataTimeRemaining(incoming.getPopdataTimeRemaining());
        }
    }

    @Override
    public void mergeFrom(UsageModel usageModel) {
        if (!(usageModel instanceof MobileFirstUsageModel)) return;
        MobileFirstUsageModel incoming = (MobileFirstUsageModel) usageModel;

        // updateWith lets equal-dated MobileFirst readings reach mergeFrom; this branch keeps all
        // usage fields and refreshes only days left and an expired popdata time. Calendar.equals
        // compares the instant and the calendar settings, and both sides come from getEventDate.
        if (this.getEventDate() != null && this.getEventDate().equals(incoming.getEventDate())) {
            FileLogger2.info("MobileFirstModel", "incoming usage event is the same will only update days left");
            // if event date is the same then will only update days left
            this.setPlanDaysLeft(incoming.getPlanDaysLeft());

            if (System.currentTimeMillis() > this.getPopdataTimeRemaining()) {
                this.setPopdataTimeRemaining(incoming.getPopdataTimeRemaining());
            }
            return;
        }

        // if event date is newer then update!
        if (incoming.getEventDate() != null) this.setEventDate(incoming.getEventDate());

        // Take the incoming remaining kb if it has an allowance or an unlimited plan mode
        if (incoming.getPlanAllowanceKb() > 0 ||
                MobileFirstPlanMode.Unlimited.equals(incoming.getPlanMode()) ||
                MobileFirstUsageModel.MobileFirstPlanMode.GoUnlimited.equals(incoming.getPlanMode()) ||
                MobileFirstUsageModel.MobileFirstPlanMode.BeyondUnlimited.equals(incoming.getPlanMode()) ||
                MobileFirstUsageModel.MobileFirstPlanMode.AboveUnlimited.equals(incoming.getPlanMode()) ||
                MobileFirstUsageModel.MobileFirstPlanMode.StartUnlimited.equals(incoming.getPlanMode()) ||
                MobileFirstPlanMode.PlayMoreUnlimited.equals(incoming.getPlanMode()) ||
                MobileFirstPlanMode.DoMoreUnlimited.equals(incoming.getPlanMode()) ||
                MobileFirstPlanMode.GetMoreUnlimited.equals(incoming.getPlanMode())) {
            // Runs before the allowance is updated below, so the fallback uses the allowance
            // stored before this merge. Example: incoming allowance 0 in OutMode with a stored
            // allowance of 5000000 gives remaining 5000000.
            this.setPlanRemainingKb(incoming.getPlanRemainingKb());
        } else {
            // otherwise the remaining kb falls back to the stored plan allowance
            this.setPlanRemainingKb(this.getPlanAllowanceKb());
        }

        // An Unknown incoming mode, which is also what an absent or unrecognised name reads as,
        // never overwrites the stored mode.
        if (!MobileFirstPlanMode.Unknown.equals(incoming.getPlanMode()) &&
                !this.getPlanMode().equals(incoming.getPlanMode())) {
            this.setPlanMode(incoming.getPlanMode());
        }

        // if the plan type is unknown or equal to the existing plan type then we just ignore it
        if (!MobileFirstPlanType.Unknown.equals(incoming.getPlanType()) &&
                !this.getPlanType().equals(incoming.getPlanType())) {
            // if the plan type is not unknown and different from the existing value
            // then we update the plan type and the allowance
            this.setPlanType(incoming.getPlanType());
            // May store 0 or -1 when the incoming model has no positive allowance; the check below
            // only overwrites that with a positive value or, for Unlimited, with -1.
            this.setPlanAllowanceKb(incoming.getPlanAllowanceKb());
        }

        // Only plain Unlimited marks the allowance as -1. Example: incoming allowance 0 with
        // GoUnlimited leaves a stored 2000000 as it is, unless the plan type changed just above.
        if (incoming.getPlanAllowanceKb() > 0) {
            this.setPlanAllowanceKb(incoming.getPlanAllowanceKb());
        } else if (MobileFirstPlanMode.Unlimited.equals(incoming.getPlanMode())) {
            this.setPlanAllowanceKb(-1);
        }

        // Copied as is, so a key missing from the incoming JSON overwrites the stored value with
        // the getter's default of 0.
        this.setPlanPercentageRemaining(incoming.getPlanPercentageRemaining());
        this.setPlanDaysLeft(incoming.getPlanDaysLeft());
        this.setPlanOverageAmount(incoming.getPlanOverageAmount());
        this.setPlanOverageGb(incoming.getPlanOverageGb());
        this.setPlanState(incoming.getPlanState());
        // Same expiry rule as syncPopdata: a stored popdata time that has not passed is kept, even
        // when the incoming one differs.
        if (System.currentTimeMillis() > this.getPopdataTimeRemaining()) {
            this.setPopdataTimeRemaining(incoming.getPopdataTimeRemaining());
        }
        //Save experience_id
        this.setExperienceId(incoming.getExperienceId());
    }

    /**
     * Stores the enum's name as text; a null value throws NullPointerException from name(), which
     * the catch does not handle.
     */
    public void setPlanMode(MobileFirstPlanMode value) {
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

    public void setPlanType(MobileFirstPlanType value) {
        try {
            this.json.put("com.cybemex.hss.datameter.widget.plan_type", value.name());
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
     * IllegalArgumentException for any name outside the enum also yields Unknown.
     */
    public MobileFirstPlanMode getPlanMode() {
        try {
            return MobileFirstPlanMode.valueOf(this.json.optString("com.cybemex.hss.datameter.widget.plan_mode", MobileFirstPlanMode.Unknown.name()));
        } catch (IllegalArgumentException e) {
            return MobileFirstPlanMode.Unknown;
        }
    }

    /**
     * Defaults to 0, which mergeFrom copies over the stored value for unlimited or
     * positive-allowance readings that omit the key.
     */
    public long getPlanRemainingKb() {
        return this.json.optLong("com.cybemex.hss.datameter.widget.plan_remaining_kb", 0);
    }

    /**
     * Defaults to -1 when absent; mergeFrom's > 0 checks treat that as no allowance, and it is
     * also the value written for Unlimited.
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

    public MobileFirstPlanType getPlanType() {
        try {
            return MobileFirstPlanType.valueOf(this.json.optString("com.cybemex.hss.datameter.widget.plan_type", MobileFirstPlanType.Unknown.name()));
        } catch (IllegalArgumentException e) {
            return MobileFirstPlanType.Unknown;
        }
    }

    /**
     * -1 when absent, so any current time counts as past it in the merge checks.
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
        return MobileFirstUsageModel.class.getSimpleName() + "{" + this.json.toString() + "}";
    }

}
