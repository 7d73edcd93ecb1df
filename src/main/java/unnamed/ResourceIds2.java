/*
 * Groups integer tables by name: each group has an int array and index constants whose values are
 * positions inside that array. The arrays and indexes are read together, so the two must change in
 * step. Reordering an array without updating its constants would make each constant select a
 * different entry.
 */
package unnamed;

public final class ResourceIds2 {
    /**
     * Each index constant is named after its array plus a suffix, and its value must be smaller
     * than that array's length.
     */
    public static final class Styleable {
        public static final int ChatImageView_borderColor = 1;
        public static final int ChatImageView_orientation = 0;
        public static final int[] ChatImageView = {
                2130771968, 2130771969
        };
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        public static final int[] CircleImageView = {
                2130771970, 2130771971
        };
        public static final int ExpandableTextView_expanded = 0;
        public static final int ExpandableTextView_minLines = 1;
        public static final int[] ExpandableTextView = {
                2130771972, 2130771973
        };
        public static final int FragmentBreadCrumb_hagDividerVertical = 0;
        public static final int FragmentBreadCrumb_hagSelectableItemBackground = 1;
        public static final int[] FragmentBreadCrumb = {
                2130771974, 2130771975
        };
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifTextureView = {
                2130771976, 2130771977
        };
        public static final int GifView_freezesAnimation = 0;
        public static final int[] GifView = {
                2130771978
        };
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
        public static final int[] PtrClassicHeader = {
                2130771979
        };
        /**
         * The constants are not in array order. For example, ptr_header is 0 and ptr_content is 1,
         * so ptr_content selects the second entry, and ptr_keep_header_when_refresh at 7 selects
         * the last of the eight.
         */
        public static final int PtrFrameLayout_ptr_content = 1;
        public static final int PtrFrameLayout_ptr_duration_to_close = 4;
        public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
        public static final int PtrFrameLayout_ptr_header = 0;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
        public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
        public static final int PtrFrameLayout_ptr_resistance = 2;
        /**
         * Eight entries, matching the eight index constants 0 through 7 above.
         */
        public static final int[] PtrFrameLayout = {
                2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987
        };
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
        /**
         * The two android_ constants, 0 and 1, point at the first two entries, and the other four
         * constants point at the last four.
         */
        public static final int[] RecyclerView = {
                16842948, 16842993, 2130771988, 2130771989, 2130771990, 2130771991
        };
        public static final int RoundAngleImageView_roundHeight = 1;
        public static final int RoundAngleImageView_roundWidth = 0;
        public static final int[] RoundAngleImageView = {
                2130771992, 2130771993
        };
        public static final int SwipyRefreshLayout_direction = 0;
        public static final int[] SwipyRefreshLayout = {
                2130771994
        };
        public static final int TitleBarLayout_alpha = 4;
        public static final int TitleBarLayout_background = 3;
        public static final int TitleBarLayout_centerTitle = 2;
        public static final int TitleBarLayout_leftButton = 0;
        public static final int TitleBarLayout_rightButton = 1;
        /**
         * Five entries, so the TitleBarLayout constants run from 0 to 4.
         */
        public static final int[] TitleBarLayout = {
                2130771995, 2130771996, 2130771997, 2130771998, 2130771999
        };
    }
}
