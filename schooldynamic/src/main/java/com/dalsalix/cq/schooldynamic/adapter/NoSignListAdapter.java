/*
 * Shows a list of unsigned users as Android list rows, each with an avatar loaded through Picasso,
 * a name, a class name and a checkbox. Rows are recycled, and their child views are cached in a
 * ViewHolder stored as the row's tag. Check changes go to the owning CQ_Dtails_Activity along with
 * the row position. The adapter never writes isChecked itself, so each row's checked state is read
 * from the data list.
 */
package com.dalsalix.cq.schooldynamic.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalix.cq.schooldynamic.CQ_Dtails_Activity;
import com.dalsalix.cq.schooldynamic.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 说明：未签名列表适配器
 */
public class NoSignListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private CQ_Dtails_Activity activity;
    /**
     * Backing list kept by reference; getCount, getItem and getView all read from it.
     */
    private ArrayList<NoSignListInfo> data;

    public NoSignListAdapter(CQ_Dtails_Activity activity, ArrayList<NoSignListInfo> data, Handler handler) {
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.data = data;
    }

    /**
     * Only swaps the list reference; nothing here calls notifyDataSetChanged, so the caller must
     * do so to redraw.
     */
    public void setData(ArrayList<NoSignListInfo> data) {
        this.data = data;
    }

    public ArrayList<NoSignListInfo> getData() {
        return data;
    }

    /**
     * Data for one row: isChecked is restored into the checkbox and counted by getCheckedCount,
     * and btnTag becomes the checkbox's view tag.
     */
    public static class NoSignListInfo {
        public String avatarUrl;
        public String userName;
        public String className;
        public String signTime;
        public String btnTag;
        public boolean isChecked = false;
    }

    public static class ViewHolder {
        ImageView avatar;
        TextView userName;
        TextView className;
        CheckBox checkedBtn;
        LinearLayout chsellinearlayout;
    }

    /**
     * Counts the entries with isChecked true, so rows true, false, true give 2; an exception
     * during the scan, such as from a null list, is printed and the count reached so far is
     * returned.
     */
    public int getCheckedCount() {
        int count = 0;
        try {
            for (NoSignListInfo listInfo : data) {
                if (listInfo.isChecked)
                    count++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered, and its child views are looked
        // up once and cached.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.cq_dynamic_nosign, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.avatar = (ImageView) convertView.findViewById(R.id.yhw_img);
            viewHolder.userName = (TextView) convertView.findViewById(R.id.yhw_name);
            viewHolder.className = (TextView) convertView.findViewById(R.id.yhw_class);
            viewHolder.checkedBtn = (CheckBox) convertView.findViewById(R.id.ch_check);
            viewHolder.chsellinearlayout = (LinearLayout) convertView.findViewById(R.id.chsellinearlayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Picasso.with(activity).load(data.get(position).avatarUrl).resize(200, 200).centerCrop().into(viewHolder.avatar);
        viewHolder.userName.setText(data.get(position).userName);
        viewHolder.className.setText(data.get(position).className);
        viewHolder.checkedBtn.setTag(data.get(position).btnTag);
        // A recycled row still carries the listener for its previous position, so it is cleared
        // first; otherwise setChecked would report a change for that other row.
        viewHolder.checkedBtn.setOnCheckedChangeListener(null);
        viewHolder.checkedBtn.setChecked(data.get(position).isChecked);

        final CheckBox cb = viewHolder.checkedBtn;
        viewHolder.checkedBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sends the position and the inverse of the new state, so ticking row 4 calls
                // checkedBtn(4, null, false).
                activity.checkedBtn(position, null, !isChecked);
            }
        });
        // Tapping the whole row toggles the checkbox
        viewHolder.chsellinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toggles the same checkbox, so it fires the listener above just like a
                // direct tap.
                cb.setChecked(!cb.isChecked());
            }
        });

        return convertView;
    }


}
