/*
 * Describes one event as five strings: its id, name and description and the id and name of its
 * category, each marked with Gson's @Expose and kept unchecked, so any may be null.
 */
package com.cybemex.geofencing.smart.model.wrkapt;

import com.google.gson.annotations.Expose;

public class EventDetail {

    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String description;
    /**
     * The category is carried as both an id and a name; nothing here checks that the two agree.
     */
    @Expose
    private String categoryId;
    @Expose
    private String categoryName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
