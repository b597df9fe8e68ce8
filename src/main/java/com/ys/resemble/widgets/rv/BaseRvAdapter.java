/*
 * Keeps the rows in a list the adapter owns and binds each row by passing its item and position to
 * the subclass's convert. It grows or empties that list together with the matching RecyclerView
 * notification. context is set only when the adapter is attached to a RecyclerView, so it is still
 * null in a constructor.
 */
package com.ys.resemble.widgets.rv;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T: subclasses inflate their rows (with context, the
 * RecyclerView's) and fill them in convert.
 */
public abstract class BaseRvAdapter<T, VH extends BaseRvViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected List<T> data = new ArrayList<>();

    public abstract void convert(VH holder, T data, int position);

    /**
     * start must be read before addAll. With 3 rows and 2 new items, start is 3 and rows 3 and 4
     * are announced as inserted.
     */
    public void addData(List<T> items) {
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * No removed count is given, so every row is reported changed and getItemCount then returns 0.
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
