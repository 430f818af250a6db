/*
 * Wraps the system DownloadManager to enqueue APK downloads and then look them up by the id that
 * enqueue returns. startDownload produces that id, and getDownloadPath, getDownloadStatus and
 * getDownloadUri take it back to query the download's local URI, status or content Uri. One lazily
 * created instance holds the service and the application context. isDownloadManagerAvailable
 * checks whether the system downloads provider package is enabled.
 */
package com.dralarix.sys.update;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

public class FileDownloadManager {
    /**
     * Created on the first getInstance call; later calls ignore their context argument.
     */
    private static FileDownloadManager instance;
    private DownloadManager downloadManager;
    private Context context;

    /**
     * The service comes from the given context, but only its application context is stored, so the
     * instance keeps no reference to a passed activity.
     */
    private FileDownloadManager(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.context = context.getApplicationContext();
    }

    public static FileDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new FileDownloadManager(context);
        }
        return instance;
    }

    /**
     * Allows mobile and Wi-Fi, shows a notification while running and after completion, and saves
     * into the app's external Downloads directory as fileName plus ".apk", e.g. "update" becomes
     * "update.apk". The returned id is the key for every query method here.
     */
    public long startDownload(String url, String tag, String description,String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName+".apk");
        request.setTitle(fileName);
        request.setDescription(description);
        request.setMimeType("application/vnd.android.package-archive");
        return downloadManager.enqueue(request);
    }

    /**
     * Returns the COLUMN_LOCAL_URI value as a URI string, or null when the cursor is null or no
     * row matches the id; the finally block closes the cursor even on the early return.
     */
    public String getDownloadPath(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    public Uri getDownloadUri(long downloadId) {
        return downloadManager.getUriForDownloadedFile(downloadId);
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    /**
     * Returns -1 when the id matches no row, a value distinct from the positive DownloadManager
     * status constants.
     */
    public int getDownloadStatus(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * Returns true unless the provider's enabled setting equals 2, 3 or 4; any exception, such as
     * the package not being found, yields false.
     */
    public static boolean isDownloadManagerAvailable(Context context) {
        try {
            return context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads") != 3 && context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads") != 2 && context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads") != 4;
        } catch (Exception e) {
            return false;
        }
    }

}
