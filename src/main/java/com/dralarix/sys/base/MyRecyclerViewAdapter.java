/*
 * Generic list-backed RecyclerView adapter base: items live in one List that starts null, and the
 * item count is zero while it is null. Each list change made through these methods is paired with
 * a notify call: a whole-set refresh for setData and clearData, and range or single-row notices
 * otherwise. Paging state (page number starting at 1, last-page flag) and a tag are stored for
 * callers but not read here.
 */
package com.dralarix.sys.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.toast.ToastUtils;
import com.dralarix.sys.ui.dailog.PasswordPay_Dialog;

import java.util.ArrayList;
import java.util.List;

public abstract class MyRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<MyRecyclerViewAdapter.ViewHolder> {

    /** 数据集合 */
    private List<T> mDataSet;
    /** 页码 */
    private int mPageNumber = 1;
    /** 是否是最后一页 */
    private boolean mLastPage;
    private Object mTag;

    public abstract void setOnItemClickListener(PasswordPay_Dialog.Builder listener);

    public MyRecyclerViewAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    public void setData(List<T> data) {
        mDataSet = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataSet;
    }

    /**
     * Appends in place, but if the adapter holds no items yet, the given list itself is adopted
     * through setData. Example: 10 items plus 5 makes addAll reach 15, then
     * notifyItemRangeInserted(10, 5).
     */
    public void addData(List<T> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        if (mDataSet == null || mDataSet.size() == 0) {
            setData(data);
            return;
        }
        mDataSet.addAll(data);
        notifyItemRangeInserted(mDataSet.size() - data.size(), data.size());
    }

    public void clearData() {
        if (mDataSet != null && mDataSet.size() != 0) {
            mDataSet.clear();
            notifyDataSetChanged();
        }
    }

    public T getItem(int position) {
        return mDataSet.get(position);
    }

    /**
     * List.set only replaces an existing slot, so position must be below the current size even
     * after an empty list has just been created.
     */
    public void setItem(int position, T item) {
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        mDataSet.set(position, item);
        notifyItemChanged(position);
    }

    public void addItem(T item) {
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        addItem(mDataSet.size(), item);
    }

    public void addItem(int position, T item) {
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }

        // Positions at or past the end append instead; e.g. with size 3, position 7 adds at index
        // 3 and notifies 3. Negative positions reach List.add and throw IndexOutOfBoundsException.
        if (position < mDataSet.size()) {
            mDataSet.add(position, item);
        } else {
            mDataSet.add(item);
            position = mDataSet.size() - 1;
        }
        notifyItemInserted(position);
    }

    public void removeItem(T item) {
        // indexOf matches by equals and returns the first hit, so only the first equal item is
        // removed; no match leaves the list unchanged.
        int position = mDataSet.indexOf(item);
        if (position != -1) {
            removeItem(position);
        }
    }

    public void removeItem(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    public boolean isLastPage() {
        return mLastPage;
    }

    public void setLastPage(boolean lastPage) {
        mLastPage = lastPage;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public void toast(int id) {
        ToastUtils.show(id);
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void toast(Object object) {
        ToastUtils.show(object);
    }

    /**
     * Non-static inner class, so each holder needs an enclosing adapter instance.
     */
    public abstract class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

        public ViewHolder(@LayoutRes int resId) {
            super(resId);
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class SimpleHolder extends ViewHolder {

        public SimpleHolder(@LayoutRes int resId) {
            super(resId);
        }

        public SimpleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(int position) {}
    }
}
