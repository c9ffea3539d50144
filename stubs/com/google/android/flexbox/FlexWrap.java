// Stand-in for com.google.android.flexbox.FlexWrap (Flexbox): the line-wrapping values.
package com.google.android.flexbox;

public interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
    int WRAP_REVERSE = 2;
}
