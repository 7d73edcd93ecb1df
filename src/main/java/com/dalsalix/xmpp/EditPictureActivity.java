/*
 * Lets the user draw over a picture and returns the drawn result. onCreate decodes the picture
 * named by the picture_uri extra into the drawing view and sizes the brush by comparing the
 * picture's shape with the screen's. The send button renders the view into a new JPEG file through
 * saveEditedImage and returns its Uri under the same extra with RESULT_OK.
 */
package com.dalsalix.xmpp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.imagezoom.ImageViewTouchBase;
import com.dalsalix.xmpp.utils.FileSizeUtils;
import com.dalsalix.xmpp.utils.ImageUtils;
import com.dalsalix.xmpp.views.DrawMode;
import com.dalsalix.xmpp.views.ImageViewTouchAndDraw;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.apache.commons.io.IOUtils;

import unnamed.ActionBarHelper;
import unnamed.ToastUtils;

public class EditPictureActivity extends BaseActivity {

    private com.dalsalix.xmpp.views.ImageViewTouchAndDraw drawView;

    private ActionBarHelper actionBar;    
    
    /** 
	 * 把View的绘制结果保存成jpg图片文件，返回其Uri，失败时返回null
	 */ 
	final Uri saveEditedImage(){
		Uri uri = null;
		// The output takes the overlay bitmap's size in RGB_565, which has no alpha, and drawTo
		// paints the view's content onto it.
		Bitmap bitmap = Bitmap.createBitmap(drawView.getOverlayBitmap()
				.getWidth(), drawView.getOverlayBitmap().getHeight(),
				Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		drawView.drawTo(canvas);
		FileOutputStream out = null;
		try {
			// Files are named by the current time in milliseconds under the root path's images
			// directory, whose parent folders are created first.
			File file = new File(FileSizeUtils.getRootPath(this) + "/images/"
					+ "image_" + System.currentTimeMillis() + ".jpg");
			FileSizeUtils.createParentDirs(file.getPath());
			
			out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			bitmap.recycle();
			
			uri = Uri.fromFile(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			IOUtils.closeQuietly(out);
		}
		return uri;
	}
	
	/**
	 * Compares width/height ratios. Example: a 1000x4000 picture (0.25) on a 1080x1920 screen
	 * (0.5625) gives 0.25*4 = 1.0, not below 0.5625, but 0.25*2 = 0.5 is below, so the small width
	 * is chosen. Branches are tried in order and the first match wins.
	 */
	private void adjustStrokeWidth(Bitmap bitmap) {
		Paint paint = drawView.getPaint();
		float ratio_image = (float)(1.0*bitmap.getWidth()/bitmap.getHeight());
		float ratio_screen = (float)(1.0*getWindowManager().getDefaultDisplay().getWidth()/getWindowManager().getDefaultDisplay().getHeight());
		
		// 图片很长，比屏幕的长宽比长4倍以上：细笔刷
		if (ratio_image * 4 < ratio_screen) {
			paint.setStrokeWidth(getResources().getDimensionPixelSize (R.dimen.picture_paint_width_smaller));
		}
		// 图片比屏幕的长宽比长2倍以上：窄笔刷
		else if (ratio_image * 2 < ratio_screen) {
			paint.setStrokeWidth(getResources().getDimensionPixelSize (R.dimen.picture_paint_width_small));
		}
		// 图片很扁的图
		else if (ratio_image / 4 > ratio_screen) {
			paint.setStrokeWidth(getResources().getDimensionPixelSize (R.dimen.picture_paint_width_small));
		}
		// 图片也很扁的图:最窄笔刷
		else if (ratio_image / 8 > ratio_screen) {
			paint.setStrokeWidth(getResources().getDimensionPixelSize (R.dimen.picture_paint_width_smaller));
		}
		// 正常图
		else {
			paint.setStrokeWidth(getResources().getDimensionPixelSize (R.dimen.picture_paint_width_normal));
		}
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBar = new ActionBarHelper(this);
        actionBar.requestCustomTitle();
        setContentView(R.layout.activity_edit_picture);
        actionBar.initTitleBar();
        actionBar.setRightTextRes(R.string.image_send);
        actionBar.setTitleRes(R.string.image_editor);
        
        drawView = (ImageViewTouchAndDraw) findViewById(R.id.image);
        drawView .setDisplayType (ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        drawView .setDrawMode (DrawMode.DRAW);
        
        Uri uri = getIntent().getParcelableExtra ("picture_uri");
        Bitmap bitmap = ImageUtils.decodeBitmap(this, uri, 640, 10000);
        // Without a decodable picture the send button is disabled, and onCreate returns before the
        // send listener and brush width are set.
        if (bitmap == null) {
        	ToastUtils.show(this, "哪儿去了？找不到图片了~快报Bug啊~", Toast.LENGTH_SHORT);
        	actionBar.setRightEnabled(false);
        	return;
        }
        drawView.setImageBitmap(bitmap);

        actionBar.setRightClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = saveEditedImage();
				// When saving fails, the screen stays open with no result.
				if (uri != null) {
					getIntent().putExtra("picture_uri", uri);
					setResult(RESULT_OK, getIntent());
					finish();
				}
			}
		});
        
        adjustStrokeWidth(bitmap);
    }
}
