/*
 * Writes a bitmap as a JPEG at quality 80 into the app cache directory under fileName, and returns
 * that File.
 */
package com.lanritor.huoyunsiji.utils;

import android.graphics.Bitmap;

import com.lanritor.huoyunsiji.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片存为文件（应用缓存目录），供上传
 */
public class BitmapToFileUtils {

    public static File saveBitmapFile(Bitmap bitmap, String fileName) {
        File file = new File(MyApplication.APPLICATION.getCacheDir(), fileName);
        // A file with the same name is overwritten. On IOException the stack trace is printed and
        // the same File is still returned.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
