/*
 * Shows an about screen with the installed version, a registration number fetched from the server
 * and a back button. The binding is created and rootView assigned before super.onCreate, so the
 * base class's onCreate can already read rootView. An information ad is placed in rlAd only when
 * the application's ad_boo7 flag is set, using showAdId7.
 */
package com.elnetec.szbsgd.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.ActivityAboutBinding;
import com.elnetec.szbsgd.entity.BeianNumEntity;
import com.elnetec.szbsgd.myinterface.MyCallBack;
import com.elnetec.szbsgd.myinterface.MyHttpUrl;
import com.elnetec.szbsgd.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

public class AboutActivity extends BaseActivity {
    private ActivityAboutBinding aboutBinding;

    public static void start(Context context) {
        Intent starter = new Intent(context, AboutActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        aboutBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        rootView = aboutBinding.myRoot;
        super.onCreate(savedInstanceState);
        initview();
        getBeianNum();
        if (MyApplication.getInstance().ad_boo7) {
            MyApplication.getInstance().initInfoAd(AboutActivity.this, aboutBinding.rlAd, MyApplication.getInstance().showAdId7);
        }
    }

    private void initview() {
        try {
            // Reads versionName of this app's own package; the label shows it after a "v" prefix,
            // e.g. "1.2.0" gives "v1.2.0" after the leading text.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

            aboutBinding.tvVersion.setText("版本：v" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure is rethrown unchecked, so onCreate crashes instead of leaving the
            // version label at its layout text.
            throw new RuntimeException(e);
        }
        aboutBinding.icBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        // Tapping the registration-number label opens WebActivity on a fixed page.
        aboutBinding.tvBeianhao.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(AboutActivity.this, "https://beian.miit.gov.cn/#/home");
            }
        });
    }

    /**
     * Posts this app's package name as JSON and writes the returned registerCode into the same
     * label the click listener above sits on. On error only the base callback runs, so the label
     * keeps whatever text the layout gave it.
     */
    private void getBeianNum() {
        PostRequest request = EasyHttp.post("/renren-api/api/getAppInfo")
                .bindLife(this)
                .json(MyHttpUrl.getBeianNum.packageName, getPackageName());
        request.execute(new MyCallBack<BeianNumEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);

            }

            @Override
            public void onSuccess(BeianNumEntity entity) {
                aboutBinding.tvBeianhao.setText(entity.getData().getRegisterCode());
            }
        });


    }
}
