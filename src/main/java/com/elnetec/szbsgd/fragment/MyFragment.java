/*
 * Builds the "my" page: it inflates fragment_my, binds it, wires each row to open another screen,
 * prepares a request dialog, and fetches two agreement URLs into MyApplication. The recommend row
 * and the ad container in rlAd depend on a market-commented flag. getIsDelay refreshes that flag
 * from the server and SPUtils persists it, and the check runs on first view creation and again
 * each time the fragment is unhidden. Rows that open URLs read them from MyApplication at click
 * time, so a click before PostPersonInfo or PostSdk returns opens whatever value was stored
 * before.
 */
package com.elnetec.szbsgd.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.activity.AboutActivity;
import com.elnetec.szbsgd.activity.AdviceActivity;
import com.elnetec.szbsgd.activity.MainActivity;
import com.elnetec.szbsgd.activity.PdfResourcesActivity;
import com.elnetec.szbsgd.activity.PermissionActivity;
import com.elnetec.szbsgd.activity.UseSetActivity;
import com.elnetec.szbsgd.activity.VideoActivity;
import com.elnetec.szbsgd.activity.WebActivity;
import com.elnetec.szbsgd.adUtil.SPUtils;
import com.elnetec.szbsgd.adUtil.Utils;
import com.elnetec.szbsgd.databinding.DialogRequestBinding;
import com.elnetec.szbsgd.databinding.FragmentMyBinding;
import com.elnetec.szbsgd.dialog.DialogRequest;
import com.elnetec.szbsgd.entity.PrivacyEntity;
import com.elnetec.szbsgd.marketUtil.IsDelayEntity;
import com.elnetec.szbsgd.marketUtil.MarketCommentUtils;
import com.elnetec.szbsgd.myinterface.MyCallBack;
import com.elnetec.szbsgd.myinterface.MyHttpUrl;
import com.elnetec.szbsgd.util.MarketUtils;
import com.elnetec.szbsgd.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class MyFragment extends Fragment {
    /**
     * Set in onCreateView before any listener or network callback is created; every callback in
     * this class reads views through it.
     */
    FragmentMyBinding binding;

    /**
     * The three dialog fields are filled together by initDialog; the dialog binding comes from the
     * same builder that created the dialog.
     */
    private DialogRequest dialogRequest;
    private DialogRequest.Builder dialogRequestBuilder;
    private DialogRequestBinding dialogRequestBinding;

    /**
     * The Bundle is empty and nothing in this class reads arguments, so every instance starts the
     * same.
     */
    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself;
        // DataBindingUtil.bind then wraps this already inflated root.
        View root = inflater.inflate(R.layout.fragment_my, container, false);
        binding = DataBindingUtil.bind(root);
        // binding must be assigned first, since initview sets listeners on it and starts a request
        // whose callback writes to it.
        initview();
        initDialog();
        // Both agreement requests run at the same time; each only stores a URL and touches no
        // view.
        PostPersonInfo();
        PostSdk();

        // At creation the ad is loaded whenever the application flag is on, even if a review was
        // already given; the later commented check in onHiddenChanged clears rlAd.
        if (MyApplication.getInstance().ad_boo_4_7) {
            MyApplication.getInstance().initInfoAd(getActivity(), binding.rlAd, MyApplication.getInstance().showAdId_4_7);
        }

        return root;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            MyApplication.getInstance().getIsDelay(getActivity(), new MyApplication.OnEvaListener() {
                @Override
                public void onSuccess(IsDelayEntity isDelayEntity) {
                    // The server value overwrites the persisted flag before it is read back, so
                    // the branches below act on the fresh value.
                    SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());
                    if (SPUtils.getInstance().getMarketCommented()) { //已经给评
                        // Commented users get an empty ad container; otherwise the ad is reloaded
                        // here, subject to the same application flag as in onCreateView.
                        binding.rlAd.removeAllViews();
                    } else { //没有给评

                        if (MyApplication.getInstance().ad_boo_4_7) {
                            MyApplication.getInstance().initInfoAd(getActivity(), binding.rlAd, MyApplication.getInstance().showAdId_4_7);
                        }
                    }

                    // 给过好评
                    boolean marketCommented = SPUtils.getInstance().getMarketCommented();
                    int adSceneFixedStatus = SPUtils.getInstance().getAdSceneFixedStatus();
                    // The row shows only when not yet commented and the fixed scene status is
                    // nonzero. Example: commented false and status 1 makes it visible; status 0
                    // hides it whatever the flag says.
                    if (marketCommented || adSceneFixedStatus == 0) {
                        binding.llRecomment.setVisibility(View.GONE);
                    } else {
                        binding.llRecomment.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(Throwable throwable) {

                }
            });
        }

    }

    private void initview() {

        // Same visibility rule as onHiddenChanged, but here the ad container is left alone.
        MyApplication.getInstance().getIsDelay(getActivity(), new MyApplication.OnEvaListener() {
            @Override
            public void onSuccess(IsDelayEntity isDelayEntity) {
                SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());

                // 给过好评
                boolean marketCommented = SPUtils.getInstance().getMarketCommented();
                int adSceneFixedStatus = SPUtils.getInstance().getAdSceneFixedStatus();
                if (marketCommented || adSceneFixedStatus == 0) {
                    binding.llRecomment.setVisibility(View.GONE);
                } else {
                    binding.llRecomment.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });

        // Every row uses NoFastClickListener and puts its action in onSingleClick rather than
        // onClick.
        binding.llPermission.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                PermissionActivity.start(getActivity());
            }
        });
        binding.llSet.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                UseSetActivity.start(getActivity());
            }
        });
        binding.llText.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                PdfResourcesActivity.start(getActivity(),1);
            }
        });
        binding.llVideo.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                VideoActivity.start(getActivity());
            }
        });
        binding.llAbout.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                AboutActivity.start(getActivity());

            }
        });
        binding.llProblem.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                AdviceActivity.start(getActivity());

            }
        });

        binding.llProvicy.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The URL is read when the row is clicked, not when the listener is created, so a
                // value stored later by the agreement requests is still picked up.
                WebActivity.start(getActivity(), MyApplication.getInstance().getmPrivacyUrl());
            }
        });

        binding.llUser.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(getActivity(), MyApplication.getInstance().getmUserUrl());
            }
        });

        binding.llSdk.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(getActivity(), MyApplication.getInstance().getmSdkUrl());
            }
        });

        binding.llPersonInfo.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // This URL is filled by PostPersonInfo; the SDK row above reads the one filled by
                // PostSdk.
                WebActivity.start(getActivity(), MyApplication.getInstance().getmPersonInfoUrl());
            }
        });

        binding.llRecomment.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {

                // The flags are read again at click time because they may have changed since the
                // row's visibility was last set.
                int adSceneFixedStatus = SPUtils.getInstance().getAdSceneFixedStatus();
                // 给过好评
                boolean marketCommented = SPUtils.getInstance().getMarketCommented();
                // Not commented with a nonzero status: copy the praise text if one is stored, flag
                // MainActivity, then open the review flow. Otherwise the plain market is opened
                // with nothing copied.
                if (!marketCommented && adSceneFixedStatus != 0) {
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getMarketCommentPraise())) {
                        Utils.copy(SPUtils.getInstance().getMarketCommentPraise(), getActivity());
                        Toast.makeText(getActivity(), "已为您复制简便评论，粘贴即可使用", Toast.LENGTH_LONG).show();
                    }
                    // Set before the market opens, in the same way MarketCommentActivity sets its
                    // own isJumpMarketComment field.
                    MainActivity.getInstance().isJumpMarketComment = true;
                    MarketCommentUtils.getInstance().marketComment(getActivity());
                } else {
                    //引导评论
                    MarketUtils.getTools().startMarket(getActivity());
                }
            }
        });

    }

    /**
     * A fresh dialog is built on each view creation; its window is centered and sized from the
     * dp_370 and dp_422 dimensions.
     */
    private void initDialog() {
        dialogRequestBuilder = new DialogRequest.Builder(getActivity());
        dialogRequest = dialogRequestBuilder.create();
        dialogRequestBinding = dialogRequestBuilder.getDialogRequestBinding();
        Window window = dialogRequest.getWindow();
        // getWindow can return null, in which case the dialog keeps its default placement and
        // size.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // getDimension returns pixels as a float; the cast truncates the fraction.
            lp.width = (int) getResources().getDimension(R.dimen.dp_370);
            lp.height = (int) getResources().getDimension(R.dimen.dp_422);
            window.setAttributes(lp);
        }

        dialogRequestBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogRequest.dismiss();
            }
        });

        // The market is opened before dismiss, so the dialog closes whether or not the launch
        // leaves this screen.
        dialogRequestBinding.tvRequest.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                MarketUtils.getTools().startMarket(getActivity());
                dialogRequest.dismiss();
            }
        });
    }

    /**
     * GET with package name, channel and agreementType 5; a success stores the returned data as
     * the person-info URL and an error leaves the old value.
     */
    private void PostPersonInfo() {
        EasyHttp.get("/renren-api/api/productAgreement")
                .params(MyHttpUrl.getPosivacyAndUserAndVip_2.packageName, getActivity().getPackageName())
                .params(MyHttpUrl.getPosivacyAndUserAndVip_2.channel, Utils.getChannelName())
                .params(MyHttpUrl.getPosivacyAndUserAndVip_2.agreementType, 5)
                .execute(new MyCallBack<PrivacyEntity>(getActivity()) {
                    @Override
                    public void onSuccess(PrivacyEntity privacyEntity) {
                        MyApplication.getInstance().setmPersonInfoUrl(privacyEntity.getData());
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Same request as PostPersonInfo but with agreementType 6, and the result is stored as the SDK
     * URL.
     */
    private void PostSdk() {
        EasyHttp.get("/renren-api/api/productAgreement")
                .params(MyHttpUrl.getPosivacyAndUserAndVip_2.packageName, getActivity().getPackageName())
                .params(MyHttpUrl.getPosivacyAndUserAndVip_2.channel, Utils.getChannelName())
                .params(MyHttpUrl.getPosivacyAndUserAndVip_2.agreementType, 6)
                .execute(new MyCallBack<PrivacyEntity>(getActivity()) {
                    @Override
                    public void onSuccess(PrivacyEntity privacyEntity) {
                        MyApplication.getInstance().setmSdkUrl(privacyEntity.getData());
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }
}
