/*
 * Describes one device as the compare screen receives it: id, model name, image address and rating
 * as strings, plus its contract options and the filters it offers. Gson fills the exposed fields
 * from the JSON reply, and the two lists start empty, so a missing key still reads as an empty
 * list.
 */
package com.cybemex.geofencing.smart.model.devicecompare;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Devicecompare {

    /**
     * SelectedDeviceIds matches devices by this id. With a null id, isDeviceIdSelected returns
     * false, addDeviceId adds the device anyway, and removeDeviceId then cannot find it.
     */
    @Expose
    private String productid;
    @Expose
    private String model;
    @Expose
    private String imageurl;
    @Expose
    private String rating;
    /**
     * Primitive, so a reply without this key leaves it false.
     */
    @Expose
    private boolean hasFilter;
    @Expose
    private List<Contract> contracts = new ArrayList<>();
    @Expose
    private List<Filter> filters = new ArrayList<>();

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public boolean isHasFilter() {
        return hasFilter;
    }

    public void setHasFilter(boolean hasFilter) {
        this.hasFilter = hasFilter;
    }

    public List<Contract> getContracts() {
        return contracts;
    }

    public void setContracts(List<Contract> contracts) {
        this.contracts = contracts;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }
}
