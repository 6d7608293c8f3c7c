package com.elnetec.szbsgd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout activity_advice.
 */
public abstract class ActivityAdviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView anPull;

    @NonNull
    public final TextView anStyle1;

    @NonNull
    public final TextView anStyle2;

    @NonNull
    public final TextView anStyle3;

    @NonNull
    public final TextView anStyle4;

    @NonNull
    public final EditText etDetail;

    @NonNull
    public final EditText etLianxiInfo;

    @NonNull
    public final LinearLayout myRoot;

    @NonNull
    public final ImageView pcBack;

    @NonNull
    public final RecyclerView recycPic;

    @NonNull
    public final TextView wzEmail;

    @NonNull
    public final TextView wzProblemNum;

    protected ActivityAdviceBinding(Object _bindingComponent, View _root, TextView anPull, TextView anStyle1, TextView anStyle2, TextView anStyle3, TextView anStyle4, EditText etDetail, EditText etLianxiInfo, LinearLayout myRoot, ImageView pcBack, RecyclerView recycPic, TextView wzEmail, TextView wzProblemNum) {
        super(_bindingComponent, _root, 0);
        this.anPull = anPull;
        this.anStyle1 = anStyle1;
        this.anStyle2 = anStyle2;
        this.anStyle3 = anStyle3;
        this.anStyle4 = anStyle4;
        this.etDetail = etDetail;
        this.etLianxiInfo = etLianxiInfo;
        this.myRoot = myRoot;
        this.pcBack = pcBack;
        this.recycPic = recycPic;
        this.wzEmail = wzEmail;
        this.wzProblemNum = wzProblemNum;
    }
}
