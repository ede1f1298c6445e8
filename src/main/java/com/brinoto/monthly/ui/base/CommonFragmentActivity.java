/*
 * Hosts a single fragment chosen at launch time by its class name. openActivity puts the class
 * name and optional arguments into the intent. When BaseActivity's onCreate reaches initData, the
 * activity reuses a fragment already registered under its tag or creates a new one by reflection,
 * then places it in the container. Back presses go to a BaseFragment first, and any failure to
 * build the fragment closes the activity.
 */
package com.brinoto.monthly.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brinoto.monthly.R;

public class CommonFragmentActivity extends BaseActivity {
    private static final String TAG = "MyFragment";
    /**
     * Set once initData has found or created the fragment; onBackPressed reads it.
     */
    private Fragment fragment = null;

    /**
     * The fragment class needs a public no-argument constructor because initData creates it with
     * newInstance. The args are copied after "className", so a key "className" inside args would
     * replace the class name.
     */
    public static void openActivity(Context context, Class fragmentClass, Bundle args) {
        Intent intent = new Intent(context, CommonFragmentActivity.class);
        intent.putExtra("className", fragmentClass.getName());
        if (args != null) {
            intent.putExtras(args);
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        try {
            if (fragment == null) {
                // After the activity is recreated, the fragment manager has already restored the
                // fragment under TAG, so it is reused instead of adding a second copy.
                fragment = getSupportFragmentManager().findFragmentByTag(TAG);
            }
            if (fragment == null) {
                // A missing "className" extra or an unknown class throws here; the catch below
                // then finishes the activity.
                Class clazz = Class.forName(getIntent().getStringExtra("className"));
                Object obj = clazz.newInstance();
                if (obj instanceof Fragment) {
                    fragment = (Fragment) obj;
                    Bundle bundle = getIntent().getExtras();
                    // The whole intent extras, "className" included, become the fragment's
                    // arguments.
                    fragment.setArguments(bundle);
                }
            }
            if (fragment == null) {
                finish();
                return;
            }
            // Only a fragment that is not yet in the manager is committed, so a restored fragment
            // is left where it is.
            if (fragment.isDetached() || !fragment.isAdded()) {
                FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
                mTransaction.replace(R.id.fl_fragment_container, fragment, TAG);
                mTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The activity's own back handling runs only when the fragment does not return true.
        if (fragment != null && fragment instanceof BaseFragment && ((BaseFragment) fragment).handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_common_fragment;
    }
}
