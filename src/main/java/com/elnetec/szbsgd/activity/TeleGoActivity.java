/*
 * Gives FlashSetActivity the name "teleGo" together with the shared "openTeleService" event, plus
 * the views of the outgoing-call layout. Everything else, from loading the stored values to saving
 * them, runs in the inherited initView.
 */
package com.elnetec.szbsgd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.ActivityTeleGoBinding;

/**
 * Outgoing-call flash settings; MyPhoneStateListener reads the keys on each call.
 */
public class TeleGoActivity extends FlashSetActivity {

    public ActivityTeleGoBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, TeleGoActivity.class);
        context.startActivity(intent);
    }

    public TeleGoActivity() {
        super("teleGo", "openTeleService");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tele_go);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        // Same argument order as the incoming-call screen, so the two layouts must keep views with
        // matching roles under these binding names.
        initView(binding.ivBack, binding.scbOpenTeleGo, binding.timeSeekbar, binding.tvFlashTime, binding.numSeekbar, binding.tvFlashNum,
                binding.llDoAllTime, binding.ivAllFlash, binding.tvPreview, binding.tvEnsure, binding.rlAd);
    }
}
