/*
 * Edits an existing group's class name, school name, enrolment year and optional new avatar, then
 * sends them as one group update and returns the new name and avatar to the caller. onCreate reads
 * the group id and current avatar from the intent, then initViews wires the clickable fields. A
 * picture is taken or picked, cropped where a crop activity exists (result code 4), and passed to
 * uploadAvatar. uploadAvatar fetches an upload token, uploads the bytes and stores the returned
 * URL in avatarUrl. The uploadingAvatar flag links the upload to the done button, which refuses to
 * submit while an upload is running.
 */
package com.dalsalix.messenger.ui.group.grade;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.group.EditTextContextAct;
import com.dalsalix.messenger.utils.ImageUtils;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CacheUtils;
import unnamed.ChatMessage;
import unnamed.ClientRequestManager;
import unnamed.ChoosePictureDialog;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.MediaUploader;
import unnamed.SendPacketCallback;
import unnamed.UploadTokenTask;
import unnamed.YearPickerDialog;

public class UpgradeClassAct extends BaseAct implements View.OnClickListener {

    private LeftBackRightTextTitleBar titleBar;//标题
    private TextView gradeNameView;//班级名称
    private TextView schoolNameView;//学校名称
    private TextView schoolYearView;//入学年份
    private ImageView groupPhotoView;//群头像
    /**
     * Set from the "url" field of the upload reply; empty or null means no new avatar, so the
     * update omits it and the original bigAvatar is returned.
     */
    private String avatarUrl;//图片url
    /**
     * Avatar URL passed in by the caller; shown at start and returned as the result when nothing
     * new was uploaded.
     */
    private String bigAvatar;
    private String groupJid;
    /**
     * Written from the upload callbacks and read by the done button, so volatile keeps the latest
     * value visible across threads.
     */
    private volatile boolean uploadingAvatar;//头像上传中

    /**
     * Created with the activity and so bound to the main looper; the send callback posts through
     * it to set the result and finish on the UI thread.
     */
    private Handler handler = new Handler() {


    };



    /**
     * Must run after setContentView so the views exist, and after bigAvatar is read from the
     * intent so the current avatar can load.
     */
    private void initViews(){
        gradeNameView= (TextView)findViewById(R.id.et_update_grade_name);
        schoolNameView=(TextView)findViewById(R.id.et_update_school_name);
        schoolYearView=(TextView)findViewById(R.id.et_update_school_year);
        groupPhotoView=(ImageView)findViewById(R.id.iv_upate_groupphoto);

        gradeNameView.setOnClickListener(this);
        schoolNameView.setOnClickListener(this);
        schoolYearView.setOnClickListener(this);
        groupPhotoView.setOnClickListener(this);
        if(bigAvatar != null){
            ImageOptions.ImageOptionsBuilder builder = new ImageOptions.ImageOptionsBuilder();
            builder.setLoadingImage(R.drawable.ic_groupchat_holo);//正在加载时显示的图片
            builder.setEmptyImage(R.drawable.ic_groupchat_holo);// 数据为空时显示图片
            ImageLoader2.getInstance().displayImage(bigAvatar, groupPhotoView, builder.build());
        }
        // 初始化当前时间
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The year text with its suffix is handed to the picker as the starting choice and is
        // later sent unchanged as the enrolment time.
        selectedYear = year + "年";
        schoolYearView.setText(selectedYear);
    }


    /**
     * A null bitmap is ignored and leaves the flag untouched. The flag is set before any async
     * work so a quick tap on done is already blocked. Upload runs in two stages: a token task on
     * the shared pool, then the byte upload using that token.
     */
    private void uploadAvatar(Bitmap bitmap){
            if(bitmap!=null){
                uploadingAvatar = true;
                final byte[] byteArray = ImageUtils.bitmapToByteArray(bitmap, 100);
                // 再上传到应用服务器
                final MediaUploader uploader = new MediaUploader();
                final MediaUploader.UploadCallback callback = new MediaUploader.UploadCallback() {
                    @Override
                    public void block(boolean successful, byte[] data, String response) {
                        if(successful){
                            try {
                                JSONObject reply = JSONObjectInstrumentation.init(response);
                                // optString yields an empty string when "url" is absent, which
                                // later counts as no new avatar.
                                avatarUrl=reply.optString("url");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Cleared whether the upload or the JSON parse succeeded or not, so a
                        // failed upload does not block submission.
                        uploadingAvatar = false;
                    }
                };

                final UploadTokenTask.UploadCallback tokenCallback = new UploadTokenTask.UploadCallback() {
                    @Override
                    public void onResult(boolean successful, String jsonObject, String id, String token) {
                        if (successful) {
                            // The token, JSON and id from the token step are passed straight to
                            // the uploader, which reports to the callback above.
                            uploader.uploadBytes(byteArray, token, jsonObject, id, null, callback);
                        } else {
                            // A failed token request ends the upload here, so the flag must be
                            // cleared here too.
                            uploadingAvatar = false;
                        }
                    }
                };
                ApplicationC.threadPool.execute(new UploadTokenTask(tokenCallback));
            }
    }


    private String selectedYear;
    /**
     * Built on the first avatar tap and reused afterwards.
     */
    private ChoosePictureDialog pictureDialog;
    /**
     * Refreshed each time a picture source is chosen. The camera writes to it and the crop writes
     * its output there. onActivityResult cases 2 and 4 read it first.
     */
    private Uri outputUri;

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Dispatches on the tapped view's id. The name fields open the shared text editor, and
        // their results come back as request codes 1 and 0.
        if (viewId == R.id.et_update_grade_name) {
            //班级名称
            EditTextContextAct.startEditClassName(UpgradeClassAct.this, gradeNameView.getText().toString());
        } else if (viewId == R.id.et_update_school_year) {
            //选择入学年份
            final YearPickerDialog dialog = new YearPickerDialog(this, R.style.DownToUpSlideDialog, selectedYear, new YearPickerDialog.OnYearSelectedListener() {
                @Override
                public void onYearSelected(String year) {
                    selectedYear = year;
                    schoolYearView.setText(year);
                }
            });
            dialog.show();
        } else if (viewId == R.id.et_update_school_name) {
            EditTextContextAct.startEditSchoolName(UpgradeClassAct.this, schoolNameView.getText().toString());
        } else if (viewId == R.id.iv_upate_groupphoto) {
            if (pictureDialog == null) {
                pictureDialog = new ChoosePictureDialog(this, R.style.DownToUpSlideDialog);
                pictureDialog.setListener(new ChoosePictureDialog.PictureTypeListener() {
                    @Override
                    public void choosePictureType(int type) {
                        // Picked before either branch so the crop that follows also gets a fresh
                        // output target.
                        outputUri = ImageUtils.getOutputMediaFileUri();
                        switch (type) {
                            case 0:
                                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (outputUri != null) {
                                    // With no file Uri the camera may return only a small
                                    // thumbnail in the "data" extra, which case 2 falls back to.
                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                                }
                                try {
                                    // Request code 2 is handled in onActivityResult; an exception
                                    // such as no camera activity is printed instead of crashing.
                                    startActivityForResult(cameraIntent, 2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 1:
                                Intent albumIntent;
                                // API < 19
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                    albumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                    albumIntent.setType("image/*");
                                } else {
                                    albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                }
                                try {
                                    // Request code 3 is handled in onActivityResult.
                                    startActivityForResult(albumIntent, 3);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }

                    }
                });
            }
            pictureDialog.show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar=new LeftBackRightTextTitleBar(this);
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_upgrade_class);
        // The title bar calls bracket setContentView, so their order around it must be kept.
        titleBar.onPostActivityLayout();
        titleBar.setTitle("升级为班级群");
        titleBar.setRightText("完成");
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a class name is required first, then any running avatar
                // upload blocks submission.
                if(TextUtils.isEmpty(gradeNameView.getText().toString())){
                    ToastAlone.showToast(UpgradeClassAct.this,"请输入班级名称");
                }else if(uploadingAvatar){
                    ToastAlone.showToast(UpgradeClassAct.this,"头像上传中，请稍候");
                }else{
                ApplicationC.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        PIMEGroup.Group.Builder builder = PIMEGroup.Group.newBuilder();
                        builder.setCategory(2);
                        // School info and avatar are set only when non-empty; enrolment time and
                        // name are always set, with category fixed at 2.
                        if(!TextUtils.isEmpty(schoolNameView.getText().toString())){
                             builder.setSchoolInfo(schoolNameView.getText().toString());
                        }
                        builder.setEnrolTime(schoolYearView.getText().toString());
                        if(!TextUtils.isEmpty(avatarUrl)){
                            builder.setBigAvatar(avatarUrl);
                        }
                        builder.setName(gradeNameView.getText().toString());
                        SendPacketCallback callback = new SendPacketCallback() {
                            @Override
                            public void onSendPacketResponse(int packageId, ChatMessage request, PIMEMessage.SendPacketRspOrBuilder response) {
                                // Only a non-null reply with ret 0 counts as success; any other
                                // reply leaves the screen open without a message.
                                if(response != null && response.getRet() == 0){
                                    // Drops the cached entry for this group so its old name and
                                    // avatar are not reused.
                                    ClientRequestManager.clientContext.getGroupCache().removeGroup(groupJid);
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent data = new Intent();
                                            // Returns the uploaded URL when there is one,
                                            // otherwise the avatar passed in, which may be null.
                                            if(!TextUtils.isEmpty(avatarUrl)){
                                                data.putExtra("groupAvatar",avatarUrl);
                                            }else{
                                                data.putExtra("groupAvatar",bigAvatar);
                                            }
                                            data.putExtra("groupName",gradeNameView.getText().toString());
                                            setResult(Activity.RESULT_OK,data);
                                            finish();
                                        }
                                    });
                                }
                            }
                        };
                        // Sends the built fields for this group with the fixed value 424 and waits
                        // for the callback above.
                        ClientRequestManager.clientContext.groupManager.sendGroupUpdate(groupJid, builder, 424, callback);
                    }
                });
            }
            }
        });
        groupJid = getIntent().getStringExtra("groupJID");
        // Read before initViews, which needs bigAvatar to show the current image.
        bigAvatar = getIntent().getStringExtra("bigAvatar");
        initViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Camera result, with three sources tried in order: the file at outputUri when its
                // path is valid, then the returned data Uri, then the thumbnail bitmap in the
                // "data" extra. Each image is scaled to fit 360 by 360.
                case 2:
                    Bitmap bitmap = null;
                    Uri imgUri = null;
                    if (outputUri != null && CacheUtils.isValidPath(outputUri.getSchemeSpecificPart())) {
                        // 需要更新相册
                        String imagePath = outputUri.getSchemeSpecificPart();
                        // Asks the media scanner to index the new photo so the gallery can see it.
                        MediaScannerConnection.scanFile(this, new String[]{imagePath}, new String[]{"image/jpeg", "image/png"}, null);

                        bitmap = ImageUtils.getCompressBitmapByUri(UpgradeClassAct.this, outputUri, 360, 360);
                        if (bitmap != null) {
                            imgUri = outputUri;
                        }
                    }
                    if (bitmap == null && data != null) {
                        if (data.getData() != null) {
                            bitmap = ImageUtils.getCompressBitmapByUri(UpgradeClassAct.this, data.getData(), 360, 360);
                            if (bitmap != null) {
                                imgUri = data.getData();
                            }
                        }
                        if (bitmap == null && data.getExtras() != null) {
                            bitmap = data.getExtras().getParcelable("data");
                            if (bitmap != null) {
                                FileOutputStream fileOutputStream = null;
                                try {
                                    // The thumbnail is saved as a quality-100 JPEG into the
                                    // outputUri file so the crop step can open it by Uri.
                                    fileOutputStream = new FileOutputStream(new File(outputUri.getSchemeSpecificPart()));
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                    imgUri = outputUri;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // closeQuietly also copes with a stream that was never opened.
                                    IOUtils.closeQuietly(fileOutputStream);
                                }
                            }
                        }
                    }
                    // When a crop activity starts, the image arrives later as request 4. Otherwise
                    // the bitmap is shown and uploaded now; a null bitmap clears the view and
                    // uploadAvatar skips it.
                    if (!cropPicture(imgUri)) {
                        groupPhotoView.setImageBitmap(bitmap);
                        uploadAvatar(bitmap);
                    }
                    break;
                // Album pick: the chosen Uri goes to crop first, and only if no crop starts is it
                // scaled to 360 by 360 and used directly.
                case 3:
                    //本地选择图片
                    if (data != null) {
                        Uri fileUri = data.getData();
                        if (!cropPicture(fileUri)) {
                            Bitmap compressBitmap = ImageUtils.getCompressBitmapByUri(this, fileUri, 360, 360);
                            groupPhotoView.setImageBitmap(compressBitmap);
                            uploadAvatar(compressBitmap);
                        }
                    }
                    break;
                // Crop result, with the same fallback order as the camera case but no saving. Only
                // a non-null bitmap is shown and uploaded.
                case 4:
                    //处理裁剪后的图片
                    Bitmap croppedBitmap = null;
                    if (outputUri != null && CacheUtils.isValidPath(outputUri.getSchemeSpecificPart())) {
                        croppedBitmap = ImageUtils.getCompressBitmapByUri(UpgradeClassAct.this, outputUri, 360, 360);
                    }
                    if (croppedBitmap == null && data != null) {
                        if (data.getData() != null) {
                            croppedBitmap = ImageUtils.getCompressBitmapByUri(UpgradeClassAct.this, data.getData(), 360, 360);
                        }
                        if (croppedBitmap == null && data.getExtras() != null) {
                            croppedBitmap = data.getExtras().getParcelable("data");
                        }
                    }
                    if (croppedBitmap != null) {
                        groupPhotoView.setImageBitmap(croppedBitmap);
                        uploadAvatar(croppedBitmap);
                    }
                    break;
                // Text results from the editor screens replace the field only when data is
                // present.
                case 0:
                    if(data!=null){
                    schoolNameView.setText(data.getStringExtra("school_name"));
                    }
                    break;
                case 1:
                    if(data!=null){
                    gradeNameView.setText(data.getStringExtra("grade_name"));
                    }
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Returns true only when a crop activity was actually started. A null Uri, no matching
     * activity or a failed start all return false, so the caller uses the image uncropped.
     */
    private boolean cropPicture(Uri uri){
        if (uri == null) {
            return false;
        }

        // 剪切图片
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(uri, "image/*");
        // 设置裁剪图片的宽高，比例应当等于宽高
        cropIntent.putExtra("crop", "true");
        // Aspect 1:1 with a 360 by 360 output, which matches the size used when images are loaded
        // without cropping.
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("outputX", 360);
        cropIntent.putExtra("outputY", 360);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra("scaleUpIfNeeded", true);
        // 指定返回的数据是否为Bitmap，如果为true，就会放在data里。否则没有信息需要指定输出到cropUri里
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        boolean handledCrop = false;
        Set<String> packageNames = new HashSet<>();
        // Lists every activity that can handle the crop intent. With none, nothing is started and
        // false is returned.
        final List<ResolveInfo> camList = getPackageManager().queryIntentActivities(cropIntent, 0);
        if (camList != null && !camList.isEmpty()) {
            for (ResolveInfo resolveInfo : camList) {
                packageNames.add(resolveInfo.activityInfo.packageName);
            }
            // Prefers the listed packages in this order when installed; otherwise the intent is
            // left unrestricted.
            if (packageNames.contains("com.android.gallery")) {
                cropIntent.setPackage("com.android.gallery");
            } else if (packageNames.contains("com.android.gallery3d")) {
                cropIntent.setPackage("com.android.gallery3d");
            } else if (packageNames.contains("com.cooliris.media")) {
                cropIntent.setPackage("com.cooliris.media");
            }

            try {
                // Request code 4 is handled in onActivityResult.
                startActivityForResult(cropIntent, 4);
                handledCrop = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return handledCrop;
    }

}
