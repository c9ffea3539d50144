// Stand-in for com.google.android.flexbox.JustifyContent (Flexbox): how a line's free space is spread.
package com.google.android.flexbox;

public interface JustifyContent {
    int FLEX_START = 0;
    int FLEX_END = 1;
    int CENTER = 2;
    int SPACE_BETWEEN = 3;
    int SPACE_AROUND = 4;
}
