/*
 * Shows a list of auto-payment subscriptions and lets the user open the purchase history screen or
 * cancel one subscription. Each row is inflated from the auto payment layout and filled from the
 * AutoPaymentElement's voucher and payment data, and the binding class wires the holder's click
 * handlers. Cancelling shows a confirmation dialog and then sends a delete request by
 * paymentRepeatIdx. On a 200 status the matching element is removed from the shared item list and
 * the whole list is redrawn. The context is cast to Activity for both the dialog and the request
 * builder.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.AutoPaymentElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpBuyHistoryActivity;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import retrofit2.Call;

public class AutoPaymentManageRecAdapter extends BaseRecAdapter<AutoPaymentElement> {

	/**
	 * Context used for inflating, string lookups, dialogs and starting activities. It is cast to
	 * Activity when a delete is attempted.
	 */
	private Context mContext;

	public AutoPaymentManageRecAdapter(Context context) {
		super(context);
		mContext = context;

	}

	@Override
	protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflates against the parent with attachToRoot false, because RecyclerView attaches the
		// row view itself.
		return new AutoPaymentMangeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.apdater_auto_payment_manage, parent, false));
	}

	@Override
	protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		AutoPaymentElement autoPayment = getItem(position);

		AutoPaymentMangeViewHolder _holder = ((AutoPaymentMangeViewHolder) holder);
		_holder.textDragUpName.setText(autoPayment.voucher.name);
		// Price text is the formatted sale price followed by the currency string resource.
		_holder.textProductPrice.setText(StringUtils.getPriceComma(autoPayment.voucher.salePrice) + mContext.getString(R.string.currency));
		_holder.textPaymentMethod.setText(autoPayment.payment.name + ' ' + autoPayment.payment.number);
		// The next payment date and the title come from fixed string resources, so they read the
		// same on every row and do not come from the element.
		_holder.textNextPaymentDate.setText(R.string.next_payment_drag_up_date);
		_holder.textDragupTitle.setText(R.string.expert_drag_up);
	}

	class AutoPaymentMangeViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.textDragUpTitle)
		TextView textDragupTitle;

		@BindView(R.id.textDragUpName)
		TextView textDragUpName;

		@BindView(R.id.textProductPrice)
		TextView textProductPrice;

		@BindView(R.id.textNextPaymentDate)
		TextView textNextPaymentDate;

		@BindView(R.id.textPaymentMethod)
		TextView textPaymentMethod;

		public AutoPaymentMangeViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		@OnClick(R.id.textPaymentHistory)
		void onPaymentHistoryClick() {
			IntentBuilder.getBuilder(mContext, DragUpBuyHistoryActivity.class).startActivity();
		}

		@OnClick(R.id.btnDragUpDelete)
		void onDragUpDeleteClick() {
			// The try block also covers the Activity cast, so a non-Activity context is logged
			// instead of crashing the click.
			try {
				// The element is captured before the dialog opens so the confirm callback deletes
				// that subscription's paymentRepeatIdx even if rows move while the dialog is
				// shown.
				final AutoPaymentElement autoPayment = getItem(getAdapterPosition());

				String title = mContext.getString(R.string.dialog_title_delete_drag_up_repeat);

				String content = mContext.getString(R.string.alert_delete_drag_up_repeat);

				DialogUtil.showDialog((Activity) mContext, title, content, mContext.getString(R.string.auto_payment_delete), mContext.getString(R.string.cancel), (dialog, which) ->
						bindDeletePayment(autoPayment.paymentRepeatIdx));

			} catch (Exception e) {
				Log.e(e.getMessage(), e);
			}
		}
	}

	/**
	 * Sends the delete request for one repeat payment id with a modal progress indicator and toast
	 * result messages, then updates the list in the success callback.
	 */
	private void bindDeletePayment(final String paymentIdx) {
		new ApiRequestManager
				.ApiRequestBuilder<BaseElement>((Activity) mContext)
				.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
				.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
				.setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

					@Override
					public Call<?> call(ApiService apiService) {
						return apiService.deleteAdAutoPayment(paymentIdx);
					}

					@Override
					public void success(BaseElement result) throws Exception {
						if (result.status == 200) {
							// The element is found again by id rather than by position, so the
							// removal matches the deleted subscription even if the list changed
							// while the request was in flight. The null default covers an item
							// that is no longer in the list.
							AutoPaymentElement data = Observable.fromIterable(mItems)
									.filter(autoPayment -> paymentIdx.equals(autoPayment.paymentRepeatIdx))
									.blockingFirst(null);

							ToastUtil.showToast(R.string.alert_deleted_drag_up_repeat);

							// The toast above appears even when no matching row remains, and only
							// the list update depends on a match.
							if (data != null) {
								mItems.remove(data);
								notifyDataSetChanged();
							}
						}
					}

					@Override
					public void fail(Throwable t) {
						// A failure only shows the throwable's message as a toast and leaves the
						// list untouched.
						ToastUtil.showToast(t.getMessage());
					}
				}).build().start();
	}
}
