/*
 * Does double arithmetic in BigDecimal; add, mul and div round half up, add and mul to two
 * decimals.
 */
package com.dalritor.ems.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil {
	public static double add(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(v1);
		BigDecimal b2 = new BigDecimal(v2);
		// Rounds half up to two decimals, e.g. 0.125 gives 0.13. The double's exact binary value
		// is used, so 1.005, stored just below, gives 1.00.
		return b1.add(b2).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	public static double sub(double v1, double v2) {
		// Double.toString gives the shortest decimal form, so sub(0.3, 0.1) returns 0.2 rather
		// than 0.19999999999999998. The result is not rounded.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.subtract(b2).doubleValue();
	}

	public static double mul(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(v1);
		BigDecimal b2 = new BigDecimal(v2);
		return b1.multiply(b2).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	public static double div(double v1, double v2, int scale)
			throws IllegalAccessException {
		if (scale < 0) {
			throw new IllegalAccessException("精确度不能小于0");
		}
		BigDecimal b1 = new BigDecimal(v1);
		BigDecimal b2 = new BigDecimal(v2);
		// Rounds to the given scale, e.g. div(1, 3, 2) gives 0.33. A zero v2 makes BigDecimal
		// throw ArithmeticException.
		return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
	}
}
