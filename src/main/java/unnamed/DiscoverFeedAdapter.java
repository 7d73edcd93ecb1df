/*
 * Feeds a list of DiscoverArticle entries to an AdapterView with two row layouts. Position 0 is a
 * large header showing cover, title and time, and every later position uses the list layout, which
 * adds summary and author. getViewTypeCount and getItemViewType make the list recycle each layout
 * only into rows of the same type, which lets getView cast a recycled view's tag to the holder for
 * that type. Images go through ImageLoader, with a different placeholder for each layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.dalsalix.xmpp.R;

public class DiscoverFeedAdapter extends BaseAdapter {

  private Context context;

  private List<DiscoverArticle> items;

  private LayoutInflater inflater;

  /**
   * Holds the views of a list-layout row; they are found once when the row is inflated and kept as
   * the row's tag.
   */
  static class OtherViewHolder {
    ImageView cover;

    TextView title;

    TextView description;

    TextView time;

    TextView part;

    public OtherViewHolder(View view) {
      cover = (ImageView) view.findViewById(R.id.iv_discover_other);
      title = (TextView) view.findViewById(R.id.tv_discover_other_title);
      description = (TextView) view.findViewById(R.id.tv_discover_other_description);
      time = (TextView) view.findViewById(R.id.tv_discover_other_time);
      part = (TextView) view.findViewById(R.id.tv_discover_other_part);
    }
  }

  /**
   * Holds the header row's views; the header layout has no description field.
   */
  static class FirstViewHolder {
    ImageView cover;

    TextView title;

    TextView time;

    TextView part;

    public FirstViewHolder(View view) {
      cover = (ImageView) view.findViewById(R.id.iv_discover_first);
      title = (TextView) view.findViewById(R.id.tv_discover_first_title);
      time = (TextView) view.findViewById(R.id.tv_discover_first_time);
      part = (TextView) view.findViewById(R.id.tv_discover_first_part);
    }
  }

  public DiscoverFeedAdapter(Context context, List<DiscoverArticle> items) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.items = items;
    // A null list becomes an empty one, so getCount returns 0 instead of failing.
    if (this.items == null) {
      this.items = new ArrayList<DiscoverArticle>();
    }
  }

  public List<DiscoverArticle> getData() {
    return items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getViewTypeCount() {
    // Must match the number of distinct values getItemViewType returns, here 0 and 1.
    return 2;
  }

  // The first row uses the large header layout, all others the list layout
  @Override
  public int getItemViewType(int position) {
    return (position == 0) ? 0 : 1;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    FirstViewHolder firsHolder = null;
    OtherViewHolder otherHolder = null;

    // The type is computed once and used for inflation, holder lookup and binding, so all three
    // agree; for example, position 0 takes the header path in each switch.
    int viewType = getItemViewType(position);
    if (convertView == null) {
      switch (viewType) {
        case 0:
          convertView = inflater.inflate(R.layout.item_discover_first, parent, false);
          firsHolder = new FirstViewHolder(convertView);
          convertView.setTag(firsHolder);
          break;
        case 1:
          convertView = inflater.inflate(R.layout.item_discover_other, parent, false);
          otherHolder = new OtherViewHolder(convertView);
          convertView.setTag(otherHolder);
          break;
      }
    } else {
      switch (viewType) {
        case 0:
          firsHolder = (FirstViewHolder) convertView.getTag();
          break;
        case 1:
          otherHolder = (OtherViewHolder) convertView.getTag();
          break;
      }
    }

    // Only the holder for viewType is non-null at this point, and the switch below touches only
    // that one.
    DiscoverArticle articleItem = items.get(position);
    switch (viewType) {
      case 0:
        ImageLoader.getInstance(context)
            .loadImageWithPlaceholder(articleItem.avatar, firsHolder.cover,
                R.drawable.default_icon_find);
        firsHolder.title.setText(articleItem.title);
        firsHolder.time.setText(articleItem.time);
        break;
      case 1:
        ImageLoader.getInstance(context)
            .loadImageWithPlaceholder(articleItem.avatar, otherHolder.cover,
                R.drawable.default_icon_discover);
        otherHolder.title.setText(articleItem.title);
        otherHolder.description.setText(articleItem.summary);
        otherHolder.time.setText(articleItem.time);
        otherHolder.part.setText(articleItem.author);
        break;
    }
    return convertView;
  }
}
