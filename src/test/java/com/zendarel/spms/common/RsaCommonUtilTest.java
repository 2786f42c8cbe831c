package com.zendarel.spms.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;

/**
 * RSA text made with the private key and read with the public key.
 */
public class RsaCommonUtilTest {

	@Test
	public void decryptGivesBackWhatEncryptMade() {
		assertEquals("/defect/list", RsaCommonUtil.decryptData(RsaCommonUtil.encryptData("/defect/list")));
		// longer than one RSA block
		String longText = StringUtils.repeat("缺陷/", 100);
		assertEquals(longText, RsaCommonUtil.decryptData(RsaCommonUtil.encryptData(longText)));
	}

	@Test
	public void blankGivesNull() {
		assertNull(RsaCommonUtil.encryptData(" "));
		assertNull(RsaCommonUtil.decryptData(null));
	}
}
