/*
 * Encrypts and decrypts text with Triple DES in CBC mode, carrying the ciphertext as Base64. Each
 * call builds a new Cipher from the fixed key and IV, so calls share no cipher state.
 */
package com.dalritor.ems.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 请求参数 biz 的 3DES 加解密（DESede/CBC/PKCS5Padding，Base64 文本），服务端用同一密钥和向量
 */
public class Des3Util {
	/**
	 * DESedeKeySpec takes the first 24 bytes of this string's UTF-8 form.
	 */
	private static final String secretKey = "daqzuvmcgej9573tg2f0e4j2";
	/**
	 * Must be 8 bytes long, the DES block size.
	 */
	private static final String iv = "01234567";

	public static String encodeDES(String plainText) {
		try {
			byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
			// NO_WRAP keeps the ciphertext on one line for the form field; any cipher failure
			// becomes an unchecked IllegalStateException.
			return Base64.encodeToString(data, Base64.NO_WRAP);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static String decodeDES(String encryptText) {
		try {
			// DEFAULT decoding also accepts line-wrapped input; bad Base64, a wrong key or broken
			// padding all surface as IllegalArgumentException.
			byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encryptText, Base64.DEFAULT));
			return new String(data, StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static Cipher cipher(int mode) throws Exception {
		DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		cipher.init(mode, SecretKeyFactory.getInstance("desede").generateSecret(spec),
				new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
		return cipher;
	}
}
