/*
 * Presenter lifecycle: loading data, UI creation, cancelling async work, destruction.
 */
package com.brinoto.monthly.dagger;

public interface IMvpPresenter {
    void loadData();

    void onUICreated();

    /**
     * 取消全部非同步任務
     */
    void cancelAllAsyncTasks();

    void onUIDestroy();
}
