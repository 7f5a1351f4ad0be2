/*
 * Binds the used-type choice of item registration: four radio buttons under a ConstraintLayout
 * root, each wired to its own OnCheckedChangeListener. Each listener carries a source id from 1 to
 * 4 and calls back into _internalCallbackOnCheckedChanged. That method turns the id into a
 * UsedType code and hands it, with the new checked state, to the event held in mEvent. Listeners
 * are attached on the full rebind that invalidateAll requests, and setEvent can come before or
 * after that, since the event is looked up only when a button changes.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.item.UsedType;
import com.milalix.hellomarket.generated.callback.OnCheckedChangeListener;
import com.milalix.hellomarket.ui.item.registration.ItemRegUsedTypeFragment;

/**
 * Each radio button reports its check changes to event.onCheckUsedType with the button's fixed
 * UsedType code. Nothing is bound from event into the views; the fragment restores the checked
 * button itself.
 */
public class FragmentItemRegUsedtypeBindingImpl extends FragmentItemRegUsedtypeBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the tagged radio buttons; the label and the button column are found by
        // id.
        sViewsWithIds = new SparseIntArray();
        // Seven slots: the root is 0, the radio buttons are 1 to 4, the label is 5 and the button
        // column is 6.
        sViewsWithIds.put(R.id.textConditionLabel, 5);
        sViewsWithIds.put(R.id.radGroupUsedType, 6);
    }
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback4;

    public FragmentItemRegUsedtypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentItemRegUsedtypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is bound, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.layoutRoot.setTag(null);
        this.radUsedTypeAsNew.setTag(null);
        this.radUsedTypeNotUsed.setTag(null);
        this.radUsedTypeSecondhand.setTag(null);
        this.radUsedTypeSomeFlaws.setTag(null);
        setRootTag(root);
        // listeners: the source id tells _internalCallbackOnCheckedChanged which button fired
        mCallback1 = new OnCheckedChangeListener(this, 1);
        mCallback2 = new OnCheckedChangeListener(this, 2);
        mCallback3 = new OnCheckedChangeListener(this, 3);
        // There is one listener per button and none is shared, so each firing identifies exactly
        // one button.
        mCallback4 = new OnCheckedChangeListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag that makes executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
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
        // Only the event variable is accepted; any other id returns false, and a value of another
        // type fails the cast.
        if (BR.event == variableId) {
            setEvent((ItemRegUsedTypeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable ItemRegUsedTypeFragment Event) {
        // The callbacks read mEvent when they fire, so no view needs rebinding here.
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a request made during the run is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached once, on the full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passing a null InverseBindingListener attaches the callback directly, with no
            // two-way binding of the checked state.
            CompoundButtonBindingAdapter.setListeners(this.radUsedTypeAsNew, mCallback2, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.radUsedTypeNotUsed, mCallback3, (InverseBindingListener)null);
            // Worked case: radUsedTypeSecondhand gets mCallback1, whose source id 1 selects
            // UsedType.SECONDHAND, so the ids here and the switch below must stay paired this way.
            CompoundButtonBindingAdapter.setListeners(this.radUsedTypeSecondhand, mCallback1, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.radUsedTypeSomeFlaws, mCallback4, (InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // event
        ItemRegUsedTypeFragment event = mEvent;
        // A change made before an event is set does nothing.
        if (event == null) {
            return;
        }
        // callbackArg_1 is the new checked state, so unchecking a button also calls
        // onCheckUsedType, with false and that button's code. An id outside 1 to 4 matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // Each case passes getType() of its constant, not the enum itself.
                event.onCheckUsedType(callbackArg_1, UsedType.SECONDHAND.getType());
                break;
            }
            case 2: {
                event.onCheckUsedType(callbackArg_1, UsedType.AS_NEW.getType());
                break;
            }
            case 3: {
                event.onCheckUsedType(callbackArg_1, UsedType.NOT_USED.getType());
                break;
            }
            case 4: {
                event.onCheckUsedType(callbackArg_1, UsedType.SOME_FLAWS.getType());
                break;
            }
        }
    }
}
