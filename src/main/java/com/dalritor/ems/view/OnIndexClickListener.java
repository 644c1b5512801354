/*
 * Callback that reports a click by its integer index alone.
 */
package com.dalritor.ems.view;

public interface OnIndexClickListener {

	public abstract void onClick(int index);

}
