/*
 * Tests the small helpers. R_CollectionList must return ids in name order, including for the raw
 * type. getCalendar's digit fields must add up to its fields after getInfo. FPSManager must return
 * the rest of a 1/24 s frame and 0 when running late.
 */
package com.daldazo.dossanlivewallpaper_free;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

	@Test
	public void listsAreTheResourcesWithThePrefixInNameOrder() {
		R_CollectionList rcl = R_CollectionList.getInstance();
		assertEquals(Arrays.asList(R.drawable.dossan_stop01, R.drawable.dossan_stop02, R.drawable.dossan_stop03), rcl.getList("dossan_stop"));
		assertEquals(Arrays.asList(R.drawable.bug01, R.drawable.bug02), rcl.getList("bug"));
		// The prefix match is literal, so only names that start with dossan_sweets01 are counted.
		assertEquals(4, rcl.getList("dossan_sweets01").size());
		assertEquals(20, rcl.getList("dossan_sweets03").size());
		assertEquals(14, rcl.getList("touch01_speak", "raw").size());
		assertEquals(R.raw.touch01_speak14, rcl.getList("touch01_speak", "raw").get(13).intValue());
		assertEquals(Arrays.asList(R.raw.breaktime_speak01, R.raw.breaktime_speak02), rcl.getList("breaktime_speak", "raw"));
	}

	@Test
	public void calendarDigitsMatchItsFields() {
		getCalendar cal = new getCalendar();
		// Before getInfo these digit fields still hold 0.
		assertEquals(0, cal.yem_c + cal.hom_c + cal.msm_c);
		cal.getInfo();
		assertEquals(cal.year, cal.yea_c * 1000 + cal.yer_c * 100 + cal.yet_c * 10 + cal.yem_c);
		assertEquals(cal.month, cal.mot_c * 10 + cal.mom_c);
		assertEquals(cal.day, cal.dat_c * 10 + cal.dam_c);
		assertEquals(cal.hour, cal.hot_c * 10 + cal.hom_c);
		assertEquals(cal.minute, cal.mit_c * 10 + cal.mim_c);
		assertEquals(cal.second, cal.set_c * 10 + cal.sem_c);
		assertEquals(cal.ms, cal.msr_c * 100 + cal.mst_c * 10 + cal.msm_c);
		assertEquals(cal.hour * 30 + cal.minute / 2, cal.hour_hand);
		assertEquals(cal.minute * 6 + cal.second / 10, cal.minute_hand);
		// Calendar numbers Sunday as 1, so week counts from 0.
		assertEquals(cal.calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1, cal.week);
	}

	@Test
	public void fpsManagerWaitsOutTheRestOfEachFrame() {
		FPSManager fps = new FPSManager(24);
		// The constructor backdates last by one interval, so the first call never waits.
		assertEquals(0, fps.state());
		ShadowSystemClock.advanceBy(Duration.ofMillis(10));
		// 10 ms into a 41,666,666 ns frame, the wait is 31,666,666 ns.
		assertEquals(1000000000L / 24 - 10000000L, fps.state());
		ShadowSystemClock.advanceBy(Duration.ofMillis(100));
		// 100 ms later the frame is overdue, so the wait is 0.
		assertEquals(0, fps.state());
	}
}
