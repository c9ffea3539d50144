package com.cybemex.mobilefirst.inStore.model.promotion;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Groups RetailPromoLandingDealModel objects by filter key.
 * Map key is the filter string; each value is a set of deals belonging to that filter.
 */
public class ProductFilterListMap {

    /** Filter key -> set of deals that match that filter. */
    private HashMap<String, Set<RetailPromoLandingDealModel>> dealListMap;

    /**
     * Puts the deal into the set for the given filter key, creating the set if needed.
     * Uses set so duplicate deals for the same filter are avoided.
     *
     * @param key  filter value
     * @param deal deal to add to that filter
     */
    public void insertDealToFilter(String key, RetailPromoLandingDealModel deal){
        // A missing key and a key mapped to null are handled the same way: a new one-element set
        // is stored under the key.
        if(dealListMap.containsKey(key)){
            if(dealListMap.get(key)!= null){
                // Adds to the stored set in place. The deal class defines no equals or hashCode,
                // so only the very same instance counts as a duplicate.
                dealListMap.get(key).add(deal);
            } else {
                Set<RetailPromoLandingDealModel> dealSet = new HashSet<>();
                dealSet.add(deal);
                dealListMap.put(key,dealSet);
            }
        } else {
            Set<RetailPromoLandingDealModel> dealSet = new HashSet<>();
            dealSet.add(deal);
            dealListMap.put(key,dealSet);
        }
    }
    public ProductFilterListMap(){
        dealListMap = new HashMap<>();
    }

    /**
     * Returns the live map, so changes made by callers show up here.
     */
    public HashMap<String, Set<RetailPromoLandingDealModel>> getDealListMap() {
        return dealListMap;
    }

    /**
     * Replaces the backing map. Passing null makes later insert and lookup calls throw
     * NullPointerException.
     */
    public void setDealListMap(HashMap<String, Set<RetailPromoLandingDealModel>> dealListMap) {
        this.dealListMap = dealListMap;
    }

    /**
     * Returns all deals that have the given filter key.
     *
     * @param key filter value
     * @return set of deals for that filter, or null if no deals for that key
     */
    public Set<RetailPromoLandingDealModel> getDeals(String key){
        // Null comes back both for an unknown key and for a key mapped to null.
        if(dealListMap.containsKey(key)){
            return dealListMap.get(key);
        }
        return null;
    }
}
