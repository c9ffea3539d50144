package unnamed;

/**
 * The Engage SDK constants grouped as their callers name them: Api (endpoints, event types),
 * Config (formats, display and visibility states) and Formats (date format). All three are
 * EngageApi.EngageConstants, so each group carries every constant and nested type of it.
 */
public final class EngageConstants extends EngageApi.EngageConstants {

    private EngageConstants() {
    }

    public static class Api extends EngageApi.EngageConstants {
    }

    public static class Config extends EngageApi.EngageConstants {
    }

    public static class Formats extends EngageApi.EngageConstants {
    }
}
