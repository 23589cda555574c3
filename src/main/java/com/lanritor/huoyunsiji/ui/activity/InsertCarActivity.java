/*
 * Lets the user enter or edit a truck's plate, type, weights, size and axle count, saves it to the
 * server, and then opens the map library's route page with those values as the car info. On
 * create, httpDeatil posts the user id. A code 200 reply fills the form through setview and keeps
 * the result in carDeatilBean; a code 100 reply shows its info text and leaves the form blank.
 * Submitting checks the fields, then httpUplodeDeatil posts them, with the car id only when
 * carDeatilBean holds a saved car. A code 200 reply leads to goActivity, which reads the form
 * again. Picker fields hold list strings on screen, and setview, the upload and goActivity convert
 * between those strings and their indexes.
 */
package com.lanritor.huoyunsiji.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.rennonor.common.core.UserInfoManger;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;
import com.lanritor.huoyunsiji.base.ConnectUrl;
import com.lanritor.huoyunsiji.bean.CarDeatilBean;
import com.lanritor.huoyunsiji.widget.CustomShengPicker;
import com.lanritor.huoyunsiji.widget.Dialogimage;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

public class InsertCarActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_carnumber)
    EditText editCarnumber;
    @BindView(R.id.text_carword)
    TextView textCarword;
    @BindView(R.id.text_cartype)
    TextView textCartype;
    @BindView(R.id.edit_carkg)
    EditText editCarkg;
    @BindView(R.id.edit_cariskg)
    EditText editCariskg;
    @BindView(R.id.edit_carlong)
    EditText editCarlong;
    @BindView(R.id.edit_carwide)
    EditText editCarwide;
    @BindView(R.id.edit_carhigh)
    EditText editCarhigh;
    @BindView(R.id.text_caraxisnumber)
    TextView textCaraxisnumber;
    @BindView(R.id.btn_tijiao)
    Button btnTijiao;
    /**
     * These three TextViews are not inputs; clicking one shows an image dialog.
     */
    @BindView(R.id.layout_cariskg)
    TextView layoutCariskg;
    @BindView(R.id.layout_cartkg)
    TextView layoutCartkg;
    @BindView(R.id.layout_cartype)
    TextView layoutCartype;

    /**
     * Choices for textCarword. The chosen character is sent as carword and is put in front of the
     * plate number in goActivity.
     */
    private String[] carwordList = {"京", "津", "冀", "鲁", "豫", "晋", "沪", "浙", "苏", "粤",
            "川", "渝", "辽", "吉", "黑", "皖", "鄂", "湘", "赣", "闽", "陕", "甘", "宁",
            "蒙", "贵", "云", "桂", "琼", "新", "藏"};
    /**
     * Order matters: cartype is stored as an index into this array, from 0 to 3, so reordering or
     * inserting entries would change what already-saved values show.
     */
    private String[] cartypeList = {"微型货车", "轻型货车", "中型货车", "重型货车"};
    /**
     * axisnumber is also stored as an index: 1轴 is 0 and 6轴以上 is 6. goActivity adds one, so 6轴以上
     * gives axis 7.
     */
    private String[] caraxisList = {"1轴", "2轴", "3轴", "4轴", "5轴", "6轴", "6轴以上"};
    /**
     * Set only when the detail reply has code 200. While it stays null, submitting takes the
     * new-car path.
     */
    private CarDeatilBean carDeatilBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_car);
        ButterKnife.bind(this);
        // Until this reply arrives, carDeatilBean is null, so an early submit would be treated as
        // a new car.
        httpDeatil();
    }


    /*获取车辆详情*/
    private void httpDeatil() {
        // The reply's code picks the mode: 200 means a saved car to edit, 100 means no car yet.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.USERGETCARNAVIGATION, RequestMethod.POST);
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        // Each call uses the shared request queue. The what value 1 is what the callbacks check for.
        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {

            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // A code other than 200 or 100 leaves the form and title as they were.
                if (what == 1) {
                    try {
                        if (response.get().getInt("code") == 200) {
                            // The whole reply is parsed into the bean; setview then reads its data
                            // object.
                            carDeatilBean = new Gson().fromJson(response.get().toString(), CarDeatilBean.class);
                            setview(carDeatilBean);
                            title.setText("编辑车辆");
                        } else if (response.get().getInt("code") == 100) {
                            ToastUtils.show(response.get().getString("info"));
                            title.setText("完善信息");
                        }
                    } catch (JSONException e) {
                        // A reply with no integer code lands here, and the form stays unchanged.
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
     * cartype and axisnumber arrive as index strings. For example, cartype "2" shows 中型货车 and
     * axisnumber "1" shows 2轴. Other fields are copied as text.
     */
    private void setview(CarDeatilBean carDeatilBean) {
        textCarword.setText(carDeatilBean.getData().getCarword());
        editCarnumber.setText(carDeatilBean.getData().getCarnumber());
        textCartype.setText("" + cartypeList[Integer.parseInt(carDeatilBean.getData().getCartype())]);
        editCarkg.setText(carDeatilBean.getData().getCarkg());
        editCariskg.setText(carDeatilBean.getData().getCariskg());
        editCarlong.setText(carDeatilBean.getData().getCarlong());
        editCarwide.setText(carDeatilBean.getData().getCarwide());
        editCarhigh.setText(carDeatilBean.getData().getCarhigh());
        textCaraxisnumber.setText("" + caraxisList[Integer.parseInt(carDeatilBean.getData().getAxisnumber())]);

    }

    @OnClick({R.id.back, R.id.text_carword, R.id.text_cartype, R.id.text_caraxisnumber,
            R.id.btn_tijiao, R.id.layout_cariskg, R.id.layout_cartkg, R.id.layout_cartype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text_carword:
                // Each click builds a new picker over the list. The value passed to sheng is
                // written into the TextView, which is later looked up in the same list to get its
                // index.
                CustomShengPicker carwordPicker = new CustomShengPicker(this, carwordList);
                carwordPicker.setShengListener(new CustomShengPicker.ShengListener() {
                    @Override
                    public void sheng(String value) {
                        textCarword.setText(value);
                    }
                });
                break;

            case R.id.text_cartype:
                CustomShengPicker cartypePicker = new CustomShengPicker(this, cartypeList);
                cartypePicker.setShengListener(new CustomShengPicker.ShengListener() {
                    @Override
                    public void sheng(String value) {
                        textCartype.setText(value);
                    }
                });
                break;

            case R.id.text_caraxisnumber:
                CustomShengPicker caraxisPicker = new CustomShengPicker(this, caraxisList);
                caraxisPicker.setShengListener(new CustomShengPicker.ShengListener() {
                    @Override
                    public void sheng(String value) {
                        textCaraxisnumber.setText(value);
                    }
                });
                break;

            case R.id.btn_tijiao:
                /*上传车辆详情：已有车辆时更新，否则新增*/
                if (carDeatilBean != null && carDeatilBean.getCode() == 200) {
                    // Edit path: the picker fields were filled by setview, so only the typed
                    // fields are checked.
                    if (isOk()) {
                        httpUplodeDeatil(true);
                    }
                } else {
                    // New-car path: the three picker fields are checked, then the typed fields as
                    // on the update path.
                    if ("".equals(textCarword.getText().toString().trim())) {
                        ToastUtils.show("请选择车辆省份");
                        return;
                    }
                    if ("".equals(textCartype.getText().toString().trim())) {
                        ToastUtils.show("请选择货车类型");
                        return;
                    }
                    if ("".equals(textCaraxisnumber.getText().toString().trim())) {
                        ToastUtils.show("请选择轴数");
                        return;
                    }
                    if (isOk()) {
                        httpUplodeDeatil(false);
                    }
                }

                break;
            case R.id.layout_cariskg:

                // The dialog is built with this activity and a drawable, and no reference to it is
                // kept.
                new Dialogimage(InsertCarActivity.this, getResources().getDrawable(R.mipmap.car_hedingwight));
                break;
            case R.id.layout_cartkg:
                new Dialogimage(InsertCarActivity.this, getResources().getDrawable(R.mipmap.car_kg));
                break;
            case R.id.layout_cartype:
                new Dialogimage(InsertCarActivity.this, getResources().getDrawable(R.mipmap.car_type));
                break;
        }
    }

    /**
     * Checks the six typed fields in this order and stops at the first blank one with a toast.
     * Text made only of spaces counts as blank because it is trimmed first.
     */
    private boolean isOk() {
        if ("".equals(editCarnumber.getText().toString().trim())) {
            ToastUtils.show("请输入车牌号");
            return false;
        }
        if ("".equals(editCarkg.getText().toString().trim())) {
            ToastUtils.show("请输入总重量");
            return false;
        }
        if ("".equals(editCariskg.getText().toString().trim())) {
            ToastUtils.show("请输入核载重量");
            return false;
        }
        if ("".equals(editCarlong.getText().toString().trim())) {
            ToastUtils.show("请输入车长");
            return false;
        }
        if ("".equals(editCarwide.getText().toString().trim())) {
            ToastUtils.show("请输入车宽");
            return false;
        }
        if ("".equals(editCarhigh.getText().toString().trim())) {
            ToastUtils.show("请输入车高");
            return false;
        }

        return true;
    }

    /**
     * updata true adds the id of the car loaded by httpDeatil; with false the post carries no id.
     * Both cases post to USERINSERTSAVECAR.
     */
    private void httpUplodeDeatil(boolean updata) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(ConnectUrl.USERINSERTSAVECAR, RequestMethod.POST);
        request.add("user_id", UserInfoManger.Companion.getMInstance().getUserInfo().getId());
        if (updata) {
            request.add("id", carDeatilBean.getData().getId());
        }
        // Values are sent trimmed, the same way isOk checked them.
        request.add("carword", textCarword.getText().toString().trim());
        request.add("carnumber", editCarnumber.getText().toString().trim());
        // Picker fields are sent as their list indexes, such as 3 for 重型货车, as setview reads them back.
        request.add("cartype", String.valueOf(Arrays.asList(cartypeList).indexOf(textCartype.getText().toString().trim())));
        request.add("carkg", editCarkg.getText().toString().trim());
        request.add("cariskg", editCariskg.getText().toString().trim());
        request.add("carlong", editCarlong.getText().toString().trim());
        request.add("carwide", editCarwide.getText().toString().trim());
        request.add("carhigh", editCarhigh.getText().toString().trim());
        // For example, 3轴 is sent as "2".
        request.add("axisnumber", String.valueOf(Arrays.asList(caraxisList).indexOf(textCaraxisnumber.getText().toString().trim())));

        NoHttp.getRequestQueueInstance().add(1, request, new OnResponseListener<JSONObject>() {
            @Override
            public void onStart(int what) {
                showLoading();
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    if (what == 1) {
                        // Only code 200 moves on to route planning, which uses the values still on
                        // screen, not the reply.
                        if (response.get().getInt("code") == 200) {
                            goActivity();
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
    /*
     * 用当前车辆信息打开货车路线规划页面
     **/
    private void goActivity() {
        // Reads the form again rather than carDeatilBean, so it uses exactly what was just
        // submitted.
        AMapCarInfo aMapCarInfo = new AMapCarInfo();
        // The car type is the fixed string "1" for every car.
        aMapCarInfo.setCarType("1");
        // The plate is the chosen character joined to the typed number with no space between them.
        aMapCarInfo.setCarNumber(textCarword.getText().toString().trim() + editCarnumber.getText().toString().trim());
        // Size 1 to 4 is the picked type's index plus one, from 微型货车 to 重型货车.
        aMapCarInfo.setVehicleSize(String.valueOf(Arrays.asList(cartypeList).indexOf(textCartype.getText().toString().trim()) + 1));
        // cariskg is passed as the load and carkg as the weight.
        aMapCarInfo.setVehicleLoad(editCariskg.getText().toString().trim());
        aMapCarInfo.setVehicleWeight(editCarkg.getText().toString().trim());
        aMapCarInfo.setVehicleLength(editCarlong.getText().toString().trim());
        aMapCarInfo.setVehicleWidth(editCarwide.getText().toString().trim());
        aMapCarInfo.setVehicleHeight(editCarhigh.getText().toString().trim());

        // The same index plus one as the size: 2轴 has index 1, so it gives axis "2".
        aMapCarInfo.setVehicleAxis(String.valueOf(Arrays.asList(caraxisList).indexOf(textCaraxisnumber.getText().toString().trim()) + 1));
        // Both switches are set to true for every car.
        aMapCarInfo.setVehicleLoadSwitch(true);
        aMapCarInfo.setRestriction(true);
        // The start, waypoint and end arguments are null, so no places are supplied from here;
        // only the car info and the DRIVER type are given.
        AmapNaviParams aMapCarInfoParams = new AmapNaviParams(null, null, null, AmapNaviType.DRIVER);
        aMapCarInfoParams.setCarInfo(aMapCarInfo);
        // Opened with the application context. The callback methods have empty bodies, and the
        // three view getters return null.
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), aMapCarInfoParams, new INaviInfoCallback() {
            @Override
            public void onInitNaviFailure() {

            }

            @Override
            public void onGetNavigationText(String s) {

            }

            @Override
            public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

            }

            @Override
            public void onArriveDestination(boolean b) {

            }

            @Override
            public void onStartNavi(int i) {

            }

            @Override
            public void onCalculateRouteSuccess(int[] ints) {

            }

            @Override
            public void onCalculateRouteFailure(int i) {

            }

            @Override
            public void onStopSpeaking() {

            }

            @Override
            public void onReCalculateRoute(int i) {

            }

            @Override
            public void onExitPage(int i) {

            }

            @Override
            public void onStrategyChanged(int i) {

            }

            @Override
            public View getCustomNaviView() {
                return null;
            }

            @Override
            public View getCustomMiddleView() {
                return null;
            }

            @Override
            public View getCustomNaviBottomView() {
                return null;
            }

            @Override
            public void onArrivedWayPoint(int i) {

            }

            @Override
            public void onMapTypeChanged(int i) {

            }

            @Override
            public void onNaviDirectionChanged(int i) {

            }

            @Override
            public void onDayAndNightModeChanged(int i) {

            }

            @Override
            public void onBroadcastModeChanged(int i) {

            }

            @Override
            public void onScaleAutoChanged(boolean b) {

            }
        });
    }
}
