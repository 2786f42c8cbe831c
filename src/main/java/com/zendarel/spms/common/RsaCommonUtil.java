/*
 * Wraps RSAUtils around one fixed RSA key pair held as decimal strings, whose private and public
 * modulus strings are identical. encryptData transforms text with the private key and decryptData
 * reverses it with the public key. Both return null for blank input, and also null when the
 * RSAUtils call throws after logging and printing the stack trace, so a null result alone does not
 * show which happened.
 */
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
	public final static String PRI_MODULUS = "131816506744147065580020968196890238239332930791914454568256668840854765087818445438142444900085548968950424038985147989779385904228876706801645751544243987849483768578809937741072943552029518824669615566452726106458456402896767384825846136194627034079510660935656397799451999104948083924580448269943933623159";
	// 私钥指数
	public final static String PRI_EXPONENT = "31143427230821874108382206563630444617511193682683116629306899313850117988613772512690504857300832205246324455187848566058013203855530874591706712496926523214569213334526409151984412014087065013554304589073652758750982860909982044583216536214593841965337886415841135120967864357939041266017530152545640302785";

	// 公钥模
	public final static String PUB_MODULUS = "131816506744147065580020968196890238239332930791914454568256668840854765087818445438142444900085548968950424038985147989779385904228876706801645751544243987849483768578809937741072943552029518824669615566452726106458456402896767384825846136194627034079510660935656397799451999104948083924580448269943933623159";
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
		// StringUtils.isBlank treats null, empty and whitespace-only strings alike, so all three
		// are logged and yield null before any key is built.
		if (StringUtils.isBlank(data)) {
			logger.error("待加密数据为空！");
			return null;
		}

		// Stays null unless the call succeeds; the private key is rebuilt from the modulus and
		// private exponent on every call.
		String result = null;
		// 私钥实例
		RSAPrivateKey privateKey = RSAUtils.getPrivateKey(PRI_MODULUS, PRI_EXPONENT, 10);
		// decryptData pairs this with the public key built from the same modulus and exponent
		// 65537.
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
		if (StringUtils.isBlank(data)) {
			logger.error("待解密数据为空！");
			return null;
		}

		// Null on blank input or on any exception; otherwise whatever decryptByPublicKey returns.
		String result = null;

		// 公钥实例
		RSAPublicKey publicKey = RSAUtils.getPublicKey(PUB_MODULUS, PUB_EXPONENT, 10);
		// Exceptions are caught here, so none reach the caller.
		try {
			result = RSAUtils.decryptByPublicKey(data, publicKey);
		} catch (Exception e) {
			logger.error("解密数据失败！");
			e.printStackTrace();
		}
		return result;
	}
}
