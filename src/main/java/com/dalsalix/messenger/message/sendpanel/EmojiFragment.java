/*
 * Base for a paged emoji keyboard, whose subclasses supply the parser, the page size, the column
 * count and whether each page ends with a delete key. Once the view exists, createAdapter splits
 * the parser's icons, names and codes into pages. setupPager then installs the adapter and adds
 * one indicator dot per page, keeping the current page's dot checked through selectedIndicator.
 * Taps go to the activity's send panel. The delete key removes a smiley. Any other cell is turned
 * into smiley spans and is either inserted into the input or, when pages have no delete key, sent
 * at once.
 */
package com.dalsalix.messenger.message.sendpanel;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.utils.CollectionUtils;
import com.dalsalix.messenger.utils.emoji.SmileyParser;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class EmojiFragment extends BaseFrag {
    /**
     * Set in onViewCreated; setupPager does nothing while it is null.
     */
    EmojiPagerAdapter adapter = null;
    ViewPager pager;
    LinearLayout indicatorLayout;
    /**
     * The single dot currently checked. onPageSelected unchecks it before checking the new one, so
     * only one dot is ever lit.
     */
    private CheckBox selectedIndicator = null;

    public EmojiFragment() {
    }

    /**
     * Must run after pager, indicatorLayout and adapter are all assigned, which onViewCreated does
     * in that order.
     */
    private void setupPager() {
        if (adapter != null) {
            pager.setAdapter(adapter);

            for (int i = 0; i < adapter.getCount(); i++) {
                //动态生成指引点
                CheckBox checkbox = new CheckBox(getActivity());
                // LinearLayout.LayoutParams sizes are in pixels, so each dot is 25 by 25 pixels
                // with 5-pixel side margins.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 25);
                params.setMargins(5, 0, 5, 0);
                checkbox.setLayoutParams(params);
                // A transparent button drawable hides the standard check mark, leaving the
                // background resource as the only visible part of the dot.
                checkbox.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
                checkbox.setBackgroundResource(R.drawable.ic_original_image);
                checkbox.setChecked(false);
                indicatorLayout.addView(checkbox);
            }
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (selectedIndicator != null) {
                        selectedIndicator.setChecked(false);
                    }
                    // getChildAt(position) relies on the layout holding exactly one dot per page,
                    // added in page order.
                    CheckBox cb = (CheckBox) indicatorLayout.getChildAt(position);
                    cb.setChecked(true);
                    selectedIndicator = cb;
                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Pages from createAdapter number at least one, so this branch runs here. The first
            // dot is checked directly rather than waiting for a page change event.
            if (adapter.getCount() > 0) {
                pager.setCurrentItem(0);
                CheckBox cb = (CheckBox) indicatorLayout.getChildAt(0);
                cb.setChecked(true);
                selectedIndicator = cb;
            }

        }
    }

    /**
     * Splits the parser's parallel arrays into per-page slices of getPageSize() entries and wraps
     * them in the pager adapter.
     */
    private EmojiPagerAdapter createAdapter() {
        SmileyParser smileyParser = getSmileyParser();
        List<Integer> smileyIcons = CollectionUtils.asList(smileyParser.getSmileyIcons());
        List<String> smileyTexts = null;
        // If reading the texts throws, smileyTexts stays null and the pages are built without
        // names.
        try {
            smileyTexts = Arrays.asList(smileyParser.getSmileyTexts());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The codes array must have at least as many entries as the icons array, or subList below
        // throws.
        List<String> smileyCodes = Arrays.asList(smileyParser.getmSmileyCodes());
        List<List<Integer>> pageIcons = new ArrayList<List<Integer>>();
        List<List<String>> pageTexts = new ArrayList<List<String>>();
        List<List<String>> pageCodes = new ArrayList<List<String>>();

        final int smileyCount = smileyIcons.size();
        final int pageSize = getPageSize();

        /*处理分页数据，至少生成一页*/
        int i = 0;
        // Example with a page size of 20 and 45 icons: the slices are [0,20), [20,40) and [40,45),
        // giving three pages. With no icons, one empty page is still made.
        do {
            final int end = Math.min((i + 1) * pageSize, smileyCount);
            pageIcons.add(smileyIcons.subList(i * pageSize, end));
            // Names are paged only when their count matches the icons. Otherwise pageTexts stays
            // empty, and createPage then uses the constructor without labels.
            if (smileyTexts != null && smileyTexts.size() == smileyCount) {
                pageTexts.add(smileyTexts.subList(i * pageSize, end));
            }
            pageCodes.add(smileyCodes.subList(i * pageSize, end));
            i++;
        } while (i * pageSize < smileyCount);

        // Argument order matters: pageTexts become the adapter's labelPages and pageCodes become
        // its textPages, so inside the adapter textPages holds the codes.
        return new EmojiPagerAdapter(pageIcons, pageTexts, pageCodes, hasDeleteButton());
    }

    /**
     * When true, every page gets a trailing delete cell and taps insert the smiley; when false,
     * taps send it straight away.
     */
    abstract boolean hasDeleteButton();

    abstract SmileyParser getSmileyParser();

    /**
     * Counts smileys only, so a page with a delete key shows pageSize + 1 cells.
     */
    abstract int getPageSize();

    /**
     * Used both for the grid's columns and for the row count that sets cell height.
     */
    abstract int getColumnCount();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*绑定根视图*/
        return inflater.inflate(R.layout.smiley_fragment, null);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        /*初始化分页标签*/
        pager = (ViewPager) v.findViewById(R.id.pager);

        /*填充分页数据*/
        pager.setPageMargin(getResources().getDimensionPixelSize(
                R.dimen.smileys_page_margin));

        //指引小点
        indicatorLayout = (LinearLayout) v.findViewById(R.id.linear_viewpage);

        // The adapter has to exist before setupPager, which returns without doing anything if it
        // is null.
        adapter = createAdapter();
        setupPager();
    }

    /**
     * 表情页适配器
     */
    private class EmojiPagerAdapter extends PagerAdapter {
        private List<List<Integer>> iconPages;
        private List<List<String>> labelPages;
        private List<List<String>> textPages;
        private boolean showDelete = true;

        private EmojiPagerAdapter(List<List<Integer>> iconPages, List<List<String>> labelPages, List<List<String>> textPages, boolean showDelete) {
            this.iconPages = iconPages;
            this.labelPages = labelPages;
            this.textPages = textPages;
            this.showDelete = showDelete;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return this.iconPages.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPage(container, position);
        }

        public View createPage(final ViewGroup parent, int position) {
            final BaseAdapter adapter;
            // Labels are used only when createAdapter managed to page the names. Otherwise each
            // cell carries just an icon and a code.
            if (labelPages != null && labelPages.size() > 0) {
                adapter = new EmojiGridAdapter(this.iconPages
                        .get(position), this.labelPages.get(position), this.textPages.get(position), this.showDelete);
            } else {
                adapter = new EmojiGridAdapter(this.iconPages
                        .get(position), this.textPages.get(position), this.showDelete);
            }
            final GridView grid = (GridView) View.inflate(parent.getContext(),
                    R.layout.smiley_gridview, null);
            grid.setNumColumns(getColumnCount());
            grid.setAdapter(adapter);

            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // Assumes the grid's context is an Activity; the grid is inflated with the
                    // pager's context.
                    Activity parentActivity = (Activity) parent.getContext();
                    // The delete cell is recognised by its item id, which equals the delete
                    // drawable's resource id.
                    if (parent.getAdapter().getItemId(position) == R.drawable.ic_del_btn) {
                        ((SendPanel) parentActivity.findViewById(R.id.send_panel_bottom)).deleteSmiley();
                    } else {
                        // Pages without a delete key send the smiley directly; pages with one
                        // insert it into the input so it can be edited.
                        if (parent.getAdapter() instanceof EmojiGridAdapter && !((EmojiGridAdapter) parent.getAdapter()).hasDeleteButton()) {
                            // The item is the smiley's code string, which addSmileySpans turns
                            // into text carrying the smiley image.
                            CharSequence txtContent = SmileyParser.getInstance(parentActivity)
                                    .addSmileySpans(parent.getAdapter().getItem(position).toString());
                            ((SendPanel) parentActivity.findViewById(R.id.send_panel_bottom)).sendSmiley(txtContent);
                        } else {
                            CharSequence txtContent = SmileyParser.getInstance(parentActivity)
                                    .addSmileySpans(parent.getAdapter().getItem(position).toString());
                            ((SendPanel) parentActivity.findViewById(R.id.send_panel_bottom)).insertSmiley(txtContent);
                        }
                    }
                }
            });

            parent.addView(grid, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            return grid;
        }
    }

    /**
     * 表情格子适配器
     */
    private class EmojiGridAdapter extends BaseAdapter {
        private List<Integer> icons = new ArrayList<Integer>();
        private List<String> labels = new ArrayList<String>();
        private List<String> codes = new ArrayList<String>();
        private boolean deleteEnabled = true;

        /**
         * Copies the page, then appends the delete cell with an empty label and code so all three
         * lists stay aligned by index.
         */
        public EmojiGridAdapter(List<Integer> icons, List<String> labels, List<String> codes, boolean deleteEnabled) {
            this.icons.addAll(icons);
            this.labels.addAll(labels);
            this.codes.addAll(codes);
            this.deleteEnabled = deleteEnabled;
            if (deleteEnabled) {
                this.icons.add(R.drawable.ic_del_btn);
                this.labels.add("");
                this.codes.add("");
            }
        }

        /**
         * Leaves labels empty, or holding only the delete cell's blank entry, and getLabel returns
         * an empty string for any missing index.
         */
        public EmojiGridAdapter(List<Integer> icons, List<String> codes, boolean deleteEnabled) {
            this.icons.addAll(icons);
            this.codes.addAll(codes);
            this.deleteEnabled = deleteEnabled;
            if (deleteEnabled) {
                this.icons.add(R.drawable.ic_del_btn);
                this.labels.add("");
                this.codes.add("");
            }
        }

        public String getCode(int position) {
            return this.codes.get(position);
        }

        /**
         * 表情行数，至少为2
         */
        private int getRowCount() {
            // Ceiling division with a floor of two. Example: 21 cells in 7 columns gives 3 rows,
            // while 5 cells in 7 columns gives 1, which is raised to 2.
            int rowCount = getCount() % getColumnCount() > 0 ? (getCount() / getColumnCount()) + 1 : (getCount() / getColumnCount());
            return rowCount >= 2 ? rowCount : 2;
        }

        public boolean hasDeleteButton() {
            return deleteEnabled;
        }

        public String getLabel(int position) {
            // Protects against labels being shorter than icons, as happens with the three-argument
            // constructor.
            if (this.labels == null || this.labels.size() <= position) {
                return "";
            }
            return this.labels.get(position);
        }

        @Override
        public int getCount() {
            return this.icons.size();
        }

        @Override
        public Object getItem(int position) {
            return this.getCode(position);
        }

        @Override
        public long getItemId(int position) {
            // The drawable resource id doubles as the item id, and the click listener compares it
            // to the delete drawable's id.
            return this.icons.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(),
                        R.layout.smiley_griditem, null);
            }

            // Cell height is the grid's measured height divided by the row count, so the rows fill
            // the page. Example: 400 px over 3 rows gives 133 px per cell. The two-row floor stops
            // a short page from stretching one row across the whole height.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, parent.getMeasuredHeight() / getRowCount()));

            ((ImageView) convertView.findViewById(R.id.smiley_icon))
                    .setImageResource((int) this.getItemId(position));
            String smilyName = this.getLabel(position);
            // Both branches set visibility, which matters because a recycled view may still show a
            // name from an earlier cell. The delete cell and unlabelled pages end up showing only
            // the icon.
            if (!TextUtils.isEmpty(smilyName)) {
                ((TextView) convertView.findViewById(R.id.tv_smiley_name))
                        .setText(smilyName);
                ((TextView) convertView.findViewById(R.id.tv_smiley_name)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) convertView.findViewById(R.id.tv_smiley_name)).setVisibility(View.GONE);
            }

            return convertView;
        }
    }
}
