package com.zendarel.spms.common;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * RSA 的共通方法
 *
 */
public class RsaCommonUtil {
	private final static Logger logger = LoggerFactory.getLogger(RsaCommonUtil.class);

	// 私钥模
	public final static String PRI_MODULUS = "141349598633020770427942317201102835768878193994776187113741038388180183508937967503999680927334339733680027552036423660888366770762148691423008144596279289450012797867872272891464759249949658242799911344903199988707710575541902846834187767577371607767761615276153573035259080244414811753097004756544862512307";
	// 私钥指数
	public final static String PRI_EXPONENT = "<PRIVATE_KEY_EXPONENT>";

	// 公钥模
	public final static String PUB_MODULUS = "141349598633020770427942317201102835768878193994776187113741038388180183508937967503999680927334339733680027552036423660888366770762148691423008144596279289450012797867872272891464759249949658242799911344903199988707710575541902846834187767577371607767761615276153573035259080244414811753097004756544862512307";
	// 公钥指数
	public final static String PUB_EXPONENT = "65537";

	
	/**
	 * 加密
	 * 
	 * @param data
	 *            需要加密的数据
	 * @return 加密后的数据
	 */
	public static String encryptData(String data) {
		// Blank input returns null before any key is built, so a null result means either blank
		// input or a failure.
		if (StringUtils.isBlank(data)) {
			logger.error("待加密数据为空！");
			return null;
		}

		String result = null;
		// 私钥实例
		RSAPrivateKey privateKey = RSAUtils.getPrivateKey(String.valueOf(PRI_MODULUS), String.valueOf(PRI_EXPONENT),
				10);
		// Exceptions are logged and swallowed; the caller only sees a null result.
		try {
			result = RSAUtils.encryptByPrivateKey(data, privateKey);
		} catch (Exception e) {
			logger.error("数据加密失败！");
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 解密
	 * 
	 * @param data
	 *            需要解密的数据
	 * @return 解密后的数据
	 */
	public static String decryptData(String data) {
		// Decrypts with the public key, the counterpart of the private-key step in encryptData.
		// Both keys share one modulus, parsed as base-10 digits (radix 10).
		if (StringUtils.isBlank(data)) {
			logger.error("待解密数据为空！");
			return null;
		}

		String result = null;

		// 公钥实例
		RSAPublicKey publicKey = RSAUtils.getPublicKey(String.valueOf(PUB_MODULUS), String.valueOf(PUB_EXPONENT), 10);
		try {
			result = RSAUtils.decryptByPublicKey(data, publicKey);
		} catch (Exception e) {
			logger.error("解密数据失败！");
			e.printStackTrace();
		}
		return result;
	}
}
