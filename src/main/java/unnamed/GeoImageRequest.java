/*
 * Request carrying latitude, longitude and image size as three string parameters, sent exactly as
 * given.
 */
package unnamed;

public class GeoImageRequest extends BaseRequest6 {

    public GeoImageRequest(String pLatitude,String pLongitude,String pImageSize){
        addParams("latitude",pLatitude);
        addParams("longitude",pLongitude);
        addParams("imageSize",pImageSize);
    }
}
