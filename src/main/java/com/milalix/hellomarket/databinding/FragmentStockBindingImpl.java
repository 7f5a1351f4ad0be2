/*
 * Connects the fragment_stock views to an AdStockViewModel and an AdStockFragment. On each rebind,
 * the view model's stockCount LiveData sets the edit field's text, whether the complete button is
 * enabled, and the button's foreground; text typed into the field flows back into that LiveData
 * through an inverse listener. Setters and the LiveData observer only set bits in mDirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits under a lock and updates
 * only the views they cover. Clicks on the close text and the complete button reach the fragment
 * through numbered callbacks.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.ad.management.AdStockFragment;
import com.milalix.hellomarket.ui.ad.management.AdStockViewModel;

public class FragmentStockBindingImpl extends FragmentStockBinding implements com.milalix.hellomarket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 are found by id; slot 0 is the root and slots 1 to 3 are the views with
        // bound attributes, found by their layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.viewDividerTitle, 5);
        sViewsWithIds.put(R.id.textCurrentCount, 6);
    }
    /**
     * Runs when editStock's text changes and copies the current text into vm.stockCount, skipping
     * the write when no view model or LiveData is set. The resulting LiveData change triggers a
     * rebind that calls setText with the same string, which TextViewBindingAdapter ignores when
     * the text is unchanged, so the round trip ends there.
     */
    private androidx.databinding.InverseBindingListener editStockandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.stockCount.getValue()
            //         is vm.stockCount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editStock);
            androidx.lifecycle.MutableLiveData<java.lang.String> vmStockCount = null;
            com.milalix.hellomarket.ui.ad.management.AdStockViewModel vm = mVm;
            boolean vmStockCountJavaLangObjectNull = false;
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmStockCount = vm.getStockCount();

                vmStockCountJavaLangObjectNull = (vmStockCount) != (null);
                if (vmStockCountJavaLangObjectNull) {
                    vmStockCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Built once in the constructor; mCallback3 carries id 1 and mCallback4 carries id 2, and
     * _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the stockCount LiveData, which is registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.milalix.hellomarket.ui.component.view.NumericEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.btnComplete.setTag(null);
        this.editStock.setTag(null);
        this.layoutRoot.setTag(null);
        this.textClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first rebind both attaches the listeners and reads
        // the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ids are the ones the setters pass to notifyPropertyChanged
        if (9 == variableId) {
            setVm((com.milalix.hellomarket.ui.ad.management.AdStockViewModel) variable);
        }
        else if (1 == variableId) {
            setEvent((com.milalix.hellomarket.ui.ad.management.AdStockFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, so the next rebind re-reads stockCount from the new view model and moves the
     * LiveData registration to it.
     */
    @Override
    public void setVm(@Nullable AdStockViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, which no branch in executeBindings tests; mEvent is read at click time, so a
     * new handler takes effect without any view update.
     */
    @Override
    public void setEvent(@Nullable AdStockFragment Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returning true makes the base class schedule a rebind; only local field 0, the stockCount
     * LiveData, is handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStockCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value changed, which sets bit 0x1 so the stock-dependent views
     * refresh; other ids are ignored.
     */
    private boolean onChangeVmStockCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmStockCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them in one locked step, so a change that arrives during
        // the view updates sets new bits and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String vmStockCountGetValue = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> vmStockCount = null;
            int vmStockCountGetValueBoolean0btnCompleteAndroidDrawableWhiteTransparent70btnCompleteAndroidAttrSelectableItemBackground = 0;
            com.milalix.hellomarket.ui.ad.management.AdStockViewModel vm = mVm;
            boolean vmStockCountGetValueComTuckHellomarketUtilsStringUtilsGetIntNumeralsVmStockCountGetValueInt0 = false;

        // Mask 0xb is 0x1, 0x2 and 0x8 combined: a LiveData change, a new view model, or a full
        // invalidate. When vm or its LiveData is null, the value read is null and the observer
        // registration is dropped.
        if ((dirtyFlags & 0xbL) != 0) {
                // read vm.stockCount
                vmStockCount = (vm != null) ? vm.getStockCount() : null;
                // Observes the LiveData as local field 0 and replaces any earlier registration;
                // LiveData is only observed once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, vmStockCount);
                // read vm.stockCount.getValue()
                vmStockCountGetValue = (vmStockCount != null) ? vmStockCount.getValue() : null;
                // read com.milalix.hellomarket.utils.StringUtils.getIntNumerals(vm.stockCount.getValue()) != 0
                vmStockCountGetValueComTuckHellomarketUtilsStringUtilsGetIntNumeralsVmStockCountGetValueInt0 = com.milalix.hellomarket.utils.StringUtils.getIntNumerals(vmStockCountGetValue) != 0;
            if((dirtyFlags & 0xbL) != 0) {
                if(vmStockCountGetValueComTuckHellomarketUtilsStringUtilsGetIntNumeralsVmStockCountGetValueInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // For example, if getIntNumerals returns 3, the button gets
                // selectableItemBackground as its foreground; if it returns 0, it gets
                // white_transparent_70 and is also disabled below.
                vmStockCountGetValueBoolean0btnCompleteAndroidDrawableWhiteTransparent70btnCompleteAndroidAttrSelectableItemBackground = ((vmStockCountGetValueComTuckHellomarketUtilsStringUtilsGetIntNumeralsVmStockCountGetValueInt0) ? (android.R.attr.selectableItemBackground) : (R.drawable.white_transparent_70));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.btnComplete.setEnabled(vmStockCountGetValueComTuckHellomarketUtilsStringUtilsGetIntNumeralsVmStockCountGetValueInt0);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.bindForeground(this.btnComplete, vmStockCountGetValueBoolean0btnCompleteAndroidDrawableWhiteTransparent70btnCompleteAndroidAttrSelectableItemBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editStock, vmStockCountGetValue);
        }
        // Runs only on a full invalidate, so the first rebind after construction attaches the
        // click listeners and the text watcher that feeds editStockandroidTextAttrChanged.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnComplete.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editStock, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editStockandroidTextAttrChanged);
            this.textClose.setOnClickListener(mCallback3);
        }
    }

    /**
     * sourceId 1 comes from textClose and 2 from btnComplete; when mEvent is null, either click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.milalix.hellomarket.ui.ad.management.AdStockFragment event = mEvent;
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClickClose();
                }
                break;
            }
            case 2: {
                com.milalix.hellomarket.ui.ad.management.AdStockFragment event = mEvent;
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClickComplete();
                }
                break;
            }
        }
    }
}
