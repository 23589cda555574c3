/*
 * Shows one goods order fetched from the server, lets the driver attach up to three cropped cargo
 * photos, and then either confirms the order or runs a cancel flow. onCreate binds views and
 * requests the order detail, and the parsed DataBean is kept in mDataBean for the navigation and
 * cancel handlers. Photo capture chains three activity results: camera or gallery, then the crop
 * intent, then setPicToView, which routes the bitmap by the slot number stored in isPicFile.
 * Confirming requires file1 and posts status "2" with the photos. Cancelling posts status "6", or
 * only dials the shipper, depending on is_phone.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.rennonor.common.core.LocationManager;
import com.rennonor.common.core.UserInfoManger;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.EventFlag;
import com.lanritor.huoyunsiji.bean.OrderDeatilBean;
import com.lanritor.huoyunsiji.utils.BitmapToFileUtils;
import com.lanritor.huoyunsiji.utils.ImageUtils;
import com.lanritor.huoyunsiji.widget.CallPopupUtil;
import com.lanritor.huoyunsiji.widget.CustomMapPicker;
import com.lanritor.huoyunsiji.widget.CustomPicPicker;
import com.lanritor.huoyunsiji.widget.DialogQuxiaoDadianhua;
import com.lanritor.huoyunsiji.widget.DialogQuxiaoTianxie;
import com.lanritor.huoyunsiji.widget.DialogShowPay;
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

/**
 * Implements CustomMapPicker.PhotoClickListener so that the map picker's "take"/"pick" choice
 * comes back to onClick at the end of this class as a navigation intent.
 */
public class DaijiehuoActivity extends BaseActivity implements CustomMapPicker.PhotoClickListener {
    /**
     * These request codes route onActivityResult: PICK and TAKE both lead into startPhotoZoom, and
     * CUTTING leads into setPicToView.
     */
    private static final int REQUESTCODE_PICK = 0;//相册选图标记
    private static final int REQUESTCODE_TAKE = 1;//相机拍照标记
    private static final int REQUESTCODE_CUTTING = 2;//图片裁切标记
    /**
     * One fixed file in the external storage root serves as both the camera output and the crop
     * output, so each new photo overwrites the previous one before it is copied into a slot file.
     */
    private static final String IMAGE_FILE_NAME = "headerImage.jpg";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.text_dizhi)
    TextView textDizhi;
    @BindView(R.id.text_juli)
    TextView textJuli;
    @BindView(R.id.text_fahuo_name)
    TextView textFahuoName;
    @BindView(R.id.text_fahuo_phone)
    TextView textFahuoPhone;
    @BindView(R.id.text_shouhuo_name)
    TextView textShouhuoName;
    @BindView(R.id.text_shouhuo_phone)
    TextView textShouhuoPhone;
    @BindView(R.id.image_touxiang)
    ImageView imageTouxiang;
    @BindView(R.id.text_cname)
    TextView textCname;
    @BindView(R.id.text_jiaoyi)
    TextView textJiaoyi;
    @BindView(R.id.text_chepaihao)
    TextView textChepaihao;
    @BindView(R.id.text_huiyuan)
    ImageView textHuiyuan;
    @BindView(R.id.text_haoping)
    TextView textHaoping;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.text_julizhuanghuodi)
    TextView textJulizhuanghuodi;
    @BindView(R.id.image_zhuangdaohang)
    ImageView imageZhuangdaohang;
    @BindView(R.id.text_zhuanghuo_dizhi)
    TextView textZhuanghuoDizhi;
    @BindView(R.id.text_xiehuo_dizhi)
    TextView textXiehuoDizhi;
    @BindView(R.id.image_xiedaohang)
    ImageView imageXiedaohang;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image_layout1)
    LinearLayout imageLayout1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image_layout2)
    LinearLayout imageLayout2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.image_layout3)
    LinearLayout imageLayout3;
    @BindView(R.id.text_yunfei)
    TextView textYunfei;
    @BindView(R.id.text_dingjin)
    TextView textDingjin;
    @BindView(R.id.text_quxiao)
    TextView textQuxiao;
    @BindView(R.id.queren)
    TextView queren;
    /**
     * Set in getBundleExtras and reused by the detail request, the call push, the status update
     * and the "more details" screen. It stays null when no extras arrived.
     */
    private String order_id;
    /**
     * Null until the detail request succeeds with data.info present. The navigation and cancel
     * clicks return early while it is null.
     */
    private OrderDeatilBean.DataBean mDataBean;
    /**
     * Written by startPhotoZoom and read by setPicToView once the crop activity returns.
     */
    private Uri userImageUri;//裁剪后图片地址
    private CustomMapPicker customMapPicker;
    private CustomPicPicker customPicPicker;
    /**
     * Photo slot 1 to 3, set by the image layout clicks before the permission check. It decides
     * which ImageView and which file receive the cropped bitmap. While it is 0, a crop result is
     * ignored.
     */
    private int isPicFile;
    /**
     * file1 is mandatory for confirming. file2 and file3 are optional extra cargo images.
     */
    private File file1;
    private File file2;
    private File file3;
    /**
     * Destination for the map picker. The navigation clicks fill these before the picker opens,
     * and onClick reads them.
     */
    private String lng ="";
    private String lat="";
    private String location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daijiehuo);
        ButterKnife.bind(this);
        // Views must be bound and initialised before httpOrderDeatil, because its success callback
        // writes straight into them. The request also sends order_id, so getBundleExtras must
        // already have set it.
        initView();
        initData();
        httpOrderDeatil();


    }

    private void httpOrderDeatil() {
        // Posts user id, order id and the device's current latitude/longitude to the order-detail
        // endpoint.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSORDER_DETAILS, RequestMethod.POST);
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("o_id", order_id);
        request.add("lat", LocationManager.Companion.getMInstance().getMLatitude());
        request.add("lng", LocationManager.Companion.getMInstance().getMLongitude());
        // Queued with what = 1. The loading indicator shown in onStart is hidden in both onFailed
        // and onFinish.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                Gson gson = new Gson();
                // Parses the whole JSON body with Gson. Success is the string code "200", not a
                // number.
                OrderDeatilBean orderDeatilBean = gson.fromJson(response.get().toString(), OrderDeatilBean.class);
                if (TextUtils.equals("200", orderDeatilBean.code)) {
                    // The screen is filled only when both data and data.info are present.
                    // Otherwise it stays empty, and no message is shown.
                    if (orderDeatilBean.data != null) {
                        if (orderDeatilBean.data.info != null) {
                            mDataBean = orderDeatilBean.data.info;
                            setview(mDataBean);
                        }
                    }
                } else {
                    // Any non-"200" code shows the server's msg as a toast, and mDataBean stays
                    // null.
                    ToastUtils.show(orderDeatilBean.msg);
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

    private void setview(OrderDeatilBean.DataBean bean) {
        // Builds a compact route line such as "CityA RegionA - CityB RegionB" from the sending and
        // receiving city/region names.
        textDizhi.setText(bean.getHair_city_name() + " " + bean.getHair_region_name() + " - " + bean.getCollect_city_name() + " " + bean.getCollect_region_name());
        // For a distance of 12.5 this reads "预估距离约12.5km". The value is concatenated exactly as
        // the bean returns it.
        textJuli.setText("预估距离约"+bean.getDistance()+"km");
        textFahuoName.setText("姓名: " + bean.getName());
        textFahuoPhone.setText("联系电话： " + bean.getUser_phone());
        textShouhuoName.setText("姓名: " + bean.getConsignee_name());
        textShouhuoPhone.setText("联系电话： " + bean.getConsignee_phone());
        // The avatar URL is the REQUESTURL_IMAGE prefix plus the image path from the bean, drawn
        // as a circle.
        ImageUtils.setCircleImage(imageTouxiang, ConnectUrl.REQUESTURL_IMAGE + bean.getImg());
        textCname.setText(bean.getName());
        textJiaoyi.setText("交易量 " + bean.getCounts());
        textChepaihao.setText("发货量 " + bean.getCount());
        // Five stars with a whole-star step, so the rate from the bean is shown in whole-star
        // increments.
        ratingbar.setNumStars(5);
        ratingbar.setStepSize(1.0f);
        ratingbar.setRating(bean.getRate());
        textJulizhuanghuodi.setText("距离装货地约" + bean.getCollect_distance() + "km");
        // The full addresses concatenate province, city, region and street with no separators.
        textZhuanghuoDizhi.setText(bean.getHair_province_name() + bean.getHair_city_name() + bean.getHair_region_name() + bean.getHair_address());
        textXiehuoDizhi.setText(bean.getCollect_province_name() + bean.getCollect_city_name() + bean.getCollect_region_name() + bean.getCollect_address());
        // Deposit and freight are shown as returned, without formatting or units.
        textDingjin.setText(bean.getEarnest_money());
        textYunfei.setText(bean.getFreight_money());

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras != null) {
            // Extracts the order id from the launching bundle. Without extras, order_id remains
            // null.
            order_id = extras.getString("order_id");
        }
    }

    private void initData() {


    }

    private void initView() {
        title.setText("待接货");
        // The right-hand text is made visible because it opens MoreDeatilActivity in
        // onViewClicked.
        rightText.setVisibility(View.VISIBLE);
        // A single picker instance is shown again for each slot. Its "take" and "pick" callbacks
        // start the camera or the gallery.
        customPicPicker = new CustomPicPicker(this);
        customPicPicker.setPhotoClickListener(new CustomPicPicker.PhotoClickListener() {
            @Override
            public void onClick(String type) {
                switch (type) {
                    case "take"://相机
                        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera writes the full-size photo to IMAGE_FILE_NAME, so the result
                        // intent carries no data and the REQUESTCODE_TAKE branch rebuilds this
                        // path.
                        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME)));
                        startActivityForResult(intentFromCapture, REQUESTCODE_TAKE);
                        break;
                    case "pick"://相册
                        Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
                        intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intentFromGallery, REQUESTCODE_PICK);
                        break;
                }


            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled step, including a cancelled crop, shows a toast and returns before
        // super.onActivityResult, leaving the current slot unchanged.
        if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("获取失败");
            return;
        }
        switch (requestCode) {
            case REQUESTCODE_PICK:
                try {
                    // A gallery result with no intent makes data.getData() throw. The
                    // NullPointerException is caught, and no crop starts.
                    startPhotoZoom(data.getData());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case REQUESTCODE_TAKE:
                // Rebuilds the same path that was passed as EXTRA_OUTPUT for the camera, then
                // crops that file.
                File tempFile = new File(Environment.getExternalStorageDirectory() + "/" + IMAGE_FILE_NAME);
                startPhotoZoom(Uri.fromFile(tempFile));
                break;
            case REQUESTCODE_CUTTING:
                // The bitmap is read from userImageUri, not from the intent, which only has to be
                // non-null here.
                if (data != null) {
                    setPicToView();
                }
                break;
        }
        // Reached for every non-cancelled result after this class's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void startPhotoZoom(Uri uri) {
        // Uses the camera app's crop action and writes the crop result back into IMAGE_FILE_NAME,
        // so for camera photos the source file is overwritten by its crop.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // On devices whose manufacturer string is exactly "HUAWEI" a different aspect pair is
        // sent. Everywhere else the crop is a 1:1 square.
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);

        } else {
            // aspectX aspectY 是宽高的比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);

        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file://" + Environment.getExternalStorageDirectory().getPath() + "/" + IMAGE_FILE_NAME));
        // Records the crop output location so setPicToView can load it once REQUESTCODE_CUTTING
        // returns.
        userImageUri = Uri.parse("file://" + Environment.getExternalStorageDirectory().getPath() + "/" + IMAGE_FILE_NAME);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQUESTCODE_CUTTING);
    }

    // 将进行剪裁后的照片显示到UI界面上
    private void setPicToView() {
        Bitmap bitmap = null;
        try {
            // Loads the cropped file through the content resolver. An IOException is only logged.
            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), userImageUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Slot 1 reveals the second layout and slot 2 reveals the third, so photos are added in
        // order. Slot 3 reveals nothing further.
        if (isPicFile == 1) {
            image1.setImageBitmap(bitmap);
            // Each slot saves under a fixed name, so picking a slot again replaces that slot's
            // file.
            file1 = BitmapToFileUtils.saveBitmapFile(bitmap, "Image1.jpg");
            imageLayout2.setVisibility(View.VISIBLE);
        } else if (isPicFile == 2) {
            image2.setImageBitmap(bitmap);
            file2 = BitmapToFileUtils.saveBitmapFile(bitmap, "Image2.jpg");
            imageLayout3.setVisibility(View.VISIBLE);

        } else if (isPicFile == 3) {
            image3.setImageBitmap(bitmap);
            file3 = BitmapToFileUtils.saveBitmapFile(bitmap, "Image3.jpg");
        }

    }


    @OnClick({R.id.back, R.id.image_layout1, R.id.image_layout2, R.id.image_layout3, R.id.text_quxiao, R.id.queren, R.id.right_text,R.id.image_xiedaohang,R.id.image_zhuangdaohang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.image_xiedaohang://卸货地跳转地图
                // Navigation needs the loaded order, so the click does nothing until the detail
                // request has succeeded.
                if (mDataBean == null) return;
                // The unloading button targets lat2/lng2 and the collect city/region. The loading
                // button below uses lat1/lng1 and the hair city/region.
                lat = mDataBean.getLat2();
                lng = mDataBean.getLng2();
                location = mDataBean.getCollect_city_name() + " " + mDataBean.getCollect_region_name();
                // A new picker is built on every click. Its choice arrives in this activity's
                // onClick, which reads lat, lng and location.
                customMapPicker = new CustomMapPicker(DaijiehuoActivity.this);
                customMapPicker.setMapClickListener(this);
                break;
            case R.id.image_zhuangdaohang://装货地跳转地图
                if (mDataBean == null) return;
                lat = mDataBean.getLat1();
                lng = mDataBean.getLng1();
                location = mDataBean.getHair_city_name() + " " + mDataBean.getHair_region_name();
                customMapPicker = new CustomMapPicker(DaijiehuoActivity.this);
                customMapPicker.setMapClickListener(this);
                break;
            case R.id.image_layout1:
                // The slot must be set before the permission flow, because it is only read later,
                // when the crop result arrives.
                isPicFile = 1;
                checkCameraPermission();
                break;
            case R.id.image_layout2:
                isPicFile = 2;
                checkCameraPermission();
                break;
            case R.id.image_layout3:
                isPicFile = 3;
                checkCameraPermission();
                break;
            case R.id.text_quxiao://取消
                if (mDataBean == null) return;
                // The server's is_phone value picks the cancel flow. Values other than "0", "1"
                // and "3" fall through and do nothing.
                String is_phone = mDataBean.getIs_phone();
                switch (is_phone) {
                    case "0":  //0代表需要打电话，1-需要填写取消理由，3-需要支付违约金
                        new DialogQuxiaoDadianhua(DaijiehuoActivity.this).setQuxiaoDadianhuaListener(new DialogQuxiaoDadianhua.QuxiaoDadianhuaListener() {
                            @Override
                            public void quxiaodadianhuaUpdateorder() {
                                // Confirming the dialog first posts the call notification for this
                                // order, then opens the call popup with the shipper's phone.
                                httpgoodscall_push(order_id);
                                CallPopupUtil callPopupUtil = new CallPopupUtil(DaijiehuoActivity.this);
                                callPopupUtil.setPhoneStr(mDataBean.getUser_phone());
                                callPopupUtil.show();
                            }
                        });
                        break;
                    case "1":
                        new DialogQuxiaoTianxie(DaijiehuoActivity.this).setQuxiaoTianxieListener(new DialogQuxiaoTianxie.QuxiaoTianxieListener() {
                            @Override
                            public void quxiaoTianxieUpdateorder(String mark) {
                                // The reason typed into the dialog is sent as damages with status
                                // "6".
                                httpUpdateorderstatus("6", mark);
                            }
                        });
                        break;
                    case "3":
                        // When cancel_order_type is "1", only a toast is shown. Any other value
                        // opens DialogShowPay.
                        if(mDataBean.getCancel_order_type().equals("1")){
                            ToastUtils.show("等待客户支付违约金");
                        }else {
                            new DialogShowPay(DaijiehuoActivity.this, R.style.goods_info_dialog).setPayStatusListener(new DialogShowPay.PayStatusListener() {
                                @Override
                                public void payStatus(int payStatus) {

                                }
                            });
                        }

                        break;

                }


                break;
            case R.id.queren://确认接货
                // Only the first photo is required. The status update attaches whichever of file2
                // and file3 also exist.
                if (file1 == null) {
                    ToastUtils.show("请上传货物图片");
                    return;
                }
                httpUpdateorderstatus("2", "");

                break;
            case R.id.right_text://更多详情
                // Passes the same order_id on to MoreDeatilActivity.
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                go(MoreDeatilActivity.class, bundle);
                break;

        }
    }

    /**
     * 检查是否开启相机及存储权限
     */
    private void checkCameraPermission() {
        // Asks for camera and both storage permissions together. The picker opens only when all
        // three are granted, and a partial grant leaves the screen unchanged.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "您需要开启照相机和存储权限", "确定", "取消");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "您需要在“设置”中手动允许必要的权限", "确定", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        customPicPicker.show();

                    }
                });
    }

    private void httpgoodscall_push(String orderId) {
        // Posts the user id, the order id and a fixed type "2" to the call-push endpoint. Nothing
        // here depends on success, and only a non-200 code produces a toast with info.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSCALL_PUSH, RequestMethod.POST);
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("id", orderId);
        request.add("type", "2");
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
               
                try {
                    if (what == 1) {
                        // Unlike the detail request, this reads code as an int from the raw
                        // JSONObject.
                        if (response.get().getInt("code") != 200) {
                            ToastUtils.show(response.get().getString("info"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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

    /**
     * 更新订单状态
     *
     * @param status 2.确认接货 6.取消订单
     * @param mark   取消理由
     */
    private void httpUpdateorderstatus(String status, String mark) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSUPDATEORDERSTATUS, RequestMethod.POST);
        request.add("id", order_id);
        request.add("status", status);
        // Confirming attaches each existing photo as a multipart file. The index keeps the slot
        // number, so file1 and file3 alone are sent as cargo_img[0] and cargo_img[2].
        if (status.equals("2")) {
            if (file1 != null) {
                request.add("cargo_img[0]", file1);
            }
            if (file2 != null) {
                request.add("cargo_img[1]", file2);
            }
            if (file3 != null) {
                request.add("cargo_img[2]", file3);
            }
        } else {
            // Every status other than "2" is sent with cancel_order_type "1" and the given mark as
            // damages.
            request.add("cancel_order_type","1");
            request.add("damages", mark);
        }
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                
                if (what == 1) {
                    try {
                        Log.d("NoHttp", response.get().toString());
                        // On code 200, both confirm and cancel close this screen. Only the confirm
                        // path first posts the "jiehuoSuccess" EventFlag, so subscribers can react
                        // to a confirmed order.
                        if (response.get().getInt("code") == 200) {
                            if ("2".equals(status)) {
                                EventBus.getDefault().post(new EventFlag("jiehuoSuccess"));
                            }
                            DaijiehuoActivity.this.finish();

                        } else {
                            // On failure the server's info text is shown and the screen stays
                            // open, so the driver can retry.
                            ToastUtils.show(response.get().getString("info"));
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


    /**
     * 跳转高德地图或百度地图
     */
    @Override
    public void onClick(String type) {
        // The picker's "take" option builds an amapuri route-plan URI and "pick" builds a baidumap
        // direction URI. Both use the lat/lng/location stored by the last navigation click, and
        // both are passed to goMap as ACTION_VIEW intents.
        switch (type) {
            case "take":
                // The location text goes into the query unencoded. For example, lat 30.5, lng
                // 114.3 and location "CityB RegionB" give dlat=30.5&dlon=114.3&dname=CityB
                // RegionB.
                Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + location + "&dev=0&t=0");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                goMap(intent);
                break;
            case "pick":
                uri = Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + location + "&mode=driving");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                goMap(intent);
                break;
        }
    }
}
