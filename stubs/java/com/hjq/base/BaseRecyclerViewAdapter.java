// Stand-in for hjq base: a RecyclerView adapter whose view holders bind themselves through onBindView(position).
package com.hjq.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewAdapter<VH extends BaseRecyclerViewAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final Context context;
    private RecyclerView recyclerView;

    public BaseRecyclerViewAdapter(Context context) { this.context = context; }

    @Override public void onBindViewHolder(VH holder, int position) { holder.onBindView(position); }

    @Override public void onAttachedToRecyclerView(RecyclerView rv) { recyclerView = rv; }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(int layoutResId) { this(LayoutInflater.from(context).inflate(layoutResId, recyclerView, false)); }
        public ViewHolder(View itemView) { super(itemView); }

        public abstract void onBindView(int position);
    }
}
