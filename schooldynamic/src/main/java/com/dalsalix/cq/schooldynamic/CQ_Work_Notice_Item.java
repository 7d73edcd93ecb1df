/*
 * Renders a list of notices and homework entries, each row showing a day header, a time range or
 * deadline, text that folds past five lines, sign-in counts, the receiving classes, a voice clip
 * and up to nine thumbnails. getView fills a recycled row from the entry at its position and also
 * compares it with the previous and next entries to decide the day header and the separator line
 * below it. Taps on thumbnails and on the voice clip are not handled here: they become Messages
 * sent to the Handler given to the constructor (what 1 for images, what 3 for audio). The list is
 * held by reference and can be replaced through setEntityData; getView reads it on every bind.
 */
package com.dalsalix.cq.schooldynamic;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.api.connect.AsyncHttpResponseHandler;
import com.dalsalix.messenger.utils.serverLoader.ServerInterface;
import com.dalsalix.api.platform.IMEPlatformServiceInterface;
import com.dalsalix.api.utils.toast.IMEToastManager;
import com.dalsalix.cq.schooldynamic.util.CqUtil;
import com.dalsalix.cq.schooldynamic.util.DateUtil;
import com.dalsalix.messenger.utils.ImeLogUtilC;
import com.ryg.dynamicload.internal.DLPluginManager;
import com.ryg.dynamicload.internal.DLPluginPackage;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;

/**
 * ListView adapter over DynamicItemEntity rows; the list passed in is the same object the caller
 * holds, so changes the caller makes to it show on the next redraw.
 */
public class CQ_Work_Notice_Item extends BaseAdapter {

    private Context context;
    private Handler handler;
    private LayoutInflater inflate;
    private ArrayList<CQ_Dynamic_Item.DynamicItemEntity> entityData;
    /**
     * Used only to test whether two timestamps fall on the same calendar day, by comparing their
     * "yyyy-MM-dd" strings for equality.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM月dd日 HH:mm");
    public MediaPlayer mPlayer;
    private AsyncHttpResponseHandler delDynamic;
    private ServerInterface si;
    private Timer mTimer;
    private IMEPlatformServiceInterface intereface;
    private DLPluginPackage MyPackage;
    /**
     * The handler receives every click message built in this adapter, so it must be non-null
     * before the first row is tapped; data may be null, in which case getCount reports no rows.
     */
    public CQ_Work_Notice_Item(Context context, ArrayList<CQ_Dynamic_Item.DynamicItemEntity> data, Handler handler) {
        this.mTimer = new Timer();

        this.context = context;
        this.entityData = data;
        this.handler = handler;
        this.inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Looks up the plugin package registered under this module's package name in the
        // dynamic-load manager.
        MyPackage = DLPluginManager.getInstance(context).getPackage("com.dalsalix.cq.schooldynamic");
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked to bind one.
        return entityData != null ? entityData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return entityData != null ? entityData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // View-holder pattern: child views are looked up once when a row is inflated and kept in
        // the row's tag; a recycled row reads them back. Because rows are reused, every section
        // below sets visibility on all branches, otherwise state left by another entry would show.
        HolderView view = null;
        if (convertView == null) {
            // Passing parent with false gives the row the list's layout params without attaching
            // it; the ListView attaches it itself.
            convertView = inflate.inflate(R.layout.cq_work_notice_item, parent, false);
            view = new HolderView();
            view.tvday = (TextView) convertView.findViewById(R.id.tv_day);
            view.tvmonth = (TextView) convertView.findViewById(R.id.tv_month);
            view.content = (TextView) convertView.findViewById(R.id.text_content);
            view.tvClass = (TextView) convertView.findViewById(R.id.class_show);
            view.llaudio = (RelativeLayout) convertView.findViewById(R.id.ll_audio);
            view.ivaudio = (ImageView) convertView.findViewById(R.id.iv_audio_show);
            view.tvaudiotime = (TextView) convertView.findViewById(R.id.tv_audio_time);
            view.imprompt = (ImageView) convertView.findViewById(R.id.prompt_img);
            view.tvsendtime = (TextView) convertView.findViewById(R.id.tv_send_time_now);
            view.llsendto = (LinearLayout) convertView.findViewById(R.id.ll_sendto);
            view.tvSigned = (TextView) convertView.findViewById(R.id.tv_signed);
            view.tvUnSigned = (TextView) convertView.findViewById(R.id.tv_unsigned);
            view.llsigned = (LinearLayout) convertView.findViewById(R.id.ll_signed);
            view.llaudioborder = (LinearLayout) convertView.findViewById(R.id.ll_audio_border);
            view.rlContentMore = (RelativeLayout)convertView.findViewById(R.id.rl_content_more);
            view.textContentMore = (TextView)convertView.findViewById(R.id.text_content_more);
            view.tvtime = (TextView) convertView.findViewById(R.id.w_n_time);
            view.tvreference = (TextView) convertView.findViewById(R.id.reference_show);
            view.llreference = (LinearLayout) convertView.findViewById(R.id.ll_reference);
            view.llwtime = (LinearLayout) convertView.findViewById(R.id.ll_w_time);
            view.line1 = convertView.findViewById(R.id.v_line_1);
            view.line2 = convertView.findViewById(R.id.v_line_2);
            view.ll1 = (LinearLayout) convertView.findViewById(R.id.ll_img_1);
            view.ll2 = (LinearLayout) convertView.findViewById(R.id.ll_img_2);
            view.ll3 = (LinearLayout) convertView.findViewById(R.id.ll_img_3);
            view.iv1 = (ImageView) convertView.findViewById(R.id.g_img_1);
            view.iv2 = (ImageView) convertView.findViewById(R.id.g_img_2);
            view.iv3 = (ImageView) convertView.findViewById(R.id.g_img_3);
            view.iv4 = (ImageView) convertView.findViewById(R.id.g_img_4);
            view.iv5 = (ImageView) convertView.findViewById(R.id.g_img_5);
            view.iv6 = (ImageView) convertView.findViewById(R.id.g_img_6);
            view.iv7 = (ImageView) convertView.findViewById(R.id.g_img_7);
            view.iv8 = (ImageView) convertView.findViewById(R.id.g_img_8);
            view.iv9 = (ImageView) convertView.findViewById(R.id.g_img_9);
            convertView.setTag(view);
        } else {
            view = (HolderView) convertView.getTag();
        }

        Date nowTime = new Date();//现在的时间

        // sendtime is taken as epoch milliseconds.
        Date sendTime = new Date(entityData.get(position).dynamic.sendtime);

        // The first row always shows a date header. It reads "今天" with no month when the send
        // date equals today's; otherwise it shows the day and the month, which is
        // getMonth() + 1 because Date months start at 0.
        if (position == 0) {//第一项总是显示日期
            view.tvday.setVisibility(View.VISIBLE);
            view.tvmonth.setVisibility(View.VISIBLE);
            if (dateFormat.format(sendTime).equals(dateFormat.format(nowTime))) {
                view.tvday.setText("今天");
                view.tvmonth.setVisibility(View.GONE);
            } else {
                view.tvday.setText("" + sendTime.getDate());
                view.tvmonth.setText((sendTime.getMonth() + 1) + "月");
            }

        } else if (position > 0 && position < entityData.size()) {
            // Later rows hide the header when their date matches the previous row's, so only the
            // first row of each day carries a header.
            Date sendTime1 = new Date(entityData.get(position - 1).dynamic.sendtime);//前一个
            if (dateFormat.format(sendTime).equals(dateFormat.format(sendTime1))) {
                view.tvday.setVisibility(View.GONE);
                view.tvmonth.setVisibility(View.GONE);
            } else {
                view.tvday.setVisibility(View.VISIBLE);
                view.tvmonth.setVisibility(View.VISIBLE);
                view.tvday.setText("" + sendTime.getDate());
                view.tvmonth.setText((sendTime.getMonth() + 1) + "月");
            }
        }

        // The separator depends on the next entry: line1 when the next row is on the same day,
        // line2 when it starts a new day or this is the last row. For example, if rows 3 and 4
        // share a day, row 3 shows line1 and row 4, if last, shows line2.
        if ((position + 1) < entityData.size()) {
            Date sendTime2 = new Date(entityData.get(position + 1).dynamic.sendtime);
            if (dateFormat.format(sendTime).equals(dateFormat.format(sendTime2))) {
                view.line1.setVisibility(View.VISIBLE);
                view.line2.setVisibility(View.GONE);
            } else {
                view.line1.setVisibility(View.GONE);
                view.line2.setVisibility(View.VISIBLE);
            }
        } else {
            view.line1.setVisibility(View.GONE);
            view.line2.setVisibility(View.VISIBLE);
        }

        //得到时间 日期
        String dateday1 = "";
        // Each optional time field starts empty and is filled only when the value is neither null
        // nor the literal text "null", so both count as missing below.
        String dateday2 = "";
        String dateday3 = "";
        String dateday4 = "";
        if (entityData.get(position).dynamic.starttime != null && !"null".equals(entityData.get(position).dynamic.starttime)) {
            dateday1 = entityData.get(position).dynamic.starttime;//日期
        }
        if (entityData.get(position).dynamic.endtime != null && !"null".equals(entityData.get(position).dynamic.endtime)) {
            dateday2 = entityData.get(position).dynamic.endtime;//日期
        }
        if (entityData.get(position).dynamic.wtime != null && !"null".equals(entityData.get(position).dynamic.wtime)) {
            dateday3 = entityData.get(position).dynamic.wtime;//日期
        }
        if (entityData.get(position).dynamic.reference != null && !"null".equals(entityData.get(position).dynamic.reference)) {
            dateday4 = entityData.get(position).dynamic.reference;
        }
        // Type 1 entries show an optional reference and a deadline; every other type shows no
        // reference and a start/end range instead.
        if (entityData.get(position).dynamic.type == 1) {
            if (dateday4.length() > 0) {
                view.llreference.setVisibility(View.VISIBLE);
                view.tvreference.setText(entityData.get(position).dynamic.reference);
            } else {
                view.llreference.setVisibility(View.GONE);
            }
            if (dateday3.length() > 0) {
                view.llwtime.setVisibility(View.VISIBLE);
                // substring after the first '-' drops the leading part: a value shaped "yyyy-MM-dd
                // HH:mm" shows as "MM-dd HH:mm". A value with no '-' gives indexOf -1, so the
                // substring starts at 0 and the whole text is kept.
                view.tvtime.setText("上交时间:" + dateday3.substring(dateday3.indexOf("-") + 1) + "前");
            } else {
                view.llwtime.setVisibility(View.GONE);
            }
        } else {
            view.llreference.setVisibility(View.GONE);
            // The time line is shown first and hidden again only when both start and end are
            // missing; with one of them, only that label appears.
            view.llwtime.setVisibility(View.VISIBLE);
            if (dateday1.length() > 0 && dateday2.length() > 0) {
                view.tvtime.setText("开始:" + dateday1.substring(dateday1.indexOf("-") + 1) + "   结束:" + dateday2.substring(dateday2.indexOf("-") + 1));
            } else if (dateday1.length() > 0 && dateday2.length() == 0) {
                view.tvtime.setText("开始:" + dateday1.substring(dateday1.indexOf("-") + 1));
            } else if (dateday1.length() == 0 && dateday2.length() > 0) {
                view.tvtime.setText("结束:" + dateday2.substring(dateday2.indexOf("-") + 1));
            } else {
                view.llwtime.setVisibility(View.GONE);
            }
        }


        //发布内容
        if (entityData.get(position).dynamic.content != null && entityData.get(position).dynamic.content.length() > 0) {
            view.content.setVisibility(View.VISIBLE);
            view.content.setText(entityData.get(position).dynamic.content);
            // Text longer than 5 lines is collapsed to 5 lines and gets a "全文" toggle. The
            // toggle's tag holds the expanded state and is reset to false on every bind, so a
            // recycled row always starts collapsed. The row is measured at the list's width first,
            // so the count is the whole text's also before the list lays the row out.
            convertView.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The line count is captured as final so the click listener can expand to exactly that
            // many lines.
            final int lcount = view.content.getLineCount();
            if(lcount > 5) {
                view.rlContentMore.setVisibility(View.VISIBLE);
                view.rlContentMore.setTag(false);
                view.textContentMore.setText("全文");
                view.content.setMaxLines(5);
                // Final copy of the holder for the anonymous listener, which needs the views of
                // the row it was bound to.
                final HolderView view1 = view;
                view.rlContentMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The Boolean tag is set at bind time before the listener is attached, so
                        // the cast finds a value; true means currently expanded.
                        if((boolean)v.getTag()){
                            v.setTag(false);
                            view1.textContentMore.setText("全文");
                            view1.content.setMaxLines(5);
                        }else{
                            v.setTag(true);
                            view1.textContentMore.setText("收回");
                            view1.content.setMaxLines(lcount);
                        }
                    }
                });
            }else{
                view.rlContentMore.setVisibility(View.GONE);
            }
        }else{
            view.content.setVisibility(View.GONE);
            view.rlContentMore.setVisibility(View.GONE);
        }
        //通知

        if (entityData.get(position).dynamic.issign == 0) {//不是签收
            view.llsigned.setVisibility(View.GONE);
        } else {//签收


            view.llsigned.setVisibility(View.VISIBLE);
            view.tvSigned.setText("已签收:" + entityData.get(position).dynamic.signed);
            view.tvUnSigned.setText("未签收:" + entityData.get(position).dynamic.nosigned);
        }

        //接收
        ArrayList<HashMap<String, Object>> cl = entityData.get(position).dynamic.classList;
        String str = "";
        if (cl != null) {
            if (cl.size() > 1) {
                str = cl.get(0).get("className") + "等" + cl.size() + "个班";
            } else {
                str = cl.get(0).get("className") + "";
            }
        }
        view.tvClass.setText(str);

        //音频
        view.llaudio.setVisibility(View.GONE);
        // Audio is hidden first and shown only when the entry has an audio map, so recycled rows
        // drop a previous clip.
        if (entityData.get(position).dynamic.audio != null) {
            HashMap<String, Object> audio = entityData.get(position).dynamic.audio;
            view.llaudio.setVisibility(View.VISIBLE);
            // The audio map is stored on the clickable border so the click handler reads it from
            // the view.
            view.llaudioborder.setTag(entityData.get(position).dynamic.audio);
            // Seconds texts shorter than four characters (up to "999") are formatted by
            // DateUtil.secondToTime; longer texts, including the "null" that String.valueOf
            // returns for a missing key, show "5'".
            if (String.valueOf(audio.get("seconds")) != null && String.valueOf(audio.get("seconds")).length() > 0) {
                if (String.valueOf(audio.get("seconds")).length() < 4) {
                    view.tvaudiotime.setText(DateUtil.secondToTime(Long.valueOf("" + audio.get("seconds")).longValue()));
                } else {
                    view.tvaudiotime.setText("5'");
                }
            }

            // onaudio marks the clip currently playing. Level 1 is set first, and the cast assumes
            // the drawable's current child at that level is an AnimationDrawable; otherwise any
            // running animation is stopped and the level reset to 0.
            if (entityData.get(position).dynamic.onaudio) {
                view.ivaudio.setImageLevel(1);
                ((AnimationDrawable) view.ivaudio.getDrawable().getCurrent()).start();
            } else {
                Drawable drawable = view.ivaudio.getDrawable().getCurrent();
                if (drawable != null && drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).stop();
                    view.ivaudio.setImageLevel(0);
                }

            }
            ImeLogUtilC.e("test","显示音频是否阅读：" + entityData.get(position).dynamic.audioread);
            // audioread 1 hides the unread marker; any other value shows it.
            if(entityData.get(position).dynamic.audioread == 1){
                view.imprompt.setVisibility(View.GONE);
            }else{
                view.imprompt.setVisibility(View.VISIBLE);
            }
            // When online, the tap sends what 3 with key (the row position as text), id, classid
            // and url; the url is built by concatenation, so a missing url arrives as "null". When
            // offline, only a toast is shown and nothing is sent.
            view.llaudioborder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CqUtil.isNetworkAvailable(context)) {
                        HashMap<String, Object> audio = (HashMap<String, Object>) v.getTag();
                        String url = audio.get("url") + "";
                        HashMap<String, String> back = new HashMap<String, String>();
                        back.put("key", position + "");
                        back.put("id", entityData.get(position).dynamic.id);
                        back.put("classid", entityData.get(position).dynamic.classid);
                        back.put("url", url);
                        Message message = new Message();
                        message.what = 3;
                        message.obj = back;
                        handler.sendMessage(message);
                    } else {
                        IMEToastManager.getInstance().getIMEToastInterface().showToastAlone(context, "无网络连接", Toast.LENGTH_SHORT);
                        return;
                    }

                }
            });
        }

        //图片

        view.ll1.setVisibility(View.GONE);
        // All three image rows and nine slots are reset first. Slots use INVISIBLE rather than
        // GONE, so empty slots in a visible row still take their space and the thumbnails keep
        // their grid columns.
        view.ll2.setVisibility(View.GONE);
        view.ll3.setVisibility(View.GONE);
        view.iv1.setVisibility(View.INVISIBLE);
        view.iv2.setVisibility(View.INVISIBLE);
        view.iv3.setVisibility(View.INVISIBLE);
        view.iv4.setVisibility(View.INVISIBLE);
        view.iv5.setVisibility(View.INVISIBLE);
        view.iv6.setVisibility(View.INVISIBLE);
        view.iv7.setVisibility(View.INVISIBLE);
        view.iv8.setVisibility(View.INVISIBLE);
        view.iv9.setVisibility(View.INVISIBLE);
        if (entityData.get(position).dynamic.images != null) {

            ArrayList<HashMap<String, Object>> imges = entityData.get(position).dynamic.images;
            // Image i goes to slot i+1; indexes past 8 match no case and are not shown, so at most
            // nine thumbnails appear. Each tag holds the row position and image index for
            // imgclick.
            for (int i = 0; i < imges.size(); i++) {
                String imgurl = (String) imges.get(i).get("murl");
                HashMap<String, Integer> img = new HashMap<String, Integer>();
                img.put("key", position);
                img.put("index", i);
                switch (i) {
                    case 0:
                        view.iv1.setVisibility(View.VISIBLE);
                        view.iv1.setTag(img);
                        // Status 2 treats murl as a local file path, every other status as a URL;
                        // both are resized to 200x200 and center-cropped.
                        if (entityData.get(position).dynamic.status == 2) {
                            Picasso.with(context).load(new File(imgurl)).resize(200, 200).centerCrop().into(view.iv1);
                        } else {
                            Picasso.with(context).load(imgurl).resize(200, 200).centerCrop().into(view.iv1);
                        }
                        view.iv1.setOnClickListener(imgclick);
                        break;
                    case 1:
                        view.iv2.setVisibility(View.VISIBLE);
                        view.iv2.setTag(img);
                        if (entityData.get(position).dynamic.status == 2) {
                            Picasso.with(context).load(new File(imgurl)).resize(200, 200).centerCrop().into(view.iv2);
                        } else {
                            Picasso.with(context).load(imgurl).resize(200, 200).centerCrop().into(view.iv2);
                        }
                        view.iv2.setOnClickListener(imgclick);
                        break;
                    case 2:
                        view.iv3.setVisibility(View.VISIBLE);
                        view.iv3.setTag(img);
                        if (entityData.get(position).dynamic.status == 2) {
                            Picasso.with(context).load(new File(imgurl)).resize(200, 200).centerCrop().into(view.iv3);
                        } else {
                            Picasso.with(context).load(imgurl).resize(200, 200).centerCrop().into(view.iv3);
                        }
                        view.iv3.setOnClickListener(imgclick);
                        break;
                    case 3:
                        view.iv4.setVisibility(View.VISIBLE);
                        view.iv4.setTag(img);
                        if (entityData.get(position).dynamic.status == 2) {
                            Picasso.with(context).load(new File(imgurl)).resize(200, 200).centerCrop().into(view.iv4);
                        } else {
                            Picasso.with(context).load(imgurl).resize(200, 200).centerCrop().into(view.iv4);
                        }
                        view.iv4.setOnClickListener(imgclick);
                        break;
                    case 4:
                        view.iv5.setVisibility(View.VISIBLE);
                        view.iv5.setTag(img);
                        if (entityData.get(position).dynamic.status == 2) {
                            Picasso.with(context).load(new File(imgurl)).resize(200, 200).centerCrop().into(view.iv5);
                        } else {
                            Picasso.with(context).load(imgurl).resize(200, 200).centerCrop().into(view.iv5);
                        }
                        view.iv5.setOnClickListener(imgclick);
                        break;
                    case 5:
                        view.iv6.setVisibility(View.VISIBLE);
                        view.iv6.setTag(img);
                        if (entityData.get(position).dynamic.status == 2) {
                            Picasso.with(context).load(new File(imgurl)).resize(200, 200).centerCrop().into(view.iv6);
                        } else {
                            Picasso.with(context).load(imgurl).resize(200, 200).centerCrop().into(view.iv6);
                        }
                        view.iv6.setOnClickListener(imgclick);
                        break;
                    case 6:
                        view.iv7.setVisibility(View.VISIBLE);
                        view.iv7.setTag(img);
                        if (entityData.get(position).dynamic.status == 2) {
                            Picasso.with(context).load(new File(imgurl)).resize(200, 200).centerCrop().into(view.iv7);
                        } else {
                            Picasso.with(context).load(imgurl).resize(200, 200).centerCrop().into(view.iv7);
                        }
                        view.iv7.setOnClickListener(imgclick);
                        break;
                    case 7:
                        view.iv8.setVisibility(View.VISIBLE);
                        view.iv8.setTag(img);
                        if (entityData.get(position).dynamic.status == 2) {
                            Picasso.with(context).load(new File(imgurl)).resize(200, 200).centerCrop().into(view.iv8);
                        } else {
                            Picasso.with(context).load(imgurl).resize(200, 200).centerCrop().into(view.iv8);
                        }
                        view.iv8.setOnClickListener(imgclick);
                        break;
                    case 8:
                        view.iv9.setVisibility(View.VISIBLE);
                        view.iv9.setTag(img);
                        if (entityData.get(position).dynamic.status == 2) {
                            Picasso.with(context).load(new File(imgurl)).resize(200, 200).centerCrop().into(view.iv9);
                        } else {
                            Picasso.with(context).load(imgurl).resize(200, 200).centerCrop().into(view.iv9);
                        }
                        view.iv9.setOnClickListener(imgclick);
                        break;
                }
            }
            // Rows of three are revealed by count: ll1 from one image, ll2 from four, ll3 from
            // seven. The checks are not chained with else, so a later true check overrides an
            // earlier one; five images show ll1 and ll2.
            if (imges.size() > 0) {
                view.ll1.setVisibility(View.VISIBLE);
                view.ll2.setVisibility(View.GONE);
                view.ll3.setVisibility(View.GONE);

            } if (imges.size() > 3) {
                view.ll1.setVisibility(View.VISIBLE);
                view.ll2.setVisibility(View.VISIBLE);
                view.ll3.setVisibility(View.GONE);

            } if (imges.size() > 6) {
                view.ll1.setVisibility(View.VISIBLE);
                view.ll2.setVisibility(View.VISIBLE);
                view.ll3.setVisibility(View.VISIBLE);

            }
        }


        return convertView;
    }

    /**
     * Shared by all nine thumbnails: sends what 1 with the tapped view's tag, the map holding
     * "key" (row position) and "index" (image index).
     */
    View.OnClickListener imgclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Message message = new Message();
            message.what = 1;
            message.obj = v.getTag();
            handler.sendMessage(message);
        }
    };

    /**
     * Caches a row's child views so recycled rows skip findViewById.
     */
    class HolderView {
        TextView tvday;
        TextView tvmonth;
        TextView content;
        TextView tvClass;
        TextView tvtime;
        RelativeLayout llaudio;
        ImageView ivaudio;
        TextView tvaudiotime;
        ImageView iv1;
        ImageView iv2;
        ImageView iv3;
        ImageView iv4;
        ImageView iv5;
        ImageView iv6;
        ImageView iv7;
        ImageView iv8;
        ImageView iv9;
        LinearLayout ll1;
        LinearLayout ll2;
        LinearLayout ll3;
        ImageView imprompt;
        TextView tvsendtime;
        LinearLayout llsendto;
        TextView tvSigned;
        TextView tvUnSigned;
        LinearLayout llsigned;
        LinearLayout llaudioborder;
        RelativeLayout rlContentMore ;
        TextView textContentMore ;
        LinearLayout llreference;
        TextView tvreference;
        LinearLayout llwtime;
        View line1;
        View line2;
    }

    /**
     * Only replaces the reference; the list is redrawn when the caller notifies the adapter, after
     * which getCount and getView read the new list.
     */
    public void setEntityData(ArrayList<CQ_Dynamic_Item.DynamicItemEntity> entityData) {
        this.entityData = entityData;
    }
}
