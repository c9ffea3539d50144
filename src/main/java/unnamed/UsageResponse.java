/*
 * Gson model of a usage response. The JSON keys named in @SerializedName fill the data, res and
 * settings fields, and the nested objects map to UsageData and Settings2. Getters return the
 * parsed values unchanged, so an object or String field is null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class UsageResponse {
    @SerializedName("data")
    private UsageData usageData;
    @SerializedName("res")
    private Map<String, String> resources;
    @SerializedName("settings")
    private Settings2 settings;

    public class Settings2 {
        /**
         * Absent keys leave these fields at 0 or false, because Gson only sets the keys it finds.
         */
        @SerializedName("dmLongPollTime")
        private int longPollTime;
        @SerializedName("dmPollEnabled")
        private boolean pollEnabled;

        public Settings2() {
        }

        public int getLongPollTime() {
            return this.longPollTime;
        }

        public boolean isPollEnabled() {
            return this.pollEnabled;
        }
    }

    /**
     * Every value is kept as a String, even counts and amounts such as daysLeft,
     * percentageRemaining or overageGB, so callers must parse them and handle null.
     */
    public class UsageData {
        @SerializedName("accountType")
        private String accountType;
        @SerializedName("allowance")
        private String allowance;
        @SerializedName("available")
        private String available;
        @SerializedName("billCycle")
        private String billCycle;
        @SerializedName("daysLeft")
        private String daysLeft;
        @SerializedName("experienceId")
        private String experienceId;
        @SerializedName("lowSpeedInd")
        private String lowSpeedInd;
        @SerializedName("overageAmount")
        private String overageAmount;
        @SerializedName("overageGB")
        private String overageGB;
        @SerializedName("percentageRemaining")
        private String percentageRemaining;
        @SerializedName("planRemaining")
        private String planRemaining;
        @SerializedName("planState")
        private String planState;
        @SerializedName("popDataTimeRemaining")
        private String popDataTimeRemaining;
        @SerializedName("timeStamp")
        private String timeStamp;
        @SerializedName("usage")
        private String usage;
        @SerializedName("message")
        private String message;

        public UsageData() {
        }

        public String getAccountType() {
            return this.accountType;
        }

        public String getUsage() {
            return this.usage;
        }

        /**
         * The experience the meter shows (for example "TVP"); null when absent.
         */
        public String getMessage() {
            return this.message;
        }

        public String getAllowance() {
            return this.allowance;
        }

        public String getTimeStamp() {
            return this.timeStamp;
        }

        public String getAvailable() {
            return this.available;
        }

        public String getBillCycle() {
            return this.billCycle;
        }

        public String getDaysLeft() {
            return this.daysLeft;
        }

        public String getPlanRemaining() {
            return this.planRemaining;
        }

        public String getOverageAmount() {
            return this.overageAmount;
        }

        public String getOverageGB() {
            return this.overageGB;
        }

        public String getPlanState() {
            return this.planState;
        }

        public String getPercentageRemaining() {
            return this.percentageRemaining;
        }

        public String getLowSpeedInd() {
            return this.lowSpeedInd;
        }

        public String getPopDataTimeRemaining() {
            return this.popDataTimeRemaining;
        }

        public String getExperienceId() {
            return this.experienceId;
        }
    }

    /**
     * Null when the response has no data key.
     */
    public UsageData getData() {
        return this.usageData;
    }

    /**
     * Null when the response has no settings key.
     */
    public Settings2 getSettings() {
        return this.settings;
    }

    public Map<String, String> getResources() {
        return this.resources;
    }
}
