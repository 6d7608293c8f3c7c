/*
 * Base for the flash settings screens. A subclass passes a key prefix and an event name to the
 * constructor, then hands its layout's views to initView. initView loads the four values from
 * MMKV, wires the switch, sliders, all-time toggle, preview and ensure, and shows a position 7
 * info ad when that switch is on. Turning the switch on or pressing preview runs checkCamera, then
 * doPermission (which subclasses may replace), then permissionDone, which sets open and may run
 * the preview. Edits stay in the open, second, num and allFlash fields until ensure writes them
 * back.
 */
package com.elnetec.szbsgd.activity;

import android.Manifest;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.custom.StateChangeButton;
import com.elnetec.szbsgd.databinding.DialogPermissionBinding;
import com.elnetec.szbsgd.dialog.DialogPermission;
import com.elnetec.szbsgd.flash.FlashTimer;
import com.elnetec.szbsgd.util.NoFastClickListener;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * Flash settings shared by TeleComeActivity, TeleGoActivity and MessageActivity. Like
 * NoticeActivity, values are edited in memory and written to MMKV only by the ensure button, under
 * the keys open&lt;Prefix&gt;, &lt;prefix&gt;Second, &lt;prefix&gt;Num and &lt;prefix&gt;AllFlash that the
 * flashing code reads.
 */
public abstract class FlashSetActivity extends BaseActivity {

    private final String prefix;
    private final String openKey;
    /**
     * LiveEventBus channel that ensure posts with an empty string, and only while open is true.
     */
    private final String event;

    protected StateChangeButton scbOpen;

    /**
     * Working copies of the stored values; only ensure writes them back, so leaving by the back
     * button discards every edit.
     */
    private boolean open;
    private int second;
    private int num;

    private boolean allFlash;

    /**
     * Made by the first preview and kept, so a later preview finds the same timer still flashing
     * and stops it.
     */
    FlashTimer flashTimer;

    /**
     * prefix "teleCome" gives the keys openTeleCome, teleComeSecond, ...; event is posted by ensure
     * when the switch is on.
     */
    protected FlashSetActivity(String prefix, String event) {
        this.prefix = prefix;
        // charAt(0) needs a non-empty prefix; "message" gives openMessage, "teleGo" gives
        // openTeleGo.
        this.openKey = "open" + Character.toUpperCase(prefix.charAt(0)) + prefix.substring(1);
        this.event = event;
    }

    /**
     * Called by the subclass's onCreate after super.onCreate, with its layout's views.
     */
    protected void initView(View ivBack, StateChangeButton scbOpen, SeekBar timeSeekbar, TextView tvFlashTime,
                            SeekBar numSeekbar, TextView tvFlashNum, View llDoAllTime, ImageView ivAllFlash,
                            View tvPreview, View tvEnsure, ViewGroup rlAd) {
        this.scbOpen = scbOpen;
        // Defaults are the ones the flashing code reads: off, 100, 20 and not all the time.
        MMKV mmkv = MyApplication.getInstance().getMmkv();
        open = mmkv.getBoolean(openKey, false);
        second = mmkv.getInt(prefix + "Second", 100);
        num = mmkv.getInt(prefix + "Num", 20);

        allFlash = mmkv.getBoolean(prefix + "AllFlash", false);

        timeSeekbar.getThumb().setColorFilter(Color.parseColor("#3C73FC"), PorterDuff.Mode.SRC_IN);
        numSeekbar.getThumb().setColorFilter(Color.parseColor("#3C73FC"), PorterDuff.Mode.SRC_IN);

        scbOpen.setChecked(open);
        ivAllFlash.setImageResource(allFlash ? R.mipmap.ic_choose_yes : R.mipmap.ic_choose_no);

        tvFlashTime.setText(String.valueOf(second));
        tvFlashNum.setText(num + "次");

        // The time slider works in steps of 5, as in NoticeActivity.
        timeSeekbar.setProgress(second / 5);
        // The count slider maps one to one to num, unlike the time slider.
        numSeekbar.setProgress(num);

        ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        // Turning on goes through the camera check and then the screen's own check; open is set
        // only when both are granted. Turning off clears it at once.
        scbOpen.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    checkCamera(false);
                } else {
                    open = isChecked;
                }
            }
        });

        llDoAllTime.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                allFlash = !allFlash;
                ivAllFlash.setImageResource(allFlash ? R.mipmap.ic_choose_yes : R.mipmap.ic_choose_no);
            }
        });

        // Shared by both sliders and told apart by identity. It is attached only after the initial
        // setProgress calls, so loading does not rewrite second: a stored second that is not a
        // multiple of 5 keeps its value until the time slider moves. Example: progress 21 gives
        // second 105.
        SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar == timeSeekbar) {
                    second = progress * 5;
                    tvFlashTime.setText(String.valueOf(second));
                } else {
                    num = progress;
                    tvFlashNum.setText(num + "次");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        timeSeekbar.setOnSeekBarChangeListener(seekBarListener);
        numSeekbar.setOnSeekBarChangeListener(seekBarListener);

        tvPreview.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                checkCamera(true);
            }
        });

        tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                MMKV mmkv = MyApplication.getInstance().getMmkv();
                // All four keys are written before the event is posted, so code reacting to the
                // event can read the new values.
                mmkv.putBoolean(openKey, open);
                mmkv.putInt(prefix + "Second", second);
                mmkv.putInt(prefix + "Num", num);

                mmkv.putBoolean(prefix + "AllFlash", allFlash);
                if (open) {
                    LiveEventBus.get(event).post("");
                }
                finishAfterAd();
            }
        });

        // Read once here; if the ad config arrives after the screen has opened, no info ad appears
        // until the screen is opened again.
        if (MyApplication.getInstance().ad_boo7) {
            MyApplication.getInstance().initInfoAd(this, rlAd, MyApplication.getInstance().showAdId7);
        }
    }

    /**
     * Without camera permission an explanation dialog comes first; cancel puts the switch back
     * to off, and leaves it alone for preview.
     */
    private void checkCamera(boolean isPreview) {
        if (!PermissionUtil.hasPermissions(this, Manifest.permission.CAMERA)) {
            DialogPermission.Builder builder = new DialogPermission.Builder(this);
            DialogPermission dialogPermission = builder.create();
            // Not cancelable, so only its two buttons close it and one of them settles the switch.
            dialogPermission.setCancelable(false);
            DialogPermissionBinding dialogPermissionBinding = builder.getDialogPermissionBinding();
            dialogPermissionBinding.tvTitle.setText("摄像头权限说明");
            dialogPermissionBinding.tvContent.setText("允许实现闪光灯功能。");
            dialogPermissionBinding.tvEnsure.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The request only starts here; its result comes later through the callbacks
                    // in getPermissions.
                    getPermissions(isPreview);
                    dialogPermission.dismiss();
                }
            });
            dialogPermissionBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
                @Override
                protected void onSingleClick() {
                    if (!isPreview) {
                        scbOpen.setChecked(false);
                    }
                    dialogPermission.dismiss();
                }
            });
            dialogPermission.show();
        } else {
            doPermission(isPreview);
        }
    }

    public void getPermissions(boolean isPreview) {
        //获取摄像头权限
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant resets the switch even for preview, while onDenied below
                        // leaves it alone for preview.
                        if (all) {
                            doPermission(isPreview);
                        } else {
                            scbOpen.setChecked(false);
                            ToastUtils.showToast(FlashSetActivity.this, "权限申请失败");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (!isPreview) {
                            scbOpen.setChecked(false);
                        }
                        ToastUtils.showToast(FlashSetActivity.this, "权限申请失败");
                    }
                });
    }

    /**
     * The screen's own check after the camera; here the phone state permission the call screens
     * need, asked when missing. On success the switch is forced on, even when reached from preview.
     */
    protected void doPermission(boolean isPreview) {
        // When already granted, no request is made and the flow goes straight on.
        if (PermissionUtil.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
            permissionDone(isPreview);
        } else {
            //获取电话状态权限
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_PHONE_STATE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                permissionDone(isPreview);
                            } else {
                                scbOpen.setChecked(false);
                                ToastUtils.showToast(FlashSetActivity.this, "电话权限申请失败");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (!isPreview) {
                                scbOpen.setChecked(false);
                            }
                            ToastUtils.showToast(FlashSetActivity.this, "电话权限申请失败");
                        }
                    });
        }
    }

    protected void permissionDone(boolean isPreview) {
        // The preview uses the slider values of this moment, not the saved ones, and runs before
        // the switch is set.
        if (isPreview) {
            preview();
        }
        scbOpen.setChecked(true);
        open = true;
    }

    /**
     * Each preview toggles flashing with the current slider values: the first starts, the next
     * stops.
     */
    private void preview() {
        // second and num are refreshed on each call, so moving a slider between two previews takes
        // effect on the next one.
        if (flashTimer == null) {
            flashTimer = new FlashTimer(second, num, false);
        } else {
            flashTimer.setData(second, num, false);
        }
        if (!flashTimer.isFlashing) {
            flashTimer.startFlashing();
        } else {
            flashTimer.stopFlashing();
        }
    }
}
