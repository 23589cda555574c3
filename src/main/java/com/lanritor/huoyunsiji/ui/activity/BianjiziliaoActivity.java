/*
 * Screen that edits the current user's name and avatar. onCreate fills the form from
 * UserInfoManger. Tapping the avatar opens the gallery, and onActivityResult shows the chosen
 * bitmap and stores it as a file in imgFile. Submitting checks the name, then http posts it with
 * user_id and, only if a picture was picked, the file. Code 200 posts updateUser and closes the
 * screen; any other code shows the server msg.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.EventFlag;
import com.lanritor.huoyunsiji.utils.BitmapToFileUtils;
import com.lanritor.huoyunsiji.utils.ImageUtils;
import com.rennonor.common.core.UserInfoManger;
import com.rennonor.common.model.bean.UserInfoBean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

/**
 * 编辑资料：姓名和头像（相册选图），经 USERUSER_EDIT 保存后通知 updateUser；是否党员另开 DangyuanActivity
 */
public class BianjiziliaoActivity extends BaseActivity {

    /**
     * Request code checked in onActivityResult to pick out the gallery result.
     */
    private static final int REQUESTCODE_PICK = 0;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image_touxiang)
    ImageView imageTouxiang;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.tijiao)
    TextView tijiao;

    /**
     * 新选的头像，未选时为 null，只发送姓名
     */
    private File imgFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bianjiziliao);
        ButterKnife.bind(this);
        title.setText("编辑资料");
        // Needs a user already cached in UserInfoManger, since getName is called directly on the
        // result.
        UserInfoBean user = UserInfoManger.Companion.getMInstance().getUserInfo();
        editName.setText(user.getName());
        ImageUtils.setCircleImage(imageTouxiang, ConnectUrl.REQUESTURL_IMAGE + user.getImg());
    }

    @OnClick({R.id.back, R.id.image_touxiang, R.id.layout_dangyuan, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image_touxiang:
                // The pick result comes back to onActivityResult tagged with REQUESTCODE_PICK.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUESTCODE_PICK);
                break;
            case R.id.layout_dangyuan:
                go(DangyuanActivity.class);
                break;
            case R.id.tijiao:
                // The trimmed name is checked, so a name made only of spaces is rejected. The
                // avatar stays optional.
                if ("".equals(editName.getText().toString().trim())) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                http();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick fails this test, so the preview and imgFile stay as they were.
        if (requestCode == REQUESTCODE_PICK && resultCode == RESULT_OK && data != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                imageTouxiang.setImageBitmap(bitmap);
                // Every pick writes to the same file name and replaces imgFile, so only the latest
                // image is uploaded.
                imgFile = BitmapToFileUtils.saveBitmapFile(bitmap, "header.jpg");
            } catch (IOException e) {
                // Assignment to imgFile comes after the read, so on failure it keeps its previous
                // value and a submit sends the last good image or none.
                ToastUtils.show("获取失败");
            }
        }
    }

    private void http() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.USERUSER_EDIT, RequestMethod.POST);
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("name", editName.getText().toString().trim());
        if (imgFile != null) {
            request.add("img", imgFile);
        }
        // onStart shows the dialog and onFinish hides it, covering the whole request. onFailed
        // also hides it early, before the status toast.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    // A response missing code or msg throws JSONException, which is only printed,
                    // so the screen stays open with no message.
                    if (response.get().getInt("code") == 200) {
                        EventBus.getDefault().post(new EventFlag("updateUser"));
                        finish();
                    } else {
                        ToastUtils.show(response.get().getString("msg"));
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
}
