/*
 * Keeps the splash up until two background tasks have both ended. One is a timer lasting
 * suggestDelayTime milliseconds from onUICreated; the other repairs the download save path. When a
 * task completes or fails, its progress field is set to 1 on the main thread and onProgressChanged
 * runs, which navigates only when both fields are 1. Both subscriptions go through addDisposable,
 * so any disposal the base presenter performs also stops them.
 */
package com.brinoto.monthly.ui.splash;

import com.brinoto.monthly.dagger.BasePresenter;
import com.brinoto.monthly.service.download.DownloadService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter implements SplashContract.Presenter {

    private SplashContract.View view;

    /**
     * Minimum splash time in milliseconds: with 2000, the timer completes about two seconds after
     * onUICreated.
     */
    private Long suggestDelayTime = 2000L;
    private Long timeOfUICreate = 0L;
    /**
     * Each progress value stays 0 until its task ends and then becomes 1; onProgressChanged
     * compares the two.
     */
    private float delayProgress = 0;
    private float checkLocalZipDownloadTaskProgress = 0;

    public SplashPresenter(SplashContract.View view) {
        super();
        this.view = view;
    }

    @Override
    public void onUICreated(){
        super.onUICreated();
        //Record UI created timestamp;
        timeOfUICreate = System.currentTimeMillis();
        //Delay process
        addDisposable(Observable.<Long>create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> e) throws Exception {
                try {
                    // Polls about every 16 ms until elapsed time reaches suggestDelayTime or the
                    // subscriber disposes; at 2000 ms elapsed the loop exits and completes.
                    while(((System.currentTimeMillis() - timeOfUICreate) < suggestDelayTime) && !e.isDisposed()) {
                        e.onNext(System.currentTimeMillis() - timeOfUICreate);
                        Thread.sleep(16);
                    }
                    if(!e.isDisposed()) e.onComplete();
                }catch (Exception ex){
                    // An interrupted sleep lands here. An error still counts as finished, since
                    // the error handler also sets delayProgress to 1.
                    if(!e.isDisposed()) e.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        delayProgress = 1;
                        onProgressChanged();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        delayProgress = 1;
                        onProgressChanged();
                    }
                }));

        //Repair download save path process
        addDisposable(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                DownloadService.repairDownloadSavePath();
                if(!e.isDisposed()) e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        checkLocalZipDownloadTaskProgress = 1;
                        onProgressChanged();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        checkLocalZipDownloadTaskProgress = 1;
                        onProgressChanged();
                    }
                }));
    }

    private void onProgressChanged(){
        // The minimum makes navigation wait for the slower task: with delayProgress at 1 and the
        // other at 0, min is 0 and nothing happens.
        float min = Math.min(delayProgress, checkLocalZipDownloadTaskProgress);
        if(min < 1) return;
        view.toMainActivity();
    }
}
