/*
 * Lists ApplicationInfo entries, taking each icon and label from the PackageManager and checking a
 * row when its package name is in choosePackageNameList. A row tap leaves that list alone. It
 * works out the state the row would switch to and passes it to itemSend. The caller then edits its
 * list and calls reflashChoose with that position, so only the tapped row redraws. Both lists are
 * held by reference. Changes the caller makes to them show only after one of the setters or
 * reflashChoose.
 */
package com.elnetec.szbsgd.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.ItemProduceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Installed apps, one row each with icon, label and a check that is on when the package is in
 * the chosen list. A tap reports the opposite of the row's current state; the caller updates
 * the list and hands it back through reflashChoose.
 */
public class ProduceAdapter extends RecyclerView.Adapter<ProduceAdapter.ViewHolder> {

    private Context context;
    /**
     * Taken once in the constructor and then used on every bind to look up icons and labels.
     */
    private PackageManager packageManager;
    private List<ApplicationInfo> datas = new ArrayList<>();
    /**
     * Starts empty, so every row shows unchecked until setChoosePackageNameList is called.
     * Membership is a plain contains on package names, so duplicate entries change nothing.
     */
    private List<String> choosePackageNameList = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;

    public ProduceAdapter(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    public void setDatas(List<ApplicationInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setChoosePackageNameList(List<String> choosePackageNameList) {
        this.choosePackageNameList = choosePackageNameList;
        // Every row rebinds, since any row's check mark may have changed.
        notifyDataSetChanged();
    }

    /**
     * Takes the updated chosen list and redraws the row at position.
     */
    public void reflashChoose(int position, List<String> choosePackageNameList) {
        this.choosePackageNameList = choosePackageNameList;
        // Only this row rebinds. Any other entries the caller changed in the list keep their old
        // mark on screen until those rows are bound again.
        notifyItemChanged(position);
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_produce, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ApplicationInfo applicationInfo = datas.get(position);
        // Icon and label are looked up on every bind, so scrolling repeats these PackageManager
        // calls.
        holder.binding.ivApp.setImageDrawable(packageManager.getApplicationIcon(applicationInfo));
        holder.binding.tvName.setText(packageManager.getApplicationLabel(applicationInfo));
        // Example: with the list ["a.b"], the row for package a.b shows ic_choose_yes and every
        // other row shows ic_choose_no.
        boolean chosen = choosePackageNameList.contains(applicationInfo.packageName);
        holder.binding.ivChoose.setImageResource(chosen ? R.mipmap.ic_choose_yes : R.mipmap.ic_choose_no);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                ApplicationInfo info = datas.get(pos);
                // The value reported is the state the row would move to: a checked row reports
                // false and an unchecked row reports true. The mark itself does not change here.
                boolean isChecked = !choosePackageNameList.contains(info.packageName);
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemSend(pos, info, isChecked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemProduceBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface myOnItemClickListener {
        void itemSend(int position, ApplicationInfo applicationInfo, boolean isChecked);
    }
}
