/*
 * Checks the id formats of UUID. makeUUID joins a prefix, 17 digits and a three-digit counter,
 * makeFID Base64-encodes a key followed by 17 digits, and main prints one id.
 */
package com.zendarel.spms.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;
import org.junit.Test;

/**
 * Session ids and file ids.
 */
public class UUIDTest {

	@Test
	public void makeUUIDGivesDistinctIdsOfItsForm() {
		UUID uuid = new UUID();
		String first = uuid.makeUUID("index");
		assertTrue(first, first.matches("index_\\d{17}\\d{3}"));
		assertNotEquals(first, uuid.makeUUID("index"));
	}

	@Test
	public void counterWrapsAfter999() {
		UUID uuid = new UUID();
		int last = Integer.parseInt(StringUtils.right(uuid.makeUUID("i"), 3));
		// 2002 further calls wrap from 999 back to 000 at least twice, and each step must be the
		// previous value plus one modulo 1000.
		for (int i = 0; i < 2002; i++) {
			int next = Integer.parseInt(StringUtils.right(uuid.makeUUID("i"), 3));
			assertEquals((last + 1) % 1000, next);
			last = next;
		}
	}

	@Test
	public void makeFIDIsBase64OfKeyAndTime() {
		String decoded = new String(Base64.decodeBase64(UUID.makeFID("key")));
		assertTrue(decoded, decoded.matches("key\\d{17}"));
	}

	@Test
	public void mainPrintsOneId() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			UUID.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// The output is an underscore, 20 digits and a line break, the same 17 plus 3 digits that
		// makeUUID puts after its prefix.
		assertTrue(buffer.toString(), buffer.toString().matches("_\\d{20}\\R"));
	}
}
