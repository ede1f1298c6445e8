/*
 * Connects DetailFragment's bound view fields to the views of an inflated layout and later clears
 * them. The constructor looks up each id in source and assigns it to the matching field, and it
 * fails with an exception if a view is absent or of the wrong type. unbind sets every field back
 * to null and may run only once; a second call throws IllegalStateException.
 */
package com.brinoto.monthly.ui.detail;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brinoto.monthly.R;

public class DetailFragment_ViewBinding implements Unbinder {
  private DetailFragment target;

  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when this id cannot be found.
    target.v_title_bar = Utils.findRequiredView(source, R.id.v_title_bar, "field 'v_title_bar'");
    target.v_back = Utils.findRequiredView(source, R.id.v_back, "field 'v_back'");
    target.v_bottom_navigation = Utils.findRequiredView(source, R.id.v_bottom_navigation, "field 'v_bottom_navigation'");
    target.tv_currPosition = Utils.findRequiredViewAsType(source, R.id.tv_currPosition, "field 'tv_currPosition'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_title_bar = null;
    target.v_back = null;
    target.v_bottom_navigation = null;
    target.tv_currPosition = null;
    target.tv_total = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
