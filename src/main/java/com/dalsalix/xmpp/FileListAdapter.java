/*
 * Fills a list view from one of two row lists, chosen by the constructor that built it: the local
 * picker's FileItem rows or a group share's FileInfo rows. Both lists are read from the owning
 * activity on every call through rows(), so the adapter keeps no copy and always shows the list
 * the activity holds now. Day headers of the share use view type 1 and a header layout. Every
 * other row uses type 0, the file-row layout and a FileViewHolder kept in the view's tag. In share
 * mode, tapping a file's title hands its FileInfo to the share's moreClickListener.
 */
package com.dalsalix.xmpp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.utils.FileTypeUtils;

import java.util.List;

import unnamed.BareJid;
import unnamed.CacheUtils;
import unnamed.PeerInfoCenter;

/**
 * A list of files. For the local file picker (SelectLocalFileActivity.fileItems): icon, name, a
 * file's size and its check. For a group's share (GroupShareActivity.files): a day's header, or a
 * file with its size and who shared it, opened when tapped.
 */
class FileListAdapter extends BaseAdapter {
    /**
     * Exactly one of picker and share is non-null; rows(), getItemViewType and getView all pick
     * their branch by which one is set.
     */
    private final SelectLocalFileActivity picker;
    private final GroupShareActivity share;
    private final Context context;

    FileListAdapter(SelectLocalFileActivity picker, Context context) {
        this.picker = picker;
        this.share = null;
        this.context = context;
    }

    FileListAdapter(GroupShareActivity share) {
        this.picker = null;
        this.share = share;
        this.context = share;
    }

    private List<?> rows() {
        return picker != null ? picker.fileItems : share.files;
    }

    @Override
    public int getCount() {
        return rows().size();
    }

    @Override
    public Object getItem(int position) {
        return rows().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types make the list recycle header views only into header rows, so a file row
        // never gets a header view that has no FileViewHolder in its tag.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The && stops before the cast in picker mode, so FileItem rows are always type 0 and are
        // never cast to FileInfo.
        return share != null && ((FileInfo) getItem(position)).isHeader() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            // A recycled header is kept as it is and only its text is reset; for a header row the
            // time field holds the day's label.
            View header = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.simple_header_view, parent, false);
            ((TextView) header.findViewById(R.id.header_text)).setText(((FileInfo) getItem(position)).time);
            return header;
        }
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
        if (share != null) {
            FileInfo file = (FileInfo) getItem(position);
            // When PeerInfoCenter has no display name, the raw sender string is shown instead; the
            // size line then reads as the formatted size, two spaces, then the name.
            String sender = new PeerInfoCenter().getDisplayName(BareJid.parse(file.sender), false);
            holder.icon.setImageResource(FileTypeUtils.getIconRes(file.name));
            holder.title.setText(file.name);
            holder.size.setText(CacheUtils.formatSize(file.size) + "  " + (sender == null ? file.sender : sender));
            holder.checkBox.setVisibility(View.GONE);
            // FileMoreClickListener reads this FileInfo back with getTag, and the listener is set
            // on the title only, so only the title opens the file.
            holder.title.setTag(file);
            holder.title.setOnClickListener(share.moreClickListener);
            return convertView;
        }
        FileItem item = (FileItem) getItem(position);
        // Only a real file, one that is neither the back row nor a folder, shows a size and a
        // check box; folders and the back row get an empty size text.
        boolean file = !item.isBack && !item.isDirectory;
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.title);
        holder.size.setText(file ? CacheUtils.formatSize(item.size) : "");
        // Visibility is set both ways because views are recycled: a folder row drawn into a file
        // row's old view would otherwise keep its check box.
        holder.checkBox.setVisibility(file ? View.VISIBLE : View.GONE);
        // The check state is set even when the box is hidden, so a recycled CheckBox never carries
        // the previous row's state.
        holder.checkBox.setChecked(item.checked);
        return convertView;
    }
}
