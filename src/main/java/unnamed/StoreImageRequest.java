/*
 * Builds a request carrying latitude and longitude strings plus an image size, sent under the key
 * imageSize.
 */
package unnamed;

public class StoreImageRequest extends BaseRequest6 {

    public StoreImageRequest(String latitude, String longitude, String imagesize) {
        addParams("latitude", latitude);
        addParams("longitude", longitude);
        addParams("imageSize", imagesize);
    }
}
