/*
 * Loads the screen-edge flash settings from MMKV into fields and shows them on switches, seek bars
 * and a colour grid; every control then changes only the fields. The preview posts the current
 * fields on the "screenShow" LiveEventBus channel without storing anything. The ensure button
 * writes all nine values back and, when the edge is on, posts "openTeleService" before
 * finishAfterAd closes the screen. Leaving any other way discards every change, since nothing else
 * writes to MMKV.
 */
package com.elnetec.szbsgd.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.adapter.ColorAdapter;
import com.elnetec.szbsgd.custom.ColorBean;
import com.elnetec.szbsgd.custom.StateChangeButton;
import com.elnetec.szbsgd.databinding.ActivityScreenBinding;
import com.elnetec.szbsgd.entity.ScreenShowBean;
import com.elnetec.szbsgd.util.NoFastClickListener;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen-edge flash settings. Values are edited in memory and written to MMKV only by the ensure
 * button; MyPhoneStateListener reads the same keys on each call and MainActivity draws the edge.
 */
public class ScreenActivity extends BaseActivity {

    public ActivityScreenBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, ScreenActivity.class);
        context.startActivity(intent);
    }

    /**
     * Working copies of the stored values; the controls edit only these, and the ensure button is
     * the one place they are written back.
     */
    private boolean openScreen;
    private boolean productOpenTeleCome;
    private boolean productOpenTeleGo;
    private boolean landscapeNoFlash;
    private int screenWidth;
    private int flashSpeed;
    private int flashCorner;
    private int colorNum;
    private int customColor;

    private List<ColorBean> colorBeans;
    private ColorAdapter colorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        initView();
        // The info ad is placed in rlAd, with showAdId7, only when the app-level flag ad_boo7 is
        // set.
        if (MyApplication.getInstance().ad_boo7) {
            MyApplication.getInstance().initInfoAd(this, binding.rlAd, MyApplication.getInstance().showAdId7);
        }
    }

    private void initView() {
        // Defaults are the ones MyPhoneStateListener and MainActivity read.
        openScreen = MyApplication.getInstance().getMmkv().getBoolean("openScreen", false);
        productOpenTeleCome = MyApplication.getInstance().getMmkv().getBoolean("productOpenTeleCome", false);
        productOpenTeleGo = MyApplication.getInstance().getMmkv().getBoolean("productOpenTeleGo", false);
        landscapeNoFlash = MyApplication.getInstance().getMmkv().getBoolean("landscapeNoFlash", false);
        // With nothing stored, the three seek bars start at 20; their maximum is not set here.
        screenWidth = MyApplication.getInstance().getMmkv().getInt("screenWidth", 20);
        flashSpeed = MyApplication.getInstance().getMmkv().getInt("flashSpeed", 20);
        flashCorner = MyApplication.getInstance().getMmkv().getInt("flashCorner", 20);
        colorNum = MyApplication.getInstance().getMmkv().getInt("colorNum", 0);
        // No picker sets the custom colour here; the stored value is kept and saved back as is.
        customColor = MyApplication.getInstance().getMmkv().getInt("customColor", 0);

        binding.widthSeekbar.getThumb().setColorFilter(Color.parseColor("#3C73FC"), PorterDuff.Mode.SRC_IN);
        binding.speedSeekbar.getThumb().setColorFilter(Color.parseColor("#3C73FC"), PorterDuff.Mode.SRC_IN);
        binding.cornerSeekbar.getThumb().setColorFilter(Color.parseColor("#3C73FC"), PorterDuff.Mode.SRC_IN);

        binding.scbOpenApp.setChecked(openScreen);
        binding.scbTeleCome.setChecked(productOpenTeleCome);
        binding.scbTeleGo.setChecked(productOpenTeleGo);
        binding.scbHorScreen.setChecked(landscapeNoFlash);

        binding.tvFlashWidth.setText(String.valueOf(screenWidth));
        binding.tvFlashSpeed.setText(String.valueOf(flashSpeed));
        binding.tvFlashCorner.setText(String.valueOf(flashCorner));
        // Progress is restored before the listeners are attached, so loading writes nothing back.
        binding.widthSeekbar.setProgress(screenWidth);
        binding.speedSeekbar.setProgress(flashSpeed);
        binding.cornerSeekbar.setProgress(flashCorner);

        // Colours 0..6 as MainActivity.showFloatingWindow maps them, 6 being the custom colour.
        colorBeans = new ArrayList<>();
        // Seven entries, colour numbers 0 to 6, with only the one equal to the stored colorNum
        // marked; a stored number outside that range leaves none marked.
        for (int i = 0; i <= 6; i++) {
            colorBeans.add(new ColorBean(i, i == colorNum));
        }
        colorAdapter = new ColorAdapter(this);
        // The custom colour is set before the adapter gets its list, so item 6 draws with it on
        // the first bind.
        colorAdapter.setCustomColor(customColor);
        // Seven columns put all the colours on a single row.
        binding.recyc.setLayoutManager(new GridLayoutManager(this, 7));
        binding.recyc.setAdapter(colorAdapter);
        colorAdapter.setDatas(colorBeans);
        colorAdapter.setOnItemClickListener(new ColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Takes the colour number of the tapped item, then marks that one and clears all
                // the others, so exactly one stays chosen; since numbers equal positions, tapping
                // position 3 sets colorNum to 3.
                colorNum = colorBeans.get(position).getColorNum();
                for (ColorBean colorBean : colorBeans) {
                    colorBean.setChoose(colorBean.getColorNum() == colorNum);
                }
                // The whole list is redrawn because both the old mark and the new one change.
                colorAdapter.notifyDataSetChanged();
            }
        });

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        // The edge is drawn in an overlay window, so the switch turns on only when drawing over
        // other apps is allowed; otherwise its settings page opens and the switch stays off.
        binding.scbOpenApp.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    // The overlay right is checked only at the moment of the tap, not when saving,
                    // so revoking it later still leaves openScreen stored as true.
                    if (Settings.canDrawOverlays(ScreenActivity.this)) {
                        openScreen = true;
                    } else {
                        binding.scbOpenApp.setChecked(false);
                        openScreen = false;
                        ToastUtils.showToast(ScreenActivity.this, "请开启悬浮窗权限");
                        startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                    }
                } else {
                    openScreen = false;
                }
            }
        });
        // The two call switches and the landscape switch copy their value straight into the
        // fields, with no checks.
        binding.scbTeleCome.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                productOpenTeleCome = isChecked;
            }
        });
        binding.scbTeleGo.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                productOpenTeleGo = isChecked;
            }
        });
        binding.scbHorScreen.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                landscapeNoFlash = isChecked;
            }
        });

        // One listener serves all three seek bars and tells them apart by identity. Any bar that
        // is not the width or the speed bar is taken as the corner bar, so a fourth bar given this
        // listener would overwrite flashCorner.
        SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so progress set from code after this point would also
                // update the fields and labels.
                if (seekBar == binding.widthSeekbar) {
                    screenWidth = progress;
                    binding.tvFlashWidth.setText(String.valueOf(screenWidth));
                } else if (seekBar == binding.speedSeekbar) {
                    flashSpeed = progress;
                    binding.tvFlashSpeed.setText(String.valueOf(flashSpeed));
                } else {
                    flashCorner = progress;
                    binding.tvFlashCorner.setText(String.valueOf(flashCorner));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.widthSeekbar.setOnSeekBarChangeListener(seekBarListener);
        binding.speedSeekbar.setOnSeekBarChangeListener(seekBarListener);
        binding.cornerSeekbar.setOnSeekBarChangeListener(seekBarListener);

        // The preview shows the edge with the unsaved values; MainActivity closes it after 10 s.
        binding.tvPreview.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The bean carries the in-memory values in this order: colour number, custom
                // colour, corner, width, speed. landscapeNoFlash and the three switches are not
                // part of the preview.
                LiveEventBus.get("screenShow").post(new ScreenShowBean(colorNum, customColor, flashCorner, screenWidth, flashSpeed));
            }
        });

        binding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Every key read in initView is written here, so reopening the screen shows
                // exactly what was saved.
                MyApplication.getInstance().getMmkv().putBoolean("openScreen", openScreen);
                MyApplication.getInstance().getMmkv().putBoolean("productOpenTeleCome", productOpenTeleCome);
                MyApplication.getInstance().getMmkv().putBoolean("productOpenTeleGo", productOpenTeleGo);
                MyApplication.getInstance().getMmkv().putInt("screenWidth", screenWidth);
                MyApplication.getInstance().getMmkv().putInt("flashSpeed", flashSpeed);
                MyApplication.getInstance().getMmkv().putInt("flashCorner", flashCorner);
                MyApplication.getInstance().getMmkv().putInt("colorNum", colorNum);
                MyApplication.getInstance().getMmkv().putInt("customColor", customColor);
                MyApplication.getInstance().getMmkv().putBoolean("landscapeNoFlash", landscapeNoFlash);
                // The edge shows on calls through PhoneStateService, as the torch screens start it.
                if (openScreen) {
                    // Posted only when the edge is on; turning it off posts nothing, so this
                    // screen does not stop a service that is already running.
                    LiveEventBus.get("openTeleService").post("");
                }
                // Closes the screen only after every value has been written.
                finishAfterAd();
            }
        });
    }
}
