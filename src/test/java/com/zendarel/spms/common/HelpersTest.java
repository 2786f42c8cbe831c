/*
 * Checks small common helpers: zero padding of numbers, null-safe list emptiness, null-to-zero
 * integer conversion and the class path lookup.
 */
package com.zendarel.spms.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The small helpers in common.
 */
public class HelpersTest {

	@Test
	public void autoNumberPadsToFourDigits() {
		// Numbers are padded to four digits; 12345 already has five and comes back unchanged.
		assertEquals("0007", AutoNumber.convertSystemNum(7));
		assertEquals("0042", AutoNumber.convertSystemNum(42));
		assertEquals("0123", AutoNumber.convertSystemNum(123));
		assertEquals("1234", AutoNumber.convertSystemNum(1234));
		assertEquals("12345", AutoNumber.convertSystemNum(12345));
	}

	@Test
	public void listUtilAndNullConvert() {
		assertTrue(ListUtil.isEmpty(null));
		assertTrue(ListUtil.isEmpty(new ArrayList<String>()));
		assertFalse(ListUtil.isEmpty(Arrays.asList("a")));
		assertEquals(0, NullConvert.nullConvertInt(null));
		assertEquals(5, NullConvert.nullConvertInt(5));
	}

	@Test
	public void classPathIsTheClassesFolder() {
		// Holds only when the tests run from the Maven target directory layout.
		assertTrue(Util.getClassPath(new Util()).endsWith("target/classes/"));
	}
}
