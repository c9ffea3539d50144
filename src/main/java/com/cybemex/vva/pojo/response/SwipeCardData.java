/*
 * Groups a list of search results for swipe cards with a current card index and two optional
 * listeners, one for likes and dismissals and one for taps. DIR_RIGHT and DIR_LEFT are the
 * constants 1 and 2.
 */
package com.cybemex.vva.pojo.response;

import java.util.ArrayList;
import java.util.List;

public class SwipeCardData {

    public static final int DIR_RIGHT = 1;
    public static final int DIR_LEFT = 2;

    /**
     * Both listeners are null until set, so callers of the getters must check before notifying.
     */
    private OnCardDimissedListener mOnCardDimissedListener = null;
    private OnClickListener mOnClickListener = null;

    private int cardIndex=0;
    
    List<SearchResults> searchResultList = new ArrayList<SearchResults>();


    public void setCardIndex(int cardIndex) {
        this.cardIndex = cardIndex;
    }
    
    public int getCardIndex() {
        return cardIndex;
    }

    public OnCardDimissedListener getOnCardDimissedListener() {
        return mOnCardDimissedListener;
    }

    public void setOnCardDimissedListener(OnCardDimissedListener listener) {
        mOnCardDimissedListener = listener;
    }

    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }
    
    public List<SearchResults> getSearchResultsList() {
        return searchResultList;
    }
    
    /**
     * Keeps the caller's list itself, so a later addSearchResultsList adds into that same list.
     */
    public void setSearchResultsList(List<SearchResults> searchList) {
        this.searchResultList = searchList;
    }
    
    public void addSearchResultsList(List<SearchResults> searchList) {
        // Appends the given results in order to the current list. With the default ArrayList, a
        // null argument throws NullPointerException.
        this.searchResultList.addAll(searchList);
    }

    /**
     * Told when a card of this set is swiped away, liked or dismissed.
     */
    public interface OnCardDimissedListener {
        void onLike(SwipeCardData dismissedCard);

        void onDismiss(SwipeCardData dismissedCard);
    }

    /**
     * Told when a card of this set is tapped.
     */
    public interface OnClickListener {
        void OnClickListener(SwipeCardData clickedCard);
    }
}
