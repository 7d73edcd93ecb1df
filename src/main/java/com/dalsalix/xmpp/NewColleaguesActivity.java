package com.dalsalix.xmpp;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import unnamed.ActionBarHelper;
import unnamed.NewColleaguesPagerAdapter;

/**
 * 新同事
 */
public class NewColleaguesActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    private ActionBarHelper titleBar;

    private ViewPager pager;

    private int currentTab = 0;

    private int[] tabIds = {R.id.tab_new_avatar, R.id.tab_new_users};

    private void selectTab(int paramInt) {
        ((ViewPager) findViewById(R.id.pager)).setCurrentItem(paramInt, true);
    }

    @Override
    public boolean shouldInterceptTouch() {
        // True only while the first page is showing.
        return (this.pager != null) && (this.pager.getCurrentItem() == 0);
    }

    @Override
    public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt) {
        try {
            // Each tab view carries its page index as a tag. A missing or non-numeric tag is
            // caught and ignored.
            int i = Integer.parseInt(paramRadioGroup.findViewById(paramInt).getTag().toString());
            int j = this.tabIds.length;
            // An index equal to the current tab, or outside the tabIds range, is ignored.
            if ((i != this.currentTab) && (i >= 0) && (i < j))
                selectTab(i);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new ActionBarHelper(this);
        titleBar.onRreActivityLayout();
        setContentView(R.layout.activity_new_collegues);
        titleBar.onPostActivityLayout();
        titleBar.setTitle(R.string.new_colleagues);
        titleBar.showBackButton();

        this.pager = ((ViewPager) findViewById(R.id.pager));
        this.pager.setAdapter(new NewColleaguesPagerAdapter(getSupportFragmentManager()));
        this.pager.setOnPageChangeListener(this);
        // Leaves a 16dp gap between pages, for example 48 px at density 3.
        this.pager.setPageMargin((int) (16.0F * getResources().getDisplayMetrics().density));
        ((RadioGroup) findViewById(R.id.tab)).setOnCheckedChangeListener(this);

        if (savedInstanceState != null)
            this.currentTab = savedInstanceState.getInt("tab_index", 0);
        // Checking tab 0 calls onCheckedChanged, which skips selectTab because the index already
        // equals currentTab. Other tabs move the pager, and onPageSelected then checks the
        // matching button.
        if (this.currentTab == 0) {
            ((RadioGroup) findViewById(R.id.tab)).check(this.tabIds[this.currentTab]);
        } else {
            this.pager.setCurrentItem(this.currentTab, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int paramInt) {
    }


    @Override
    public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
    }


    @Override
    public void onPageSelected(int paramInt) {
        // Updating currentTab before checking the button makes onCheckedChanged return early, so a
        // swipe does not set the page again.
        this.currentTab = paramInt;
        ((RadioGroup) findViewById(R.id.tab)).check(this.tabIds[this.currentTab]);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "tab_index", which onCreate reads back.
        outState.putInt("tab_index", this.currentTab);
        super.onSaveInstanceState(outState);
    }

}
