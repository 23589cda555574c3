/*
 * Centered dialog that shows an order's QR code image. Construction builds and shows the dialog,
 * then immediately requests the image URL for order_id. The yes button repeats that request to
 * refresh the image. Each request posts order_id; a reply with code 200 supplies a "url" path,
 * which is appended to REQUESTURL_IMAGE and loaded into the image view. Nothing is reported back
 * to the caller, and the only wired button refreshes rather than closes.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogOrderCancel extends Dialog implements View.OnClickListener {
    private Dialog mDialog;
    private Context context;
    /**
     * Sent as order_id on every refresh and fixed for the life of the dialog.
     */
    private String order_id;
    private ImageView imageView;

    private String imageUrl;

    public DialogOrderCancel(Context context, String order_id, String imageUrl) {
        super(context);
        this.context = context;
        this.order_id = order_id;
        this.imageUrl = imageUrl;
        // The dialog must exist before shuaxin runs, since the reply loads into imageView, which
        // initView looks up.
        initView();
        shuaxin();
    }

    private void initView() {
        //  dialog
        mDialog = new Dialog(context, R.style.goods_info_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_layout_ordererweima);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.CENTER;
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
        // The QR image view has the id title in dialog_layout_ordererweima.
        imageView = mDialog.findViewById(R.id.title);
        mDialog.findViewById(R.id.yes).setOnClickListener(this);
        mDialog.show();
    }

    // Loads the order's QR code image, bypassing caches so a refresh always fetches a new one
    private void shuaxin() {
        Request request = NoHttp.createJsonObjectRequest(ConnectUrl.PAYGETERWEIMAURL, RequestMethod.POST);
        request.add("order_id", order_id);
        RequestQueue requestQueue = NoHttp.getRequestQueueInstance();
        requestQueue.add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // The request is queued with what = 1. Each call to shuaxin uses the shared
                // RequestQueue.
                if (what == 1) {
                    try {
                        Log.d("NoHttp", response.get().toString());
                        JSONObject jsonObject = response.get();
                        // If code is missing or not a number, getInt throws JSONException, which
                        // is caught, and no image is loaded.
                        int code = jsonObject.getInt("code");
                        // Any code other than 200, like a failed request, leaves the image from
                        // the previous load in place.
                        if (code == 200) {
                            // For example, a url of "a/b.png" loads REQUESTURL_IMAGE + "a/b.png".
                            // Glide ties the load to context, so the request follows that
                            // context's lifecycle.
                            Glide
                                    .with(context)
                                    .load(ConnectUrl.REQUESTURL_IMAGE + jsonObject.getString("url"))
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(imageView);
                            Log.d("NoHttp", ConnectUrl.REQUESTURL_IMAGE + jsonObject.getString("url"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yes:
                // The yes button refreshes instead of confirming, and the dialog stays open.
                shuaxin();
                break;
        }
    }
}
