// Stand-in for the Gensee live-class SDK (not served): the view a room draws its documents in (draws nothing here).
package com.gensee.pdu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSDocView extends View {
    public interface OnDocViewEventListener {
        boolean onSingleClicked(GSDocView docView);
    }

    private OnDocViewEventListener listener;

    public GSDocView(Context context) {
        super(context);
    }

    public GSDocView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDocViewClickedListener(OnDocViewEventListener listener) {
        this.listener = listener;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GSDocView.this.listener != null) {
                    GSDocView.this.listener.onSingleClicked(GSDocView.this);
                }
            }
        });
    }
}
