/*
 * Shows seven images in a ViewPager with a row of dot indicators, the first dot highlighted at the
 * start. The title bar's "跳过" and "完成" actions share one click listener. onCreate records
 * isShowEducation=true in the "imexmpp" preferences as soon as the screen opens. finishToMain,
 * also triggered by any key press, starts MainActivity as the root of a new task and closes this
 * screen.
 */
package com.dalsalix.xmpp.reg;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.MainActivity;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.TitleBarHelper;

/**
 * Screen that pages through the education file images.
 */
public class ShowEducationFileActivity extends BaseFragmentActivity {
    /*
     * 教育档案界面
     */
    TitleBarHelper titleBar;
    private ViewPager guidePager;
    private ViewGroup indicatorGroup;
    ArrayList<View> pageViews;
    ImageView[] indicatorDots;
    private ImageView indicatorDot;

    /**
     * 通过布局文件生成View，并设置图片
     *
     * @param resourceId
     */
    private View createPageView(int resourceId) {
        // Inflating with a null parent means any layout_* attributes on the item layout's root
        // view are not applied.
        View view = getLayoutInflater().inflate(R.layout.educationfile_item,
                null);
        ((ImageView) view.findViewById(R.id.educationfile_item))
                .setImageResource(resourceId);
        return view;
    }

    /**
     * 生成引导页对象
     */
    private void initGuidePages() {
        getLayoutInflater();
        pageViews = new ArrayList<View>();
        // 为pageViews添加View对象
        pageViews.add(createPageView(R.drawable.file1));
        pageViews.add(createPageView(R.drawable.file2));
        pageViews.add(createPageView(R.drawable.file3));
        pageViews.add(createPageView(R.drawable.file4));
        pageViews.add(createPageView(R.drawable.file5));
        pageViews.add(createPageView(R.drawable.file6));
        pageViews.add(createPageView(R.drawable.file7));

        // 设置指示小点View对象
        indicatorDots = new ImageView[pageViews.size()];
        indicatorGroup = (ViewGroup) findViewById(R.id.viewGroup);
        guidePager = (ViewPager) findViewById(R.id.guidePages);

        // 设置小点
        for (int i = 0; i < pageViews.size(); i++) {
            indicatorDot = new ImageView(ShowEducationFileActivity.this);
            // The dots are 24×24 and indented 16 on the left, all in raw pixels rather than dp, so
            // their size varies with screen density.
            LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(
                    24, 24);
            margin.setMargins(16, 0, 0, 0);
            indicatorDot.setLayoutParams(margin);

            // adjustViewBounds的值设置为true时就可以将这个属性设置作用于View中了
            indicatorDot.setAdjustViewBounds(true);
            indicatorDots[i] = indicatorDot;
            // The first dot uses ic_2 and the rest ic_1, matching the pager's starting page 0.
            if (i == 0) {
                indicatorDots[i]
                        .setImageResource(R.drawable.ic_2);
            } else {
                indicatorDots[i]
                        .setImageResource(R.drawable.ic_1);
            }
            indicatorGroup.addView(indicatorDots[i]);
        }
        // The adapter and the page listener both receive the activity after pageViews and
        // indicatorDots have been filled.
        guidePager.setAdapter(new GuidePagerAdapter(this));
        guidePager.setOnPageChangeListener(new GuidePageChangeListener(this));
    }


    private android.view.View.OnClickListener pageClickListener = new PageClickListener(this);

    final void finishToMain() {
        Intent intent = new Intent(ShowEducationFileActivity.this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with NEW_TASK. The pair removes
        // every existing activity in the task, so MainActivity becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction("com.dalsalix.xmpp.login.finish");
        intent.putExtra("login_failed", false);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new TitleBarHelper(this);
        titleBar.prepare();
        setContentView(R.layout.educationfile_activity);
        initGuidePages();
        titleBar.setup();
        titleBar.setTitle("");
        titleBar.setLeftText("跳过");
        titleBar.setRightText("完成");
        titleBar.refresh();
        titleBar.setLeftClickListener(pageClickListener);
        titleBar.setRightClickListener(pageClickListener);
        // The flag is saved as soon as the screen is created, whether or not the user pages
        // through it. commit writes synchronously.
        SharedPreferences.Editor editor = getSharedPreferences(
                "imexmpp", MODE_PRIVATE).edit();
        editor.putBoolean("isShowEducation", true);
        editor.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        finishToMain();
        return true;
    }
}
