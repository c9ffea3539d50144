/*
 * Holds a starting point and a four-level nested list of numbers; for example "coordinates":
 * [[[[1.0, 2.0]]]] yields one list at each level with two innermost Doubles.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PolygonArea{
    @Expose
    @SerializedName("startingPoint")
    private List<Double> startingPoint;
    @Expose
    @SerializedName("coordinates")
    private List<List<List<List<Double>>>> coordinates;

    public PolygonArea (){
        super();
    }

    public List<Double> getStartingPoint() {
        return startingPoint;
    }

    public List<List<List<List<Double>>>> getCoordinates() {
        return coordinates;
    }
}
