package com.soltefen.mobile.window.hook;

import java.util.List;

/**
 * This class is responsible for discovering the current active Window
 */
public interface WindowScanner {
    /**
     * Implementations take the WindowManagerGlobal instance and may return null when it holds no
     * root views.
     */
    List<Object> findWindows(Object windowManagerGlobal);
}
