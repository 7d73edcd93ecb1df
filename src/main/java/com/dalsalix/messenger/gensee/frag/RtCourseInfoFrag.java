/*
 * Shows a course's details from a JSON string: the topic, the teacher's name, introduction and
 * photo, then one row per entry of a nested object of course parts. newInstance keeps the JSON in
 * a static field, so the latest call decides what every instance shows. bindData reads it once the
 * views have been found.
 */
package com.dalsalix.messenger.gensee.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.utils.ImageLoader.IMEPicOptions;
import com.dalsalix.messenger.utils.ImageLoader.ImageLoader;
import com.dalsalix.messenger.widget.CircleImageView;
import com.dalsalix.xmpp.R;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RtCourseInfoFrag extends BaseFrag {

	/**课件数据源*/
	private static String courseJson;

	private TextView titleView;
	private TextView teacherNameView;
	private TextView teacherIntroView;
	private CircleImageView teacherPhoto;
	private LinearLayout courseItemsLayout;

	public static RtCourseInfoFrag newInstance(String strjson) {
		courseJson = strjson;
		RtCourseInfoFrag fragment = new RtCourseInfoFrag();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_rt_courseinfo, null);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		courseItemsLayout = (LinearLayout) view.findViewById(R.id.layout_course_item);
		titleView = (TextView) view.findViewById(R.id.tv_course_title);
		teacherNameView = (TextView) view.findViewById(R.id.tv_teacher_name);
		teacherIntroView = (TextView) view
				.findViewById(R.id.tv_teacher_introduce);
		teacherPhoto = (CircleImageView) view
				.findViewById(R.id.iv_teacher_photo);
		bindData();
	}

	private void bindData() {
		// With a null or empty string nothing is bound and the layout keeps its defaults.
		if (!TextUtils.isEmpty(courseJson)) {
			try {
				// The string is parsed into a JSONObject; a malformed string throws JSONException,
				// caught below, and nothing is bound.
				JSONObject courseInfoObj = JSONObjectInstrumentation.init(courseJson);
				//课程主题、老师姓名、老师简介、老师头像
				String topic = courseInfoObj.optString("topic_title");
				String teacherName = courseInfoObj.optString("teacher_name");
				String teacherIntro = courseInfoObj.optString("teacher_brief");
				String teacherPhotoUrl = courseInfoObj.optString("teacher_img");

				titleView.setText(topic);
				teacherNameView.setText(teacherName);
				teacherIntroView.setText(teacherIntro);
				// The photo loads only for a non-empty URL; the same drawable is shown while
				// loading and on error.
				if(!TextUtils.isEmpty(teacherPhotoUrl)) {
					IMEPicOptions imePicOptions = new IMEPicOptions.Builder()
							.placeholder(R.drawable.ic_contact_used)
							.error(R.drawable.ic_contact_used).build();
					ImageLoader.getInstance().displayImage(teacherPhotoUrl, teacherPhoto, imePicOptions);
				}
				//课程数据
				JSONObject obj = courseInfoObj.getJSONObject("course_itmes");
				if(obj != null) {
					// Clearing first keeps a repeated bind from doubling the rows.
					courseItemsLayout.removeAllViews();
					Iterator<String> iter = obj.keys();//get key
					while(iter.hasNext()) {
						String key = iter.next().toString();
						// Each key becomes a row's title and its value, read as a string, the
						// row's text. For example {"Part 1":"Intro"} gives one row titled Part 1
						// with the text Intro.
						String value = obj.getString(key);
						View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.rt_item_course, null);
						TextView titleView = (TextView) itemView.findViewById(R.id.tv_part_title);
						TextView contentView = (TextView) itemView.findViewById(R.id.tv_part_content);
						titleView.setText(key);
						contentView.setText(value);
						courseItemsLayout.addView(itemView);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
