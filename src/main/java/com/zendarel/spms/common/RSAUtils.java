/*
 * Builds RSA keys, either newly generated or rebuilt from modulus and exponent strings. It turns
 * UTF-8 text into Base64 ciphertext with the private key and back with the public key. Both
 * directions go through crypt, which splits the input into chunks that each fit one RSA block, so
 * text longer than one block works. Key construction failures are logged and give null, while
 * cipher failures propagate to the caller.
 */
package com.zendarel.spms.common;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RSA 工具：由模和指数生成密钥，私钥加密、公钥解密，密文为 Base64 文本
 */
public class RSAUtils {
	private static Logger logger = LoggerFactory.getLogger(RSAUtils.class);

	/**
	 * 生成 1024 位密钥对，"public" 为公钥，"private" 为私钥
	 */
	public static HashMap<String, Object> getKeys() throws NoSuchAlgorithmException {
		KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
		// With a 1024-bit modulus each block is 128 bytes, so crypt encrypts 117-byte plaintext
		// chunks.
		keyPairGen.initialize(1024);
		KeyPair keyPair = keyPairGen.generateKeyPair();
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("public", keyPair.getPublic());
		map.put("private", keyPair.getPrivate());
		return map;
	}

	/**
	 * 由模和指数生成公钥，失败时返回 null
	 */
	public static RSAPublicKey getPublicKey(String modulus, String exponent, int radix) {
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			// Modulus and exponent are parsed in the given radix, for example 16 for hex strings.
			// A bad digit throws NumberFormatException, which the catch turns into null.
			return (RSAPublicKey) keyFactory.generatePublic(
					new RSAPublicKeySpec(new BigInteger(modulus, radix), new BigInteger(exponent, radix)));
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * 由模和指数生成私钥，失败时返回 null
	 */
	public static RSAPrivateKey getPrivateKey(String modulus, String exponent, int radix) {
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			return (RSAPrivateKey) keyFactory.generatePrivate(
					new RSAPrivateKeySpec(new BigInteger(modulus, radix), new BigInteger(exponent, radix)));
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * 私钥加密，数据按块加密，结果为 Base64 文本
	 */
	public static String encryptByPrivateKey(String data, RSAPrivateKey privateKey) throws Exception {
		// Passing 11 reserves room for the padding, so each encrypted chunk stays within one
		// block.
		byte[] bytes = crypt(Cipher.ENCRYPT_MODE, privateKey, data.getBytes(StandardCharsets.UTF_8), 11);
		return Base64.encodeBase64String(bytes);
	}

	/**
	 * 公钥解密 encryptByPrivateKey 的结果
	 */
	public static String decryptByPublicKey(String data, RSAPublicKey publicKey) throws Exception {
		// Passing 0 because each ciphertext chunk is exactly one full block, so the decoded length
		// has to be a whole number of blocks.
		byte[] bytes = crypt(Cipher.DECRYPT_MODE, publicKey, Base64.decodeBase64(data), 0);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	// PKCS#1 填充占 11 字节，加密时每块最多为密钥字节数减 11
	private static byte[] crypt(int mode, Key key, byte[] input, int padding) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(mode, key);
		// Block size is the modulus length in whole bytes minus padding. For a 1024-bit key,
		// (1024+7)/8 = 128, so encryption reads 117 bytes per chunk and decryption reads 128.
		int block = (((RSAKey) key).getModulus().bitLength() + 7) / 8 - padding;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each doFinal handles one chunk on its own. A 300-byte input splits into 117+117+66 and
		// becomes three 128-byte blocks, 384 bytes of ciphertext.
		for (int offset = 0; offset < input.length; offset += block) {
			out.write(cipher.doFinal(input, offset, Math.min(block, input.length - offset)));
		}
		return out.toByteArray();
	}
}
