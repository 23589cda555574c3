/*
 * Lets the user replace the front and back certificate photos and send them to
 * ConnectUrl.USERUSER_EDIT. Tapping an image stores which side is being set in isPicFile and asks
 * for permissions. Once they are granted, the picker offers the camera or the gallery, and either
 * result goes to the system crop screen. When the crop returns, setPicToView reads the cropped
 * file, shows it and saves it to file1 or file2. Submitting requires each side to have either a
 * new file or an existing value in user info. A code-200 reply posts EventFlag("updateUser") and
 * closes the screen.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.rennonor.common.core.UserInfoManger;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.EventFlag;
import com.lanritor.huoyunsiji.utils.BitmapToFileUtils;
import com.lanritor.huoyunsiji.utils.ImageUtils;
import com.lanritor.huoyunsiji.widget.CustomPicPicker;
import com.permissionx.guolindev.PermissionX;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CheliangxinxiActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.image_zheng)
    ImageView imageZheng;
    @BindView(R.id.image_fan)
    ImageView imageFan;
    @BindView(R.id.tijiao)
    TextView tijiao;
    /**
     * Created once in initView and shown only when every requested permission has been granted.
     */
    private CustomPicPicker customPicPicker;

    /* 请求识别码 */
    private static final int REQUESTCODE_PICK = 0;        // 相册选图标记
    private static final int REQUESTCODE_TAKE = 1;        // 相机拍照标记
    private static final int REQUESTCODE_CUTTING = 2;    // 图片裁切标记

    /**
     * The camera output and the crop output both use this one name in the external storage root,
     * so the crop overwrites the photo it was given.
     */
    private static final String IMAGE_FILE_NAME = "headerImage.jpg"; // 头像文件名称

    /**
     * Crop output location, set in startPhotoZoom and read back in setPicToView.
     */
    private Uri userImageUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheliangxinxi);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * An image is loaded from REQUESTURL_IMAGE plus the stored value only when user info holds a
     * non-empty value for that side.
     */
    private void initView() {
        title.setText("车辆信息");

        if (!"".equals(UserInfoManger.Companion.getMInstance().getUserInfo().getDriving_book())) {
            ImageUtils.setImage(imageZheng, 15, ConnectUrl.REQUESTURL_IMAGE + UserInfoManger.Companion.getMInstance().getUserInfo().getDriving_book());
        }
        if (!"".equals(UserInfoManger.Companion.getMInstance().getUserInfo().getDriving_book_f())) {
            ImageUtils.setImage(imageFan, 15, ConnectUrl.REQUESTURL_IMAGE + UserInfoManger.Companion.getMInstance().getUserInfo().getDriving_book_f());
        }

        customPicPicker = new CustomPicPicker(this);
        // The picker reports "take" or "pick"; any other string starts nothing.
        customPicPicker.setPhotoClickListener(type -> {
            switch (type) {
                case "take":
                    Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File path = Environment.getExternalStorageDirectory();
                    File file = new File(path, IMAGE_FILE_NAME);
                    intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    startActivityForResult(intentFromCapture, REQUESTCODE_TAKE);
                    break;
                case "pick":
                    Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
                    // 如需限制上传的图片类型，可改为 "image/jpeg"、"image/png" 等
                    intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intentFromGallery, REQUESTCODE_PICK);
                    break;
            }

        });
    }

    /**
     * 选择图片后，获取图片的路径
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera, gallery or crop step toasts and stops here, without looking at data.
        if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("获取失败");
            return;
        }
        switch (requestCode) {
            case REQUESTCODE_PICK:// 直接从相册获取
                try {
                    // A null data from the gallery throws a NullPointerException, which is caught
                    // and logged, so no crop starts.
                    startPhotoZoom(data.getData());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case REQUESTCODE_TAKE:// 调用相机拍照
                // Rebuilds the same path the capture intent wrote to, because the camera result
                // carries no Uri to read.
                File temp = new File(Environment.getExternalStorageDirectory() + "/" + IMAGE_FILE_NAME);
                startPhotoZoom(Uri.fromFile(temp));
                break;
            case REQUESTCODE_CUTTING:// 取得裁剪后的图片
                // The image is read from userImageUri, not from data; data only has to be non-null
                // for the saved crop to be used.
                if (data != null) {
                    setPicToView();
                }
                break;
            default:
                break;
        }
        // The cancel branch returns before this line, so super only receives results that were not
        // cancelled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri 要裁剪的图片
     */
    public void startPhotoZoom(Uri uri) {
        // Sends the chosen image to the crop screen. The result comes back as REQUESTCODE_CUTTING,
        // written as JPEG to userImageUri. The aspect extras differ only when Build.MANUFACTURER
        // is "HUAWEI".
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是裁剪框宽高的比例
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }

        // Same file as the camera capture, so setPicToView always reads from this one location.
        userImageUri = Uri.parse("file://"
                + Environment.getExternalStorageDirectory().getPath()
                + "/" + IMAGE_FILE_NAME);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, userImageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQUESTCODE_CUTTING);

    }

    /**
     * 保存裁剪之后的图片数据
     */
    private void setPicToView() {

        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), userImageUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An unreadable crop leaves both sides as they were.
        if (bitmap == null) {
            ToastUtils.show("图片读取失败，请重新选择");
            return;
        }

        if (isPicFile == 1) {
            imageZheng.setImageBitmap(bitmap); // 用ImageView显示出来

            file1 = BitmapToFileUtils.saveBitmapFile(bitmap, "Image1.jpg");

        } else if (isPicFile == 2) {
            imageFan.setImageBitmap(bitmap); // 用ImageView显示出来

            file2 = BitmapToFileUtils.saveBitmapFile(bitmap, "Image2.jpg");
        }


    }

    /**
     * file1 and file2 stay null until a crop for that side is saved; http() attaches only the ones
     * that are not null.
     */
    private File file1;
    private File file2;
    /**
     * Set when an image is tapped and read after the crop returns, so it must still hold the
     * tapped side when setPicToView runs.
     */
    private int isPicFile;

    /**
     * Asks for camera and storage permissions. The explain and settings dialogs cover refusals,
     * and the picker opens only if every permission ends up granted; otherwise the tap does
     * nothing further.
     */
    private void checkCameraPermission() {


        PermissionX.init(CheliangxinxiActivity.this)
                .permissions(Manifest.permission.CAMERA
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "您需要开启照相机和存储权限", "确定", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要在“设置”中手动允许必要的权限", "确定", "取消"))
                .request((allGranted, grantedList, deniedList) -> {

                    if (allGranted) {
                        customPicPicker.show();
                    }
                });

    }

    @OnClick({R.id.back, R.id.image_zheng, R.id.image_fan, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image_zheng:
                isPicFile = 1;
                checkCameraPermission();


                break;
            case R.id.image_fan:
                isPicFile = 2;
                checkCameraPermission();

                break;
            // Each side passes if it has a new file or a non-empty stored value. Example: file1
            // null and getDriving_book() "" toasts and sends nothing, while file1 null with a
            // stored value passes, and the request leaves driving_book out.
            case R.id.tijiao:
                if (file1 == null) {
                    if ("".equals(UserInfoManger.Companion.getMInstance().getUserInfo().getDriving_book())) {
                        ToastUtils.show("请上传证件正面照片");
                        return;
                    }
                }

                if (file2 == null) {
                    if ("".equals(UserInfoManger.Companion.getMInstance().getUserInfo().getDriving_book_f())) {
                        ToastUtils.show("请上传证件反面照片");
                        return;
                    }
                }

                http();


                break;
        }
    }

    /**
     * Sends user_id, type "1" and types "1", plus only the sides that have a new file. A side left
     * out keeps its stored value on the server.
     */
    private void http() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.USERUSER_EDIT, RequestMethod.POST);
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("type", "1");
        request.add("types", "1");
        if (file1 != null) {
            request.add("driving_book", file1);
        }
        if (file2 != null) {
            request.add("driving_book_f", file2);
        }

        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    JSONObject jsonObject = response.get();

                    try {
                        Log.d("NoHttpSample", response.get().toString());
                        if (jsonObject.getInt("code") == 200) {
                            // Posted before finish so subscribers to the default EventBus waiting
                            // for "updateUser" learn that the stored photos changed.
                            EventBus.getDefault().post(new EventFlag("updateUser"));
                            finish();

                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                hideLoading();
                shStatus(response);
            }


            @Override
            public void onFinish(int what) {
                hideLoading();
            }
        });
    }
}
