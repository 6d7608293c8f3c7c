/*
 * Collects a feedback form: one of four problem categories, a detail text, contact info and up to
 * five pictures. picBeanList holds the pictures behind an "add" placeholder at index 0. On submit
 * each real picture is uploaded on its own; every answer, success or failure, lands in
 * picUpdateUrlMap under its list index. recordUpload sends the form through postMessage once all
 * have answered. uploadFile and postMessage each set the shared EasyHttp base URL, so the feedback
 * post restores the plain domain after uploads changed it. A save answered with code 0 opens
 * AdviceSuccActivity.
 */
package com.elnetec.szbsgd.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.v3.WaitDialog;
import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.adUtil.AppTools;
import com.elnetec.szbsgd.adUtil.SPUtils;
import com.elnetec.szbsgd.adUtil.Utils;
import com.elnetec.szbsgd.adapter.PicAdapter;
import com.elnetec.szbsgd.databinding.ActivityAdviceBinding;
import com.elnetec.szbsgd.entity.PicBean;
import com.elnetec.szbsgd.entity.PicUpdateEntity;
import com.elnetec.szbsgd.entity.ProblemEntity;
import com.elnetec.szbsgd.myinterface.MyCallBack;
import com.elnetec.szbsgd.myinterface.MyHttpUrl;
import com.elnetec.szbsgd.util.PictrueGlideEngine;
import com.elnetec.szbsgd.util.TextAdviceUtil;
import com.elnetec.szbsgd.util.TopPermission;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AdviceActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAdviceBinding viewBinding;
    /**
     * Category text sent as the feedback type; reset by each category button.
     */
    private String problemType;
    private PicAdapter picAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Index 0 is the add placeholder; real pictures follow at indexes 1 to n.
     */
    private List<PicBean> picBeanList;
    /**
     * Upload results keyed by picBeanList index, an empty string marking a failed upload.
     */
    private Map<Integer, String> picUpdateUrlMap;

    public static void start(Context context) {
        Intent starter = new Intent(context, AdviceActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_advice);
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);
        picBeanList = new ArrayList<>();
        picUpdateUrlMap = new HashMap<>();
        initview();
        initAdapter();
    }

    private void initview() {
        // Starts with the same value an_style1 sets, so a form sent without touching a category
        // goes out with that type.
        problemType = "功能异常";
        viewBinding.pcBack.setOnClickListener(this);
        viewBinding.anStyle1.setOnClickListener(this);
        viewBinding.anStyle2.setOnClickListener(this);
        viewBinding.anStyle3.setOnClickListener(this);
        viewBinding.anStyle4.setOnClickListener(this);
        viewBinding.anPull.setOnClickListener(this);

        viewBinding.etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recounts after every edit, e.g. 12 characters shows "12/500"; nothing here trims
                // the text.
                viewBinding.wzProblemNum.setText(viewBinding.etDetail.getText().length() + "/500");
            }
        });
        viewBinding.wzEmail.setText(TextAdviceUtil.ToDBC("如您还有其他问题，可联系我们的工作人员（support@mail.example)"));
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        picAdapter = new PicAdapter(AdviceActivity.this);
        viewBinding.recycPic.setAdapter(picAdapter);
        viewBinding.recycPic.setLayoutManager(this.linearLayoutManager);
        // The placeholder has an empty path and a true flag; the submit loop and recordUpload both
        // count real pictures from index 1 because of it.
        PicBean picBean = new PicBean("", true);
        picBeanList.add(picBean);
        picAdapter.setDatas(picBeanList);
        picAdapter.setMyonitemclicklistener(new PicAdapter.myOnItemClickListener() {
            @Override
            public void itemAddListener(int position, PicBean picBean) {
                // Without the gallery permission, the request starts and the explanatory top
                // dialog is shown at the same time; the permission callbacks dismiss it, and
                // picking continues only from onGranted.
                if (!PermissionUtil.hasPermissions(AdviceActivity.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                    getPermissions();
                    TopPermission.showTopDialog(AdviceActivity.this, "存储权限", "允许软件读取您相册中存储的图片，帮助你反馈使用体验。");
                } else {
                    choosePic();
                }
            }

            @Override
            public void itemDeleteListener(int position, PicBean picBean) {
                // The adapter's position is used directly as a picBeanList index.
                picBeanList.remove(position);
                picAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each category branch stores its value and restyles all four buttons: the chosen one gets
        // the ensure background and white text, the other three the cancel background and ys_10
        // text.
        if (view.getId() == R.id.pc_back) {
            finish();
        } else if (view.getId() == R.id.an_style1) {
            problemType = "功能异常";
            viewBinding.anStyle1.setBackgroundResource(R.drawable.bg_dialog_ensure);
            viewBinding.anStyle2.setBackgroundResource(R.drawable.bg_dialog_cancel);
            viewBinding.anStyle3.setBackgroundResource(R.drawable.bg_dialog_cancel);
            viewBinding.anStyle4.setBackgroundResource(R.drawable.bg_dialog_cancel);
            viewBinding.anStyle1.setTextColor(getResources().getColor(R.color.white));
            viewBinding.anStyle2.setTextColor(getResources().getColor(R.color.ys_10));
            viewBinding.anStyle3.setTextColor(getResources().getColor(R.color.ys_10));
            viewBinding.anStyle4.setTextColor(getResources().getColor(R.color.ys_10));
        } else if (view.getId() == R.id.an_style2) {
            problemType = "体验问题";
            viewBinding.anStyle1.setBackgroundResource(R.drawable.bg_dialog_cancel);
            viewBinding.anStyle2.setBackgroundResource(R.drawable.bg_dialog_ensure);
            viewBinding.anStyle3.setBackgroundResource(R.drawable.bg_dialog_cancel);
            viewBinding.anStyle4.setBackgroundResource(R.drawable.bg_dialog_cancel);

            viewBinding.anStyle1.setTextColor(getResources().getColor(R.color.ys_10));
            viewBinding.anStyle2.setTextColor(getResources().getColor(R.color.white));
            viewBinding.anStyle3.setTextColor(getResources().getColor(R.color.ys_10));
            viewBinding.anStyle4.setTextColor(getResources().getColor(R.color.ys_10));

        } else if (view.getId() == R.id.an_style3) {
            problemType = "产品建议";
            viewBinding.anStyle1.setBackgroundResource(R.drawable.bg_dialog_cancel);
            viewBinding.anStyle2.setBackgroundResource(R.drawable.bg_dialog_cancel);
            viewBinding.anStyle3.setBackgroundResource(R.drawable.bg_dialog_ensure);
            viewBinding.anStyle4.setBackgroundResource(R.drawable.bg_dialog_cancel);
            viewBinding.anStyle1.setTextColor(getResources().getColor(R.color.ys_10));
            viewBinding.anStyle2.setTextColor(getResources().getColor(R.color.ys_10));
            viewBinding.anStyle3.setTextColor(getResources().getColor(R.color.white));
            viewBinding.anStyle4.setTextColor(getResources().getColor(R.color.ys_10));
        } else if (view.getId() == R.id.an_style4) {
            problemType = "其他问题";
            viewBinding.anStyle1.setBackgroundResource(R.drawable.bg_dialog_cancel);
            viewBinding.anStyle2.setBackgroundResource(R.drawable.bg_dialog_cancel);
            viewBinding.anStyle3.setBackgroundResource(R.drawable.bg_dialog_cancel);
            viewBinding.anStyle4.setBackgroundResource(R.drawable.bg_dialog_ensure);
            viewBinding.anStyle1.setTextColor(getResources().getColor(R.color.ys_10));
            viewBinding.anStyle2.setTextColor(getResources().getColor(R.color.ys_10));
            viewBinding.anStyle3.setTextColor(getResources().getColor(R.color.ys_10));
            viewBinding.anStyle4.setTextColor(getResources().getColor(R.color.white));
        } else if (view.getId() == R.id.an_pull) {
            // Checks run in order and each stops the submit with a toast before the wait dialog
            // shows: empty detail, fewer than 5 characters (e.g. "abc" fails here), then empty
            // contact info.
            if (TextUtils.isEmpty(viewBinding.etDetail.getText())) {
                ToastUtils.showToast(this, "请填写问题说明");
                return;
            }
            if (viewBinding.etDetail.getText().length() < 5) {
                ToastUtils.showToast(this, "问题说明字数不得少于5个");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.etLianxiInfo.getText())) {
                ToastUtils.showToast(this, "请填写联系方式");
                return;
            }
           // The dialog stays up until postMessage's callback dismisses it; a failed upload does
           // not dismiss it on its own.
           WaitDialog.show(this, "");

            // index 0 is the "add" placeholder, real pictures start at 1
            // Results of an earlier submit are dropped, so only this submit's uploads count.
            picUpdateUrlMap.clear();
            // With only the placeholder present the form is posted at once with an empty picUrl;
            // otherwise one upload starts per real picture, using indexes 1 to n as keys.
            if (picBeanList.size() > 1) {
                for (int j = 1; j < picBeanList.size(); j++) {
                    uploadFile(j, picBeanList.get(j).getPath());
                }
            } else {
                postMessage("");
            }


        }
    }

    /**
     * Points EasyHttp at the admin path so the relative "sys/oss/uploadApp" resolves under it;
     * this global base URL stays set until postMessage changes it. Every branch reports to
     * recordUpload once for this position, so the completion count in recordUpload can be reached.
     */
    private void uploadFile(int position, String path) {
        EasyHttp.getInstance().setBaseUrl(MyApplication.getInstance().getDomainUrl() + "/renren-admin/");

        File file = new File(path);
        // A path that no longer exists sends no request and counts as a failed upload.
        if (!file.exists()) {
            recordUpload(position, "");
        } else {
            // Multipart form with the file name as a plain part and the file content as a file
            // part.
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart(MyHttpUrl.UploadFile.name, file.getName())
                    .addFormDataPart(MyHttpUrl.UploadFile.file, file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)).build();

            PostRequest request = EasyHttp.post("sys/oss/uploadApp")
                    .bindLife(this)
                    .requestBody(requestBody);
            request.execute(new MyCallBack<PicUpdateEntity>(this) {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    Log.i("dev", "uploadPicApiException: " + e.getMessage());
                    recordUpload(position, "");
                }

                @Override
                public void onSuccess(PicUpdateEntity entity) {
                    Log.i("dev", "上传图片: " + entity);
                    // Stores the server's src for this picture, which recordUpload later joins
                    // into picUrl.
                    recordUpload(position, entity.getData().getSrc());
                }
            });

        }

    }

    /**
     * Records one picture's answer, an empty src for a failure. Once every picture has reported
     * back, submits the form with the non-empty srcs joined: "a", "" and "b" give "a,b".
     */
    private void recordUpload(int position, String src) {
        picUpdateUrlMap.put(position, src);
        // Fires when the number of answered positions equals the number of real pictures, e.g.
        // three pictures submit on the third answer in whatever order the answers arrive.
        if (picUpdateUrlMap.size() == picBeanList.size() - 1) {
            String str = "";
            for (Map.Entry<Integer, String> entry : picUpdateUrlMap.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue())) {
                    str += "," + entry.getValue();
                }
            }
            // Drops the leading comma; if every upload failed, str stays empty and the form is
            // still posted with an empty picUrl.
            if (str.startsWith(",")) {
                str = str.substring(1, str.length());
            }
            postMessage(str);
        }
    }

    /**
     * Resets the base URL to the bare domain, because uploadFile may have left the admin path in
     * place. The JSON body carries the package name, device id, channel name, joined picture srcs,
     * app version, detail, contact info, category and the stored OAID under the fileId key.
     */
    private void postMessage(String picUrl) {
        EasyHttp.getInstance().setBaseUrl(MyApplication.getInstance().getDomainUrl());
        PostRequest request = EasyHttp.post("/renren-api/api/appUser/feedback/save")
                .bindLife(this)
                .json(MyHttpUrl.pullWenti.packageName, getPackageName())
                .json(MyHttpUrl.pullWenti.deviceId, DeviceUtils.getUniqueDeviceId())
                .json(MyHttpUrl.pullWenti.agentId, Utils.getChannelName())
                .json(MyHttpUrl.pullWenti.picUrl, picUrl)
                .json(MyHttpUrl.pullWenti.deviceVersion, AppTools.getVersionName(this))
                .json(MyHttpUrl.pullWenti.feedbackContennt, viewBinding.etDetail.getText().toString())
                .json(MyHttpUrl.pullWenti.contactInformation, viewBinding.etLianxiInfo.getText().toString())
                .json(MyHttpUrl.pullWenti.type, problemType)
                .json(MyHttpUrl.pullWenti.fileId, SPUtils.getInstance().getOaid());
        request.execute(new MyCallBack<ProblemEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                WaitDialog.dismiss();
            }

            @Override
            public void onSuccess(ProblemEntity entity) {
                WaitDialog.dismiss();
                // Any other code only closes the dialog, leaving the form filled for another try.
                if (entity.getCode() == 0) {
                    AdviceSuccActivity.start(AdviceActivity.this);
                }

            }
        });
    }

    /**
     * Requests the image-reading permission; both outcomes close the top dialog, and only a full
     * grant opens the picker.
     */
    public void getPermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        TopPermission.dismissTopDialog();
                        if (all) {
                            choosePic();
                        } else {
                            ToastUtils.showToast(AdviceActivity.this, "权限申请失败");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        TopPermission.dismissTopDialog();
                        ToastUtils.showToast(AdviceActivity.this, "权限申请失败");
                    }
                });
    }

    private void choosePic() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(6 - picBeanList.size())
                .setImageEngine(PictrueGlideEngine.createGlideEngine())
                .isOriginalSkipCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia localMedia : result) {
                            // Takes the first non-empty path among available, real and plain path
                            // that is not a "content:" URI, since uploadFile opens it as a File;
                            // an item with none of these is skipped silently.
                            if (!TextUtils.isEmpty(localMedia.getAvailablePath()) && !localMedia.getAvailablePath().startsWith("content:")) {
                                picBeanList.add(new PicBean(localMedia.getAvailablePath(), false));
                            } else if (!TextUtils.isEmpty(localMedia.getRealPath()) && !localMedia.getRealPath().startsWith("content:")) {
                                picBeanList.add(new PicBean(localMedia.getRealPath(), false));
                            } else if (!TextUtils.isEmpty(localMedia.getPath()) && !localMedia.getPath().startsWith("content:")) {
                                picBeanList.add(new PicBean(localMedia.getPath(), false));
                            }
                        }
                        picAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }
}
