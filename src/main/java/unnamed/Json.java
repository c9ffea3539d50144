package unnamed;

/**
 * The json utilities of the Target extension under the name its converters use: the same
 * interface as JsonFactory, whose object and array types it carries.
 */
public interface Json extends JsonFactory {
}
