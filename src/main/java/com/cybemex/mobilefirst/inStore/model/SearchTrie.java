/*
 * Prefix search over a character trie. insert lower-cases each word and walks or creates one child
 * node per character, marking the final node as a word end. findSuperString walks the query's
 * characters from the root, then collects every word below that point depth-first. The query
 * itself is not lower-cased, so any uppercase character in it fails to match and the result is
 * empty.
 */
package com.cybemex.mobilefirst.inStore.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The Class SearchTrie.
 * 
 */
public class SearchTrie 
{
     
    /**
     * Each node maps the next character to its child. The letter is the character on the edge
     * leading into the node, and the root keeps the default char.
     */
    class TrieNode {
        private Map<Character, TrieNode> children;
        private boolean isWord;
        private char letter;
 
        protected TrieNode() {
            this.children = new HashMap<Character, TrieNode>();
            this.isWord = false;
        }
 
        protected TrieNode(char c) {
            this.letter = c;
            this.children = new HashMap<Character, TrieNode>();
            this.isWord = false;
        }
 
        public Map<Character, TrieNode> getChildren() {
            return children;
        }
 
        public void setChildren(Map<Character, TrieNode> children) {
            this.children = children;
        }
 
        public boolean isWord() {
            return isWord;
        }
 
        public void setWord(boolean isWord) {
            this.isWord = isWord;
        }
 
        public char getLetter() {
            return letter;
        }
 
        public void setLetter(char letter) {
            this.letter = letter;
        }
    }
 
    private TrieNode rootNode;
 
    public SearchTrie() {
        rootNode = new TrieNode();
    }

    /* Insert a word into the trie */
    public void insert(String word) {
        TrieNode current = rootNode;
        word = word.toLowerCase();
 
        for(int i=0;i<word.length();i++) {
            if(current.getChildren().containsKey(word.charAt(i))) {
                current = current.getChildren().get(word.charAt(i));
            } else {
                TrieNode node = new TrieNode(word.charAt(i));
                current.getChildren().put(word.charAt(i), node);
                current = node;
            }
        }
        current.setWord(true);
    }
 
    /** find all words that start with the input text */
    public ArrayList<String> findSuperString(String text) {
        ArrayList<String> words = new ArrayList<String>();
        TrieNode lastNode = rootNode;
        for(int i=0;i<text.length();i++) {
            char currentChar = text.charAt(i);
            if(lastNode.getChildren().containsKey(currentChar)) {
                lastNode = lastNode.getChildren().get(currentChar);
            } else {
                // Return an empty list as soon as a query character has no child; no partial
                // matches are returned.
                return words;
            }
        }

        // The query itself counts only when its last node is marked as a word end. Matching the
        // prefix alone is not enough.
        if(lastNode.isWord) {
            words.add(text);
        }
        words.addAll(traverseSuperString(text, lastNode));
        return words;

    }
 
    /** recurse through the nodes to get all words that start with this one */
    private ArrayList<String> traverseSuperString(String soFar, TrieNode previous) {
        ArrayList<String> words = new ArrayList<String>();
 
        // The key set is copied into a list before iterating. Results follow that list's order.
        ArrayList<Character> allChars = new ArrayList<Character>(previous.getChildren().keySet());
        for(Character c : allChars) {
            TrieNode currentNode = previous.getChildren().get(c);
            String word = soFar + currentNode.getLetter();
            if(currentNode.isWord()) 
                words.add(word);
 
            words.addAll(traverseSuperString(word, currentNode));
        }
 
        return words;
    }
}
