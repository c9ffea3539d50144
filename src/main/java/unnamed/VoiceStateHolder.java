package unnamed;

/**
 * The support footer's current voice UI state (0 idle, 1 listening, 2 keyboard), shared by the
 * support fragments.
 */
public final class VoiceStateHolder {
    public static final VoiceStateHolder instance = new VoiceStateHolder();

    public int state = 0;

    private VoiceStateHolder() {
    }
}
