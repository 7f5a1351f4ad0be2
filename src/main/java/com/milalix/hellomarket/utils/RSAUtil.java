/*
 * Encrypts text with an RSA public key and decrypts single RSA blocks with a private key, both
 * under RSA/ECB/PKCS1Padding. getPubKey turns a Base64 X.509 key string into the PublicKey that
 * encode expects. encode splits long input into padded segments, encrypts each one and returns the
 * joined ciphertext as Base64, while decrypt takes raw cipher bytes. No state is kept between
 * calls.
 */
package com.milalix.hellomarket.utils;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSAUtil {

    public RSAUtil() {
    }

    /**
     * Expects Base64 text of a DER X.509 SubjectPublicKeyInfo. An invalid key spec is printed and
     * null is returned, so callers must check the result before passing it to encode.
     */
    public PublicKey getPubKey(String modules) {
        KeyFactory keyFactory = null;
        PublicKey pubKey = null;

        try {
            keyFactory = KeyFactory.getInstance("RSA");
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }

        byte[] byteKey = Base64.decode(modules, Base64.DEFAULT);
        X509EncodedKeySpec X509publicKey = new X509EncodedKeySpec(byteKey);

        try {
            pubKey = keyFactory.generatePublic(X509publicKey);

        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }

        return pubKey;
    }

    /**
     * The key must be an RSAPublicKey, since its modulus size sets the segment length. Empty input
     * skips the loop and yields the Base64 of an empty array.
     */
    public String encode(String str, PublicKey publicKey) throws Exception {

        byte[] base_source = str.getBytes("UTF8");

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        Vector contentBit = new Vector();
        int _totalSize = 0;

        // Encrypt the source in segments of up to modulus length minus 11 bytes (PKCS#1 v1.5 padding)
        int maxSeg = (((RSAPublicKey) publicKey).getModulus().bitLength() + 7) / 8 - 11;
        // With a 2048-bit key each segment holds 256 - 11 = 245 bytes. So 600 bytes of UTF-8
        // become segments of 245, 245 and 110, each encrypting to a 256-byte block, 768 bytes in
        // total.
        for (int i = 0; i < base_source.length; i += maxSeg) {
            int segSize = Math.min(maxSeg, (base_source.length - i));
            byte[] segment = new byte[segSize];
            System.arraycopy(base_source, i, segment, 0, segSize);
            byte encriptData[] = cipher.doFinal(segment);
            contentBit.addElement(encriptData);
            _totalSize += encriptData.length;
        }

        byte[] bytesCipherText = new byte[_totalSize];
        int _pos = 0;

        for (int i = 0; i < contentBit.size(); i++) {
            byte[] bits = (byte[]) contentBit.elementAt(i);
            System.arraycopy(bits, 0, bytesCipherText, _pos, bits.length);
            _pos += bits.length;
        }

        // Base64.DEFAULT wraps lines, so the returned string can contain newlines.
        byte[] b64EncodeData = Base64.encode(bytesCipherText, Base64.DEFAULT);

        return (new String(b64EncodeData));
    }

    /**
     * Decrypts in one doFinal call, so source must be a single block no longer than the key's
     * modulus. Longer input, a wrong key or bad padding is printed and an empty string is
     * returned.
     */
    public String decrypt(byte[] source, PrivateKey privateKey) {
        try {
            //키를 이용하여 Chiper 를 복호화 모드로 초기화
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            Log.d("size = " + source.length);
            byte[] plainText = cipher.doFinal(source);

            return new String(plainText);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        } catch (NoSuchPaddingException e) {
            e.printStackTrace();

        } catch (InvalidKeyException e) {
            e.printStackTrace();

        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();

        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        return "";

    }
    /**
     * Hex-encodes each byte as two digits, first adding "00" for each byte the key falls short of
     * blockSize. For example, bytes {0x0A, -1} with blockSize 4 give "00000aff".
     */
    private String makeStrKey(byte[] randomKey , int blockSize) {

        StringBuffer sb = new StringBuffer();

        //blockSize 보다 randomkey가 작을 경우. 앞에 오는 인덱스에 0을 채워본다.
        if(blockSize > 0) {
            for(int i = 0 ; i < blockSize - randomKey.length ; i++) {
                sb.append("00");
            }
        }

        for(int i = 0 ; i < randomKey.length ; i++) {
            if( randomKey[i] <= 0xF && randomKey[i] >= 0x00 ) {
                sb.append("0" + Integer.toHexString(0xFF & randomKey[i]));
            } else {
                sb.append(Integer.toHexString(0xFF & randomKey[i]));
            }
        }
        return sb.toString();
    }
}
