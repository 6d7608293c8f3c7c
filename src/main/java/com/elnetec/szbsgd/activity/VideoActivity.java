/*
 * Plays one tutorial video taken from a server list. onCreate posts the app's package name to the
 * list endpoint. The success callback scans the returned entries for one whose name equals a fixed
 * title, then loads and starts that entry's URL in the JZ player. Playback is released in onPause
 * and the request is made only in onCreate, so returning to the screen does not restart the video.
 */
package com.elnetec.szbsgd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.ActivityVideoBinding;
import com.elnetec.szbsgd.entity.PdfEntity;
import com.elnetec.szbsgd.myinterface.MyCallBack;
import com.elnetec.szbsgd.myinterface.MyHttpUrl;
import com.elnetec.szbsgd.util.NoFastClickListener;
import com.elnetec.szbsgd.video.MyJzvdStdAllNo;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class VideoActivity extends BaseActivity {
    private ActivityVideoBinding binding;
    public static void start(Context context) {
        Intent starter = new Intent(context, VideoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        initView();
        getQList();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player when the screen leaves the foreground.
        MyJzvdStdAllNo.releaseAllVideos();
    }

    /**
     * 获取列表
     */
    private void getQList() {
        // The body is a JSON field holding getPackageName(), under the key taken from
        // MyHttpUrl.getPdf.
        EasyHttp.post("/renren-api/api/getSysPdf").bindLife(this).json(MyHttpUrl.getPdf.packAgeName, getPackageName()).execute(new MyCallBack<PdfEntity>(this) {

            @Override
            public void onSuccess(PdfEntity pdfEntity) {
                Log.i("dev", "PdfEntity: " + new Gson().toJson(pdfEntity));
                for (PdfEntity.DataBean pdfBean : pdfEntity.getData()) {
                    if (pdfBean.getName().equals("来电短信闪光灯视频教程")) {
                        // Clears any saved position for this URL, so the video starts from the
                        // beginning.
                        JZUtils.clearSavedProgress(VideoActivity.this, pdfBean.getUrl());
                        // A static setting, so it applies to every Jzvd player in the process, not
                        // only this one.
                        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
                        // If several entries match, each sets up and starts the same player, so
                        // the last match is what plays; with no match nothing plays.
                        binding.jzVideo.setUp(pdfBean.getUrl(),
                                "");
                        binding.jzVideo.startVideo();
                    }


                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });

    }

}
