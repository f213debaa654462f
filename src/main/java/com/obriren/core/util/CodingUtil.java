/*
 * Wraps payloads in a JSON envelope. Its k field holds an AES key encrypted under an embedded RSA
 * public key, and its v field holds the payload encrypted with that AES key. decryptPayload
 * unpacks such an envelope through RSAUtil and then AESUtil. encryptPayload builds one with a
 * freshly generated key, so both sides must use the same embedded key string.
 */
package com.obriren.core.util;

import com.google.gson.Gson;
import com.obriren.core.mode.DataBean;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class CodingUtil {

    public static String decryptPayload(String encryptedContent) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Gson maps the envelope's JSON onto DataBean, from which the k and v strings are read.
        DataBean data = new Gson().fromJson(encryptedContent, DataBean.class);
        String k = data.getK();// 公钥过来的KEY
        String v = data.getV();// 内容

        if (k == null || "".equals(k) || v == null || "".equals(v)) {
            new Throwable("数据异常");
        }
        // 1.解密
        String aesKey = RSAUtil.decryptWithPublicKey(k, RSAUtil.parsePublicKey("MIGfMA0GCSqZTVo9RFDBPQSZU4JZVDBQxFSJkIMyJWoW7DECIXe405Vg3XmTlGB+39KLKvSOoBjKYK29VMhpr/t/gmJvDJrRheSoV6ogHjqtnDVEdR7sjU21sCuV5/LXOj3VnNq7lg0XFMLH+UmDtcWpd+mulSVN/RJOQK6AJ4ougNLD6eR9TpFpbAoafbp3bBEBK9U1NRwWlVslhqCEPLZU"));

        // The RSA step has to come first, because its output is the key string that AESUtil needs
        // to open v.
        return AESUtil.decrypt(v, aesKey);
    }

    public static String encryptPayload(String payload) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // 1.加密
        String aesKey = AESUtil.generateKey();
        // A new AES key is made on every call, so each envelope carries its own key in k.
        String sign = RSAUtil.encryptWithPublicKey(aesKey, RSAUtil.parsePublicKey("MIGfMA0GCSqZTVo9RFDBPQSZU4JZVDBQxFSJkIMyJWoW7DECIXe405Vg3XmTlGB+39KLKvSOoBjKYK29VMhpr/t/gmJvDJrRheSoV6ogHjqtnDVEdR7sjU21sCuV5/LXOj3VnNq7lg0XFMLH+UmDtcWpd+mulSVN/RJOQK6AJ4ougNLD6eR9TpFpbAoafbp3bBEBK9U1NRwWlVslhqCEPLZU"));

        // The JSON is built by string concatenation, with no escaping of either value.
        return "{\"k\":\"" + sign + "\",\"v\":\"" + AESUtil.encrypt(payload, aesKey) + "\"}";
    }
}
