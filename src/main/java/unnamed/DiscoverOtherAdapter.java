/*
 * Adapts a list of CourseArticle entries for an AdapterView using one list layout with cover,
 * title, summary, cts text and a reader count. DiscoverAdapter reuses its package-level ViewHolder
 * and inflates the same layout, so view ids changed here affect both adapters.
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

public class DiscoverOtherAdapter extends BaseAdapter {

  private List<CourseArticle> items;

  private LayoutInflater inflater;

  public DiscoverOtherAdapter(Context context, List<CourseArticle> items) {
    inflater = LayoutInflater.from(context);
    this.items = items;
    // A null list is swapped for an empty one, and getItems then returns that new list.
    if (this.items == null) {
      this.items = new ArrayList<CourseArticle>();
    }
  }

  public List<CourseArticle> getItems() {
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

  /**
   * Caches the five row views found by id, so getView does not search the layout on each bind.
   */
  static class ViewHolder {
    ImageView cover;

    TextView title;

    TextView description;

    TextView time;

    TextView part;

    public ViewHolder(View view) {
      cover = (ImageView) view.findViewById(R.id.iv_discover_other);
      title = (TextView) view.findViewById(R.id.tv_discover_other_title);
      description = (TextView) view.findViewById(R.id.tv_discover_other_description);
      time = (TextView) view.findViewById(R.id.tv_discover_other_time);
      part = (TextView) view.findViewById(R.id.tv_discover_other_part);
    }
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;
    // New rows get a holder stored as their tag; recycled rows read it back.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_discover_other, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    CourseArticle item = items.get(position);
    ImageLoader2.getInstance()
        .displayImage(item.avatar, holder.cover, R.drawable.default_icon_discover);
    holder.title.setText(item.name);
    holder.description.setText(item.summary);
    holder.time.setText(item.cts);
    // The reader count is joined with a reader suffix, so 5 shows as "5人阅读".
    holder.part.setText(item.readerNum + "人阅读");
    return convertView;
  }

}
