/*
 * Retrofit interface whose methods return RxJava Observables for the app's HTTP endpoints, with
 * paths resolved against BASE_URL; some calls expect parsed ResponseData wrappers while others
 * return raw strings such as XML files.
 */
package com.brinoto.monthly.retrofit;

import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.entities.ResponseData;
import com.brinoto.monthly.entities.UserInfo;
import com.brinoto.monthly.entities.Year;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface YzzkService2 {

    String BASE_URL = "https://monthly-app.example/";

    /**
     * Sends a prebuilt JSON RequestBody, for example one from ParamsFactory; the form-encoded
     * overload at the end posts to the same path using username and password fields.
     */
    @Headers("Content-type:application/json")
    @POST("api/app/Login")
    Observable<ResponseData<UserInfo>> login(@Body RequestBody body);

    @Headers("Content-type:application/json")
    @POST("api/app/Logout")
    Observable<ResponseData<String>> logout(@Body RequestBody body);

    @HTTP(method = "GET", path = "dat/app/settings_android.xml")
    Observable<String> getSetting();

    @HTTP(method = "GET", path = "api/app/GetIssueYearList")
    Observable<ResponseData<List<Year>>> getIssueYearList();

    @HTTP(method = "GET", path = "/api/app/Datetime")
    Observable<String> getServerTime();

    @HTTP(method = "GET", path = "api/app/GetIssueByYear/{year}")
    Observable<ResponseData<List<Issue>>> getMagazine(@Path("year") String year);

    /**
     * Same endpoint as getMagazine, but returns the unparsed response text.
     */
    @HTTP(method = "GET", path = "api/app/GetIssueByYear/{year}")
    Observable<String> getMagazineString(@Path("year") String year);

    /**
     * The languageType argument is inserted into the file name, so "en" requests
     * dat/app/language_en.xml.
     */
    @HTTP(method = "GET", path = "dat/app/language_{languageType}.xml")
    Observable<String> getLanguage(@Path("languageType") String languageType);

    @FormUrlEncoded
    @POST("api/app/Login")
    Observable<ResponseData<UserInfo>> login(@Field("username") String userName, @Field("password") String password);

}
