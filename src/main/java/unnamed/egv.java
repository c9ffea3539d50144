package unnamed;

/**
 * A user action on indexed content (Firebase App Indexing's action): viewing the entry with the
 * given name and url. Made by {@link egz#aG}.
 */
public final class egv {
    final String type;
    final String name;
    final String url;

    egv(String type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }
}
