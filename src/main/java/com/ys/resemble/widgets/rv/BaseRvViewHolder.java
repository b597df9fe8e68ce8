package com.ys.resemble.widgets.rv;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** View holder base of the app's RecyclerView adapters. */
public class BaseRvViewHolder extends RecyclerView.ViewHolder {
    public BaseRvViewHolder(@NonNull View itemView) {
        // Adds nothing to RecyclerView.ViewHolder; it is the common holder type.
        super(itemView);
    }
}
