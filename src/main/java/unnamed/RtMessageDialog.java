package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A notice of the live room (the room ended, the teacher removed you ...), with one button that
 * closes it. The type is kept for the caller; the text is what is shown.
 */
public class RtMessageDialog extends Dialog {
    private final TextView contentView;
    private byte type;

    public RtMessageDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        layout.setPadding(32, 32, 32, 16);
        contentView = new TextView(context);
        contentView.setTextColor(0xFF222222);
        layout.addView(contentView);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk();
                dismiss();
            }
        });
        layout.addView(ok);
        setContentView(layout);
    }

    public void setContent(byte type, String content) {
        this.type = type;
        contentView.setText(content);
    }

    public byte getType() {
        return type;
    }

    /** What the button does before it closes the notice; nothing here. */
    protected void onOk() {
    }
}
