/*
 * Describes one dependency with its project, version and licenses; it offers no setters or
 * constructor arguments, so nothing in this class assigns its fields.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import java.util.List;

public class Library {
    private String dependency;
    private List<License> licenses;
    private String project;
    private String version;

    public String getDependency() {
        return dependency;
    }

    public String getProject() {
        return project;
    }

    public String getVersion() {
        return version;
    }

    public List<License> getLicenses() {
        return licenses;
    }
}
