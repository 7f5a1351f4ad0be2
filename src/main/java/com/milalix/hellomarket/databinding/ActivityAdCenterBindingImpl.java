/*
 * Binds the ad center screen's views to an AdCenterViewModel (vm) and an AdCenterCallback (event),
 * using a long bitmask, mDirtyFlags, to decide which views to refresh. Setters and LiveData change
 * notifications set bits and request a rebind. executeBindings then takes a snapshot of the mask,
 * clears it, reads the view model's two Boolean LiveData values, and updates the two arrow icons
 * and four collapsible rows. Eleven click listeners, each carrying a source id, route taps back
 * through _internalCallbackOnClick to either the callback or the view model, and skip the call
 * when that target is null. Bits: 0x1 managed LiveData changed, 0x2 history LiveData changed, 0x4
 * vm set, 0x8 event set, 0x10 full invalidate.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public class ActivityAdCenterBindingImpl extends ActivityAdCenterBinding implements com.milalix.hellomarket.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to their slots 14 to 27 in the
        // 28-element bindings array that the public constructor builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewDividerTop, 14);
        sViewsWithIds.put(R.id.textHomeAd, 15);
        sViewsWithIds.put(R.id.textExplainHomeAd, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.textExpertDragUp, 18);
        sViewsWithIds.put(R.id.textExpertDragUpExplain, 19);
        sViewsWithIds.put(R.id.layoutDivider, 20);
        sViewsWithIds.put(R.id.textManageTitle, 21);
        sViewsWithIds.put(R.id.layoutDividerSmall, 22);
        sViewsWithIds.put(R.id.textHistoryTitle, 23);
        sViewsWithIds.put(R.id.viewDividerBottom1, 24);
        sViewsWithIds.put(R.id.viewDividerBottom2, 25);
        sViewsWithIds.put(R.id.viewDividerBottom3, 26);
        sViewsWithIds.put(R.id.viewDividerBottom4, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener wraps this binding with a fixed source id equal to its number minus 24
     * (mCallback25 is id 1, up to mCallback35 as id 11); _internalCallbackOnClick switches on that
     * id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the view tree under root and fills a 28-slot array, using the layout's own
     * tags for slots 0 to 13 and sViewsWithIds for slots 14 to 27.
     */
    public ActivityAdCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAdCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 holds vm.adManagedChecked and slot 1
        // holds vm.adHistoryChecked, matching the updateLiveDataRegistration calls and the
        // onFieldChange cases. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.milalix.hellomarket.ui.component.layout.CheckableLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[14]
            );
        // Clears the tags the layout used to locate these views during mapBindings.
        this.btnBuyExpertDragUp.setTag(null);
        this.btnBuyHomeAd.setTag(null);
        this.imgHistoryArrow.setTag(null);
        this.imgManageArrow.setTag(null);
        this.layoutAdInquiry.setTag(null);
        this.layoutAdManaged.setTag(null);
        this.layoutAdPaymentHistory.setTag(null);
        this.layoutHomeAdManaged.setTag(null);
        this.layoutHomeAdPaymentHistory.setTag(null);
        this.layoutPaidDragUpManaged.setTag(null);
        this.layoutPaidDragUpPaymentHistory.setTag(null);
        // The root ConstraintLayout, slot 0, is kept privately because no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAboutExpertDragUp.setTag(null);
        this.textAboutHomeAd.setTag(null);
        // Tags the root so the binding can later be looked up from its view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 11);
        mCallback30 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 6);
        mCallback28 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 8);
        mCallback31 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 7);
        mCallback25 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 9);
        mCallback29 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.milalix.hellomarket.generated.callback.OnClickListener(this, 10);
        // Runs last, after every listener exists, so the first binding pass attaches all eleven of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing: 0x10 alone is enough, because every branch mask in
        // executeBindings (0x17, 0x15, 0x16, 0x10) contains it. For example, 0x10 & 0x15 = 0x10,
        // which is non-zero.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so any set bit means work is pending.
     */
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
        // Ids 9 and 1 must match the ids passed to notifyPropertyChanged in setVm and setEvent.
        // Any other id returns false, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // variable ids: 9 is vm, 1 is event
        if (9 == variableId) {
            setVm((com.milalix.hellomarket.ui.ad.center.AdCenterViewModel) variable);
        }
        else if (1 == variableId) {
            setEvent((com.milalix.hellomarket.ui.ad.center.AdCenterCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.milalix.hellomarket.ui.ad.center.AdCenterViewModel Vm) {
        // Bit 0x4 is in both 0x15 and 0x16, so a new view model makes both LiveData fields be
        // re-read and re-registered on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.milalix.hellomarket.ui.ad.center.AdCenterCallback Event) {
        // Bit 0x8 appears in no mask that executeBindings tests, so this only schedules an empty
        // pass; the click handlers read mEvent when a tap happens.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result tells the
        // base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdManagedChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAdHistoryChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdManagedChecked(androidx.lifecycle.LiveData<java.lang.Boolean> VmAdManagedChecked, int fieldId) {
        // LiveData changes are reported with fieldId 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdHistoryChecked(androidx.lifecycle.LiveData<java.lang.Boolean> VmAdHistoryChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmAdManagedCheckedGetValue = null;
        com.milalix.hellomarket.ui.ad.center.AdCenterViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAdManagedChecked = null;
        java.lang.Boolean vmAdHistoryCheckedGetValue = null;
        boolean vmAdManagedCheckedGetValueBoolean = false;
        boolean vmAdHistoryCheckedGetValueBoolean = false;
        android.graphics.drawable.Drawable vmAdHistoryCheckedGetValueBooleanImgHistoryArrowAndroidDrawableIcoDropdownArrowDefaultCloseImgHistoryArrowAndroidDrawableIcoDropdownArrowDefaultOpen = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAdHistoryChecked = null;
        android.graphics.drawable.Drawable vmAdManagedCheckedGetValueBooleanImgManageArrowAndroidDrawableIcoDropdownArrowDefaultCloseImgManageArrowAndroidDrawableIcoDropdownArrowDefaultOpen = null;

        // 0x17 is the union of 0x15 (managed) and 0x16 (history), so work is skipped when neither
        // group is dirty.
        if ((dirtyFlags & 0x17L) != 0) {


                // Runs when the managed LiveData changed (0x1), vm was replaced (0x4) or
                // everything was invalidated (0x10).
                if ((dirtyFlags & 0x15L) != 0) {

                    // With a null vm the LiveData stays null, and registering null in slot 0 stops
                    // observing any earlier LiveData.
                    if (vm != null) {
                        // read vm.adManagedChecked
                        vmAdManagedChecked = vm.getAdManagedChecked();
                    }
                    updateLiveDataRegistration(0, vmAdManagedChecked);

                    // read vm.adManagedChecked.getValue()
                    vmAdManagedCheckedGetValue = (vmAdManagedChecked != null) ? vmAdManagedChecked.getValue() : null;

                    // read ViewDataBinding.safeUnbox(vm.adManagedChecked.getValue())
                    vmAdManagedCheckedGetValueBoolean = ViewDataBinding.safeUnbox(vmAdManagedCheckedGetValue);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(vmAdManagedCheckedGetValueBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read vmAdManagedChecked.getValue() ? @drawable/ico_dropdown_arrow_default_close : @drawable/ico_dropdown_arrow_default_open
                    vmAdManagedCheckedGetValueBooleanImgManageArrowAndroidDrawableIcoDropdownArrowDefaultCloseImgManageArrowAndroidDrawableIcoDropdownArrowDefaultOpen = ((vmAdManagedCheckedGetValueBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgManageArrow.getContext(), R.drawable.ico_dropdown_arrow_default_close)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgManageArrow.getContext(), R.drawable.ico_dropdown_arrow_default_open)));
                }
                // Runs for history LiveData changes (0x2), a new vm (0x4) or a full invalidate
                // (0x10).
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.adHistoryChecked
                            vmAdHistoryChecked = vm.getAdHistoryChecked();
                        }
                        updateLiveDataRegistration(1, vmAdHistoryChecked);

                        // read vm.adHistoryChecked.getValue()
                        vmAdHistoryCheckedGetValue = (vmAdHistoryChecked != null) ? vmAdHistoryChecked.getValue() : null;

                        // read ViewDataBinding.safeUnbox(vm.adHistoryChecked.getValue())
                        vmAdHistoryCheckedGetValueBoolean = ViewDataBinding.safeUnbox(vmAdHistoryCheckedGetValue);
                    if((dirtyFlags & 0x16L) != 0) {
                        if(vmAdHistoryCheckedGetValueBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read vmAdHistoryChecked.getValue() ? @drawable/ico_dropdown_arrow_default_close : @drawable/ico_dropdown_arrow_default_open
                        vmAdHistoryCheckedGetValueBooleanImgHistoryArrowAndroidDrawableIcoDropdownArrowDefaultCloseImgHistoryArrowAndroidDrawableIcoDropdownArrowDefaultOpen = ((vmAdHistoryCheckedGetValueBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgHistoryArrow.getContext(), R.drawable.ico_dropdown_arrow_default_close)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgHistoryArrow.getContext(), R.drawable.ico_dropdown_arrow_default_open)));
                }
        }
        // The listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnBuyExpertDragUp.setOnClickListener(mCallback27);
            this.btnBuyHomeAd.setOnClickListener(mCallback25);
            this.layoutAdInquiry.setOnClickListener(mCallback35);
            this.layoutAdManaged.setOnClickListener(mCallback29);
            this.layoutAdPaymentHistory.setOnClickListener(mCallback32);
            this.layoutHomeAdManaged.setOnClickListener(mCallback30);
            this.layoutHomeAdPaymentHistory.setOnClickListener(mCallback33);
            this.layoutPaidDragUpManaged.setOnClickListener(mCallback31);
            this.layoutPaidDragUpPaymentHistory.setOnClickListener(mCallback34);
            this.textAboutExpertDragUp.setOnClickListener(mCallback28);
            this.textAboutHomeAd.setOnClickListener(mCallback26);
        }
        // The icon and the visibility of both payment-history rows follow one Boolean. A null vm,
        // LiveData or value unboxes to false, which hides the rows and shows the open arrow.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgHistoryArrow, vmAdHistoryCheckedGetValueBooleanImgHistoryArrowAndroidDrawableIcoDropdownArrowDefaultCloseImgHistoryArrowAndroidDrawableIcoDropdownArrowDefaultOpen);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.layoutHomeAdPaymentHistory, vmAdHistoryCheckedGetValueBoolean);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.layoutPaidDragUpPaymentHistory, vmAdHistoryCheckedGetValueBoolean);
        }
        // Same rule for the managed section: true shows both managed rows with the close arrow,
        // and false or null hides them with the open arrow.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgManageArrow, vmAdManagedCheckedGetValueBooleanImgManageArrowAndroidDrawableIcoDropdownArrowDefaultCloseImgManageArrowAndroidDrawableIcoDropdownArrowDefaultOpen);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.layoutHomeAdManaged, vmAdManagedCheckedGetValueBoolean);
            com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.visible(this.layoutPaidDragUpManaged, vmAdManagedCheckedGetValueBoolean);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to actions: 1 buy home ad, 2 about home ad, 3 buy expert drag-up, 4 about
        // expert drag-up, 5 vm.toggleAdsManaged, 6 home ad managed, 7 paid drag-up managed, 8
        // vm.toggleAdsHistory, 9 home ad payment history, 10 paid drag-up payment history, 11 ad
        // inquiry. Each case reads mEvent or mVm when the tap happens, and does nothing if it is
        // null.
        switch(sourceId) {
            case 3: {
                // event.onClickBuyExpertDragUp()
                com.milalix.hellomarket.ui.ad.center.AdCenterCallback event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickBuyExpertDragUp();
                }
                break;
            }
            case 11: {
                // event.onClickAdInquiry()
                com.milalix.hellomarket.ui.ad.center.AdCenterCallback event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickAdInquiry();
                }
                break;
            }
            case 6: {
                // event.onClickHomeAdManaged()
                com.milalix.hellomarket.ui.ad.center.AdCenterCallback event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickHomeAdManaged();
                }
                break;
            }
            case 4: {
                // event.onClickAboutExpertDragUp()
                com.milalix.hellomarket.ui.ad.center.AdCenterCallback event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickAboutExpertDragUp();
                }
                break;
            }
            // The history header goes to the view model rather than the callback. Any resulting
            // change to adHistoryChecked comes back through onFieldChange slot 1.
            case 8: {
                // vm.toggleAdsHistory()
                com.milalix.hellomarket.ui.ad.center.AdCenterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toggleAdsHistory();
                }
                break;
            }
            case 7: {
                // event.onClickPaidDragUpManaged()
                com.milalix.hellomarket.ui.ad.center.AdCenterCallback event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickPaidDragUpManaged();
                }
                break;
            }
            case 1: {
                // event.onClickBuyHomeAd()
                com.milalix.hellomarket.ui.ad.center.AdCenterCallback event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickBuyHomeAd();
                }
                break;
            }
            case 9: {
                // event.onClickHomeAdPaymentHistory()
                com.milalix.hellomarket.ui.ad.center.AdCenterCallback event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickHomeAdPaymentHistory();
                }
                break;
            }
            // The managed header likewise calls the view model. Updates to adManagedChecked come
            // back through slot 0 and bit 0x1.
            case 5: {
                // vm.toggleAdsManaged()
                com.milalix.hellomarket.ui.ad.center.AdCenterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toggleAdsManaged();
                }
                break;
            }
            case 2: {
                // event.onClickAboutHomeAd()
                com.milalix.hellomarket.ui.ad.center.AdCenterCallback event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickAboutHomeAd();
                }
                break;
            }
            case 10: {
                // event.onClickPaidDragUpPaymentHistory()
                com.milalix.hellomarket.ui.ad.center.AdCenterCallback event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickPaidDragUpPaymentHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
