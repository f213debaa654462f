/*
 * Parses a Base64 X.509 RSA public key and encrypts or decrypts strings with it in PKCS#1 v1.5
 * blocks. Plaintext is cut into 117-byte pieces, and their 128-byte cipher blocks are joined and
 * Base64-encoded. Decryption reverses this in 128-byte blocks and then decodes the result as
 * UTF-8. These sizes match a 1024-bit key.
 */
package com.obriren.core.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSAUtil {

    /**
     * @description 初始化一个 RSA 的 PublicKey 对象
     */
    public static PublicKey parsePublicKey(String publicKeyString) throws NoSuchAlgorithmException, InvalidKeySpecException {
        KeyFactory kf = KeyFactory.getInstance("RSA");

        // The decoded bytes must form a DER SubjectPublicKeyInfo, or generatePublic throws
        // InvalidKeySpecException.
        byte[] decodedPublicKey = Base64.decode(publicKeyString);
        return kf.generatePublic(new X509EncodedKeySpec(decodedPublicKey));
    }

    /**
     * @description [分段]公钥加密
     */
    public static String encryptWithPublicKey(String content, PublicKey publicKey) throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (null == content) return null;

        // A new cipher is built on each call and passed to encryptChunks already initialised,
        // which encryptChunks relies on.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return encryptChunks(content, cipher);
    }

    /**
     * @description [分段]公钥解密
     */
    public static String decryptWithPublicKey(String encryptedContent, PublicKey publicKey) throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (null == encryptedContent) return null;

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // In DECRYPT_MODE with a public key, the cipher undoes a private-key operation, so the
        // input must come from whoever holds the matching private key.
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        return decryptChunks(encryptedContent, cipher);
    }

    public static String encryptChunks(String content, Cipher cipher) throws IOException, BadPaddingException, IllegalBlockSizeException {
        if (null == content) return null;
        // Length is counted in bytes of the default charset, not in characters. A multibyte
        // character may therefore straddle two blocks.
        int inputLen = content.getBytes().length;
        int offSet = 0;
        byte[] cache;
        int i = 0;

        ByteArrayOutputStream out = new ByteArrayOutputStream();

        while (inputLen - offSet > 0) {
            // Don't exceed the size of the encrypted block
            int chunkSize = 117;

            // Handle the last chunk
            if (inputLen - offSet > chunkSize) {
                // 117 is the 128-byte block minus the 11 bytes of PKCS#1 v1.5 padding. 300 bytes
                // become pieces of 117, 117 and 66, which give 384 cipher bytes.
                cache = cipher.doFinal(content.getBytes(), offSet, chunkSize);
            } else {
                cache = cipher.doFinal(content.getBytes(), offSet, inputLen - offSet);
            }

            out.write(cache, 0, cache.length);
            i++;
            // The offset is recomputed from the piece count rather than accumulated, giving 0,
            // 117, 234 and so on.
            offSet = i * chunkSize;
        }

        byte[] encryptedContent = out.toByteArray();
        out.close();

        return Base64.encode(encryptedContent);
    }

    public static String decryptChunks(String encryptedContent, Cipher cipher) throws IOException, BadPaddingException, IllegalBlockSizeException {
        if (null == encryptedContent) return null;
        // Ciphertext length should be a multiple of 128; 256 bytes decrypt as two blocks of up to
        // 117 bytes each.
        byte[] encryptedBytes = Base64.decode(encryptedContent);

        int inputLen = encryptedBytes.length;
        int offSet = 0;
        byte[] cache;
        int i = 0;

        // When encrypting, data is split into chunks of 117 bytes
        // When decrypting, data is split into chunks of 128 bytes
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        while (inputLen - offSet > 0) {
            // Don't exceed the size of the encrypted block
            int chunkSize = 128;

            // Handle the last chunk
            if (inputLen - offSet > chunkSize) {
                cache = cipher.doFinal(encryptedBytes, offSet, chunkSize);
            } else {
                cache = cipher.doFinal(encryptedBytes, offSet, inputLen - offSet);
            }

            out.write(cache, 0, cache.length);
            i++;
            offSet = i * chunkSize;
        }

        byte[] decryptedContent = out.toByteArray();
        out.close();

        // All pieces are joined before decoding, so characters split across blocks are decoded
        // whole.
        return new String(decryptedContent, "UTF-8");
    }
}
