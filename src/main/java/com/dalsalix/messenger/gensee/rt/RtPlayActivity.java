/*
 * Runs a live classroom screen: it reads the join data handed over in the launching intent, builds
 * a tabbed pager of chat, questionnaire, file and course-info pages, then starts the room SDK
 * through RtComp, whose onInited callback joins the room. The room's callbacks (PlayRoom, the
 * document callbacks and onErr) hop to the main thread and redraw the video, document and
 * placeholder areas through updateRoomState, which reads the shared fields roomState, hasVideo and
 * openDocIds. Setup order matters: join data is parsed before the fragments are built, because
 * they take isStart, topicId and the raw JSON, and the fragments exist before initViews hands them
 * to the pager. Rotating the device switches between the normal and full-screen layouts, and a tap
 * on the video or document shows the control bars, which hide again after five seconds.
 */
package com.dalsalix.messenger.gensee.rt;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gensee.callback.IDocCallBack;
import com.gensee.common.GenseeConfig;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.net.RtComp;
import com.gensee.pdu.AbsAnno;
import com.gensee.pdu.GSDocView;
import com.gensee.pdu.PduDoc;
import com.gensee.pdu.PduPage;
import com.gensee.room.RtSimpleImpl;
import com.gensee.routine.IDCInfo;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.view.GSVideoView;
import com.dalsalix.messenger.gensee.frag.RtChatFrag;
import com.dalsalix.messenger.gensee.frag.RtCourseInfoFrag;
import com.dalsalix.messenger.gensee.frag.RtDownloadFileFrag;
import com.dalsalix.messenger.gensee.frag.RtQaFrag;
import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.utils.ToastAlone;
import unnamed.AndroidUtils;
import com.dalsalix.messenger.widget.CViewPager;
import com.dalsalix.xmpp.R;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MessageDialog;
import unnamed.IdcChooseDialog;
import unnamed.Logger2;
import unnamed.RtMessageDialog;
import unnamed.RtNetworkDialog;

/**
 * The activity is its own listener for pager swipes, clicks, tab changes, document events and the
 * SDK init result, so all of these land in the methods below.
 */
public class RtPlayActivity extends BaseFragmentAct implements ViewPager.OnPageChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, IDocCallBack, RtComp.Callback {
    boolean fullscreenFlag;
    LinearLayout layoutStateCourse;
    LinearLayout layoutConnectLoading;
    LinearLayout layoutNoNetwork;
    TextView prompt1;
    TextView prompt2;
    TextView connectLoadingText;
    /**
     * True while the control and back bars are shown; taps on the video or document read it to
     * decide whether to show or hide them.
     */
    boolean operationVisible;
    String startTime;
    String endTime;
    /**
     * Value of "is_start" from the join data, or 0 when it is missing; it is only passed on to the
     * chat fragment.
     */
    int isStart;
    /**
     * Set by onVideoStart and cleared by onVideoEnd; together with openDocIds it picks the layout
     * in updateRoomState.
     */
    boolean hasVideo;
    /**
     * Index of the checked tab. Tab buttons use their index as their view id, so this is also the
     * page index and the RadioGroup's checked id.
     */
    public int selectedTab;
    RtSimpleImpl rtSimple;
    CViewPager pager;
    RtChatFrag chatFrag;
    GSVideoView videoView;
    GSDocView docView;
    View switchView;
    ImageView videoPlaceholder;
    /**
     * True puts the video in the small box over a full-size document, false swaps them;
     * updateVideoLayout applies it.
     */
    boolean videoSmall = true;
    // 1: 普通, 2: 全屏
    int screenMode = 1;
    /**
     * Ids of the documents the SDK reports as open, kept in arrival order; an empty list means no
     * document is shown. A reopened id is added again and each close removes one copy.
     */
    List<Integer> openDocIds = new ArrayList<Integer>();
    /**
     * Last state pushed by onRoomState. Video and document events replay it through
     * updateRoomState so the layout is rebuilt from the current state.
     */
    State roomState = State.S_NONE;

    /**
     * Message what 1 hides the control bars. showControls and every click post it five seconds
     * ahead; hideControls and each click first remove any pending one, so only the latest timer
     * fires.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (1 == msg.what) {
                hideControls();
            }
        }
    };

    /**
     * One-method callback handed to the questionnaire fragment; QaSubmitCallback implements it.
     */
    public interface Action {
        void perform();
    };

    private LinearLayout layoutOperation;
    private LinearLayout layoutBack;
    private TextView videoTitle;
    private RtMessageDialog messageDialog;
    private RtNetworkDialog networkDialog;
    /**
     * Height of the video area in the normal layout, 9/16 of the screen width; a 1080-pixel-wide
     * screen gives 1080 * 9 / 16 = 607 after integer division.
     */
    private int videoHeight;
    private RelativeLayout rootLayout;
    private FrameLayout videoLayout;
    private LinearLayout bottomLayout;
    private ImageView maxButton;
    private ImageView networkButton;
    private ImageView audioVideoButton;
    /**
     * Whether the user has video turned on through the audio/video button; it starts on.
     */
    private boolean videoDisplayed = true;

    private List<Fragment> fragments;
    private RtDownloadFileFrag downloadFrag;
    private RadioGroup tabGroup;
    /**
     * Tab order must match the fragment order built in initFragments, since a tab's index is the
     * page it opens; the length also sets each tab's width.
     */
    private final String[] tabTitles = new String[]{"聊天", "问卷", "文档", "简介"};
    private List<RadioButton> tabButtons;
    private ImageView tabIndicator;
    /**
     * Screen width divided by the number of tabs, so with 1080 pixels and four tabs each tab and
     * the indicator are 270 wide.
     */
    private int tabWidth;
    /**
     * Current left offset of the indicator, tabWidth * selectedTab; the next tab animation starts
     * from here.
     */
    private int indicatorX;
    private RtQaFrag qaFrag;
    private RtCourseInfoFrag courseInfoFrag;
    private String joinLiveData;
    private int topicId;
    /**
     * From the "isShowTest" intent extra; when true, joining and reconnecting use the fixed test
     * room instead of the join data.
     */
    private boolean showTest;

    /**
     * Document most recently moved to a page by the SDK; it stays 0 until the first page event.
     */
    private int currentDocId;

    /**
     * Type 3 only closes an existing message dialog and shows nothing. Otherwise the network
     * dialog is closed first, so at most one of the two is on screen.
     */
    private void showMessageDialog(byte type, String content) {
        if (type == 3 && messageDialog != null) {
            messageDialog.dismiss();
            return;
        }

        if (networkDialog != null && networkDialog.isShowing()) {
            networkDialog.dismiss();
        }

        // A dialog still on screen is reused and only its content changes; a hidden or missing one
        // is replaced with a new instance.
        if (messageDialog == null || !messageDialog.isShowing()) {
            messageDialog = new RtMessageDialog(RtPlayActivity.this, R.style.msgDialog);
        }
        messageDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false leaves every key, including back, to the dialog's normal
                // handling.
                return false;
            }
        });

        messageDialog.setContent(type, content);
        messageDialog.show();
    }

    /**
     * Mirror of showMessageDialog for the line-state dialog: it closes the message dialog, reuses
     * a visible network dialog, and passes it rtSimple so the dialog can act on the room.
     */
    private void showNetworkDialog(final int msgType) {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        if (networkDialog == null || !networkDialog.isShowing()) {
            networkDialog = new RtNetworkDialog(RtPlayActivity.this, rtSimple, R.style.msgDialog);
        }
        networkDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });

        networkDialog.setState(msgType);
        networkDialog.show();
    }

    /**
     * Rebuilds the view visibility from a room state plus hasVideo and openDocIds. It is called
     * both when the state changes and when video or documents come and go, so each case must set
     * every view it depends on.
     */
    private void updateRoomState(final State state) {
        switch (state.getValue()) {
            case 0:// 未开始
                Logger2.log("debug", "直播未开始");
                videoView.setVisibility(View.INVISIBLE);
                docView.setVisibility(View.INVISIBLE);
                videoPlaceholder.setVisibility(View.VISIBLE);
                break;

            case 1:// 开始
                Logger2.log("debug", "开启讲课");
                rtSimple.getRtSdk().audioOpenSpeaker(null);
                layoutStateCourse.setVisibility(View.GONE);
                layoutConnectLoading.setVisibility(View.GONE);
                videoPlaceholder.setVisibility(View.GONE);
                // With video and one open document this takes the third branch: both views show
                // and the switch button lets the user swap them, keeping whatever videoSmall was.
                if (hasVideo && openDocIds.size() == 0) { // 纯视频
                    videoView.setVisibility(View.VISIBLE);
                    videoSmall = false;
                    updateVideoLayout();
                } else if (!hasVideo && openDocIds.size() != 0) { // 纯文档
                    docView.setVisibility(View.VISIBLE);
                    videoSmall = true;
                    updateVideoLayout();
                } else if (hasVideo && openDocIds.size() != 0) { // 视屏+文档
                    videoView.setVisibility(View.VISIBLE);
                    docView.setVisibility(View.VISIBLE);
                    switchView.setVisibility(View.VISIBLE);
                } else { // 二者都没有
                    videoPlaceholder.setVisibility(View.VISIBLE);
                }
                break;

            // Only logged; the views keep what the previous state left.
            case 2:
                Logger2.log("debug", "直播停止2");
                break;

            case 3:// 暂停
                Logger2.log("debug", "暂停讲课");
                // While paused, the speaker is closed and the video hidden; an open document takes
                // the full area, otherwise the placeholder shows.
                rtSimple.getRtSdk().audioCloseSpeaker(null);
                layoutStateCourse.setVisibility(View.GONE);
                layoutConnectLoading.setVisibility(View.GONE);
                videoView.setVisibility(View.INVISIBLE);

                if (openDocIds.size() != 0) {
                    videoSmall = true;
                    videoPlaceholder.setVisibility(View.GONE);
                    docView.setVisibility(View.VISIBLE);
                    switchView.setVisibility(View.GONE);
                    updateVideoLayout();
                } else {
                    switchView.setVisibility(View.GONE);
                    videoPlaceholder.setVisibility(View.VISIBLE);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Builds a one-button dialog titled with the reason; only the host case adds the
     * contact-support message. The button's listener does nothing beyond the dialog's own click
     * handling.
     */
    private void showJoinError(boolean isHost, String reason) {
        MessageDialog.Builder builder = new MessageDialog.Builder(RtPlayActivity.this);
        builder.setTitle(reason);
        if (isHost) {
            builder.setMessage("进入教室时出错了~请联系客服解决");
        }
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    /**
     * The tab at index gets the highlight color and every other tab gets grey, so calling it with
     * the current tab repaints all of them.
     */
    private void updateTabColors(int index) {
        for (int i = 0; i < tabButtons.size(); i++) {
            if (i != index) {
                tabButtons.get(i).setTextColor(Color.parseColor("#A2A2A2"));
            } else {
                tabButtons.get(i).setTextColor(Color.parseColor("#99D7CC"));
            }
        }
    }

    /**
     * Reads the join JSON and the test flag from the intent. Missing keys give 0 or an empty
     * string through optInt and optString; invalid JSON leaves every field at its default. This
     * must run before initFragments, which uses isStart, topicId and joinLiveData.
     */
    private void loadJoinData() {
        joinLiveData = getIntent().getStringExtra("join_live_data");
        showTest = getIntent().getBooleanExtra("isShowTest", false);

        if (!TextUtils.isEmpty(joinLiveData)) {
            try {
                JSONObject jsonObject = new JSONObject(joinLiveData);
                isStart = jsonObject.optInt("is_start");
                startTime = jsonObject.optString("t_start_time");
                endTime = jsonObject.optString("t_end_time");
                topicId = jsonObject.optInt("topic_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void initViews() {
        // Set before the document view is created and bound to the room.
        GenseeConfig.isDocDataPng = true;

        // 获取视频控件
        videoView = (GSVideoView) findViewById(R.id.view_videoview);
        videoView.setRenderMode(GSVideoView.RenderMode.RM_ADPT_XY);
        // Both SDK views are handed to rtSimple here, so initViews must run after rtSimple is
        // created in onCreate.
        rtSimple.setVideoView(videoView);

        // 获取文档控件
        docView = (GSDocView) findViewById(R.id.view_gsdocviewgx);
        docView.setOnDocViewClickedListener(new DocClickListener(this));
        rtSimple.setDocView(docView);

        maxButton = (ImageView) findViewById(R.id.iv_max);
        maxButton.setOnClickListener(this);

        networkButton = (ImageView) findViewById(R.id.iv_network);
        networkButton.setOnClickListener(this);

        audioVideoButton = (ImageView) findViewById(R.id.iv_audio_video);
        audioVideoButton.setOnClickListener(this);

        switchView = findViewById(R.id.view_switch);

        videoPlaceholder = (ImageView) findViewById(R.id.iv_videoview);

        bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);

        videoLayout = (FrameLayout) findViewById(R.id.view_layout);
        LinearLayout.LayoutParams videoLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The normal-layout video area is 16:9 across the full screen width.
        videoHeight = AndroidUtils.getScreenWidth(RtPlayActivity.this) * 9 / 16;
        videoLayoutParams.height = videoHeight;
        videoLayout.setLayoutParams(videoLayoutParams);

        rootLayout = (RelativeLayout) findViewById(R.id.rl_layout);

        // A tap on the video area toggles the control bars; DocClickListener does the same for
        // taps on the document.
        rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!operationVisible) {
                    showControls();
                } else {
                    hideControls();
                }
            }
        });

        layoutOperation = (LinearLayout) findViewById(R.id.layout_operation);
        layoutBack = (LinearLayout) findViewById(R.id.layout_back);

        // 获取直播状态控件
        layoutStateCourse = (LinearLayout) findViewById(R.id.layout_state_course);
        layoutConnectLoading = (LinearLayout) findViewById(R.id.layout_connect_loading);
        layoutNoNetwork = (LinearLayout) findViewById(R.id.layout_no_network);

        videoTitle = (TextView) findViewById(R.id.tv_video_title);

        prompt1 = (TextView) findViewById(R.id.tv_prompt_1);
        prompt2 = (TextView) findViewById(R.id.tv_prompt_2);

        connectLoadingText = (TextView) findViewById(R.id.tv_connect_loading);

        findViewById(R.id.layout_rt_back).setOnClickListener(this);
        findViewById(R.id.btn_try_connect).setOnClickListener(this);

        tabGroup = (RadioGroup) findViewById(R.id.rt_radio_group);

        tabGroup.setOnCheckedChangeListener(this);

        // 创建标签按钮
        createTabs();

        // selectedTab is still 0 here, so onCheckedChanged sees no change and does nothing; the
        // colors are therefore set by hand on the next line.
        tabGroup.check(selectedTab);
        updateTabColors(selectedTab);

        tabIndicator = (ImageView) findViewById(R.id.iv_splite);
        // Must follow createTabs and run before any tab change, because onCheckedChanged moves the
        // indicator by tabWidth.
        updateIndicatorWidth();

        pager = (CViewPager) findViewById(R.id.rt_pager);

        pager.setOnPageChangeListener(this);

        // Uses the list filled by initFragments, which must already have run.
        pager.setAdapter(new RtPagerAdapter(getSupportFragmentManager(), fragments));

        updateVideoLayout();
    }

    /**
     * Hides both bars immediately and plays the slide-out animations, then drops any pending
     * auto-hide so it cannot fire on bars that are already gone.
     */
    final void hideControls() {
        operationVisible = false;
        layoutOperation.setVisibility(View.GONE);
        layoutBack.setVisibility(View.GONE);

        Animation animation = AnimationUtils.loadAnimation(RtPlayActivity.this, R.anim.push_up_out_x);
        animation.setFillBefore(true);
        animation.setFillAfter(true);
        layoutOperation.startAnimation(animation);

        Animation animation2 = AnimationUtils.loadAnimation(RtPlayActivity.this, R.anim.push_up_out_back);
        animation2.setFillBefore(true);
        animation2.setFillAfter(true);
        layoutBack.startAnimation(animation2);

        handler.removeMessages(1);
    }

    /**
     * Shows both bars with slide-in animations and schedules them to hide after 5000 ms.
     */
    final void showControls() {
        operationVisible = true;
        layoutOperation.setVisibility(View.VISIBLE);
        layoutBack.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(RtPlayActivity.this, R.anim.push_up_in_x);
        animation.setFillBefore(true);
        animation.setFillAfter(true);
        layoutOperation.startAnimation(animation);

        Animation animation2 = AnimationUtils.loadAnimation(RtPlayActivity.this, R.anim.push_up_in_back);
        animation2.setFillBefore(true);
        animation2.setFillAfter(true);
        layoutBack.startAnimation(animation2);

        handler.sendMessageDelayed(handler.obtainMessage(1), 5 * 1000);
    }

    /**
     * videoSmall true puts the video in a small box at the bottom over a full-size document; false
     * swaps the roles. bringToFront keeps the small view drawn above the full one.
     */
    final void updateVideoLayout() {
        if (videoSmall) { // 视频显示在底部
            // Both constructor sizes are overwritten just below with the small-box dimensions, and
            // the box is pinned to the parent's bottom edge.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.width = getResources().getDimensionPixelSize(R.dimen.rt_small_width);
            params.height = getResources().getDimensionPixelSize(R.dimen.rt_small_height);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            videoView.setLayoutParams(params);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            docView.setLayoutParams(params1);
            rootLayout.requestLayout();
            rootLayout.invalidate();
            videoView.bringToFront();

        } else { // 文档显示在底部
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.width = getResources().getDimensionPixelSize(R.dimen.rt_small_width);
            params.height = getResources().getDimensionPixelSize(R.dimen.rt_small_height);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            docView.setLayoutParams(params);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            videoView.setLayoutParams(params2);
            rootLayout.requestLayout();
            rootLayout.invalidate();
            docView.bringToFront();
        }
    }

    /**
     * Run when the device turns to landscape: the tab area is hidden, the video area fills the
     * window and the status bar is hidden. screenMode 2 makes the back key rotate back instead of
     * leaving.
     */
    private void enterFullScreen() {
        bottomLayout.setVisibility(View.GONE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        videoLayout.setLayoutParams(params);

        screenMode = 2;
        maxButton.setImageResource(R.drawable.icon_video_size);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // 设置为全屏
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        // Lets the window lay out past the screen decorations; exitFullScreen clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Undoes enterFullScreen. The height is worked out again from the current screen width, which
     * is the portrait width after rotating back.
     */
    private void exitFullScreen() {
        bottomLayout.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        videoHeight = AndroidUtils.getScreenWidth(RtPlayActivity.this) * 9 / 16;
        params.height = videoHeight;
        videoLayout.setLayoutParams(params);

        screenMode = 1;
        maxButton.setImageResource(R.drawable.icon_full_size);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // 恢复为非全屏
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Gives the indicator the width of one tab.
     */
    private void updateIndicatorWidth() {
        tabWidth = AndroidUtils.getScreenWidth(RtPlayActivity.this) / tabTitles.length;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabIndicator.getLayoutParams();
        params.width = tabWidth;
        tabIndicator.setLayoutParams(params);
    }

    /**
     * Each button's id is its index, 0 to 3, so a checked id maps straight to a page index and to
     * the indicator offset tabWidth * id.
     */
    private void createTabs() {
        tabButtons = new ArrayList<RadioButton>();

        for (int i = 0; i < tabTitles.length; i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(RtPlayActivity.this).inflate(R.layout.view_radio_button, null);

            radioButton.setId(i);
            radioButton.setText(tabTitles[i]);
            radioButton.setTextSize(17);
            radioButton.setGravity(Gravity.CENTER);

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT);
            // Width 0 with weight 1 splits the group's width equally among the tabs.
            params.weight = 1;
            params.width = 0;
            radioButton.setLayoutParams(params);
            tabGroup.addView(radioButton);

            tabButtons.add(radioButton);
        }
    }

    /**
     * The list order is the page order and must match tabTitles: chat 0, questionnaire 1, files 2,
     * course info 3. Index 1 is also what QaSubmitCallback opens.
     */
    private void initFragments() {
        fragments = new ArrayList<Fragment>();

        chatFrag = RtChatFrag.newInstance(rtSimple.getRtSdk(), isStart, topicId);

        fragments.add(chatFrag);

        qaFrag = RtQaFrag.newInstance(rtSimple.getRtSdk(), new QaSubmitCallback(this));

        fragments.add(qaFrag);

        downloadFrag = RtDownloadFileFrag.newInstance();


        fragments.add(downloadFrag);

        courseInfoFrag = RtCourseInfoFrag.newInstance(joinLiveData);

        fragments.add(courseInfoFrag);
    }

    /**
     * Builds the room parameters from the join JSON and starts SDK init; on success RtComp calls
     * onInited, which joins the room, and on failure it calls onErr. Any exception, such as bad
     * JSON or a failed decode, only logs and shows a toast.
     */
    private void joinFromData() {
        if (!TextUtils.isEmpty(joinLiveData)) {
            try {
                JSONObject jsonObject = new JSONObject(joinLiveData);
                String nickname = jsonObject.optString("nickname");
                String domain = jsonObject.optString("domain");
                String room_id = jsonObject.optString("room_id");
                String secret = jsonObject.optString("secret");
                String domain_type = jsonObject.optString("domain_type");
                String k = jsonObject.optString("k");

                InitParam param = new InitParam();
                param.setDomain(domain);
                param.setNumber(room_id);
                param.setJoinPwd(secret);
                param.setNickName(nickname);
                // The k value arrives URL-encoded and is decoded as UTF-8 before use.
                param.setK(URLDecoder.decode(k, "UTF-8"));
                // 设置应用服务类型
                if ("training".equals(domain_type)) { // 培训
                    param.setServiceType(ServiceType.TRAINING);
                } else if ("webcast".equals(domain_type)) { // 直播
                    param.setServiceType(ServiceType.WEBCAST);
                } else if ("meeting".equals(domain_type)) { // 会议
                    param.setServiceType(ServiceType.ST_MEETING);
                }

                Context context = getApplicationContext();
                RtComp comp = new RtComp(context, this);
                comp.initWithGensee(param);

                // Reached only if nothing above threw, so a failed setup leaves the old title.
                String topic_title = jsonObject.optString("topic_title");
                videoTitle.setText(topic_title);
            } catch (Exception e) {
                e.printStackTrace();
                ToastAlone.showToast(RtPlayActivity.this, "直播视频出错");
            }
        }
    }

    /**
     * Starts the same init path as joinFromData, but with a fixed training room and the device
     * model as the nickname.
     */
    private void joinTestRoom() {
        InitParam param = new InitParam();
        param.setDomain("training.example");
        param.setNumber("YOUR_ROOM_NUMBER");
        param.setJoinPwd("YOUR_JOIN_PASSWORD");
        param.setNickName(android.os.Build.MODEL);
        param.setServiceType(ServiceType.TRAINING);

        Context context = getApplicationContext();
        RtComp comp = new RtComp(context, this);
        comp.initWithGensee(param);
    }

    final void leaveRoom() {
        rtSimple.leave(false);
    }

    /**
     * Each call flips between the two arrangements of video and document and applies it at once.
     */
    public void OnclickSwitch(View view) {
        if (videoSmall) {
            videoSmall = false;
        } else {
            videoSmall = true;
        }

        updateVideoLayout();
    }

    /**
     * In full screen, back only requests portrait; the resulting configuration change runs
     * exitFullScreen. Otherwise a confirm dialog leaves the room and finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (screenMode == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            MessageDialog.Builder builder = new MessageDialog.Builder(RtPlayActivity.this);
            builder.setTitle("亲，确定要退出直播吗？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(android.content.DialogInterface dialog, int which) {
                    leaveRoom();
                    RtPlayActivity.this.finish();
                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(android.content.DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Skips work when the id matches selectedTab, and only this handler changes selectedTab.
        // So the page change that follows setCurrentItem does not re-run the animation.
        if (selectedTab != checkedId) {
            selectedTab = checkedId;
            AnimationSet set = new AnimationSet(true);

            // The indicator slides from its current offset to the new tab's offset; going from tab
            // 0 to tab 2 with tabWidth 270 moves it from 0 to 540. Fill-after keeps it at the end,
            // and indicatorX is then updated to match.
            TranslateAnimation translateAnimation = new TranslateAnimation(indicatorX, (tabWidth * checkedId), 0, 0);
            set.addAnimation(translateAnimation);
            set.setFillBefore(true);
            set.setFillAfter(true);
            set.setDuration(500);
            tabIndicator.startAnimation(set);
            // The pager's own page event follows, and onPageSelected finds the tab already
            // selected.
            pager.setCurrentItem(checkedId);

            indicatorX = tabWidth * checkedId;
            updateTabColors(checkedId);
        }
    }

    /**
     * Any click restarts the five-second auto-hide timer before the click itself is handled.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        handler.removeMessages(1);
        handler.sendMessageDelayed(handler.obtainMessage(1), 5 * 1000);
        if (id == R.id.iv_max) {
            // 改变视频尺寸
            int requestedOrientation = getRequestedOrientation();

            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        } else if (id == R.id.iv_network) {
            // 线路切换
            if (rtSimple != null) {
                IDCInfo[] infos = rtSimple.getRtSdk().getIDCs();
                String curIdc = rtSimple.getRtSdk().getCurIDC();

                // With no line list from the SDK, the button does nothing.
                if (infos != null) {
                    IdcChooseDialog dialog = new IdcChooseDialog(this, R.style.msgDialog, curIdc, infos, new IdcSelectListener(this));
                    dialog.show();
                }
            }
        } else if (id == R.id.iv_audio_video) {
            // 视频显示/关闭
            if (rtSimple != null) {
                // Turning video off: with no open document the placeholder covers the area; with a
                // document, the document takes the full area and the hidden video keeps the small
                // box.
                if (videoDisplayed) {
                    rtSimple.unDisplayVideo();

                    if (openDocIds.size() == 0) {
                        videoPlaceholder.setVisibility(View.VISIBLE);
                    } else {
                        videoSmall = true;
                        videoView.setVisibility(View.INVISIBLE);
                        updateVideoLayout();
                    }
                    audioVideoButton.setImageResource(R.drawable.icon_video);
                    videoDisplayed = false;
                } else {
                    // Turning video back on: the view only becomes visible while the room is
                    // started (1). When paused (3) it stays hidden, and other states leave it as
                    // it is.
                    rtSimple.displayVideo();

                    videoPlaceholder.setVisibility(View.GONE);

                    if (roomState.getValue() == 1) {
                        videoView.setVisibility(View.VISIBLE);
                    } else if (roomState.getValue() == 3) {
                        if (openDocIds.size() != 0) {
                            videoSmall = true;
                            videoView.setVisibility(View.INVISIBLE);
                            updateVideoLayout();
                        } else {
                            videoPlaceholder.setVisibility(View.VISIBLE);
                        }
                    }

                    audioVideoButton.setImageResource(R.drawable.icon_audio);
                    videoDisplayed = true;
                }
            }
        } else if (id == R.id.layout_rt_back) {
            onBackPressed();
        } else if (id == R.id.btn_try_connect) {
            // 直播重连
            if (showTest) {
                joinTestRoom();
            } else {
                joinFromData();
            }
            ToastAlone.showToast(RtPlayActivity.this, "视频重连中...");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 检查屏幕的方向：横屏或竖屏

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreen();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            exitFullScreen();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 设置屏幕不锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.act_rt_play);

        loadJoinData();

        // PlayRoom has to exist before initFragments and initViews, which take its SDK object and
        // give it the views.
        rtSimple = new PlayRoom(RtPlayActivity.this);

        initFragments();
        initViews();

        // Starts init; the chat, questionnaire and document callbacks are registered right after.
        if (showTest) {
            joinTestRoom();
        } else {
            joinFromData();
        }
        // 设置接收聊天消息的回调
        rtSimple.getRtSdk().setChatCallback(chatFrag);
        // 设置接收问卷的回调
        rtSimple.getRtSdk().setVoteCallback(qaFrag);
        // 设置接收文档的回调
        rtSimple.getRtSdk().setDocCallback(this);

        // Mic and speaker start closed; the speaker opens only when the room reports the started
        // state.
        rtSimple.getRtSdk().audioCloseMic(null);
        rtSimple.getRtSdk().audioCloseSpeaker(null);
    }

    @Override
    public void onDocClosed(int docId) {
        // Integer.valueOf makes this the remove(Object) overload; a plain int would call
        // remove(int) and drop the item at that index instead. Only one copy of the id is removed.
        openDocIds.remove(Integer.valueOf(docId));
        // Only closing the document on show redraws; closing any other one just updates the list.
        if (docId == currentDocId) {
            runOnUiThread(new DocClosedTask(this));
        }
    }

    @Override
    public void onDocGotoAnimation(int arg0, int arg1, int arg2) {
    }

    @Override
    public void onDocGotoPage(int docId, int pageNum, int totalPage) {
        // Only the current document id is kept; the page numbers are not used.
        currentDocId = docId;
    }

    @Override
    public void onDocJoinConfirm(boolean arg0) {
    }

    @Override
    public void onDocOpened(PduDoc pduDoc) {
        // The id is recorded on the SDK's calling thread and the redraw is posted to the main
        // thread.
        openDocIds.add(pduDoc.getDocId());
        runOnUiThread(new DocOpenedTask(this));
    }

    @Override
    public void onDocPageReady(int arg0, PduPage arg1, byte[] arg2) {
    }

    @Override
    public void onDocPageSize(int arg0, int arg1) {
    }

    @Override
    public void onDocReceiveAnno(int arg0, int arg1, AbsAnno arg2) {
    }

    @Override
    public void onDocRemoveAnno(int arg0, int arg1, long arg2) {
    }

    @Override
    public void onDocSavedOnServer(int arg0, boolean arg1, boolean arg2) {
    }

    @Override
    public void onDocUploadStatus(int arg0, int arg1) {
    }

    @Override
    public void onErr(int error) {
        // The error code is logged here and shown in a toast by RtErrorTask on the main thread.
        Logger2.log("debug", "错误码：" + error);
        runOnUiThread(new RtErrorTask(RtPlayActivity.this, error));
    }

    @Override
    public void onInited(String joinParam) {
        Logger2.log("debug", joinParam);
        // The join parameter produced by init is passed straight to the room join with an empty
        // first argument.
        rtSimple.joinWithParam("", joinParam);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * A swipe checks the matching tab, which runs onCheckedChanged for the animation and colors;
     * the later setCurrentItem there targets the page already shown.
     */
    @Override
    public void onPageSelected(int position) {
        if (position != selectedTab) {
            tabGroup.check(position);
        }
    }

    /**
     * The speaker closes whenever the screen is left; onResume reopens it only for a started room.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (rtSimple != null) {
            rtSimple.getRtSdk().audioCloseSpeaker(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking state 1 keeps a room that has not started or is paused silent when the screen
        // comes back.
        if (rtSimple != null && roomState.getValue() == 1) {
            rtSimple.getRtSdk().audioOpenSpeaker(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Leaves the room before the activity is torn down.
        leaveRoom();
        super.onDestroy();
    }

    /**
     * The room the screen plays: the SDK's callbacks, brought to the screen on the main thread.
     */
    static class PlayRoom extends RtSimpleImpl {
        /**
         * Held so each callback can update the activity's views and shared fields.
         */
        private final RtPlayActivity activity;

        PlayRoom(RtPlayActivity activity) {
            this.activity = activity;
        }

        /**
         * The result is read on the main thread: 0 hides the no-network panel, and any other value
         * shows it with an error dialog. The loading panel goes away in both cases.
         */
        @Override
        protected void onRoomJoin(final int result, UserInfo self) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.layoutConnectLoading.setVisibility(View.GONE);
                    if (result == 0) {
                        activity.layoutNoNetwork.setVisibility(View.GONE);
                    } else {
                        activity.layoutNoNetwork.setVisibility(View.VISIBLE);
                        activity.showJoinError(false, "加入直播失败");
                    }
                }
            });
        }

        @Override
        protected void onRoomState(final State state) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The state is stored before redrawing so later video and document events can
                    // replay it.
                    activity.roomState = state;
                    activity.updateRoomState(state);
                }
            });
        }

        @Override
        protected void onRoomLeave(int reason) {
        }

        @Override
        protected void onVideoStart() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Marks video as present and redraws with the last known room state.
                    activity.hasVideo = true;
                    activity.updateRoomState(activity.roomState);
                }
            });
        }

        @Override
        protected void onVideoEnd() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.hasVideo = false;
                    // Hidden here because updateRoomState in the started state with no video does
                    // not hide the video view itself.
                    activity.videoView.setVisibility(View.INVISIBLE);
                    activity.updateRoomState(activity.roomState);
                }
            });
        }
    }

    /** A tap on the document shows or hides the controls, as a tap on the video does. */
    static class DocClickListener implements GSDocView.OnDocViewEventListener {
        private final RtPlayActivity activity;

        DocClickListener(RtPlayActivity activity) {
            this.activity = activity;
        }

        /**
         * Returning true marks the tap as handled, after the control bars are toggled.
         */
        @Override
        public boolean onSingleClicked(GSDocView docView) {
            if (!activity.operationVisible) {
                activity.showControls();
            } else {
                activity.hideControls();
            }
            return true;
        }
    }

    /**
     * Serves the fragments in list order, so a page index equals the tab index.
     */
    static class RtPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        RtPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /** A questionnaire was published: its tab comes forward. */
    static class QaSubmitCallback implements Action {
        private final RtPlayActivity activity;

        QaSubmitCallback(RtPlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void perform() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 is the questionnaire page; changing the page then checks its tab
                    // through onPageSelected. The change is posted to the main thread because the
                    // pager is a view.
                    activity.pager.setCurrentItem(1);
                }
            });
        }
    }

    /** The document on show was closed: the video takes the whole area, or the placeholder does. */
    static class DocClosedTask implements Runnable {
        private final RtPlayActivity activity;

        DocClosedTask(RtPlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The list is checked when the task runs, so a document opened in the meantime keeps
            // the document view on screen.
            if (activity.openDocIds.size() == 0) {
                activity.docView.setVisibility(View.INVISIBLE);
                activity.switchView.setVisibility(View.GONE);
                activity.updateRoomState(activity.roomState);
            }
        }
    }

    /** A document was opened: the layout follows the room's state with it. */
    static class DocOpenedTask implements Runnable {
        private final RtPlayActivity activity;

        DocOpenedTask(RtPlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.updateRoomState(activity.roomState);
        }
    }

    /** The room could not be reached: the "no network" panel offers to connect again. */
    static class RtErrorTask implements Runnable {
        private final RtPlayActivity activity;
        private final int error;

        RtErrorTask(RtPlayActivity activity, int error) {
            this.activity = activity;
            this.error = error;
        }

        @Override
        public void run() {
            // The loading panel is replaced by the no-network panel, whose button retries the
            // join; the toast shows the code, e.g. error 5 reads "直播连接失败(5)".
            activity.layoutConnectLoading.setVisibility(View.GONE);
            activity.layoutNoNetwork.setVisibility(View.VISIBLE);
            ToastAlone.showToast(activity, "直播连接失败(" + error + ")");
        }
    }

    /** The line picked in the line dialog is the one the room is reached through from now on. */
    static class IdcSelectListener implements IdcChooseDialog.OnIdcSelectListener {
        private final RtPlayActivity activity;

        IdcSelectListener(RtPlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onIdcSelected(IDCInfo idc) {
            // Switches the room to the chosen line by its id, passing no completion callback.
            activity.rtSimple.getRtSdk().setCurIDC(idc.getId(), null);
        }
    }
}
