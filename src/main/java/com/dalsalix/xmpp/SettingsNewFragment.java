/*
 * Builds the "me" tab: profile header, profile completeness banner, role-dependent entry rows and
 * a dynamic list of plugin rows. onCreateView inflates the layout and builds the plugin sections,
 * and onViewCreated wires listeners and shows or hides rows by account role and
 * FeatureFlags.showQrCode. onStart binds the cached profile or requests it, and onUpdateVCard
 * rebinds when the account's own profile event arrives. bindVCard fills the header and calls
 * updateCompletion, and setUserVisibleHint retitles the main tab bar and queues refreshTask each
 * time the tab becomes visible.
 */
package com.dalsalix.xmpp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.api.platform.IMEPlatformManager;
import com.dalsalix.api.utils.picure.IMEPicOptions;
import com.dalsalix.api.utils.picure.ImageLoader;
import com.dalsalix.xmpp.stu.ManageStuAct;
import com.dalsalix.xmpp.utils.ActivityUtils;
import com.dalsalix.xmpp.utils.FeatureFlags;
import com.dalsalix.xmpp.utils.PluginLoader;

import java.text.NumberFormat;
import java.util.List;

import roboguice.inject.InjectView;

import unnamed.AccountController;
import unnamed.AccountInfo;
import unnamed.AccountManager;
import unnamed.BareJid;
import com.google.inject.Inject;
import unnamed.MainTabController;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import unnamed.PluginItem;
import unnamed.PluginManager;
import com.squareup.otto.Subscribe;
import unnamed.VCardUpdateEvent;

public class SettingsNewFragment  extends BaseFragment implements OnClickListener, OnCheckedChangeListener {

	@Inject PeerInfoCenter peerInfoCenter;
	
	@InjectView(R.id.layout_settings)
	private RelativeLayout settingsLayout;
	
	@InjectView(R.id.layout_feedback)
	private RelativeLayout feedbackLayout;
	
	@InjectView(R.id.re_integral_mall)//积分商城
	private RelativeLayout integralMallLayout;
	
	@InjectView(R.id.tv_imeNo)
	private TextView imeNoView;
	
	@InjectView(R.id.tv_account)
	private TextView accountView;
	
	@InjectView(R.id.iv_photo)
	private ImageView photoView;
	
	@InjectView(R.id.view_description)
	private RelativeLayout descriptionLayout;
	
	@InjectView(R.id.Rl_person_perfect)//个人信息完成度
	private RelativeLayout personPerfectLayout;
	
	@InjectView(R.id.tv_percent)
	private TextView percentView;
	
	@InjectView(R.id.re_class_school)//班校管理
	private RelativeLayout classSchoolLayout;
	
	@InjectView(R.id.view_seprate)
    private View separatorView;
	
	@InjectView(R.id.tv_mall_score)// 积分商城
	TextView mallScoreView;
	private LinearLayout addContainer;
    private View topPluginView;
    private View bottomPluginView;
    

	@InjectView(R.id.ll_qr)// 个人信息
	LinearLayout qrLayout;// 二维码布局
	
	@InjectView(R.id.tv_info_prompt)// 个人信息
	TextView infoPromptView;// 提示布局

	private PeerInfo vCard;
	AccountInfo accountInfo;

	public Handler handler = new FragmentHandler(this);
	
	@Inject AccountController accountController;
	
	/**
	 * k is the number of fields checked and j the number found empty, so the banner shows the
	 * missing share, not the filled share. Example: a parent with empty signature and birthday
	 * gives j=2, k=7, and 2/7 formats as about "29%". With no token the banner stays hidden.
	 */
	private void updateCompletion(PeerInfo vCard) {
        String token = XmppApplication.instance.getAccountToken();
        
        if (!TextUtils.isEmpty(token)) {
            
            int k = 7;
            double j = 0;
            if (TextUtils.isEmpty(vCard.nickname)) {
                j++;
            }
            if (TextUtils.isEmpty(vCard.photoUrl)) {
                j++;
            }
            // Requires vCard.jid to be non-null, since getLocalpart is called on it directly.
            if (TextUtils.isEmpty(vCard.jid.getLocalpart())) {
            	j++;
            }
            if (TextUtils.isEmpty(vCard.gender)) {
                j++;
            }
            if (TextUtils.isEmpty(vCard.location)) {
            	j++;
            }
            if (TextUtils.isEmpty(vCard.signature)) {
            	j++;
            }
            if(TextUtils.isEmpty(vCard.birthday)){
            	j++;
            }
            // roles other than parent and unknown also count the introduction
            if (token.equals("parent") || token.equals("unknown")) {
            } else {
                k++;
                
                if (TextUtils.isEmpty(vCard.introduction)) {
                	j++;
                }
            }
            // The banner is hidden both when nothing is missing (j == 0) and when every counted
            // field is empty (j >= k).
            if (j >= k || j == 0) {
            	personPerfectLayout.setVisibility(View.GONE);
            } else {
            	NumberFormat nf = NumberFormat.getPercentInstance();
                nf.setMinimumFractionDigits(0);
                String s = nf.format(j/k);
                percentView.setText(getString(R.string.message_percent_person, s));
            	personPerfectLayout.setVisibility(View.VISIBLE);
                
            }
            
        } else {
        	personPerfectLayout.setVisibility(View.GONE);
        }
    }
	
	/**
	 * Each item turns into one 50dp row, and rows are grouped into sections inside
	 * layout_add_content, keyed by item row and column.
	 */
	private void initPluginItems(View v) {
        
        addContainer = (LinearLayout) v.findViewById(R.id.layout_add_content);
        
        PluginLoader.load(getActivity(), handler);

        // 获取所有的menuItem，并依次生成布局添加显示
        List<PluginItem> items = XmppApplication.instance.observers;
        for (int i = 0; i < items.size(); i++) {

            int linNum = addContainer.getChildCount();
            PluginItem item = items.get(i);
            // With role flags other than 4, an item is kept only if its role mask shares a bit
            // with the flags (mask 2, flags 6 kept; mask 1, flags 6 skipped); with flags of
            // exactly 4 only the item titled "通知" is kept.
            if (PluginManager.getRoleFlags() != 4) {
                int currentbt = item.getRoleMask();
                if ((currentbt&PluginManager.getRoleFlags()) == 0) {
                    
                    continue;
                }
            } else {
                if (!(item.getTitle().equals("通知"))) {
                	continue;
                }
            }
            
            int rowNum = item.getRow();
            // 每个MenuItem对应的view
            RelativeLayout fv = (RelativeLayout) LayoutInflater
                    .from(getActivity()).inflate(R.layout.setttings_plugin_add_view,
                            null);
            View view_serpate_top = fv.findViewById(R.id.view_serpate_top);
            View view_serpate_bottom = fv.findViewById(R.id.view_serpate_bottom);
            ImageView icon_left = (ImageView) fv.findViewById(R.id.icon_left);
            TextView tv_left = (TextView) fv.findViewById(R.id.tv_left);
            TextView tv_right = (TextView) fv.findViewById(R.id.tv_right);
            
            icon_left.setImageBitmap(item.getIcon());
            tv_left.setText(item.getTitle());
            tv_right.setText(item.getSubtitle());
            
            fv.setOnClickListener(new PluginClickListener(this, item));
            
            // A new section is appended whenever the container has no more sections than rowNum,
            // so it lands at index linNum, not rowNum. Example: an empty container with rowNum 0
            // creates section 0, and a later row-0 item then joins it.
            if (linNum <= rowNum) {
                LinearLayout sub = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.settings_selection_layout, null, false);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                       );
                lp.height = ActivityUtils.dpToPx(getActivity(), 50);
                view_serpate_top.setVisibility(View.GONE);
                view_serpate_bottom.setVisibility(View.GONE);
                sub.addView(fv, lp);
                
                LinearLayout.LayoutParams lyparems = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lyparems.topMargin = ActivityUtils.dpToPx(getActivity(), 10);
                addContainer.addView(sub, lyparems);
            } else {
                // Within an existing section the row is appended when colNum is at or past its
                // child count, otherwise inserted at colNum. The top or bottom separator is
                // toggled accordingly.
                LinearLayout sub = (LinearLayout) addContainer.getChildAt(rowNum);
                int colNum = item.getColumn();
                int subNum = sub.getChildCount();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                       );
                lp.height = ActivityUtils.dpToPx(getActivity(), 50);
                if (subNum <= colNum) {
                    view_serpate_top.setVisibility(View.VISIBLE);
                    view_serpate_bottom.setVisibility(View.GONE);
                    sub.addView(fv, lp);
                } else {
                    if (colNum == 0) {
                        view_serpate_top.setVisibility(View.GONE);
                        view_serpate_bottom.setVisibility(View.VISIBLE);
                    } else {
                        view_serpate_top.setVisibility(View.VISIBLE);
                    }
                    sub.addView(fv, colNum, lp);
                }
            }
            
            // Rows in columns 0 and 1 start hidden. Only the last one of each column is kept in
            // topPluginView or bottomPluginView, so the show methods can reveal just that one.
            if (item.getColumn() == 0) {
                fv.setVisibility(View.GONE);
                topPluginView = fv;
            }

            if (item.getColumn() == 1) {
                fv.setVisibility(View.GONE);
                bottomPluginView = fv;
            }
        }
    }
	
	final void showTopPlugin() {
        if (topPluginView != null) {
            topPluginView.setVisibility(View.VISIBLE);
        }
    }
	
	/**
	 * Does nothing for null, so callers may pass a profile that has not arrived yet.
	 */
	private void bindVCard(PeerInfo vCard) {
		if (vCard == null)
			return;
		imeNoView.setText("帐号：" + vCard.jid.getLocalpart());
		accountView.setText(vCard.nickname);
		
		updateCompletion(vCard);

		String photoPath = vCard.photoUrl;
		// A remote photo is loaded at 120x120 with the default contact icon as placeholder and
		// error image; an empty URL sets that icon directly.
		if (!TextUtils.isEmpty(photoPath)) {
			IMEPicOptions options = new IMEPicOptions.Builder()
					.placeholder(R.drawable.ic_contact_used)
					.error(R.drawable.ic_contact_used)
					.resize(120, 120)
					.build();
			ImageLoader.getInstance().displayImage(photoPath, photoView,options);
		} else {
			photoView.setImageResource(R.drawable.ic_contact_used);
		}
	}
	
	final void showBottomPlugin() {
        if (bottomPluginView != null) {
            bottomPluginView.setVisibility(View.VISIBLE);
        }
    }
	
	/**
	 * Kept empty: no compound button in this fragment registers this listener.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_settings:
			startActivity(new Intent(getActivity(), SettingsActivity.class));
			break;
		case R.id.layout_feedback:
			IMEPlatformManager.getInstance().getIMEPlatformServiceInterface().jumptoFeedbackPage();
			break;
		case R.id.view_description:
		case R.id.Rl_person_perfect:
			Intent intent = new Intent(getActivity(), VCardEditorActivity.class);
			startActivity(intent);
			break;
			
		case R.id.re_integral_mall:
		{
			Intent ineIntent = new Intent(getActivity(), WebViewActivity.class);
			ineIntent.putExtra("title", "积分商城");
			// Requires a current account, since getMallUrl is called on
			// AccountManager.getCurrent() without a null check.
			ineIntent.putExtra("link_url", AccountManager.getCurrent().getMallUrl() );
			startActivity(ineIntent);
			}
			break;
			
		case R.id.re_class_school://班校管理
			Intent manageStuIntent = new Intent(getActivity(), ManageStuAct.class);
			startActivity(manageStuIntent);
			break;
			
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Cached once per fragment creation, and not refreshed if the account changes later.
		accountInfo = AccountManager.getCurrent();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_new_settings, container, false);
		
		initPluginItems(view);
		
		return view;
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		
		BareJid userid = peerInfoCenter.getMyJid();
		
		if (userid != null) {
			// With no cached profile it requests one and binds nothing yet. Binding then depends
			// on onUpdateVCard, which accepts only events for this account's own jid.
			vCard = peerInfoCenter.getPeerInfo(userid);
			if (vCard == null)
				peerInfoCenter.requestPeerInfo(userid);
			else
				bindVCard(vCard);
		}
	}
	
	@Subscribe
	public void onUpdateVCard(VCardUpdateEvent e) {
		if (e.peerInfo == null)
			return;

		if (e.peerInfo.jid.equals(peerInfoCenter.getMyJid())) {
			vCard = e.peerInfo;
			bindVCard(vCard);
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		settingsLayout.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		descriptionLayout.setOnClickListener(this);
		personPerfectLayout.setOnClickListener(this);
		classSchoolLayout.setOnClickListener(this);
		integralMallLayout.setOnClickListener(this);
		
		// The separator starts hidden and is shown only for the "parent" role (along with
		// class-school management) or the two teacher roles.
		separatorView.setVisibility(View.GONE);
		if("parent".equals(XmppApplication.instance.getAccountToken())){
			classSchoolLayout.setVisibility(View.VISIBLE);
			separatorView.setVisibility(View.VISIBLE);
		}else{
			classSchoolLayout.setVisibility(View.GONE);
		}
		
		if("teacher".equals(XmppApplication.instance.getAccountToken())||"common_teacher".equals(XmppApplication.instance.getAccountToken())){
			integralMallLayout.setVisibility(View.GONE);
			separatorView.setVisibility(View.VISIBLE);
		}else{
			integralMallLayout.setVisibility(View.GONE);
		}
		
		// The QR code block and the info prompt swap with each other, so exactly one of them is
		// visible.
		if (FeatureFlags.showQrCode) {
			qrLayout.setVisibility(View.VISIBLE);
			infoPromptView.setVisibility(View.GONE);
		}else{
			qrLayout.setVisibility(View.GONE);
			infoPromptView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Assumes the host activity is MainActivity; it clears and retitles the shared tab bar
            // before queuing refreshTask on the app executor.
            MainTabController mainTabMgr = ((MainActivity) getActivity()).getTabManager();
            mainTabMgr.clear();
            mainTabMgr.setTitle("我");
            mainTabMgr.refresh();
            
            XmppApplication.executor.execute(refreshTask);
        }
    }
	
	/**
	 * Queued on every switch to this tab, so it may run many times over the fragment's life.
	 */
	Runnable refreshTask = new RefreshTask(this);

}
