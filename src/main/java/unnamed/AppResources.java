package unnamed;

import com.dalsalix.xmpp.R;

/**
 * The app's resources (R) under the names the home screens use: LayoutRes and layout, IdRes and
 * id ... name the same resources.
 */
public final class AppResources {
    public static class LayoutRes {
        public static final int act_article = R.layout.act_article;
        public static final int act_teacher_studio = R.layout.act_teacher_studio;
        public static final int act_teacher_studio_detail = R.layout.act_teacher_studio_detail;
        public static final int activity_article_detail = R.layout.activity_article_detail;
        public static final int activity_pl_video_view = R.layout.activity_pl_video_view;
        public static final int dialog_subscribe = R.layout.dialog_subscribe;
        public static final int frag_applist = R.layout.frag_applist;
        public static final int frag_carousel = R.layout.frag_carousel;
        public static final int frag_homepage = R.layout.frag_homepage;
        public static final int frag_live_advance = R.layout.frag_live_advance;
        public static final int frag_model_course = R.layout.frag_model_course;
        public static final int frag_teacher_studio = R.layout.frag_teacher_studio;
        public static final int headview_homepage = R.layout.headview_homepage;
        public static final int headview_teacher_studio = R.layout.headview_teacher_studio;
        public static final int item_applist = R.layout.item_applist;
        public static final int item_discover_first = R.layout.item_discover_first;
        public static final int item_discover_other = R.layout.item_discover_other;
        public static final int item_indicator = R.layout.item_indicator;
        public static final int item_live_advance = R.layout.item_live_advance;
        public static final int item_model_course = R.layout.item_model_course;
        public static final int item_teacher_studio = R.layout.item_teacher_studio;
        public static final int live_advance_footerview = R.layout.live_advance_footerview;
        public static final int load_more_footer = R.layout.load_more_footer;
        public static final int news_share = R.layout.news_share;
    }

    public static class IdRes {
        public static final int VideoView = R.id.VideoView;
        public static final int article_detail_subscribe = R.id.article_detail_subscribe;
        public static final int article_detail_titlebar = R.id.article_detail_titlebar;
        public static final int article_detail_web = R.id.article_detail_web;
        public static final int article_list_count = R.id.article_list_count;
        public static final int article_list_order = R.id.article_list_order;
        public static final int btn_subscribe_dialog_cancel = R.id.btn_subscribe_dialog_cancel;
        public static final int btn_subscribe_dialog_confirm = R.id.btn_subscribe_dialog_confirm;
        public static final int btn_subscribe_know = R.id.btn_subscribe_know;
        public static final int iv_applist = R.id.iv_applist;
        public static final int iv_discover_first = R.id.iv_discover_first;
        public static final int iv_discover_other = R.id.iv_discover_other;
        public static final int iv_live_advance = R.id.iv_live_advance;
        public static final int iv_model_course = R.id.iv_model_course;
        public static final int iv_teacher_studio = R.id.iv_teacher_studio;
        public static final int iv_teacher_studio_detail = R.id.iv_teacher_studio_detail;
        public static final int layout_ad = R.id.layout_ad;
        public static final int layout_applist = R.id.layout_applist;
        public static final int layout_applist_content = R.id.layout_applist_content;
        public static final int layout_article = R.id.layout_article;
        public static final int layout_detail_content = R.id.layout_detail_content;
        public static final int layout_discover = R.id.layout_discover;
        public static final int layout_frag_teacher_studio = R.id.layout_frag_teacher_studio;
        public static final int layout_live_advance = R.id.layout_live_advance;
        public static final int layout_live_advance_more = R.id.layout_live_advance_more;
        public static final int layout_model_course = R.id.layout_model_course;
        public static final int layout_teacher_studio = R.id.layout_teacher_studio;
        public static final int layout_teacher_studio_detail = R.id.layout_teacher_studio_detail;
        public static final int listview_article = R.id.listview_article;
        public static final int listview_detail_article = R.id.listview_detail_article;
        public static final int listview_discover = R.id.listview_discover;
        public static final int listview_teacher_studio = R.id.listview_teacher_studio;
        public static final int ll_indicator = R.id.ll_indicator;
        public static final int load_more_progressBar = R.id.load_more_progressBar;
        public static final int recyclerview_live_advance = R.id.recyclerview_live_advance;
        public static final int recyclerview_teacher_studio = R.id.recyclerview_teacher_studio;
        public static final int recyclerview_teacher_studio_model_course = R.id.recyclerview_teacher_studio_model_course;
        public static final int rl_subscribe = R.id.rl_subscribe;
        public static final int shareContainer = R.id.shareContainer;
        public static final int shareReload = R.id.shareReload;
        public static final int shareSendFriend = R.id.shareSendFriend;
        public static final int tag_first = R.id.tag_first;
        public static final int tag_second = R.id.tag_second;
        public static final int titlebar_layout = R.id.titlebar_layout;
        public static final int tv_applist = R.id.tv_applist;
        public static final int tv_article_prompt = R.id.tv_article_prompt;
        public static final int tv_discover_first_part = R.id.tv_discover_first_part;
        public static final int tv_discover_first_time = R.id.tv_discover_first_time;
        public static final int tv_discover_first_title = R.id.tv_discover_first_title;
        public static final int tv_discover_other_description = R.id.tv_discover_other_description;
        public static final int tv_discover_other_part = R.id.tv_discover_other_part;
        public static final int tv_discover_other_time = R.id.tv_discover_other_time;
        public static final int tv_discover_other_title = R.id.tv_discover_other_title;
        public static final int tv_live_advance_description = R.id.tv_live_advance_description;
        public static final int tv_live_advance_intro = R.id.tv_live_advance_intro;
        public static final int tv_live_advance_time = R.id.tv_live_advance_time;
        public static final int tv_state = R.id.tv_state;
        public static final int tv_subscribe_notice = R.id.tv_subscribe_notice;
        public static final int tv_teacher_studio_description = R.id.tv_teacher_studio_description;
        public static final int tv_teacher_studio_detail_description = R.id.tv_teacher_studio_detail_description;
        public static final int tv_teacher_studio_detail_name = R.id.tv_teacher_studio_detail_name;
        public static final int tv_teacher_studio_detail_ordernum = R.id.tv_teacher_studio_detail_ordernum;
        public static final int tv_teacher_studio_intro = R.id.tv_teacher_studio_intro;
        public static final int view_indicator = R.id.view_indicator;
        public static final int viewpager_ad = R.id.viewpager_ad;
        public static final int viewpager_layout = R.id.viewpager_layout;
    }

    public static class StringRes {
        public static final int article_count_update = R.string.article_count_update;
        public static final int teacher_studio_article_prompt = R.string.teacher_studio_article_prompt;
        public static final int teacher_studio_model_prompt1 = R.string.teacher_studio_model_prompt1;
        public static final int teacher_studio_model_prompt2 = R.string.teacher_studio_model_prompt2;
    }

    public static class DrawableRes {
        public static final int ascending = R.drawable.ascending;
        public static final int bg_indicator_normal = R.drawable.bg_indicator_normal;
        public static final int bg_indicator_select = R.drawable.bg_indicator_select;
        public static final int default_icon_discover = R.drawable.default_icon_discover;
        public static final int default_icon_find = R.drawable.default_icon_find;
        public static final int default_icon_sutio = R.drawable.default_icon_sutio;
        public static final int descending = R.drawable.descending;
        public static final int icon_arrow_close = R.drawable.icon_arrow_close;
        public static final int icon_arrow_open = R.drawable.icon_arrow_open;
        public static final int titleicon_light_share = R.drawable.titleicon_light_share;
    }

    public static class MipmapRes {
        public static final int icon_homepage_logo = R.drawable.icon_homepage_logo;
    }

    public static class DimenRes {
        public static final int recyclerview_spacing_size = R.dimen.recyclerview_spacing_size;
    }

    public static class StyleRes {
        public static final int DownToUpSlideDialog = R.style.DownToUpSlideDialog;
    }

    public static class StyleableRes {
        public static final int[] ExpandableTextView = R.styleable.ExpandableTextView;
        public static final int ExpandableTextView_expanded = R.styleable.ExpandableTextView_expanded;
        public static final int ExpandableTextView_minLines = R.styleable.ExpandableTextView_minLines;
    }

    public static final class layout extends LayoutRes {
    }

    public static final class id extends IdRes {
    }

    public static final class drawable extends DrawableRes {
    }

    public static final class dimen extends DimenRes {
    }

    public static final class mipmap extends MipmapRes {
    }
}
