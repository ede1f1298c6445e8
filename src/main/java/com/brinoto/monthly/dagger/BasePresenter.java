/*
 * Base presenter that records Disposables so that they can all be cancelled when the UI is
 * destroyed. loadData and onUICreated are empty hooks for subclasses to override.
 */
package com.brinoto.monthly.dagger;

import io.reactivex.disposables.Disposable;

import java.util.WeakHashMap;

public class BasePresenter implements IMvpPresenter {
    /**
     * 註冊進來的非同步物件
     */
    private final WeakHashMap<Disposable, Object> disposableMap = new WeakHashMap<>();

    @Override
    public void loadData() {

    }

    @Override
    public void onUICreated() {

    }

    /**
     * 註冊一個非同步對象
     */
    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            // Only the keys matter; weak keys let finished tasks that nothing else holds drop out
            // of the map.
            disposableMap.put(disposable, null);
        }
    }

    @Override
    public void cancelAllAsyncTasks() {
        for (Disposable disposable : disposableMap.keySet()) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onUIDestroy() {
        // Destroying the UI disposes every task still running.
        cancelAllAsyncTasks();
    }
}
