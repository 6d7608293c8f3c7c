/*
 * Shows a list of PicBean entries as picture tiles, loading each picture's path through Glide and
 * showing a fixed add icon for entries flagged isToAdd. The caller supplies the list with setDatas
 * and a listener with setMyonitemclicklistener. A tap on an add tile, or on a picture's delete
 * mark, goes to that listener with the row's position at the moment of the tap and its entry. The
 * adapter keeps a reference to the caller's list, not a copy, so changes to that list appear only
 * after setDatas or another notify call.
 */
package com.elnetec.szbsgd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.ItemPicBinding;
import com.elnetec.szbsgd.entity.PicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback pictures: an entry marked isToAdd shows the add tile, every other entry its picture
 * with a delete mark. The adapter shows the caller's list itself, so positions index that list.
 */
public class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount is 0 before setDatas. Passing null to setDatas makes
     * getItemCount throw NullPointerException.
     */
    private List<PicBean> datas = new ArrayList<>();
    /**
     * Optional: while it is null, taps on both the add tile and the delete mark do nothing.
     */
    private myOnItemClickListener myonitemclicklistener;

    public PicAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<PicBean> datas) {
        this.datas = datas;
        // Every row is rebound, because the adapter cannot tell which entries changed.
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        PicBean picBean = datas.get(position);
        if (picBean.isToAdd()) {
            // Clearing first cancels any Glide load still pending on this recycled view, so an
            // earlier picture cannot replace the add icon after the icon is set.
            Glide.with(context).clear(holder.binding.ivPic);
            holder.binding.ivPic.setImageResource(R.mipmap.ic_add_pic);
            holder.binding.ivDelete.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(picBean.getPath()).centerCrop().into(holder.binding.ivPic);
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind and replace the ones from the view's previous row.
        holder.binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and not taken from the bind, because rows can
                // move after binding without being rebound.
                int pos = holder.getAdapterPosition();
                // A tap on a picture tile does nothing; only the add tile reports.
                if (datas.get(pos).isToAdd() && myonitemclicklistener != null) {
                    myonitemclicklistener.itemAddListener(pos, datas.get(pos));
                }
            }
        });
        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // The delete mark is GONE on add tiles, so only picture entries can reach this.
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemDeleteListener(pos, datas.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPicBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface myOnItemClickListener {
        void itemAddListener(int position, PicBean picBean);

        void itemDeleteListener(int position, PicBean picBean);
    }
}
