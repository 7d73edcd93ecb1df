/*
 * Shows a paged grid of large smileys, with each cell showing an icon and its name below it. When
 * the view is created, the icon and text lists are cut into pages of eight. A pager adapter then
 * builds a four-column grid for each page on demand. Each grid is backed by a grid adapter that
 * holds its own copy of that page's entries. Icons and texts are paired by index, so the two lists
 * must be kept the same length.
 */
package com.dalsalix.messenger.message.sendpanel;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 天天爱Q表情【渲染】
 *
 */
public class BigSmileysFragment extends BaseFrag {
    private String selectedName = null;

    /**
     * 天天爱Q表情ICON
     */
    private List<Integer> smileyIcons = new ArrayList<Integer>();
    /**
     * 天天爱Q表情TEXT（与ICON对应）
     */
    private List<String> smileyTexts = new ArrayList<String>();

    public BigSmileysFragment() {
    }

    /**
     * Built from the hosting activity in onCreate, so it is null before that callback runs.
     */
    private SmileyManager smileyManager;

    /**
     * Attaches an empty argument bundle, because the fragment takes its data from its own lists
     * and not from arguments.
     */
    public static BigSmileysFragment newInstance() {
        Bundle args = new Bundle();
        BigSmileysFragment fragment = new BigSmileysFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.smileyManager = new SmileyManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*绑定根视图*/
        return inflater.inflate(R.layout.smiley_fragment, null);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        /*定义分页数据*/
        final int pageSize = 8;
        final int smileyCount = this.smileyIcons.size();
        final List<List<Integer>> pageIcons = new ArrayList<List<Integer>>();
        final List<List<String>> pageTexts = new ArrayList<List<String>>();

        /*处理分页数据，至少生成一页*/
        int i = 0;
        // A do-while loop, so at least one page is added even when the lists are empty, giving one
        // empty page. Example with 20 icons: i=0 takes [0,8), i=1 takes [8,16), i=2 takes [16,20),
        // then 3*8=24 is not below 20 and the loop stops with three pages.
        do {
            final int end = Math.min((i + 1) * pageSize, smileyCount);
            // subList returns views over the source lists, and the grid adapter copies them. The
            // texts list must be at least as long as the icons list, or subList throws
            // IndexOutOfBoundsException.
            pageIcons.add(this.smileyIcons.subList(i * pageSize, end));
            pageTexts.add(this.smileyTexts.subList(i * pageSize, end));
            i++;
        } while (i * pageSize < smileyCount);

        /*初始化分页标签*/
        final ViewPager pager = (ViewPager) v.findViewById(R.id.pager);

        /*填充分页数据*/
        pager.setPageMargin(getResources().getDimensionPixelSize(
                R.dimen.smileys_page_margin));
        // The page count seen by the pager is the number of slices built above.
        pager.setAdapter(new BigSmileyPagerAdapter(pageIcons, pageTexts));
    }

    /**
     * 天天爱Q表情页适配器
     *
     */
    private class BigSmileyPagerAdapter extends PagerAdapter {
        /**
         * Parallel lists: index p in both holds the icons and names of page p.
         */
        private final List<List<Integer>> iconPages;
        private final List<List<String>> textPages;

        private BigSmileyPagerAdapter(List<List<Integer>> iconPages, List<List<String>> textPages) {
            this.iconPages = iconPages;
            this.textPages = textPages;
        }

        /**
         * Removes the grid that createPage added. The page object handed back is that grid view
         * itself.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return this.iconPages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return this.createPage(container, position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the view it added, not a
            // separate key object.
            return view == object;
        }

        /**
         * Builds one page's grid, adds it to the pager and returns it, so the same object serves
         * as both the page key and the view.
         */
        public View createPage(final ViewGroup parent, int position) {
            final BaseAdapter adapter = new SmileyGridAdapter(this.iconPages
                    .get(position), this.textPages.get(position));

            final GridView grid = (GridView) View.inflate(parent.getContext(),
                    R.layout.smiley_gridview, null);
            // Four columns matches the eight-item page size, giving two full rows.
            grid.setNumColumns(4);
            grid.setAdapter(adapter);

            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                }
            });

            // PagerAdapter expects instantiateItem to add the page view to the container itself,
            // and destroyItem takes it out again.
            parent.addView(grid, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            return grid;
        }
    }

    /**
     * 天天爱Q表情格子适配器
     */
    private static final class SmileyGridAdapter extends BaseAdapter {
        /**
         * Own copies filled by addAll, so the grid keeps its entries even if the source lists
         * change later.
         */
        private final List<Integer> icons = new ArrayList<Integer>();
        private final List<String> names = new ArrayList<String>();

        public SmileyGridAdapter(List<Integer> icons, List<String> names) {
            this.icons.addAll(icons);
            this.names.addAll(names);
        }

        public String getName(int position) {
            return this.names.get(position);
        }

        @Override
        public int getCount() {
            return this.icons.size();
        }

        @Override
        public Object getItem(int position) {
            return this.getName(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is the icon's drawable resource id, and getView casts it back to int to
            // load the image.
            return this.icons.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(),
                        R.layout.big_smiley_griditem, null);
            }

            ((ImageView) convertView.findViewById(R.id.smiley_icon))
                    .setImageResource((int) this.getItemId(position));

            ((TextView) convertView.findViewById(R.id.smiley_name))
                    .setText(this.getName(position));

            // The tag carries the name, so code holding only the cell view can read which smiley
            // it shows.
            convertView.setTag(this.getName(position));

            return convertView;

        }
    }
}
