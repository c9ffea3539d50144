package unnamed;

/**
 * Time source of the session recording: touch timing, queued screen actions and event stamps all
 * read the wall clock through it, so one implementation decides what "now" is.
 */
public interface Clock {
    long currentTimeMillis();
}
