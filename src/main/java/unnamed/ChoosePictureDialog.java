/*
 * Shows a full-screen, bottom-anchored picker that lets the user take a photo or pick one from the
 * album. A tap on either choice first dismisses the dialog. If a listener is set, it receives a
 * type id (0 for camera, 1 for album) and nothing else happens. Otherwise the dialog starts a
 * camera or gallery activity for result, using the request codes given to the five-argument
 * constructor. The two-argument constructor leaves both codes at the sentinel, so without a
 * listener those taps only close the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalsalix.xmpp.R;

/**
 * picture type choose dialog
 *
 */
public class ChoosePictureDialog extends Dialog implements View.OnClickListener{

    public interface PictureTypeListener{
        void choosePictureType(int typeId);
    }

	private Context context;

	private Uri outputUri;
	/**
	 * Sentinel meaning "no request code". A caller who passes this exact number as a real request
	 * code gets that launch skipped.
	 */
	private int noRequestCode = -1357924681;
	private int cameraRequestCode = noRequestCode;
	private int albumRequestCode = noRequestCode;

    private PictureTypeListener listener = null;

	public ChoosePictureDialog(Context context, int styleResourceID) {
		super(context, styleResourceID);
		this.context = context;
	}

	public ChoosePictureDialog(Context context, int styleResourceID, Uri outputUri, int cameraRequestCode, int albumRequestCode) {
		super(context, styleResourceID);
		this.context = context;
		this.outputUri = outputUri;
		this.cameraRequestCode = cameraRequestCode;
		this.albumRequestCode = albumRequestCode;
	}


    public void setListener(PictureTypeListener listener){
        this.listener = listener;
    }

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.photograph:
			dismiss();
            // The listener takes precedence, and the return skips the intent path entirely.
            if(listener != null){
                listener.choosePictureType(0);
                return;
            }

			if(cameraRequestCode != noRequestCode){
				try {
					Intent inputintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// With EXTRA_OUTPUT set, the camera app writes the captured picture to this
					// Uri.
					if (outputUri != null) {
						inputintent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
					}
					((Activity)context).startActivityForResult(inputintent, cameraRequestCode);
				} catch (Exception e) {
					// Any exception from the cast of context to Activity or from the launch is
					// printed and swallowed, and the dialog stays dismissed.
					e.printStackTrace();
				}
			}

			break;
		case R.id.mobile_phone_album:
			dismiss();

            if(listener != null){
                listener.choosePictureType(1);
                return;
            }

			if(albumRequestCode != noRequestCode){
				try {
					Intent albumintent;
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
						albumintent = new Intent(Intent.ACTION_GET_CONTENT);
						albumintent.setType("image/*");
					} else {
						albumintent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					}
					((Activity)context).startActivityForResult(albumintent, albumRequestCode);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			break;
		case R.id.cancel_btn:
		// The layout root is also clickable, so a tap on the dimmed area around the panel closes
		// the dialog. The case falls through to default, which only breaks.
		case R.id.Relayout_dialog_choose_picture:
			dismiss();
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choose_picture_type);
		findViewById(R.id.photograph).setOnClickListener(this);
		findViewById(R.id.mobile_phone_album).setOnClickListener(this);
		findViewById(R.id.cancel_btn).setOnClickListener(this);
		findViewById(R.id.Relayout_dialog_choose_picture).setOnClickListener(this);
		
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// The window fills the screen in both dimensions, and the gravity keeps the content at the
		// bottom centre.
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		// The back key and taps outside both cancel the dialog.
		setCancelable(true);
		setCanceledOnTouchOutside(true);

	}

}
