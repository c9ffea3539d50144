/*
 * Snapshot of spring-clean settings sent inside Extras: a state, a day and a time as strings
 * defaulting to empty, plus a list of per-test flags. The list stays null until setTestItems is
 * called. Under Gson's default settings the empty strings are still written and a null list is
 * omitted.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class SpringClean {

     @Expose
     private String Spring_Clean_State = "";
     @Expose
     private String Spring_Clean_Day = "";
     @Expose
     private String Spring_Clean_time = "";
     @Expose
     private ArrayList<TestItems> testItems;

    public String getSpring_Clean_State() {
        return Spring_Clean_State;
    }

    public void setSpring_Clean_State(String spring_Clean_State) {
        Spring_Clean_State = spring_Clean_State;
    }

    public String getSpring_Clean_Day() {
        return Spring_Clean_Day;
    }

    public void setSpring_Clean_Day(String spring_Clean_Day) {
        Spring_Clean_Day = spring_Clean_Day;
    }

    public String getSpring_Clean_time() {
        return Spring_Clean_time;
    }

    public void setSpring_Clean_time(String spring_Clean_time) {
        Spring_Clean_time = spring_Clean_time;
    }

    public ArrayList<TestItems> getTestItems() {
        return testItems;
    }

    public void setTestItems(ArrayList<TestItems> testItems) {
        this.testItems = testItems;
    }


}
