/*
 * Shows one progress notification per download, keyed by download key. createNotification must run
 * first for a key. Each onTask method then updates that key's reused builder with new text or
 * progress and re-posts it under the same notification ID, replacing the previous notification.
 * The completed state broadcasts DownloadService's completed-click action carrying the record,
 * while the other states open MainActivity when tapped.
 */
package com.brinoto.monthly.service.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.brinoto.monthly.R;
import com.brinoto.monthly.app.MyApplication;
import com.brinoto.monthly.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class NotificationHelper {
    private static final String CHANNEL_ID = "download_notification_channel";
    private static final String CHANNEL_NAME = "下载通知渠道";
    private final Context context;
    private final NotificationManager notificationManager;
    private Map<String, NotificationWrap> notificationMap;
    /**
     * Source of notification IDs; incrementAndGet makes the first ID one above the seed, and each
     * ID also serves as the PendingIntent request code.
     */
    private AtomicInteger atomicInteger;

    public NotificationHelper(Context context) {
        this.notificationMap = new HashMap<>();
        this.atomicInteger = new AtomicInteger(20190306);
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The map starts empty, so notifications left from earlier could never be updated or
        // cancelled by key; cancelAll clears them first.
        this.notificationManager.cancelAll();
        createChannel();
    }

    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8.0 on; the channel is created once and reused
            // afterwards.
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                //android8.0以后的通知栏新特征就是需要渠道
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Repeated calls for a known key keep the existing wrapper, its ID and its original record.
     */
    public void createNotification(DownloadRecord downloadRecord) {
        NotificationWrap notificationWrap = notificationMap.get(downloadRecord.getDownloadKey());
        if (notificationWrap == null) {
            notificationWrap = new NotificationWrap(atomicInteger.incrementAndGet(), downloadRecord);
            notificationMap.put(downloadRecord.getDownloadKey(), notificationWrap);
        }
    }

    /**
     * Each onTask method does nothing for a key without a wrapper. Because each key's builder is
     * reused between calls, settings not touched by a call carry over; for example, onTaskStop
     * keeps the last progress bar.
     */
    public void onTaskReady(String downloadKey) {
        NotificationWrap notificationWrap = notificationMap.get(downloadKey);
        if (notificationWrap != null) {
            notificationManager.notify(notificationWrap.notificationId, notificationWrap.setContentText("正在連接。。。").setProgressIndeterminate().build());
        }
    }

    public void onTaskWaiting(String downloadKey) {
        NotificationWrap notificationWrap = notificationMap.get(downloadKey);
        if (notificationWrap != null) {
            notificationManager.notify(notificationWrap.notificationId, notificationWrap.setContentText("正在等待中。。。").setProgress(0).build());
        }
    }

    public void onTaskRunning(String downloadKey, int progress) {
        NotificationWrap notificationWrap = notificationMap.get(downloadKey);
        if (notificationWrap != null) {
            notificationManager.notify(notificationWrap.notificationId, notificationWrap.setContentText("正在下載中。。。").setProgress(progress).build());
        }
    }

    public void onTaskStop(String downloadKey) {
        NotificationWrap notificationWrap = notificationMap.get(downloadKey);
        if (notificationWrap != null) {
            notificationManager.notify(notificationWrap.notificationId, notificationWrap.setContentText("已停止").build());
        }
    }

    public void onTaskFail(String downloadKey) {
        NotificationWrap notificationWrap = notificationMap.get(downloadKey);
        if (notificationWrap != null) {
            notificationManager.notify(notificationWrap.notificationId, notificationWrap.setContentText("下載失敗").build());
        }
    }

    public void onTaskUnzip(String downloadKey) {
        NotificationWrap notificationWrap = notificationMap.get(downloadKey);
        if (notificationWrap != null) {
            // Unzipping shows a full bar, 100 out of 100.
            notificationManager.notify(notificationWrap.notificationId, notificationWrap.setContentText("正在解壓中。。。").setProgress(100).build());
        }
    }

    public void onTaskUnzipFail(String downloadKey) {
        NotificationWrap notificationWrap = notificationMap.get(downloadKey);
        if (notificationWrap != null) {
            notificationManager.notify(notificationWrap.notificationId, notificationWrap.setContentText("解壓失敗").build());
        }
    }

    public void onTaskComplete(String downloadKey) {
        NotificationWrap notificationWrap = notificationMap.get(downloadKey);
        if (notificationWrap != null) {
            // The record travels as a Serializable extra, and setPackage limits the broadcast to
            // this app.
            Intent intent = new Intent(DownloadService.ACTION_ON_COMPLETED_TASK_NOTIFICATION_CLICK);
            intent.putExtra(DownloadService.INTENT_KEY_DOWNLOAD_INFO_OBJECT, notificationWrap.downloadRecord);
            // Using the notification ID as the request code keeps each task's PendingIntent
            // distinct; PendingIntents that differ only in extras would otherwise be treated as
            // the same one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationWrap.notificationId, intent.setPackage(MyApplication.instance.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
            // The progress bar is removed and auto-cancel is set, so tapping the finished
            // notification dismisses it.
            notificationManager.notify(notificationWrap.notificationId, notificationWrap.setContentText("下載完成").hideProgressBar().setAutoCancel(true).setContentIntent(pendingIntent).build());
        }
    }

    public void cancelNotification(String downloadKey) {
        // Removing the wrapper means later onTask calls for this key are ignored until
        // createNotification runs again.
        NotificationWrap notificationWrap = notificationMap.remove(downloadKey);
        if (notificationWrap != null) {
            notificationManager.cancel(notificationWrap.notificationId);
        }
    }

    public void cancelAllNotification() {
        notificationManager.cancelAll();
        notificationMap.clear();
    }

    /**
     * Inner class so the builder can use the helper's context; one wrapper owns one notification
     * ID, its builder and the record it was made for.
     */
    private class NotificationWrap {
        private final int notificationId;
        private final NotificationCompat.Builder notificationBuilder;
        private final DownloadRecord downloadRecord;

        public NotificationWrap(int notificationId, DownloadRecord downloadRecord) {
            this.notificationId = notificationId;
            this.downloadRecord = downloadRecord;
            // The title is fixed from the record's description at creation, setOnlyAlertOnce keeps
            // repeated progress updates from re-alerting, and the default tap action opens
            // MainActivity.
            this.notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setColor(Color.parseColor("#A61E20"))//設置強調色
                    .setSmallIcon(R.drawable.logo_2)//設置小圖標
                    .setContentTitle(downloadRecord.getDesc())
                    .setAutoCancel(false)
                    .setOnlyAlertOnce(true)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(PendingIntent.getActivity(context, notificationId, new Intent(context, MainActivity.class).setPackage(MyApplication.instance.getPackageName()), PendingIntent.FLAG_IMMUTABLE));
        }


        public NotificationWrap setProgressIndeterminate() {
            notificationBuilder.setProgress(100, 0, true);
            return this;
        }

        public NotificationWrap hideProgressBar() {
            // A maximum of zero removes the progress bar.
            notificationBuilder.setProgress(0, 0, false);
            return this;
        }

        public NotificationWrap setProgress(int progress) {
            notificationBuilder.setProgress(100, progress, false);
            return this;
        }

        public NotificationWrap setContentText(String contentText) {
            notificationBuilder.setContentText(contentText);
            return this;
        }

        public NotificationWrap setAutoCancel(boolean autoCancel) {
            notificationBuilder.setAutoCancel(autoCancel);
            return this;
        }

        public NotificationWrap setContentIntent(PendingIntent intent) {
            notificationBuilder.setContentIntent(intent);
            return this;
        }

        public Notification build() {
            return notificationBuilder.build();
        }

        /**
         * Adds FLAG_NO_CLEAR so the user's clear-all action does not remove the notification.
         */
        public Notification buildNoClearNotification() {
            Notification notification = notificationBuilder.build();
            notification.flags |= Notification.FLAG_NO_CLEAR;
            return notification;
        }
    }

}
