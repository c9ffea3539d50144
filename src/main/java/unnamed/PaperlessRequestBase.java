package unnamed;

/**
 * Common type of the paperless billing request bodies that a ParamsWrapperV carries as its
 * "RequestParams".
 */
public abstract class PaperlessRequestBase {
}
