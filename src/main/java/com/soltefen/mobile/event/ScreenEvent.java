/*
 * Carries a screen-level event: a name, an attribute map and, depending on the constructor, the
 * view, page class, fragment and dialog it concerns, plus a report source set afterwards.
 */
package com.soltefen.mobile.event;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes a screen-level event and its attributes.
 */

public class ScreenEvent {
    public static final String SCREEN_NAME_KEY = "screenName";
    /**
     * One shared instance whose attribute map is mutable, so putAttribute on it affects every
     * holder.
     */
    public static final ScreenEvent NULLABLE_EVENT = new ScreenEvent("NULLABLE");

    public View view;
    public Map<String, Object> attributes;
    public Class pageClass;
    public Class fragmentClass;
    public View dialogView;
    public String fragmentTag;
    public String eventName;
    public EventReporter.ReportType source;

    /**
     * This is the only constructor that leaves eventName null; the name is kept only as the
     * screenName attribute.
     */
    public ScreenEvent(View view, String screenName) {
        this.view = view;
        attributes = new HashMap<>();
        attributes.put(SCREEN_NAME_KEY, screenName);
    }

    /**
     * Chains through ScreenEvent(String), so eventName is View and attributes start empty.
     */
    public ScreenEvent(View topView) {
        this("View");
        view = topView;
    }

    public ScreenEvent(Class pageClass) {
        this("PageUnload");
        this.pageClass = pageClass;
    }

    /**
     * Named FragmentLoaded; pageClass holds the activity class, and view holds the top fragment
     * view.
     */
    public ScreenEvent(Class mActivityClass, Class fragmentClass, String fragmentTag, View dialogView, View topFragmentView) {
        this("FragmentLoaded");
        this.pageClass = mActivityClass;
        this.fragmentClass = fragmentClass;
        this.dialogView = dialogView;
        view = topFragmentView;
        this.fragmentTag = fragmentTag;
    }

    public ScreenEvent(String eventName) {
        this(eventName, new HashMap<String, Object>());
    }

    /**
     * Stores the given map as passed; a null map makes getAttribute and putAttribute throw
     * NullPointerException.
     */
    public ScreenEvent(String eventName, Map<String, Object> attributes) {
        this.eventName = eventName;
        this.attributes = attributes;
    }

    public static ScreenEvent dialogEvent(View dialogView) {
        ScreenEvent event = new ScreenEvent("Dialog");
        event.dialogView = dialogView;
        return event;
    }

    public Class getPageClass() {
        return pageClass;
    }

    public Object getAttribute(String key) {
        return attributes.get(key);
    }

    public void setSource(EventReporter.ReportType source) {
        this.source = source;
    }

    public void setPageClass(Class pageClass) {
        this.pageClass = pageClass;
    }

    public void putAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public Class getFragmentClass() {
        return fragmentClass;
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public View getDialogView() {
        return dialogView;
    }

    public String getFragmentTag() {
        return fragmentTag;
    }

    public EventReporter.ReportType getSource() {
        return source;
    }

    public View getView() {
        return view;
    }
}
