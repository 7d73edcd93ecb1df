package com.dalsalix.xmpp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.CacheUtils;

/**
 * The rows of the local file picker (SelectLocalFileActivity.fileItems): icon, name, a file's size
 * and its check.
 */
class FileListAdapter extends BaseAdapter {
    private final SelectLocalFileActivity picker;
    private final Context context;

    FileListAdapter(SelectLocalFileActivity picker, Context context) {
        this.picker = picker;
        this.context = context;
    }

    @Override
    public int getCount() {
        return picker.fileItems.size();
    }

    @Override
    public FileItem getItem(int position) {
        return picker.fileItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.local_file_item, parent, false);
            holder = new FileViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.size = (TextView) convertView.findViewById(R.id.size);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.check);
            convertView.setTag(holder);
        } else {
            holder = (FileViewHolder) convertView.getTag();
        }
        FileItem item = getItem(position);
        boolean file = !item.isBack && !item.isDirectory;
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.title);
        holder.size.setText(file ? CacheUtils.formatSize(item.size) : "");
        holder.checkBox.setVisibility(file ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(item.checked);
        return convertView;
    }
}
