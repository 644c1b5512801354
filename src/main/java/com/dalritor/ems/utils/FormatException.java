/*
 * Hands out one shared instance through getFormatInstance; the package-private constructor limits
 * new instances to this package.
 */
package com.dalritor.ems.utils;

public final class FormatException extends ReaderException {

	static final FormatException instance = new FormatException();

	FormatException() {
		// do nothing
	}

	public static FormatException getFormatInstance() {
		return instance;
	}
}
