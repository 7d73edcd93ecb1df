/*
 * Builds the app's common dialogs from static helpers. Popup menus (chat-list more, edit notice,
 * profile more) are anchored at the top-right through setDialogPosition and returned unshown, so
 * the caller must call show. The loading dialog and the text-input dialog are also returned
 * unshown. createMessageDialog and createConfirmDialog build a MessageDialog and show it at once,
 * but return null when the activity is finishing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONArrayInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.qrcode.QRCodeCaptureActivity;
import com.dalsalix.messenger.ui.account.AccountPrefs;
import com.dalsalix.messenger.ui.group.addmember.AddGroupMemberAct;
import com.dalsalix.messenger.ui.search.MultiAddFriendAct;
import com.dalsalix.messenger.ui.webact.WebViewActivity;
import com.dalsalix.messenger.utils.DevUtilC;
import com.dalsalix.xmpp.R;

import java.util.List;

import org.json.JSONException;

public class DialogFactory {

    /**
     * 聊天main界面 更多内容的dialog
     */
    public static Dialog createChatListMoreDialog(final Activity activity) {
        // Declared final before the listener so that the anonymous listener can capture it.
        final Dialog dialog;
        dialog = new Dialog(activity, R.style.BackgroundAlphaDialog);
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click dismisses the menu first and then dispatches on the view id. An id
                // not listed only dismisses.
                if (dialog != null) {
                    dialog.dismiss();
                }
                switch (v.getId()) {
                    case R.id.contact_add:
                        //添加联系人
                        activity.startActivity(new Intent(activity, MultiAddFriendAct.class));
                        break;
                    case R.id.create_group_chat:
                        //创建群聊
                        AddGroupMemberAct.startForResult(activity);
                        break;
                    case R.id.ll_send_notice:
                        //发公告
                        Intent intentWebSend = new Intent(activity, WebViewActivity.class);
                        // 发公告网页
                        StringBuffer publishSB = new StringBuffer();
                        // Builds the notice page's query string as key=value pairs joined by &.
                        // The first pair has no separator because the whole string is appended
                        // straight to the base URL at 321, for example base +
                        // "imeEntry=send&imeXsid=…".
                        publishSB.append("imeEntry").append("=").append("send");
                        publishSB.append("&imeXsid").append("=").append(
                                ClientRequestManager.clientContext.loginInfo.xsid);
                        publishSB.append("&imeJid").append("=").append(
                                ClientRequestManager.clientContext.loginInfo.account.getJid());
                        publishSB.append("&imeRole").append("=").append(ApplicationC.channel);
                        // If reading the version name throws, the imeClientVersion pair is left
                        // out and the rest of the URL is still built.
                        try {
                            publishSB.append("&imeClientVersion=" + DevUtilC.getVersionName(activity));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Spaces are stripped from the device model, so "Pixel 7" becomes
                        // "Pixel7".
                        publishSB.append("&imeDevice").append("=").append(Build.MODEL.replace(" ", ""));
                        publishSB.append("&imeDeviceOs").append("=").append("Android");
                        publishSB.append("&imeDeviceId").append("=").append(DevUtilC.getPhoneDeviceID(activity));
                        publishSB.append("&titlebarVisible").append("=").append("1");

                        intentWebSend.putExtra("link_url",
                                EnvironmentSelector.getCurrent().getBaseUrl() + publishSB.toString());
                        activity.startActivity(intentWebSend);
                        break;
                    case R.id.scan_qr_code:
                        activity.startActivity(new Intent(activity, QRCodeCaptureActivity.class));
                        break;
                }
            }
        };
        dialog.setContentView(R.layout.dialog_chat_list_more_action);
        dialog.findViewById(R.id.scan_qr_code).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.create_group_chat).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.contact_add).setOnClickListener(onClickListener);
        //发公告
        dialog.findViewById(R.id.ll_send_notice).setOnClickListener(onClickListener);
        // Menu entries are stored as JSON under the current user's JID. The notice item is only
        // ever made visible here, when some entry has noticeManage "1". On an empty preference or a
        // parse error it keeps the layout's visibility.
        String menuStr = AccountPrefs.getInstance().getStringPref(ClientRequestManager.clientContext.loginInfo.account.getJid());
        if (!TextUtils.isEmpty(menuStr)) {
            // The stored JSON array is parsed into AppEntry items by UserSyncer.
            UserSyncer userSyncer = new UserSyncer();
            try {
                List<AppEntry> list = userSyncer.parseMenuItems(JSONArrayInstrumentation.init(menuStr));
                if (list != null) {
                    for (AppEntry entry : list) {
                        // One entry with noticeManage equal to "1" is enough, so the loop stops at
                        // the first match.
                        if ("1".equals(entry.noticeManage)) {
                            dialog.findViewById(R.id.ll_send_notice).setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Places the menu 9 dp from the right edge and 35 dp from the top.
        setDialogPosition(activity, dialog, 9);
        dialog.setCancelable(true);
        // Back key and outside taps both close the menu.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Both options share one listener, so the caller tells edit from delete by view id. This code
     * does not dismiss the dialog on either tap.
     */
    public static Dialog createEditNoticeDialog(Activity activity, View.OnClickListener clickListener) {
        final Dialog dialog = new Dialog(activity, R.style.BackgroundAlphaDialog);
        dialog.setContentView(R.layout.dialog_edit_notice);
        dialog.findViewById(R.id.tv_edit).setOnClickListener(clickListener);
        dialog.findViewById(R.id.tv_delete).setOnClickListener(clickListener);
        // Placed 13 dp from the right edge, the same as the profile menu.
        setDialogPosition(activity, dialog, 13);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 个人资料 更多
     */
    public static Dialog createProfileMoreDialog(Activity activity, View.OnClickListener clickListener, View.OnClickListener clickListener2) {

        final Dialog dialog = new Dialog(activity, R.style.BackgroundAlphaDialog);
        dialog.setContentView(R.layout.profile_more_operation);
        dialog.findViewById(R.id.settings_remarks_name).setOnClickListener(clickListener);
        // Each action gets its own listener. As with the notice dialog, dismissing is left to
        // those listeners.
        dialog.findViewById(R.id.delete).setOnClickListener(clickListener2);

        setDialogPosition(activity, dialog, 13);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 加载中的弹窗
     */
    public static Dialog createLoadingDialog(Activity activity, String loadingMgs) {
        // Outside taps are ignored, but setCancelable is not called, so the back key still follows
        // the Dialog default.
        final Dialog dialog = new Dialog(activity, R.style.loadingDialog);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
        // 加载动画
        ImageView loadingIv = (ImageView) dialog.findViewById(R.id.iv_loading);
        // 通过ImageView对象拿到显示的AnimationDrawable
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingIv.getDrawable();
        animationDrawable.start();
        // 加载中的字样
        TextView loadingTv = (TextView) dialog.findViewById(R.id.tv_loading);
        loadingTv.setText(loadingMgs);
        return dialog;
    }

    /**
     * 带输入框
     */
    public static Dialog createEditTextDialog(Activity activity, final TextValidator validator) {
        // Reuses the shared dialog_layout, hiding its text section and showing its edit section.
        final Dialog dialog = new Dialog(activity, R.style.BackgroundAlphaDialog);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.findViewById(R.id.layout_TextShow).setVisibility(View.GONE);
        dialog.findViewById(R.id.layout_EditShow).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    EditText editText = (EditText) dialog.findViewById(R.id.et_EditContent);
                    String appkey = editText.getText().toString();
                    // The entered text, possibly empty, goes to the validator. The dialog closes
                    // only when the validator returns true; otherwise it stays open for
                    // correction.
                    if (validator.validate(appkey)) {
                        dialog.dismiss();
                    }
                }
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public static MessageDialog createMessageDialog(Activity activity, String title, String message, DialogInterface.OnClickListener listener) {
        MessageDialog messageDialog = null;
        MessageDialog.Builder builder = new MessageDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        if (listener == null) {
            // A default listener is needed because MessageDialog.Builder shows a button only when
            // its listener is non-null. Without this, a null listener would leave no button at
            // all.
            listener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
        }
        builder.setPositiveButton("我知道了", listener);
        // When the activity is finishing, nothing is created or shown and null is returned, so
        // callers must handle null.
        if (!activity.isFinishing()) {
            messageDialog = builder.create();
            messageDialog.show();
        }
        return messageDialog;
    }

    public static MessageDialog createConfirmDialog(Activity activity, String positString, String title, String message, DialogInterface.OnClickListener listener) {
        MessageDialog messageDialog = null;
        MessageDialog.Builder builder = new MessageDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        if (listener == null) {
            listener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
        }
        // The cancel button only closes the dialog and reports nothing back.
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };

        // A null or empty label falls back to the default confirm text.
        if (!TextUtils.isEmpty(positString)) {
            builder.setPositiveButton(positString, listener);
        } else {
            builder.setPositiveButton("确定", listener);
        }
        builder.setNegativeButton("取消", cancelListener);

        if (!activity.isFinishing()) {
            messageDialog = builder.create();
            messageDialog.show();
        }
        return messageDialog;
    }

    public static MessageDialog createSimpleDialog(Activity activity, String title, String message, DialogInterface.OnClickListener listener) {
        // Same as a confirm dialog with the default confirm label.
        return createConfirmDialog(activity, null, title, message, listener);
    }

    /**
     * The parameter named dpToPx is a distance in dp, converted here. With TOP|RIGHT gravity, x is
     * measured from the right edge and y from the top, so an argument of 9 gives 9 dp right and 35
     * dp top insets.
     */
    private static void setDialogPosition(Activity activity, Dialog dialog, int dpToPx) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = AndroidUtils.dpToPx(activity, 35.0F);
        lp.x = AndroidUtils.dpToPx(activity, dpToPx);
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        // lp is the window's own attribute object, so the edits above stay in place, and this call
        // passes them on to the dialog.
        dialog.onWindowAttributesChanged(lp);
    }

    public static void showMessageDialog(Activity context, String title, String content) {
        // A null listener gives the default that only dismisses.
        createMessageDialog(context, title, content, null);
    }

    public static void showMessageDialog(Activity context, String title, int contentresid) {
        // The message is resolved from a string resource through the activity.
        createMessageDialog(context, title, context.getString(contentresid), null);
    }

    /**
     * Returns true to accept the text and close the edit dialog, or false to keep it open.
     */
    public interface TextValidator{
        boolean validate(String text);
    }

}
