/*
 * Returns a fragment of the requested class registered under a tag, reusing the existing one when
 * its class matches exactly and otherwise creating it through its no-argument constructor. The
 * fragment is added and, if needed, re-attached, with pending transactions executed right away so
 * the caller gets it in its added state.
 */
package com.brinoto.monthly.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentUtils {

    /**
     * 通过 {@link androidx.fragment.app.FragmentManager}创建一个添加了的{@link Fragment}
     */
    public static <T extends Fragment> T getAddedFragmentInstance(FragmentManager fragmentManager, String tag, Class<T> clazz) {


        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        // Class names are compared for equality, so a subclass or another class under the same tag
        // is not reused, and a fresh instance is added under that tag.
        if (fragment != null && fragment.getClass().getName().equals(clazz.getName())) {
        } else {
            fragment = null;
        }


        if (fragment == null) {
            try {
                // Requires an accessible no-argument constructor; if this fails, fragment stays
                // null and the method ends in the RuntimeException below.
                fragment = clazz.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }

        if (fragment != null) {

            if (!fragment.isAdded()) {
                fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
                // Runs the add immediately instead of later on the main loop, so isAdded() is
                // already true when this method returns.
                fragmentManager.executePendingTransactions();
            }

            if (fragment.isDetached()) {
                fragmentManager.beginTransaction().attach(fragment).commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }

            return (T) fragment;
        }

        throw new RuntimeException("FragmentUtils:".concat(clazz.getName()).concat("创建实例失败"));
    }

}
