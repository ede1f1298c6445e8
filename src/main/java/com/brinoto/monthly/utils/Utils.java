/*
 * Application-wide helpers that open links in an external browser chooser or an in-app web view,
 * chosen by a settings item's type and target. They also delete and copy folder trees, and build
 * download URLs along with the local paths for downloaded issue archives and their extracted
 * contents. Other helpers check network state and dump a file's text to the log. All
 * context-dependent work goes through the application singleton rather than an activity.
 */
package com.brinoto.monthly.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Browser;
import android.util.Log;

import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.app.MyApplication;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.webview.WebViewFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {
    public static String getToastString(Throwable e) {
        return LanguageManager.getTextByCurrLanguageType("lan_tip_networkerror");
    }

    public static void openUrlInBrowser(String url) {
        // Any exception here, such as no installed app being able to handle the link, is printed
        // and swallowed.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Tags the intent with this app's package name as the browser application ID.
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, MyApplication.instance.getPackageName());
            // NEW_TASK is set on both the intent and the chooser because they are started from the
            // application context, which has no task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.instance.startActivity(Intent.createChooser(intent, "Open url with..")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件夹及其内容
     */
    public static void clearFolder(String dest) {
        File destFolder = new File(dest);
        clearFolder(destFolder);
    }

    /**
     * 删除文件夹及其内容
     */
    public static void clearFolder(File destFolder) {
        // Plain files work too: an existing non-directory falls through to the final delete. A
        // path that does not exist does nothing.
        if (destFolder.exists()) {
            if (destFolder.isDirectory()) {
                File[] files = destFolder.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        if (file.isDirectory()) {
                            // Subdirectories are emptied recursively first, because File.delete
                            // only removes an empty directory.
                            clearFolder(file);
                        } else {
                            file.delete();
                        }
                    }
                }
            }
            // The results of delete are ignored, so a failed deletion leaves files behind without
            // any signal.
            destFolder.delete();
        }
    }

    /**
     * copy source folder sub files to dest folder
     */
    public static void copySubFiles(String sourceFolder, String desFolder)
            throws IOException {
        File sourceFolderFile = new File(sourceFolder);
        // A missing source leaves the destination untouched.
        if (sourceFolderFile.exists()) {
            File desFolderFile = new File(desFolder);
            // The destination is wiped before copying, so anything already there is lost and the
            // result mirrors only the source. For example, copying a source that holds x.txt and
            // b/y.txt to d yields d/x.txt and d/b/y.txt.
            clearFolder(desFolderFile);

            if (!desFolderFile.exists()) {
                desFolderFile.mkdirs();
            }

            File[] files = sourceFolderFile.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // Each subfolder recurses with the matching path under the destination,
                        // and that path is itself cleared and recreated by the recursive call.
                        copySubFiles(file.getAbsolutePath(), desFolder + "/"
                                + file.getName());
                    } else {
                        copyFile(file, desFolder + "/" + file.getName());
                    }
                }
            }
        }
    }

    /**
     * copy file
     *
     * @param fileFrom
     * @param desFile
     */
    private static void copyFile(File fileFrom, String desFile)
            throws IOException {
        if (fileFrom.exists()) {
            File desFileFile = new File(desFile);
            // Any existing file or folder at the destination path is removed before an empty file
            // is created there.
            clearFolder(desFileFile);
            desFileFile.createNewFile();

            byte[] buffer = new byte[1024];
            int len = 0;
            FileInputStream is = null;
            FileOutputStream fos = null;
            try {
                is = new FileInputStream(fileFrom);
                fos = new FileOutputStream(desFileFile);
                // Copies in 1024-byte chunks; read returns -1 at end of file, and only len bytes
                // are written on each pass, so a short last chunk is copied exactly.
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();

                // Each copied path is logged at error level.
                Log.e("copyFile", fileFrom.getAbsolutePath() + "-->"
                        + desFile);
            } finally {
                StreamUtils.closeStream(is);
                StreamUtils.closeStream(fos);
            }
        }
    }

    public static String generateDownloadUrl(String userId, String accessToken,
                                             String issueCode) {
        // Inserts user_id, access_token and issue_code into the query exactly as given, plus a
        // fixed t=pages.
        return "https://downloads.example/api/app/Download?user_id="
                + userId + "&access_token=" + accessToken + "&issue_code="
                + issueCode + "&t=pages";
    }

    public static String getDownloadFileName(String issue_code) {
        // The archive path is the extracted-folder path plus ".zip", so for issue code A12 the
        // folder A12 and the archive A12.zip sit side by side under the zip root.
        return getUnZipFilePath(issue_code) + ".zip";
    }

    public static String getUnZipFilePath(String issue_code) {
        File zipFolderFile = new File(getDownloadRootPath());
        // The root is created here as a side effect, so callers can write into the returned path's
        // parent without checking that it exists.
        if (!zipFolderFile.exists()) {
            zipFolderFile.mkdirs();
        }
        return getDownloadRootPath() + "/" + issue_code;
    }

    public static String getDownloadRootPath() {
        // The root lies under the app-private files directory, in a folder named zip.
        return MyApplication.instance.getFilesDir().getAbsolutePath()
                + "/zip";
    }

    public static void clearFolderInThread(final String dest) {
        // Deletion runs on a new thread and the method returns at once; callers get no signal when
        // it finishes.
        new Thread() {

            @Override
            public void run() {
                super.run();
                clearFolder(dest);
            }
        }.start();
    }

    public static boolean checkNet() {
        boolean flag = false;
        ConnectivityManager manager = (ConnectivityManager) MyApplication.instance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            // The result is true only when there is an active network that reports itself
            // available; a missing manager also yields false.
            if (info == null || !info.isAvailable()) {
                flag = false;
            } else {
                flag = true;
            }
        }
        return flag;
    }

    public static boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.instance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Unlike checkNet, there is no null check on cm here.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // The result is true only when the active network is Wi-Fi; no active network gives false.
        if(networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI){
            return true;
        }else{
            return false;
        }
    }

    public static void handleSettingItemClick(SettingData.Item item) {
        if (item == null) {
            return;
        }
        // Only items of type "link" do anything. Target "in" opens the link in the in-app web
        // view, and any other target, including null, sends it to the external browser chooser.
        if ("link".equals(item.getType())) {
            if ("in".equals(item.getTarget())) {
                CommonFragmentActivity.openActivity(MyApplication.instance, WebViewFragment.class,
                        WebViewFragment.createArguments(item.getLink()));
            } else {
                openUrlInBrowser(item.getLink());
            }
        }
    }

    public static void handleMenuItemClick(SettingData.MenuItem item) {
        if (item == null) {
            return;
        }
        // Uses the same dispatch as handleSettingItemClick, applied to menu items.
        if ("link".equals(item.getType())) {
            if ("in".equals(item.getTarget())) {
                CommonFragmentActivity.openActivity(MyApplication.instance, WebViewFragment.class,
                        WebViewFragment.createArguments(item.getLink()));
            } else {
                openUrlInBrowser(item.getLink());
            }
        }
    }

    public static void logFile(String path) {
        FileInputStream fis = null;
        try {
            try {
                fis = new FileInputStream(path);
                // Reads the whole file without decompression; because inputStream2String drops
                // line breaks, the logged text comes out as a single line.
                String result = StreamUtils.inputStream2String(false, fis);
                LogUtils.e("logFile", path + "\n" + result);
            } catch (Exception e) {
                // Failures are printed and not rethrown.
                e.printStackTrace();
            }
        } finally {
            StreamUtils.closeStream(fis);
        }
    }
}
