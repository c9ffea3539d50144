package com.cybemex.mobilefirst.core.models;

/**
 * Marker interface for the models that can be added to a collection of
 * CommonRecyclerViewItemModel.
 */
public interface CommonRecyclerViewItemModel {}
