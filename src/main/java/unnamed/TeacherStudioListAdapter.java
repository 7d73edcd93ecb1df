/*
 * Binds a list of CourseCategory entries to item_teacher_studio_list rows, one row per entry in
 * list order. Each row shows the entry's avatar, with a placeholder image, and its name and
 * summary.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the teacher studio list: picture, name and summary of each studio.
 */
public class TeacherStudioListAdapter extends BaseAdapter {
    private final Context context;
    private final List<CourseCategory> items;

    public TeacherStudioListAdapter(Context context, List<CourseCategory> items) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing. A given
        // list is kept as the same reference, so changes made through getItems show after
        // notifyDataSetChanged.
        this.items = items == null ? new ArrayList<CourseCategory>() : items;
    }

    public List<CourseCategory> getItems() {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, and every view is set again below, so a reused row keeps
        // nothing from its earlier position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teacher_studio_list, parent, false);
        }
        CourseCategory item = items.get(position);
        ImageLoader.getInstance(context).loadImageWithPlaceholder(item.avatar,
                (ImageView) convertView.findViewById(R.id.iv_teacher_studio_list), R.drawable.default_icon_sutio);
        ((TextView) convertView.findViewById(R.id.tv_teacher_studio_list_name)).setText(item.name);
        ((TextView) convertView.findViewById(R.id.tv_teacher_studio_list_summary)).setText(item.summary);
        return convertView;
    }
}
