package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Settings to change metering behavior.
 */
public final class MeteringSettings {

  private final List<ScreenPoint> modeOnePoints;
  private final List<ScreenPoint> modeTwoPoints;
  private final List<ScreenPoint> modeFourPoints;
  private final long timeout;

  MeteringSettings(Builder builder) {
    // unmodifiableList is a view over the builder's lists. Points added to the same builder after
    // build() appear in these settings too.
    modeOnePoints = Collections.unmodifiableList(builder.modeOnePoints);
    modeTwoPoints = Collections.unmodifiableList(builder.modeTwoPoints);
    modeFourPoints = Collections.unmodifiableList(builder.modeFourPoints);
    timeout = builder.timeout;
  }

  public long getTimeout() {
    return timeout;
  }

  public List<ScreenPoint> getModeOnePoints() {
    return modeOnePoints;
  }

  public List<ScreenPoint> getModeTwoPoints() {
    return modeTwoPoints;
  }

  public List<ScreenPoint> getModeFourPoints() {
    return modeFourPoints;
  }

  public boolean hasTimeout() {
    // Zero or a negative value means no timeout. The builder defaults to 5000.
    return timeout > 0L;
  }

  /** Builder for {@link MeteringSettings} */
  public static class Builder {
    final List<ScreenPoint> modeOnePoints;
    final List<ScreenPoint> modeTwoPoints;
    final List<ScreenPoint> modeFourPoints;
    long timeout = 5000L;

    /**
     * A first point is required, so every built settings object has at least one point in some
     * list.
     */
    public Builder(ScreenPoint point, int mode) {
      modeOnePoints = new ArrayList<>();
      modeTwoPoints = new ArrayList<>();
      modeFourPoints = new ArrayList<>();
      addPoint(point, mode);
    }

    /**
     * Adds a metering point.
     *
     * @param point the point to add.
     * @param mode the metering mode as bit flags (1, 2, 4), or a combination of them.
     * @return this {@link Builder}.
     */
    public Builder addPoint(ScreenPoint point, int mode) {
      Preconditions.checkArgument(point != null, "Point cannot be null.");
      // 1 to 7 covers every non-empty mix of the three flags. The point joins each list whose bit
      // is set, so 5 adds it to modes one and four.
      Preconditions.checkArgument(mode >= 1 && mode <= 7, "Invalid metering mode " + mode);
      if ((mode & 1) != 0) {
        modeOnePoints.add(point);
      }
      if ((mode & 2) != 0) {
        modeTwoPoints.add(point);
      }
      if ((mode & 4) != 0) {
        modeFourPoints.add(point);
      }
      return this;
    }

    /**
     * Creates the {@link MeteringSettings} object with the configured metering points.
     */
    public MeteringSettings build() {
      return new MeteringSettings(this);
    }
  }
}
