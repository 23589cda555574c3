/*
 * Centered dialog for rating an order. The caller constructs it with the owner's name and the
 * rated user's id, calls httpPingjia with the order id to load the order details and description
 * tags, then shows it. The user picks a rating in the radio group, may tap one tag and type some
 * text. The submit button posts all of these with the current user's id; on success it dismisses
 * and calls PingjiaClickListener. The fields pingjiatype, describe_id and order_id hold the
 * selection between these steps.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rennonor.common.core.UserInfoManger;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.GoodscommentBean;
import com.lanritor.huoyunsiji.utils.ImageUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomPingjiaPicker extends Dialog implements View.OnClickListener {
    private Dialog mPickerDialog;
    private Context context;
    private PingjiaClickListener pingjiaClickListener;
    private ImageView image_header;
    private TextView address;
    private TextView name;
    private RadioGroup radioGroup;
    private RadioButton radio_chaping;
    private RadioButton radio_zhongping;
    private RadioButton radio_haoping;
    private TagFlowLayout flowLayout;
    private LayoutInflater inflater;
    private EditText editText;
    /**
     * Id of the last tapped tag; it stays "" if no tag is tapped, and that empty value is what
     * submit sends.
     */
    private String describe_id = "";
    /**
     * Rating code sent as type: "1" for radio_haoping, "2" for radio_zhongping and "3" for
     * radio_chaping; it starts at "1" before any change.
     */
    private String pingjiatype = "1";
    private String to_user_id = "";
    private String user_name = "";
    /**
     * Tag texts shown in the flow layout; setView appends to this list, so each successful
     * httpPingjia adds the descriptions again after any already present.
     */
    private List<String> listFloatlayout;
    /**
     * Set by httpPingjia and sent as o_id on submit; it is "" until httpPingjia runs.
     */
    private String order_id = "";

    public CustomPingjiaPicker(Context context, String user_name, String to_user_id) {
        super(context);
        this.context = context;
        this.user_name = user_name;
        this.to_user_id = to_user_id;

        listFloatlayout = new ArrayList<String>();
        initView();
    }

    /**
     * Builds the dialog and caches its views but does not show it; show() displays mPickerDialog.
     */
    private void initView() {
        //  dialog
        mPickerDialog = new Dialog(context, R.style.goods_info_dialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.dialog_layout_pingjia);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.CENTER;
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
        mPickerDialog.findViewById(R.id.tijiaopingjia).setOnClickListener(this);
        image_header = mPickerDialog.findViewById(R.id.image_header);
        address = mPickerDialog.findViewById(R.id.address);
        name = mPickerDialog.findViewById(R.id.name);
        radioGroup = mPickerDialog.findViewById(R.id.radio_group);
        radio_chaping = mPickerDialog.findViewById(R.id.radio_chaping);
        radio_zhongping = mPickerDialog.findViewById(R.id.radio_zhongping);
        radio_haoping = mPickerDialog.findViewById(R.id.radio_haoping);
        flowLayout = mPickerDialog.findViewById(R.id.id_flowlayout);
        inflater = LayoutInflater.from(context);
        editText = mPickerDialog.findViewById(R.id.edit_yijian);
        // This listener fires only on a change, so if the user never changes the selection the
        // default pingjiatype of "1" is submitted.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_haoping:
                        pingjiatype = "1";
                        break;
                    case R.id.radio_zhongping:
                        pingjiatype = "2";
                        break;
                    case R.id.radio_chaping:
                        pingjiatype = "3";
                        break;
                }
            }
        });
    }

    /**
     * Stores order_id first so that a later submit sends the same order, then posts type "2" with
     * o_id to fetch the details. The view is filled only when the reply's code is 200; a failure
     * or any other code leaves the fields empty.
     */
    public void httpPingjia(String order_id) {
        this.order_id = order_id;
        Request request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSCOMMENT, RequestMethod.POST);
        request.add("type", "2");
        request.add("o_id", order_id);
        RequestQueue requestQueue = NoHttp.getRequestQueueInstance();
        // The request is queued with what = 1, and onSucceed acts only on that value. Each call
        // uses the shared RequestQueue.
        requestQueue.add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    if (what == 1) {
                        // A missing "code" key throws JSONException, which is caught and printed,
                        // so the view is simply not filled.
                        if (200 == response.get().getInt("code")) {
                            // The whole JSON reply is parsed again by Gson into GoodscommentBean,
                            // whose data.data holds the order and whose data.des holds the tag
                            // list.
                            GoodscommentBean goodscommentBean = new Gson().fromJson(response.get().toString(), GoodscommentBean.class);
                            setView(goodscommentBean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Fills the header from data.data: the image URL is REQUESTURL_IMAGE plus the img path, and
     * the route reads, for example, "P1 C1 - P2 C2", going from the hair province and city to the
     * collect province and city.
     */
    private void setView(final GoodscommentBean goodscommentBean) {
        ImageUtils.setImage(image_header, 15, ConnectUrl.REQUESTURL_IMAGE + goodscommentBean.getData().getData().getImg());
        address.setText(goodscommentBean.getData().getData().getHair_province_name() + " " + goodscommentBean.getData().getData().getHair_city_name() + " - " + goodscommentBean.getData().getData().getCollect_province_name() + " " + goodscommentBean.getData().getData().getCollect_city_name());
        // Builds "货主：" + user_name + " | " + create_time + "生成订单", taking the name from the
        // constructor rather than from the reply.
        name.setText("货主：" + user_name + " | " + goodscommentBean.getData().getData().getCreate_time() + "生成订单");
        // Tag texts keep the order of data.des, so a tag's position indexes the same entry in des
        // when it is clicked.
        for (int i = 0; i < goodscommentBean.getData().getDes().size(); i++) {
            listFloatlayout.add(goodscommentBean.getData().getDes().get(i).getDescribe());
        }
        TagAdapter tagAdapter = new TagAdapter<String>(listFloatlayout) {
            private TextView tv;

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated fresh from layout_flowlayout_item with attachToRoot false,
                // because the flow layout adds the returned view itself.
                tv = (TextView) inflater.inflate(R.layout.layout_flowlayout_item, flowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the latest tap counts: each tap overwrites describe_id with that entry's
                // id.
                describe_id = goodscommentBean.getData().getDes().get(position).getId();
                return true;
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tijiaopingjia:
                httpgoodsevaluate();
                break;
        }
    }

    /**
     * Posts the rating. user_id comes from UserInfoManger's stored user, content is the raw edit
     * text (which may be empty), and type, describe_id and o_id come from the fields set earlier.
     */
    private void httpgoodsevaluate() {
        Request request = NoHttp.createJsonObjectRequest(ConnectUrl.GOODSEVALUATE, RequestMethod.POST);
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        request.add("to_user_id", to_user_id);
        request.add("content", editText.getText().toString());
        request.add("type", pingjiatype);
        request.add("describe_id", describe_id);
        request.add("o_id", order_id);
        RequestQueue requestQueue = NoHttp.getRequestQueueInstance();
        requestQueue.add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1) {
                    try {
                        // With code 200 the server's info is toasted, the dialog closes and then
                        // the listener is called; any other code only toasts info and keeps the
                        // dialog open for another try.
                        if (200 == response.get().getInt("code")) {
                            Toast.makeText(context, "" + response.get().getString("info"), Toast.LENGTH_SHORT).show();
                            mPickerDialog.dismiss();
                            pingjiaClickListener.onPingjiaClick();
                        } else {
                            Toast.makeText(context, "" + response.get().getString("info"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // responseCode 0 shows a poor-network toast and 500 shows a server-error toast;
                // any other failure code shows nothing.
                if (response.responseCode() == 0) {
                    Toast.makeText(context, "当前网络状态不佳", Toast.LENGTH_SHORT).show();
                } else if (response.responseCode() == 500) {
                    Toast.makeText(context, "服务器出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }


    /**
     * Needed before a successful submit, since onSucceed calls it after dismissing the dialog.
     */
    public void setPingjiaClickListener(PingjiaClickListener pingjiaClickListener) {
        this.pingjiaClickListener = pingjiaClickListener;
    }


    public interface PingjiaClickListener {

        void onPingjiaClick();
    }


    @Override
    public void show() {
        mPickerDialog.show();
    }
}
