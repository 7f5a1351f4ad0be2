/*
 * Lists the user's bank accounts. Each row shows a bank logo, a line with the name and account
 * number, and a tag for accounts whose type is pay. In withdrawal-bank mode, selected accounts
 * also get a highlighted border. The type passed to the constructor decides both the selection
 * behaviour and the delete prompt text. Deleting goes from the row's delete button through a
 * yes/no dialog to the payment or withdrawal endpoint, chosen by which id the element carries. On
 * success the row is removed from the shared item list, and an EventBus event asks for a refresh
 * when the list is now empty or, in withdrawal mode, reports which account was removed.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.DeleteBankAccountEvent;
import com.milalix.hellomarket.core.external.eventbus.RefreshEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.presentation.hellopay.BankAccountManageActivity;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.text.MessageFormat;
import java.util.List;

import retrofit2.Call;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class BankAccountRecAdapter extends BaseRecAdapter<BankElement> {

    // Screen mode, compared against the BankAccountManageActivity type constants. Only
    // ACCOUNT_TYPE_WITHDRAWAL_BANK enables row selection, the highlight and the delete event.
    private int mType = 0;

    // Glide request builder shared by every row, so each logo load reuses the same crop size and
    // options.
    protected RequestBuilder<Drawable> mItemRequestBuilder;

    public BankAccountRecAdapter(Context context, int type) {
        super(context);

        mType = type;
        // Logos are cropped to a square of 34 dp, converted to pixels for this display.
        int cropSize  = DisplayUtil.PixelFromDP(context, 34);
        mItemRequestBuilder = GlideUtil.getItemListRequestBuilder(mContext, cropSize, cropSize, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankAccountViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bank_account, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Any exception while filling a row is logged instead of thrown, so one malformed element
        // does not crash the list.
        try {

            BankElement bank = getItem(position);
            BankAccountViewHolder _holder = ((BankAccountViewHolder) holder);

            _holder.textBankName.setText(MessageFormat.format("{0} {1}", bank.bankName, bank.bankAccount));

            // Recycled holders keep their old state, so both branches set visibility explicitly. A
            // blank URL hides the logo instead of leaving the previous row's image visible.
            if (StringUtils.isNotBlank(bank.imageUrl)) {
                _holder.imgBank.setVisibility(View.VISIBLE);
                mItemRequestBuilder.load(bank.imageUrl).into(_holder.imgBank);
            } else {
                _holder.imgBank.setVisibility(View.GONE);
            }

            // The constant is on the left, so a null type simply hides the tag.
            if ("pay".equals(bank.type)) {
                _holder.imgPaymentTag.setVisibility(View.VISIBLE);
            } else {
	            _holder.imgPaymentTag.setVisibility(View.GONE);
            }

            // The highlight appears only in withdrawal mode. In any other mode every row gets the
            // plain gray border, even if isSelected is true.
            if (mType == BankAccountManageActivity.ACCOUNT_TYPE_WITHDRAWAL_BANK && bank.isSelected) {
                _holder.layoutRoot.setBackgroundResource(R.drawable.hds_round_white_mint05_stroke_radius10);
            } else {
	            _holder.layoutRoot.setBackgroundResource(R.drawable.rounded_rect_stroke_gray_radius_9);
            }

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * 은행 계좌를 삭제합니다.
     *
     * @param isPayment 구매 결제 계좌 인지 판매 대금 수금 계좌 인지에 대한 여부
     * @param bankIdx   계좌 ID
     * @param position  현재 position
     */
    private void bindDeleteBank(final boolean isPayment, final String bankIdx, final int position) {
        // The delete request uses the HTTPS host, a modal progress indicator and toast result
        // messages.
        new ApiRequestManager
                .ApiRequestBuilder<BaseElement>((Activity) mContext)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                    @Override
                    public Call<?> call(ApiService apiService) {
                        // isPayment chooses the endpoint: the payment bank delete for purchase
                        // accounts, and the withdrawal bank delete otherwise.
                        if (isPayment) {
                            return apiService.deletePaymentBank(bankIdx);
                        } else {
                            return apiService.deleteWithdrawalBank(bankIdx);
                        }
                    }

                    @Override
                    public void success(BaseElement result) throws Exception {
                        if (result != null && result.status == 200) {

                            // position is the list index captured when the dialog was confirmed,
                            // and the notification adds the header count back. For example, with
                            // one header, list index 2 is adapter position 3.
                            BankElement bank = mItems.remove(position);
                            notifyItemRemoved(position + getHeaderCount());

                            // The emptiness check runs after the removal, so deleting the last
                            // account posts RefreshEvent and no DeleteBankAccountEvent.
                            if (mItems == null || mItems.size() == 0) {
                                // 목록이 비면 새로 고침 이벤트를 보낸다.
                                EventBus.getDefault().post(new RefreshEvent());
                            } else {
                                // 선택 모드에서는 삭제된 계좌를 알린다.
                                if (mType == BankAccountManageActivity.ACCOUNT_TYPE_WITHDRAWAL_BANK) {
                                    // The event carries the removed element itself.
                                    EventBus.getDefault().post(new DeleteBankAccountEvent(bank));
                                }
                            }
                        }
                    }

                    // A failed delete leaves the list unchanged, and nothing else happens here.
                    @Override
                    public void fail(Throwable t) {
                    }
                }).build().start();
    }

    // Marks one item as selected and ignores indexes outside the list or a null list. It only sets
    // the flag to true and never clears other items, so clearing earlier selections is up to the
    // caller. With one header, index 0 refreshes adapter position 1.
    public void updateBankAccountSelection (int index) {
    	if (index >= 0 && mItems != null && index < mItems.size()) {
    		mItems.get(index).isSelected = true;
    		notifyItemChanged(index + getHeaderCount());
		}
	}

    class BankAccountViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;

        @BindView(R.id.textBankName)
        AppCompatTextView textBankName;

        @BindView(R.id.imgBank)
        AppCompatImageView imgBank;

        @BindView(R.id.imgPaymentTag)
        View imgPaymentTag;

        public BankAccountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutRoot)
        void onSelectedBack(View view) {
            // Taps on a row do nothing outside withdrawal mode.
            if (mType != BankAccountManageActivity.ACCOUNT_TYPE_WITHDRAWAL_BANK) {
                return;
            }
            // The binding position counts headers, so the header count is subtracted to get the
            // list index passed to getItem and selectItem.
            final int adapterPosition = getBindingAdapterPosition() - getHeaderCount();
            final BankElement bank = getItem(adapterPosition);
            selectItem(view, bank, adapterPosition);
        }

        @OnClick(R.id.btnDeleteAccount)
        void onDeleteAccount() {

            final BankElement bank = getItem(getBindingAdapterPosition());
            String message;

            // mType only picks the wording of the prompt. The endpoint is chosen later from the
            // element's ids.
            if (mType == BankAccountManageActivity.ACCOUNT_TYPE_PAYMENT) {
                // 결제 계좌
                message = mContext.getString(R.string.alert_are_you_sure_delete_selected_payment_account);
            } else {
                message = mContext.getString(R.string.alert_are_you_sure_delete_selected_account);
            }

            DialogUtil.showDialog((Activity) mContext, null, message,
                    mContext.getString(R.string.yes), mContext.getString(R.string.no), (dialog, which) -> {

                        // A non-empty paymentBankIdx marks a purchase payment account, and
                        // otherwise the withdrawal id is sent. The position is read again when the
                        // user confirms, so it reflects any rows that moved while the dialog was
                        // open.
                        if (StringUtils.isNotEmpty(bank.paymentBankIdx)) {
                            bindDeleteBank(true, bank.paymentBankIdx, getBindingAdapterPosition() - getHeaderCount());
                        } else {
                            bindDeleteBank(false, bank.withdrawalBankIdx, getBindingAdapterPosition() - getHeaderCount());
                        }
                    });
        }
    }
}
