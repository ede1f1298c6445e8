/*
 * A headless fragment that relays its own lifecycle events to registered
 * Application.ActivityLifecycleCallbacks, passing the host activity as the argument. getInstance
 * uses the class name as the tag, so repeated calls on one FragmentManager return the same
 * attached fragment. Listeners are weak keys: a caller must keep its own strong reference, or the
 * callback may be dropped without notice. The destroyed flag lets callers ask whether onDestroy
 * has run since the last onCreate.
 */
package com.brinoto.monthly.utils;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.WeakHashMap;

public class LifecycleListenerFragment extends Fragment {

    /**
     * Weak keys with null values; adding the same callback twice keeps one entry. Callbacks must
     * not add or remove listeners while being dispatched, since that changes the key set during
     * iteration.
     */
    private WeakHashMap<Application.ActivityLifecycleCallbacks, Object> listeners = new WeakHashMap<>();
    private boolean destroyed = false;

    public static LifecycleListenerFragment getInstance(FragmentManager fragmentManager) {

        // Tagging by class name keeps one instance per FragmentManager.
        LifecycleListenerFragment instance = FragmentUtils.getAddedFragmentInstance(fragmentManager, LifecycleListenerFragment.class.getName(), LifecycleListenerFragment.class);

        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared on each creation so isDestroyed only reports a destroy that came after this
        // creation.
        this.destroyed = false;
        // Only listeners already registered at this point receive onActivityCreated.
        for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : listeners.keySet()) {
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityCreated(getActivity(), savedInstanceState);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : listeners.keySet()) {
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityStarted(getActivity());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : listeners.keySet()) {
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityResumed(getActivity());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : listeners.keySet()) {
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityPaused(getActivity());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : listeners.keySet()) {
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityStopped(getActivity());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy and the listener loop, so isDestroyed already reads true
        // inside those calls.
        this.destroyed = true;
        super.onDestroy();
        for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : listeners.keySet()) {
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityDestroyed(getActivity());
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : listeners.keySet()) {
            if (activityLifecycleCallbacks != null) {
                // Listeners write into the fragment's own outState, so what they store is saved
                // with this fragment.
                activityLifecycleCallbacks.onActivitySaveInstanceState(getActivity(), outState);
            }
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void addActivityLifecycleCallback(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        if (activityLifecycleCallbacks != null) {
            listeners.put(activityLifecycleCallbacks, null);
        }
    }

    public void removeActivityLifecycleCallback(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        if (activityLifecycleCallbacks != null) {
            listeners.remove(activityLifecycleCallbacks);
        }
    }
}
