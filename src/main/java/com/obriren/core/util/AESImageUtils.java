package com.obriren.core.util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 图片文件的AES解密（AES/ECB/PKCS5Padding）
 */
public class AESImageUtils {

    /**
     * 图片加解密密钥
     */
    private static final String KEY = "obrirenImageKey0";

    /**
     * Decrypts srcPath into destPath on the calling thread, then reports destPath. On failure the
     * error is logged and the listener is not called.
     */
    public static void decryptImage(String srcPath, String destPath, OnCompleteListener listener) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (FileInputStream fis = new FileInputStream(srcPath)) {
                byte[] buf = new byte[2048];
                int len;
                while ((len = fis.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
            byte[] data = cipher.doFinal(out.toByteArray());
            try (FileOutputStream fos = new FileOutputStream(destPath)) {
                fos.write(data);
            }
            listener.onComplete(destPath);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
    }

    public interface OnCompleteListener {
        void onComplete(Object data);
    }
}
