/*
 * Hosts a two-page ViewPager and a RadioGroup and keeps them in sync. Checking a radio button
 * moves the pager, and selecting a page checks the matching button and records currentTab. Each
 * button's tag holds its page index as text, and the current tab is saved under "tab_index" and
 * restored in onCreate.
 */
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

    /**
     * The order matches page indices 0 and 1, so tabIds[i] is the button for page i.
     */
    private int[] tabIds = {R.id.tab_new_avatar, R.id.tab_new_users};

    private void selectTab(int index) {
        ((ViewPager) findViewById(R.id.pager)).setCurrentItem(index, true);
    }

    @Override
    public boolean shouldInterceptTouch() {
        // Interception is reported only while the pager exists and shows the first page.
        return (this.pager != null) && (this.pager.getCurrentItem() == 0);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        try {
            // A missing or non-numeric tag throws and is caught, so the check is ignored. An index
            // equal to currentTab or outside 0..1 is also ignored, which ends the loop when
            // onPageSelected checks a button.
            int index = Integer.parseInt(group.findViewById(checkedId).getTag().toString());
            int tabCount = this.tabIds.length;
            if ((index != this.currentTab) && (index >= 0) && (index < tabCount))
                selectTab(index);
        } catch (Exception e) {
            e.printStackTrace();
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
        // A 16 dp margin converted with the screen density; for example, density 2 gives 32 px.
        this.pager.setPageMargin((int) (16.0F * getResources().getDisplayMetrics().density));
        ((RadioGroup) findViewById(R.id.tab)).setOnCheckedChangeListener(this);

        if (savedInstanceState != null)
            this.currentTab = savedInstanceState.getInt("tab_index", 0);
        // On tab 0 the button is checked directly, and the pager does not move because the index
        // equals currentTab. Otherwise moving the pager fires onPageSelected, which checks the
        // matching button.
        if (this.currentTab == 0) {
            ((RadioGroup) findViewById(R.id.tab)).check(this.tabIds[this.currentTab]);
        } else {
            this.pager.setCurrentItem(this.currentTab, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    @Override
    public void onPageSelected(int position) {
        this.currentTab = position;
        ((RadioGroup) findViewById(R.id.tab)).check(this.tabIds[this.currentTab]);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab_index", this.currentTab);
        super.onSaveInstanceState(outState);
    }

}
