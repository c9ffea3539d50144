package unnamed;

/**
 * The kind of travel service a legacy manage-plan request is for: an international plan or a
 * global (roaming) plan.
 */
public enum ServiceType {
    INTERNATIONAL,
    GLOBAL
}
