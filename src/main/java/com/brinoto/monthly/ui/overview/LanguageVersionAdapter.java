/*
 * Supplies spinner rows for a list of language version codes, showing each one as localized text
 * from LanguageManager. Each row is inflated from item_text_spinner once, and its ViewHolder is
 * kept in the view tag so recycled rows skip findViewById. Code "s" maps to the simplified-version
 * text and "t" to the traditional-version text. Any other code shows an empty string.
 */
package com.brinoto.monthly.ui.overview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;

import java.util.List;

public class LanguageVersionAdapter extends BaseAdapter {
    private List<String> list;

    public LanguageVersionAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_spinner, parent, false);
            viewHolder = new ViewHolder(convertView.findViewById(R.id.tv_text));
            convertView.setTag(viewHolder);
        }
        String item = getItem(position);
        String str = "";
        // Entries must be non-null, because switching on a null String throws
        // NullPointerException.
        switch (item){
            case "s":
                str = LanguageManager.getTextByCurrLanguageType("lan_simpleversion");
                break;
            case "t":
                str = LanguageManager.getTextByCurrLanguageType("lan_traditionalversion");
                break;
        }
        viewHolder.textView.setText(str);
        return convertView;
    }

    private class ViewHolder {
        private TextView textView;

        public ViewHolder(TextView textView) {
            this.textView = textView;
        }
    }
}
