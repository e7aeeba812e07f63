/*
 * Copies the bundled asset testImg.png into a misdktest folder on external storage, only when that
 * storage is mounted and the file is not already there.
 */
package com.meltevan.zszz.mi.utiles;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DemoUtils {
    /**
     * 初始化测试图片：把 assets 中的 testImg.png 复制到外部存储的 misdktest 目录
     */
    public static void intiTestImg(Context context) {
        try {
            // When storage is not mounted the method returns without copying anything.
            boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            if (sdCardExist) {
                File dir = new File(Environment.getExternalStorageDirectory() + "/misdktest");
                if (!dir.exists()) {
                    // The result of mkdir is ignored; if the folder is missing, opening the output
                    // stream throws and the trace is printed.
                    dir.mkdir();
                }

                File imgFile = new File(Environment.getExternalStorageDirectory() + "/misdktest/" + "testImg.png");
                // An existing file is kept as is, even one left partly written by an earlier
                // failed copy.
                if (!imgFile.exists()) {
                    // Both streams are closed also when opening the file or a read/write throws.
                    try (InputStream ins = context.getAssets().open("testImg.png");
                         FileOutputStream fos = new FileOutputStream(imgFile)) {
                        byte[] buffer = new byte[1024];
                        int l;
                        // read returns -1 at the end of the asset, and only the l bytes actually
                        // read are written.
                        while ((l = ins.read(buffer)) != -1) {
                            fos.write(buffer, 0, l);
                        }
                        fos.flush();
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
