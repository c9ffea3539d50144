package com.cybemex.android.component.ui.models;

/**
 * One character of an animated text change: the character, its index in the old text and the
 * index it moves to in the new text.
 */
public class CharacterDiffResult {

    public char c;
    public int fromIndex;
    public int moveIndex;
}
