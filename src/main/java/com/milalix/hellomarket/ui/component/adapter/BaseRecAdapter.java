/*
 * Base RecyclerView adapter that keeps a list of items of type T behind a header/footer layer, so
 * subclasses supply only the row views. Positions coming from the RecyclerView count headers
 * first, so getItem shifts them by the header count while getBasicItem indexes the list directly.
 * The add and set methods replace a null list with an empty one and then refresh every row.
 * Selection goes to one optional listener, and the startFragment, finish and finishAll helpers
 * drive the fragment manager given at construction, doing nothing when none was given.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.malinskiy.superrecyclerview.swipe.HeaderFooterAdapter;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.Transition;
import com.milalix.hellomarket.utils.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecAdapter<T> extends HeaderFooterAdapter {
    /**
     * Backing list; after setItems it is the caller's own list, since that method stores the
     * reference rather than copying it.
     */
    protected List<T> mItems = new ArrayList<>();
    protected Context mContext;
    /**
     * Null when built with the one-argument constructor, which makes every navigation helper below
     * return without doing anything.
     */
    protected FragmentManager mFragmentManager;
    protected OnItemSelectedListener mOnItemSelectedListener;

    public BaseRecAdapter(Context context) {
        this(context, null);
    }

    public BaseRecAdapter(Context context, FragmentManager fragmentManager) {
        super(context);
        mContext = context;
        mFragmentManager = fragmentManager;
    }

    @Override
    protected int getBasicItemViewType(int position) {
        // Every row shares view type 0, so subclasses get a single kind of basic row.
        return 0;
    }

    @Override
    public int getBasicItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public T getItem(int position) {
        if (mItems == null) {
            return null;
        }
        T t = null;
        try {
            // With one header, position 3 maps to list index 2, and position 0 (the header)
            // returns null.
            int index = position - getHeaderCount();
            if (index < 0) return null;

            // An index past the end throws here; the exception is logged and null is returned
            // instead.
            t = mItems.get(index);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        return t;
    }

    /**
     * Takes a raw list index with no header offset; an out-of-range index is logged and yields
     * null.
     */
    public T getBasicItem(int position) {
        if (mItems == null) {
            return null;
        }
        T t = null;
        try {
            t = mItems.get(position);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        return t;
    }

    protected Context getContext() {
        return mContext;
    }

    public void addItem(int position, T t) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        mItems.add(position, t);
        // Refreshes all rows rather than reporting a single insert; a position beyond the list
        // size makes add throw before this line, uncaught.
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        // Later changes to the passed list show up after the next refresh; null becomes an empty
        // list.
        mItems = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void addItem(T t) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        mItems.add(t);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return mItems;
    }

    /**
     * Removes by raw list index without calling notifyDataSetChanged; an invalid index is logged
     * and ignored.
     */
    public void removeItem(int position) {
        if (mItems == null) {
            return;
        }
        try {
            mItems.remove(position);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped view, its item and the position given to selectItem.
     */
    public interface OnItemSelectedListener<T> {
        public void OnClick(View view, T t, int position);
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return mOnItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Takes an adapter position, so the item is found through getItem with the header offset; a
     * header position passes a null item.
     */
    public void selectItem(View view, int position) {
        selectItem(view, getItem(position), position);
    }

    public void selectItem(View view, T t, int position) {
        OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
        // With no listener set, the selection is dropped.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.OnClick(view, t, position);
        }
    }

    protected void startFragment(Fragment fragment) {
        startFragment(Transition.NO_TRANSITION, fragment);

        List<Fragment> fragments    = new ArrayList<>();
        List<Fragment> newFragments = new ArrayList<>(fragments);
    }

    protected void startFragment(Transition transition, Fragment fragment) {
        // Container 0 selects the default root layout in the method below.
        startFragment(transition, 0, fragment);
    }

    protected void startFragment(Transition transition, int container, Fragment fragment) {
        try {
            if (mFragmentManager == null) return;

            // Fall back to the root layout when no container id is given
            if (container <= 0) {
                container = R.id.layoutRoot;
            }
            FragmentTransaction transaction = mFragmentManager.beginTransaction();

            // Only SLIDE_UP and SLIDE_RIGHT set enter, exit, pop-enter and pop-exit animations;
            // any other value, such as NO_TRANSITION, swaps fragments without animation.
            switch (transition) {
                case SLIDE_UP:
                    transaction.setCustomAnimations(
                        R.anim.slide_in_from_bottom, R.anim.slide_out_to_top, R.anim.slide_in_from_top, R.anim.slide_out_to_bottom
                    );
                    break;

                case SLIDE_RIGHT:
                    transaction.setCustomAnimations(
                        R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right
                    );
                    break;
            }

            // Recording the transaction on the back stack is what lets finish() return to the
            // previous fragment.
            transaction.addToBackStack(null);
            // The fragment's simple class name becomes its tag, so two fragments of one class
            // share a tag.
            transaction.replace(container, fragment, fragment.getClass().getSimpleName());
            // Commits even after the host has saved its state, where a plain commit would throw;
            // the change may then be lost if that state is restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    protected void finish() {
        try {
            // Pops only the newest back-stack entry.
            if (mFragmentManager != null) mFragmentManager.popBackStack();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    protected void finishAll() {
        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
            if (mFragmentManager != null)
                mFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
