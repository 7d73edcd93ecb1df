/*
 * Shows the profile of one nearby user and lets the user start a chat or send a friend request.
 * The profile is read by id from NearInfoDao or NearHelloDao, chosen by the isHello extra that
 * show or showHello put in the intent. The request dialog is built once and reused. Its OK button
 * submits a Form to the executor, and the server's error code becomes a message for MyHandler,
 * which dismisses the dialog and shows a toast. MyHandler holds the activity weakly, so a response
 * that arrives after the activity is gone is dropped.
 */
package com.dalsalix.fj.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.fj.db.NearHelloDao;
import com.dalsalix.fj.db.NearInfoDao;
import com.dalsalix.fj.http.Form;
import com.dalsalix.fj.utils.StringUtils;
import com.dalsalix.fj.utils.SystemParams;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.xmpp.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import roboguice.RoboGuice;
import roboguice.activity.RoboActivity;

import com.squareup.picasso.Picasso;
import unnamed.PeerInfoCenter;
import unnamed.ServerConfig;
import unnamed.TitleBar;
import com.google.inject.Inject;
import com.dalsalix.messenger.ApplicationC;
import unnamed.ClientRequestManager;

public class NearDetailActivity extends RoboActivity implements View.OnClickListener {
  TitleBar titleBar;
  private TextView btnHello;
  /**
   * A value of 0 means the profile comes from NearInfoDao; any other value means NearHelloDao.
   * onCreate reads it from the intent with a default of 0, so show gives 0 and showHello gives 1.
   */
  private int isHello = 0;
  HashMap<String, String> data = null;
  String _id;
  /**
   * Built while the activity is constructed, so it runs on that thread's looper. The Form callback
   * sends codes here instead of touching views itself.
   */
  Handler startHandler = new MyHandler(NearDetailActivity.this);
  Dialog addRequestDlg;
  private View dealAddRequestV;
  EditText addRequestInfoV,addRequestInfoSufV;
  @Inject
  protected PeerInfoCenter peerInfoCenter;
  
  private void initTitleBar() {
    titleBar.setTitle("详细信息");
    titleBar.showBackButton();
  }
  
  /**
   * Opens the screen in nearby-info mode; onCreate reads the id back from the "_id" extra.
   */
  public static void show(Context context, String id) {
    Intent intent = new Intent();
    intent.setClass(context, NearDetailActivity.class);
    intent.putExtra("_id", id);
    context.startActivity(intent);
  }
  
  private void showAddDialog() {
    // The dialog and its inputs are built only on the first call. Later calls just show it again,
    // so any text the user left in the two inputs stays.
    if (addRequestDlg == null) {
      addRequestDlg = new Dialog(this, R.style.msgDialog);
      addRequestDlg.setContentView(R.layout.dlg_request_input);
      addRequestDlg.setCanceledOnTouchOutside(true);
      dealAddRequestV = findViewById(R.id.deal_add_request_l);
      addRequestInfoV = (EditText) addRequestDlg.findViewById(R.id.request_input_info);
      addRequestInfoSufV = (EditText) addRequestDlg.findViewById(R.id.request_input_info_suf);
      // Prefills the greeting with the current user's name, then moves the cursor to the end so
      // typing continues after it.
      addRequestInfoV.setText("你好，我是" + peerInfoCenter.getUser(peerInfoCenter.getCurrentJid()).name
          + ".");
      addRequestInfoV.setSelection(addRequestInfoV.getText().length());
      addRequestInfoSufV.setText("保存我为你的联系人吧");
      addRequestDlg.findViewById(R.id.request_input_ok).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          try {
            Form form = new Form(NearDetailActivity.this) {
              @SuppressWarnings("unchecked")
              @Override
              public void handle(HashMap<String, Object> response) {
                // 1000 means success, 1001..1999 are reported as failures
                int errCode = (Integer) response.get("errorCode");
                // Shifts the code into the handler's range. For example, errorCode 0 becomes 1000
                // (sent) and errorCode 5 becomes 1005 (failure toast). A code of 1000 or more
                // gives 2000 or more, which the handler ignores, so the dialog stays open.
                startHandler.sendEmptyMessage(errCode + 1000);
              }
            };
            form.setUrl("http://" + ServerConfig.getInstance().getHost()
                + "/api/ClientFriendRequest/create");
            form.addParam("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
            form.addParam("receiver_jid", _id);
            // The two inputs are joined with no separator.
            form.addParam("message", addRequestInfoV.getText().toString() + addRequestInfoSufV.getText().toString());
            ApplicationC.executor.submit(form);
          } catch (Exception ex) {
            ex.printStackTrace();
            SystemParams.getInstance().showMsg(NearDetailActivity.this, "操作失败，请稍候重试");
          }
        }
      });
    }
    addRequestDlg.show();
  }
  
  /**
   * Same as show, but isHello=1 makes onCreate read the record from NearHelloDao.
   */
  public static void showHello(Context context, String id) {
    Intent intent = new Intent();
    intent.setClass(context, NearDetailActivity.class);
    intent.putExtra("_id", id);
    intent.putExtra("isHello", 1);
    context.startActivity(intent);
  }
  
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.btn_cancel:
      finish();
      break;
    case R.id.btn_add:
      showAddDialog();
      break;
    case R.id.btn_hello://打招呼
      // Both branches open the conversation screen addressed to _id.
      if(SystemParams.getInstance().isFreind(this, _id)){
    	  startActivity(new Intent(this, IMEConversationDetailController.class).putExtra("toJid", _id));
      }else{
    	  startActivity(new Intent(this, IMEConversationDetailController.class).putExtra("toJid", _id));
      }
    	  
      break;
    }
    
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    titleBar = new TitleBar(this);
    titleBar.initialize();
    setContentView(R.layout.near_detail);
    titleBar.attach();
    initTitleBar();
    _id = getIntent().getStringExtra("_id");
    isHello = getIntent().getIntExtra("isHello", 0);
    if (isHello == 0) {
      data = NearInfoDao.getNearInfo(this, _id);
    } else {
      data = NearHelloDao.getHello(this, _id);
    }
    
    ImageView ivImg = (ImageView) findViewById(R.id.ivImg);
    TextView tvUser = (TextView) findViewById(R.id.tvUser);
    TextView tvRole = (TextView) findViewById(R.id.tvRole);
    TextView tvLocation = (TextView) findViewById(R.id.tvLocation);
    TextView tvSchool = (TextView) findViewById(R.id.tvSchool);
    TextView tvQM = (TextView) findViewById(R.id.tvQM);
    btnHello = (TextView) findViewById(R.id.btn_hello);
    btnHello.setOnClickListener(this);
    // For an existing friend the add button is hidden and gets no listener.
    if(SystemParams.getInstance().isFreind(this, _id)){
    	findViewById(R.id.btn_add).setVisibility(View.GONE);
    }else{
	    findViewById(R.id.btn_add).setOnClickListener(this);
    }
    
    tvUser.setText(data.get("userName"));
    tvRole.setText("(" + data.get("userRole") + ")");
    // nearInfo is stored as text, parsed as a float, and formatted for display.
    tvLocation.setText(SystemParams.getInstance().formatLocation(
        Float.parseFloat(data.get("nearInfo"))));
    tvSchool.setText(data.get("schoolName"));
    String qm = data.get("qm");
    // A stored literal "null" signature is shown as empty text.
    tvQM.setText("null".equals(qm) ? "" : qm);
    String head = data.get("head");
    // A non-blank head URL is loaded at 120x120, with the default contact icon as placeholder and
    // error image. Otherwise the icon is set directly.
    if (ivImg != null && StringUtils.isNotBlank(head)) {
      Picasso loader = RoboGuice.getInjector(this).getInstance(Picasso.class);
      loader.load(head).placeholder(R.drawable.ic_contact_used).error(R.drawable.ic_contact_used).resize(120, 120).into(ivImg);
    
    	} else {
      ivImg.setImageResource(R.drawable.ic_contact_used);
    }
    
  }
  
  static class MyHandler extends Handler {
    WeakReference<NearDetailActivity> mActivity;
    
    public MyHandler(NearDetailActivity activity) {
      mActivity = new WeakReference<NearDetailActivity>(activity);
    }
    
    @Override
    public void handleMessage(Message msg) {
      // If the activity has been collected, the message is dropped.
      NearDetailActivity theActivity = mActivity.get();
      if (theActivity == null) {
        return;
      }
      switch (msg.what) {
      case 1000:
        theActivity.addRequestDlg.dismiss();
        SystemParams.getInstance().showMsg(theActivity, "发送成功");
        break;
      }
      // Codes from 1001 to 1999 are failures from handle; both outcomes close the dialog.
      if (msg.what > 1000 && msg.what < 2000) {
        theActivity.addRequestDlg.dismiss();
        SystemParams.getInstance().showMsg(theActivity, "操作失败，请稍候重试");
      }
    }
  }
}
