/*
 * Decrypts a fixed temporary image file into a JPEG beside it, then downsamples and recompresses
 * that JPEG in place. It then notifies listener on the activity's UI thread. activity and listener
 * must be set before run is called.
 */
package com.obriren.core.util;

import android.app.Activity;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.obriren.core.base.BaseApplication;

class DecryptImageTask implements Runnable {
    Activity activity;
    AESImageUtils.OnCompleteListener listener;

    @Override
    public void run() {
        // Both paths lie in the first DCIM external files directory, under a temps folder named
        // after the package.
        String encryptPath = ContextCompat.getExternalFilesDirs(BaseApplication.getInstance(),
                Environment.DIRECTORY_DCIM)[0].getAbsolutePath() + "/" +
                BaseApplication.getInstance().getPackageName() + "/temps/encrypt.temp";
        String decryptPath = ContextCompat.getExternalFilesDirs(BaseApplication.getInstance(),
                Environment.DIRECTORY_DCIM)[0].getAbsolutePath() + "/" +
                BaseApplication.getInstance().getPackageName() + "/temps/decrypt.jpg";
        AESImageUtils.decryptImage(encryptPath, decryptPath, new AESImageUtils.OnCompleteListener() {
            @Override
            public void onComplete(Object data) {
                // decodeSampledBitmap deletes the decrypted file after reading it, and saveBitmap
                // then rewrites the same path.
                FileUtils.saveBitmap(FileUtils.decodeSampledBitmap(decryptPath), decryptPath);
                // The listener receives null, and runs on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onComplete(null);
                    }
                });
            }
        });

    }
}
