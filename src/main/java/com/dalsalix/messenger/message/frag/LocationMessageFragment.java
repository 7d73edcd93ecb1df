/*
 * Renders location messages as a static map picture with the city name below it. computeImageSize
 * derives the picture size from the screen, and that same size is both requested in the map URL
 * and applied to the image view. A tap opens LocationShowActivity with the coordinates. A long
 * press shows the text menu without its copy entry, and only the first entry, share, does
 * anything.
 */
package com.dalsalix.messenger.message.frag;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ImeUrlHelper;
import com.dalsalix.messenger.message.MessageListFragment;
import com.dalsalix.messenger.message.MessageRegistry;
import com.dalsalix.messenger.message.MessageRenderer;
import com.dalsalix.messenger.message.sendpanel.location.LocationShowActivity;
import com.dalsalix.messenger.views.ChatImageView;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidUtils;
import unnamed.ChatMessage;
import unnamed.EnvironmentConfig;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.ListDialog;

public class LocationMessageFragment extends MessageFragment implements MessageRenderer {
	/**
	 * Returns 1 when the source already fits inside the destination, otherwise the larger of the
	 * two ratios so that both sides fit; for 1200x400 into 1024x512 the ratios are about 1.17 and
	 * 0.78, so the scale is about 1.17.
	 */
	private float calculateScale(int srcWidth, int srcHeight, int dstWidth,
			int dstHeight) {
		float scale = 1.0f;
		
		if (srcWidth > dstWidth || srcHeight > dstHeight) {
			float widthScale = (float) srcWidth / (float) dstWidth;
			float heightScale = (float) srcHeight / (float) dstHeight;

			scale = Math.max(heightScale, widthScale);
			return scale;
		}
		return scale;
	}
	
	/**
	 * Starts from a box of three fifths of the screen width by one fifth of the real screen
	 * height, shrunk if needed to fit 1024x512; on a 1080x1920 screen that gives 648x384, which
	 * already fits, so it is returned unchanged.
	 */
	private Point computeImageSize() {
		Point imageSize = new Point();
		int maxWidth = AndroidUtils.getScreenWidth(getActivity()) * 3 / 5;
		int maxHeight = AndroidUtils.getRealScreenHeight(getActivity()) / 5;

		// A zero screen dimension would make the scale divide by zero, so the fixed 1024x512 size
		// is used instead.
		if (maxHeight == 0 || maxWidth == 0) {
			imageSize.x = 1024;
			imageSize.y = 512;
			return imageSize;
		}

		float scale = calculateScale(maxWidth, maxHeight, 1024,
				512);
		int width = Math.round(maxWidth / scale);
		int height = Math.round(maxHeight / scale);
		imageSize.x = width;
		imageSize.y = height;

		return imageSize;
	}
	
	@Override
	public View createView(ChatMessage msg, int tag) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view = null;
		if (tag == 1) {
			view = inflater.inflate(R.layout.chat_message_location_left, null);
		} else if (tag == 2) {
			view = inflater.inflate(R.layout.chat_message_location_right, null);
		}

		return view;
	}
	
	@Override
	public String getType() {
		return "text/location";
	}

	@Override
	public void bindView(View view, ChatMessage msg, int tag) {
		super.bindPeerView(view, msg, tag);
		Point point = computeImageSize();
		
		// Latitude and longitude are turned into text with String.valueOf for the URL format.
		String latitude = String.valueOf(msg.getLocationBody().getLat());
		String longitude = String.valueOf(msg.getLocationBody().getLngt());
		
		String width = String.valueOf(point.x);
        String height = String.valueOf(point.y);
        
        // Longitude and latitude are each supplied twice, around the width and height, so the
        // format string must take its eight arguments in this exact order.
        String url = EnvironmentConfig.at(String.format(ImeUrlHelper.staticMapUrl, "YOUR_MAP_API_KEY", ImeUrlHelper.signatureAndPackage, 
        		longitude, latitude, width, height, longitude, latitude));
        
        ChatImageView image = (ChatImageView) view.findViewById(R.id.image);
        TextView location = (TextView) view.findViewById(R.id.chat_item_location_description);
        
        // 按计算出的尺寸设置地图图片大小
        image.setImageSize(location, point.x, point.y);
        
        location.setText(msg.getLocationBody().getCity());
        
        ImageOptions.ImageOptionsBuilder builder = new ImageOptions.ImageOptionsBuilder();
        ImageOptions option = builder
                .setLoadingImage(MessageRegistry.isMucMessage(msg) ?
                        R.drawable.bg_message_picture_loading : R.drawable.bg_message_picture_loading)
                .setFailureImage(MessageRegistry.isMucMessage(msg) ?
                        R.drawable.bg_message_picture_loading : R.drawable.bg_message_picture_loading)
                .build();
        
        ImageLoader2.getInstance().displayImage(url, image, option);
        
        // The message and its position are stored on the image for the click and long-press
        // handlers.
        image.setTag(R.id.position, msg.position);
		image.setTag(R.id.packet, msg);
		image.setOnClickListener(this);
		image.setOnLongClickListener(this);
	}
	
	@Override
	public void onClick(View view) {
		// The base handler runs for every click first, and the map screen opens in addition for
		// image taps.
		super.onClick(view);

		// 只有列表fragment是MessageListFragment时才处理点击事件
		if (view.getId() == R.id.image
				&& getFragmentManager().findFragmentById(R.id.list) instanceof MessageListFragment) {
			ChatMessage message = (ChatMessage) view.getTag(R.id.packet);
			
			// Starting from the application context rather than an activity requires
			// FLAG_ACTIVITY_NEW_TASK.
			Intent intentMap = new Intent(ApplicationC.appContext, LocationShowActivity.class);
			intentMap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intentMap.putExtra("latitude", message.getLocationBody().getLat());
			intentMap.putExtra("longitude", message.getLocationBody().getLngt());
			intentMap.putExtra("pointName", message.getLocationBody().getPoiname());
			intentMap.putExtra("titleName", message.getLocationBody().getCity());
			ApplicationC.appContext.startActivity(intentMap);

		}
	}
	
	/**
	 * Always returns true after calling the base handler, so the long press counts as consumed
	 * even when no menu is shown.
	 */
	@Override
	public boolean onLongClick(View v) {
		super.onLongClick(v);

		// 只有列表fragment是MessageListFragment时才处理长按事件
		if (v.getId() == R.id.image
				&& getFragmentManager().findFragmentById(R.id.list) instanceof MessageListFragment) {
			final ChatMessage message = (ChatMessage) v.getTag(R.id.packet);
			((ChatMessage) v.getTag(R.id.packet)).packetBuilder.getBodytype();
			// The shared text-message menu is reused with the entry equal to the fixed copy label
			// left out.
			String[] menuItems = getActivity().getResources().getStringArray(R.array.message_text_items);
			List<String> itemList = new ArrayList<String>();
			for(String item : menuItems) {
				if(!item.equals("复制消息")) itemList.add(item);
			}
			// The array size is only a hint: toArray allocates a larger array when no entry was
			// removed.
			String[] modifyItems = itemList.toArray(new String[menuItems.length-1]);
			ListDialog dialog = new ListDialog(getActivity(), R.style.msgDialog);
			dialog.setItems(modifyItems, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Only index 0 acts, sharing the message; the remaining entries close the
					// dialog without an action here.
					switch (which) {
						case 0:
							shareMessage(message);
							break;
					}
				}
			});
			dialog.show();
		}

		return true;
	}
}
