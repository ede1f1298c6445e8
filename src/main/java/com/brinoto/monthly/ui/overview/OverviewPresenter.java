/*
 * Drives the overview screen: it loads the year list, chooses the current year, fetches that
 * year's issues and hands them to the view with their download state. Fetched issues are kept per
 * year value in data, and the response for thisYear is also saved to SpDataCache so the screen can
 * fill itself offline. A broadcast receiver, registered in onUICreated and unregistered in
 * onUIDestroy, updates the view on login changes, download progress and language changes. Years
 * flagged as needing a gold member are hidden and skipped unless the logged-in user is one, a rule
 * applied by adjustCurrYearByCurrUser and updateYearsByCurrUser.
 */
package com.brinoto.monthly.ui.overview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.app.MyApplication;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.dagger.BasePresenter;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.entities.ResponseData;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.entities.Year;
import com.brinoto.monthly.retrofit.RetrofitFactory;
import com.brinoto.monthly.retrofit.ToastException;
import com.brinoto.monthly.retrofit.YzzkService2;
import com.brinoto.monthly.service.download.DownloadDBUtils;
import com.brinoto.monthly.service.download.DownloadRecord;
import com.brinoto.monthly.service.download.DownloadService;
import com.brinoto.monthly.service.download.DownloadStatus;
import com.brinoto.monthly.utils.DBUtils;
import com.brinoto.monthly.utils.FirebaseAnalyticsUtils;
import com.brinoto.monthly.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OverviewPresenter extends BasePresenter implements OverviewContract.Presenter {

  private OverviewContract.View view;
  /**
   * Year list in server or cache order; index 0 is taken as the latest year by currIsLatestYear
   * and requestMagazine.
   */
  private List<Year> years = new ArrayList<>();
  /**
   * Null until a year list is loaded, and set to null again when adjustCurrYearByCurrUser finds no
   * year the user may see.
   */
  private Year currYear;
  /**
   * Value of the year chosen when the years were first loaded; only that year's magazines are
   * written to and read back from SpDataCache.
   */
  private String thisYear;
  /**
   * Issues already fetched, keyed by Year.getValue(); entries are never removed here.
   */
  private Map<String, List<Issue>> data = new HashMap<>();

  private BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Only intents whose package is set to this app are handled, even when the action matches.
      if (intent != null && intent.getAction() != null && context.getPackageName().equals(intent.getPackage())) {
        switch (intent.getAction()) {
          case "\u7528\u6236\u767b\u5165":
          case "\u7528\u6236\u767b\u51fa": {
            view.updateLoginStatus(LoginManager.getInstance().isCurrUserLogin());
            // Adjusting before updateYearsByCurrUser lets the spinner receive the new current
            // year; the list is refreshed only if the year had to change, as when a gold-only year
            // is hidden after logout.
            boolean changeCurrYear = adjustCurrYearByCurrUser();
            updateYearsByCurrUser();
            if (changeCurrYear) {
              view.refreshList();
            }
            break;
          }
          case "\u4e0b\u8f7d\u72b6\u6001\u66f4\u65b0": {
            DownloadRecord downloadRecord = (DownloadRecord)intent.getSerializableExtra(DownloadService.INTENT_KEY_DOWNLOAD_INFO_OBJECT);
            String issueCode = downloadRecord.getIssueCode();
            // An issue counts as belonging to the shown year when its code contains the year's
            // value; other progress updates are ignored.
            if (currYear != null && issueCode.contains(currYear.getValue())) {
              List<Issue> issues = getCurrIssues();
              if (issues == null) {
                break;
              }
              // Stops at the first issue with the same code; the whole list is pushed to the view
              // again for that one change.
              for (Issue issue : issues) {
                if (issueCode.equals(issue.getIssue())) {
                  issue.setDownloadStatus(DownloadStatus.valueOf(downloadRecord.getDownloadStatus()));
                  issue.setDownloadProgress(downloadRecord.getDownLoadProgress());
                  view.updateMagazines(issues);
                  break;
                }
              }
            }
            break;
          }
          case "App\u8a9e\u8a00\u767c\u751f\u6539\u8b8a": {
            view.updateUIByCurrLanguageType();
            break;
          }
        }
      }
    }
  };
  /**
   * Bound to the looper of the thread that creates the presenter; postUpdateYearsByCurrUser posts
   * spinner updates to it.
   */
  private Handler mainHandler = new Handler(Looper.myLooper());

  public OverviewPresenter(OverviewContract.View view) {
    this.view = view;
  }

  @Override
  public void onUICreated() {
    super.onUICreated();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("\u7528\u6236\u767b\u5165");
    intentFilter.addAction("\u7528\u6236\u767b\u51fa");
    intentFilter.addAction("\u4e0b\u8f7d\u72b6\u6001\u66f4\u65b0");
    intentFilter.addAction("App\u8a9e\u8a00\u767c\u751f\u6539\u8b8a");
    // The registerReceiver overload that takes flags exists from API 26, so older devices use the
    // plain one.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      MyApplication.instance.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      MyApplication.instance.registerReceiver(receiver, intentFilter);
    }
  }

  @Override
  public void onUIDestroy() {
    super.onUIDestroy();
    // Must follow onUICreated, since unregistering a receiver that is not registered throws
    // IllegalArgumentException.
    MyApplication.instance.unregisterReceiver(receiver);
  }

  @Override
  public void loadData() {
    super.loadData();
    view.updateLoginStatus(LoginManager.getInstance().isCurrUserLogin());
    SettingData settingData = SpDataCache.getSettingData();
    if (settingData != null) {
      for (SettingData.Item adItem : settingData.getAdItems()) {
        if ("ad_001".equals(adItem.getGuid())) {
          view.updateAdvert(adItem);
          break;
        }
      }
    }

    // With no year or no issues for it yet, the view is asked to refresh; otherwise the kept
    // issues are shown again with download state reread from the database.
    List<Issue> currIssues = getCurrIssues();
    if (currIssues == null || currIssues.isEmpty()) {
      view.refreshList();
    } else {
      syncDownloadStatus(currIssues);
    }
  }

  private List<Issue> getCurrIssues() {
    // Null when no year is chosen or that year has not been fetched.
    return currYear == null ? null : data.get(currYear.getValue());
  }

  @Override
  public void requestMagazine() {
    Observable<ResponseData<List<Issue>>> observable = null;
    Year requestYear = null;
    List<Issue> currIssues = getCurrIssues();
    // Kept issues are reused only for years other than years.get(0), so the latest year is
    // requested again each time.
    if (currIssues != null && !currIssues.isEmpty() && currYear != null && !years.isEmpty() && !currYear.equals(years.get(0))) {
      view.onRequestMagazineSuccess();
      syncDownloadStatus(currIssues);
      return;
    }
    // Offline, the year list comes from SpDataCache, so the branch below can serve cached
    // magazines.
    if (!Utils.checkNet()) {
      List<Year> yearsList = SpDataCache.getYearsList();
      if (yearsList != null) {
        years.clear();
        years.addAll(yearsList);
        if (currYear == null) {
          currYear = years.get(0);
        }
        // The cached magazines are those of the year first shown, as on the online path.
        if (thisYear == null) {
          thisYear = currYear.getValue();
        }
        postUpdateYearsByCurrUser();
      }
    }
    // Without years, the year list is fetched first and the magazine request for the chosen year
    // is chained with flatMap. requestYear starts empty and is filled inside flatMap, once the
    // year is known.
    if (years.isEmpty()) {
      requestYear = new Year();
      Year finalRequestYear = requestYear;
      observable = RetrofitFactory.getRetrofit("https://periodical.example/").create(YzzkService2.class).getIssueYearList()
              .observeOn(AndroidSchedulers.mainThread())
              .flatMap(new Function<ResponseData<List<Year>>, Observable<ResponseData<List<Issue>>>>() {
                @Override
                public Observable<ResponseData<List<Issue>>> apply(ResponseData<List<Year>> responseData) throws Exception {
                  if (responseData.isSuccess()) {
                    List<Year> result = responseData.getResult();
                    years.clear();
                    if (result == null || result.isEmpty()) {
                      throw new IllegalArgumentException("server error ,year list no found");
                    } else {
                      years.addAll(result);
                      SpDataCache.putYearsList(result);
                    }
                    // Runs on the main thread, where the year list and current year are read;
                    // the spinner update is posted to the main handler.
                    adjustCurrYearByCurrUser();
                    postUpdateYearsByCurrUser();
                    // adjustCurrYearByCurrUser leaves currYear null when every year needs a gold
                    // membership the user lacks, so the chain ends here with an error.
                    if (currYear == null) {
                      throw new IllegalArgumentException("call requestMagazine() but no year");
                    }
                    if (currYear.getValue() != null) {
                      thisYear = currYear.getValue();
                    } else {
                      // Falls back to the device's current calendar year when the chosen year has
                      // no value.
                      thisYear = new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date());
                    }
                    // requestedYear below refers to this same object, so the chosen year's fields
                    // are copied into it rather than replacing it.
                    finalRequestYear.setValue(currYear.getValue());
                    finalRequestYear.setNameEn(currYear.getNameEn());
                    finalRequestYear.setNameSc(currYear.getNameSc());
                    finalRequestYear.setNameTc(currYear.getNameTc());
                    finalRequestYear.setNeedGoldMember(currYear.isNeedGoldMember());
                    return RetrofitFactory.getRetrofit("https://periodical.example/").create(YzzkService2.class).getMagazine(finalRequestYear.getValue())
                            .subscribeOn(Schedulers.io());
                  }
                  // A failed year-list response ends the chain with its localized text as a
                  // ToastException.
                  throw new ToastException(responseData.getTextByCurrLanguage());
                }
              });
    } else {
      requestYear = currYear;
      if (requestYear == null) {
        view.onRequestMagazineFail(new IllegalArgumentException("call requestMagazine() but no year"));
        return;
      }
      if (!Utils.checkNet()) {
        ResponseData<List<Issue>> magazineData = SpDataCache.getMagazineData();  //找緩存紀錄
        observable = Observable.create(emitter -> {
          // Only thisYear has cached magazines, so any other year, or a failed or empty cache
          // entry, ends in an error that reaches onRequestMagazineFail.
          if (!thisYear.equals(currYear.getValue())) {
            emitter.onError(new Throwable());
            return;
          }
          if (magazineData.isSuccess() && magazineData.getResult() != null) {
            if (!emitter.isDisposed()) {
              emitter.onNext(magazineData);
              emitter.onComplete();
            }
          } else {
            emitter.onError(new Throwable());
          }
        });
      } else {
        observable = RetrofitFactory.getRetrofit("https://periodical.example/").create(YzzkService2.class).getMagazine(requestYear.getValue());
      }
    }
    Year requestedYear = requestYear;
    // Runs before the switch to the main thread: successful issues are written to the database,
    // and the offline cache is replaced only for thisYear.
    addDisposable(observable.map(new Function<ResponseData<List<Issue>>, ResponseData<List<Issue>>>() {
              @Override
              public ResponseData<List<Issue>> apply(ResponseData<List<Issue>> listResponseData) throws Exception {
                if (listResponseData.isSuccess() && listResponseData.getResult() != null) {
                  DBUtils.updateIssues(listResponseData.getResult());
                  if (thisYear.equals(currYear.getValue())) {
                    SpDataCache.putMagazineData(listResponseData);
                  }
                }
                return listResponseData;
              }
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseData<List<Issue>>>() {
              @Override
              public void accept(ResponseData<List<Issue>> listResponseData) throws Exception {
                if (listResponseData.isSuccess()) {
                  if (listResponseData.getResult() != null) {
                    // Results are stored under requestedYear even if the user has since picked
                    // another year; the view is updated only while requestedYear is still current.
                    data.put(requestedYear.getValue(), listResponseData.getResult());
                    if (requestedYear.equals(currYear)) {
                      view.onRequestMagazineSuccess();
                      syncDownloadStatus(listResponseData.getResult());
                    }
                    return;
                  }
                }
                // An exception thrown in this consumer is passed to the error consumer below, so a
                // failed or empty response is reported as a failure.
                throw new ToastException("");
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                //只處理當前年份的請求
                if (currYear == null || requestedYear.equals(currYear)) {
                  view.onRequestMagazineFail(throwable);
                }
              }
            })
    );
  }

  private void postUpdateYearsByCurrUser() {
    // Runs updateYearsByCurrUser later on mainHandler's looper instead of inside the current
    // callback.
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        updateYearsByCurrUser();
      }
    });
  }

  /**
   * 根據當前使用的狀態更新年份集
   */
  private void updateYearsByCurrUser() {
    LoginManager loginManager = LoginManager.getInstance();
    // A gold member must be logged in and flagged as gold; a logged-out user sees only years that
    // do not need gold.
    boolean isGoldMember = loginManager.isCurrUserLogin() && loginManager.getCurrUser().isGoldMember();
    List<Year> changeYears = new ArrayList<>();
    for (Year year : years) {
      if (year.isNeedGoldMember() && !isGoldMember) {
        continue;
      }
      changeYears.add(year);
    }
    // currYear is passed as is, without checking it against the filtered list.
    view.updateYears(changeYears, currYear);
  }

  /**
   * 根據當前用戶狀態調整當前年份
   *
   * @return 是否更新了當前年份
   */
  private boolean adjustCurrYearByCurrUser() {
    // Keeps currYear if the user may still see it, otherwise the first visible year becomes
    // current. Example: years [A needing gold, B], no gold member, currYear A: A is skipped, B is
    // remembered, no match is found, so currYear becomes B and true is returned. With no visible
    // year, currYear becomes null and true is still returned.
    LoginManager loginManager = LoginManager.getInstance();
    boolean isGoldMember = loginManager.isCurrUserLogin() && loginManager.getCurrUser().isGoldMember();
    Year newCurrYear = null;
    for (Year year : years) {
      if (year.isNeedGoldMember() && !isGoldMember) {
        continue;
      }
      if (year.equals(currYear)) {
        return false;
      } else {
        if (newCurrYear == null) {
          newCurrYear = year;
        }
      }
    }
    setCurrYear(newCurrYear);
    return true;
  }

  /**
   * Updates the issues in place from the download database; an issue with no record is reset to
   * UNKNOWN with progress 0 before the list goes to the view.
   */
  private void syncDownloadStatus(List<Issue> result) {
    for (Issue issue : result) {
      DownloadRecord downloadRecord = DownloadDBUtils.getDownloadRecordByIssueCode(issue.getIssue());
      if (downloadRecord == null) {
        issue.setDownloadStatus(DownloadStatus.UNKNOWN);
        issue.setDownloadProgress(0);
      } else {
        issue.setDownloadStatus(DownloadStatus.valueOf(downloadRecord.getDownloadStatus()));
        issue.setDownloadProgress(downloadRecord.getDownLoadProgress());
      }
    }
    view.updateMagazines(result);
  }

  @Override
  public boolean setCurrYear(Year currYear) {
    // An unchanged year returns false and logs nothing; null clears the selection, returns true
    // and skips the analytics event.
    if (this.currYear != null && this.currYear.equals(currYear)) {
      return false;
    }
    this.currYear = currYear;
    if (currYear != null) {
      FirebaseAnalyticsUtils.logEvent("Android/\u7e3d\u89bd/" + this.currYear.getValue(), "\u7e3d\u89bd");
    }
    return true;
  }

  @Override
  public void download(Issue issue) {
    // A null issue is ignored; otherwise a record built from the issue is handed to
    // DownloadService.
    if (issue != null) {
      DownloadService.startDownload(MyApplication.instance, new DownloadRecord(issue));
    }
  }

  @Override
  public boolean currIsLatestYear() {
    // False until years are loaded and a year is chosen.
    if (!years.isEmpty() && currYear != null) {
      return currYear.equals(years.get(0));
    }
    return false;
  }

  @Override
  public boolean setCurrLanguageVersion(String currLanguageVersion) {
    return true;
  }
}
