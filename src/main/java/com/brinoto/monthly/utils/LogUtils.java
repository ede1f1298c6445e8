/*
 * Writes to Android logcat at five levels through one print method that is gated by a runtime
 * DEBUG switch. The single-argument overloads pass a null tag, which print replaces with the
 * package name.
 */
package com.brinoto.monthly.utils;

import android.text.TextUtils;
import android.util.Log;

import com.brinoto.monthly.app.MyApplication;

/**
 * 自定义log类
 */

public class LogUtils {
  /**
   * Read while the class initializes, so MyApplication.instance must be set before any first
   * LogUtils call.
   */
  public static final String TAG = MyApplication.instance.getPackageName();
  /**
   * Not final, so it can be switched off at runtime to silence every overload.
   */
  public static boolean DEBUG = true;

  public static void v(String message) {
    v(null, message);
  }

  public static void d(String message) {
    d(null, message);
  }

  public static void i(String message) {
    i(null, message);
  }

  public static void w(String message) {
    w(null, message);
  }

  public static void e(String message) {
    e(null, message);
  }

  public static void v(String TAG, String message) {
    print(Log.VERBOSE, TAG, message);
  }

  public static void d(String TAG, String message) {
    print(Log.DEBUG, TAG, message);
  }

  public static void i(String TAG, String message) {
    print(Log.INFO, TAG, message);
  }

  public static void w(String TAG, String message) {
    print(Log.WARN, TAG, message);
  }

  public static void e(String TAG, String message) {
    print(Log.ERROR, TAG, message);
  }

  public static void print(int level, String TAG, String message) {

    if (DEBUG) {

      // A null or empty tag falls back to the package name.
      if (TextUtils.isEmpty(TAG)) {
        TAG = LogUtils.TAG;
      }

      // Any level other than these five, such as Log.ASSERT, prints nothing.
      switch (level) {
        case Log.WARN:
          Log.w(TAG, message);
          break;
        case Log.INFO:
          Log.i(TAG, message);
          break;
        case Log.VERBOSE:
          Log.v(TAG, message);
          break;
        case Log.DEBUG:
          Log.d(TAG, message);
          break;
        case Log.ERROR:
          Log.e(TAG, message);
          break;
      }
    }
  }
}
