/*
 * Checks that asking the promo search trie for words that begin with a prefix no inserted word has
 * returns an empty list.
 */
package com.cybemex.mobilefirst.inStore.model;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

/** The retail promo search suggestions. */
public class SearchTrieTest {

    @Test
    public void aTextNoDealStartsWithSuggestsNothing() {
        SearchTrie trie = new SearchTrie();
        // Only one word is inserted.
        trie.insert("watch");

        // The prefix wx shares only the first letter with watch, so the lookup must stop at the
        // second letter and return an empty list, not null.
        assertEquals(Collections.emptyList(), trie.findSuperString("wx"));
    }
}
