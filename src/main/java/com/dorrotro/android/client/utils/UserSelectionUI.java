package com.dorrotro.android.client.utils;

import android.content.Context;

import java.util.ArrayList;

/**
 * Asks the user to pick one entry of a list; returns the picked index, or a negative value when
 * nothing was picked.
 */
public abstract class UserSelectionUI {

    public abstract int openUI(Context context, ArrayList<String> aDialogListString, boolean isShowWhenLocked);
}
