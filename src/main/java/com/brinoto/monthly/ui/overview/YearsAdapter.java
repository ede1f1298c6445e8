/*
 * Supplies Year items to a spinner, showing each year's text for the current language in the
 * item_text_spinner layout. Rows are reused through a ViewHolder stored in each row's tag.
 */
package com.brinoto.monthly.ui.overview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinoto.monthly.R;
import com.brinoto.monthly.entities.Year;

import java.util.List;

public class YearsAdapter extends BaseAdapter {

  private List<Year> list;

  public YearsAdapter(List<Year> list) {
    this.list = list;
  }

  @Override
  public int getCount() {
    // A null list counts as empty, so the adapter can be created before any years are known.
    return list == null ? 0 : list.size();
  }

  @Override
  public Year getItem(int position) {
    // No null or range check; positions are expected to stay below getCount.
    return list.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the row id.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    // A reused row already carries the ViewHolder set as its tag in the inflate branch.
    if (convertView != null) {
      viewHolder = (ViewHolder) convertView.getTag();
    } else {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_spinner, parent, false);
      viewHolder = new ViewHolder(convertView.findViewById(R.id.tv_text));
      convertView.setTag(viewHolder);
    }
    // The text is set on every call, because a reused row still shows its previous year.
    viewHolder.textView.setText(getItem(position).getTextByCurrLanguage());
    return convertView;
  }

  private class ViewHolder {
    //初始化控件,来自item布局
    private TextView textView;

    public ViewHolder(TextView textView) {
      this.textView = textView;
    }

  }
}
