/*
 * Converts bytes to hex, picks a power-of-two sample size for bitmap decoding, decodes a
 * downsampled bitmap and writes a bitmap as JPEG. decodeSampledBitmap uses calculateInSampleSize
 * and deletes its source file after reading it. DecryptImageTask pairs it with saveBitmap to
 * shrink an image in place.
 */
package com.obriren.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * byte数组转成16进制
     */
    public static String bytesToHex(byte[] bts) {
        String des = "";
        String tmp = null;
        if (bts != null && bts.length > 0) {
            for (int i = 0; i < bts.length; i++) {
                // Masking with 0xFF turns negative bytes into 0 to 255, and single digits get a
                // leading zero, so -1 gives "ff" and 10 gives "0a". Null or empty input returns
                // null.
                tmp = (Integer.toHexString(bts[i] & 0xFF));
                if (tmp.length() == 1) {
                    des += "0";
                }
                des += tmp;
            }
        } else {
            return null;
        }
        return des;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原图的大小
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // The factor doubles while both halved sides still exceed their targets. For 4000x3000
        // with reqHeight 1080 and reqWidth 0, it stops at 2.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // 计算缩放比例
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    static Bitmap decodeSampledBitmap(String bitmapFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        //1、这里先设置图片宽高为空
        options.inJustDecodeBounds = true;
        //2、此时bitmap是空的
        BitmapFactory.decodeFile(bitmapFile, options);
        //3、开始压缩
        options.inSampleSize = calculateInSampleSize(options, 0, 1080);
        // The first decode only filled outWidth and outHeight; clearing the flag makes the second
        // decode return pixels. With reqWidth 0, only the 1080 height target limits the factor.
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(bitmapFile, options);
        File file = new File(bitmapFile);
        LogUtils.logError(file.getName());
        // The source file is deleted after decoding, whether or not a bitmap was produced.
        file.delete();
        return bitmap;
    }

    public static File saveBitmap(Bitmap bitmap, String bitName) {
        File file = new File(bitName);
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(out);
            try {
                // Writes JPEG at quality 30. A null bitmap throws NullPointerException, which is
                // logged, and the file is left empty.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
            } catch (NullPointerException e) {
                LogUtils.logError("无法获取这张图片");
            }
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is returned even when writing failed.
        return file;
    }
}
