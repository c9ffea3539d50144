package unnamed;

/**
 * Base of every diagnostics report that MobileDataParseEngine builds for a test case id and that
 * TestCaseManager keeps in its result map. The typed accessors hand back this report as the kind
 * the caller asks for, or null when it is another kind.
 */
public abstract class ReportBase {

    public ExtraProperties getExtraProperties() {
        return this instanceof ExtraProperties ? (ExtraProperties) this : null;
    }

    public UsageRecord getUsageRecord() {
        return this instanceof UsageRecord ? (UsageRecord) this : null;
    }

    public UsageSnapshot getUsageSnapshot() {
        return this instanceof UsageSnapshot ? (UsageSnapshot) this : null;
    }

    public UsageData.AppUsage getAppUsage() {
        return this instanceof UsageData.AppUsage ? (UsageData.AppUsage) this : null;
    }
}
