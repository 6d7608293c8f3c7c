/*
 * Draws each ColorBean as an oval filled with getColor's colour and ringed in grey, shows the
 * chosen mark from the bean's own flag, and reports taps by adapter position to one listener. The
 * adapter holds the caller's list itself, so a caller that changes the beans must call
 * notifyDataSetChanged, as ScreenActivity does. getColor is static and needs no adapter instance.
 */
package com.elnetec.szbsgd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.custom.ColorBean;
import com.elnetec.szbsgd.databinding.ItemColorBinding;
import com.elnetec.szbsgd.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour choices of the screen-edge flash. Each item shows its colour as a dot, with a mark on the
 * chosen one.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    private Context context;
    private List<ColorBean> datas = new ArrayList<>();
    /**
     * Used only by item 6; onBindViewHolder reads it on each bind, so it has to be set before the
     * items bind.
     */
    private int customColor;
    private OnItemClickListener onItemClickListener;

    public ColorAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ColorBean> datas) {
        // Keeps the given list, not a copy, so later edits the caller makes to it show after a
        // notify.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setCustomColor(int customColor) {
        this.customColor = customColor;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The colour MainActivity.showFloatingWindow draws for colorNum; 6 is the custom colour, where
     * 0 counts as unset and gives white.
     */
    public static int getColor(int colorNum, int customColor) {
        switch (colorNum) {
            case 0:
                return Color.parseColor("#FFEBC60C");
            case 1:
                return Color.parseColor("#FF2270F6");
            case 2:
                return Color.parseColor("#FFF6224D");
            case 3:
                return Color.parseColor("#FF18D42B");
            case 4:
                return Color.parseColor("#FF1C1C1C");
            case 5:
                return Color.parseColor("#FFB051E6");
            case 6:
                if (customColor != 0) {
                    // Only the low 24 bits are kept, and parseColor makes the result opaque:
                    // 0x80123456 gives "#123456", drawn as 0xFF123456.
                    return Color.parseColor(String.format("#%06X", 0xFFFFFF & customColor));
                }
                return Color.parseColor("#FFFFFFFF");
            default:
                // Numbers outside 0 to 6 draw nothing visible.
                return Color.TRANSPARENT;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColorBean colorBean = datas.get(position);
        // A new drawable on each bind, so items never share a fill colour.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(getColor(colorBean.getColorNum(), customColor));
        // A grey ring keeps the white dot visible on a white page.
        drawable.setStroke(2, Color.parseColor("#FF999999"));
        holder.binding.ivColor.setBackground(drawable);
        // Only the bean's flag decides the mark; the adapter does not keep the chosen index
        // itself.
        holder.binding.ivChoose.setVisibility(colorBean.isChoose() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at tap time instead of the bound position, which
                    // may be stale if the list has changed since binding.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemColorBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
