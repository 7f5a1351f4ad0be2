/*
 * Turns a RankerEntity into row content. setMember stores the entity, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the count, items, authority and identity, skips
 * any that are null, and writes the follow state, item list, count text and nickname into four
 * views. invalidateAll sets bit 0x2 instead, and both paths test the same 0x3 mask, so either one
 * rewrites all four views.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.domain.item.entity.model.ItemEntity;
import com.milalix.hellomarket.domain.member.entity.model.AuthorityEntity;
import com.milalix.hellomarket.domain.member.entity.model.CountEntity;
import com.milalix.hellomarket.domain.member.entity.model.IdentityEntity;
import com.milalix.hellomarket.domain.member.entity.model.RankerEntity;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ui.binding.RecyclerBindingAdapter;

import java.util.List;

public class AdapterRecommendMemberBindingImpl extends AdapterRecommendMemberBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only views without a bound expression are listed here. Slots 1 to 4 hold the views that
    // receive values, which mapBindings finds through their binding tags, so the array needs 9
    // slots.
    sViewsWithIds.put(R.id.cardViewImg, 5);
    sViewsWithIds.put(R.id.imgProfile, 6);
    sViewsWithIds.put(R.id.textItem, 7);
    sViewsWithIds.put(R.id.barrierProfile, 8);
  }

  private long mDirtyFlags = -1L;
  public AdapterRecommendMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AdapterRecommendMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[8]
        , (CardView) bindings[5]
        , (AppCompatCheckBox) bindings[3]
        , (AppCompatImageView) bindings[6]
        , (RecyclerView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the binding tags that mapBindings used to find these five views.
    this.chkFollow.setTag(null);
    this.itemRecyclerView.setTag(null);
    this.layoutRoot.setTag(null);
    this.textItemCount.setTag(null);
    this.textName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh; bit 0x1 is left for setMember.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the member id is accepted, and a value of another type fails the cast with
    // ClassCastException. Any other id returns false, so the caller knows nothing was set.
    if (BR.member == variableId) {
      setMember((RankerEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No observable fields are registered, so no field change triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setMember(@Nullable RankerEntity Member) {
    this.mMember = Member;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that the property with id 4 changed, then schedules
    // executeBindings.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and reset under the lock. If setMember runs during a pass, it sets a new
    // bit and gets its own later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RankerEntity member = mMember;
    Integer memberCountItem = null;
    String memberIdentityNick = null;
    Boolean memberAuthorityFollowing = null;
    boolean safeUnboxMemberAuthorityFollowing = false;
    String stringUtilsGetPriceCommaMemberCountItem = null;
    List<ItemEntity> memberItems = null;
    CountEntity memberCount = null;
    IdentityEntity memberIdentity = null;
    AuthorityEntity memberAuthority = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // Each level is read only when its parent is non-null, so a null member, count, authority
        // or identity leaves the matching local null instead of throwing.
        if (member != null) {
          // read member.count
          memberCount = member.getCount();
          // read member.items
          memberItems = member.getItems();
          // read member.authority
          memberAuthority = member.getAuthority();
          // read member.identity
          memberIdentity = member.getIdentity();
        }

        if (memberCount != null) {
          // read member.count.item
          memberCountItem = memberCount.getItem();
        }
        if (memberAuthority != null) {
          // read member.authority.following
          memberAuthorityFollowing = memberAuthority.isFollowing();
        }
        if (memberIdentity != null) {
          // read member.identity.nick
          memberIdentityNick = memberIdentity.getNick();
        }

        // read safeUnbox(member.count.item)
        int safeUnboxMemberCountItem = ViewDataBinding.safeUnbox(memberCountItem);
        // read safeUnbox(member.authority.following)
        safeUnboxMemberAuthorityFollowing = ViewDataBinding.safeUnbox(memberAuthorityFollowing);
        // read StringUtils.getPriceComma(safeUnbox(member.count.item))
        stringUtilsGetPriceCommaMemberCountItem = StringUtils.getPriceComma(safeUnboxMemberCountItem);
    }
    // Views are written outside the lock. With a null member, bindListData receives a null list
    // and the nickname is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.chkFollow, safeUnboxMemberAuthorityFollowing);
        RecyclerBindingAdapter.bindListData(this.itemRecyclerView, memberItems);
        TextViewBindingAdapter.setText(this.textItemCount, stringUtilsGetPriceCommaMemberCountItem);
        TextViewBindingAdapter.setText(this.textName, memberIdentityNick);
    }
  }
}
