package unnamed;

/**
 * The "PageOptions" object of a retail page request. The retail pages take no options yet, so it
 * goes out as an empty object.
 */
public class PageOptions {
}
