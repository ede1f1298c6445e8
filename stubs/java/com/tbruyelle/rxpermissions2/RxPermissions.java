/*
 * Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2.RxPermissions): runtime
 * permission requests as an RxJava 2 Observable, asked through a headless fragment of the activity.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribe on the main thread: the permissions not yet granted are asked from the user, and one
 * Permission per requested name is emitted, in the order given, once all are known.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                final Permission[] results = new Permission[permissions.length];
                List<String> toAsk = new ArrayList<>();
                for (int i = 0; i < permissions.length; i++) {
                    if (ContextCompat.checkSelfPermission(activity, permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                        results[i] = new Permission(permissions[i], true, false);
                    } else {
                        // Every permission not yet granted is asked here, including one revoked by
                        // device policy, which the library answers denied, with no rationale,
                        // without asking the user.
                        toAsk.add(permissions[i]);
                    }
                }
                if (toAsk.isEmpty()) {
                    emitAll(emitter, results);
                    return;
                }
                requestFragment().ask(toAsk.toArray(new String[0]), new ResultCallback() {
                    @Override
                    public void onResult(List<Permission> answers) {
                        for (Permission answer : answers) {
                            for (int i = 0; i < permissions.length; i++) {
                                if (results[i] == null && permissions[i].equals(answer.name)) {
                                    results[i] = answer;
                                }
                            }
                        }
                        // An interrupted request answers nothing: those count as denied.
                        for (int i = 0; i < permissions.length; i++) {
                            if (results[i] == null) {
                                results[i] = new Permission(permissions[i], false,
                                        ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]));
                            }
                        }
                        emitAll(emitter, results);
                    }
                });
            }
        });
    }

    private static void emitAll(ObservableEmitter<Permission> emitter, Permission[] results) {
        for (Permission result : results) {
            emitter.onNext(result);
        }
        emitter.onComplete();
    }

    @SuppressWarnings("deprecation")
    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    interface ResultCallback {
        void onResult(List<Permission> answers);
    }

    /**
     * Headless fragment that asks the system and receives the answers.
     */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends android.app.Fragment {
        private final SparseArray<ResultCallback> pending = new SparseArray<>();
        private int nextRequestCode = 1;

        public RequestFragment() {
        }

        void ask(String[] permissions, ResultCallback callback) {
            int requestCode = nextRequestCode++;
            pending.put(requestCode, callback);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ResultCallback callback = pending.get(requestCode);
            if (callback == null) {
                return;
            }
            pending.remove(requestCode);
            List<Permission> answers = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                answers.add(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            callback.onResult(answers);
        }
    }
}
