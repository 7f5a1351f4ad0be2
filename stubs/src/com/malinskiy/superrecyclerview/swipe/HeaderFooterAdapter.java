// Stand-in for com.malinskiy.superrecyclerview.swipe.HeaderFooterAdapter (the app's SuperRecyclerView
// fork, not in the served 1.1.4): a RecyclerView adapter that puts header views before and footer
// views after the basic items the subclass supplies. Header and footer rows use the view's
// hashCode() as view type and are shown in a plain FrameLayout holder, stretched to the list width.
// Positions given to the subclass are adapter positions (headers included).
package com.malinskiy.superrecyclerview.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderFooter {

    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<Integer> mHeaderIds = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private final List<Integer> mFooterIds = new ArrayList<>();
    private final List<Integer> mAdditionalViewPositions = new ArrayList<>();
    private RecyclerView mRecyclerView;

    public HeaderFooterAdapter(Context context) {
    }

    protected abstract int getBasicItemViewType(int position);

    protected abstract RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        mHeaderIds.add(view.hashCode());
    }

    public void addHeaderView(int position, View view) {
        mHeaderViews.add(position, view);
        mHeaderIds.add(position, view.hashCode());
    }

    public void removeHeaderView() {
        mHeaderViews.clear();
        mHeaderIds.clear();
    }

    @Override
    public void addFooterView(View view) {
        mFooterViews.add(view);
        mFooterIds.add(view.hashCode());
    }

    @Override
    public void removeFooterView() {
        mFooterViews.clear();
        mFooterIds.clear();
    }

    @Override
    public int getHeaderCount() {
        return mHeaderViews.size();
    }

    public int getFooterCount() {
        return mFooterViews.size();
    }

    public void addAdditionalViewPosition(int position) {
        mAdditionalViewPositions.add(position);
    }

    /** Removes the first mark equal to position. */
    public void removeAdditionalViewPosition(int position) {
        mAdditionalViewPositions.remove(Integer.valueOf(position));
    }

    public void removeAdditionalView() {
        mAdditionalViewPositions.clear();
    }

    public boolean isAdditionalViewPosition(int position) {
        return mAdditionalViewPositions.contains(position);
    }

    @Override
    public int getAdditionalViewSize() {
        return mAdditionalViewPositions.size();
    }

    @Override
    public boolean isHeaderPosition(int position) {
        return position >= 0 && position < mHeaderViews.size();
    }

    @Override
    public boolean isFooterPosition(int position) {
        int firstFooter = mHeaderViews.size() + getBasicItemCount();
        return position >= firstFooter && position < firstFooter + mFooterViews.size();
    }

    public boolean isHeaderFooterPosition(int position) {
        return isHeaderPosition(position) || isFooterPosition(position);
    }

    @Override
    public int getAdditionalViewCount() {
        return mHeaderViews.size() + mFooterViews.size();
    }

    @Override
    public int getItemCount() {
        return getBasicItemCount() + getAdditionalViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return mHeaderIds.get(position);
        }
        if (isFooterPosition(position)) {
            return mFooterIds.get(position - mHeaderViews.size() - getBasicItemCount());
        }
        return getBasicItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderIds.contains(viewType) || mFooterIds.contains(viewType)) {
            return new HeaderFooterViewHolder(new FrameLayout(parent.getContext()));
        }
        return onBasicCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            bindHeaderFooter((HeaderFooterViewHolder) holder, mHeaderViews.get(position));
        } else if (isFooterPosition(position)) {
            bindHeaderFooter((HeaderFooterViewHolder) holder, mFooterViews.get(position - mHeaderViews.size() - getBasicItemCount()));
        } else {
            onBasicBindViewHolder(holder, position);
        }
    }

    private void bindHeaderFooter(HeaderFooterViewHolder holder, View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        holder.base.removeAllViews();
        holder.base.addView(view);
        if (mRecyclerView != null) {
            view.getLayoutParams().width = mRecyclerView.getWidth();
        }
    }

    /** The holder of a header or footer row: an empty FrameLayout the view is put into. */
    public static class HeaderFooterViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout base;

        public HeaderFooterViewHolder(FrameLayout base) {
            super(base);
            this.base = base;
        }
    }
}
