/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, deriving both the 16-byte
 * key and the IV from one key string; encrypt returns Base64 text and decrypt reverses that. Both
 * return null when any step throws.
 */
package com.milalix.hellomarket.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {

    public static String getIvParameter(String key) {
        // Throws when key is shorter than 16 characters; encrypt and decrypt catch that and return
        // null.
        return key.substring(0, 16);
    }

    public static Key getKeySpec(String key) {

        Key ks = null;
        try {

            byte[] arrB = new byte[16];
            byte[] arrBSource = key.getBytes(StandardCharsets.UTF_8);

            int inx;

            // Copies at most 16 bytes: a 10-byte key fills bytes 0 to 9 and leaves the rest at 0,
            // while a 20-byte key is cut to its first 16.
            if (arrB.length > arrBSource.length)
                inx = arrBSource.length;
            else
                inx = arrB.length;

            System.arraycopy(arrBSource, 0, arrB, 0, inx);

            ks = new SecretKeySpec(arrB, "AES");

        }catch (Exception e){
            Log.e(e.getMessage(),e);

        }

        return ks;
    }

    public static String encrypt(String value, String key) {

        String retStr = null;
        try{
            String iv = getIvParameter(key);

            Key ks = getKeySpec(key);

            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, ks, new IvParameterSpec(iv.getBytes()));

            byte[] encrypted = c.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Flag 0 is Base64.DEFAULT, which wraps lines; decrypt decodes with the same flag and
            // accepts that output.
            return Base64.encodeToString(encrypted, 0);

        }catch(Exception e){
            Log.e(e.getMessage(),e);

        }
        return retStr;
    }

    /**
     * 복호화
     * @param encryptedString 복호화할 문자열
     * @param key 키값
     * @return 복호화 한 문자열
     */
    public static String decrypt(String encryptedString, String key) {

        String retStr = null;
        try{
            String iv = getIvParameter(key);

            Key ks = getKeySpec(key);

            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, ks, new IvParameterSpec(iv.getBytes()));

            byte[] byteStr = Base64.decode(encryptedString, 0);

            return new String( c.doFinal(byteStr),StandardCharsets.UTF_8);

        }catch(Exception e){
            Log.e(e.getMessage(),e);

        }
        return retStr;
    }

}
