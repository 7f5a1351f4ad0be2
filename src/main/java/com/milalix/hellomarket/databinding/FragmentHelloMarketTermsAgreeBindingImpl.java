/*
 * Keeps the terms checkboxes and continue button in step with the view model's termsList and
 * routes taps back to the view model and event handler. The constructor maps eleven views and
 * wraps each interactive view in a numbered listener, whose number picks a case in the two
 * _internalCallback methods. setVm, setEvent and changes to the observed termsList LiveData set
 * bits in mDirtyFlags. executeBindings then recomputes checkbox states and the button's enabled
 * state from the list contents, and on the first pass installs listeners and link texts. Checkbox
 * changes are forwarded to vm.setTerms and the all-agree tap to vm.onClickAllTerms.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.generated.callback.OnCheckedChangeListener;
import com.milalix.hellomarket.generated.callback.OnClickListener;
import com.milalix.hellomarket.ui.auth.certification.MobileCertTermsEvent;
import com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel;
import com.milalix.hellomarket.utils.ui.ListLiveData;
import com.milalix.hellomarket.utils.ui.TextUtilKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class FragmentHelloMarketTermsAgreeBindingImpl extends FragmentHelloMarketTermsAgreeBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the root layout and divider are found by id; the root FrameLayout takes slot 0 and
        // the other bound views slots 1 to 8, which is why mapBindings gets 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 9);
        sViewsWithIds.put(R.id.viewLine, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback57;
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback58;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback56;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private final View.OnClickListener mCallback51;

    public FragmentHelloMarketTermsAgreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHelloMarketTermsAgreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local field 0, for vm.termsList; casts follow slot
        // numbers, e.g. the continue button is slot 8 and the all-agree checkbox slot 1.
        super(bindingComponent, root, 1
            , (Button) bindings[8]
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (View) bindings[10]
            );
        this.btnAgreeContinue.setTag(null);
        this.chkAllAgrees.setTag(null);
        this.chkHelloMarketTerms.setTag(null);
        this.chkMobileCertTerms.setTag(null);
        this.chkPrivacyTerms.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHelloMarketTerms.setTag(null);
        this.textMobileCertTerms.setTag(null);
        this.textPrivacyTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 7);
        mCallback55 = new OnClickListener(this, 5);
        mCallback52 = new OnCheckedChangeListener(this, 2);
        mCallback58 = new OnClickListener(this, 8);
        mCallback56 = new OnCheckedChangeListener(this, 6);
        mCallback54 = new OnCheckedChangeListener(this, 4);
        mCallback53 = new OnClickListener(this, 3);
        mCallback51 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the one-time setup of listeners and texts; it is also inside the 0xb
                // mask, so checkbox states are computed on the same first pass.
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
        // 9 selects vm and 1 selects event, the same ids given to notifyPropertyChanged; any other
        // id returns false so the caller knows it was not taken, and a value of the wrong type
        // makes the cast throw ClassCastException.
        if (9 == variableId) {
            setVm((MobileCertViewModel) variable);
        }
        else if (1 == variableId) {
            setEvent((MobileCertTermsEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MobileCertViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside the 0xb mask, so a new view model makes the next pass re-read its
            // termsList and update every checkbox.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable MobileCertTermsEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 is outside both masks checked in executeBindings, so a new event handler
            // changes no view; the click callbacks read mEvent when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the termsList LiveData registered in executeBindings, the only observed
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTermsList((ListLiveData<MobileCertViewModel.Terms>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTermsList(ListLiveData<MobileCertViewModel.Terms> VmTermsList, int fieldId) {
        // A change to the list value sets bit 0x1 and returns true so the base class schedules a
        // rebind; other field ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes arriving during the pass set
        // fresh bits and cause another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobileCertViewModel vm = mVm;
        int vmTermsListSize = 0;
        boolean vmTermsListContainsTermsHELLOMARKET = false;
        boolean allFlagsTrue = false;
        boolean vmTermsListContainsTermsPRIVACY = false;
        boolean vmTermsListContainsAllListOfPRIVACYMOBILE_CERTIFICATIONHELLOMARKET = false;
        boolean vmTermsListContainsTermsMOBILE_CERTIFICATION = false;
        LiveData<? extends List<MobileCertViewModel.Terms>> vmTermsList = null;
        List<MobileCertViewModel.Terms> vmTermsListValue = null;

        // 0xb combines a list change (0x1), a new view model (0x2) and full invalidation (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.termsList
                    vmTermsList = vm.getTermsList();
                }
                // Registering on every such pass moves the observer to the current view model's
                // list, or drops it when vm or its list is null.
                updateLiveDataRegistration(0, vmTermsList);

                if (vmTermsList != null) {
                    // read vm.termsList.getValue()
                    vmTermsListValue = vmTermsList.getValue();
                }

                // With no view model, list or value, every result keeps its default of false and
                // size 0, so all checkboxes are cleared and the button is disabled.
                if (vmTermsListValue != null) {
                    vmTermsListSize = vmTermsListValue.size();
                    vmTermsListContainsTermsPRIVACY = vmTermsListValue.contains(MobileCertViewModel.Terms.PRIVACY);
                    vmTermsListContainsTermsMOBILE_CERTIFICATION = vmTermsListValue.contains(MobileCertViewModel.Terms.MOBILE_CERTIFICATION);
                    vmTermsListContainsTermsHELLOMARKET = vmTermsListValue.contains(MobileCertViewModel.Terms.HELLOMARKET);
                    // the continue button needs all three required terms
                    vmTermsListContainsAllListOfPRIVACYMOBILE_CERTIFICATIONHELLOMARKET = vmTermsListValue.containsAll(CollectionsKt.listOf(new MobileCertViewModel.Terms[]{MobileCertViewModel.Terms.PRIVACY, MobileCertViewModel.Terms.MOBILE_CERTIFICATION, MobileCertViewModel.Terms.HELLOMARKET}));
                }

                // "all agree" is checked only when every term is in the list
                allFlagsTrue = vmTermsListSize == 4;
        }
        // The all-agree state depends on size alone: a list holding PRIVACY, MOBILE_CERTIFICATION
        // and HELLOMARKET has size 3, so the button enables while chkAllAgrees stays unchecked
        // until a fourth entry arrives.
        if ((dirtyFlags & 0xbL) != 0) {
            this.btnAgreeContinue.setEnabled(vmTermsListContainsAllListOfPRIVACYMOBILE_CERTIFICATIONHELLOMARKET);
            CompoundButtonBindingAdapter.setChecked(this.chkAllAgrees, allFlagsTrue);
            CompoundButtonBindingAdapter.setChecked(this.chkHelloMarketTerms, vmTermsListContainsTermsHELLOMARKET);
            CompoundButtonBindingAdapter.setChecked(this.chkMobileCertTerms, vmTermsListContainsTermsMOBILE_CERTIFICATION);
            CompoundButtonBindingAdapter.setChecked(this.chkPrivacyTerms, vmTermsListContainsTermsPRIVACY);
        }
        // Runs only on a pass after invalidateAll, so listeners and link texts are set once rather
        // than on every list change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnAgreeContinue.setOnClickListener(mCallback58);
            this.chkAllAgrees.setOnClickListener(mCallback51);
            // This block follows the setChecked calls, so on the first pass the initial checkbox
            // states are set before any checked-change listener exists and vm.setTerms is not
            // called.
            CompoundButtonBindingAdapter.setListeners(this.chkHelloMarketTerms, mCallback52, null);
            CompoundButtonBindingAdapter.setListeners(this.chkMobileCertTerms, mCallback56, null);
            CompoundButtonBindingAdapter.setListeners(this.chkPrivacyTerms, mCallback54, null);
            this.textHelloMarketTerms.setOnClickListener(mCallback53);
            this.textMobileCertTerms.setOnClickListener(mCallback57);
            this.textPrivacyTerms.setOnClickListener(mCallback55);

            // Texts come from string resources converted by TextUtilKt.fromHtml and are not
            // re-read on later passes.
            TextViewBindingAdapter.setText(this.textHelloMarketTerms, TextUtilKt.fromHtml(textHelloMarketTerms.getResources().getString(R.string.agree_terms)));
            TextViewBindingAdapter.setText(this.textMobileCertTerms, TextUtilKt.fromHtml(textMobileCertTerms.getResources().getString(R.string.mobile_certification_terms)));
            TextViewBindingAdapter.setText(this.textPrivacyTerms, TextUtilKt.fromHtml(textPrivacyTerms.getResources().getString(R.string.privacy_terms)));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Click sources are 1, 3, 5, 7 and 8; the checkbox ids 2, 4 and 6 go to the checked-change
        // method instead.
        switch(sourceId) {
            case 1: {
                MobileCertViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                // The view model is read at tap time, and the tap is ignored when it, its list or
                // the list value is null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    LiveData<? extends List<MobileCertViewModel.Terms>> vmTermsList = vm.getTermsList();
                    if (vmTermsList != null) {
                        List<MobileCertViewModel.Terms> vmTermsListValue = vmTermsList.getValue();
                        if (vmTermsListValue != null) {
                            // Passes whether the list size is 4 at tap time; e.g. a list of 3
                            // terms passes false.
                            vm.onClickAllTerms(vmTermsListValue.size() == 4);
                        }
                    }
                }
                break;
            }
            case 3: {
                MobileCertTermsEvent event = mEvent;
                boolean eventJavaLangObjectNull = false;

                // Each event case reads mEvent at tap time and does nothing while it is null.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClickHelloMarketTerms();
                }
                break;
            }
            case 5: {
                MobileCertTermsEvent event = mEvent;
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClickPrivacyTerms();
                }
                break;
            }
            case 7: {
                MobileCertTermsEvent event = mEvent;
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClickMobileCertTerms();
                }
                break;
            }
            case 8: {
                MobileCertTermsEvent event = mEvent;
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClickAgreeTerms();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // callbackArg_1 is the checkbox's new checked state, paired with that box's term; e.g.
        // unchecking chkPrivacyTerms calls setTerms(false, PRIVACY), and nothing happens while vm
        // is null.
        switch(sourceId) {
            case 2: {
                MobileCertViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setTerms(callbackArg_1, MobileCertViewModel.Terms.HELLOMARKET);
                }
                break;
            }
            case 4: {
                MobileCertViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setTerms(callbackArg_1, MobileCertViewModel.Terms.PRIVACY);
                }
                break;
            }
            case 6: {
                MobileCertViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setTerms(callbackArg_1, MobileCertViewModel.Terms.MOBILE_CERTIFICATION);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
