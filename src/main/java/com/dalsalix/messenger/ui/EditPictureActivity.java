/*
 * Lets the user draw over a picture and returns the drawn result to the caller. onCreate loads the
 * picture_uri extra as a bitmap into an ImageViewTouchAndDraw set to draw mode. It then sizes the
 * pen stroke from how the image's shape compares with the screen's. Tapping the right title button
 * flattens the view into a new JPEG in the cache and finishes with that file's Uri in the
 * picture_uri result extra. If the bitmap can't be loaded, a toast is shown, the send button is
 * disabled and the screen stays open.
 */
package com.dalsalix.messenger.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dalsalix.messenger.imagezoom.ImageViewTouchBase;
import com.dalsalix.messenger.utils.ImageUtils;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.views.ImageViewTouchAndDraw;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.apache.commons.io.IOUtils;

import unnamed.CacheUtils;

public class EditPictureActivity extends BaseAct {

    private ImageViewTouchAndDraw pictureView;
    private LeftBackRightTextTitleBar titleBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar brackets setContentView, with onRreActivityLayout before it and
        // onPostActivityLayout after it; the right text and title are set only once both have run.
        titleBar = new LeftBackRightTextTitleBar(this);
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_edit_picture);
        titleBar.onPostActivityLayout();
        titleBar.setRightText(R.string.image_send);
        titleBar.setTitle(R.string.image_editor);
        pictureView = (ImageViewTouchAndDraw) findViewById(R.id.image);
        pictureView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        pictureView.setDrawMode(ImageViewTouchAndDraw.DrawMode.DRAW);
        Uri uri = getIntent().getParcelableExtra("picture_uri");
        // 640 and 1000 are passed to the compressing loader as its size arguments; a null result
        // takes the else branch, so no click listener or stroke width is set.
        Bitmap bitmap = ImageUtils.getCompressBitmapByUri(this, uri,640,1000);
        if (bitmap != null) {
            pictureView.setImageBitmap(bitmap);
            titleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // retUri is null if the file could not be opened, and the result is then
                    // RESULT_CANCELED.
                    Uri retUri = saveEditedPicture();
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("picture_uri", retUri);
                    setResult(retUri != null ? RESULT_OK : RESULT_CANCELED, returnIntent);
                    EditPictureActivity.this.finish();
                }
            });
            // The stroke width depends on the loaded bitmap's proportions, so it can only be
            // chosen after the bitmap exists.
            adjustPaintWidth(bitmap);
        } else {
            ToastAlone.showToast(this,"哪儿去了？找不到图片了~快报Bug啊~");
            titleBar.setRightEnabled(false);
        }
    }

    private Uri saveEditedPicture(){
        // The output takes the overlay bitmap's size, not the view's size. RGB_565 drops alpha,
        // which JPEG cannot store anyway. drawToCanvas then renders the picture and the drawing
        // into it.
        Bitmap bitmap = Bitmap.createBitmap(pictureView.getOverlayBitmap().getWidth(), pictureView.getOverlayBitmap().getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas= new Canvas(bitmap);
        pictureView.drawToCanvas(canvas);
        FileOutputStream fileOutputStream = null;
        File file;
        Uri uri = null;

        try {
            // The millisecond timestamp gives each save its own file name under the cache's images
            // folder; prepareFile runs before the stream is opened.
            file = new File(CacheUtils.getCachePath(this)+"/images/image_"+System.currentTimeMillis()+".jpg");
            CacheUtils.prepareFile(file.getPath());
            fileOutputStream = new FileOutputStream(file);
            // Quality 100 is JPEG's maximum. The bitmap is recycled right after writing, so it
            // must not be used again after this point.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            bitmap.recycle();
            uri = Uri.fromFile(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }finally {
            // closeQuietly also accepts a null stream, which is the state when opening the file
            // threw FileNotFoundException and uri was left null.
            IOUtils.closeQuietly(fileOutputStream);
        }
        return uri;
    }

    private void adjustPaintWidth(Bitmap bitmap) {
        Paint paint = pictureView.getPaint();
        // This is width over height as a float. For example, a 3000x1000 picture gives 3.0; 3.0/8
        // = 0.375 is not above 0.5625, but 3.0/4 = 0.75 is, so on a 0.5625 screen it gets the
        // small stroke.
        float  pictureRatio = (float)(bitmap.getWidth() *1.0/bitmap.getHeight());
        // This is the default display's width over its height, so a 1080x1920 display gives
        // 0.5625.
        float screenRatio = (float)(getWindowManager().getDefaultDisplay().getWidth()*1.0/getWindowManager().getDefaultDisplay().getHeight());
            // With a 0.5625 screen, an image ratio below about 0.14 gets the smaller stroke and
            // one below about 0.28 the small stroke. Images wider than 2.25 also get the small
            // stroke, and those wider than 4.5 the smaller one.
            if (pictureRatio * 4 < screenRatio) {
                paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.picture_paint_width_smaller));
            }else if (pictureRatio * 2 < screenRatio){
                paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.picture_paint_width_small));
            }else if (pictureRatio / 8 > screenRatio){
                paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.picture_paint_width_smaller));
            }else if (pictureRatio /4 > screenRatio){
                paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.picture_paint_width_small));
            }else {
                // A picture whose ratio is within a factor of 2 taller or 4 wider than the screen
                // keeps the normal stroke. For example, 1000x1000 gives 1.0: 4.0 and 2.0 are not
                // below 0.5625, and neither 0.125 nor 0.25 is above it.
                paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.picture_paint_width_normal));
            }
    }
}
