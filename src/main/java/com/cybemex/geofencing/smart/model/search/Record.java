package com.cybemex.geofencing.smart.model.search;

/**
 * A search result record; the search service answers in the same record shape as the device wall,
 * one list of values per attribute.
 */
public class Record extends com.cybemex.geofencing.smart.model.devicecompare.Record {
}
