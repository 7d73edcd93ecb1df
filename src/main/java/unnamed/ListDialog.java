/*
 * Shows a list of strings through MessageOperationAdapter. Tapping a row passes this dialog and
 * the row position to a DialogInterface.OnClickListener, then dismisses. Items and listener must
 * be set through setItems before the dialog is first created, because onCreate reads them once to
 * build the adapter.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalsalix.messenger.ui.MessageOperationAdapter;
import com.dalsalix.xmpp.R;

public class ListDialog extends Dialog {

    private Context context;
    private ListView listView;
    private String[] items;
    private DialogInterface.OnClickListener itemListener;

    public ListDialog(Context context, int styleResourceID) {
        super(context, styleResourceID);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Takes effect only before onCreate runs. Later calls do not refresh the adapter that is
     * already shown.
     */
    public void setItems(String[] items, DialogInterface.OnClickListener listener) {
        this.itemListener = listener;
        this.items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message_operation);
        listView = (ListView) findViewById(R.id.lv_message_operation);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the index into items, so tapping the second row passes 1.
                if (itemListener != null) {
                    itemListener.onClick(ListDialog.this, position);
                }
                // The dialog closes after every row tap, even when no listener is set.
                dismiss();
            }
        });
        if(items == null){
            // A null array becomes an empty one, so the adapter gets an empty list rather than
            // null.
            items = new String[0];
        }
        MessageOperationAdapter adapter = new MessageOperationAdapter(context, items);
        listView.setAdapter(adapter);
        // Outside taps close the dialog.
        setCanceledOnTouchOutside(true);
    }
}
