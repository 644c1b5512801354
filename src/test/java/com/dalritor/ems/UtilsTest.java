/*
 * Tests for CommUtils' double-click guard and money formatting. pass advances both the wall clock
 * and the main looper's clock, so timing is right whichever clock the guard reads.
 */
package com.dalritor.ems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalritor.ems.utils.CommUtils;

import org.junit.Test;

import java.time.Duration;

public class UtilsTest extends AppTestBase {

	/** Lets the given time pass on the wall clock and on the main looper's clock alike. */
	static void pass(long millis) throws InterruptedException {
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void secondClickWithinASecondIsFast() throws InterruptedException {
		// The first call only records a click time, so its result is ignored. After another 1.1 s
		// the next call is not fast, and a call 20 ms after that is fast.
		pass(1100);
		CommUtils.isFastDoubleClick();
		pass(1100);
		assertFalse(CommUtils.isFastDoubleClick());
		pass(20);
		assertTrue(CommUtils.isFastDoubleClick());
	}

	@Test
	public void moneyGetsTwoDecimals() {
		// Whole and one-decimal amounts are padded to two decimals: "5" becomes "5.00" and "5.5"
		// becomes "5.50".
		assertEquals("5.00", CommUtils.moneyFarmat("5"));
		assertEquals("5.50", CommUtils.moneyFarmat("5.5"));
	}
}
