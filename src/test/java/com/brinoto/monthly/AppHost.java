package com.brinoto.monthly;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.ui.main.MainActivity;
import com.brinoto.monthly.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Does what the device does for the app under Robolectric, and no more: starts the activities and services
 * the app asks for (Robolectric only records those intents), reports free disk space (Robolectric's StatFs
 * reports none), and runs the main looper while real time passes, so that answers from the stub server
 * (tools/with-stub-server.sh) reach the app.
 */
public class AppHost {
    /**
     * Each step moves the looper clock 5 ms and then sleeps 5 ms of real time, so network and
     * database threads can finish and post their results.
     */
    private static final long STEP_MS = 5;

    public final Application app = RuntimeEnvironment.getApplication();
    public final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();

    public AppHost() {
        for (java.io.File dir : new java.io.File[]{app.getFilesDir(), app.getCacheDir(),
                app.getExternalFilesDir(null), Environment.getExternalStorageDirectory()}) {
            // getExternalFilesDir returns null when no external storage is available.
            if (dir != null) {
                // A million blocks in total, free and available, so any free-space check the app
                // makes passes.
                ShadowStatFs.registerStats(dir, 1_000_000, 1_000_000, 1_000_000);
            }
        }
    }

    /** Starts the app as the launcher does. */
    public SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity.class);
        return (SplashActivity) start(intent);
    }

    /** Starts the app and runs it until the main screen shows the overview's issues; false when it didn't. */
    public boolean launchToMainScreen() {
        launch();
        return runUntil(() -> {
            MainActivity main = top(MainActivity.class);
            RecyclerView grid = main == null ? null : main.findViewById(R.id.recyclerView);
            // More than two cells is taken as the overview's issues having arrived. 60 s leaves
            // room for the stub server's first answers.
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 2;
        }, 60_000);
    }

    /** Runs the main looper until the condition holds; false when the time ran out. */
    public boolean runUntil(BooleanSupplier condition, long timeoutMs) {
        // Measured in wall-clock time, not looper time, because the stub server answers in real
        // time.
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < deadline) {
            step();
            // Checked only after a step, so even a condition that already holds costs one step.
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper for a while of real time. */
    public void run(long ms) {
        runUntil(() -> false, ms);
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller instead of dropping it.
            Thread.currentThread().interrupt();
        }
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            // Only this app's own activities are built. Intents for other apps, and implicit ones
            // without a component, are dropped.
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                start(intent);
            }
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            startService(intent);
        }
        // A finished activity is destroyed, and the one below it comes back to the front.
        for (ActivityController<? extends Activity> controller : activities) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                destroy(controller);
                Activity top = top();
                // The activity below comes back only if it had been stopped, as start does when
                // another one covers it.
                if (top != null && !state(top).isAtLeast(Lifecycle.State.STARTED)) {
                    // Restart, start, resume: the order a device uses when a stopped activity
                    // returns to the front.
                    controllerOf(top).restart().start().resume();
                }
            }
        }
    }

    private static void destroy(ActivityController<? extends Activity> controller) {
        Lifecycle.State state = state(controller.get());
        // Pause, stop and destroy are taken only as far as the activity got. An activity that was
        // never resumed is not paused.
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            controller.pause();
        }
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            controller.stop();
        }
        controller.destroy();
    }

    private static Lifecycle.State state(Activity activity) {
        // Every activity is taken to be a LifecycleOwner. A plain Activity throws
        // ClassCastException here.
        return ((LifecycleOwner) activity).getLifecycle().getCurrentState();
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : activities) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new IllegalStateException("not started here: " + activity);
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        try {
            // Needs an explicit component: an intent without one throws NullPointerException here.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The activity below goes to the background, as on a device.
            Activity below = top();
            if (below != null && state(below).isAtLeast(Lifecycle.State.RESUMED)) {
                // The activity below is paused before the new one is created and stopped only
                // after it is set up, the order a device uses.
                controllerOf(below).pause();
            }
            // setup runs create, start, postCreate and resume, and makes the window visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            activities.add(controller);
            if (below != null && state(below).isAtLeast(Lifecycle.State.STARTED)) {
                controllerOf(below).stop();
            }
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // One controller per service class. A second start reuses the running instance and
            // only delivers onStartCommand again, as the system does.
            ServiceController<? extends Service> controller = services.get(type);
            if (controller == null) {
                controller = Robolectric.buildService(type, intent).create();
                services.put(type, controller);
            }
            controller.withIntent(intent).startCommand(0, services.size());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The service the app started, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> type) {
        ServiceController<? extends Service> controller = services.get(type);
        return controller == null ? null : (T) controller.get();
    }

    /** The newest started activity that is not finishing. */
    public Activity top() {
        // Searched newest first. A finishing activity is skipped even before step destroys it.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** The newest started activity of that type that is not finishing, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> type) {
        Activity top = top();
        // Null when the top activity is of another type, even if one of this type sits lower.
        return type.isInstance(top) ? (T) top : null;
    }

    /** Stops every activity and service, as the system does when the app's process ends. */
    public void stopAll() {
        // Newest first, as a back stack is torn down.
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = activities.get(i);
            if (!controller.get().isDestroyed()) {
                destroy(controller);
            }
        }
        for (ServiceController<? extends Service> controller : services.values()) {
            controller.destroy();
        }
        // Runs what the teardown posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends the app's process: stops everything, and the user and language singletons go, so the next launch
     * reads them back from what the app stored.
     */
    public void endProcess() throws ReflectiveOperationException {
        stopAll();
        for (Class<?> singleton : new Class<?>[]{LoginManager.class, LanguageManager.class}) {
            // Each class needs a static field named "instance"; renaming it makes this throw
            // NoSuchFieldException.
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out, so the list holds only texts a user could read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
