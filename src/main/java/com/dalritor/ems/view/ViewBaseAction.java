/*
 * Contract with show and hide actions for the views that implement it.
 */
package com.dalritor.ems.view;

public interface ViewBaseAction {
    /**
     * show
     */
    void show();

    /**
     * hide
     */
    void hide();
}
