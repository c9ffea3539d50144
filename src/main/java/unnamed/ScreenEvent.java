/*
 * Immutable analytics event for a screen view, filled from its nested Builder2. The builder
 * collects name, URL, width, height and depth through chained setters and fixes the priority at 10
 * in its constructor. build copies every builder field into the final fields of a new ScreenEvent.
 * referrer and screenId are copied too, but are set only by writing the builder's public fields.
 */
package unnamed;

public class ScreenEvent extends AnalyticsEvent {

  public final String screenName;
  public final String screenUrl;
  public final String referrer;
  public final String screenId;
  public final int width;
  public final int height;
  public final int depth;

  /**
   * Values are copied once here, so later changes to the builder do not affect an already built
   * event.
   */
  public ScreenEvent(Builder2 builder) {
    super(builder);
    this.screenName = builder.getScreenName();
    this.screenUrl = builder.getScreenUrl();
    this.referrer = builder.getReferrer();
    this.screenId = builder.getScreenId();
    this.width = builder.getWidth();
    this.height = builder.getHeight();
    this.depth = builder.getDepth();
  }

  public int getWidth() {
    return width;  }

  public int getHeight() {
    return height;
  }

  public int getDepth() {
    return depth;
  }

  public String getScreenName() {
    return screenName;
  }

  public String getScreenId() {
    return screenId;
  }

  public String getScreenUrl() {
    return screenUrl;
  }

  public String getReferrer() {
    return referrer;  }

  public static class Builder2 extends AnalyticsEvent.Builder2 {

    public String screenName;
    public String referrer;
    public String screenUrl;
    public String screenId;
    public int width;
    public int height;
    public int depth;

    /**
     * Priority 10 matches none of the values SessionTracker2 tests (0, 1, 2, 4). In its pipeline
     * such an event passes the first-event filter, never starts a session and never increments the
     * screen count.
     */
    public Builder2() {
      setPriority(10);
    }

    /**
     * Returns the ScreenEvent typed as AnalyticsEvent; buildScreenEvent gives callers the concrete
     * type.
     */
    @Override
    public AnalyticsEvent build() {
      return buildScreenEvent();
    }

    public ScreenEvent buildScreenEvent() {
      return new ScreenEvent(this);
    }

    public Builder2 setScreenName(String screenName) {
      this.screenName = screenName;
      return this;
    }

    public Builder2 setScreenUrl(String screenUrl) {
      this.screenUrl = screenUrl;
      return this;
    }

    public Builder2 setWidth(int width) {
      this.width = width;
      return this;
    }

    public Builder2 setHeight(int height) {
      this.height = height;
      return this;
    }

    public Builder2 setDepth(int depth) {
      this.depth = depth;
      return this;
    }

    public int getWidth() {
      return width;
    }

    public int getHeight() {
      return height;
    }

    public int getDepth() {
      return depth;
    }

    public String getScreenName() {
      return screenName;
    }

    public String getScreenId() {
      return screenId;
    }

    public String getScreenUrl() {
      return screenUrl;
    }

    public String getReferrer() {
      return referrer;
    }
  }
}
