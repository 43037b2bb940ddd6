/*
 * Copies the prebuilt code database from the app's assets into the app's database directory, but
 * only when no file of that name exists yet. If the copy throws, the partial file is deleted so
 * that a later call starts over.
 */
package com.belnoro.neutral_obd.module.dtcresource.bean;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseUtil {
    public static void packDataBase(Context context){
        String databaseFilename = context.getDatabasePath("cy_obd_ii_dtc_source.db").getPath();
        // This must run before the helper first opens the same name. Otherwise the helper creates
        // an empty file, and this check then skips the copy.
        File f = new File(databaseFilename);
        //判断数据库文件是否存在，若不存在则执行导入
        if (!f.exists()) {
            File f1 = f.getParentFile();
            if (!f1.exists()) { //数据库目录不存在则创建
                f1.mkdir();
            }
            InputStream is = null;
            OutputStream fos = null;
            try {  //打开assets目录下的源数据库文件作为输入流
                is = context.getAssets().open("cy_obd_ii_dtc_source.db");
                //在目标数据库源目录下创建空的目标数据库
                fos = new FileOutputStream(databaseFilename);
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
                closeQuietly(fos);
                closeQuietly(is);
                f.delete();
            }
        }
    }

    /**
     * Closes without rethrowing, so the remaining cleanup still runs.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }
}
