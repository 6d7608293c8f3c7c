/*
 * Shows one of two help PDFs that are hosted on a server, the one chosen by the "type" extra.
 * initData sets the back button and the title for the type and calls getQList, which posts this
 * app's package name to the getSysPdf endpoint through EasyHttp. From the entries returned, it
 * takes the URL of the one named like the wanted document, opens that URL on a worker thread, and
 * hands the response stream to pdView on the main thread. A failure while opening the URL is
 * reported with a toast.
 */
package com.elnetec.szbsgd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.ActivityResourcesBinding;
import com.elnetec.szbsgd.entity.PdfEntity;
import com.elnetec.szbsgd.myinterface.MyCallBack;
import com.elnetec.szbsgd.myinterface.MyHttpUrl;
import com.elnetec.szbsgd.pdfview.listener.OnLoadCompleteListener;
import com.elnetec.szbsgd.pdfview.util.FitPolicy;
import com.elnetec.szbsgd.util.NoFastClickListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfResourcesActivity extends BaseActivity {

    private ActivityResourcesBinding viewBinding;

    /**
     * 0 picks the first document; any other value shows the second title, but only 1 selects a
     * document in getQList.
     */
    private int getType;//传参

    //0：程序锁定教程  1：来电短信闪光灯帮助文档
    public static void start(Context context, int getType) {
        Intent intent = new Intent(context, PdfResourcesActivity.class);
        intent.putExtra("type", getType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_resources);
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Set from the server's list; the loop does not stop at a match, so if several entries match,
     * the last one wins.
     */
    String fileUrl_help = "";

    protected void initData() {
        getType = getIntent().getIntExtra("type", 0);

        viewBinding.icBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        if (getType == 0){
            viewBinding.tvTitle.setText("程序锁定教程");
        }else {
            viewBinding.tvTitle.setText("来电短信闪光灯帮助文档");
        }

        getQList();
    }


    private void getQList() {
        EasyHttp.post("/renren-api/api/getSysPdf")
                .bindLife(this)
                .json(MyHttpUrl.getPdf.packAgeName, getPackageName())//设置自动拼接JSON
                .execute(new MyCallBack<PdfEntity>(this) {
                    @Override
                    public void onSuccess(PdfEntity pdfEntity) {
                        Log.i("Dev", "PdfEntity: " + new Gson().toJson(pdfEntity));
                        for (PdfEntity.DataBean entity : pdfEntity.getData()) {
                            if (getType == 0){
                                // Entries are matched by the same exact name used as the title in
                                // initData, so the server's name must be the same text.
                                if (entity.getName().equals("程序锁定教程")) {
                                    fileUrl_help = entity.getUrl();
                                }
                            }else if (getType == 1){
                                if (entity.getName().equals("来电短信闪光灯帮助文档")) {
                                    fileUrl_help = entity.getUrl();
                                }
                            }
                        }
                        // The connection opens on a new thread because network access on the main
                        // thread is refused; the view is set up back on the main thread. Only a
                        // 3-second connect timeout is set.
                        new Thread(() -> {
                            try {
                                URL url = new URL(fileUrl_help);
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();//HttpURLConnection连接数据
                                conn.setConnectTimeout(3000);
                                InputStream inputStream = conn.getInputStream();//输入流读取url连接的流
                                // The stream is handed over unread; the PDF view reads it when
                                // load runs.
                                runOnUiThread(() -> loadPdf(inputStream));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any failure (a bad URL, a connect timeout, or an HTTP error
                                // status that makes getInputStream throw) ends here with a toast.
                                runOnUiThread(() -> ToastUtils.showToast(PdfResourcesActivity.this, "文档加载失败"));
                            }
                        }).start();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors from the list request are left to MyCallBack's own handling; no
                        // document is loaded.
                        super.onError(e);
                    }
                });
    }

    private void loadPdf(InputStream inputStream) {

        // Pages scroll vertically, each fitted to the view's width with no gap between them,
        // starting at the first page; the load, page-change and long-press handlers do nothing.
        viewBinding.pdView.fromStream(inputStream)//设置pdf文件流
                .enableSwipe(true)//是否允许翻页
                .swipeHorizontal(false)//是否横向滑动
                .enableDoubletap(true)//是否支持双击
                .defaultPage(0)//设置默认显示第1页
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                    }
                })//设置加载监听回调
                .onPageChange((page, pageCount) -> {
                })
                .onLongPress(e -> e.getAction())
                .enableAnnotationRendering(false)// 渲染注释
                .password("123456")//设置密码
                .scrollHandle(null)// 滚动句柄
                .enableAntialiasing(true)//是否抗锯齿
                .spacing(0)//页面之间的间距
                .autoSpacing(false)//自动间距
                .pageFitPolicy(FitPolicy.WIDTH)//按宽度适配
                .fitEachPage(false)//每页单独适配
                .pageSnap(false)//页面吸附
                .pageFling(false)
                .nightMode(false)//夜间模式
                .load();
    }
}
