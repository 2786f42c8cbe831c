/*
 * Hashes text to its MD5 digest with commons-codec, encoding it as UTF-8 first so non-ASCII input
 * hashes the same everywhere.
 */
package com.zendarel.spms.common;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.digest.DigestUtils;

public class MD5Util {
	/**
	 * 文本（UTF-8）的 MD5，32 位小写十六进制
	 */
	public static String string2MD5(String inStr) {
		return DigestUtils.md5Hex(inStr.getBytes(StandardCharsets.UTF_8));
	}
}
