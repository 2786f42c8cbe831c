package com.zendarel.spms.common;

import org.apache.commons.lang.StringUtils;

public class StringUtil {
	/**
	 * null-safe comparison: a null compares equal to null only.
	 */
	public static boolean isEquals(String str1, String str2)
	{
		return StringUtils.equals(str1, str2);
	}
}
