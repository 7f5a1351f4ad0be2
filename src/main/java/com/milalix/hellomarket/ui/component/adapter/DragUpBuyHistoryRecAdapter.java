/*
 * Shows a list of bought drag-up vouchers, one row per DragUpVouchElement. BaseRecAdapter calls
 * onBasicCreateViewHolder to inflate a row and onBasicBindViewHolder to fill it from
 * getItem(position). The holder's view fields are filled by ButterKnife when the holder is
 * constructed. A row shows the account line only when the element carries a payment with a bank.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.DragUpVouchElement;

public class DragUpBuyHistoryRecAdapter extends BaseRecAdapter<DragUpVouchElement>
{
  public DragUpBuyHistoryRecAdapter(Context context)
  {
    super(context);
  }

  @Override
  protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType)
  {
    // attachToRoot is false because RecyclerView attaches the row itself; parent is passed only so
    // the layout params are resolved.
    return new DragUpBuyViewHolder(
        LayoutInflater.from(mContext).inflate(R.layout.adapter_drag_up_buy_history, parent, false));
  }

  @Override
  protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    DragUpBuyViewHolder viewHolder = (DragUpBuyViewHolder) holder;
    DragUpVouchElement element = getItem(position);
    viewHolder.textDate.setText(element.createdTime);
    viewHolder.textStatus.setText(element.status.name);
    // With a payment, amount 5000 and payMethod "card" give "5000  |  card". Without one, only the
    // amount is shown, as "5000".
    viewHolder.textPayMethod.setText(element.payment != null
        ? element.voucher.amount + "  |  " + element.payment.payMethod
        : String.valueOf(element.voucher.amount));
    // The localized period label and the voucher's period are joined by a single space.
    viewHolder.textPeriod.setText(mContext.getString(R.string.period) + " " + element.voucher.period);
    viewHolder.textVouchName.setText(element.voucher.name);

    // Both branches set the visibility because holders are recycled. A row reused from an item
    // with a bank account would otherwise keep showing that account.
    if (element.payment != null && element.payment.bank != null)
    {
      viewHolder.mLayoutAccount.setVisibility(View.VISIBLE);
      viewHolder.textAccount.setText(element.payment.bank.name + " " + element.payment.bank.account);
    }
    else
    {
      viewHolder.mLayoutAccount.setVisibility(View.GONE);
    }
  }

  /**
   * Non-static, so it can reach the adapter's members. Its fields are written by the matching
   * _ViewBinding class.
   */
  class DragUpBuyViewHolder extends RecyclerView.ViewHolder
  {
    @BindView(R.id.textDate) TextView textDate;
    @BindView(R.id.textPeriod) TextView textPeriod;
    @BindView(R.id.textStatus) TextView textStatus;
    @BindView(R.id.textVouchName) TextView textVouchName;
    @BindView(R.id.textPayMethod) TextView textPayMethod;
    @BindView(R.id.layoutAccount) View mLayoutAccount;
    @BindView(R.id.textAccount) TextView textAccount;

    public DragUpBuyViewHolder(View itemView)
    {
      super(itemView);
      // Runs the _ViewBinding constructor for this class, which fills the @BindView fields from
      // itemView.
      ButterKnife.bind(this, itemView);
    }
  }
}
