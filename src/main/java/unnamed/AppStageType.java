package unnamed;

/**
 * The server stage the app talks to; PROD is production.
 */
public enum AppStageType {
    PROD
}
