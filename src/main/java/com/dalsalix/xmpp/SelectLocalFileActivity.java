/*
 * Lets the user browse the file system, starting at /sdcard, and pick one file. loadFiles rebuilds
 * fileItems for currentPath, with a back entry first and then the directory's entries in listing
 * order. Tapping a directory or the back entry changes currentPath, reloads the items and installs
 * a new adapter. Tapping a file ends the activity at once with RESULT_OK and the chosen path in
 * the selFiles string-list extra. The title bar's right button is given a ConfirmClickListener for
 * this activity.
 */
package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.dalsalix.messenger.utils.FileTypeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionBarHelper;
import unnamed.ToastUtil;

public class SelectLocalFileActivity extends Activity implements AdapterView.OnItemClickListener {
    private ListView fileList;
    private String currentPath = "/sdcard";
    List<FileItem> fileItems;
    private ActionBarHelper actionBar;

    private void initList() {
        fileList = (ListView) this.findViewById(R.id.local_file_list);
        FileListAdapter fileListAdapter = new FileListAdapter(this, this);
        fileList.setAdapter(fileListAdapter);
        fileList.setOnItemClickListener(this);
    }

    private List<FileItem> loadFiles() {
        List<FileItem> items = new ArrayList<FileItem>();
        File rootFile = new File(currentPath);
        // listFiles returns null when the path cannot be listed, for example when it is not a
        // directory; then only the back entry is returned.
        File[] rootFilelist = rootFile.listFiles();

        FileItem backItem = new FileItem(this);
        backItem.title = "Back to ../";
        // getParent is null at the file system root, and onItemClick treats that as the top.
        backItem.path = rootFile.getParent();
        backItem.iconRes = R.drawable.file_dir;
        backItem.isBack = true;

        // The back entry is index 0, so list positions map straight onto fileItems.
        items.add(backItem);

        List<FileItem> directory_entries = new ArrayList<FileItem>();

        if (rootFilelist != null) {
            // Directories and files keep the order that listFiles gives, since nothing here sorts
            // them. Only files get a size.
            for (int i = 0; i < rootFilelist.length; i++) {
                if (rootFilelist[i].isDirectory()) {
                    FileItem fileItem = new FileItem(this);
                    fileItem.title = rootFilelist[i].getName();
                    fileItem.path = rootFilelist[i].getPath();
                    fileItem.iconRes = R.drawable.file_dir;
                    fileItem.isDirectory = true;
                    directory_entries.add(fileItem);
                } else {
                    FileItem fileItem = new FileItem(this);
                    fileItem.title = rootFilelist[i].getName();
                    fileItem.path = rootFilelist[i].getPath();
                    fileItem.iconRes =  FileTypeUtils.getIconRes(rootFilelist[i].getName());
                    fileItem.size = rootFilelist[i].length();
                    directory_entries.add(fileItem);
                }
            }
            items.addAll(directory_entries);
        }
        return items;
    }

    /**
     * Collects every checked path. With none checked the extra is an empty list, but the result is
     * still RESULT_OK.
     */
    final void returnSelectedFiles() {
        ArrayList<String> selFiles = new ArrayList<String>();
        for(FileItem fileItem : fileItems) {
            if (fileItem.checked) {
                selFiles.add(fileItem.path);
            }
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("selFiles", selFiles);
        setResult(RESULT_OK, data);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionBar = new ActionBarHelper(this);
        // The helper's pre-layout and post-layout calls wrap setContentView in this order.
        actionBar.onRreActivityLayout();
        setContentView(R.layout.local_file_layout);
        actionBar.onPostActivityLayout();
        actionBar.setTitle("本地文件");
        actionBar.setRightText("完成");
        actionBar.showRightButton();

        actionBar.setRightClickListener(new ConfirmClickListener(this));

        // fileItems is loaded before initList builds the adapter.
        fileItems = loadFiles();
        initList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FileItem item = fileItems.get(position);
        // A plain file is selected on its own: all checks are cleared, only this item is set, and
        // the activity returns at once.
        if(item.isBack == false && item.isDirectory == false) {
            FileViewHolder viewHolder = (FileViewHolder)view.getTag();
            viewHolder.checkBox.toggle();

            for(FileItem fileItem : fileItems) {
                fileItem.checked = false;
            }
            fileItems.get(position).checked = true;
            returnSelectedFiles();

        } else {
            // At the root the back entry has a null path, so a toast is shown and nothing reloads.
            if (item.isBack == true && item.path == null) {
                ToastUtil.show(this, "已经切换到根目录了");

            } else {
                // Any other directory or back entry becomes the new path, and a fresh adapter
                // replaces the old one after the reload.
                currentPath = fileItems.get(position).path;
                fileItems = loadFiles();
                FileListAdapter fileListAdapter = new FileListAdapter(this, this);
                fileList.setAdapter(fileListAdapter);
            }
        }
    }
}
