package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout activity_effect_produce.
 */
public abstract class ActivityEffectProduceBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout myRoot;

    @NonNull
    public final RecyclerView recyc;

    @NonNull
    public final RelativeLayout rlAd;

    @NonNull
    public final TextView tvSearch;

    protected ActivityEffectProduceBinding(Object _bindingComponent, View _root, EditText etSearch, ImageView ivBack, ImageView ivSearch, LinearLayout llSearch, LinearLayout myRoot, RecyclerView recyc, RelativeLayout rlAd, TextView tvSearch) {
        super(_bindingComponent, _root, 0);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.myRoot = myRoot;
        this.recyc = recyc;
        this.rlAd = rlAd;
        this.tvSearch = tvSearch;
    }
}
