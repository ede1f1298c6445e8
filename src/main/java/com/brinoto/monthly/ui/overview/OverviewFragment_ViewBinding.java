/*
 * Binds four views of an OverviewFragment to the fragment's fields, looking each up by id in the
 * given root view; unbind() sets those fields back to null. The constructor runs once per inflated
 * view. unbind() may run only once, since a second call finds target already null and throws
 * IllegalStateException.
 */
package com.brinoto.monthly.ui.overview;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinoto.monthly.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OverviewFragment_ViewBinding implements Unbinder {

  private OverviewFragment target;

  public OverviewFragment_ViewBinding(OverviewFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails if the id is missing or the view has another
    // type, and puts the quoted field name in that error.
    target.sp_year = Utils.findRequiredViewAsType(source, R.id.sp_year, "field 'sp_year'",
        Spinner.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'",
        TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout,
        "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
    OverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_year = null;
    target.tv_login = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
