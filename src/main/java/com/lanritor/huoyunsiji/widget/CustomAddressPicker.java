/*
 * A bottom-sheet dialog for picking a three-level region: a first list (sheng), a second (shi) and
 * a third (qu), each a RecyclerView with its own adapter. The constructor builds the inner dialog,
 * wires the row clicks, and requests the first level with sid "0". Choosing an entry clears the
 * selections below it and posts its id as sid to the same region endpoint to fill the next list.
 * Confirm hands the six ids and names to the AddressListener, with empty strings for levels never
 * chosen. The outer Dialog itself is never shown; show() shows the inner one.
 */
package com.lanritor.huoyunsiji.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.AddressBean;
import com.lanritor.huoyunsiji.ui.adapter.AddressQuAdapter;
import com.lanritor.huoyunsiji.ui.adapter.AddressShengAdapter;
import com.lanritor.huoyunsiji.ui.adapter.AddressShiAdapter;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomAddressPicker extends Dialog implements View.OnClickListener {
    private Context context;
    private RecyclerView mDpvSheng, mDpvShi, mDpvQu;
    private Dialog mPickerDialog;
    private AddressShengAdapter addressShengAdapter;
    private AddressQuAdapter addressQuAdapter;
    private AddressShiAdapter addressShiAdapter;
    /**
     * Parent id for the first level; only the initial request in initData uses it.
     */
    private String p_id = "0";
    /**
     * Each level's id and name start empty and are reset to empty whenever a level above it
     * changes, so confirming an incomplete path reports "" for the missing levels.
     */
    private String sheng_id = "";
    private String sheng_name = "";
    private String shi_id = "";
    private String shi_name = "";
    private String qu_id = "";
    private String qu_name = "";
    private TextView text_cancle;
    /**
     * Label for the cancel button; the exact value "全部" also makes cancel report an all-empty
     * address.
     */
    private String cancel = "";
    /**
     * Must be set through setAddressListener before confirm is pressed, or before cancel is
     * pressed when the label is "全部", because onClick calls it without a null check.
     */
    private AddressListener addressListener;

    public CustomAddressPicker(Context context, String cancel) {
        super(context);
        this.context = context;
        this.cancel = cancel;
        // initView must run first: initData uses the adapters and list views that initView
        // creates.
        initView();
        initData();
    }

    private void initData() {
        addressShengAdapter.setOnShengItemClickListener(new AddressShengAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, String regionId, String regionName) {
                sheng_id = regionId;
                sheng_name = regionName;

                // Clearing the lower levels stops a shi or qu from the previous sheng from being
                // confirmed under the new one.
                shi_id = "";
                shi_name = "";
                qu_id = "";
                qu_name = "";

                addressShengAdapter.setThisPosition(position);
                addressShengAdapter.notifyDataSetChanged();

                // The shi highlight is cleared at once. Its list keeps the old entries until
                // httpShi's response replaces them; an answer for an earlier sheng is dropped.
                addressShiAdapter.setThisPosition(-1);
                addressShiAdapter.notifyDataSetChanged();

                httpShi(sheng_id);
                // The qu list stays hidden until a new shi is chosen and its request succeeds.
                mDpvQu.setVisibility(View.INVISIBLE);
            }
        });

        addressShiAdapter.setOnShiItemClickListener(new AddressShiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, String regionId, String regionName) {
                shi_id = regionId;
                shi_name = regionName;

                qu_id = "";
                qu_name = "";

                addressShiAdapter.setThisPosition(position);
                addressShiAdapter.notifyDataSetChanged();

                addressQuAdapter.setThisPosition(-1);
                addressQuAdapter.notifyDataSetChanged();

                // For these four ids no qu request is made. The qu list is emptied, but the qu
                // view keeps its current visibility, and confirm reports an empty qu.
                if ("400".equals(shi_id) || "401".equals(shi_id) || "402".equals(shi_id) || "0".equals(shi_id)) {
                    qu_id = "";
                    qu_name = "";

                    addressQuAdapter.setList(null);
                    addressQuAdapter.notifyDataSetChanged();
                } else {
                    httpQu(shi_id);
                }
            }
        });

        addressQuAdapter.setOnQuItemClickListener(new AddressQuAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, String regionId, String regionName) {
                qu_id = regionId;
                qu_name = regionName;

                addressQuAdapter.setThisPosition(position);
                addressQuAdapter.notifyDataSetChanged();
            }
        });

        // The first level is loaded once, at construction; later calls to show() do not reload it.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINREGION, RequestMethod.POST);
        request.add("sid", p_id);
        // Each request goes through the shared queue. All three requests use what = 1, so onSucceed tells
        // them apart by listener, not by what.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // The list is set and the adapter attached only when the response code is 200. Any
                // other code leaves the first list without an adapter and shows no message.
                if (what == 1) {
                    JSONObject object = response.get();
                    try {
                        if (object.getInt("code") == 200) {
                            Gson gson = new Gson();
                            AddressBean addressBean = gson.fromJson(response.get().toString(), AddressBean.class);
                            addressShengAdapter.setList(addressBean.getData());
                            mDpvSheng.setAdapter(addressShengAdapter);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // Only response code 0 and HTTP 500 produce a toast; other failures are silent.
                // httpShi and httpQu handle failures the same way.
                if (response.responseCode() == 0) {
                    Toast.makeText(context, "当前网络状态不佳，请稍后重试", Toast.LENGTH_SHORT).show();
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
     * Fills the shi list for the chosen sheng. A reply with a non-200 code hides the shi list
     * instead of emptying it, so its adapter keeps the previous entries.
     */
    private void httpShi(String regionId) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINREGION, RequestMethod.POST);
        request.add("sid", regionId);
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1 && regionId.equals(sheng_id)) {
                    JSONObject object = response.get();
                    try {
                        if (object.getInt("code") == 200) {
                            // setAdapter is called again on every success, so the list is rebound
                            // from scratch with the new data.
                            mDpvShi.setVisibility(View.VISIBLE);
                            Gson gson = new Gson();
                            AddressBean addressBean = gson.fromJson(response.get().toString(), AddressBean.class);
                            addressShiAdapter.setList(addressBean.getData());
                            mDpvShi.setAdapter(addressShiAdapter);
                        } else {
                            mDpvShi.setVisibility(View.INVISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                if (response.responseCode() == 0) {
                    Toast.makeText(context, "当前网络状态不佳，请稍后重试", Toast.LENGTH_SHORT).show();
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
     * Fills the qu list for regionId, keyed on shi_id in the same way httpShi is keyed on
     * sheng_id. If shi X is tapped and then shi Y before X's reply arrives, X's reply fails
     * regionId.equals(shi_id) and is dropped. A sheng change sets shi_id to "", which drops any
     * pending qu reply as well.
     */
    private void httpQu(String regionId) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.LOGINREGION, RequestMethod.POST);
        request.add("sid", regionId);
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                if (what == 1 && regionId.equals(shi_id)) {
                    JSONObject object = response.get();
                    try {
                        if (object.getInt("code") == 200) {
                            mDpvQu.setVisibility(View.VISIBLE);
                            Gson gson = new Gson();
                            AddressBean addressBean = gson.fromJson(response.get().toString(), AddressBean.class);
                            addressQuAdapter.setList(addressBean.getData());
                            mDpvQu.setAdapter(addressQuAdapter);
                        } else {
                            // On a non-200 code the qu list is hidden. qu_id was already reset by
                            // the shi click, so confirm reports no qu.
                            mDpvQu.setVisibility(View.INVISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                if (response.responseCode() == 0) {
                    Toast.makeText(context, "当前网络状态不佳，请稍后重试", Toast.LENGTH_SHORT).show();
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
     * Builds the dialog that is actually shown: no title, pinned to the bottom, full width, with
     * height taken from its content. The three adapters are created here, before any data arrives,
     * so that initData can attach click listeners to them. Each list receives its adapter only
     * when its first request succeeds.
     */
    private void initView() {
        mPickerDialog = new Dialog(context,R.style.date_picker_dialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.dialog_address_picker);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        text_cancle = mPickerDialog.findViewById(R.id.tv_cancel);
        // The constructor stores cancel before calling initView, so the button shows the caller's
        // text.
        text_cancle.setText(cancel);
        text_cancle.setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(this);
        mDpvSheng = mPickerDialog.findViewById(R.id.dpv_sheng);
        mDpvShi = mPickerDialog.findViewById(R.id.dpv_shi);
        mDpvQu = mPickerDialog.findViewById(R.id.dpv_qu);
        mDpvSheng.setLayoutManager(new LinearLayoutManager(context));
        mDpvShi.setLayoutManager(new LinearLayoutManager(context));
        mDpvQu.setLayoutManager(new LinearLayoutManager(context));
        addressShengAdapter = new AddressShengAdapter(context);
        addressQuAdapter = new AddressQuAdapter(context);
        addressShiAdapter = new AddressShiAdapter(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // With "全部" as the label, cancel reports an all-empty address to the listener.
                // With any other label it only dismisses, and the listener is not called.
                if (cancel.equals("全部")) {
                    addressListener.address("", "", "", "", "", "");
                }
                mPickerDialog.dismiss();
                break;
            case R.id.tv_confirm:
                Log.d("NoHttpSample", sheng_id + "***" + sheng_name);
                Log.d("NoHttpSample", shi_id + "***" + shi_name);
                Log.d("NoHttpSample", qu_id + "***" + qu_name);
                // Nothing is validated here, so any level may be "". For example, picking only a
                // sheng sends (sheng_id, "", "", sheng_name, "", "").
                addressListener.address(sheng_id, shi_id, qu_id, sheng_name, shi_name, qu_name);
                mPickerDialog.dismiss();
                break;
        }
    }

    public interface AddressListener {
        /**
         * The arguments are the three ids followed by the three names, each in sheng, shi, qu
         * order.
         */
        void address(String sh_id, String s_id, String q_id, String sh_name, String s_name, String q_name);
    }

    public void setAddressListener(AddressListener addressListener) {
        this.addressListener = addressListener;
    }

    @Override
    public void show() {
        // Shows the inner dialog; the Dialog this class extends never receives content and is
        // never shown.
        mPickerDialog.show();
    }
}
