/*
 * Shows a dialog that previews a shared URL and sends it to one contact or group, either as a
 * plain link or as a rich card followed by the user's typed comment. newInstance packs the URL,
 * JID and group flag into arguments, and onCreate reads them back. onViewCreated disables sending
 * and starts a LinkPresenter title load, which reports back through showLoading, showLinkPreview
 * or showLoadError to switch which views are visible. Button clicks are routed in onClick, and
 * every send builds an ImageSendTask that is posted on backgroundBus as groupchat or chat
 * depending on isGroup.
 */
package com.dalsalix.xmpp;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NavUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.xmpp.controllers.message.ImageSendTask;
import com.dalsalix.xmpp.controllers.message.plugin.richcard.RichCard;

import unnamed.BareJid;
import unnamed.MessageType;

public class ShareLinkDialogFragment extends BaseDialogFragment implements View.OnClickListener, LinkCallback {

    /**
     * Null when the "url" argument is absent, and then no preview is ever requested.
     */
    private String shareUrl;
    boolean isGroup;
    BareJid contactJid;

    /**
     * contactJid must be non-null because its toString is stored; onCreate parses that string back
     * into a BareJid.
     */
    public static ShareLinkDialogFragment newInstance(String url, BareJid contactJid, boolean isGroup) {
        ShareLinkDialogFragment f = new ShareLinkDialogFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("barejid", contactJid.toString());
        args.putBoolean("isgroup", isGroup);
        f.setArguments(args);
        return f;
    }

    /**
     * Null and empty text are both skipped by TextUtils.isEmpty, so only non-empty text is posted
     * as a message.
     */
    final void sendTextMessage(String textMsg, BareJid contact, boolean isGroup) {
        if (!TextUtils.isEmpty(textMsg)) {
            ImageSendTask sendTask = new ImageSendTask();
            sendTask.recipient = contact;
            sendTask.content = textMsg;
            sendTask.messageType = isGroup ? MessageType.groupchat : MessageType.chat;
            backgroundBus.post(sendTask);
        }
    }

    private void bindClickListeners() {
        getView().findViewById(R.id.load_fail).setOnClickListener(this);
        getView().findViewById(R.id.btn_cancel).setOnClickListener(this);
        getView().findViewById(R.id.btn_send_url).setOnClickListener(this);
        getView().findViewById(R.id.btn_send).setOnClickListener(this);
    }

    /**
     * Each call builds a fresh presenter, so tapping load_fail retries the whole title load
     * through here.
     */
    private void loadPreview() {
        if (shareUrl != null) {
            LinkPresenter presenter = new LinkPresenter(getActivity());
            presenter.loadTitle(shareUrl, this);
        }
    }

    /**
     * Sends the raw URL as the content and sets no contentType, unlike the rich card.
     */
    private void sendLinkMessage() {
        ImageSendTask sendTask = new ImageSendTask();
        sendTask.recipient = contactJid;
        sendTask.content = shareUrl;
        sendTask.messageType = isGroup ? MessageType.groupchat : MessageType.chat;
        backgroundBus.post(sendTask);
    }

    /**
     * Title and detail come from whatever the views show at click time. If the view is already
     * gone, nothing is sent, but onClick still dismisses the dialog.
     */
    private void sendRichCard() {
        View fragmentView = getView();
        if (fragmentView != null) {
            TextView title = (TextView) fragmentView.findViewById(R.id.title);
            TextView detail = (TextView) fragmentView.findViewById(R.id.detail);
            RichCard richCard = new RichCard();
            richCard.setTitle(title.getText().toString());
            richCard.setDetail(detail.getText().toString());
            richCard.setUrl(shareUrl);
            ImageSendTask sendTask = new ImageSendTask();
            sendTask.recipient = contactJid;
            sendTask.content = richCard;
            sendTask.messageType = isGroup ? MessageType.groupchat : MessageType.chat;
            // This content type marks the RichCard content, as opposed to the plain-text URL
            // message.
            sendTask.contentType = "richtext/simple";
            backgroundBus.post(sendTask);
            EditText edit = (EditText) fragmentView.findViewById(R.id.edit);
            // A null editor text becomes "", and typed text is trimmed before it is handed on.
            final String content = edit.getText() == null ? "" : edit.getText().toString().trim();
            // the comment typed under the card follows one second later
            new Handler().postDelayed(new SendCommentRunnable(this, content), 1000);
        }
    }

    /**
     * Sending stays disabled until a title arrives; the comment editor is hidden while loading.
     */
    @Override
    public void showLoading() {
        View root = getView();
        if (root != null) {
            root.findViewById(R.id.btn_send).setEnabled(false);
            root.findViewById(R.id.loading).setVisibility(View.VISIBLE);
            root.findViewById(R.id.link_layout).setVisibility(View.GONE);
            root.findViewById(R.id.load_fail).setVisibility(View.GONE);
            root.findViewById(R.id.edit).setVisibility(View.GONE);
        }
    }

    /**
     * Only a successful title load enables the rich-card send button and shows the comment editor.
     */
    @Override
    public void showLinkPreview(String title) {
        View root = getView();
        if (root != null) {
            root.findViewById(R.id.btn_send).setEnabled(true);
            TextView titleView = (TextView) root.findViewById(R.id.title);
            titleView.setText(title);
            root.findViewById(R.id.loading).setVisibility(View.GONE);
            root.findViewById(R.id.link_layout).setVisibility(View.VISIBLE);
            root.findViewById(R.id.load_fail).setVisibility(View.GONE);
            root.findViewById(R.id.edit).setVisibility(View.VISIBLE);
        }
    }

    /**
     * btn_send is left untouched here, so it stays disabled from showLoading. The visible
     * load_fail view is the tap target for a retry.
     */
    @Override
    public void showLoadError() {
        View root = getView();
        if (root != null) {
            root.findViewById(R.id.loading).setVisibility(View.GONE);
            root.findViewById(R.id.link_layout).setVisibility(View.GONE);
            root.findViewById(R.id.load_fail).setVisibility(View.VISIBLE);
            root.findViewById(R.id.edit).setVisibility(View.GONE);
        }
    }

    @Override
    public int getTheme() {
        return R.style.CommonDialog;
    }

    @Override
    public void onClick(View v) {
        // Both send buttons dismiss right after posting. Cancel also navigates up to the parent
        // activity before dismissing.
        switch (v.getId()) {
            case R.id.btn_cancel:
                NavUtils.navigateUpFromSameTask(getActivity());
                dismiss();
                break;
            case R.id.btn_send_url:
                sendLinkMessage();
                dismiss();
                break;
            case R.id.btn_send:
                sendRichCard();
                dismiss();
                break;
            case R.id.load_fail:
                loadPreview();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            shareUrl = getArguments().getString("url");
            isGroup = getArguments().getBoolean("isgroup");
            String jidStr = getArguments().getString("barejid");
            // A missing "barejid" argument leaves contactJid null instead of parsing null.
            contactJid = jidStr == null ? null : BareJid.parse(jidStr);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_link, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The send button is disabled before the preview load starts, so a rich card cannot be
        // sent without a loaded title.
        view.findViewById(R.id.btn_send).setEnabled(false);
        loadPreview();
        bindClickListeners();
    }

}
