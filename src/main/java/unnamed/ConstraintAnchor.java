package unnamed;

/**
 * Defines an Anchor of a ConstraintWidget
 */
public class ConstraintAnchor {
    /**
     * The anchor this one is connected to; null means unconnected.
     */
    ConstraintAnchor target;
    LinearVariable solverVariable;
    /**
     * Created once per anchor and kept; reset() resets it rather than replacing it.
     */
    private ResolutionAnchor resolution = new ResolutionAnchor(this);
    /**
     * The margin from this anchor to the target anchor
     */
    public int margin = 0;
    /**
     * -1 means no gone margin; any value of 0 or more is used by getMargin when the target's owner
     * is gone.
     */
    int goneMargin = -1;
    private ConnectionType connectionType = ConnectionType.NONE;
    private Strength strength = Strength.RELAXED;
    private int priority = 0;
    final ConstraintWidget owner;
    final Type2 type;

    /**
     * Connection type between two anchors
     */
    public enum ConnectionType {
        NONE,
        STRONG,
        WEAK
    }

    /**
     * The type of ConstraintAnchor
     * This is used to flag connections between anchors.
     */
    public enum Type2 {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y
    }

    /**
     * Strength of the connection
     */
    public enum Strength {
        RELAXED,
        STRICT
    }

    /**
     * Base constructor
     *
     * @param owner the widget we're anchoring
     * @param type  the type of Anchor
     */
    public ConstraintAnchor(ConstraintWidget owner, Type2 type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Returns the resolution anchor
     *
     * @return the resolution anchor
     */
    public ResolutionAnchor getResolution() {
        return resolution;
    }

    /**
     * Returns the Solver Variable associated to this anchor
     *
     * @return the solver variable
     */
    public LinearVariable getSolverVariable() {
        return solverVariable;
    }

    /**
     * Creates the associated solver variable, or resets the existing one
     *
     * @param system the system it belongs to (not used)
     */
    public void createSolverVariable(CacheHolder system) {
        if (solverVariable == null) {
            // Created on the first call and reused afterwards. Later calls only reset it, so the
            // same variable object stays attached to this anchor.
            solverVariable = new LinearVariable(LinearVariable.VariableType.UNRESTRICTED, null);
        } else {
            solverVariable.reset();
        }
    }

    /**
     * Returns the current owner of the anchor
     *
     * @return owner of the anchor
     */
    public ConstraintWidget getOwner() {
        return owner;
    }

    /**
     * Returns the anchor type
     *
     * @return the anchor type
     */
    public Type2 getType() {
        return type;
    }

    /**
     * Return the anchor margin
     *
     * @return anchor margin
     */
    public int getMargin() {
        // 8 is the gone visibility
        if (owner.getVisibility() == 8) {
            return 0;
        }
        // A gone margin replaces the normal margin only while the target's owner is gone. Example:
        // margin 16 and goneMargin 4 give 4 with the target gone and 16 with it visible.
        if (goneMargin > -1) {
            if (target != null &&
                    target.owner.getVisibility() == 8) {
                return goneMargin;
            }
        }
        return margin;
    }

    /**
     * Returns the connection type
     *
     * @return the connection type
     */
    public ConnectionType getConnectionType() {
        return connectionType;
    }

    /**
     * Return the anchor we are connected to
     *
     * @return the anchor we are connected to
     */
    public ConstraintAnchor getTarget() {
        return target;
    }

    /**
     * return the priority
     *
     * @return the priority
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Resets the anchor to the defaults
     */
    public void reset() {
        target = null;
        margin = 0;
        goneMargin = -1;
        // After reset the connection type is STRONG, while a new anchor starts at NONE.
        connectionType = ConnectionType.STRONG;
        priority = 0;
        strength = Strength.RELAXED;
        resolution.reset();
    }

    /**
     * Connects the anchor to another Anchor.
     * The connection is done following the various rules:
     * - check if the connection is accepted (ie can we connect type X with type Y)
     *
     * @param toAnchor the target anchor
     * @param margin   the margin from this anchor to the target anchor
     * @param type     the connection strength (weak, strong)
     * @return false if the connection is not accepted
     */
    public boolean connect(ConstraintAnchor toAnchor, int margin,
                           ConnectionType type, int priority) {
        // This short form sets no gone margin (-1) and always runs the validity check.
        return connect(toAnchor, margin, -1, type, priority, false);
    }

    /**
     * Connects the anchor to another Anchor.
     * The connection is done following the various rules:
     * - check if the connection is accepted (ie can we connect type X with type Y)
     *
     * @param toAnchor   the target anchor
     * @param margin     the margin from this anchor to the target anchor
     * @param goneMargin the margin from this anchor to the target anchor when gone
     * @param type       the connection strength (weak, strong)
     * @param force      used to bypass checks
     * @return false if the connection is not accepted
     */
    public boolean connect(ConstraintAnchor toAnchor, int margin, int goneMargin,
                           ConnectionType type, int priority, boolean force) {
        // A null target disconnects: margins and type are cleared, and priority is set to 2.
        if (toAnchor == null) {
            target = null;
            this.margin = 0;
            this.goneMargin = -1;
            this.connectionType = ConnectionType.NONE;
            this.priority = 2;
            return true;
        }
        // force skips the type check, so otherwise incompatible anchors can be linked.
        if (!force &&
                !isValidConnection(toAnchor)) {
            return false;
        }
        target = toAnchor;
        // A zero or negative margin is stored as 0; for example, -8 becomes 0.
        if (margin > 0) {
            this.margin = margin;
        } else {
            this.margin = 0;
        }
        // goneMargin is stored as given, and any negative value leaves it unused in getMargin.
        this.goneMargin = goneMargin;
        this.connectionType = type;
        this.priority = priority;
        return true;
    }

    /**
     * Helper to know if two anchors are connected together
     *
     * @return true if this anchor is connected to another anchor
     */
    public boolean isConnected() {
        return target != null;
    }

    /**
     * Checks if two anchors can be connected together
     *
     * @param anchor the anchor we might connect to
     * @return true if the connection is accepted
     */
    public boolean isValidConnection(ConstraintAnchor anchor) {
        if (anchor == null) {
            return false;
        }
        ConstraintAnchor.Type2 target = anchor.getType();
        // The same type always connects, except two baselines, which also need both owners to have
        // a baseline.
        if (target == type) {
            if (type == Type2.BASELINE) {
                return anchor.getOwner().hasBaseline() &&
                        getOwner().hasBaseline();
            }
            return true;
        }
        switch (type) {
            case CENTER: {
                // CENTER accepts every type except BASELINE, CENTER_X and CENTER_Y, so NONE is
                // accepted as a target.
                return target != Type2.BASELINE
                        && target != Type2.CENTER_X && target != Type2.CENTER_Y;
            }
            case LEFT:
            case RIGHT: {
                boolean isCompatible = target == Type2.LEFT || target == Type2.RIGHT;
                // A guideline also accepts horizontal anchors on its CENTER_X; the TOP/BOTTOM case
                // does the same with CENTER_Y.
                if (anchor.getOwner() instanceof Guideline) {
                    return isCompatible || target == Type2.CENTER_X;
                }
                return isCompatible;
            }
            case TOP:
            case BOTTOM: {
                boolean isCompatible = (target == Type2.TOP || target == Type2.BOTTOM);
                if (anchor.getOwner() instanceof Guideline) {
                    return isCompatible || target == Type2.CENTER_Y;
                }
                return isCompatible;
            }
            // These types connect only to their own type, which is handled above.
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case NONE: {
                return false;
            }
            default:
                // Reached only if a Type2 constant has no case here.
                throw new AssertionError(type.name());
        }
    }

    @Override
    public String toString() {
        return owner.getDebugName() + ":" + type.toString();
    }
}
