/*
 * Shows banks the user can pick, each with a name and an optional logo, and reports a tap to the
 * item selected listener held by the base adapter. Banks already registered are drawn faded with
 * gray text, and their root view is disabled so they cannot be picked.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

/**
 * 은행 선택
 */
public class BankSelectRecAdapter extends BaseRecAdapter<BankElement> {

  /**
   * Shared Glide request builder that loads every logo at a 20 dp square crop.
   */
  protected RequestBuilder<Drawable> mItemRequestBuilder;

  public BankSelectRecAdapter(Context context) {
    super(context);
    int cropSize = DisplayUtil.PixelFromDP(context, 20);
    mItemRequestBuilder = GlideUtil.getItemListRequestBuilder(mContext, cropSize, cropSize, 0);
  }

  @Override
  protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
    return new BankSelectViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_bank_select, parent, false));
  }

  @Override
  protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BankSelectViewHolder _holder = ((BankSelectViewHolder) holder);
    BankElement bank = getItem(position);
    _holder.textBankName.setText(bank.name);

    // Both branches are needed because holders are recycled. Without the else branch, a bank with
    // no URL would keep the previous row's logo visible.
    if (StringUtils.isNotBlank(bank.imageUrl)) {
      _holder.imgBank.setVisibility(View.VISIBLE);
      mItemRequestBuilder.load(bank.imageUrl).into(_holder.imgBank);
    } else {
      _holder.imgBank.setVisibility(View.GONE);
    }

    // Alpha, text color and the enabled flag are set in both branches, so a recycled holder does
    // not carry a registered row's dimmed, disabled state onto an unregistered bank.
    if (bank.isRegistered) {
      _holder.imgBank.setAlpha(0.4f);
      _holder.textBankName.setTextColor(ContextCompat.getColor(mContext, R.color.grayish_blue));
      // A disabled root does not fire its click listener, so onRootClick never runs for a
      // registered bank.
      _holder.layoutRoot.setEnabled(false);
    } else {
      _holder.imgBank.setAlpha(1f);
      _holder.textBankName.setTextColor(Color.BLACK);
      _holder.layoutRoot.setEnabled(true);
    }
  }

  class BankSelectViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgBank)
    ImageView imgBank;

    @BindView(R.id.textBankName)
    TextView textBankName;

    @BindView(R.id.layoutRoot)
    View layoutRoot;

    public BankSelectViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.layoutRoot)
    void onRootClick() {
      try {
        // The listener receives the name text view, the tapped element and its adapter position.
        // With no listener set the tap is ignored, and any exception from the lookup or the
        // listener is logged.
        if (mOnItemSelectedListener != null) {
          mOnItemSelectedListener.OnClick(textBankName, getItem(getAdapterPosition()), getAdapterPosition());
        }
      } catch (Exception e) {
        Log.e(e.getMessage(), e);
      }
    }
  }
}
