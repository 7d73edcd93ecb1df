/*
 * Shows a prompt with a picture loaded from a URL and a name, both passed to the constructor and
 * applied in onCreate through initViews. Touches outside the dialog do not close it. It is closed
 * by its acknowledge button, which only dismisses, or by the Dialog's default back-key handling.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

/**
 * 班级更新提示
 */
public class ClassPromptDialog extends Dialog {

    private String photoUrl;
    private String name;
    private TextView nameView;
    private ImageView photoView;

    public ClassPromptDialog(Context context, int theme, String photoUrl, String name) {
        super(context, theme);
        this.photoUrl = photoUrl;
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_class_prompt);
        initViews();
        // Outside taps are ignored. Cancelable is left at the Dialog default here.
        this.setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        photoView = (ImageView) findViewById(R.id.iv_prompt_photo);
        nameView = (TextView) findViewById(R.id.tv_prompt_name);
        // The same placeholder drawable is shown while the image loads and when loading fails.
        ImageOptions.ImageOptionsBuilder builder = new ImageOptions.ImageOptionsBuilder();
        builder.setLoadingResource(R.drawable.ic_groupchat_holo);
        builder.setFailureResource(R.drawable.ic_groupchat_holo);
        ImageLoader2.getInstance().displayImage(photoUrl, photoView, builder.build());
        nameView.setText(name);
        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only closes the dialog and reports nothing to the caller.
                dismiss();
            }
        });
    }
}
