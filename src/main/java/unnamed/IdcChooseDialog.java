/*
 * Builds a single-choice list of the given lines in onCreate, with names and positions taken in
 * the order of infos, so a tapped row's position indexes straight back into infos.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.gensee.routine.IDCInfo;

/**
 * Lists the network lines of the live room (RtPlayActivity's line button), the one in use checked;
 * tapping one hands it to the listener and closes the dialog.
 */
public class IdcChooseDialog extends Dialog {
    public interface OnIdcSelectListener {
        void onIdcSelected(IDCInfo idc);
    }

    private final String curIdc;
    private final IDCInfo[] infos;
    private final OnIdcSelectListener listener;

    public IdcChooseDialog(Context context, int theme, String curIdc, IDCInfo[] infos, OnIdcSelectListener listener) {
        super(context, theme);
        this.curIdc = curIdc;
        this.infos = infos;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // infos must be non-null here; an empty array shows an empty list.
        String[] names = new String[infos.length];
        int checked = -1;
        for (int i = 0; i < infos.length; i++) {
            names[i] = infos[i].getName();
            // If no id equals curIdc (or curIdc is null) nothing is checked; if several do, the
            // last one wins.
            if (infos[i].getId().equals(curIdc)) {
                checked = i;
            }
        }
        ListView list = new ListView(getContext());
        list.setBackgroundColor(Color.WHITE);
        // Single-choice mode is what lets setItemChecked below show the mark on the current line.
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        if (checked >= 0) {
            list.setItemChecked(checked, true);
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener may be null, in which case a tap only closes the dialog.
                if (listener != null) {
                    listener.onIdcSelected(infos[position]);
                }
                dismiss();
            }
        });
        setContentView(list);
    }
}
