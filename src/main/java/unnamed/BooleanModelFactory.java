/*
 * Wraps a single paperless on/off flag in a new PaperlessRequest and sets it as the request params
 * of a new ParamsWrapperV, so each call returns its own wrapper.
 */
package unnamed;

public final class BooleanModelFactory {
    public static ParamsWrapperV createWithFlag(boolean paperlessIndicator) {
        ParamsWrapperV paramsWrapperV = new ParamsWrapperV();
        PaperlessRequest paperlessRequest = new PaperlessRequest();
        paperlessRequest.setPaperlessIndicator(paperlessIndicator);
        paramsWrapperV.setRequestParams(paperlessRequest);
        return paramsWrapperV;
    }
}
