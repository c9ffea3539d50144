/*
 * Holds four shared Comparator instances over Record for ordering search products by price in
 * either direction, by best match or by best reviews.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import com.cybemex.geofencing.smart.model.search.Record;

import java.util.Comparator;

import unnamed.PriceHighToLowComparator;
import unnamed.PriceLowToHighComparator;
import unnamed.BestMatchComparator;
import unnamed.BestReviewsComparator;

// sort orders for the search product list
public class SearchProductComparator$Comparators {
	/**
	 * Public, static and not final, so any code can replace these shared instances.
	 */
	public static Comparator<Record> PRICE_HIGH_TO_LOW = new PriceHighToLowComparator();
	public static Comparator<Record> PRICE_LOW_TO_HIGH = new PriceLowToHighComparator();
	public static Comparator<Record> BEST_MATCH = new BestMatchComparator();
	public static Comparator<Record> BEST_REVIEWS = new BestReviewsComparator();

}
