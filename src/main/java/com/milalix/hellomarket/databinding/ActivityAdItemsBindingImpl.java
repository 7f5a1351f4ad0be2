/*
 * Binds the ad item selection screen to an AdItemsViewModel (vm) and an AdItemsActivity (event),
 * and also drives the binding of the included widget_select_underbar layout. Setters and change
 * notifications from the child binding and the two LiveData fields set bits in mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of the mask, enables and colours the complete
 * button by whether an item is selected, feeds the item list to the recycler view, and then always
 * lets the child binding run its own pass. Two click listeners route taps on the category row and
 * the complete button to the activity.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public class ActivityAdItemsBindingImpl extends ActivityAdItemsBinding implements com.milalix.hellomarket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; the included widget_select_underbar layout goes in slot 3 under the
        // root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"widget_select_underbar"},
            new int[] {3},
            new int[] {com.milalix.hellomarket.R.layout.widget_select_underbar});
        sViewsWithIds = new SparseIntArray();
        // textTitle (slot 4) and divider1 (slot 5) have ids but no binding expressions.
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.divider1, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback36 carries source id 1 (category row) and mCallback37 carries id 2 (complete
     * button).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ActivityAdItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAdItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: slot 0 the included layoutCategory binding, slot 1
        // vm.selectedItem, slot 2 vm.items.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.view.View) bindings[5]
            , (com.milalix.hellomarket.databinding.WidgetSelectUnderbarBinding) bindings[3]
            , (com.malinskiy.superrecyclerview.SuperRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.btnComplete.setTag(null);
        // Registers layoutCategory as a child of this binding, so its changes reach onFieldChange
        // slot 0.
        setContainedBinding(this.layoutCategory);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.superRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every tested mask (0x2e, 0x2a, 0x2c, 0x20). The child is invalidated
                // too, because its views are rebound separately.
                mDirtyFlags = 0x20L;
        }
        layoutCategory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work that is still queued in the included binding.
        if (layoutCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 9 is vm, 1 is event
        if (9 == variableId) {
            setVm((com.milalix.hellomarket.ui.ad.selectitems.AdItemsViewModel) variable);
        }
        else if (1 == variableId) {
            setEvent((com.milalix.hellomarket.ui.ad.selectitems.AdItemsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.milalix.hellomarket.ui.ad.selectitems.AdItemsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in both 0x2a (selection) and 0x2c (items), so a new view model re-reads
            // both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.milalix.hellomarket.ui.ad.selectitems.AdItemsActivity Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x10 is in no mask that executeBindings tests; the click handlers read mEvent at
            // tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCategory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCategory((com.milalix.hellomarket.databinding.WidgetSelectUnderbarBinding) object, fieldId);
            case 1 :
                return onChangeVmSelectedItem((androidx.lifecycle.LiveData<com.milalix.hellomarket.core.net.model.ItemElement>) object, fieldId);
            case 2 :
                return onChangeVmItems((com.milalix.hellomarket.utils.ui.ListLiveData<com.milalix.hellomarket.core.net.model.ItemElement>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCategory(com.milalix.hellomarket.databinding.WidgetSelectUnderbarBinding LayoutCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested by no mask in executeBindings. The child refreshes its own
                    // views through executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedItem(androidx.lifecycle.LiveData<com.milalix.hellomarket.core.net.model.ItemElement> VmSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(com.milalix.hellomarket.utils.ui.ListLiveData<com.milalix.hellomarket.core.net.model.ItemElement> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSelectedItemGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<com.milalix.hellomarket.core.net.model.ItemElement> vmSelectedItem = null;
        java.util.List<com.milalix.hellomarket.core.net.model.ItemElement> vmItemsGetValue = null;
        int vmSelectedItemGetValueJavaLangObjectNullBtnCompleteAndroidColorHdsCoolgray03BtnCompleteAndroidColorHdsCoolgray11 = 0;
        com.milalix.hellomarket.utils.ui.ListLiveData<com.milalix.hellomarket.core.net.model.ItemElement> vmItems = null;
        com.milalix.hellomarket.ui.ad.selectitems.AdItemsViewModel vm = mVm;
        boolean vmSelectedItemGetValueJavaLangObjectNullBtnCompleteEnabled = false;
        com.milalix.hellomarket.core.net.model.ItemElement vmSelectedItemGetValue = null;

        // 0x2e is the union of 0x2a (selectedItem 0x2, vm 0x8, invalidate 0x20) and 0x2c (items
        // 0x4, vm, invalidate).
        if ((dirtyFlags & 0x2eL) != 0) {


                if ((dirtyFlags & 0x2aL) != 0) {

                    // A null vm leaves selectedItem null, which registers nothing in slot 1 and
                    // counts as no selection.
                    if (vm != null) {
                        // read vm.selectedItem
                        vmSelectedItem = vm.getSelectedItem();
                    }
                    updateLiveDataRegistration(1, vmSelectedItem);

                    // read vm.selectedItem.getValue()
                    vmSelectedItemGetValue = (vmSelectedItem != null) ? vmSelectedItem.getValue() : null;

                    // read (vm.selectedItem.getValue()) != (null)
                    vmSelectedItemGetValueJavaLangObjectNull = (vmSelectedItemGetValue) != (null);
                    if((dirtyFlags & 0x2aL) != 0) {
                        // A non-null selection gives hds_coolgray_11 and an enabled button. For
                        // example, a null vm or value gives hds_coolgray_03 and disables the
                        // button.
                        if(vmSelectedItemGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read ((vm.selectedItem.getValue()) != (null)) ? @color/hds_coolgray_11 : @color/hds_coolgray_03
                    vmSelectedItemGetValueJavaLangObjectNullBtnCompleteAndroidColorHdsCoolgray03BtnCompleteAndroidColorHdsCoolgray11 = ((vmSelectedItemGetValueJavaLangObjectNull) ? (getColorFromResource(btnComplete, R.color.hds_coolgray_11)) : (getColorFromResource(btnComplete, R.color.hds_coolgray_03)));
                    // read (vm.selectedItem.getValue()) != (null)
                    vmSelectedItemGetValueJavaLangObjectNullBtnCompleteEnabled = vmSelectedItemGetValueJavaLangObjectNull;
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateLiveDataRegistration(2, vmItems);

                    // read vm.items.getValue()
                    vmItemsGetValue = (vmItems != null) ? vmItems.getValue() : null;
                }
        }
        // The resolved colour int is wrapped as a drawable background, and enabled follows the
        // same null check.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnComplete, androidx.databinding.adapters.Converters.convertColorToDrawable(vmSelectedItemGetValueJavaLangObjectNullBtnCompleteAndroidColorHdsCoolgray03BtnCompleteAndroidColorHdsCoolgray11));
            this.btnComplete.setEnabled(vmSelectedItemGetValueJavaLangObjectNullBtnCompleteEnabled);
        }
        // Listeners, decoration and fixed size never change, so they are applied only on a full
        // invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnComplete.setOnClickListener(mCallback37);
            // Taps anywhere on the included layout's root reach case 1.
            this.layoutCategory.getRoot().setOnClickListener(mCallback36);
            com.milalix.hellomarket.utils.ui.binding.RecyclerBindingAdapter.bindDecoration(this.superRecyclerView, true);
            com.milalix.hellomarket.utils.ui.binding.RecyclerBindingAdapter.bindHasFixedSize(this.superRecyclerView, true);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Receives null when vm, the LiveData or its value is null.
            com.milalix.hellomarket.utils.ui.binding.RecyclerBindingAdapter.bindListData(this.superRecyclerView, vmItemsGetValue);
        }
        // Runs on every pass, whatever the mask, so pending changes in the child binding are
        // applied.
        executeBindingsOn(layoutCategory);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 calls event.onClickCategory and id 2 calls event.onClickComplete; both are skipped
        // while mEvent is null.
        switch(sourceId) {
            case 1: {
                // event.onClickCategory()
                com.milalix.hellomarket.ui.ad.selectitems.AdItemsActivity event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClickCategory();
                }
                break;
            }
            case 2: {
                // event.onClickComplete()
                com.milalix.hellomarket.ui.ad.selectitems.AdItemsActivity event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClickComplete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
