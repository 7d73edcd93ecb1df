package com.dalsalix.cq.schooldynamic;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.cq.schooldynamic.util.MessageBox;
import com.ryg.dynamicload.DLBasePluginActivity;

import unnamed.StringUtils;

/**
 * A homework's reference material (参考资料: the book and chapter, as the teacher writes it). Done
 * gives it back as "selects" (RESULT_OK); the homework screen shows it and sends it as the
 * homework's reference.
 */
public class CQ_DIYDataActivity extends DLBasePluginActivity {

	private EditText reference;
	private LeftBackRightTextTitleBar titleBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		that.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		that.setContentView(R.layout.cq_diy_data);
		titleBar.onPostActivityLayout();
		titleBar.setTitle("参考资料");
		titleBar.showBackButton();
		titleBar.setRightText("确定");
		reference = (EditText) that.findViewById(R.id.content);
		titleBar.setOnRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = reference.getText().toString().trim();
				if (StringUtils.isBlank(text)) {
					MessageBox.toast(that, "请输入参考资料");
				} else {
					Intent intent = new Intent();
					intent.putExtra("selects", text);
					that.setResult(RESULT_OK, intent);
					that.finish();
				}
			}
		});
	}
}
