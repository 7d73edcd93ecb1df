/*
 * Renders image-and-text card messages as a title, a summary and an optional picture taken from
 * the message's image-text body. bindView stores the message on the content view as a tag, and
 * onClick reads it back to open the body's URL in WebViewActivity with the title shown.
 */
package com.dalsalix.messenger.message.frag;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.xmpp.R;

import unnamed.ChatMessage;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;

public class ImageTextMesssageFragment extends MessageFragment implements MessageRenderer {
    @Override
    public View createView(ChatMessage msg, int tag) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = null;
        // Tag 1 selects the left-side layout and tag 2 the right-side one; any other tag returns
        // null.
        if (tag == 1) {
            view = inflater.inflate(R.layout.chat_message_imagetext_left, null);
        } else if (tag == 2) {
            view = inflater.inflate(R.layout.chat_message_imagetext_right, null);
        }
        return view;
    }

    @Override
    public String getType() {
        return "image/text";
    }

    @Override
    public void bindView(View view, ChatMessage msg, int tag) {
        super.bindPeerView(view, msg, tag);
        ImageView iv_image_url = (ImageView) view.findViewById(R.id.iv_image_url);
        TextView tv_image_title = (TextView) view.findViewById(R.id.tv_image_title);
        TextView tv_iamge_summary = (TextView) view.findViewById(R.id.tv_iamge_summary);
        tv_image_title.setText(msg.getImageTextBody().getTitle());
        tv_iamge_summary.setText(msg.getImageTextBody().getSummary());
        // With no image URL no load is started, and the image view is left as it is.
        if (!TextUtils.isEmpty(msg.getImageTextBody().getImgurl())) {
            ImageOptions.ImageOptionsBuilder builder = new ImageOptions.ImageOptionsBuilder();
            ImageOptions option = builder
                    .setLoadingImage(MessageRegistry.isMucMessage(msg) ?
                            R.drawable.bg_message_picture_loading : R.drawable.bg_message_picture_loading)
                    .setFailureImage(MessageRegistry.isMucMessage(msg) ?
                            R.drawable.bg_message_picture_loading : R.drawable.bg_message_picture_loading).build();
            ImageLoader2.getInstance().displayImage(msg.getImageTextBody().getImgurl(),
                    iv_image_url, option);
        }

        View content = view.findViewById(R.id.content);
        // Position and message are stored as tags so onClick can recover the tapped message.
        content.setTag(R.id.position, msg.position);
        content.setTag(R.id.packet, msg);
        content.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // 只有列表fragment是MessageListFragment时才处理点击事件
        if (view.getId() == R.id.content
                && getFragmentManager().findFragmentById(R.id.list) instanceof MessageListFragment) {
            ChatMessage msg = (ChatMessage) view.getTag(R.id.packet);
            String url = msg.getImageTextBody().getUrl();
            // The body's title is passed with forceShowTitle set, so the web screen is told to
            // show that title.
            Intent i = new Intent(getActivity(), WebViewActivity.class).putExtra("title", msg.getImageTextBody().getTitle())
                    .putExtra("forceShowTitle", true);
            i.putExtra("link_url",url);
            startActivity(i);
        } else {
            super.onClick(view);
        }
    }
}
