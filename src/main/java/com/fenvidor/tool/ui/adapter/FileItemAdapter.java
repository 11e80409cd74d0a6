/*
 * RecyclerView adapter for file records that shows each name in either a list row or a grid cell
 * and reports taps to one listener. setType chooses one layout for every row through
 * getItemViewType, and setData swaps the whole list and redraws it. A tap on the row calls
 * onSelect, and a tap on its iv_more button calls onItemMoreClickListener, each with the row's
 * position and record.
 */
package com.fenvidor.tool.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.tool.R;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件列表，type 0 为列表行，1 为网格
 */
public class FileItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemOnSelectListener {
        void onSelect(int position, WpsFileModel data);

        void onItemMoreClickListener(int position, WpsFileModel data, View view);
    }

    private final Context context;
    private final ItemOnSelectListener listener;
    private List<WpsFileModel> data = new ArrayList<>();
    /**
     * 0 inflates item_file_list and 1 inflates item_file_grid. Any other value also gets the list
     * layout, because onCreateViewHolder only tests for 1.
     */
    private int type;

    public FileItemAdapter(Context context, ItemOnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Does not notify the RecyclerView, so rows already on screen keep their layout until they are
     * rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setData(List<WpsFileModel> data) {
        this.data = data;
        // Keeps the given list itself rather than a copy, and redraws every row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType == 1 ? R.layout.item_file_grid : R.layout.item_file_list, parent, false);
        // An empty anonymous holder, because onBindViewHolder finds each child by id on itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WpsFileModel model = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(model.name);
        // getAdapterPosition is read when the tap happens, not when the row is bound, so the
        // position stays current after rows are inserted or removed.
        holder.itemView.setOnClickListener(v -> listener.onSelect(holder.getAdapterPosition(), model));
        holder.itemView.findViewById(R.id.iv_more).setOnClickListener(v -> listener.onItemMoreClickListener(holder.getAdapterPosition(), model, v));
    }

    @Override
    public int getItemCount() {
        // A null list passed to setData counts as empty.
        return data == null ? 0 : data.size();
    }
}
