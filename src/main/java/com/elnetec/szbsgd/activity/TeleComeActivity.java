/*
 * Supplies FlashSetActivity with the names "teleCome" and "openTeleService" and with the views of
 * its own layout. Loading, preview, saving and the ad all happen in the shared initView; this
 * class only binds the layout and passes the views in.
 */
package com.elnetec.szbsgd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.ActivityTeleComeBinding;

/**
 * Incoming-call flash settings; MyPhoneStateListener reads the keys on each call.
 */
public class TeleComeActivity extends FlashSetActivity {

    public ActivityTeleComeBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, TeleComeActivity.class);
        context.startActivity(intent);
    }

    public TeleComeActivity() {
        super("teleCome", "openTeleService");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tele_come);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        // initView runs after super.onCreate, with the eleven views in the order it takes them:
        // back arrow, switch, time bar and label, count bar and label, the all-time row and its
        // icon, preview, ensure and the ad container.
        initView(binding.ivBack, binding.scbOpenTeleCome, binding.timeSeekbar, binding.tvFlashTime, binding.numSeekbar, binding.tvFlashNum,
                binding.llDoAllTime, binding.ivAllFlash, binding.tvPreview, binding.tvEnsure, binding.rlAd);
    }
}
