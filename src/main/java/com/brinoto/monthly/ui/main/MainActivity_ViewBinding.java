/*
 * Binds MainActivity's ll_menu_container to the LinearLayout with that id when constructed, and
 * nulls the field on unbind; a second unbind throws.
 */
package com.brinoto.monthly.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinoto.monthly.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.ll_menu_container = Utils.findRequiredViewAsType(source, R.id.ll_menu_container, "field 'll_menu_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any repeated unbind fail the check above.
    this.target = null;

    target.ll_menu_container = null;
  }
}
