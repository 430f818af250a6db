// Stand-in for BaseRecyclerViewAdapterHelper 2.x: binds each row through convert(helper, item); optional header view
// (shown first) and empty view (shown while the data is empty); item and child click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    static final int HEADER_VIEW = 0x10000111, EMPTY_VIEW = 0x10000555;
    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;
    private View headerView;
    private FrameLayout emptyLayout;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public interface OnItemClickListener { void onItemClick(BaseQuickAdapter adapter, View view, int position); }
    public interface OnItemChildClickListener { void onItemChildClick(BaseQuickAdapter adapter, View view, int position); }

    public BaseQuickAdapter(int layoutResId, List<? extends T> data) {
        mLayoutResId = layoutResId;
        setList(data);
    }

    public BaseQuickAdapter(List<? extends T> data) { this(0, data); }

    @SuppressWarnings("unchecked")
    private void setList(List<? extends T> data) { mData = data == null ? new ArrayList<>() : (List<T>) data; }

    protected abstract void convert(K helper, T item);

    public List<T> getData() { return mData; }
    public T getItem(int position) { return position >= 0 && position < mData.size() ? mData.get(position) : null; }

    public void setNewData(List<? extends T> data) { setList(data); notifyDataSetChanged(); }
    /**
     * These adders and remove refresh every row through notifyDataSetChanged, while the library
     * notifies only the affected range, offset by the header count, so row animations run there
     * but not here.
     */
    public void addData(T item) { mData.add(item); notifyDataSetChanged(); }
    public void addData(int position, T item) { mData.add(position, item); notifyDataSetChanged(); }
    public void addData(Collection<? extends T> newData) { mData.addAll(newData); notifyDataSetChanged(); }
    public void remove(int position) { mData.remove(position); notifyDataSetChanged(); }

    /**
     * Holds a single header that a later call replaces, whereas the library wraps headers in a
     * LinearLayout so several can stack.
     */
    public void setHeaderView(View header) { headerView = header; notifyDataSetChanged(); }
    public int getHeaderLayoutCount() { return headerView == null ? 0 : 1; }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        emptyLayout = new FrameLayout(parent.getContext());
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater.from(parent.getContext()).inflate(layoutResId, emptyLayout, true);
        notifyDataSetChanged();
    }

    /** The stand-in always shows the header beside the empty view. */
    public void setHeaderAndEmpty(boolean isHeadAndEmpty) { }

    public void setOnItemClickListener(OnItemClickListener listener) { onItemClickListener = listener; }
    public OnItemClickListener getOnItemClickListener() { return onItemClickListener; }
    public void setOnItemChildClickListener(OnItemChildClickListener listener) { onItemChildClickListener = listener; }
    public OnItemChildClickListener getOnItemChildClickListener() { return onItemChildClickListener; }

    private boolean showEmpty() { return emptyLayout != null && mData.isEmpty(); }

    @Override public int getItemCount() { return getHeaderLayoutCount() + (showEmpty() ? 1 : mData.size()); }

    @Override public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) return HEADER_VIEW;
        return showEmpty() ? EMPTY_VIEW : getDefItemViewType(position - getHeaderLayoutCount());
    }

    protected int getDefItemViewType(int position) { return 0; }

    protected int getLayoutId(int viewType) { return mLayoutResId; }

    @SuppressWarnings("unchecked")
    @Override public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == HEADER_VIEW || viewType == EMPTY_VIEW) {
            view = viewType == HEADER_VIEW ? headerView : emptyLayout;
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            if (view.getLayoutParams() == null)
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return (K) new BaseViewHolder(view);
        }
        view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION)
                onItemClickListener.onItemClick(this, v, pos - getHeaderLayoutCount());
        });
        return holder;
    }

    @Override public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type != HEADER_VIEW && type != EMPTY_VIEW) convert(holder, mData.get(position - getHeaderLayoutCount()));
    }

    @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type == HEADER_VIEW || type == EMPTY_VIEW ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
