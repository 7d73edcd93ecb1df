/*
 * Shows upcoming or running live sessions in a RecyclerView, with a footer row appended after a
 * non-empty list. getItemCount and getItemViewType decide which rows are items (type 1) and which
 * is the footer (type 2). onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills only item rows, storing each LiveAdvanceItem as the cover's tag for the click callback.
 * The footer opens a web intent for a URL taken from ConfigParser.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.dalsalix.xmpp.R;

public class LiveAdvanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    private ItemClickListener listener;

    private List<LiveAdvanceItem> items;

    /**
     * Formats start times as month, day, hour and minute; the pattern has no year.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");

    public LiveAdvanceAdapter(Context context, ItemClickListener listener, List<LiveAdvanceItem> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<LiveAdvanceItem>();
        }
    }

    // A non-empty list gets one extra footer row
    @Override
    public int getItemCount() {
        if (items.size() == 0)
            return 0;
        else
            return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is the footer only when items exist: with 3 items the count is 4 and
        // position 3 gets type 2, while with 0 items there are no rows at all.
        if (items.size() > 0 && position == getItemCount() -1)
            return 2;
        else
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any type other than 1 gets the footer layout.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_live_advance, parent, false);
            viewHolder = new ItemViewHolder(view, listener);
        } else {
            View view = inflater.inflate(R.layout.live_advance_footerview, parent, false);
            viewHolder = new FooterViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders need no binding, because their click handler reads the URL at tap time.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder innerHolder = (ItemViewHolder) holder;
            final LiveAdvanceItem item = items.get(position);
            ImageLoader.getInstance(context).loadImage(item.smallImg, innerHolder.cover);
            // startTime is compared against epoch milliseconds: a start already past shows the
            // in-progress label, and a future one shows the formatted date and time.
            if (item.startTime < System.currentTimeMillis() )
                innerHolder.timeText.setText("正在进行中");
            else
                innerHolder.timeText.setText(dateFormat.format(new Date(item.startTime)));
            innerHolder.descriptionText.setText(item.title);
            innerHolder.introText.setText(item.subjectName);
            // The tag sits on the cover because the cover, not the whole row, receives the click
            // in ItemViewHolder.
            innerHolder.cover.setTag(item);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout moreLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.layout_live_advance_more);
            moreLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            String url = ConfigParser.getLiveUrl();
            // With no URL, the tap does nothing.
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.WEB");
                // The suffix begins with "&" and is appended unchanged to the configured URL.
                intent.putExtra("link_url", url+"&titlebarVisible=1");
                intent.putExtra("title", "直播学堂");
                context.startActivity(intent);
            }
        }
    }

	public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		ImageView cover;

		TextView timeText;

		TextView descriptionText;

		TextView introText;

		ItemClickListener listener;

		public ItemViewHolder(View itemView, ItemClickListener listener) {
			super(itemView);
			cover = (ImageView) itemView.findViewById(R.id.iv_live_advance);
			timeText = (TextView) itemView.findViewById(R.id.tv_live_advance_time);
			descriptionText = (TextView) itemView.findViewById(R.id.tv_live_advance_description);
			introText = (TextView) itemView.findViewById(R.id.tv_live_advance_intro);

			this.listener = listener;
			cover.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (listener != null) {
				listener.onItemClick(v, getItemTag(), getAdapterPosition());
			}
		}

		public Object getItemTag() {
			return cover != null ? cover.getTag() : null;
		}

	}

    public List<LiveAdvanceItem> getData() {
        return items;
    }
}
