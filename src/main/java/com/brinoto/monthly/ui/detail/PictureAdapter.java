/*
 * Pager adapter that gives each File in a shared list its own zoomable page. instantiateItem
 * inflates a page, points its LargeImageView at the file for on-demand decoding, fixes the
 * smallest zoom at 1 and adds the page to the container. The page view itself serves as the key
 * object, which is why isViewFromObject compares identity and destroyItem removes it directly.
 * Taps on a page report its position to an optional listener.
 */
package com.brinoto.monthly.ui.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.brinoto.monthly.R;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends PagerAdapter {

    private List<File> data = new ArrayList<>();

    public PictureAdapter(List<File> data) {
        // Keeps the caller's list itself in place of the empty default, so changing that list and
        // then calling notifyDataSetChanged changes the pages; a null list counts as zero pages.
        this.data = data;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_detail_image, container, false);
        LargeImageView largeImageView = view.findViewById(R.id.largeImageView);
        largeImageView.setImage(new FileBitmapDecoderFactory(data.get(position)));
        largeImageView.setCriticalScaleValueHook(new LargeImageView.CriticalScaleValueHook() {
            @Override
            public float getMaxScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float defaultMaxScale) {
                return defaultMaxScale;
            }
            @Override
            public float getMinScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float defaultMinScale) {
                // Zooming out stops at scale 1, while the upper limit stays at the view's default.
                return 1;
            }
        });
        largeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // position is the index into the list passed to the constructor.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }


    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
