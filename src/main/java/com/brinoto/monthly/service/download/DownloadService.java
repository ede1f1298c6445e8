/*
 * Runs an Android background service that downloads issue archives one at a time through the Aria
 * library, unzips each finished archive and keeps every record's status in the download database.
 * Requests arrive as start intents (download or delete). Records go into an in-memory waiting
 * list, and tryStartDownload checks network, login and a server pre-check before beginDownload
 * hands the head record to Aria. Aria events come back through the listener proxy into the onTask
 * methods, which update the database, broadcast the record inside the app package, drive
 * notifications and call tryStartDownload again so the queue keeps moving. The record's file path
 * is the key shared by database row, notification and Aria task.
 */
package com.brinoto.monthly.service.download;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;
import com.arialyy.aria.core.common.RequestEnum;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.target.HttpNormalTarget;
import com.arialyy.aria.core.task.DownloadTask;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.app.MyApplication;
import com.brinoto.monthly.entities.ResponseData;
import com.brinoto.monthly.entities.UserInfo;
import com.brinoto.monthly.retrofit.ToastException;
import com.brinoto.monthly.retrofit.YzzkApiAccess;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.detail.DetailFragment;
import com.brinoto.monthly.utils.FirebaseAnalyticsUtils;
import com.brinoto.monthly.utils.GSONUtils;
import com.brinoto.monthly.utils.ToastUtils;
import com.brinoto.monthly.utils.Utils;
import com.brinoto.monthly.utils.ZipUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadService extends Service {
    /**
     * Private actions, set only by the static startDownload and deleteRecord helpers and matched
     * in onStartCommand.
     */
    private static final String ACTION_DOWNLOAD = "下载";
    private static final String ACTION_DELETE = "删除";
    /**
     * Public actions, sent as broadcasts restricted to this app's package; a status update carries
     * the freshly read record under INTENT_KEY_DOWNLOAD_INFO_OBJECT.
     */
    public static final String ACTION_DOWNLOAD_STATUS_UPDATE = "下载状态更新";
    /**
     * Received by this service's own receiver, which expects the clicked record under
     * INTENT_KEY_DOWNLOAD_INFO_OBJECT.
     */
    public static final String ACTION_ON_COMPLETED_TASK_NOTIFICATION_CLICK = "已完成下载的通知被点击了";
    public static final String ACTION_STOP_DOWNLOAD_WITH_VIP_OVERTIME = "因VIP过期停止下载";
    public static final String ACTION_STOP_DOWNLOAD_WITH_USER_TOKEN_ERROR = "因用户token异常停止下载";
    public static final String ACTION_STOP_DOWNLOAD_WITH_NO_SOURCES = "因找不到资源停止下载";
    public static final String INTENT_KEY_DOWNLOAD_INFO_OBJECT = "DownloadRecord.instance";
    private NotificationHelper notificationHelper;
    private DownloadReceiver downloadReceiver;
    /**
     * Queue of records to download, head first. It is filled from the database in onCreate and by
     * joinToWaitingList, and drained one record at a time by beginDownload. Being copy-on-write,
     * its iterators work on a snapshot, so changes made during a loop cannot throw.
     */
    private List<DownloadRecord> downloadWaitingList = new CopyOnWriteArrayList<>();
    /**
     * Subscription of the server pre-check. While it is not disposed, tryStartDownload returns at
     * once, so two pre-checks never overlap. RxJava marks it disposed once the pre-check ends with
     * a value or an error.
     */
    private Disposable checkDownloadDisposable;

    /**
     * Moves records saved outside the current unzip root into it. The last four characters of the
     * old path are dropped to get its folder, e.g. "/old/issue.zip" becomes "/old/issue". That
     * folder's files are copied to the issue's unzip folder, and the path and key are rewritten to
     * the new download file name. The row is then saved and the old folder cleared. Records
     * already under the root only get their key set equal to their path. An IOException skips that
     * record and the loop goes on.
     */
    public static void repairDownloadSavePath() {
        List<DownloadRecord> allRecords = DownloadDBUtils.getAllDownloadRecords();
        if (allRecords == null || allRecords.isEmpty())
            return;
        // Prefix that marks a record's path as already inside the current save location.
        String downloadRootPath = Utils.getUnZipFilePath("");
        for (DownloadRecord record : allRecords) {
            String path = record.getFilePath();
            try {
                if (!path.startsWith(downloadRootPath)) {
                    path = path.substring(0,path.length() -4);
                    Utils.copySubFiles(path, Utils.getUnZipFilePath(record.getIssueCode()));
                    record.setFilePath(Utils.getDownloadFileName(record.getIssueCode()));
                    record.setDownloadKey(record.getFilePath());
                    DownloadDBUtils.deleteDownloadRecordByKey(record.getDownloadKey());
                    DownloadDBUtils.updateDownloadRecord(record);
                    Utils.clearFolder(path);
                }else if(!record.getDownloadKey().equals(record.getFilePath())){
                    record.setDownloadKey(record.getFilePath());
                    DownloadDBUtils.deleteDownloadRecordByKey(record.getDownloadKey());
                    DownloadDBUtils.updateDownloadRecord(record);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * receiver to receive some broadcast
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Notification-click and login intents are handled only when they target this package.
            // Intents without that target fall to the else branch, where only a connectivity
            // change is acted on.
            if (intent != null && intent.getAction() != null) {
                if (context.getPackageName().equals(intent.getPackage())) {
                    switch (intent.getAction()) {
                        case ACTION_ON_COMPLETED_TASK_NOTIFICATION_CLICK:
                            // The record is a deserialized copy. Only its key, used to cancel the
                            // notification, and its issue, used to open the detail screen, are
                            // read.
                            DownloadRecord record = (DownloadRecord) intent.getSerializableExtra(INTENT_KEY_DOWNLOAD_INFO_OBJECT);
                            if (record != null) {
                                notificationHelper.cancelNotification(record.getDownloadKey());
                                CommonFragmentActivity.openActivity(context, DetailFragment.class,
                                        DetailFragment.createArguments(record.getIssue()));
                            }
                            break;
                        case LoginManager.ACTION_USER_LOGIN:
                            // A login broadcast restarts the queue only if a user is logged in by
                            // the time it arrives.
                            if(LoginManager.getInstance().isCurrUserLogin()){
                                tryStartDownload();
                            }
                            break;
                    }
                } else {
                    // A connectivity change resumes the queue only when the network check passes;
                    // losing the network does nothing here.
                    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                        if (Utils.checkNet()) {
                            tryStartDownload();
                        }
                    }
                }
            }
        }
    };

    /**
     * A start without an action does nothing in onStartCommand. Its effect is onCreate on first
     * start, which resets any unfinished records.
     */
    public static void startService(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        context.startService(intent);
    }

    /**
     * The record travels as a Serializable extra and is read back in onStartCommand under the same
     * "downloadRecord" key.
     */
    public static void startDownload(Context context, DownloadRecord record) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra("downloadRecord", record);
        context.startService(intent);
    }

    /**
     * Deletion is looked up by issue code, not by record key.
     */
    public static void deleteRecord(Context context, String issueCode) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_DELETE);
        intent.putExtra("issueCode", issueCode);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Aria is set to one thread, one task and zero retries, so a failed download is never
        // retried inside Aria. Failures are requeued by onTaskFail instead.
        notificationHelper = new NotificationHelper(this);
        //不使用Aria内部的异常监听
        Aria.get(this).getAppConfig()
                .setUseAriaCrashHandler(false) //true 启用框架内部的异常监控,在isDebug()下不会起作用
                .setNotNetRetry(false); //true 启用无网络下不会执行重试逻辑
        //只能有一个任务下载
        Aria.get(this).getDownloadConfig()
                .setUseBlock(false)
                .setThreadNum(1)
                .setMaxTaskNum(1)
                .setReTryNum(0);

        // Registration lets Aria deliver this service's task events to the listener proxy, which
        // forwards them to the public onTask methods.
        downloadReceiver = Aria.download(this);
        downloadReceiver.register();
        //注册广播监听
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_ON_COMPLETED_TASK_NOTIFICATION_CLICK);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(LoginManager.ACTION_USER_LOGIN);
        // The flag-taking overload keeps these actions from being delivered by other apps on the
        // versions that support it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }else{
            registerReceiver(receiver, intentFilter);
        }

        //初始化任务等待列表
        List<DownloadRecord> downloadRecords = DownloadDBUtils.getUncompletedDownloadRecords();
        // Unfinished records from an earlier run are loaded only to be reset. cancelWaitingList
        // empties the list again and marks each row UNKNOWN, and removeAllSDKTask drops any
        // leftover Aria tasks, so nothing resumes on its own after a restart.
        if (downloadRecords != null) {
            downloadWaitingList.addAll(downloadRecords);
        }
        //强制取消所有等待中的任务
        cancelWaitingList();
        //强制删除所有aria任务
        removeAllSDKTask();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && null != intent.getAction()) {
            switch (intent.getAction()) {
                case ACTION_DOWNLOAD:
                    // For a download, the record is inserted, then read back by key so the queue
                    // holds the stored version. It is then marked WAITING and the queue is tried.
                    final DownloadRecord record = (DownloadRecord) intent.getSerializableExtra("downloadRecord");
                    if (record != null) {
                        DownloadDBUtils.insertDownloadRecord(record);
                        joinToWaitingList(DownloadDBUtils.getDownloadRecord(record.getDownloadKey()));
                        //重新尝试启动下载
                        tryStartDownload();
                    }
                    break;
                case ACTION_DELETE:
                    String code = intent.getStringExtra("issueCode");
                    if (!TextUtils.isEmpty(code)) {
                        // An unknown issue code does nothing. A found record is removed everywhere
                        // before the queue is retried, which lets the next record start if this
                        // one was running.
                        DownloadRecord downloadRecord = DownloadDBUtils.getDownloadRecordByIssueCode(code);
                        if (downloadRecord != null) {
                            deleteDownloadRecord(downloadRecord);
                            //重新尝试启动下载
                            tryStartDownload();
                        }
                    }
                    break;
            }
        }

        // The superclass's default start mode is returned for every intent, handled or not.
        return super.onStartCommand(intent, flags, startId);
    }

    private void deleteDownloadRecords(List<DownloadRecord> records){
        if(records == null || records.isEmpty())
            return;
        for(DownloadRecord record :records){
            deleteDownloadRecord(record);
        }
    }

    /**
     * 删除下载记录
     */
    private void deleteDownloadRecord(DownloadRecord downloadRecord) {
        // Removes the record from its notification, its Aria task, the waiting list and its
        // unzipped folder. The database row is kept but reset to UNKNOWN with 0 progress, and a
        // status broadcast tells listeners. A null record does nothing.
        if (downloadRecord == null) {
            return;
        }


        //取消通知
        notificationHelper.cancelNotification(downloadRecord.getDownloadKey());
        //删除aria任务
        removeSDKTask(downloadRecord);
        //删除任务排序缓存
        downloadWaitingList.remove(downloadRecord);

        //在子线程删除解压后的所有文件
        String filePath = downloadRecord.getFilePath();
        // The folder is the file path without its extension, e.g. "/x/issue.zip" gives "/x/issue".
        // A path with no dot leaves the files untouched.
        int index = filePath.lastIndexOf(".");
        if (index != -1) {
            String folderName = filePath.substring(0, index);
            Utils.clearFolderInThread(folderName);
        }

        //更新下载记录
        DownloadDBUtils.updateDownloadRecord(downloadRecord.getDownloadKey(), DownloadStatus.UNKNOWN, 0);
        //更新下载状态
        updateDownloadStatus(downloadRecord.getDownloadKey());
    }


    /**
     * Decides whether the head of the queue may start. Every early return is silent except the
     * login check, which shows a toast. The server pre-check runs on an io thread and its reply is
     * handled on the main thread. The literal reply "download" leads to beginDownload; any other
     * reply is treated as a refusal.
     */
    private void tryStartDownload() {
        //如果不为空,则正在检查下载任务,不予执行操作
        if (checkDownloadDisposable != null && !checkDownloadDisposable.isDisposed()) {
            return;
        }

        //下载等待列表判空
        if (downloadWaitingList.isEmpty()) {
            return;
        }

        //数据库中未完成的记录条数大于下载任务条数
        if (DownloadDBUtils.getUncompletedDownloadRecords().size() > downloadWaitingList.size()) {
            return;
        }

        //检查网络
        if (!Utils.checkNet()) {
            return;
        }
            //检查登录
        if (!LoginManager.getInstance().isCurrUserLogin()) {
            ToastUtils.showShortToast("當前用戶未登錄");
            return;
        }

        final UserInfo userInfo = LoginManager.getInstance().getCurrUser();
        final DownloadRecord downloadRecord = downloadWaitingList.get(0);
        final String url = downloadRecord.getDownloadUrl();
        final String params = downloadRecord.getKeyValueParams();
        // An empty parameter string stops here and leaves the head record queued.
        if (TextUtils.isEmpty(params)) {
            return;
        }

        checkDownloadDisposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String response = YzzkApiAccess.tryDownloadConnect(url, params);
                // A null or empty reply becomes a ToastException, which the error consumer below
                // turns into a message.
                if ( TextUtils.isEmpty(response)) {
                    emitter.onError(new ToastException("網絡異常"));
                } else {
                    emitter.onNext(response);
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        if (response.equals("download")) {
                            beginDownload();
                        } else {
                            ResponseData data = GSONUtils.parseObject(response, ResponseData.class);
                            if(data != null){
                                // Status 553 is handled like an expired login. The whole queue is
                                // reset, the user is logged out and
                                // ACTION_STOP_DOWNLOAD_WITH_USER_TOKEN_ERROR is broadcast.
                                if(data.getMsg().getStatusCode() == 553){
                                    cancelWaitingList();
                                    LoginManager.getInstance().onUserLogout(userInfo);
                                    DownloadService.this.sendBroadcast(new Intent(ACTION_STOP_DOWNLOAD_WITH_USER_TOKEN_ERROR)
                                            .setPackage(MyApplication.instance.getPackageName()));
                                }else if(data.getMsg().getStatusCode() == 552){
                                    // Status 552 removes only this record and broadcasts
                                    // ACTION_STOP_DOWNLOAD_WITH_NO_SOURCES. The other queued
                                    // records stay WAITING, and nothing restarts from this branch.
                                    deleteDownloadRecord(downloadRecord);
                                    DownloadService.this.sendBroadcast(new Intent(ACTION_STOP_DOWNLOAD_WITH_NO_SOURCES)
                                            .setPackage(MyApplication.instance.getPackageName()));
                                }else{
                                    // Any other status resets the whole queue and shows the
                                    // server's message in the current language.
                                    cancelWaitingList();
                                    ToastUtils.showShortToast(data.getTextByCurrLanguage());
                                }
                            }else{
                                // When the reply does not parse into ResponseData, the text
                                // "loginexpired" still triggers the logout path. Anything else
                                // resets the queue with a generic toast.
                                if(response.contains("loginexpired")){
                                    cancelWaitingList();
                                    LoginManager.getInstance().onUserLogout(userInfo);
                                    DownloadService.this.sendBroadcast(new Intent(ACTION_STOP_DOWNLOAD_WITH_USER_TOKEN_ERROR)
                                            .setPackage(MyApplication.instance.getPackageName()));
                                }else{
                                    cancelWaitingList();
                                    ToastUtils.showShortToast(Utils.getToastString(null));
                                }

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error only toasts. The queue stays WAITING until a later login,
                        // connectivity or start request calls tryStartDownload again.
                        ToastUtils.showShortToast(Utils.getToastString(throwable));
                    }
                });
    }

    /**
     * Hands the head record to Aria. The queue checks are repeated because the list can change
     * while the asynchronous pre-check runs. removeAllSDKTask then leaves Aria with no other task,
     * which matches the one-task limit set in onCreate.
     */
    private void beginDownload() {
        //下载等待列表判空
        if (downloadWaitingList.isEmpty()) {
            return;
        }

        //数据库中未完成的记录条数大于下载任务条数
        if (DownloadDBUtils.getUncompletedDownloadRecords().size() > downloadWaitingList.size()) {
            return;
        }

        //移除已存在的任务
        removeAllSDKTask();

        DownloadRecord downloadRecord = downloadWaitingList.get(0);
        String url = downloadRecord.getDownloadUrl();
        String filePath = downloadRecord.getFilePath();
        Map<String, String> params = downloadRecord.getParamMap();
        // A record with no parameter map stays at the head of the list, and nothing is sent.
        if (params == null) {
            return;
        }

        //记录将被移除
        downloadWaitingList.remove(downloadRecord);

        //清除之前的所有数据
        Utils.clearFolder(filePath);

        //创建通知
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                notificationHelper.createNotification(downloadRecord);
            } catch (Exception e) {
                //忽略创建通知时的异常
            }
        }

        // The row is marked WAITING with 0 progress before Aria reports onTaskStart.
        downloadRecord.setStartDownloadTime(System.currentTimeMillis());
        downloadRecord.setDownloadStatus(DownloadStatus.WAITING.name());
        downloadRecord.setDownLoadProgress(0);
        //更新数据库记录
        DownloadDBUtils.updateDownloadRecord(downloadRecord);

        updateDownloadStatus(downloadRecord.getDownloadKey());

        Log.e(getClass().getSimpleName(), "beginDownload___>" + downloadRecord.getDesc());

        // The download is a form-encoded POST carrying the record's parameter map and saved to
        // filePath. That path then identifies the task in every onTask callback and in
        // removeSDKTask.
        HttpOption httpOption = new HttpOption();
        httpOption.setRequestType(RequestEnum.POST);
        httpOption.addHeader("Connection", "Keep-Alive");
        httpOption.addHeader("Charset", "UTF-8");
        httpOption.addHeader("Accept-Encoding", "gzip, deflate");
        httpOption.addHeader("Content-Type", "application/x-www-form-urlencoded");
        httpOption.setParams(params);
        downloadReceiver.load(url)
                .ignoreCheckPermissions()
                .setFilePath(filePath)
                .option(httpOption)
                .create();
    }

    /**
     * stop all waiting tasks and reset their download status.
     */
    private void cancelWaitingList() {
        // The list is emptied first and the copy iterated, so each record is reset to UNKNOWN with
        // 0 progress and broadcast once. Aria tasks are not touched. An empty list does nothing.
        if (!downloadWaitingList.isEmpty()) {
            List<DownloadRecord> temp = new ArrayList<>(downloadWaitingList);
            downloadWaitingList.clear();
            for (DownloadRecord record : temp) {
                //更新下载状态
                DownloadDBUtils.updateDownloadRecord(record.getDownloadKey(), DownloadStatus.UNKNOWN, 0);
                //广播下载状态更新
                updateDownloadStatus(record.getDownloadKey());
            }
        }
    }

    private void joinToWaitingList(DownloadRecord record) {
        //添加下载记录到等待列表
        if (!downloadWaitingList.contains(record)) {
            downloadWaitingList.add(record);
        }
        //更新下载状态
        DownloadDBUtils.updateDownloadRecord(record.getDownloadKey(), DownloadStatus.WAITING, 0);
        //广播下载状态更新
        updateDownloadStatus(record.getDownloadKey());
    }

    private void updateDownloadStatus(String key) {
        // The row is read again, so the broadcast and notification show what the database holds
        // rather than the caller's copy. An unknown key does nothing.
        DownloadRecord downloadRecord = DownloadDBUtils.getDownloadRecord(key);
        if (downloadRecord == null) {
            return;
        }
        Intent intent = new Intent(ACTION_DOWNLOAD_STATUS_UPDATE);
        intent.putExtra(INTENT_KEY_DOWNLOAD_INFO_OBJECT, downloadRecord);
        this.sendBroadcast(intent.setPackage(MyApplication.instance.getPackageName()));

        // valueOf expects the stored status to be a DownloadStatus name. Each status maps to one
        // notification call, and progress is passed only for RUNNING.
        DownloadStatus status = DownloadStatus.valueOf(downloadRecord.getDownloadStatus());
        switch (status) {
            case UNKNOWN:
                notificationHelper.onTaskReady(key);
                break;
            case WAITING:
                notificationHelper.onTaskWaiting(key);
                break;
            case RUNNING:
                notificationHelper.onTaskRunning(key, downloadRecord.getDownLoadProgress());
                break;
            case STOP:
                notificationHelper.onTaskStop(key);
                break;
            case FAIL:
                notificationHelper.onTaskFail(key);
                break;
            case UNZIP_RUNNING:
                notificationHelper.onTaskUnzip(key);
                break;
            case UNZIP_FAIL:
                notificationHelper.onTaskUnzipFail(key);
                break;
            case COMPLETED:
                notificationHelper.onTaskComplete(key);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the pre-check, stops and unregisters Aria, then clears every notification and
        // removes the receiver registered in onCreate.
        if (checkDownloadDisposable != null) {
            checkDownloadDisposable.dispose();
        }
        downloadReceiver.stopAllTask();
        downloadReceiver.unRegister();
        //取消下载通知
        notificationHelper.cancelAllNotification();
        //登销广播监听
        unregisterReceiver(receiver);
        super.onDestroy();
    }


    /**
     * The task's file path is the record key. This callback keeps the row WAITING while storing
     * Aria's current percent.
     */
    public void onTaskStart(DownloadTask task) {
        DownloadDBUtils.updateDownloadRecord(task.getFilePath(),
                DownloadStatus.WAITING, task.getPercent());
        updateDownloadStatus(task.getFilePath());
    }

    /**
     * Every progress tick writes the row and rebroadcasts it, so listeners and the notification
     * follow Aria's percent.
     */
    public void onTaskRunning(DownloadTask task) {
        DownloadDBUtils.updateDownloadRecord(task.getFilePath(),
                DownloadStatus.RUNNING, task.getPercent());
        //下载状态
        updateDownloadStatus(task.getFilePath());
    }

    public void onTaskStop(DownloadTask task) {
        // A stop takes the same path as a failure, so a stopped download goes back to the end of
        // the queue.
        onTaskFail(task);
    }

    public void onTaskCancel(DownloadTask task) {
        DownloadRecord record = DownloadDBUtils.getDownloadRecord(task.getFilePath());
        // Rows already deleted or COMPLETED are left as they are; any other row goes back to
        // UNKNOWN. In both cases the next queued record is tried.
        if (record == null || DownloadStatus.COMPLETED.name().equals(record.getDownloadStatus())) {
            //no need handle record has deleted or completed.
        } else {
            //取消通知
            notificationHelper.cancelNotification(task.getFilePath());
            //更新下载状态
            DownloadDBUtils.updateDownloadRecord(task.getFilePath(),
                    DownloadStatus.UNKNOWN, 0);
            //更新下载状态
            updateDownloadStatus(task.getFilePath());
        }
        //开始下一个任务下载
        tryStartDownload();
    }

    /**
     * Resets the row, toasts the record's description and removes the Aria task. It then requeues
     * the same record at the end as WAITING and tries the head again. If nothing else was waiting,
     * that head is this record, so it is retried after another pre-check.
     */
    public void onTaskFail(DownloadTask task) {
        //取消通知
        notificationHelper.cancelNotification(task.getFilePath());
        //更新下载状态
        DownloadDBUtils.updateDownloadRecord(task.getFilePath(),
                DownloadStatus.UNKNOWN, 0);
        //更新下载状态
        updateDownloadStatus(task.getFilePath());


        DownloadRecord record = DownloadDBUtils.getDownloadRecord(task.getFilePath());
        Log.e(getClass().getSimpleName(), "FAIL___>" + record.getDesc());
        //弹出Toast
        ToastUtils.showShortToast(record.getDesc() + "下載失敗");


        //取消通知
        notificationHelper.cancelNotification(record.getDownloadKey());
        //删除aria记录
        removeSDKTask(record);
        //重新添加到等待列表
        joinToWaitingList(DownloadDBUtils.getDownloadRecord(task.getFilePath()));
        //下一次下载
        tryStartDownload();

    }

    public void onTaskComplete(final DownloadTask task) {
        // Unzips on a new thread and reports on the main thread. onSubscribe marks the row
        // UNZIP_RUNNING before extraction starts. The archive is expanded into a folder named
        // after it without its extension, and nested .zip entries are expanded too, with their
        // failures only logged.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String filePath = task.getFilePath();
                int index = filePath.lastIndexOf(".");
                // A path with no dot gives no folder name, so it ends in onError like a broken
                // archive.
                if (index != -1) {
                    String folderName = filePath.substring(0, index);
                    //清除已存在的文件夹
                    Utils.clearFolder(folderName);
                    try {
                        File[] files = ZipUtil.unzip(filePath, folderName, "");
                        for (File file : files) {
                            if (file.getName().endsWith("zip")) {
                                try {
                                    ZipUtil.unzip(file.getAbsolutePath(), "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        emitter.onComplete();
                    } catch (Exception e) {
                        //清除已存在的文件夹
                        Utils.clearFolder(folderName);
                        emitter.onError(e);
                    }
                } else {
                    emitter.onError(new Exception("下载文件路径错误__>" + filePath));
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(getClass().getSimpleName(), "UNZIP_RUNNING__>" + task.getTaskName());
                        //更新下载状态
                        DownloadDBUtils.updateDownloadRecord(task.getFilePath(),
                                DownloadStatus.UNZIP_RUNNING, task.getPercent());
                        //更新下载状态
                        updateDownloadStatus(task.getFilePath());
                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The row goes back to UNKNOWN and is not requeued, unlike a download
                        // failure. The Aria task is removed and the next record is tried.
                        e.printStackTrace();
                        Log.e(getClass().getSimpleName(), "UNZIP_FAIL___>" + task.getTaskName());
                        //更新下载状态
                        DownloadDBUtils.updateDownloadRecord(task.getFilePath(),
                                DownloadStatus.UNKNOWN, 0);
                        //更新下载状态
                        updateDownloadStatus(task.getFilePath());

                        DownloadRecord record = DownloadDBUtils.getDownloadRecord(task.getFilePath());
                        if (record != null) {
                            //弹出Toast
                            ToastUtils.showShortToast(record.getDesc() + "解壓失敗，壓縮包可能已經損壞");
                        }

                        //取消通知
                        notificationHelper.cancelNotification(task.getFilePath());
                        //删除aria记录
                        removeSDKTask(record);
                        //下次下载
                        tryStartDownload();
                    }

                    @Override
                    public void onComplete() {
                        DownloadRecord record = DownloadDBUtils.getDownloadRecord(task.getFilePath());
                        // Only a row still in UNZIP_RUNNING becomes COMPLETED. A row deleted or
                        // reset during unzipping is left alone, though its Aria task is removed
                        // and the queue advances either way.
                        if (record == null ||
                                !DownloadStatus.UNZIP_RUNNING.name().equals(record.getDownloadStatus())) {
                            //no need handle record has deleted or completed.
                        } else {
                            //更新下载状态
                            DownloadDBUtils.updateDownloadRecord(task.getFilePath(),
                                    DownloadStatus.COMPLETED, task.getPercent());
                            //更新下载状态
                            updateDownloadStatus(task.getFilePath());


                            // The row is read again after the update so the analytics event is
                            // named after the completed record's issue.
                            record = DownloadDBUtils.getDownloadRecord(task.getFilePath());
                            if (record != null) {
                                //埋点
                                String eventName = "Android/下載/" + record.getIssue().getIssue();
                                FirebaseAnalyticsUtils.logEvent(eventName, "下載");
                                Log.e(getClass().getSimpleName(), "COMPLETED___>" + record.getDesc());
                            }

                        }

                        //删除aria任务
                        removeSDKTask(record);

                        //下一次下载
                        tryStartDownload();

                    }
                });
    }

    /**
     * Finds the Aria entity whose file path equals the record key, cancels it and removes Aria's
     * stored record, stopping at the first match. A null record or no match does nothing.
     */
    private void removeSDKTask(DownloadRecord record) {
        if (record == null) {
            return;
        }
        List<DownloadEntity> downloadEntities = downloadReceiver.getTaskList();
        if (downloadEntities != null) {
            for (DownloadEntity entity : downloadEntities) {
                if (entity.getFilePath().equals(record.getDownloadKey())) {
                    HttpNormalTarget task = downloadReceiver.load(entity.getId()).ignoreCheckPermissions();
                    if (task.taskExists()) {
                        task.cancel(true);
                        task.removeRecord();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Applies the same cancel and removal to every task Aria lists. beginDownload relies on this
     * so that only one task ever exists.
     */
    private void removeAllSDKTask() {
        List<DownloadEntity> downloadEntities = downloadReceiver.getTaskList();
        if (downloadEntities != null) {
            for (DownloadEntity entity : downloadEntities) {
                HttpNormalTarget task = downloadReceiver.load(entity.getId()).ignoreCheckPermissions();
                if (task.taskExists()) {
                    task.cancel(true);
                    task.removeRecord();
                }
            }
        }
    }

    /**
     * Nothing is done here. Each download already starts with its path cleared and progress at 0.
     */
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

}
