/*
 * Implements the followed-member cell binding, driven by a single item variable and two dirty
 * bits. setItem, and setVariable with BR.item, store the item, set bit 0x1 and request a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the lock. If
 * either bit is set, it reads the nick, image URL and selection from the item. It then pushes them
 * into the text view, the image adapter and the root's selected state.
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

public class AdapterHomeAttentionFollowingMemberBindingImpl extends AdapterHomeAttentionFollowingMemberBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, each of the three views reaches its slot through the tag it carries in the
   * layout. That is why the constructor clears those tags afterwards.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Dirty bits: 0x1 item, 0x2 full rebind.
   */
  private long mDirtyFlags = -1L;

  public AdapterHomeAttentionFollowingMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root in 0, the profile image in 1 and the nick text in 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterHomeAttentionFollowingMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.layoutRoot.setTag(null);
    this.imgProfile.setTag(null);
    this.textNick.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with 0x2, so the first pass refreshes every view even if
    // setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.item is accepted. An object of another type fails the cast with a
    // ClassCastException, while null passes and clears the item.
    if (BR.item == variableId) {
      setItem((com.milalix.hellomarket.domain.member.entity.model.following.FollowingMemberItemEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.milalix.hellomarket.domain.member.entity.model.following.FollowingMemberItemEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any pending 0x2, so a queued full refresh is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on BR.item hear the change before the rebind is requested.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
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
    // Read once, so the whole pass works on one item even if setItem runs meanwhile.
    com.milalix.hellomarket.domain.member.entity.model.following.FollowingMemberItemEntity item = mItem;

    // The mask 0x3 covers both bits. After setItem alone the flags are 0x1; 0x1 & 0x3 is 1, so all
    // three views refresh. After a pass has cleared them, 0 & 0x3 skips the block.
    if ((dirtyFlags & 0x3L) != 0) {
      com.milalix.hellomarket.domain.member.entity.model.following.IdentityEntity itemIdentity = null;
      com.milalix.hellomarket.domain.member.entity.model.following.ProfileEntity itemProfile = null;
      String itemIdentityNick = null;
      String itemProfileImageUrl = null;
      boolean itemIsSelected = false;
      // A null item leaves the nick and URL null and the selection false. The views are then reset
      // rather than keeping a previous member's data.
      if (item != null) {
        // read item.identity, item.profile, item.isSelected
        itemIdentity = item.getIdentity();
        itemProfile = item.getProfile();
        itemIsSelected = item.isSelected();
      }
      // Identity and profile are checked separately, so a null profile still lets the nick show,
      // and a null identity still lets the image load.
      if (itemIdentity != null) {
        // read item.identity.nick
        itemIdentityNick = itemIdentity.getNick();
      }
      if (itemProfile != null) {
        // read item.profile.imageUrl
        itemProfileImageUrl = itemProfile.getImageUrl();
      }
      // The URL may be null here, and the third argument is always null.
      com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.imageUrl(this.imgProfile, itemProfileImageUrl, null);
      this.layoutRoot.setSelected(itemIsSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNick, itemIdentityNick);
    }
  }
}
