/*
 * Lists ArticleItem entries in an AdapterView. The list starts empty, grows through addItems, and
 * reverseItems flips its order in place. Rows reuse the list layout and the ViewHolder of
 * DiscoverOtherAdapter, showing cover, name, summary, cts text and a subscriber count.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;

import com.dalsalix.xmpp.R;

public class DiscoverAdapter extends BaseAdapter {

  private Context context;

  private LayoutInflater inflater;

  private ArrayList<ArticleItem> items = new ArrayList<ArticleItem>();

  public DiscoverAdapter(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  public ArticleItem getEntry(int position) {
    return items.get(position);
  }

  public void reverseItems() {
    if (items != null) {
      Collections.reverse(items);
      notifyDataSetChanged();
    }
  }

  /**
   * 增加数据
   *
   * @param datas
   */
  public void addItems(ArrayList<ArticleItem> datas) {
    // A null batch is ignored; otherwise the new entries go after the existing ones before the
    // view refreshes.
    if (datas != null) {
      items.addAll(datas);
      notifyDataSetChanged();
    }
  }

  @Override
  public int getCount() {
    return (items != null) ? items.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return getEntry(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    DiscoverOtherAdapter.ViewHolder holder = null;
    // A recycled row already carries its holder as its tag, so the view lookups run only once per
    // inflated row.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_discover_other, null);
      holder = new DiscoverOtherAdapter.ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (DiscoverOtherAdapter.ViewHolder) convertView.getTag();
    }
    ArticleItem item = (ArticleItem) items.get(position);
    ImageLoader2.getInstance()
        .displayImage(item.avatar, holder.cover, R.drawable.default_icon_discover);
    holder.title.setText(item.name);
    holder.description.setText(item.summary);
    holder.time.setText(item.cts);
    // The reader number is joined with a subscriber suffix, so 12 becomes "12人订阅".
    holder.part.setText(item.readerNum + "人订阅");

    return convertView;
  }
}
