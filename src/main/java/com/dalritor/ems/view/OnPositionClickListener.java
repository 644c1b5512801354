/*
 * Callback for a click identified only by an integer position.
 */
package com.dalritor.ems.view;

public interface OnPositionClickListener {
    void onClick(int position);
}
