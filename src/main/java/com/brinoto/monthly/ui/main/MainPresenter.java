/*
 * Loads app init data for the main screen and relays language changes to it. requestAppInitData
 * fetches the setting XML and three language XMLs in parallel, parses them off the main thread,
 * caches the settings, merges the languages into one stored Word per key, and reports on the main
 * thread. If the request or parsing fails but cached settings and words are usable, the view is
 * still told init succeeded. The language receiver is registered in onUICreated and unregistered
 * in onUIDestroy, so these two calls must stay paired.
 */
package com.brinoto.monthly.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.app.MyApplication;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.dagger.BasePresenter;
import com.brinoto.monthly.entities.LanguageData;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.entities.Word;
import com.brinoto.monthly.retrofit.RetrofitFactory;
import com.brinoto.monthly.retrofit.ToastException;
import com.brinoto.monthly.retrofit.XmlParse;
import com.brinoto.monthly.retrofit.YzzkService2;
import com.brinoto.monthly.retrofit.ZIPData;
import com.brinoto.monthly.utils.DBUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MainPresenter extends BasePresenter implements MainContract.Presenter {
    /**
     * The only view this presenter reports to, set once at construction.
     */
    private MainContract.View view;

    public MainPresenter(MainContract.View view) {
        this.view = view;
    }

    @Override
    public void onUICreated() {
        super.onUICreated();
        IntentFilter intentFilter = new IntentFilter(LanguageManager.ACTION_ON_LANGUAGE_CHANGED);
        // API 26 and up use the overload with flags, keeping the receiver closed to broadcasts
        // from other apps; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyApplication.instance.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            MyApplication.instance.registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public void onUIDestroy() {
        // Unregistering a receiver that was never registered throws, so this must follow a
        // matching onUICreated.
        MyApplication.instance.unregisterReceiver(receiver);
        super.onUIDestroy();
    }

    @Override
    public void loadData() {
        super.loadData();
        requestAppInitData();
    }

    @Override
    public void requestAppInitData() {
        view.onRequestAppInitDataStart();
        // zip emits once all four responses arrive, passing them in order; if any request fails,
        // the whole stream goes to the error consumer below.
        addDisposable(Observable.zip(RetrofitFactory.getRetrofit("https://magazine.example/").create(YzzkService2.class).getSetting(),
                RetrofitFactory.getRetrofit("https://magazine.example/").create(YzzkService2.class).getLanguage(LanguageManager.LanguageType.SIMPLIFIED_CHINESE.getCode()),
                RetrofitFactory.getRetrofit("https://magazine.example/").create(YzzkService2.class).getLanguage(LanguageManager.LanguageType.TRADITIONAL_CHINESE.getCode()),
                RetrofitFactory.getRetrofit("https://magazine.example/").create(YzzkService2.class).getLanguage(LanguageManager.LanguageType.ENGLISH.getCode()),
                new Function4<String, String, String, String, ZIPData<SettingData, LanguageData, LanguageData, LanguageData>>() {
                    @Override
                    public ZIPData<SettingData, LanguageData, LanguageData, LanguageData> apply(String settingXml, String languageXmlSc, String languageXmlTc, String languageXmlEn) throws Exception {
                        SettingData settingData = XmlParse.getSettingData(settingXml);
                        LanguageData languageDataSc = XmlParse.getLanguageData(languageXmlSc);
                        LanguageData languageDataTc = XmlParse.getLanguageData(languageXmlTc);
                        LanguageData languageDataEn = XmlParse.getLanguageData(languageXmlEn);

                        //存儲Setting數據至SP
                        if (settingData != null) {
                            // Settings are cached even when a language file fails to parse,
                            // because the null check that throws comes after all storing.
                            SpDataCache.putSettingData(settingData);
                        }

                        //存儲語言數據至數據庫
                        Map<String, Word> words = new HashMap<>();
                        // Each language fills one field of the shared Word for a key; for example,
                        // key K present in the simplified and English files but not the
                        // traditional one ends with sc and en updated and tc left as loaded from
                        // the database.
                        if (languageDataSc != null) {
                            for (LanguageData.Item item : languageDataSc.getItems().values()) {
                                getWordByKey(words, item.getLanguageKey()).setSc(item.getValue());
                            }
                        }
                        if (languageDataTc != null) {
                            for (LanguageData.Item item : languageDataTc.getItems().values()) {
                                getWordByKey(words, item.getLanguageKey()).setTc(item.getValue());
                            }
                        }
                        if (languageDataEn != null) {
                            for (LanguageData.Item item : languageDataEn.getItems().values()) {
                                getWordByKey(words, item.getLanguageKey()).setEn(item.getValue());
                            }
                        }
                        // Every Word touched in this call is written, whether it came from the
                        // database or was new.
                        DBUtils.updateWords(words.values());

                        // Any missing parse result fails the init with a ToastException, after the
                        // partial data above was already saved.
                        if (settingData == null || languageDataSc == null || languageDataTc == null || languageDataEn == null) {
                            throw new ToastException("數據解析錯誤");
                        }
                        return new ZIPData<>(settingData, languageDataSc, languageDataTc, languageDataEn);
                    }

                    // Returns the Word for key, looking first in this call's map, then in the
                    // database, and creating an empty one only if both lack it; the key is set and
                    // the Word kept in the map so later languages reuse it.
                    private Word getWordByKey(Map<String, Word> words, String key) {
                        Word word = words.get(key);
                        if (word == null) {
                            word = DBUtils.getWord(key);
                            if (word == null) {
                                word = new Word();
                            }
                            word.setLanguageKey(key);
                            words.put(key, word);
                        }
                        return word;
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ZIPData<SettingData, LanguageData, LanguageData, LanguageData>>() {
                            @Override
                            public void accept(ZIPData<SettingData, LanguageData, LanguageData, LanguageData> zipData) throws Exception {
                                view.onRequestAppInitDataSuccess();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failure is turned into success when both cached settings and
                                // stored words are available, so the app can start from previously
                                // stored data.
                                if (SpDataCache.getSettingData() != null && DBUtils.isWordEnable()) {
                                    view.onRequestAppInitDataSuccess();
                                } else {
                                    view.onRequestAppInitDataFail(throwable);
                                }
                            }
                        })
        );
    }

    //語言發生改變廣播接收器
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores null intents or actions and any broadcast not addressed to this app's
            // package; an intent with no package set is dropped too.
            if (intent == null || intent.getAction() == null || !context.getPackageName().equals(intent.getPackage())) {
                return;
            }
            String action = intent.getAction();
            switch (action) {
                //語言發生改變
                case LanguageManager.ACTION_ON_LANGUAGE_CHANGED:
                    view.updateUIByCurrLanguageType();
                    break;
            }
        }
    };
}
