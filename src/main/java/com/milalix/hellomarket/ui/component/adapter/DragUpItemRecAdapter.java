/*
 * Lists items with an image, title, price text and relative time, plus a drag-up button on each
 * row. A button tap is reported to the mOnItemSelectedListener inherited from BaseRecAdapter,
 * passing the item and its position. hideDragUpButton turns the button off for every row, but it
 * takes effect only on rows bound afterwards.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.utils.GlideUtil;

public class DragUpItemRecAdapter extends BaseRecAdapter<ItemElement>
{
  private RequestBuilder<Drawable> mRequestBuilder;
  /**
   * Starts true; the only shown change is hideDragUpButton, which sets it false and never back.
   * Rows already on screen keep the button until they are rebound.
   */
  private boolean mIsShowDragUpButton = true;

  public DragUpItemRecAdapter(Context context)
  {
    super(context);
    mRequestBuilder = GlideUtil.getItemLinearRequestBuilder(context);
  }

  @Override
  protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new DragUpViewHolder(
        LayoutInflater.from(mContext).inflate(R.layout.adapter_drag_up_item, parent, false));
  }

  public void hideDragUpButton()
  {
    mIsShowDragUpButton = false;
  }

  @Override
  protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    DragUpViewHolder viewHolder = (DragUpViewHolder) holder;
    ItemElement element = getItem(position);
    viewHolder.textItemTitle.setText(element.title);
    mRequestBuilder.load(element.imageUrl).into(viewHolder.imgItem);
    // The price comes from the item's property.price.text, with no formatting applied here.
    viewHolder.textItemPrice.setText(element.property.price.text);
    viewHolder.textDate.setText(element.timeago);
    // Both branches set the visibility because recycled holders keep the state of their previous
    // binding.
    if (mIsShowDragUpButton)
    {
      viewHolder.btnDragUp.setVisibility(View.VISIBLE);
    }
    else
    {
      viewHolder.btnDragUp.setVisibility(View.GONE);
    }
  }

  class DragUpViewHolder extends RecyclerView.ViewHolder
  {
    @BindView(R.id.imgItemImg) ImageView imgItem;
    @BindView(R.id.textItemTitle) TextView textItemTitle;
    @BindView(R.id.textItemPrice) TextView textItemPrice;
    @BindView(R.id.textDate) TextView textDate;
    @BindView(R.id.btnDragUp) View btnDragUp;

    public DragUpViewHolder(View itemView)
    {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Calls are ignored when no listener is set. The view passed to the listener is textDate, not
     * the button that was tapped.
     */
    @OnClick(R.id.btnDragUp) void onDragUpClick()
    {
      if (mOnItemSelectedListener != null)
        mOnItemSelectedListener.OnClick(textDate, getItem(getAdapterPosition()), getAdapterPosition());
    }
  }
}
