/*
 * Shows the pictures of one issue as swipeable pages, with a scrollable strip of thumbnail tabs
 * underneath. initData takes the issue from the arguments, collects every .jpg and .png under its
 * unzipped folder and sorts them by name. It then fills a reversed copy that the pager adapter
 * shares, so pager item 0 is the last picture by name and the page number shown and logged is the
 * list size minus the current item. Once the tab strip has a height, each tab gets a thumbnail
 * view, and then the pager jumps to page 1 or the strip scrolls near a saved index.
 */
package com.brinoto.monthly.ui.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brinoto.monthly.R;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.ui.base.BaseFragment;
import com.brinoto.monthly.utils.FirebaseAnalyticsUtils;
import com.brinoto.monthly.utils.ImageLoader;
import com.brinoto.monthly.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class DetailFragment extends BaseFragment {

    /**
     * Puts the issue under the "issue" key, which initData reads back; putSerializable requires
     * Issue to be Serializable.
     */
    public static Bundle createArguments(Issue issue) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("issue", issue);
        return bundle;
    }

    @BindView(R.id.v_title_bar)
    View v_title_bar;
    @BindView(R.id.v_back)
    View v_back;
    @BindView(R.id.v_bottom_navigation)
    View v_bottom_navigation;
    @BindView(R.id.tv_currPosition)
    TextView tv_currPosition;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private Issue issue;
    /**
     * Pictures sorted by lowercase name; reverseListData holds the same files in the opposite
     * order and is the list the adapter shows, so both are cleared and refilled together.
     */
    private List<File> listData = new ArrayList<>();
    private List<File> reverseListData = new ArrayList<>();
    private PictureAdapter pictureAdapter;

    @Override
    public int getContentViewID() {
        return R.layout.fragment_detail;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved pager item comes back in onCreate as current_index, which settingTabLayout
        // uses to choose between jumping to page 1 and scrolling the tab strip.
        outState.putInt("current_index", viewPager.getCurrentItem());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            current_index = savedInstanceState.getInt("current_index", -1);
        }
    }


    @Override
    public void onDestroyView() {
        pictureAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // The adapter keeps this very list object, so filling reverseListData in initData and
        // calling notifyDataSetChanged is enough to show the pages.
        pictureAdapter = new PictureAdapter(reverseListData);
        viewPager.setAdapter(pictureAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // pictureAdapter is assigned only in initAdapter, so that must have run before this. A tap
        // on a picture shows or hides the title bar and the bottom bar together.
        pictureAdapter.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                if (v_title_bar.getVisibility() == View.GONE) {
                    v_title_bar.setVisibility(View.VISIBLE);
                    v_bottom_navigation.setVisibility(View.VISIBLE);
                } else {
                    v_title_bar.setVisibility(View.GONE);
                    v_bottom_navigation.setVisibility(View.GONE);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change refreshes the counter and logs the newly shown page number.
                updateLabel();
                logEvent();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                if (v != null) {
                    View v_item_root = v.findViewById(R.id.v_item_root);
                    // Both select and unselect recolour from tab.isSelected(), so each callback
                    // paints whatever state the tab is in at that moment.
                    v_item_root.setBackgroundColor(ContextCompat.getColor(v.getContext(), tab.isSelected() ? R.color.red_9E161F : R.color.transparent));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                if (v != null) {
                    View v_item_root = v.findViewById(R.id.v_item_root);
                    v_item_root.setBackgroundColor(ContextCompat.getColor(v.getContext(), tab.isSelected() ? R.color.red_9E161F : R.color.transparent));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        v_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            issue = (Issue) arguments.getSerializable("issue");
        }

        // Without an issue there is no folder to read, so the host activity is closed and nothing
        // else is set up.
        if (issue == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        File unzipFile = new File(Utils.getUnZipFilePath(issue.getIssue()));
        listData.clear();
        reverseListData.clear();
        readAllPicture(listData, unzipFile);
        // Sorting by trimmed lowercase names puts "a.png" before "B.jpg"; plain String order would
        // put the uppercase name first.
        Collections.sort(listData, new Comparator<File>() {
            @Override
            public int compare(File file1, File file2) {
                String name1 = file1.getName().trim().toLowerCase();
                String name2 = file2.getName().trim().toLowerCase();
                return name1.compareTo(name2);
            }
        });
        if (!listData.isEmpty()) {
            reverseListData.addAll(listData);
            Collections.reverse(reverseListData);
            pictureAdapter.notifyDataSetChanged();
            updateLabel();
            // With a single picture the pager stays on item 0 and never moves to another item, so
            // the label and event for that page are produced here instead.
            if (listData.size() == 1) {
                updateLabel();
                logEvent();
            }
            tabLayout.setupWithViewPager(viewPager);
            // Thumbnail tabs are built only after the strip has been laid out; see
            // initTabLayoutTask.
            tabLayout.post(initTabLayoutTask);
        }


    }

    private void logEvent() {
        // Pager item 0 holds the last picture by name, so with 12 pictures item 0 is page 12 and
        // item 11 is page 1.
        int pageNumber = reverseListData.size() - viewPager.getCurrentItem();
        if (issue != null && pageNumber > 0) {
            // Android/詳情/{issue}/{page number}
            FirebaseAnalyticsUtils.logEvent("Android/\u8a73\u60c5/" + issue.getIssue() + "/" + pageNumber, "\u8a73\u60c5");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume logs nothing, leaving the opening page to the page-change listener or
        // to the single-picture path in initData; each later resume logs the current page again.
        if (isFirstOpen) {
            isFirstOpen = false;
        } else {
            logEvent();
        }
    }


    /**
     * Re-posts itself until the tab strip has a non-zero height, because tab fitting measures
     * against that height. It stops once unbinding has set the bound views to null.
     */
    private Runnable initTabLayoutTask = new Runnable() {
        @Override
        public void run() {
            if (tabLayout == null) {
                return;
            }
            if (tabLayout.getHeight() != 0) {
                settingTabLayout();
            } else {
                tabLayout.post(this);
            }
        }
    };
    /**
     * -1 means no saved pager position.
     */
    private int current_index = -1;
    boolean isFirstOpen = true;

    private void settingTabLayout() {
        int tabCount = tabLayout.getTabCount();
        TabLayout.Tab last = null;
        for (int index = 0; index < tabCount; index++) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                last = tab;
                // After setupWithViewPager, tabs follow pager order, so tab index i shows the
                // thumbnail of reverseListData item i.
                View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.item_detail_navigation, tabLayout, false);

                ImageView iv_preview = view.findViewById(R.id.iv_preview);
                ImageLoader.loadImage(this, iv_preview, reverseListData.get(index).getAbsolutePath(), 0);
                tab.setCustomView(view);

                View v_item_root = view.findViewById(R.id.v_item_root);
                v_item_root.setBackgroundColor(ContextCompat.getColor(view.getContext(), tab.isSelected() ? R.color.red_9E161F : R.color.transparent));

                // The tab's own container exists only once the custom view is attached, so this
                // retries on later frames until a ViewGroup parent appears. It then removes that
                // parent's padding and sizes it to the custom view, measured at most the strip
                // width wide and exactly the strip height tall.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tabLayout == null) {
                            return;
                        }
                        ViewParent parent = view.getParent();
                        if (parent != null && parent instanceof ViewGroup) {
                            ViewGroup group = (ViewGroup) parent;
                            group.setPadding(0, 0, 0, 0);
                            view.measure(View.MeasureSpec.makeMeasureSpec(tabLayout.getWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(tabLayout.getHeight(), View.MeasureSpec.EXACTLY));
                            group.getLayoutParams().width = view.getMeasuredWidth();
                            group.getLayoutParams().height = view.getMeasuredHeight();
                            group.requestLayout();
                        } else {
                            view.post(this);
                        }
                    }
                });

            }
        }

        final TabLayout.Tab lastTab = last;
        if (lastTab != null) {
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    // With no saved index, the pager jumps without animation to the last item,
                    // which is page 1, the first picture by name.
                    if (current_index == -1 && !listData.isEmpty()) {
                        viewPager.setCurrentItem(listData.size() - 1, false);
                    } else {
                        View customView = lastTab.getCustomView();
                        if (customView != null) {
                            int itemWidth = customView.getWidth();

                            int tabLayoutWidth = tabLayout.getWidth();
                            // Roughly centres the saved tab: a 1080 px strip with 120 px tabs fits
                            // 9 tabs, half of that is 4, so index 10 scrolls to (10 - 4) * 120 =
                            // 720 px.
                            int halfVisibleTabs = (tabLayoutWidth / itemWidth) / 2;
                            int scrollToTabWidth = (current_index - halfVisibleTabs) * itemWidth;
                            tabLayout.scrollTo(scrollToTabWidth, 0);

                        }
                    }
                }
            });
        }

    }


    private void updateLabel() {
        // Shows the 1-based page number, counted back from the last pager item, next to the total.
        tv_currPosition.setText(String.format(Locale.getDefault(), "%d", listData.size() - viewPager.getCurrentItem()));
        tv_total.setText(String.format(Locale.getDefault(), "%d", listData.size()));
    }


    /**
     * Walks the folder tree depth first, adding .jpg and .png files. A missing path adds nothing,
     * and a folder whose listFiles returns null is skipped. listFiles gives no set order, which is
     * why initData sorts afterwards.
     */
    private void readAllPicture(List<File> notifyList, File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files == null) {
                    return;
                }
                for (File childFile : files) {
                    readAllPicture(notifyList, childFile);
                }
            } else {
                if (isPicture(file)) {
                    notifyList.add(file);
                }
            }
        }
    }

    private boolean isPicture(File file) {
        if (file != null) {
            String name = file.getName().toLowerCase();
            // The suffix test ignores case, so "P1.JPG" counts; other endings such as .jpeg do
            // not.
            return name.endsWith(".jpg") || name.endsWith(".png");
        }
        return false;
    }
}
