/*
 * Turns data-usage events into usage model objects, either from semicolon-delimited text payloads
 * or from Android Bundles. For text, parseUsageEvent checks the payload against
 * validPayloadPattern. It then picks a format by case-insensitive marker substrings, checked in a
 * fixed order: PREPAYLL, then TVP, then V3, with everything else parsed as shared. It records the
 * chosen experience in MvmSettings and delegates to one per-format parser. parseBundle reads the
 * same kinds of values from Bundle keys and branches on the message value instead. Both paths
 * share unitMultiplier for KB conversion, parseDate for timestamps and the state tables that map a
 * plan state token per experience id, while readStoredUsage rebuilds a post-pay model from
 * SharedPreferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import unnamed.MobileFirstUsageModel.MobileFirstPlanMode;
import unnamed.MobileFirstUsageModel.MobileFirstPlanType;
import unnamed.PostPayUsageModel.PostPayPlanType;
import unnamed.PrePayUsageModel.PrePayPlanType;
import unnamed.V3UsageModel.V3PlanMode;
import unnamed.V3UsageModel.V3WidgetVersion;

/**
 * All members are static and the class keeps no instance state, so the parsers can be called from
 * anywhere without setup.
 */
public class UsageEventParser {

    // valid usage payload format:
    // static prefix "//VZWDMNEW", two non-empty fields (the first is the event timestamp),
    // then four or more fields that may be empty
    public final static Pattern validPayloadPattern = Pattern.compile("^//VZWDMNEW;([^;]+;){2}([^;]*?;){4,}");
    /**
     * Payload timestamps carry no zone, so every text parser reads them as US Eastern wall-clock
     * time before storing the instant in a Calendar.
     */
    public final static TimeZone easternTimeZone = TimeZone.getTimeZone("US/Eastern");
    /**
     * Maps only the seven lowercase Spanish letters listed; stripAccents leaves every other
     * character as it is, including uppercase accented letters.
     */
    private final static Map<Character, Character> accentMap = new HashMap<Character, Character>(){{
        put('á','a');
        put('í','i');
        put('é','e');
        put('ó','o');
        put('ú','u');
        put('ü','u');
        put('ñ','n');
    }};

    /**
     * Uses find() with a leading ^, so only the start of the payload must match and any trailing
     * text is accepted; the final field needs its closing semicolon, so at least six semicolons
     * must follow the prefix's own.
     */
    public static boolean isValidPayload(String payload) {
        return validPayloadPattern.matcher(payload).find();
    }

    /**
     * Returns null for an invalid payload or for any failure in the chosen parser. Marker order
     * decides ties: a payload containing both PREPAYLL and TVP is parsed as legacy. The markers
     * are searched in the whole payload, including the timestamp and numeric fields.
     */
    public static UsageModel parseUsageEvent(String body) {
        UsageModel usageModel = null;
        try {
            if(isValidPayload(body)) {
                FileLogger2.d("DM-DataMeterEvent", "saw valid usage event payload: " + body);
                if(isLegacyPayload(body)) {
                    // The experience is stored before parsing, so it stays recorded even when the
                    // parser then returns null.
                    MvmSettings.peekInstance().putString3("experience", "Legacy", true);
                    usageModel = parseIndividualPayload(body);
                } else if(isMobileFirstPayload(body)) {
                    MvmSettings.peekInstance().putString3("experience", "MobileFirst", true);
                    usageModel = parseMobileFirstPayload(body);
                } else if(isV3Payload(body)) {
                    MvmSettings.peekInstance().putString3("experience", "V3", true);
                    usageModel = parseV3Payload(body);
                } else {
                    MvmSettings.peekInstance().putString3("experience", "Legacy", true);
                    // Fallback for any valid payload without a known marker; it is tagged Legacy,
                    // like the PREPAYLL branch.
                    usageModel = parseSharedPayload(body);
                }
            }
            else {
                FileLogger2.w("DM-DataMeterEvent", "saw invalid usage event payload: " + body);
            }
        } catch(Throwable t) {
            FileLogger2.e("DM-DataMeterEvent", "failed to parse usage event event", t);
        }

        return usageModel;
    }

    /**
     * Field layout after the header: 1 timestamp, 3 experience id, 4 plan state, 5 remaining, 6
     * limit, 7 units, 8 percent, 9 days left, 10 overage amount, 11 overage GB. String.split drops
     * trailing empty fields, so a payload ending in empty fields gives a shorter array, and
     * indexing past it throws to parseUsageEvent.
     */
    protected static V3UsageModel parseV3Payload(String payload) {
        try {
            String[] payloadParts = payload.split(";");

            // 0: header
            String eventDateStr = payloadParts[1];
            String unusedToken = payloadParts[2];
            String experienceId = payloadParts[3];
            String planStateToken = payloadParts[4];
            String dataRemainingStr = payloadParts[5];
            String dataLimitStr = payloadParts[6];
            String unitsStr = payloadParts[7];
            String percentRemainingStr = payloadParts[8];
            String daysRemainingStr = payloadParts[9];
            String overageAmountStr = payloadParts[10];
            String overageGbStr = payloadParts[11];

            // Read from the percent field, not the remaining field, and divided by the limit in
            // the rewrite below; Double.valueOf throws on empty or non-numeric text, and that
            // exception is not a ParseException, so it leaves this method.
            double dataRemaining = Double.valueOf(percentRemainingStr);
            double dataTotal     = Double.valueOf(dataLimitStr);

            // Experiences 1 and 2 resolve only states 7, 8 and 9 (see legacyThresholdState). Any
            // other state is rewritten here from the rounded ratio: 95 or less gives "7", 96 to 99
            // give "8" and 100 or more gives "9". For example 0.953 rounds to 95 and gives "7", while 0.956 rounds to
            // 96 and gives "8". The rounded value also replaces percentRemainingStr for the model.
            if ("1".equals(experienceId) || "2".equals(experienceId)) {
                if(!planStateToken.equals("7") &&
                   !planStateToken.equals("8") &&
                   !planStateToken.equals("9")) {
                    // A zero or negative limit skips the division, so, for example, a limit of 0
                    // gives state "7" with percent "100" instead of an infinite ratio.
                    if (dataTotal > 0) {
                        long percent = Math.round(dataRemaining / dataTotal * 100);
                        percentRemainingStr = String.valueOf(percent);
                        if (Double.valueOf(percentRemainingStr) <= 95) {
                            planStateToken = "7";
                        } else if (Double.valueOf(percentRemainingStr) > 95 && Double.valueOf(percentRemainingStr) < 100) {
                            planStateToken = "8";
                        } else {
                            planStateToken = "9";
                        }
                    } else {
                        planStateToken = "7";
                        percentRemainingStr = "100";
                    }
                }
                // For experiences 1 and 2 both overage fields are zeroed whatever the payload
                // holds, even when the state token was already 7, 8 or 9.
                overageAmountStr = "0";
                overageGbStr = "0";
            }

            Calendar eventDate = Calendar.getInstance();
            // The format with seconds is tried first; a timestamp without seconds fails it and
            // matches the second. If both fail, the ParseException reaches the catch below and the
            // method returns null.
            eventDate.setTime(parseDate(eventDateStr, easternTimeZone, "yyyy/MM/dd hh:mm:ss a", "yyyy/MM/dd hh:mm a"));

            return buildV3Usage(
                    dataRemainingStr,
                    dataLimitStr,
                    unitsStr,
                    percentRemainingStr,
                    daysRemainingStr,
                    planStateToken,
                    overageAmountStr,
                    overageGbStr,
                    eventDate,
                    null,
                    experienceId
            );
        } catch (ParseException e) {
            FileLogger2.e("DM-DataMeterEvent", "failed to parse date from usage", e);
        }
        return null;
    }

    /**
     * Shared by the text path and the Bundle V3 branch; it returns null when resolveLegacyState
     * has no mode for the state and experience pair. Number parsing errors are not caught here and
     * go to the caller's catch.
     */
    private static V3UsageModel buildV3Usage(
            String dataRemainingStr,
            String dataLimitStr,
            String unitsStr,
            String percentRemainingStr,
            String daysRemainingStr,
            String planStateToken,
            String overageAmountStr,
            String overageGbStr,
            Calendar eventDate,
            String popdataTimeRemaining,
            String experienceId) {
        // Parsed before the mode lookup, so a non-numeric remaining value throws even for a state
        // that would map to no mode.
        float dataRemaining = Float.parseFloat(dataRemainingStr);
        V3PlanMode planMode = resolveLegacyState(planStateToken, experienceId);

        if (planMode == null) {
            return null;
        }

        V3WidgetVersion widgetVersion = V3WidgetVersion.V3;
        // Stays -1 when the limit is not a number, and is then scaled by the unit multiplier like
        // any other total.
        float dataTotal = -1;
        try {
            dataTotal = Float.parseFloat(dataLimitStr);
        } catch (NumberFormatException e) {
            // leaves the total at -1
        }

        // TextUtils.isEmpty also covers null, so missing or empty overage values from a Bundle
        // become "0" before the float parse.
        overageAmountStr = TextUtils.isEmpty(overageAmountStr) ? "0" : overageAmountStr;
        overageGbStr = TextUtils.isEmpty(overageGbStr) ? "0" : overageGbStr;

        float unitMultiplier = unitMultiplier(unitsStr);

        V3UsageModel usageModel = new V3UsageModel();

        usageModel.setEventDate(eventDate);
        usageModel.setPlanMode(planMode);
        // Converts to KB: a limit of 2.5 with units "GB" gives 2.5 × 1048576 = 2621440 KB,
        // truncated by the long cast.
        usageModel.setPlanAllowanceKb((long) (dataTotal * unitMultiplier));
        usageModel.setWidgetVersion(widgetVersion);
        usageModel.setPlanRemainingKb((long) (dataRemaining * unitMultiplier));
        // Rounds up, so a percent of "42.3" is stored as 43; the text path's rewrite already
        // passes a whole number.
        usageModel.setPlanPercentageRemaining((int) Math.ceil(Double.parseDouble(percentRemainingStr)));
        usageModel.setPlanDaysLeft(Integer.parseInt(daysRemainingStr));
        // The int cast truncates, so "12.99" becomes 12.
        usageModel.setPlanOverageAmount((int) Float.parseFloat(overageAmountStr));
        usageModel.setPlanState(Integer.parseInt(planStateToken));
        usageModel.setPlanOverageGb((int) Float.parseFloat(overageGbStr));

        if (popdataTimeRemaining != null) {
            // The remaining time arrives in seconds and is stored as an absolute epoch millis
            // deadline from now: "3600" gives the current time plus 3600000 ms. Only the Bundle
            // path passes a value; the text path passes null.
            usageModel.setPopdataTimeRemaining(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(Integer.parseInt(popdataTimeRemaining)));
        }

        if (experienceId != null) {
            usageModel.setExperienceId(Integer.parseInt(experienceId));
        }

        return usageModel;
    }

    /**
     * Case-insensitive substring test on the whole string; empty or null input is never a legacy
     * payload.
     */
    public static boolean isLegacyPayload(String payload) {
        return !TextUtils.isEmpty(payload) && payload.toLowerCase().contains("PREPAYLL".toLowerCase());
    }

    /**
     * Same substring test as isLegacyPayload, for the TVP marker used by the mobile-first format.
     */
    public static boolean isMobileFirstPayload(String payload) {
        return !TextUtils.isEmpty(payload) && payload.toLowerCase().contains("TVP".toLowerCase());
    }

    /**
     * Same substring test for the V3 marker; parseUsageEvent checks it only after the legacy and
     * TVP markers.
     */
    public static boolean isV3Payload(String payload) {
        return !TextUtils.isEmpty(payload) && payload.toLowerCase().contains("V3".toLowerCase());
    }

    /**
     * Uses stored defaults when keys are absent: no total (-1), zero usage, KB units and the
     * message "My Data". The three boolean flags take precedence in the order unlimited, per-use,
     * NCC; only when all are false does resolvePlanType decide from the message alone.
     */
    public static UsageModel readStoredUsage(SharedPreferences lastUsage) {
        final float dataUsed = lastUsage.getFloat("dataUsed", 0);
        final int dataTotal = lastUsage.getInt("dataTotal", -1);
        final long usedKb = (long)(dataUsed * unitMultiplier(lastUsage.getString("dataUnitsUsed", "KB")));
        // The int total times the long multiplier gives a long, so a missing total yields a
        // negative value (for example -1024 with MB) and the allowance stays unset below.
        final long totalKb = dataTotal * unitMultiplier(lastUsage.getString("dataUnits", "KB"));

        final boolean isUnlimitedPlan = lastUsage.getBoolean("isUnlimitedPlan", false);
        final boolean isPerUsePlan = lastUsage.getBoolean("isPerUsePlan", false);
        final boolean isNCCPlan = lastUsage.getBoolean("isNCCPlan", false);

        PostPayPlanType planType = isUnlimitedPlan ? PostPayPlanType.UnlimitedPlan :
            isPerUsePlan ? PostPayPlanType.PerUsePlan :
            isNCCPlan ? PostPayPlanType.NCCPlan :
            resolvePlanType(null, lastUsage.getString("message", "My Data"));

        Calendar eventDate = Calendar.getInstance();

        // The stored value is in seconds; widening to long before multiplying keeps values near
        // two billion seconds from overflowing int arithmetic.
        final long milliSeconds = (long)lastUsage.getInt("lastSyncServerTimestamp", -1) * 1000;

        // A missing key gives -1000 and a future value exceeds now; both leave the event date at
        // the current time instead of the sync time.
        if (milliSeconds > 0 && milliSeconds < Calendar.getInstance().getTimeInMillis()) {
            eventDate.setTimeInMillis(milliSeconds);
        } else {
            FileLogger2.w("DM-DataMeterEvent", "can't use lastSyncServerTimestamp because it's > now :" + milliSeconds);
        }

        PostPayUsageModel postPayUsageModel = new PostPayUsageModel();

        postPayUsageModel.setPlanType(planType);
        postPayUsageModel.setEventDate(eventDate);
        if (totalKb >= 0) {
            postPayUsageModel.setPlanAllowanceKb(totalKb);
        }
        postPayUsageModel.setPlanUsageKb(usedKb);

        return postPayUsageModel;
    }

    /**
     * Reads every value as a String except the poll settings, then branches on the message value.
     * The order is legacy, then V3, then TVP, then domestic category, which differs from
     * parseUsageEvent, where TVP is checked before V3. Returns null for an unsupported category or
     * for any Exception raised while parsing.
     */
    public static UsageModel parseBundle(Bundle msg, Context context) {
        String category = msg.getString("category");
        String realEstDt = msg.getString("realEstDt");
        String usage = msg.getString("usageinkb");
        String custType = msg.getString("custType");
        String epochSeconds = msg.getString("timestamp");
        String dataTotal = msg.getString("TotalAvailableData");
        String allowance = msg.getString("allowance");
        String dataUnits = msg.getString("dataUnits");

        boolean dmPollEnabled = msg.getBoolean("dmPollEnabled");
        int dmLongPollTime = msg.getInt("dmLongPollTime");

        String planRemaining = msg.getString("planRemaining");
        String daysLeft = msg.getString("daysLeft");
        String percentageRemaining = msg.getString("percentageRemaining");
        String overageAmountStr = msg.getString("overageAmount");
        String overageGbStr = msg.getString("overageGB");
        String planStateToken = msg.getString("planState");
        String planLowSpeedIndStr = msg.getString("lowSpeedInd");
        String popDataTimeRemaining = msg.getString("popDataTimeRemaining");
        String experienceIdStr = msg.getString("experienceId");

        try {
            // Poll settings are written only when enabled; a Bundle without the key reads false
            // and leaves earlier settings untouched.
            if(dmPollEnabled) {
                DataMeterPreferences pollPreferences = new DataMeterPreferences(context);
                pollPreferences.setPollEnabled(true);
                pollPreferences.setPollTimeout(dmLongPollTime);
            }
            // With no message key the message is a single space, which matches no marker and no
            // plan-type text. A domestic event then resolves only from the allowance, or becomes
            // Unknown.
            String message = " ";
            if (msg.containsKey("message")) {
                if (TextUtils.isEmpty(msg.getString("message"))) {
                    message = "My Data";
                } else {
                    message = msg.getString("message");
                }
            }
            // Only logged; parsing continues, and a null usage leaves usageKb at 0.
            if (null == usage || "na".equalsIgnoreCase(usage)) {
                FileLogger2.d("DM-DataMeterEvent", "Usage is null");
            }

            long usageKb = 0;
            // Usage stays 0 when either the units or the usage is null. With KB units a value such
            // as "na" makes parseFloat throw, and the catch at the end returns null for the whole
            // event.
            if (null != dataUnits && null != usage) {
                if ("KB".equalsIgnoreCase(dataUnits)) {
                    usageKb = (long) Float.parseFloat(usage);
                } else {
                    usageKb = (long) DataUtils.convertSize(dataUnits, "KB", usage);
                }
            }

            // A blank or whitespace-only allowance becomes "ncc" unless the customer type is PE or
            // ME; resolvePlanType then maps "ncc" to NCCPlan, since it compares
            // case-insensitively.
            if ((TextUtils.isEmpty(allowance) || TextUtils.isEmpty(allowance.trim())) && !"PE".equalsIgnoreCase(custType) && !"ME".equalsIgnoreCase(custType)) {
                allowance = "ncc";
            }
            // Held in epoch seconds; it stays 0 when no timestamp rule applies, and each branch
            // below then sets a null event Calendar.
            long eventDate = 0;

            // "Y" reads the timestamp with the month-first pattern through DataUtils; an empty or
            // absent flag reads it as an ISO-style time with a numeric zone offset. Any other flag
            // value, or "Y" with no timestamp, leaves the date at 0.
            if ("Y".equalsIgnoreCase(realEstDt) && null != epochSeconds) {
                eventDate = DataUtils.getUnixTimestamp(epochSeconds, "MM/dd/yy hh:mm a", "MVM server");
            } else if (TextUtils.isEmpty(realEstDt)) {
                Calendar eventDateCal = Calendar.getInstance();
                eventDateCal.setTime(parseDate(epochSeconds, null, "yyyy-MM-dd'T'HH:mm:ssZ"));

                // The Calendar gives milliseconds, so dividing by 1000 keeps eventDate in seconds
                // like the other branch; the branches below multiply back by 1000.
                eventDate = eventDateCal.getTimeInMillis() / 1000;
            }

            UsageModel usageModel = null;

            // Prepaid branch: TotalAvailableData is stored as the remaining total, "UNLMTD"
            // selects the unlimited plan type and units come from dataUnits, so null units mean
            // KB.
            if (UsageEventParser.isLegacyPayload(message)) {
                long unitMultiplier = unitMultiplier(dataUnits);
                float dataTotalKbFloat = -1;
                try {
                    dataTotalKbFloat = "UNLMTD".equals(dataTotal) ? -1 : Float.parseFloat(dataTotal);
                } catch (NumberFormatException e) {
                    // leaves the total at -1
                }
                long dataTotalKb = (long) (dataTotalKbFloat * unitMultiplier);
                Calendar eventDateCal;
                if(eventDate > 0) {
                    eventDateCal = Calendar.getInstance();
                    eventDateCal.setTimeInMillis(eventDate * 1000);
                } else {
                    eventDateCal = null;
                }

                PrePayUsageModel prePayUsageModel = new PrePayUsageModel();
                prePayUsageModel.setEventDate(eventDateCal);
                prePayUsageModel.setPlanType(
                        "UNLMTD".equals(dataTotal)
                                ? PrePayPlanType.UnlimitedPlan
                                : PrePayPlanType.IndividualPlan
                );
                prePayUsageModel.setPlanTotalRemainingKb(dataTotalKb);
                // The low-speed indicator is set only when present; a non-numeric value throws and
                // the event parses to null.
                if (!TextUtils.isEmpty(planLowSpeedIndStr)) {
                    prePayUsageModel.setPlanLowSpeedInd(Integer.parseInt(planLowSpeedIndStr));
                }

                usageModel = prePayUsageModel;
            } else if(UsageEventParser.isV3Payload(message)) {
                Calendar eventDateCal;
                if(eventDate > 0) {
                    eventDateCal = Calendar.getInstance();
                    eventDateCal.setTimeInMillis(eventDate * 1000);
                } else {
                    eventDateCal = null;
                }

                usageModel = UsageEventParser.buildV3Usage(
                        planRemaining,
                        allowance,
                        dataUnits,
                        percentageRemaining,
                        daysLeft,
                        planStateToken,
                        overageAmountStr,
                        overageGbStr,
                        eventDateCal,
                        popDataTimeRemaining,
                        experienceIdStr
                );
            } else if (UsageEventParser.isMobileFirstPayload(message)) {
                Calendar eventDateCal;
                if(eventDate > 0) {
                    eventDateCal = Calendar.getInstance();
                    eventDateCal.setTimeInMillis(eventDate * 1000);
                } else {
                    eventDateCal = null;
                }

                usageModel = UsageEventParser.buildTvpUsage(
                        planRemaining,
                        allowance,
                        dataUnits,
                        percentageRemaining,
                        daysLeft,
                        planStateToken,
                        overageAmountStr,
                        overageGbStr,
                        eventDateCal,
                        popDataTimeRemaining,
                        experienceIdStr
                );
            } else if("domestic".equalsIgnoreCase(category)) {
                long unitMultiplier = unitMultiplier(dataUnits);
                PostPayPlanType planType = UsageEventParser.resolvePlanType(allowance, message);
                float allowanceFloat = -1;
                // Only these plan types carry a numeric allowance. For example, an allowance of
                // "2" with units "MB" becomes 2048 KB, while "ncc" resolves to NCCPlan and leaves
                // the allowance unset.
                if ((planType == PostPayPlanType.IndividualPlan ||
                        planType == PostPayPlanType.SharedPlan ||
                        planType == PostPayPlanType.Unknown ||
                        planType == PostPayPlanType.MyGigsPlan)) {
                    try {
                        allowanceFloat = Float.parseFloat(allowance);
                    } catch (NumberFormatException e) {
                        // leaves the allowance at -1, so none is set
                    }
                }
                long allowanceKb = (long) (allowanceFloat * unitMultiplier);
                Calendar eventDateCal;
                if(eventDate > 0) {
                    eventDateCal = Calendar.getInstance();
                    eventDateCal.setTimeInMillis(eventDate * 1000);
                } else {
                    eventDateCal = null;
                }

                PostPayUsageModel postPayUsageModel = new PostPayUsageModel();

                postPayUsageModel.setPlanType(planType);
                postPayUsageModel.setEventDate(eventDateCal);
                // A zero allowance is kept, since the check is >= 0; only the -1 marker, scaled to
                // a negative value, is skipped.
                if (allowanceKb >= 0) {
                    postPayUsageModel.setPlanAllowanceKb(allowanceKb);
                }
                postPayUsageModel.setPlanUsageKb(usageKb);

                usageModel = postPayUsageModel;
            } else {
                // non-domestic usage is not supported
                FileLogger2.i("DM-DataMeterEvent", "does not currently support non-domestic data: " + category);
            }

            return usageModel;
        }
        catch (Exception e) {
            FileLogger2.d("DM-DataMeterEvent", "Exception in extracting JSON", e);
            return null;
        }
    }

    /**
     * Reads field 1 timestamp, 2 remaining and 5 units; field 8, the low-speed indicator, is
     * optional and defaults to "0". The payload must split into at least eight parts, or the index
     * into field 7 throws to parseUsageEvent.
     */
    protected static PrePayUsageModel parseIndividualPayload(String payload) {
        try {
            String[] payloadParts = payload.split(";");

            // 0: header
            String eventDateStr = payloadParts[1];
            String planRemainingStr = payloadParts[2];
            String unitsStr = payloadParts[5];
            String message = payloadParts[7];

            String planLowSpeedIndStr = payloadParts.length > 8 ? payloadParts[8] : "0";

            Calendar eventDate = Calendar.getInstance();
            eventDate.setTime(parseDate(eventDateStr, easternTimeZone, "yyyy/MM/dd hh:mm:ss a", "yyyy/MM/dd hh:mm a"));
            // "UNLMTD" gives zero remaining and the unlimited type; otherwise, for example, "1.5"
            // with "GB" gives 1.5 × 1048576 = 1572864 KB.
            float planRemaining = "UNLMTD".equals(planRemainingStr) ? 0 : Float.parseFloat(planRemainingStr);
            PrePayPlanType planType = "UNLMTD".equals(planRemainingStr) ? PrePayPlanType.UnlimitedPlan : PrePayPlanType.IndividualPlan;
            long unitMultiplier = unitMultiplier(unitsStr);
            long dataRemainingKb = (long)(planRemaining * unitMultiplier);

            PrePayUsageModel prePayUsageModel = new PrePayUsageModel();

            prePayUsageModel.setEventDate(eventDate);
            prePayUsageModel.setPlanType(planType);
            prePayUsageModel.setPlanTotalRemainingKb(dataRemainingKb);
            prePayUsageModel.setPlanLowSpeedInd(Integer.parseInt(planLowSpeedIndStr));

            return prePayUsageModel;
        } catch (ParseException e) {
            FileLogger2.e("DM-DataMeterEvent", "failed to parse date from usage", e);
        }
        return null;
    }

    /**
     * Field layout after the header: 1 timestamp, 2 remaining, 4 total, 5 units, 8 percent, 9 days
     * left, 10 state, 11 overage amount, 12 overage GB, and an optional 13 experience id.
     */
    protected static MobileFirstUsageModel parseMobileFirstPayload(String payload) {
        try {
            String[] payloadParts = payload.split(";");
            // 0: header
            String eventDateStr = payloadParts[1];
            String dataRemainingStr = payloadParts[2];
            String dataTotalStr = payloadParts[4];
            String unitsStr = payloadParts[5];
            String message = payloadParts[7];
            String percentageRemainingStr = payloadParts[8];
            String daysLeftStr = payloadParts[9];
            String planStateToken = payloadParts[10];
            String overageAmountStr = payloadParts[11];
            String overageGbStr = payloadParts[12];
            String experienceIdStr = payloadParts.length > 13 ? payloadParts[13] : null;

            Calendar eventDate = Calendar.getInstance();
            eventDate.setTime(parseDate(eventDateStr, easternTimeZone, "yyyy/MM/dd hh:mm:ss a", "yyyy/MM/dd hh:mm a"));

            return buildTvpUsage(
                    dataRemainingStr,
                    dataTotalStr,
                    unitsStr,
                    percentageRemainingStr,
                    daysLeftStr,
                    planStateToken,
                    overageAmountStr,
                    overageGbStr,
                    eventDate,
                    null,
                    experienceIdStr
            );

        } catch (ParseException e) {
            FileLogger2.e("DM-DataMeterEvent", "failed to parse date from usage", e);
        }
        return null;
    }

    /**
     * Shared by the mobile-first text path and the Bundle TVP branch; it returns null when
     * resolveTvpState finds no mode. Unlike buildV3Usage, the overage values are not defaulted and
     * the percent must be a whole number, because Integer.parseInt rejects "42.5".
     */
    private static MobileFirstUsageModel buildTvpUsage(
            String dataRemainingStr,
            String dataTotalStr,
            String unitsStr,
            String percentageRemainingStr,
            String daysLeftStr,
            String planStateToken,
            String overageAmountStr,
            String overageGbStr,
            Calendar eventDate,
            String popdataTimeRemaining,
            String experienceIdStr) {
        float dataRemaining = Float.parseFloat(dataRemainingStr);
        MobileFirstPlanMode planMode = resolveTvpState(planStateToken, experienceIdStr);

        if (planMode == null) {
            return null;
        }

        MobileFirstPlanType planType = MobileFirstPlanType.TVP;
        float dataTotal = -1;
        // Unlimited modes skip parsing the total, so it stays -1; for any other mode an unparsable
        // total also stays -1.
        if ((planMode != MobileFirstPlanMode.Unlimited &&
                planMode != MobileFirstPlanMode.GoUnlimited &&
                planMode != MobileFirstPlanMode.BeyondUnlimited &&
                planMode != MobileFirstPlanMode.AboveUnlimited &&
                planMode != MobileFirstPlanMode.StartUnlimited &&
                planMode != MobileFirstPlanMode.PlayMoreUnlimited &&
                planMode != MobileFirstPlanMode.DoMoreUnlimited &&
                planMode != MobileFirstPlanMode.GetMoreUnlimited)) {
            try {
                dataTotal = Float.parseFloat(dataTotalStr);
            } catch (NumberFormatException e) {
                // leaves the total at -1, so no allowance is set
            }
        }

        float unitMultiplier = unitMultiplier(unitsStr);

        long dataRemainingKb = (long) (dataRemaining * unitMultiplier);
        long dataTotalKb = (long) (dataTotal * unitMultiplier);

        MobileFirstUsageModel usageModel = new MobileFirstUsageModel();

        usageModel.setEventDate(eventDate);
        usageModel.setPlanMode(planMode);
        // Requires a positive total, so a zero or -1 total leaves the allowance unset, unlike the
        // post-pay builders, which accept zero.
        if (dataTotalKb > 0) {
            usageModel.setPlanAllowanceKb(dataTotalKb);
        }
        usageModel.setPlanType(planType);
        usageModel.setPlanRemainingKb(dataRemainingKb);
        usageModel.setPlanPercentageRemaining(Integer.parseInt(percentageRemainingStr));
        usageModel.setPlanDaysLeft(Integer.parseInt(daysLeftStr));
        usageModel.setPlanOverageAmount((int) Float.parseFloat(overageAmountStr));
        usageModel.setPlanState(Integer.parseInt(planStateToken));
        usageModel.setPlanOverageGb((int) Float.parseFloat(overageGbStr));

        if (popdataTimeRemaining != null) {
            usageModel.setPopdataTimeRemaining(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(Integer.parseInt(popdataTimeRemaining)));
        }

        if (experienceIdStr != null) {
            usageModel.setExperienceId(Integer.parseInt(experienceIdStr));
        }

        return usageModel;

    }

    /**
     * Reads field 1 timestamp, 2 amount, 4 total, 5 units and 7 message; the field 2 amount is
     * stored as the plan usage. For example, total "5", units "GB" and message "Shared Data" give
     * SharedPlan with 5 × 1048576 = 5242880 KB.
     */
    protected static PostPayUsageModel parseSharedPayload(String payload) {
        try {
            String[] payloadParts = payload.split(";");

            // 0: header
            String eventDateStr = payloadParts[1];
            String dataRemainingStr = payloadParts[2];
            String dataTotalStr = payloadParts[4];
            String unitsStr = payloadParts[5];
            String message = payloadParts[7];

            Calendar eventDate = Calendar.getInstance();
            eventDate.setTime(parseDate(eventDateStr, easternTimeZone, "yyyy/MM/dd hh:mm:ss a", "yyyy/MM/dd hh:mm a"));
            float dataRemaining = Float.parseFloat(dataRemainingStr);
            PostPayPlanType planType = resolvePlanType(dataTotalStr, message);
            float dataTotal = -1;
            if ((planType == PostPayPlanType.IndividualPlan ||
                    planType == PostPayPlanType.SharedPlan ||
                    planType == PostPayPlanType.Unknown ||
                    planType == PostPayPlanType.MyGigsPlan)) {
                try {
                    dataTotal = Float.parseFloat(dataTotalStr);
                } catch (NumberFormatException e) {
                    // leaves the total at -1, so no allowance is set
                }
            }

            float unitMultiplier = unitMultiplier(unitsStr);

            long dataRemainingKb = (long) (dataRemaining * unitMultiplier);
            long dataTotalKb = (long)(dataTotal * unitMultiplier);

            PostPayUsageModel postPayUsageModel = new PostPayUsageModel();

            postPayUsageModel.setEventDate(eventDate);
            postPayUsageModel.setPlanType(planType);
            // A total of -1, from a non-numeric type or an unparsable total, scales to a negative
            // value and is skipped; zero is kept.
            if (dataTotalKb >= 0) {
                postPayUsageModel.setPlanAllowanceKb(dataTotalKb);
            }
            postPayUsageModel.setPlanUsageKb(dataRemainingKb);

            return postPayUsageModel;
        } catch (ParseException e) {
            FileLogger2.e("DM-DataMeterEvent", "failed to parse date from usage", e);
        }

        return null;
    }

    /**
     * Total keywords win over the message: "UNLMTD", "NCC" and "Per Use" are checked first, then
     * English message texts, then Spanish texts after accent stripping. For example, "Uso de la
     * línea" becomes "Uso de la linea" and gives IndividualPlan. Null inputs never match, so the
     * result is Unknown.
     */
    private static PostPayPlanType resolvePlanType(String dataTotalStr, String message) {
        PostPayPlanType planType = PostPayPlanType.Unknown;
        if ("UNLMTD".equalsIgnoreCase(dataTotalStr)) {
            planType = PostPayPlanType.UnlimitedPlan;
        } else if ("NCC".equalsIgnoreCase(dataTotalStr)) {
            planType = PostPayPlanType.NCCPlan;
        } else if ("Per Use".equalsIgnoreCase(dataTotalStr)) {
            planType = PostPayPlanType.PerUsePlan;
        } else if ("My Gigs".equalsIgnoreCase(message)) {
            planType = PostPayPlanType.MyGigsPlan;
        } else if ("Shared Data".equalsIgnoreCase(message)) {
            planType = PostPayPlanType.SharedPlan;
        } else if ("My Data".equalsIgnoreCase(message) || "Line Usage".equalsIgnoreCase(message)) {
            planType = PostPayPlanType.IndividualPlan;
        } else {
            // handle non-English message
            // stripping the accent marks
            message = UsageEventParser.stripAccents(message);
            if ("Datos compartidos".equalsIgnoreCase(message) ||
                    "Data compartida".equalsIgnoreCase(message)) {
                planType = PostPayPlanType.SharedPlan;
            } else if ("Mis datos".equalsIgnoreCase(message) ||
                    "Uso de la linea".equalsIgnoreCase(message)){
                planType = PostPayPlanType.IndividualPlan;
            }
        }

        return planType;
    }

    /**
     * Replaces characters one by one in a copy, so the length and positions stay the same; null is
     * returned unchanged.
     */
    private static String stripAccents(String message) {
        if (message == null) {
            return message;
        }
        StringBuilder sb = new StringBuilder(message);
        for(int i=0; i<message.length(); i++) {
            Character replacement = accentMap.get(sb.charAt(i));
            if(replacement != null) {
                sb.setCharAt(i, replacement);
            }
        }
        return sb.toString();
    }

    /**
     * Converts to the KB base: "GB" gives 1048576, "MB" gives 1024, and anything else, including
     * "KB", null or an unknown unit, gives 1. Matching ignores case.
     */
    private static long unitMultiplier(String units) {
        long multiplier = 1;

        if ("GB".equalsIgnoreCase(units)) {
            multiplier = 1024 * 1024;
        } else if ("MB".equalsIgnoreCase(units)) {
            multiplier = 1024;
        }

        return multiplier;
    }

    /**
     * Tries each format in order and returns the first successful parse, throwing the last
     * ParseException if all fail. A fresh SimpleDateFormat per attempt avoids sharing that
     * non-thread-safe class, and Locale.US keeps the AM/PM markers parseable on any device locale.
     */
    protected static Date parseDate(String dateStr, TimeZone timeZone, String... possibleFormats) throws ParseException {
        ParseException failure = new ParseException("failure", 0);
        for(String format: possibleFormats) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
                sdf.setTimeZone(timeZone);
                return sdf.parse(dateStr);
            } catch(ParseException e) {
                failure = e;
            }
        }
        throw failure;
    }

    /**
     * Experiences 0 and 1 share the first table, 2 and 3 have their own, and 4 accepts only
     * unlimited codes; any other id gives null, so the model builder returns null.
     */
    private static MobileFirstPlanMode resolveTvpState(String state, String experienceId) {
        switch(experienceId) {
            case "0":
            case "1":
                return tvpModeFromCodeA(state);
            case "2":
                return tvpModeFromCodeB(state);
            case "3":
                return tvpModeFromCodeC(state);
            case "4":
                return tvpUnlimitedFromCode(state);
            default:
                return null;
        }
    }

    /**
     * Codes 1 to 8 plus 11 and 12; for example "5" gives SafetyMode, while "9" or "10" give null.
     */
    private static MobileFirstPlanMode tvpModeFromCodeA(String planMode) {
        switch (planMode) {
            case "1": return MobileFirstPlanMode.GoodMode;
            case "2": return MobileFirstPlanMode.LowMode;
            case "3": return MobileFirstPlanMode.AlmostOutMode;
            case "4": return MobileFirstPlanMode.OutMode;
            case "5": return MobileFirstPlanMode.SafetyMode;
            case "6": return MobileFirstPlanMode.OverageMode;
            case "7": return MobileFirstPlanMode.OveragesMode;
            case "8": return MobileFirstPlanMode.Unlimited;
            case "11": return MobileFirstPlanMode.GoUnlimited;
            case "12": return MobileFirstPlanMode.BeyondUnlimited;
            default: return null;
        }
    }

    /**
     * Like the first table but without code 5, and with 9 mapped to PayGo.
     */
    private static MobileFirstPlanMode tvpModeFromCodeB(String planMode) {
        switch (planMode) {
            case "1": return MobileFirstPlanMode.GoodMode;
            case "2": return MobileFirstPlanMode.LowMode;
            case "3": return MobileFirstPlanMode.AlmostOutMode;
            case "4": return MobileFirstPlanMode.OutMode;
            case "6": return MobileFirstPlanMode.OverageMode;
            case "7": return MobileFirstPlanMode.OveragesMode;
            case "8": return MobileFirstPlanMode.Unlimited;
            case "9": return MobileFirstPlanMode.PayGo;
            default: return null;
        }
    }

    /**
     * Covers the data-level codes 1 to 4, 8, 10 and 13, with no overage or safety modes.
     */
    private static MobileFirstPlanMode tvpModeFromCodeC(String planMode) {
        switch (planMode) {
            case "1": return MobileFirstPlanMode.GoodMode;
            case "2": return MobileFirstPlanMode.LowMode;
            case "3": return MobileFirstPlanMode.AlmostOutMode;
            case "4": return MobileFirstPlanMode.OutMode;
            case "8": return MobileFirstPlanMode.Unlimited;
            case "13": return MobileFirstPlanMode.OkayMode;
            case "10": return MobileFirstPlanMode.AlwaysOnMode;
            default: return null;
        }
    }

    /**
     * Every mode here is in buildTvpUsage's unlimited list, so experience 4 events never get a
     * plan allowance set.
     */
    private static MobileFirstPlanMode tvpUnlimitedFromCode(String planMode) {
        switch (planMode) {
            case "8": return MobileFirstPlanMode.Unlimited;
            case "11": return MobileFirstPlanMode.GoUnlimited;
            case "12": return MobileFirstPlanMode.BeyondUnlimited;
            case "14": return MobileFirstPlanMode.AboveUnlimited;
            case "15": return MobileFirstPlanMode.StartUnlimited;
            case "16": return MobileFirstPlanMode.PlayMoreUnlimited;
            case "17": return MobileFirstPlanMode.DoMoreUnlimited;
            case "18": return MobileFirstPlanMode.GetMoreUnlimited;
            default: return null;
        }
    }

    /**
     * Experience 0 uses the numbered state table and experiences 1 and 2 use the threshold table;
     * any other id gives null, so buildV3Usage returns null.
     */
    private static V3PlanMode resolveLegacyState(String state, String experienceId) {
        switch(experienceId) {
            case "0":
                return legacyStateFromCode(state);
            case "1":
            case "2":
                return legacyThresholdState(state);
            default:
                return null;
        }
    }

    /**
     * Codes 1 to 6 only; any other token gives null.
     */
    private static V3PlanMode legacyStateFromCode(String planMode) {
        switch (planMode) {
            case "1": return V3PlanMode.CurrentlyUsedData;
            case "2": return V3PlanMode.AlmostOut;
            case "3": return V3PlanMode.OutOfData;
            case "4": return V3PlanMode.SafetyMode;
            case "5": return V3PlanMode.Overage;
            case "6": return V3PlanMode.PayGo;
            default: return null;
        }
    }

    /**
     * Only tokens 7 to 9 resolve. parseV3Payload rewrites every other state to one of these for
     * experiences 1 and 2, so on the text path those experiences always get a mode.
     */
    private static V3PlanMode legacyThresholdState(String planMode) {
        switch (planMode) {
            case "7": return V3PlanMode.GoodOnData;
            case "8": return V3PlanMode.CloseDataThreshold;
            case "9": return V3PlanMode.ReachedDataThreshold;
            default: return null;
        }
    }
}
