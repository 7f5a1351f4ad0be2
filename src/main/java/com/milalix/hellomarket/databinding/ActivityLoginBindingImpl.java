/*
 * Binds the login layout and turns taps on two of its views into calls on the current callback.
 * Views are located once through mapBindings, and two click listeners are created with source ids
 * 1 and 2. Both listeners route back to _internalCallbackOnClick, which reads the callback at tap
 * time. The flag word, guarded by this object's lock, records a changed callback (bit 0) and a
 * full rebind (bit 1); only a full rebind attaches the listeners.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.milalix.hellomarket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. Three views reached only by resource id take slots 3 to 5, after the tagged
        // root at 0, layoutKakao at 1 and textAnotherLogin at 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.imgEventMessage, 4);
        sViewsWithIds.put(R.id.imgKakaoLogo, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.layoutKakao.setTag(null);
        this.layoutRoot.setTag(null);
        this.textAnotherLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 1);
        // Each listener carries its source id, which _internalCallbackOnClick uses to tell the two
        // views apart: 1 for layoutKakao, 2 for textAnotherLogin.
        mCallback64 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, the one that makes executeBindings attach the
                // listeners.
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

    /**
     * Sets bit 0x1, notifies observers of property id 1 and requests a rebind. Because the
     * listeners read mEvent at tap time, a new callback takes effect even though executeBindings
     * does nothing for this bit alone.
     */
    public void setEvent(@Nullable com.milalix.hellomarket.ui.auth.login.LoginCallback Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.milalix.hellomarket.ui.auth.login.LoginCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setEvent alone the flags are 0x1, this test fails and the listeners stay
        // as they were; after invalidateAll the flags include 0x2 and both listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutKakao.setOnClickListener(mCallback63);
            this.textAnotherLogin.setOnClickListener(mCallback64);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.milalix.hellomarket.ui.auth.login.LoginCallback event = mEvent;



        // mEvent is read once into a local, so the null test and the call use the same value even
        // if it is replaced meanwhile. A null callback makes the tap do nothing, and an unknown
        // source id is ignored.
        switch(sourceId) {
            case 1: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClickKakao();
                }
                break;
            }
            case 2: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClickAnother();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
