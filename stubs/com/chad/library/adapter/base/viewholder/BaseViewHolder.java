// Stand-in for BaseRecyclerViewAdapterHelper 3.x BaseViewHolder (library not served): the view helpers the adapters call.
package com.chad.library.adapter.base.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View view) { super(view); }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view == null) throw new IllegalStateException("No view found with id " + id);
            views.put(id, view);
        }
        return (V) view;
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        this.<TextView>getView(id).setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int id, int color) {
        this.<TextView>getView(id).setTextColor(color);
        return this;
    }

    public BaseViewHolder setImageResource(int id, int res) {
        this.<ImageView>getView(id).setImageResource(res);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int id, int res) {
        getView(id).setBackgroundResource(res);
        return this;
    }
}
