/*
 * Assistance menu of five images, each opening YuanzhuDeatilActivity with its own type code from
 * "1" to "5" and a matching title. The back button closes the screen. No request is made here; the
 * detail screen receives only those two extras.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.base.BaseActivity;

public class YuanzhuActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image_jiuyuanshigu)
    ImageView imageJiuyuanshigu;
    @BindView(R.id.image_rengong)
    ImageView imageRengong;
    @BindView(R.id.image_falvyuanzhu)
    ImageView imageFalvyuanzhu;
    @BindView(R.id.image_diaodu)
    ImageView imageDiaodu;
    @BindView(R.id.image_luxiantuisong)
    ImageView imageLuxiantuisong;
    /**
     * Reassigned on each image tap and then passed to go; a new Bundle each time keeps extras from
     * an earlier tap from carrying over.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuanzhu);
        ButterKnife.bind(this);
        // There is no initView here; the title is the only setup after binding.
        title.setText("援助");
    }

    @OnClick({R.id.back, R.id.image_luxiantuisong,R.id.image_diaodu,R.id.image_falvyuanzhu,R.id.image_rengong,R.id.image_jiuyuanshigu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // For example, tapping image_jiuyuanshigu passes type "1" with its title; the other
            // four cases differ only in the type code and the title text.
            case R.id.image_jiuyuanshigu: //救援事故
                bundle = new Bundle();
                bundle.putString("type","1");
                bundle.putString("title","救援事故");
                go(YuanzhuDeatilActivity.class,bundle);
                break;
            case R.id.image_rengong: //人工货物批取
                bundle = new Bundle();
                bundle.putString("type","2");
                bundle.putString("title","人工货物批取");
                go(YuanzhuDeatilActivity.class,bundle);
                break;
            case R.id.image_falvyuanzhu: //法律援助
                bundle = new Bundle();
                bundle.putString("type","3");
                bundle.putString("title","法律援助");
                go(YuanzhuDeatilActivity.class,bundle);
                break;
            case R.id.image_diaodu: //调度
                bundle = new Bundle();
                bundle.putString("type","4");
                bundle.putString("title","调度");
                go(YuanzhuDeatilActivity.class,bundle);
                break;
            case R.id.image_luxiantuisong: //路线推送
                bundle = new Bundle();
                bundle.putString("type","5");
                bundle.putString("title","路线推送");
                go(YuanzhuDeatilActivity.class,bundle);
                break;
        }
    }


}
