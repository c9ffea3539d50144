/*
 * Defines an event carrying four text fields, created through a Builder2 that extends the base
 * event builder and sets priority 8 when it is constructed. The ReportConfig constructor hands the
 * builder to the base constructor first, then copies the four texts, so later changes to the
 * builder do not reach an event that is already built.
 */
package unnamed;

public class ReportConfig extends AnalyticsEvent {
  public final String primaryText;
  public final String secondaryText;
  public final String tertiaryText;
  public final String quaternaryText;

  public ReportConfig(Builder2 builder) {
    super(builder);
    primaryText = builder.getPrimaryText();
    secondaryText = builder.getSecondaryText();
    tertiaryText = builder.getTertiaryText();
    quaternaryText = builder.getQuaternaryText();
  }

  public String getPrimaryText() {
    return this.primaryText;
  }

  public String getQuaternaryText() {
    return this.quaternaryText;
  }

  public String getTertiaryText() {
    return tertiaryText;
  }

  public String getSecondaryText() {
    return secondaryText;
  }

  /**
   * Only primary and tertiary text have setters. Secondary and quaternary text stay null unless
   * their public fields are assigned directly.
   */
  public static class Builder2 extends AnalyticsEvent.Builder2 {
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    public String quaternaryText;

    public Builder2() {
      setPriority(8);
    }

    @Override
    public AnalyticsEvent build() {
      // Overrides the base build, so callers holding the base builder type still get a
      // ReportConfig.
      return this.buildReportConfig();
    }

    public ReportConfig buildReportConfig() {
      return new ReportConfig(this);
    }

    public Builder2 setPrimaryText(String primaryText) {
      this.primaryText = primaryText;
      return this;
    }

    public Builder2 setTertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    public String getPrimaryText() {
      return primaryText;
    }

    public String getQuaternaryText() {
      return quaternaryText;
    }

    public String getTertiaryText() {
      return tertiaryText;
    }

    public String getSecondaryText() {
      return secondaryText;
    }
  }
}
