/*
 * Lets the user create a custom subject by picking a grade from a pop-up panel and typing a
 * subject name, or pick or delete a subject from a list passed in through the "list" extra.
 * onCreate builds the title bar, parses the extra into mList, binds the views and the adapter,
 * then fills the grade panel. A choice goes back to the caller as the "selects" extra with
 * RESULT_OK. Additions and deletions are posted to the server through addSubject, with operation 0
 * to add and 1 to delete. The name field rejects emoji, is cut to 10 characters, and the confirm
 * button is enabled only while it is not blank.
 */
package com.dalsalix.cq.schooldynamic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.api.connect.AsyncHttpResponseHandler;
import com.dalsalix.messenger.utils.serverLoader.IMEServerManager;
import com.dalsalix.messenger.utils.serverLoader.ServerInterface;
import com.dalsalix.api.utils.toast.IMEToastManager;
import unnamed.StringUtils;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.cq.schooldynamic.util.CqUtil;
import com.dalsalix.cq.schooldynamic.util.MessageBox;
import com.dalsalix.cq.schooldynamic.util.PackageNetFactory;
import com.ryg.dynamicload.DLBasePluginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi")
public class CQ_DIYSubjectActivity extends DLBasePluginActivity {

	private Dialog ClassDialog;
	private TextView gradeName;
	private EditText sujectName;
	private CQ_DIYSubjectActivity me = this;
	private ListView listView;
	private LeftBackRightTextTitleBar titleBar;
	private LinearLayout selBack, selBackD;
	/**
	 * Maps with "id" and "name" keys built by initData; the adapter holds this same list, so
	 * removing a row here changes what the list shows.
	 */
	List<HashMap<String, Object>> mList = new ArrayList<HashMap<String, Object>>();
	List<HashMap<String, Object>> subList = new ArrayList<HashMap<String, Object>>();
	CQ_DIYSubjectAdapter adapter = null;
	/**
	 * Tracks the grade panel: 0 means hidden and 1 means shown; the grade label toggles it, and
	 * every path that hides the panel resets it to 0.
	 */
	private int type = 0;
	/**
	 * Shared by the clear icon, the panel backdrop, the row container and the grade label; the
	 * backdrop and container only close the panel, while the label opens or closes it depending on
	 * type.
	 */
	View.OnClickListener clicklistener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.delete_text:
				sujectName.setText("");
				break;
			case R.id.select_class_back:
			case R.id.lin:
				selBack.setVisibility(View.GONE);
				selBackD.setVisibility(View.GONE);
				type = 0;
				break;
			case R.id.class_name:
				if (type == 0) {
					selBack.setVisibility(View.VISIBLE);
					selBackD.setVisibility(View.VISIBLE);
					type = 1;
				} else if (type == 1) {
					selBack.setVisibility(View.GONE);
					selBackD.setVisibility(View.GONE);
					type = 0;
				}
				break;

			}
		}
	};

	public static void showActivity(Activity context, Intent intent) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Order matters: initView needs the cq_diy_subject layout set on the line before it, and
		// initSelectGrade adds to selBack and writes gradeName, both bound in initView.
		super.onCreate(savedInstanceState);
		initTitle();
		that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		that.setContentView(R.layout.cq_diy_subject);
		initData();
		initView();
		initSelectGrade();
	}

	public void initTitle() {
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		that.setContentView(R.layout.cq_dynamic_main);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("自定义科目");
		titleBar.setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				that.setResult(1, null);
				that.finish();
			}
		});
		titleBar.setRightText("确定");
		// Starts disabled and gray; afterTextChanged enables it once the name is not blank.
		titleBar.setRightEnabled(false);
		ColorStateList color = getResources().getColorStateList(R.color.gray1);
		titleBar.setRightTextColor(color);
		titleBar.setOnRightClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// If the label still shows its placeholder text, no grade has been picked yet.
				if (gradeName.getText().toString().equals("年级")) {
					MessageBox.toast(that, "请选择年级");
				} else if (sujectName.getText().toString().equals("")) {
					MessageBox.toast(that, "请输入科目名称");
				} else {
					// For example, grade "初中" and subject "Art" give "初中/Art", the same slash form
					// the delete handler splits.
					String name = gradeName.getText().toString() + "/" + sujectName.getText().toString();
					// Operation 0 with id 0 asks the server to add; the handler reads no response,
					// so the result is set and the screen closes without waiting for the request.
					addSubject(gradeName.getText().toString(),
							sujectName.getText().toString(), 0, 0);
					intent.putExtra("selects",name);
					// The back button returns 1 instead.
					that.setResult(Activity.RESULT_OK, intent);
					that.finish();
				}
			}
		});
		titleBar.showBackButton();
	}

	public void initView() {
		selBack = (LinearLayout) that.findViewById(R.id.select_class);
		selBackD = (LinearLayout) that.findViewById(R.id.select_class_back);
		gradeName = (TextView) that.findViewById(R.id.class_name);
		sujectName = (EditText) that.findViewById(R.id.subject);
		selBackD.setOnClickListener(clicklistener);
		gradeName.setOnClickListener(clicklistener);
		that.findViewById(R.id.lin).setOnClickListener(clicklistener);
		final ImageView del = (ImageView) that.findViewById(R.id.delete_text);
		del.setOnClickListener(clicklistener);
		listView = (ListView) that.findViewById(R.id.listView);
		adapter = new CQ_DIYSubjectAdapter(that, mList);
		listView.setAdapter(adapter);
		// 设置表情监听
		sujectName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// resetText is set just before this watcher restores the text, so the change
				// caused by that restore is skipped once and the flag is cleared.
				if (!resetText) {
					if (count >= 2) {// 表情符号的字符长度最小为2
						CharSequence input;
						// cursorPos is the start of the edit, so the inserted characters are
						// checked wherever they go. For example, with "ab" before and a 2-char
						// emoji typed at the end, the text is 4 long and chars 2..4 are checked.
						// Shorter text is clamped or skipped rather than read out of range.
						if (s.length() < cursorPos + count) {
							if (s.length() < cursorPos) {
								return;
							}
							input = s.subSequence(cursorPos, s.length());
						} else {
							input = s.subSequence(cursorPos, cursorPos
									+ count);
						}
						if (CqUtil.containsEmoji(input.toString())) {
							resetText = true;
							IMEToastManager
									.getInstance()
									.getIMEToastInterface()
									.showToastAlone(that,
											"不支持输入Emoji表情符号", Toast.LENGTH_SHORT);
							// 是表情符号就将文本还原为输入表情符号之前的内容
							sujectName.setText(inputAfterText);
							// Puts the cursor at the end of the restored text.
							sujectName.setSelection(sujectName.getText().toString().length());
							CharSequence text = sujectName.getText().toString();
							if (text instanceof Spannable) {
								Spannable spanText = (Spannable) text;
								Selection.setSelection(spanText, text.length());
							}
						}
					}
				} else {
					resetText = false;
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				if (!resetText) {
					// Records where the edit starts and the text before it, so onTextChanged can
					// find the inserted characters and put the old text back.
					cursorPos = start;
					// 记录输入表情符号前的数据
					inputAfterText = s.toString();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				String co=sujectName.getText().toString();
				// Pasting 12 characters keeps the first 10; setText runs this watcher again with
				// the shortened text, and co, read before the cut, is still only tested for being
				// blank.
				if(co.length()>10){
					sujectName.setText(co.substring(0, 10));
					sujectName.setSelection(sujectName.getText().toString().length());
				}
				// Blank text hides the clear icon and disables the gray confirm button; otherwise
				// the button turns white and becomes enabled.
				if(StringUtils.isBlank(co)){
					del.setVisibility(View.INVISIBLE);
					titleBar.setRightEnabled(false);
					ColorStateList color = getResources().getColorStateList(R.color.gray1);
					titleBar.setRightTextColor(color);
				}else{
					titleBar.setRightEnabled(true);
					ColorStateList color = getResources().getColorStateList(R.color.white);
					titleBar.setRightTextColor(color);
					del.setVisibility(View.VISIBLE);
				}
			}
		});
		sujectName.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Consumes only key events for Enter; when the event is null, as it is for
				// soft-keyboard actions, it returns false and the default handling runs.
				return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
			}
		});

	}

	// 获取数据
	public void initData() {
		// The extra holds entries separated by ";" and each entry is "id,name";
		// "7,初中/Art;9,高中/Music" gives two maps. An entry without a comma throws when index 1 is
		// read.
		String li = getIntent().getStringExtra("list");
		if (StringUtils.isNotEmpty(li)) {
			String[] ss = getIntent().getStringExtra("list").split(";");
			for (int i = 0; i < ss.length; i++) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("id", ss[i].split(",")[0]);
				map.put("name", ss[i].split(",")[1]);
				mList.add(map);
			}
		}
	}

	// 删除添加
	public void addSubject(String sort, String name, int type, long udid) {
		ServerInterface intereface = IMEServerManager.getInstance()
				.getServerInterface();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("xsid", CqUtil.xsid);
		map.put("jid", CqUtil.jid);
		map.put("sort", sort);
		map.put("subjectName", name);
		map.put("operation", type + "");
		map.put("subjectId", udid + "");

		AsyncHttpResponseHandler handl = new AsyncHttpResponseHandler() {
		};
		// Posts the form fields to the add-subject address supplied by PackageNetFactory.
		intereface.postHttpToAddress(PackageNetFactory.getInstance().getAddSubject(), map, handl);
	}

	// 选择年级
	public void initSelectGrade() {
		// Builds one centered label per grade; the first has a top margin of 40 instead of 30, in
		// pixels, to leave space above the list.
		String[] grade = "小学,初中,高中".split(",");
		for (int i = 0; i < grade.length; i++) {
			TextView te = new TextView(that);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			params.gravity = Gravity.CENTER;
			if (i == 0) {
				params.setMargins(10, 40, 10, 30);
			} else {
				params.setMargins(10, 30, 10, 30);
			}

			// Copied into a final local so each click listener keeps its own grade.
			final String text = grade[i];
			te.setText(text);
			te.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Picking a grade closes the panel the same way the backdrop does, then shows
					// the choice in the label.
					selBack.setVisibility(View.GONE);
					selBackD.setVisibility(View.GONE);
					type = 0;
					// 处理选择后
					gradeName.setText(text);
				}
			});
			selBack.addView(te, params);
		}
	}

	/**
	 * Holds a row's views in the row's tag so a recycled row skips findViewById.
	 */
	static class ViewCaches {
		private TextView name;
		private ImageView checkBox;
		private LinearLayout lin;
	}

	/**
	 * Shows each subject name with a delete icon; tapping the row returns that subject as the
	 * selection.
	 */
	public class CQ_DIYSubjectAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Activity me;
		private List<HashMap<String, Object>> mData;

		public void setData(List<HashMap<String, Object>> mData) {
			this.mData = mData;
		}

		public CQ_DIYSubjectAdapter(Context context,
				List<HashMap<String, Object>> mData) {
			this.mData = mData;
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			me = (Activity) context;
		}

		@Override
		public int getCount() {
			return mData == null ? 0 : mData.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final ViewCaches caches;
			// A null convertView means a new row, which is inflated and tagged; otherwise the
			// tagged cache is reused.
			if (convertView == null) {
				caches = new ViewCaches();
				convertView = mInflater.inflate(R.layout.cq_diy_subject_item,
						null);
				caches.name = (TextView) convertView.findViewById(R.id.name);
				caches.checkBox = (ImageView) convertView
						.findViewById(R.id.image);
				caches.lin = (LinearLayout) convertView.findViewById(R.id.lin);
				convertView.setTag(caches);
			} else {
				caches = (ViewCaches) convertView.getTag();
			}
			final HashMap<String, Object> data = mData.get(position);
			caches.name.setText(data.get("name").toString());
			// Splits the name on "/" into grade and subject, so names must have that form; it
			// posts a delete with the row's id, then removes the row and refreshes, which binds
			// the remaining rows again with their new positions.
			caches.checkBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String[] str = data.get("name").toString().split("/");
					addSubject(str[0], str[1], 1,
							Long.parseLong(data.get("id").toString()));
					mList.remove(position);
					adapter.setData(mList);
					adapter.notifyDataSetChanged();
				}
			});
			caches.lin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					// Returns the stored name unchanged, already in "grade/subject" form.
					intent.putExtra("selects",data.get("name").toString());
					that.setResult(Activity.RESULT_OK, intent);
					me.finish();
				}
			});
			return convertView;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results for request code 3002 with RESULT_OK are sent straight on to this screen's
		// caller under the same "selects" key.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 3002:
				Intent intent = new Intent();
				intent.putExtra("selects", data.getStringExtra("selects"));
				that.setResult(Activity.RESULT_OK, intent);
				that.finish();
				break;
			}
		}
	}

	/**
	 * Text before the latest edit, restored when emoji is typed.
	 */
	private String inputAfterText;
	/**
	 * Start offset of the latest edit, from beforeTextChanged.
	 */
	private int cursorPos;
	/**
	 * True only while the watcher restores text, so the restore is not checked or recorded again.
	 */
	private boolean resetText;

	
}
