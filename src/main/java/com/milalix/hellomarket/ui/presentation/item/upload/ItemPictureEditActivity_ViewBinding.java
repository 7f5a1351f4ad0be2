package com.milalix.hellomarket.ui.presentation.item.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

/**
 * Connects ItemPictureEditActivity's layout to its fields and click handlers. The constructor
 * looks up the pager, the thumbnail list, the title and the edit button, and it fails if any
 * required view is missing. It then sends clicks on edit, close, add, order and delete to the
 * activity's handlers through debounced listeners. unbind clears the activity's fields and
 * detaches every listener. It may run only once per binding.
 */
public class ItemPictureEditActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private ItemPictureEditActivity target;

    /**
     * Each clickable view is kept here so that unbind can remove its listener later.
     */
    private View btnPhotoEditView;
    private View imgCloseView;
    private View btnPhotoAddView;
    private View btnPhotoOrderView;
    private View btnPhotoDeleteView;

    @UiThread
    public ItemPictureEditActivity_ViewBinding(ItemPictureEditActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType checks both that the view exists and that it has the expected
        // class, and it throws otherwise. This means a layout that lacks one of these IDs fails
        // when the binding is created, not later on first use.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mItemThumbsRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemThumbsRecyclerView, "field 'mItemThumbsRecyclerView'", RecyclerView.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
        View view;
        // The edit button is bound twice: it is stored as the activity's mBtnPhotoEdit field,
        // which setUpVideoUI shows or hides, and it also gets a listener that calls onEditClick.
        view = Utils.findRequiredView(source, R.id.btnPhotoEdit, "field 'mBtnPhotoEdit' and method 'onEditClick'");
        target.mBtnPhotoEdit = view;
        btnPhotoEditView = view;
        // Like the other listeners here, this one ignores a tap that comes straight after another,
        // so a quick double tap cannot run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClick'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPhotoAdd, "method 'onAddClick'");
        btnPhotoAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPhotoOrder, "method 'onOrderClick'");
        btnPhotoOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOrderClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPhotoDelete, "method 'onDeleteClick'");
        btnPhotoDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick();
            }
        });
    }

    @Override
    public void unbind() {
        ItemPictureEditActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException, because the first call
        // already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the activity's view fields to null stops it from holding on to the layout after
        // unbind.
        target.mViewPager = null;
        target.mItemThumbsRecyclerView = null;
        target.mTextTitle = null;
        target.mBtnPhotoEdit = null;

        // Each listener is removed before its view reference is dropped. This releases the
        // anonymous listener, which holds a reference to the activity.
        btnPhotoEditView.setOnClickListener(null);
        btnPhotoEditView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        btnPhotoAddView.setOnClickListener(null);
        btnPhotoAddView = null;
        btnPhotoOrderView.setOnClickListener(null);
        btnPhotoOrderView = null;
        btnPhotoDeleteView.setOnClickListener(null);
        btnPhotoDeleteView = null;

        // The base binding's unbind runs last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
