/*
 * Drives a chat conversation list. Each message element is classified into a numeric view type
 * from its type string and from whether its sender is the signed-in account. A matching layout and
 * holder are inflated, and a per-type binder fills in text, photos and videos, emoticons, item and
 * order cards with link buttons, guide banners, image slides, structured cards or bundle
 * suggestions. Every binder reads its element from the shared mItems list by position and calls
 * common helpers for the profile image, the date divider and the new-message bar; for the
 * account's own messages it also sets the send-state options and the read tag. Button and card
 * clicks go through UrlSchemeManager or open screens directly, and they read adapter-level state
 * (member info, channel id, listeners) that callers must set through the setters before rows are
 * bound or clicked.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Optional;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.chat.SelectedBundleItemViewType;
import com.milalix.hellomarket.common.constant.enums.name.ActivityType;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.analytics.HMLogManager;
import com.milalix.hellomarket.core.net.model.HellotalkAdviceElement;
import com.milalix.hellomarket.core.net.model.HellotalkBodyElement;
import com.milalix.hellomarket.core.net.model.HellotalkBundleItemDiscountElement;
import com.milalix.hellomarket.core.net.model.HellotalkButtonElement;
import com.milalix.hellomarket.core.net.model.HellotalkConversationElement;
import com.milalix.hellomarket.core.net.model.HellotalkHeaderElement;
import com.milalix.hellomarket.core.net.model.HellotalkItemElement;
import com.milalix.hellomarket.core.net.model.HellotalkMemberElement;
import com.milalix.hellomarket.core.net.model.HellotalkSlideElement;
import com.milalix.hellomarket.design.utils.ExtentsionKt;
import com.milalix.hellomarket.model.chat.ChatBundleItemUiModel;
import com.milalix.hellomarket.model.chat.ChatBundleItemUiModelKt;
import com.milalix.hellomarket.model.chat.ChatItemUiModel;
import com.milalix.hellomarket.model.chat.ChatItemUiModelKt;
import com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.chat.ShowAllBundleItemBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.chat.adapter.SelectedBundleItemAdapter;
import com.milalix.hellomarket.ui.component.list.SpacesItemDecoration;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.ui.member.suggest.SuggestBundleActivity;
import com.milalix.hellomarket.ui.presentation.base.Transition;
import com.milalix.hellomarket.ui.presentation.common.HellomarketWebInternalActivity;
import com.milalix.hellomarket.ui.presentation.common.ImageViewerActivity;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkPriceChangeFragment;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkPurchaseItemActivity;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkSearchCheatingActivity;
import com.milalix.hellomarket.ui.presentation.member.review.MemberReviewWriteActivity;
import com.milalix.hellomarket.ui.view.recyclerview.decoration.VerticalMarginItemDecoration;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideApp;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme;
import com.milalix.hellomarket.utils.extension.RecyclerViewExtensionKt;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import me.lanvonix.opengraphview.OnLoadListener;
import me.lanvonix.opengraphview.OpenGraphView;
import me.lanvonix.opengraphview.network.model.OGData;

/**
 * mItems, mContext, mFragmentManager, getItem and getBasicItemCount come from BaseRecAdapter. This
 * class supplies the three basic hooks for view type, holder creation and binding, and all three
 * are keyed by the TALK_TYPE constants below.
 */
public class HellotalkConversationRecAdapter extends BaseRecAdapter<HellotalkConversationElement> {

	/**
	 * Sorts newest first by comparing the two timestamps as decimal text with the default locale's
	 * Collator, taking the second argument first. For timestamps with the same number of digits
	 * this matches numeric order, e.g. "1700000000500" sorts before "1700000000000". addAll then
	 * reverses the result so the list runs oldest first.
	 */
	private static final Comparator<HellotalkConversationElement> mComparatorHellotalk = new Comparator<HellotalkConversationElement>() {
		private final Collator collator = Collator.getInstance();

		@Override
		public int compare(HellotalkConversationElement element1, HellotalkConversationElement element2) {
			return collator.compare(String.valueOf(element2.getTimestamp()), String.valueOf(element1.getTimestamp()));
		}
	};
	/**
	 * View type ids returned by getBasicItemViewType and switched on in both
	 * onBasicCreateViewHolder and onBasicBindViewHolder. Each value must stay distinct: two types
	 * sharing a value would reach one switch case and be cast to the wrong holder.
	 */
	private final int TALK_TYPE_MY_TEXT =0;
	private final int TALK_TYPE_MY_IMAGE = 1;
	private final int TALK_TYPE_MY_VIDEO = 2;
	private final int TALK_TYPE_YOUR_TEXT = 3;
	private final int TALK_TYPE_YOUR_IMAGE = 4;
	private final int TALK_TYPE_YOUR_VIDEO = 5;
	private final int TALK_TYPE_YOUR_ITEM = 6;
	private final int TALK_TYPE_GUIDE = 7;
	private final int TALK_TYPE_ESCROW = 8;
	private final int TALK_TYPE_ORDER = 9;
	private final int TALK_TYPE_HELLOPAY_GUIDE = 10;
	private final int TALK_TYPE_UPDATE = 11;
	private final int TALK_TYPE_MY_EMOTICON = 12;
	private final int TALK_TYPE_YOUR_EMOTICON = 13;
	private final int TALK_TYPE_SLIDE = 14;
	private final int TALK_TYPE_2 = 16;
	private final int TALK_TYPE_3 = 17;
	private final int TALK_TYPE_SUGGEST_BUNDLING = 18;

	private int                                                    mItemWidth;
	private LayoutInflater                                         mLayoutInflater;
	/**
	 * Held weakly so the adapter does not keep the screen alive. Click handlers that see get()
	 * return null start activities from an application context with FLAG_ACTIVITY_NEW_TASK
	 * instead.
	 */
	private WeakReference<Activity>                                mWeakActivity;
	private MessageOptionListener                                  mMessageOptionListener;
	/**
	 * While this is null, setSuggestBundleItemButton returns before wiring the approve and refuse
	 * buttons, so it must be set before bundle rows are bound.
	 */
	private onBundleItemListener mBundleItemListener;
	/**
	 * The two item builders are built with identical options. Resize listeners are attached only
	 * to mHellopayRequestBuilder, in the guide-button, type2 and type3 binders;
	 * mItemImageRequestBuilder is used for plain item thumbnails.
	 */
	private RequestBuilder<Drawable>                               mItemImageRequestBuilder;
	private RequestBuilder<Drawable>                               mHellopayRequestBuilder;
	/**
	 * Passed to analytics calls, the price-change fragment, the image viewer and error logs; it
	 * stays null until setChannelId is called.
	 */
	private String                                                 mChannelId;
	/**
	 * Compared against each own message's msgId in setReadTag. While it is blank no read receipt
	 * is known, so every own message with a non-zero count shows as unread.
	 */
	private String                                                 mReceiveReadMsgId;
	/**
	 * Timestamp of the first message after the last read one, set by setReadTime; setUpSeparator
	 * shows the new-message bar on the row whose timestamp equals it. It starts at 0, so before
	 * setReadTime only rows with timestamp 0 match.
	 */
	private long                                                   mLastTime;
	/**
	 * Member record set through setMemberInfo. Its nick, linkUrl, memberId and block flags feed
	 * the review, cheat-search, purchase, bundle and deal buttons, the bundle dialog title and the
	 * profile click, and several of these read it without a null check.
	 */
	private HellotalkMemberElement                                 mMemberElement;
	/**
	 * Called with the pressed element when a non-video photo is long-pressed; its return value is
	 * ignored.
	 */
	private Function < HellotalkConversationElement, String >       mFunctionPictureDownload;
	private RequestBuilder < Drawable >                            mImageRequestBuilder;

	public HellotalkConversationRecAdapter(Activity activity, FragmentManager fragmentManager, Function<HellotalkConversationElement, String> function) {
		super(activity, fragmentManager);
		mLayoutInflater = LayoutInflater.from(activity);
		mWeakActivity = new WeakReference<>(activity);
		// Integer division runs first: on a 1080 px wide device, 1080 / 5 = 216, times 3 gives 648
		// px for item cards and message bubbles.
		mItemWidth = AndroidUtils.getDeviceWidth() / 5 * 3;
		// Photo width is five ninths of the device width: 1080 / 9 = 120, times 5 = 600 px.
		// setImage recomputes the same value on every bind.
		int         imageWidth = (AndroidUtils.getDeviceWidth() / 9) * 5;

		mItemImageRequestBuilder = GlideUtil.getItemListRequestBuilder(activity, mItemWidth, Target.SIZE_ORIGINAL, R.drawable.img_default_thumbnail_279x279);
		mHellopayRequestBuilder = GlideUtil.getItemListRequestBuilder(activity, mItemWidth, Target.SIZE_ORIGINAL, R.drawable.img_default_thumbnail_279x279);
		// Rounded-corner builder for chat photos, with 5 passed as GlideUtil's last argument.
		// setImage attaches its size listener to this builder.
		mImageRequestBuilder = GlideUtil.getRoundedCornerRequestBuilder(activity, imageWidth, Target.SIZE_ORIGINAL, R.drawable.img_default_thumbnail_348x348, 5);
		mFunctionPictureDownload = function;
	}

	public void setMemberInfo(HellotalkMemberElement memberElement) {
		mMemberElement = memberElement;
	}

	@Override
	protected int getBasicItemViewType(int position) {
		// Any failure while classifying, such as an element with no member id, is logged. The row
		// is then shown with the other-sender text layout instead of crashing the list.
		try {
			return getViewType(getItem(position));
		} catch (Throwable t) {
			Log.e(t.getMessage(), t);
			return TALK_TYPE_YOUR_TEXT;
		}
	}

	/**
	 * The checks run in order and the first match wins, so sender-specific branches come before
	 * sender-independent ones. checkMyMessage on the element's memberId decides the sender. GUIDE,
	 * ESCROW, ORDER, HELLOPAY_GUIDE, SLIDE, TYPE2, TYPE3 and BUNDLE ignore the sender. Any type
	 * string not listed, including null, falls through to TALK_TYPE_UPDATE.
	 */
	public int getViewType(HellotalkConversationElement item) throws Throwable {
		if (checkMyMessage(item.getMemberId()) && Define.MessageType.TEXT.getName().equals(item.getType())) {
			return TALK_TYPE_MY_TEXT;
		} else if (checkMyMessage(item.getMemberId()) && Define.MessageType.IMAGE.getName().equals(item.getType())) {
			return TALK_TYPE_MY_IMAGE;
		} else if (!checkMyMessage(item.getMemberId()) && Define.MessageType.IMAGE.getName().equals(item.getType())) {
			return TALK_TYPE_YOUR_IMAGE;
		} else if (!checkMyMessage(item.getMemberId()) && Define.MessageType.ITEM.getName().equals(item.getType())) {
			return TALK_TYPE_YOUR_ITEM;
		} else if (Define.MessageType.GUIDE.getName().equals(item.getType())) {
			return TALK_TYPE_GUIDE;
		} else if (Define.MessageType.ESCROW.getName().equals(item.getType())) {
			return TALK_TYPE_ESCROW;
		} else if (Define.MessageType.ORDER.getName().equals(item.getType())) {
			return TALK_TYPE_ORDER;
		} else if (checkMyMessage(item.getMemberId()) && Define.MessageType.VIDEO.getName().equals(item.getType())) {
			return TALK_TYPE_MY_VIDEO;
		} else if (!checkMyMessage(item.getMemberId()) && Define.MessageType.VIDEO.getName().equals(item.getType())) {
			return TALK_TYPE_YOUR_VIDEO;
		} else if (Define.MessageType.HELLOPAY_GUIDE.getName().equals(item.getType())) {
			return TALK_TYPE_HELLOPAY_GUIDE;
		} else if (checkMyMessage(item.getMemberId()) && Define.MessageType.EMOTICON.getName().equals(item.getType())) {
			return TALK_TYPE_MY_EMOTICON;
		} else if (!checkMyMessage(item.getMemberId()) && Define.MessageType.EMOTICON.getName().equals(item.getType())) {
			return TALK_TYPE_YOUR_EMOTICON;
		} else if (Define.MessageType.SLIDE.getName().equals(item.getType())) {
			return TALK_TYPE_SLIDE;
		} else if (Define.MessageType.TYPE2.getName().equals(item.getType())) {
			return TALK_TYPE_2;
		} else if (Define.MessageType.TYPE3.getName().equals(item.getType())) {
			return TALK_TYPE_3;
		} else if (Define.MessageType.BUNDLE.getName().equals(item.getType())) {
			return TALK_TYPE_SUGGEST_BUNDLING;
		} else if (Define.MessageType.TEXT.getName().equals(item.getType()) || Define.MessageType.ITEM.getName().equals(item.getType()) || Define.MessageType.IMAGE.getName().equals(item.getType()) || Define.MessageType.VIDEO.getName().equals(item.getType()) || Define.MessageType.GUIDE.getName().equals(item.getType()) || Define.MessageType.ESCROW.getName().equals(item.getType())) {
			return TALK_TYPE_YOUR_TEXT;
		} else {
			return TALK_TYPE_UPDATE;
		}
	}

	/**
	 * Several types share a layout or holder. Own image and own video use the own photo layout,
	 * and other-sender image and video use the other photo layout. ESCROW and ORDER inflate
	 * different layouts into TalkHellopayViewHolder. HELLOPAY_GUIDE reuses the item-button layout
	 * with its own holder subclass.
	 */
	@Override
	protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
		try {
			View view;
			switch (viewType) {
				case TALK_TYPE_MY_TEXT:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_text_my, parent, false);
					return new TalkMyTextViewHolder(view);

				case TALK_TYPE_YOUR_TEXT:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_text_your, parent, false);
					return new TalkYourTextViewHolder(view);

				case TALK_TYPE_MY_IMAGE:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_photo_my, parent, false);
					return new TalkPhotoViewHolder(view);


				case TALK_TYPE_YOUR_IMAGE:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_photo_your, parent, false);
					return new TalkPhotoViewHolder(view);

				case TALK_TYPE_MY_VIDEO:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_photo_my, parent, false);
					return new TalkPhotoViewHolder(view);

				case TALK_TYPE_YOUR_ITEM:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_button_item, parent, false);
					return new TalkItemButtonViewHolder(view);

				case TALK_TYPE_GUIDE:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_guide, parent, false);
					return new TalkGuideViewHolder(view);

				case TALK_TYPE_ESCROW:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_hellopay, parent, false);
					return new TalkHellopayViewHolder(view);

				case TALK_TYPE_ORDER:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_goods, parent, false);
					return new TalkHellopayViewHolder(view);

				case TALK_TYPE_YOUR_VIDEO:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_photo_your, parent, false);
					return new TalkPhotoViewHolder(view);

				case TALK_TYPE_HELLOPAY_GUIDE:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_button_item, parent, false);
					return new HellopayGuideViewHolder(view);

				case TALK_TYPE_MY_EMOTICON:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_emoticon_my, parent, false);
					return new EmoticonViewHolder(view);

				case TALK_TYPE_YOUR_EMOTICON:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_emoticon_your, parent, false);
					return new EmoticonViewHolder(view);

				case TALK_TYPE_SLIDE:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_slide, parent, false);
					return new SlideViewHolder(view);

				case TALK_TYPE_2:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_type2, parent, false);
					return new Type2ViewHolder(view);

				case TALK_TYPE_3:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_type3, parent, false);
					return new Type3ViewHolder(view);

				case TALK_TYPE_SUGGEST_BUNDLING:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_suggest_bundle_item,parent,false);
					return new SuggestBundleItemViewHolder(view);

				case TALK_TYPE_UPDATE:
				// Also catches any view type this switch does not know, so an unexpected value
				// still gets the update layout.
				default:
					view = mLayoutInflater.inflate(R.layout.adapter_hellotalk_update, parent, false);
					return new TalkUpdateViewHolder(view);
			}
		} catch (OutOfMemoryError e) {
			// If inflation runs out of memory, the error is logged, a garbage collection is
			// requested, and null is returned instead of a holder.
			Log.w(this + "", e.toString());
			System.gc();
		}
		return null;
	}

	@Override
	protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		try {
			// The type is recomputed from the position rather than read from the holder. The casts
			// below therefore rely on the element at this position still classifying to the type
			// the holder was created for.
			int basicItemViewType = getBasicItemViewType(position);
			switch (basicItemViewType) {
				case TALK_TYPE_MY_TEXT:
					setMyTextView((TalkMyTextViewHolder) holder, position);
					break;

				case TALK_TYPE_YOUR_TEXT:
					setYourText((TalkYourTextViewHolder) holder, position);
					break;

				case TALK_TYPE_MY_IMAGE:
					setImageViewHolder((TalkPhotoViewHolder) holder, position);
					break;

				case TALK_TYPE_YOUR_IMAGE:
					setImageViewHolder((TalkPhotoViewHolder) holder, position);
					break;

				case TALK_TYPE_MY_VIDEO:
					setImageViewHolder((TalkPhotoViewHolder) holder, position);
					break;

				case TALK_TYPE_YOUR_ITEM:
					setItemButtonView((TalkItemButtonViewHolder) holder, position);
					break;

				case TALK_TYPE_GUIDE:
					setGuideViewHolder((TalkGuideViewHolder) holder, position);
					break;

				case TALK_TYPE_ESCROW:
				case TALK_TYPE_ORDER:
					setHellopayViewHolder((TalkHellopayViewHolder) holder, position, basicItemViewType);
					break;

				case TALK_TYPE_YOUR_VIDEO:
					setImageViewHolder((TalkPhotoViewHolder) holder, position);
					break;

				case TALK_TYPE_HELLOPAY_GUIDE:
					// The holder created for this type is a HellopayGuideViewHolder, which extends
					// TalkItemButtonViewHolder, so this cast succeeds.
					setHellopayGuideViewholder((TalkItemButtonViewHolder) holder, position);
					break;

				case TALK_TYPE_MY_EMOTICON:
				case TALK_TYPE_YOUR_EMOTICON:
					setEmoticonViewHolder((EmoticonViewHolder) holder, position);
					break;

				case TALK_TYPE_SLIDE:
					setSlide((SlideViewHolder) holder, position);
					break;

				case TALK_TYPE_2:
					setType2ViewHolder((Type2ViewHolder) holder, position, basicItemViewType);
					break;

				case TALK_TYPE_3:
					setType3ViewHolder((Type3ViewHolder) holder, position, basicItemViewType);
					break;

				case TALK_TYPE_SUGGEST_BUNDLING:
					setSuggestBundleItemViewHolder((SuggestBundleItemViewHolder) holder, position, basicItemViewType);
					break;

				case TALK_TYPE_UPDATE:
					setUpdate((TalkUpdateViewHolder) holder, position);
					break;

			}
		} catch (Throwable e) {
			// A failure in any binder, including a failed cast, is logged, and the row keeps
			// whatever the recycled holder last displayed.
			Log.e(e.getMessage(), e);
		}
	}

	/**
	 * Only removes from the list and sends no notify call, so the caller must notify the
	 * RecyclerView. An out-of-range position is logged instead of thrown.
	 */
	@Override
	public void removeItem(int position) {
		try {
			mItems.remove(position);
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	public void setOptionListener(MessageOptionListener l) {
		mMessageOptionListener = l;
	}
	public void setOnBundleItemListener(onBundleItemListener listener) {
		mBundleItemListener = listener;
	}

	public void setChannelId(String channelId) {
		mChannelId = channelId;
	}

	public void setReceiveReadMsgId(String receiveReadMsgId) {
		mReceiveReadMsgId = receiveReadMsgId;
	}

	/**
	 * Appends the element, then drops every other entry that has the same reqId but is not equal
	 * to the element. The rest are sorted ascending by timestamp, and the sorted copy becomes
	 * mItems. Example: [A(reqId r1, t10), B(r2, t20)] plus B2(r2, t25) gives [A, B2]. The
	 * element's reqId must be non-null. When the list is empty nothing is added, but the full
	 * refresh still runs.
	 */
	public void setMessageState(HellotalkConversationElement element) {
		if (mItems != null && mItems.size() > 0) {
			mItems.add(element);
			List<HellotalkConversationElement> sortedItems = Observable.fromIterable(mItems).filter(item -> !element.getReqId().equals(item.getReqId()) || item.equals(element)).toSortedList((item1, item2) -> ((Long) item1.realmGet$timestamp()).compareTo((item2.realmGet$timestamp()))).blockingGet();
			// The old list object is emptied before the field is pointed at the new sorted list.
			mItems.clear();
			mItems = sortedItems;
		}
		notifyDataSetChanged();
	}

	/**
	 * Linear scan that returns the first element whose reqId, passed through StringUtils.NullChk,
	 * equals the argument. Returns null when nothing matches or the list is empty.
	 */
	public HellotalkConversationElement getReqidForData(String reqId) {
		if (mItems != null && getBasicItemCount() > 0) {
			for (HellotalkConversationElement item : mItems) {
				if (StringUtils.NullChk(item.realmGet$reqId()).equals(reqId)) {
					return item;
				}
			}
		}
		return null;
	}

	/**
	 * A null argument is treated as empty. The batch is appended, sorted newest first with
	 * mComparatorHellotalk, then reversed so the list ends oldest first, followed by a full
	 * refresh. Example: timestamps 30, 10, 20 sort to 30, 20, 10 and reverse to 10, 20, 30.
	 * Elements with equal timestamps end up in the reverse of their stable-sorted order.
	 */
	@Override
	public void addAll(List<HellotalkConversationElement> items) {
		List<HellotalkConversationElement> itemList = items;
		if (itemList == null) {
			itemList = new ArrayList<>();
		}

		mItems.addAll(itemList);
		Collections.sort(mItems, mComparatorHellotalk);
		Collections.reverse(mItems);

		notifyDataSetChanged();
	}

	/**
	 * Finds the first element whose timestamp equals readTime and sets mLastTime to the timestamp
	 * of the element after it, so the new-message bar lands on the first unread message. Example:
	 * with timestamps 100, 200, 300 and readTime 200, mLastTime becomes 300. If the match is the
	 * last element, reading the next one throws; the exception is logged and mLastTime keeps its
	 * value. No match leaves everything unchanged.
	 */
	public void setReadTime(long readTime) {
		try {
			for (int index = 0; index < mItems.size(); index++) {
				if (mItems.get(index).getTimestamp() == readTime) {
					if (index >= 0) {
						readTime = mItems.get(index + 1).getTimestamp();
					}

					mLastTime = readTime;
					notifyDataSetChanged();
					break;
				}
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	/**
	 * Appends one element at the end and notifies only its insertion, through addItem.
	 */
	public void addItemNotifyDataSetChanged(final HellotalkConversationElement item) {
		addItem(item, false);
	}

	/**
	 * Each element is inserted at index 0 in turn, so the batch lands at the top in reverse order:
	 * given timestamps 1, 2, 3, the list starts 3, 2, 1. Null or empty input does nothing.
	 */
	public void addTopMoreAll(List<HellotalkConversationElement> items) {
		if (mItems != null && items != null && items.size() > 0) {
			for (HellotalkConversationElement item : items) {
				addItem(item, true);
			}
		}
	}

	/**
	 * Returns the list size from before appending, which is the index of the first appended
	 * element. With 5 rows and 3 new messages it returns 5, and the new rows sit at 5 to 7.
	 */
	public int addAllNewMessage(List<HellotalkConversationElement> items) {
		int position = mItems.size();
		if (mItems != null && items != null && items.size() > 0) {
			for (HellotalkConversationElement item : items) {
				addItem(item, false);
			}
		}

		return position;
	}

	public void addItem(final HellotalkConversationElement item, boolean inverted) {
		addFirstItem(item, inverted);
	}

	/**
	 * Inserting at the top also notifies row 1, because the former first row now has a
	 * predecessor: its date divider is computed from the previous row, and the position-0 rules in
	 * setUpSeparator and setGuideViewHolder no longer apply to it. Appending notifies
	 * indexOf(item). That finds the first element equal to item, which is the new last index only
	 * when no earlier element is equal.
	 */
	public void addFirstItem(final HellotalkConversationElement item, boolean inverted) {
		if (inverted) {
			mItems.add(0, item);
			notifyItemInserted(0);
			notifyItemChanged(1);
		} else {
			mItems.add(item);
			notifyItemInserted(mItems.indexOf(item));
		}
	}

	/**
	 * Empties the list without notifying, so callers must refresh the view themselves.
	 */
	@Override
	public void clear() {
		mItems.clear();
	}

	private void setUpdate(TalkUpdateViewHolder holder, int position) throws Exception {
		HellotalkConversationElement element = getItem(position);
		setProfileView(holder, element);
		holder.mTextDate.setText(element.getTimeago());
		setUpSeparator(position, element, holder);
	}

	/**
	 * A new SlideRecAdapter is built over the element's slide list on every bind. The holder's
	 * single decoration is removed before being added, so a recycled holder does not pile up
	 * spacing.
	 */
	private void setSlide(SlideViewHolder holder, int position) throws Exception {
		HellotalkConversationElement item = getItem(position);
		setProfileView(null, holder.mImgProfile, item);
		SlideRecAdapter slideRecAdapter = new SlideRecAdapter(mContext, item.realmGet$data().realmGet$list());
		holder.mSlideRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
		holder.mSlideRecyclerView.setAdapter(slideRecAdapter);
		holder.mSlideRecyclerView.removeItemDecoration(holder.mSpacesItemDecoration);
		holder.mSlideRecyclerView.addItemDecoration(holder.mSpacesItemDecoration);
	}

	/**
	 * Order matters for own messages: setUpOptionButton sets the date and read-tag visibility from
	 * the send state after setTextView has filled in the date.
	 */
	private void setMyTextView(TalkMyTextViewHolder holder, int position) throws Exception {
		HellotalkConversationElement item = getItem(position);
		setTextView(holder.mTextDescription, holder.mTextDate, holder.mLinkPreview, item,position);
		setUpSeparator(position, item, holder);
		setUpOptionButton(holder.mViewDelete, holder.mViewRetry, holder.mTextDate, holder.mImgSending, holder.mImgReadTag, item.realmGet$messageState(),position);
		setReadTag(holder.mImgReadTag, item);
	}

	private void setYourText(TalkYourTextViewHolder holder, int position) throws Exception {
		HellotalkConversationElement item = getItem(position);
		setTextView(holder.mTextDescription, holder.mTextDate, holder.mLinkPreview, item,position);
		setProfileView(holder, item);
		setUpSeparator(position, item, holder);
	}

	/**
	 * Uses the default button layout; the five-argument version also falls back to that layout
	 * when its id argument is 0.
	 */
	private void makeItemButtonUI(final HellotalkConversationElement item, final String price, ViewGroup buttonLayout, int viewType) throws Exception {
		makeItemButtonUI(item, price, buttonLayout, R.layout.widget_hellotalk_button, viewType);
	}

	private void setItemButtonView(TalkItemButtonViewHolder holder, int position) throws Throwable {
		final HellotalkConversationElement item = getItem(position);
		// True when any button's memberId belongs to the signed-in account. An empty button list
		// gives false, which hides the strip below.
		Boolean isMine = Observable.fromIterable(item.getData().getButtons()).any(btn -> checkMyMessage(btn.realmGet$memberId())).blockingGet();

		if (isMine == null) {
			isMine = true;
		}
		// When one of the buttons is the account's own, the shared button builder fills the strip
		// from the element's buttons and passes on the element's data price.
		if (isMine && item.getData().getButtons() != null && item.getData().getButtons().size() != 0) {
			makeItemButtonUI(item, item.getData().getPrice(), holder.mLayoutButtons, getViewType(item));
		} else if (isMine && !"AD_VIEW".equals(UrlSchemeManager.getAppLinkName(item.getData().getLinkUrl()))) {
			holder.mLayoutButtons.removeAllViews();
			TextView textView = (TextView) mLayoutInflater.inflate(R.layout.widget_hellotalk_button, null, false);
			LinearLayout.LayoutParams params      = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
			holder.mLayoutButtons.addView(textView, params);
			holder.mLayoutButtons.setVisibility(View.VISIBLE);

			textView.setOnClickListener(new SingleClickListener() {
				@Override
				public void onSingleClick(View v) {
					if (item != null && item.getData() != null && StringUtils.isNotBlank(item.getData().getLinkUrl())) {
						UrlSchemeManager.parseUrlScheme((Activity) mContext, Uri.parse(item.getData().getLinkUrl()));
					}
				}
			});
		} else {
			// Hides the strip and removes buttons left over from an earlier binding of this
			// recycled holder.
			holder.mLayoutButtons.removeAllViews();
			holder.mLayoutButtons.setVisibility(View.GONE);
		}

		// Shows only the first body whose memberId belongs to the signed-in account.
		// blockingFirst(null) yields null when no body matches, which hides the message.
		if (CollectionUtils.isNotEmpty(item.getData().realmGet$bodies())) {
			HellotalkBodyElement bodyElement = Observable.fromIterable(item.getData().realmGet$bodies()).filter(body -> checkMyMessage(body.realmGet$memberId())).blockingFirst(null);
			if (bodyElement != null && StringUtils.isNotEmpty(bodyElement.realmGet$message())) {
				holder.mTextMessage.setVisibility(View.VISIBLE);
				holder.mTextMessage.setText(bodyElement.realmGet$message());
			} else {
				holder.mTextMessage.setVisibility(View.GONE);
			}

		} else {
			holder.mTextMessage.setVisibility(View.GONE);
		}
		// Profile images are circle-cropped with an empty-profile placeholder and cached on disk
		// in both original and transformed form.
		GlideApp.with(this.mContext)
				.load(item.getImageUrl())
				.circleCrop()
				.placeholder(R.drawable.hds_img_profile_emptyview_300)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(holder.mImgProfile);

		holder.mTextItemTitle.setText(item.getData().getTitle());
		holder.mTextItemPrice.setText(item.getData().getPrice());
		holder.mTextDate.setText(item.getTimeago());
		// image
		mItemImageRequestBuilder
				.load(item.getData().getImageUrl())
				.into(holder.mImgItem);

		setUpSeparator(position, item, holder);
	}

	/**
	 * The template type selects padding, background and text colour. Every branch sets all three
	 * because a recycled holder may have shown another template. For template2, each bold run is
	 * also wrapped in a coloured font tag before HTML parsing, so "<b>x</b>" becomes "<font
	 * color='#ff7c85'><b>x</b></font>".
	 */
	private void setGuideViewHolder(TalkGuideViewHolder holder, int position) throws Exception {
		HellotalkConversationElement item = getItem(position);
		String title = StringUtils.defaultIfBlank(item.getData().getMessage());
		if ("template2".equals(item.getData().getTemplateType())) {
			holder.mTextGuideTitle.setBackgroundColor(ContextCompat.getColor(mWeakActivity.get(), R.color.very_pale_red2));
			holder.mTextGuideTitle.setPadding(0, DisplayUtil.PixelFromDP(mContext, 12), 0, DisplayUtil.PixelFromDP(mContext, 12));
			holder.mTextGuideTitle.setTextColor(ContextCompat.getColor(mWeakActivity.get(), R.color.mostly_desaturated_dark_red));

			title = title.replace("<b>", "<font color='#ff7c85'><b>").replace("</b>", "</b></font>");

		} else if ("template3".equals(item.getData().getTemplateType())) {
			holder.mTextGuideTitle.setPadding(0, DisplayUtil.PixelFromDP(mContext, 12), 0, DisplayUtil.PixelFromDP(mContext, 12));
			holder.mTextGuideTitle.setBackgroundColor(ContextCompat.getColor(mWeakActivity.get(), R.color.light_grayish_orange));
			holder.mTextGuideTitle.setTextColor(ContextCompat.getColor(mWeakActivity.get(), R.color.dark_moderate_orange));

		} else {
			holder.mTextGuideTitle.setPadding(0, DisplayUtil.PixelFromDP(mContext, 12), 0, DisplayUtil.PixelFromDP(mContext, 10));
			holder.mTextGuideTitle.setBackgroundColor(ContextCompat.getColor(mWeakActivity.get(), R.color.hds_coolgray_01));
			holder.mTextGuideTitle.setTextColor(ContextCompat.getColor(mWeakActivity.get(), R.color.dark_gray));
		}

		holder.mTextGuideTitle.setText(AndroidUtils.fromHtml(title));
		// The first row gets a 20 dp top margin and all others 10 dp. Both branches set the
		// margins, so a recycled holder never keeps the other value.
		if (position == 0) {
			((LinearLayout.LayoutParams) holder.mTextGuideTitle.getLayoutParams()).setMargins(0, DisplayUtil.PixelFromDP(mContext, 20), 0, DisplayUtil.PixelFromDP(mContext, 10));
		} else {
			((LinearLayout.LayoutParams) holder.mTextGuideTitle.getLayoutParams()).setMargins(0, DisplayUtil.PixelFromDP(mContext, 10), 0, DisplayUtil.PixelFromDP(mContext, 10));
		}
	}

	/**
	 * Clears previous footers, then inflates one footer for each advice whose memberId, with its
	 * country code stripped, belongs to the signed-in account; other members' advices are skipped.
	 * The button shows whenever the advice has a button element, but it gets a label and click
	 * handler only when that label is non-blank.
	 */
	@SuppressLint("CheckResult")
	private void setUpAdvices(Type3ViewHolder holder, List<HellotalkAdviceElement> adviceElements) {
		holder.layoutAdvice.removeAllViews();
		if (adviceElements != null && adviceElements.size() > 0) {
			Observable.fromIterable(adviceElements).forEach(element -> {
				if (AndroidUtils.isMine(AndroidUtils.getExcludeCountryCode(element.realmGet$memberId()))) {
					View view = LayoutInflater.from(mContext).inflate(R.layout.widget_hellotalk_footer, null);
					TextView mTextAdviceMessage = view.findViewById(R.id.textAdviceMessage);
					TextView mTextAdviceTilte = view.findViewById(R.id.textAdviceTitle);
					Button adviceButton = view.findViewById(R.id.btnAdvice);

					mTextAdviceMessage.setText(element.realmGet$message());
					if (StringUtils.isBlank(element.realmGet$title())) {
						mTextAdviceTilte.setVisibility(View.GONE);
					} else {
						mTextAdviceTilte.setText(element.realmGet$title());
						mTextAdviceTilte.setVisibility(View.VISIBLE);
					}
					if (element.realmGet$button() != null) {
						if (StringUtils.isNotBlank(element.realmGet$button().realmGet$label())) {
							adviceButton.setText(element.realmGet$button().realmGet$label());
							adviceButton.setOnClickListener(new SingleClickListener() {
								@Override
								public void onSingleClick(View v) {
									UrlSchemeManager.parseUrlScheme((Activity) mContext, element.realmGet$button().realmGet$linkUrl());
								}
							});
						}
						adviceButton.setVisibility(View.VISIBLE);
					} else {
						adviceButton.setVisibility(View.GONE);
					}
					holder.layoutAdvice.addView(view);
					holder.layoutAdvice.setVisibility(View.VISIBLE);
				}
			});
		}
	}
	/**
	 * Buttons come from the element's data buttons, or else from the product's buttons. With
	 * neither, the layout is left empty and its visibility unchanged. A button with a blank link
	 * is skipped, and so is one whose non-blank memberId is not the signed-in account's, subject
	 * to that branch's extra memberId test. Kept buttons are added left to right with a 1 dp grey
	 * separator before each one after the first: three kept buttons give button, separator,
	 * button, separator, button.
	 */
	private void makeItemButtonUI(final HellotalkConversationElement item, final String price, ViewGroup buttonLayout, int id, int viewType) throws Exception {
		try {
			List < HellotalkButtonElement > buttons;
			buttonLayout.removeAllViews();
			if (item.getData() != null && item.getData().getButtons() != null && item.getData().getButtons().size() > 0) {
				buttons = item.getData().getButtons();
			} else if (item.getData().getProduct() != null && item.getData().getProduct().getButton() != null && item.getData().getProduct().getButton().size() > 0) {
				buttons = item.getData().getProduct().getButton();
			} else {
				return;
			}

			int actionButtonCount = 0;
			Iterator<HellotalkButtonElement> iterator = buttons.iterator();
			while (iterator.hasNext()) {
				HellotalkButtonElement button = iterator.next();
				final String appLink = button.getLinkUrl();

				if (StringUtils.isBlank(appLink)) {
					//button not add
				} else if ("ACTION_RE_SUGGEST_BUNDLE_ITEM".equals(UrlSchemeManager.getAppLinkName(appLink)) && !AndroidUtils.isMine(AndroidUtils.getExcludeCountryCode(button.realmGet$memberId()))) {
					// A re-suggest bundle button owned by another member hides the whole strip and
					// ends the loop. Buttons added before it stay in the layout but are not
					// visible.
					buttonLayout.setVisibility(View.GONE);
					return;

				} else if (StringUtils.isNotBlank(button.getMemberId()) && !AndroidUtils.setIncludeCountryCode(AccountUtil.getIdx()).equals(button.getMemberId()) && !"180".equals(item.getMemberId())) {
					//button not add

				} else {
					actionButtonCount++;
					String linkName = UrlSchemeManager.getAppLinkName(appLink);
					// An id of 0 falls back to the default button layout.
					TextView textView = (TextView) mLayoutInflater.inflate(id == 0 ? R.layout.widget_hellotalk_button : id, null, false);
					textView.setText(button.realmGet$label());

					textView.setOnClickListener(new SingleClickListener() {
						@Override
						public void onSingleClick(View v) {
							try {
								Uri uri = Uri.parse(appLink);

								// Clicks on TALK_TYPE_2 rows are reported to analytics with the
								// channel id, the data title when it is non-blank, and the link.
								if (viewType == TALK_TYPE_2) {
									String title = null;
									if (item.realmGet$data() != null && StringUtils.isNotBlank(item.realmGet$data().realmGet$title())) {
										title = item.realmGet$data().realmGet$title();
									}
									HMLogManager.sendInappMessage(mChannelId, title, appLink);
								}

								if ("CART".equals(linkName)) {
									ToastUtil.showToast(R.string.alert_deprecated_function);

								} else if ("ITEM_PRICE_EDIT".equals(linkName)) {
									// The item id is the link's second path segment: for a path
									// /a/123 it is "123". The price the binder passed in goes to
									// the price-change fragment.
									startFragment(Transition.NO_TRANSITION, R.id.layoutAllRoot, HellotalkPriceChangeFragment.newInstance(mChannelId, uri.getPathSegments().get(1), price));

								} else if ("REVIEW_WRITE".equals(linkName)) {
									// The reviewed member's idx is the second path segment of
									// mMemberElement's linkUrl. The item idx comes from the link's
									// itemIdx query parameter.
									Uri peersUri = Uri.parse(mMemberElement.realmGet$linkUrl());
									String itemIdx = uri.getQueryParameter("itemIdx");
									String peersIdx = peersUri.getPathSegments().get(1);

									IntentBuilder.getBuilder(mContext, MemberReviewWriteActivity.class)
											.withParams("ITEM_IDX", itemIdx)
											.withParams("MEMBER_IDX", peersIdx)
											.withParams("MEMBER_NICK", mMemberElement.realmGet$nick())
											.startActivity();

								} else if ("CHEAT_SEARCH".equals(linkName)) {

									IntentBuilder.getBuilder(mContext, HellotalkSearchCheatingActivity.class)
											.withParams("MEMBER_IDX", UrlSchemeManager.getIdxFromLink(mMemberElement.realmGet$linkUrl()))
											.startActivity();

								} else if ("HELLOTALK_PURCHASE".equals(linkName)) {
									IntentBuilder.getBuilder(mContext, HellotalkPurchaseItemActivity.class)
											.withParams("MEMBER_NICK", mMemberElement.realmGet$nick())
											.withParams("MEMBER_IDX", UrlSchemeManager.getIdxFromLink(mMemberElement.realmGet$linkUrl()))
											.withParams("ITEM_IDX", uri.getPathSegments().get(1))
											.startActivity();
								} else if ("ACTION_RE_SUGGEST_BUNDLE_ITEM".equals(linkName)) {
									// Requires mMemberElement with a non-blank memberId and nick;
									// otherwise a toast is shown and no screen opens.
									if (!existMember()) {
										ToastUtil.showToast(R.string.alert_cant_not_loading_member);
										return;
									}
									String memberIdx = AndroidUtils.getExcludeCountryCode(mMemberElement.realmGet$memberId());
									String memberNick = mMemberElement.realmGet$nick();

									IntentBuilder.getBuilder(mContext, SuggestBundleActivity.class)
											.withParams("MEMBER_IDX", memberIdx)
											.withParams("MEMBER_NICK", memberNick)
											.withParams("FROM", ActivityType.HELLOTALK_CONVERSATION_ACTIVITY.getType())
											.withParams("FROM_METHOD", getClass().getSimpleName() + " makeItemButtonUI() mMemberElement.memberId: " + mMemberElement.realmGet$memberId())
											.withParams("IS_CHAT_MESSAGE", Boolean.TRUE)
											.startActivity();
								} else {
									// Deal links are refused with a toast when either side has
									// blocked the other. Without member info they go straight to
									// the URL scheme handler.
									if ("DEAL_INDENT".equals(linkName) && mMemberElement != null) {
										if (mMemberElement.realmGet$blockToMe()) {
											ToastUtil.showToast(R.string.alert_block_to_me);
											return;
										} else if (mMemberElement.realmGet$blockFromMe()) {
											ToastUtil.showToast(R.string.alert_block_from_me);
											return;
										}
									}

									UrlSchemeManager.parseUrlScheme(mWeakActivity.get(), uri);
								}

							} catch (Exception e) {
								// Any failure during a click, such as a link with fewer than two
								// path segments, is logged instead of crashing.
								Log.e(e.getMessage(), e);
							}
						}
					});
					if (actionButtonCount > 1) {
						View separator = new View(buttonLayout.getContext());
						separator.setBackgroundColor(ContextCompat.getColor(buttonLayout.getContext(), R.color.gray));

						buttonLayout.addView(separator, new LinearLayout.LayoutParams(DisplayUtil.PixelFromDP(1), ViewGroup.LayoutParams.MATCH_PARENT));
					}
					LinearLayout.LayoutParams params;
					// Deal and purchase buttons get weight 1.5 and others 1.0. With zero widths
					// the strip is split by weight, so a deal button beside one other button takes
					// 1.5 / 2.5 = 60% of the width.
					if ("DEAL_INDENT".equals(linkName) || "HELLOTALK_PURCHASE".equals(linkName)) {
						params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f);
					} else {
						params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
					}

					buttonLayout.setVisibility(View.VISIBLE);
					buttonLayout.addView(textView, params);
				}
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	private void setImageViewHolder(TalkPhotoViewHolder holder, int position) throws Exception {
		final HellotalkConversationElement item = getItem(position);

		//video
		if (Define.MessageType.VIDEO.getName().equals(item.getType())) {
			holder.mImgVideoPlayButton.setVisibility(View.VISIBLE);
		} else {
			holder.mImgVideoPlayButton.setVisibility(View.GONE);
		}

		setImage(item, holder.mImgPhoto);

		// profile
		if (!AndroidUtils.isMine(AndroidUtils.getExcludeCountryCode(item.getMemberId()))) {
			holder.mTextNickName.setText(item.realmGet$nickname());
			GlideApp.with(this.mContext)
					.load(item.getImageUrl())
					.circleCrop()
					.placeholder(R.drawable.hds_img_profile_emptyview_300)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(holder.mImgProfile);
		} else {
			setUpOptionButton(holder.mViewDelete, holder.mViewRetry, holder.mTextDate, holder.mImgSending, holder.mImgReadTag, item.realmGet$messageState(),position);
			setReadTag(holder.mImgReadTag, item);
		}
		holder.mTextDate.setText(item.getTimeago());
		setUpSeparator(position, item, holder);
	}

	/**
	 * Builds a single button from the first data button, so at least one must be present. The item
	 * layout and the button share one listener that opens that button's link.
	 */
	private void setHellopayGuideViewholder(TalkItemButtonViewHolder holder, int position) throws Exception {
		final HellotalkConversationElement item = getItem(position);
		holder.mLayoutButtons.removeAllViews();

		RelativeLayout.LayoutParams    date_layoutParams = (RelativeLayout.LayoutParams) holder.mTextDate.getLayoutParams();
		// These rules anchor the date beside the item. At the end of this method the ALIGN_BOTTOM
		// rule is replaced by one pointing at the button layout, because addRule with the same
		// verb overwrites the earlier anchor.
		date_layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, holder.mLayoutItem.getId());
		date_layoutParams.addRule(RelativeLayout.RIGHT_OF, holder.mLayoutItem.getId());

		TextView textView = (TextView) mLayoutInflater.inflate(R.layout.widget_hellotalk_button, null, false);
		LinearLayout.LayoutParams    params     = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
		holder.mLayoutButtons.addView(textView, params);

		textView.setText(item.getData().getButtons().get(0).getLabel());

		holder.mTextItemTitle.setText(item.getData().getMessage());
		holder.mTextItemTitle.setMaxLines(Integer.MAX_VALUE);
		holder.mTextItemPrice.setVisibility(View.GONE);

		// profile
		GlideApp.with(this.mContext)
				.load(item.getImageUrl())
				.circleCrop()
				.placeholder(R.drawable.hds_img_profile_emptyview_300)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(holder.mImgProfile);

		holder.mTextDate.setText(item.getTimeago());
		// image
		holder.mImgItem.setLayoutParams(new LinearLayout.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Once the image loads, its height is set to keep the aspect ratio at mItemWidth: with
		// mItemWidth 648 and a 324 by 200 image, the scale is 2 and the height 400.
		mHellopayRequestBuilder.listener(new RequestListener < Drawable >() {
			@Override
			public boolean onLoadFailed(@Nullable GlideException e, Object model, Target <Drawable > target, boolean isFirstResource) {
				return false;
			}

			@Override
			public boolean onResourceReady(Drawable drawable, Object o, Target <Drawable > target, DataSource dataSource, boolean b) {
				holder.mImgItem.setScaleType(ImageView.ScaleType.FIT_XY);
				float scale =   mItemWidth / (float) drawable.getIntrinsicWidth();
				LinearLayout.LayoutParams    params = (LinearLayout.LayoutParams) holder.mImgItem.getLayoutParams();
				params.height = (int) (drawable.getIntrinsicHeight() * scale);
				holder.mImgItem.setLayoutParams(params);
				return false;
			}
		}).load(item.getData().getImageUrl()).into(holder.mImgItem);

		SingleClickListener singleClickListener =    new SingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				if (item != null && item.getData() != null && StringUtils.isNotBlank(item.getData().getButtons().get(0).getLinkUrl())) {
					UrlSchemeManager.parseUrlScheme((Activity) mContext, Uri.parse(item.getData().getButtons().get(0).getLinkUrl()));
				}            }
		};
		holder.mLayoutItem.setOnClickListener(singleClickListener);
		textView.setOnClickListener(singleClickListener);

		setUpSeparator(position, item, holder);
		RelativeLayout.LayoutParams    layoutParams = (RelativeLayout.LayoutParams) holder.mTextDate.getLayoutParams();
		layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.layoutButton);
		holder.mTextDate.setLayoutParams(layoutParams);
	}

	/**
	 * The card shows data.item when its title is non-blank, otherwise data.product. With neither,
	 * the method returns before touching the holder. The button strip is shown only when
	 * data.buttons is non-empty, although makeItemButtonUI can still fill it from product buttons.
	 */
	private void setHellopayViewHolder(TalkHellopayViewHolder holder, int position, int viewType) throws Exception {
		HellotalkConversationElement item = getItem(position);
		HellotalkItemElement         element = null;
		if (item != null && item.getData() != null) {
			if (item.getData().getItem() != null && StringUtils.isNotBlank(item.getData().getItem().getTitle())) {
				element = item.getData().getItem();
			} else {
				element = item.getData().getProduct();
			}
		}

		if (element == null) {
			return;
		}

		if (holder.mLayoutButton != null) {
			if (item.getData() != null && item.getData().getButtons() != null && item.getData().getButtons().size() > 0) {

				holder.mLayoutButton.setVisibility(View.VISIBLE);
			} else {
				holder.mLayoutButton.setVisibility(View.GONE);
			}
		}
		makeItemButtonUI(item, element.getPrice(), holder.mLayoutButton, viewType);
		setProfileView(holder.mTextNickName, holder.mImgProfile, item);

		// ORDER cards with more than one goods append a count label to the title and keep the text
		// within two lines. The lines are measured off screen on a StaticLayout from
		// createWorkingLayout, not on the TextView itself.
		if (viewType == TALK_TYPE_ORDER && element.getCount() > 1) {
			StringBuilder countBuilder = new StringBuilder(mContext.getString(R.string.goods_count, element.getCount()));
			String        trimmedText  = element.getTitle() + countBuilder + "... ";
			StaticLayout  layout       = createWorkingLayout(holder.mTextItemTitle, (element.getTitle() + " " + countBuilder));
			int           lineCnt      = layout.getLineCount();
			if (lineCnt > 2) {
				int trimmedLength = 0;
				while (true) {
					layout = createWorkingLayout(holder.mTextItemTitle, trimmedText);
					int trimmedLineCnt = layout.getLineCount();
					if (trimmedLineCnt > 2) {
						trimmedLength = trimmedText.length();
						if (trimmedLength == -1) {
							trimmedText = trimmedText.substring(0, trimmedText.length() - 1);
						} else {
							trimmedText = trimmedText.substring(0, trimmedLength - 1);
						}
					} else {
						break;
					}
				}
				holder.mTextItemTitle.setText(element.getTitle().substring(0, trimmedLength - 5 - countBuilder.length()) + "... " + countBuilder);
			} else {
				holder.mTextItemTitle.setText(AndroidUtils.fromHtml(element.getTitle()) + " " + countBuilder);
			}
		} else {
			holder.mTextItemTitle.setText(AndroidUtils.fromHtml(element.getTitle()));
		}
		if (viewType == TALK_TYPE_ORDER) {
			mItemImageRequestBuilder.load(element.getImageUrl()).into(holder.mImgItem);
		} else {
			mItemImageRequestBuilder.load(element.getImageUrl()).into(holder.mImgItem);

		}
		holder.mTextItemPrice.setText(element.getPrice());
		holder.mTextItemPrice.setVisibility(View.VISIBLE);

		holder.mTextHellopayMessage.setText(item.getData().getTitle());
		if (StringUtils.isNotBlank(item.getData().getTitle())) {
			holder.mTextHellopayMessage.setVisibility(View.VISIBLE);
			holder.mViewDividerMessage.setVisibility(View.VISIBLE);
		} else {
			holder.mTextHellopayMessage.setVisibility(View.GONE);
			holder.mViewDividerMessage.setVisibility(View.GONE);
		}

		holder.mTextDate.setText(item.getTimeago());
		if (StringUtils.isNotBlank(item.getData().getMessage())) {
			holder.mTextHellopayExplain.setText(item.getData().getMessage());
			holder.mTextHellopayExplain.setVisibility(View.VISIBLE);
		} else {
			holder.mTextHellopayExplain.setVisibility(View.GONE);
		}
		// The second date and the advice are hidden first, because a recycled holder may still
		// show them.
		holder.mTextDate2.setVisibility(View.GONE);
		holder.mTextHellopayAdvice.setVisibility(View.GONE);

		// An advice for the signed-in account (compared with the country code included) hides the
		// main date, shows the second date and shows the advice text. Only the first match is
		// used.
		if (item.getData().getAdvices() != null && item.getData().getAdvices().size() > 0) {
			for (HellotalkAdviceElement advice : item.getData().getAdvices()) {
				if (AndroidUtils.setIncludeCountryCode(AccountUtil.getIdx()).equals(advice.getMemberId())) {
					holder.mTextHellopayAdvice.setText(advice.getText());
					holder.mTextDate2.setText(item.getTimeago());
					holder.mTextDate.setVisibility(View.GONE);
					holder.mTextHellopayAdvice.setVisibility(View.VISIBLE);
					holder.mTextDate2.setVisibility(View.VISIBLE);
					break;
				}
			}
		}
		// A non-blank single advice is applied after the loop, so it overrides any per-member
		// advice text.
		if (StringUtils.isNotBlank(item.getData().getAdvice())) {
			holder.mTextDate.setVisibility(View.GONE);
			holder.mTextHellopayAdvice.setText(item.getData().getAdvice());
			holder.mTextDate2.setText(item.getTimeago());
			holder.mTextHellopayAdvice.setVisibility(View.VISIBLE);
			holder.mTextDate2.setVisibility(View.VISIBLE);
		}

		setUpSeparator(position, item, holder);
	}

	/**
	 * Same own/other split as photos: other members get a nickname and profile image, and own
	 * messages get the send-state options and read tag. The emoticon content is set as text from
	 * the message.
	 */
	private void setEmoticonViewHolder(EmoticonViewHolder holder, int position) throws Exception {
		HellotalkConversationElement item = getItem(position);

		// profile
		if (!AndroidUtils.isMine(AndroidUtils.getExcludeCountryCode(item.getMemberId()))) {
			holder.mTextNickName.setText(item.realmGet$nickname());
			GlideApp.with(this.mContext)
					.load(item.getImageUrl())
					.circleCrop()
					.placeholder(R.drawable.hds_img_profile_emptyview_300)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(holder.mImgProfile);
		} else {
			setUpOptionButton(holder.mViewDelete, holder.mViewRetry, holder.mTextDate, holder.mImgSending, holder.mImgReadTag, item.realmGet$messageState(),position);
			setReadTag(holder.mImgReadTag, item);
		}
		holder.mTextDate.setText(item.getTimeago());
		setUpSeparator(position, item, holder);
		holder.mTextDescription.setText(item.realmGet$message());
	}

	/**
	 * Returns early when the element has no data. The guide image is sized 2 dp narrower than
	 * mItemWidth, and once loaded it gets the height that keeps its aspect ratio at that width.
	 */
	private void setType2ViewHolder(Type2ViewHolder holder, int position, int viewType) throws Exception {
		HellotalkConversationElement item = getItem(position);
		if (item == null || item.realmGet$data() == null) {
			return;
		}

		ViewGroup.LayoutParams params;
		params = holder.mImgGuide.getLayoutParams();
		params.width = mItemWidth - DisplayUtil.PixelFromDP(mContext, 2);
		holder.mImgGuide.setLayoutParams(params);

		mHellopayRequestBuilder.listener(new RequestListener < Drawable >() {
			@Override
			public boolean onLoadFailed(@Nullable GlideException e, Object model, Target <Drawable > target, boolean isFirstResource) {
				return false;
			}

			@Override
			public boolean onResourceReady(Drawable drawable, Object o, Target <Drawable > target, DataSource dataSource, boolean b) {
				holder.mImgGuide.setScaleType(ImageView.ScaleType.FIT_XY);
				float                        scale  = (mItemWidth - DisplayUtil.PixelFromDP(mContext,2)) / (float) drawable.getIntrinsicWidth();
				LinearLayout.LayoutParams    params = (LinearLayout.LayoutParams) holder.mImgGuide.getLayoutParams();
				params.height = (int) (drawable.getIntrinsicHeight() * scale);
				holder.mImgGuide.setLayoutParams(params);
				return false;
			}
		}).load(item.realmGet$data().realmGet$imageUrl()).into(holder.mImgGuide);

		if (item.realmGet$data().realmGet$buttons() != null && item.realmGet$data().realmGet$buttons().size() > 0) {
			holder.mLayoutButton.setVisibility(View.VISIBLE);
		} else {
			holder.mLayoutButton.setVisibility(View.GONE);
		}

		makeItemButtonUI(item, "", holder.mLayoutButton, viewType);
		setProfileView(holder.mTextNickName, holder.mImgProfile, item);
		holder.mTextHeader.setText(item.realmGet$data().realmGet$title());
		holder.mTextDate.setText(item.realmGet$timeago());
		setUpSeparator(position, item, holder);
	}

	
	/**
	 * Every section is shown or hidden on each bind because holders are recycled. The item card
	 * shows only when the header has an image, the body only when present, the preface image only
	 * with a non-blank URL, and the footer only when present. Advices are rebuilt last.
	 */
	private void setType3ViewHolder(Type3ViewHolder holder, int position, int viewType) throws Exception {
		HellotalkConversationElement item = getItem(position);
		if (item == null || item.realmGet$data() == null) {
			return;
		}

		HellotalkHeaderElement headerElement  = item.realmGet$data().realmGet$header();
		HellotalkBodyElement   bodyElement    = item.realmGet$data().realmGet$body();
		HellotalkBodyElement   footerElement  = item.realmGet$data().realmGet$footer();
		List < HellotalkButtonElement > buttons = item.realmGet$data().realmGet$buttons();

		if (buttons == null || buttons.size() == 0) {
			holder.layoutButton.setVisibility(View.GONE);
		} else {
			holder.layoutButton.setVisibility(View.VISIBLE);
		}
		// The header's surtitle is passed as the price argument, which the price-change button
		// hands on.
		makeItemButtonUI(item, headerElement != null ? headerElement.realmGet$surtitle() : "", holder.layoutButton, viewType);

		setProfileView(holder.mTextNickName, holder.mImgProfile, item); // 프로필 정보
		if (headerElement != null && !StringUtils.isBlank(headerElement.realmGet$imageUrl())) {

			// 상품 정보
			holder.layoutItems.setVisibility(View.VISIBLE);
			holder.textItemTitle.setText(AndroidUtils.fromHtml(headerElement.realmGet$title()));
			mItemImageRequestBuilder.load(headerElement.realmGet$imageUrl()).into(holder.imgItem);
			holder.textItemPrice.setText(headerElement.realmGet$surtitle());
		} else {
			holder.layoutItems.setVisibility(View.GONE);
		}

		// 컨텐츠
		if (bodyElement == null) {
			holder.layoutBody.setVisibility(View.GONE);
		} else {
			holder.layoutBody.setVisibility(View.VISIBLE);

			if (StringUtils.isBlank(bodyElement.realmGet$title())) {
				holder.viewDividerHeader.setVisibility(View.GONE);
				holder.textHeader.setVisibility(View.GONE);
			} else {
				holder.textHeader.setText(bodyElement.realmGet$title());
				holder.textHeader.setVisibility(View.VISIBLE);
				holder.viewDividerHeader.setVisibility(View.VISIBLE);
			}

			if (StringUtils.isBlank(bodyElement.realmGet$message())) {
				holder.viewDividerHeader.setVisibility(View.GONE);
				holder.textBody.setVisibility(View.GONE);
			} else {
				holder.textBody.setText(bodyElement.realmGet$message());
				holder.textBody.setVisibility(View.VISIBLE);
			}

			// A blank title or a blank message above hides the header divider, so it is shown
			// again only when both are present. Title "A" with a blank message leaves it hidden.
			if (StringUtils.isNotBlank(bodyElement.realmGet$title()) && StringUtils.isNotBlank(bodyElement.realmGet$message())) {
				holder.viewDividerHeader.setVisibility(View.VISIBLE);
			}
		}

		// 헤더 이미지
		if (item.realmGet$data().realmGet$preface() != null && StringUtils.isNotBlank(item.realmGet$data().realmGet$preface().realmGet$imageUrl())) {
			holder.imgHeader.setVisibility(View.VISIBLE);

			mHellopayRequestBuilder.listener(new RequestListener < Drawable >() {
				@Override
				public boolean onLoadFailed(@Nullable GlideException e, Object model, Target <Drawable > target, boolean isFirstResource) {
					return false;
				}

				@Override
				public boolean onResourceReady(Drawable drawable, Object o, Target <Drawable > target, DataSource dataSource, boolean b) {
					holder.imgHeader.setScaleType(ImageView.ScaleType.FIT_XY);
					float                        scale  = mItemWidth / (float) drawable.getIntrinsicWidth();
					LinearLayout.LayoutParams    params = (LinearLayout.LayoutParams) holder.imgHeader.getLayoutParams();
					params.height = (int) (drawable.getIntrinsicHeight() * scale);
					holder.imgHeader.setLayoutParams(params);
					return false;
				}
			}).load(item.realmGet$data().realmGet$preface().realmGet$imageUrl()).into(holder.imgHeader);
		} else {
			holder.imgHeader.setVisibility(View.GONE);
		}

		// footer
		if (footerElement != null) {
			holder.layoutFooter.setVisibility(View.VISIBLE);
			holder.viewDividerFooter.setVisibility(View.VISIBLE);
			if (StringUtils.isNotEmpty(footerElement.realmGet$title())) {
				holder.textFooterTitle.setVisibility(View.VISIBLE);
				holder.textFooterTitle.setText(footerElement.realmGet$title());
			} else {
				holder.textFooterTitle.setVisibility(View.GONE);
			}

			if (StringUtils.isNotEmpty(footerElement.realmGet$message())) {
				holder.textFooterMessage.setVisibility(View.VISIBLE);
				holder.textFooterMessage.setText(footerElement.realmGet$message());
			} else {
				holder.textFooterMessage.setVisibility(View.GONE);
			}
		} else {
			holder.layoutFooter.setVisibility(View.GONE);
			holder.viewDividerFooter.setVisibility(View.GONE);
		}

		holder.mTextDate.setText(item.realmGet$timeago());
		setUpSeparator(position, item, holder);
		setUpAdvices(holder, item.realmGet$data().realmGet$advices());
	}

	/**
	 * Assumes the header and body are present. The body's discount may be null, which
	 * getDeliveryFee, setDiscountPrice and calculateFinalPrice each handle.
	 */
	private void setSuggestBundleItemViewHolder(SuggestBundleItemViewHolder holder, int position, int viewType) throws Exception {
		HellotalkConversationElement element = getItem(position);
		if (element == null || element.realmGet$data() == null) {
			return;
		}

		HellotalkHeaderElement               headerElement   = element.realmGet$data().realmGet$header();
		HellotalkBodyElement                 bodyElement     = element.realmGet$data().realmGet$body();
		HellotalkBundleItemDiscountElement   discountElement = bodyElement.realmGet$discount();
		List<HellotalkItemElement>           selectedItems   = bodyElement.realmGet$items();

		setProfileView(holder.mTextNickName, holder.mImgProfile, element);

		holder.mTextTitle.setText(headerElement.realmGet$title());
		holder.mTextSubTitle.setText(headerElement.realmGet$surtitle());
		// Colours the formatted string from character 7 up to an end that grows with the digit
		// count: 3 items colour characters 7 to 9, and 12 items 7 to 10.
		holder.mTextSelectedCount.setText(
				ExtentsionKt.getSpannableString(mContext.getString(R.string.selected_bundle_item_count, selectedItems.size()),
						mContext,
						7, 8 + String.valueOf(selectedItems.size()).length(), R.color.hds_mint_05)
		);
		holder.mTextTotalPrice.setText(mContext.getString(R.string.won, StringUtils.getPriceComma(bodyElement.realmGet$itemPrice())));
		holder.mTextDeliveryFee.setText(getDeliveryFee(discountElement));
		holder.mTextDate.setText(element.realmGet$timeago());
		holder.mTextFinalPrice.setText(mContext.getString(R.string.won, StringUtils.getPriceComma(calculateFinalPrice(bodyElement))));


		// These helpers run after the text fields, and each shows or hides its own part of the
		// card.
		setShowAllItemsButton(holder, element);
		setDiscountPrice(holder, discountElement);
		setSuggestBundleItemButton(holder, element);
		setSelectedBundleItemPreviewRecyclerView(holder, selectedItems);
		setUpSeparator(position, element, holder);
	}

	/**
	 * Builds the UI model with an empty title and the computed final price. With no items it
	 * returns early and leaves the show-all row as it was. Otherwise the row appears only for more
	 * than two items, and clicking it opens a bottom sheet with the full list.
	 */
	private void setShowAllItemsButton(SuggestBundleItemViewHolder holder, HellotalkConversationElement element) {
		ChatBundleItemUiModel chatBundleItem = ChatBundleItemUiModelKt.toChatBundleItemUiModelFromElement(
				element.realmGet$data().realmGet$body(),
				"",
				calculateFinalPrice(element.realmGet$data().realmGet$body())
		);
		List<ChatItemUiModel>                   items           = chatBundleItem.getItems();

		if (items.isEmpty()) {
			return;
		}
		holder.mLayoutShowAllItems.setVisibility((items.size() > 2) ? View.VISIBLE : View.GONE);
		holder.mLayoutShowAllItems.setOnClickListener(v -> {
			ShowAllBundleItemBottomSheetDialogFragment dialog = new ShowAllBundleItemBottomSheetDialogFragment(chatBundleItem);
			dialog.show(mFragmentManager, "BOTTOM_SHEET_DIALOG_SHOW_ALL_BUNDLE_ITEM");
		});
	}

	private void setDiscountPrice(
			SuggestBundleItemViewHolder holder,
			HellotalkBundleItemDiscountElement discountElement
	) {
		// The row is hidden when there is no discount or when both its price and delivery fee are
		// 0. Otherwise the row is shown.
		if (discountElement == null || (discountElement.realmGet$price() == 0 && discountElement.realmGet$deliveryFee() == 0)) {
			holder.mLayoutBundleDiscountPrice.setVisibility(View.GONE);
			return;
		}
		holder.mLayoutBundleDiscountPrice.setVisibility(View.VISIBLE);
		// Only the discount price is printed here; getDeliveryFee renders the fee separately. A
		// discount with price 0 and a non-zero fee therefore still shows this row, with price 0
		// formatted.
		holder.mTextBundleDiscountPrice.setText(mContext.getString(R.string.won, StringUtils.getPriceComma(discountElement.realmGet$price())));
	}

	/**
	 * No discount yields the separate-consultation text, and a fee of 0 yields the free-delivery
	 * text. Any other fee goes through StringUtils.getPriceComma into the currency string.
	 */
	private String getDeliveryFee(HellotalkBundleItemDiscountElement discount) {
		if (discount == null){
			return mContext.getString(R.string.separate_consultation);
		}
		String deliveryFee = (discount.realmGet$deliveryFee() == 0) ?
				mContext.getString(R.string.free_delivery) :
				mContext.getString(R.string.won, StringUtils.getPriceComma(discount.realmGet$deliveryFee()));
		return deliveryFee;
	}

	/**
	 * Without a discount the final price is the item price alone. Otherwise it is item price plus
	 * discount price plus delivery fee, e.g. 20000 + 1000 + 3000 = 24000.
	 */
	private int calculateFinalPrice(HellotalkBodyElement elements) {
		HellotalkBundleItemDiscountElement discount = elements.realmGet$discount();
		int                                finalPrice;
		if (discount == null) {
			return elements.realmGet$itemPrice();
		}

		if (discount.realmGet$deliveryFee() == 0) {
			finalPrice = elements.realmGet$itemPrice() + discount.realmGet$price() + discount.realmGet$deliveryFee();
		} else {
			finalPrice = elements.realmGet$itemPrice() + discount.realmGet$price() + discount.realmGet$deliveryFee();
		}
		return finalPrice;
	}

	/**
	 * Shows at most the first two items, and nothing changes with fewer than two. The decoration
	 * and adapter are attached only while the recycler has no adapter yet, so a recycled holder
	 * does not stack margins.
	 */
	private void setSelectedBundleItemPreviewRecyclerView(SuggestBundleItemViewHolder holder, List<HellotalkItemElement> items) {
		List<ChatItemUiModel> chatItems = ChatItemUiModelKt.toChatItemUiModelListFromElements(items);
		if (chatItems.size() < 2) {
			return;
		}
		RecyclerView               recycler           = holder.mRecyclerSelectedBundleItemPreview;
		List<ChatItemUiModel>      chatItemsPreview   = chatItems.subList(0, 2);
		SelectedBundleItemAdapter  adapter            = new SelectedBundleItemAdapter(SelectedBundleItemViewType.SELECTED_BUNDLE_PREVIEW_ITEM.getViewType());

		if (recycler.getAdapter() == null) {
			recycler.addItemDecoration(new VerticalMarginItemDecoration(DisplayUtil.PixelFromDP(5), 0, 0));
			recycler.setAdapter(adapter);
		}
		RecyclerViewExtensionKt.submitList(recycler, adapter, chatItemsPreview);
	}

	/**
	 * Visibility and background are reset first, because a recycled holder may still carry the
	 * outlined state. The first button not owned by the signed-in account hides the buttons,
	 * switches to the outlined background and ends the loop; a blank link or link name also ends
	 * it. Approve and refuse get handlers from their matching links, each using the idx taken from
	 * that link.
	 */
	private void setSuggestBundleItemButton(SuggestBundleItemViewHolder holder, HellotalkConversationElement element) {
		holder.mLayoutButtons.setVisibility(View.VISIBLE);
		holder.mLayoutContent.setBackground(holder.mContentBackground);
		for (HellotalkButtonElement button : element.realmGet$data().realmGet$buttons()) {

			if (!AndroidUtils.isMine(AndroidUtils.getExcludeCountryCode(button.realmGet$memberId()))) {
				holder.mLayoutButtons.setVisibility(View.GONE);
				holder.mLayoutContent.setBackgroundResource(R.drawable.hds_round_white_coolgray03_stroke_radius12);
				break;
			}
			String bundleItemLink = button.realmGet$linkUrl();
			String     buttonName     = UrlSchemeManager.getAppLinkName(bundleItemLink);
			if (StringUtils.isEmpty(bundleItemLink) || StringUtils.isEmpty(buttonName)) {
					break;
			}
			if (mBundleItemListener == null){
				return;
			}
			if("ACTION_CREATE_BUNDLE_ITEM".equals(buttonName)){
				String bundleSuggestMsgIdx = UrlSchemeManager.getIdxFromLink(bundleItemLink);
				holder.mBtnApprove.setOnClickListener(v -> showCreateBundleItemDialog(element, bundleSuggestMsgIdx));
			}
			else if("ACTION_REFUSE_SUGGEST_BUNDLE_ITEM".equals(buttonName)){
				String bundleSuggestMsgIdx = UrlSchemeManager.getIdxFromLink(bundleItemLink);
				holder.mBtnRefuse.setOnClickListener(v -> mBundleItemListener.refuseBundleItem(bundleSuggestMsgIdx));
			}
		}
	}

	/**
	 * The dialog title is built from mMemberElement's nick, so member info must be set. When the
	 * bundle is created, the returned message is shown in a plain confirm dialog.
	 */
	private void showCreateBundleItemDialog(HellotalkConversationElement element, String bundleSuggestMsgIdx) {
		String                        title                   = mContext.getString(R.string.default_suggest_bundle_item_title, mMemberElement.realmGet$nick());
		ChatBundleItemUiModel         bundleItem              = ChatBundleItemUiModelKt.toChatBundleItemUiModelFromElement(
				element.realmGet$data().realmGet$body(),
				title,
				calculateFinalPrice(element.realmGet$data().realmGet$body())
		);
		CreateBundleItemBottomSheetDialogFragment  samsungBottomSheetDialog = new CreateBundleItemBottomSheetDialogFragment(bundleSuggestMsgIdx, bundleItem);

		samsungBottomSheetDialog.setOnCreateBundleItemListener(
				message -> DialogUtil.showNoTitleDialog((Activity) mContext, message, getContext().getString(R.string.confirm))
		);
		samsungBottomSheetDialog.show(mFragmentManager, "BOTTOM_SHEET_DIALOG_CREATE_BUNDLE_ITEM");
	}

	/**
	 * The nickname is written only when both the element's nickname and the view are present. The
	 * profile image always loads, and any failure is logged.
	 */
	private void setProfileView(TextView nickName, ImageView profile, final HellotalkConversationElement item) {
		try {
			if (item.getNickname() != null) {
				if (nickName != null) {
					nickName.setText(item.getNickname());
				}
			}
			GlideApp.with(this.mContext)
					.load(item.getImageUrl())
					.circleCrop()
					.placeholder(R.drawable.hds_img_profile_emptyview_300)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(profile);
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	/**
	 * Measuring layout used only to count lines. It is 80 dp narrower than mItemWidth, with no
	 * extra line spacing and no font padding.
	 */
	private StaticLayout createWorkingLayout(TextView textview, String string) {
		int width =   mItemWidth - DisplayUtil.PixelFromDP(mContext, 80);
		return new StaticLayout(string, textview.getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
	}


	private void setUpOptionButton(View viewDelete, View viewRetry, TextView date, View imgSending, ImageView readTag, int msgState,int position) {
		// msgState 2: sending failed, 1: sending
		if (msgState == 2) {
			viewDelete.setVisibility(View.VISIBLE);
			viewRetry.setVisibility(View.VISIBLE);
			date.setVisibility(View.GONE);
			imgSending.setVisibility(View.GONE);
			readTag.setVisibility(View.GONE);
		} else if (msgState == 1) {
			viewDelete.setVisibility(View.GONE);
			viewRetry.setVisibility(View.GONE);
			date.setVisibility(View.GONE);
			imgSending.setVisibility(View.VISIBLE);
			readTag.setVisibility(View.GONE);

		} else {
			// Any other state counts as sent, so the date and read tag are shown.
			viewDelete.setVisibility(View.GONE);
			viewRetry.setVisibility(View.GONE);
			date.setVisibility(View.VISIBLE);
			imgSending.setVisibility(View.GONE);
			readTag.setVisibility(View.VISIBLE);

		}
		// The listeners report the position captured at bind time, not the holder's current
		// adapter position. mMessageOptionListener must be set before these buttons are pressed.
		viewRetry.setOnClickListener(v -> mMessageOptionListener. resend(position));
		viewDelete.setOnClickListener(v -> mMessageOptionListener.delete(position));
	}

	/**
	 * An own message with a non-zero count shows unread when no read id is known, or when its
	 * msgId sorts after mReceiveReadMsgId by String.compareTo (e.g. "b" after "a"). Otherwise,
	 * sending and failed messages still show unread, and the rest show read.
	 */
	private void setReadTag(ImageView imageView, HellotalkConversationElement item) {
		if (item.getCount() != 0 && (!StringUtils.isNotBlank(mReceiveReadMsgId) || item.getMsgId().compareTo(mReceiveReadMsgId) > 0)) {
			imageView.setImageResource(R.drawable.hds_img_msg_unread);
		} else {
			if (item.getMessageState() == 2 || item.getMessageState() == 1) {
				imageView.setImageResource(R.drawable.hds_img_msg_unread);
			} else {
				imageView.setImageResource(R.drawable.hds_img_msg_read);
			}
		}
	}
	/**
	 * The new-message bar follows mLastTime. The first row shows its date when it has a positive
	 * timestamp and is not sending or failed. Later rows show the date only when it differs from
	 * the previous row's formatted date, so one divider heads each day. Sending and failed rows
	 * never show a divider.
	 */
	private void setUpSeparator(int position, HellotalkConversationElement item, DateDividerHolder holder) {
		try {
			if (mLastTime == item.getTimestamp()) {
				holder.mViewLayoutNewMessage.setVisibility(View.VISIBLE);
			} else {
				holder.mViewLayoutNewMessage.setVisibility(View.GONE);
			}
			if (position == 0) {
				if (item.getTimestamp() > 0 && item.getMessageState() != 2 && item.getMessageState() != 1) {
					// The date pattern comes from a string resource, so day boundaries follow that
					// format: two timestamps that format to the same text share one divider.
					SimpleDateFormat   format   = new SimpleDateFormat(mContext.getString(R.string.format_date));
					Calendar           calendar = Calendar.getInstance();
					String             dateStr;
					calendar.setTimeInMillis(item.getTimestamp());
					dateStr = format.format(calendar.getTime());
					holder.mTextDateDivider.setText(dateStr);
					holder.mTextDateDivider.setVisibility(View.VISIBLE);
				} else {
					holder.mTextDateDivider.setVisibility(View.GONE);
				}
			} else {
				if (getBasicItemCount() >= position) {
					HellotalkConversationElement prevElement = getItem(position - 1);
					SimpleDateFormat             format      = new SimpleDateFormat(mContext.getString(R.string.format_date));
					Calendar                     calendar    = Calendar.getInstance();
					String                       prevDate;
					String                       itemDate;
					calendar.setTimeInMillis(prevElement.getTimestamp());
					prevDate = format.format(calendar.getTime());
					calendar.setTimeInMillis(item.getTimestamp());
					itemDate = format.format(calendar.getTime());
					if (!prevDate.equals(itemDate) && item.getMessageState() != 2 && item.getMessageState() != 1) {
						holder.mTextDateDivider.setText(itemDate);
						holder.mTextDateDivider.setVisibility(View.VISIBLE);
					} else {
						holder.mTextDateDivider.setVisibility(View.GONE);
					}
				}
			}
			// Only the first row gets these margins.
			if (position == 0) {
				((ViewGroup.MarginLayoutParams) holder.mTextDateDivider.getLayoutParams()).setMargins(0, DisplayUtil.PixelFromDP(mContext, 5), 0, DisplayUtil.PixelFromDP(mContext, 14));
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	private void setProfileView(TalkYourViewHolder holder, HellotalkConversationElement item) {
		setProfileView(holder.mTextNickName, holder.mImgProfile, item);
	}

	/**
	 * Does nothing for an element that is not valid. The message is written, then set again with
	 * links coloured white for own messages and black for others, and the URL returned by that
	 * call drives the preview. A stored preview is seeded into the view's cache before loading. A
	 * blank URL clears and hides the preview.
	 */
	private void setTextView(TextView descriptionView, TextView textDate, OpenGraphView linkPreviewView, final HellotalkConversationElement item, int position) {
		String url;
		if (item.isValid()) {
			descriptionView.setText(item.getMessage());
			textDate.setText(item.getTimeago());

			if (AndroidUtils.isMine(AndroidUtils.getExcludeCountryCode(item.getMemberId()))) {
				url = AndroidUtils.setTextWithWebLink(mContext, descriptionView, item.getMessage(), android.R.color.white);
			} else {
				url = AndroidUtils.setTextWithWebLink(mContext, descriptionView, item.getMessage(), android.R.color.black);
			}

			if (StringUtils.isNotBlank(url)) {
				if (item.getLinkPreview() != null) {
					linkPreviewView.addOGCache(url, item.convertLinkPreviewToOGData());
				}
				linkPreviewView.clear();
				linkPreviewView.setOnLoadListener(new OnLoadListener() {
					@Override
					public OGData onLoadFinishFilter(OGData ogData) {
						try {
							// For other members' messages, a preview whose first 3 title
							// characters equal one resource string, while the last 9 characters of
							// its redirect authority differ from another, is relabelled with
							// warning texts. The check result is sent to analytics either way.
							if (!AndroidUtils.isMine(AndroidUtils.getExcludeCountryCode(item.getMemberId()))) {
								String              title        = StringUtils.defaultIfBlank(ogData.getTagTitle());
								String  phishingTitle        = getContext().getString(R.string.hellotalk_phishing_naver);
								String phishingNaverDomain = getContext().getString(R.string.hellotalk_phishing_naver_domain);
								String redirectUrl        = StringUtils.defaultIfBlank(ogData.getRedirectUrl());
								boolean                       isFraud      =   phishingTitle.equals(StringUtils.left(title, 3)) && !phishingNaverDomain.equals(StringUtils.right(Uri.parse(redirectUrl).getAuthority(), 9));
								if (isFraud) {
									ogData.setTitle(getContext().getString(R.string.hellotalk_phishing_title));
									ogData.setDescription(getContext().getString(R.string.hellotalk_phishing_description));
								}
								HMLogManager.sendPhishingCheck(mChannelId, title, redirectUrl, isFraud);
							}
						} catch (Exception e) {
							Log.e(e.getMessage(), e);
						}
						return super.onLoadFinishFilter(ogData);
					}

					@Override
					public void onLoadFinish(OGData ogData) {
						super.onLoadFinish(ogData);
						try {
							// The loaded preview is stored on the element, and the listener is
							// told to update this position.
							item.convertOGDataToLinkPreview(ogData);
							mMessageOptionListener.update(position);
						} catch (Exception e) {
							Log.e(e.getMessage(), e);
						}
					}
				});
				linkPreviewView.loadFrom(url);
			} else {
				linkPreviewView.clear();
				linkPreviewView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Skips elements without a first image URL. The view's size is set before the load, so the row
	 * has its final height before the image arrives.
	 */
	private void setImage(HellotalkConversationElement item, ImageView previewView) throws IOException {
		if (item.getData() == null || (item.getData() != null && StringUtils.isBlank(item.getData().getImageUrl1()))) {
			return;
		}
		int     imageWidth = (AndroidUtils.getDeviceWidth() / 9) * 5;
		RelativeLayout.LayoutParams       params     = (RelativeLayout.LayoutParams) previewView.getLayoutParams();

		if (Define.StorageType.LOCAL.getType().equals(item.getStorageType())) {
			//send picture
			String filePath;
			// For local images, content URIs are resolved to a file path and other URIs use their
			// path. Bounds and EXIF orientation are read from the file, and a 90 or 270 degree
			// rotation swaps width and height. So a 4000 by 3000 file rotated 90 degrees fills a
			// 600 px width at 800 px height.
			if (item.getData().getImageUrl1().startsWith("content://")) {
				filePath = AndroidUtils.convertMediaUriToPath(Uri.parse(item.getData().getImageUrl1()));
			} else {
				filePath = Uri.parse(item.getData().getImageUrl1()).getPath();
			}
			BitmapFactory.Options size        = AndroidUtils.getBitmapSize(filePath);

			int      orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			int      width;
			int      height;

			if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				width = size.outHeight;
				height = size.outWidth;
			} else {
				width = size.outWidth;
				height = size.outHeight;
			}

			params.height = (int) (height * ((double) imageWidth / (double) width));
			params.width = imageWidth;
			mImageRequestBuilder.load(filePath).into(previewView);

		} else {
			//picture downlad
			ImageSizeModel sizeModel;
			// For remote images, the size comes from the URL: "pic-800x600.jpg" gives 800 by 600,
			// which at a 600 px width is 450 px high. The listener then recomputes the height on
			// the same params object from the decoded drawable.
			sizeModel = parsingImageSize(item.getData().getImageUrl1());

			if (StringUtils.isNotBlank(item.getData().getVideoUrl())) {
				sizeModel = parsingImageSize(item.getData().getImageUrl1());
			}

			double scale = (double) imageWidth / (double) sizeModel.width;
			params.height = (int) (sizeModel.height * scale);
			params.width = imageWidth;

			mImageRequestBuilder.listener(new RequestListener < Drawable >() {
				@Override
				public boolean onLoadFailed(@Nullable GlideException e, Object model, Target <Drawable > target, boolean isFirstResource) {
					return false;
				}

				@Override
				public boolean onResourceReady(Drawable resource, Object model, Target <Drawable > target, DataSource dataSource, boolean isFirstResource) {
					double newScale = (double) imageWidth / (double) resource.getIntrinsicWidth();
					params.height = (int) (resource.getIntrinsicHeight() * newScale);
					params.width = imageWidth;
					return false;
				}
			}).load(item.getData().getImageUrl1()).into(previewView);
		}

		previewView.setLayoutParams(params);
	}

	/**
	 * True only when member info is set with a non-blank memberId and nick.
	 */
	private boolean existMember() {
		return mMemberElement != null && StringUtils.isNotBlank(mMemberElement.realmGet$memberId()) && StringUtils.isNotBlank(mMemberElement.realmGet$nick());
	}

	/**
	 * Compares the account idx with the memberId after its country code is stripped.
	 */
	private boolean checkMyMessage(String memberId) {
		if (AccountUtil.getIdx().equals(AndroidUtils.getExcludeCountryCode(memberId))) {
			return true;
		}

		return false;
	}

	/**
	 * Returns a new empty element instead of null when the list is empty or the lookup fails, so
	 * callers never receive null.
	 */
	public HellotalkConversationElement getLastItem() {
		try {
			if (getBasicItemCount() > 0) {
				return getItem(getBasicItemCount() - 1);
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}

		return new HellotalkConversationElement();
	}

	// reads the size from the "-{width}x{height}." part of the image url
	public static ImageSizeModel parsingImageSize(String url) {
		try {
			if (StringUtils.isNotBlank(url)) {
				// Example: for ".../pic-640x480.jpg" the text after the last "-" is "640x480.jpg",
				// the part before "." is "640x480", and splitting at "x" gives 640 and 480. A
				// blank URL or a parsing error yields a model with both sizes 0.
				String         size      = StringUtils.substringBefore(StringUtils.substringAfterLast(url, "-"), ".");
				String         width     = StringUtils.substringBefore(size, "x");
				String         height    = StringUtils.substringAfter(size, "x");
				ImageSizeModel sizeModel = new ImageSizeModel();
				sizeModel.width = StringUtils.getIntNumerals(width);
				sizeModel.height = StringUtils.getIntNumerals(height);
				return sizeModel;
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}

		return new ImageSizeModel();
	}

	/**
	 * Plain holder for parsed pixel sizes; both fields default to 0.
	 */
	public static final class ImageSizeModel {
		public int width;
		public int height;
	}

	/**
	 * Nested adapter for a horizontal slide strip that uses the given list as its items. Inside
	 * it, mContext and getItem refer to its own inherited members.
	 */
	public class SlideRecAdapter extends BaseRecAdapter<HellotalkSlideElement> {

		public SlideRecAdapter(Context context, final List < HellotalkSlideElement > items) {
			super(context);
			mItems = items;
		}

		@Override
		protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
			try {
				// Inflated without a parent, so the layout params of the item root are not taken
				// from XML.
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_hellotalk_slide_item, null);
				return new SlideViewHolder(view);
			} catch (Throwable e) {
				Log.e(e.getMessage(), e);
				return null;
			}
		}

		@Override
		protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			final HellotalkSlideElement item             = getItem(position);
			SlideViewHolder             slideViewHolder = (SlideViewHolder) holder;
			RequestOptions              option           = new RequestOptions().placeholder(R.drawable.img_default_thumbnail_495x495);
			GlideUtil.getDrawableRequestBuilder(mContext)
					.apply(option)
					.listener(new RequestListener < Drawable >() {
						@Override
						public boolean onLoadFailed(@Nullable GlideException e, Object model, Target <Drawable > target, boolean isFirstResource) {
							return false;
						}

						@Override
						public boolean onResourceReady(Drawable drawable, Object model, Target <Drawable > target, DataSource dataSource, boolean isFirstResource) {
							// Each slide image is resized to 216 dp wide while keeping the
							// drawable's aspect ratio: if 216 dp is 648 px, a 324 by 240 drawable
							// gets scale 2 and height 480.
							try {
								int    width        =   DisplayUtil.PixelFromDP(mContext, 216);
								ViewGroup.LayoutParams params       = slideViewHolder.imgSlide.getLayoutParams();
								float                  scale        = width / (float) drawable.getIntrinsicWidth();
								int                    drawHeight   = drawable.getIntrinsicHeight();
								int                    changeHeight = (int) (drawHeight * scale);
								params.height = changeHeight;
								params.width = width;
								slideViewHolder.imgSlide.setLayoutParams(params);
							} catch (Exception e) {
								Log.e(e.getMessage(), e);
							}
							return false;
						}
					}).load(item.realmGet$imageUrl())
					.into(slideViewHolder.imgSlide);
		}

		class SlideViewHolder extends RecyclerView.ViewHolder {
			@BindView(R.id.imgSlide)
			ImageView imgSlide;

			public SlideViewHolder(View view) {
				super(view);
				ButterKnife.bind(this, view);
			}

			/**
			 * Opens the link of the slide at the holder's current adapter position.
			 */
			@OnClick(R.id.layoutRoot)
			void onRootClick() {
				HellotalkSlideElement element = getItem(getAdapterPosition());
				UrlSchemeManager.parseUrlScheme((Activity) mContext, element.realmGet$linkUrl());
			}
		}
	}

	/**
	 * Fields shared by every binder that calls setUpSeparator. This class does not bind them
	 * itself, so each subclass calls ButterKnife.bind. TalkGuideViewHolder and SlideViewHolder do
	 * not extend it, so guide and slide rows have no date divider.
	 */
	class DateDividerHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.textDateDivider)
		TextView mTextDateDivider;

		@BindView(R.id.textDate)
		TextView mTextDate;

		@Nullable
		@BindView(R.id.layoutOptions)
		View mLayoutOptions;

		@Nullable
		@BindView(R.id.imgReadTag)
		ImageView mImgReadTag;

		@BindView(R.id.layoutNewMessage)
		View mViewLayoutNewMessage;

		public DateDividerHolder(View itemView) {
			super(itemView);
		}
	}

	class TalkGuideViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.textGuideTitle)
		TextView mTextGuideTitle;

		public TalkGuideViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

	}

	/**
	 * mLayoutItemState is fixed to mItemWidth once, when the holder is created.
	 */
	class Type3ViewHolder extends TalkYourViewHolder {
		@BindView(R.id.imgItem)
		ImageView imgItem;

		@BindView(R.id.imgHeader)
		ImageView imgHeader;

		@BindView(R.id.textHeader)
		TextView textHeader;

		@BindView(R.id.viewDividerHeader)
		View viewDividerHeader;

		@BindView(R.id.textBody)
		TextView textBody;

		@BindView(R.id.textItemTitle)
		TextView textItemTitle;

		@BindView(R.id.textItemPrice)
		TextView textItemPrice;

		@BindView(R.id.textFooterTitle)
		TextView textFooterTitle;

		@BindView(R.id.textFooterMessage)
		TextView textFooterMessage;

		@BindView(R.id.layoutFooter)
		View layoutFooter;

		@BindView(R.id.viewDividerFooter)
		View viewDividerFooter;

		@BindView(R.id.layoutBody)
		View layoutBody;

		@BindView(R.id.layoutItems)
		View layoutItems;

		@BindView(R.id.layoutItemState)
		View mLayoutItemState;

		@BindView(R.id.layoutButton)
		LinearLayout layoutButton;

		@BindView(R.id.layoutAdvice)
		LinearLayout layoutAdvice;

		public Type3ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);

			// 아이템을 사이즈를 설정하자
			ViewGroup.LayoutParams params = mLayoutItemState.getLayoutParams();
			params.width = mItemWidth;

			mLayoutItemState.setLayoutParams(params);
		}

		/**
		 * Opens the header link. A missing header is logged, and a blank link does nothing.
		 */
		@OnClick(R.id.layoutItems)
		void onItmeClick() {
			try {
				final HellotalkConversationElement item    = getItem(getAdapterPosition());
				String                             linkUrl = item.realmGet$data().realmGet$header().realmGet$linkUrl();
				if (StringUtils.isNotBlank(linkUrl)) {
					UrlSchemeManager.parseUrlScheme((Activity) mContext, linkUrl);
				}
			} catch (Exception e) {
				Log.e(e.getMessage(), e);
			}
		}
	}

	/**
	 * Like Type3ViewHolder, fixes the item-state width to mItemWidth at creation.
	 */
	class Type2ViewHolder extends TalkYourViewHolder {
		@BindView(R.id.imgGuide)
		ImageView mImgGuide;

		@BindView(R.id.layoutItemState)
		View mLayoutItemState;

		@BindView(R.id.textHeader)
		TextView mTextHeader;

		@BindView(R.id.layoutButton)
		LinearLayout mLayoutButton;

		public Type2ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			ViewGroup.LayoutParams params;
			params = mLayoutItemState.getLayoutParams();
			params.width = mItemWidth;
			mLayoutItemState.setLayoutParams(params);
		}
	}

	/**
	 * Called when the refuse button of a bundle suggestion is pressed, with the idx taken from
	 * that button's link.
	 */
	public interface onBundleItemListener {
		void refuseBundleItem(String bundleSuggestMsgIdx);
	}
	class SuggestBundleItemViewHolder extends TalkYourViewHolder {
		@BindView(R.id.textTitle)
		@Nullable
		TextView mTextTitle;

		@BindView(R.id.textSubTitle)
		@Nullable
		TextView mTextSubTitle;

		@BindView(R.id.imgProfile)
		@Nullable
		AppCompatImageView mImgProfile;

		@BindView(R.id.textSelectedCount)
		@Nullable
		TextView mTextSelectedCount;

		@BindView(R.id.recyclerSelectedBundleItemPreview)
		@Nullable
		RecyclerView mRecyclerSelectedBundleItemPreview;

		@BindView(R.id.layoutShowAllItems)
		@Nullable
		View mLayoutShowAllItems;

		@BindView(R.id.textTotalPrice)
		@Nullable
		TextView mTextTotalPrice;

		@BindView(R.id.textBundleDiscountPrice)
		@Nullable
		TextView mTextBundleDiscountPrice;

		@BindView(R.id.textBundleDiscountPriceTitle)
		@Nullable
		TextView mTextBundleDiscountPriceTitle;

		@BindView(R.id.textDeliveryFee)
		@Nullable
		TextView mTextDeliveryFee;

		@BindView(R.id.textFinalPrice)
		@Nullable
		TextView mTextFinalPrice;

		@BindView(R.id.textDate)
		@Nullable
		TextView mTextDate;

		@BindView(R.id.btnApprove)
		@Nullable
		TextView mBtnApprove;

		@BindView(R.id.btnRefuse)
		@Nullable
		TextView mBtnRefuse;

		@BindView(R.id.layoutButtons)
		@Nullable
		View mLayoutButtons;

		@BindView(R.id.layoutContent)
		@Nullable
		View mLayoutContent;

		@BindView(R.id.layoutBundleDiscountPrice)
		@Nullable
		View mLayoutBundleDiscountPrice;

		/**
		 * The layout's original background, captured at creation so setSuggestBundleItemButton can
		 * restore it after switching a row to the outlined resource.
		 */
		Drawable mContentBackground;

		public SuggestBundleItemViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			mContentBackground = mLayoutContent != null ? mLayoutContent.getBackground() : null;
		}
	}

	class TalkHellopayViewHolder extends TalkYourViewHolder {
		@BindView(R.id.textItemTitle)
		TextView mTextItemTitle;

		@BindView(R.id.textItemPrice)
		TextView mTextItemPrice;

		@BindView(R.id.imgItem)
		ImageView mImgItem;

		@BindView(R.id.imgProfile)
		ImageView mImgProfile;

		@BindView(R.id.viewDeviderMessage)
		View mViewDividerMessage;

		@BindView(R.id.textHellopayMessage)
		TextView mTextHellopayMessage;

		@BindView(R.id.textHellopayExplain)
		TextView mTextHellopayExplain;

		@Nullable
		@BindView(R.id.textHellopayAdvice)
		TextView mTextHellopayAdvice;

		@Nullable
		@BindView(R.id.textDate2)
		TextView mTextDate2;

		@BindView(R.id.layoutButton)
		LinearLayout mLayoutButton;

		public TalkHellopayViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		@OnClick(R.id.layoutItems)
		void onItemClick() {
			try {
				final HellotalkConversationElement item = getItem(getAdapterPosition());
				if (item != null && item.getData() != null && ((item.getData().getItem() != null && StringUtils.isNotBlank(item.getData().getItem().getLinkUrl())) || (item.getData().getProduct() != null && StringUtils.isNotBlank(item.getData().getProduct().getLinkUrl())))) {
					Uri uri = null;
					// ORDER rows and rows without an item open the product link; other types open
					// the item link.
					if (getBasicItemViewType(getAdapterPosition()) == TALK_TYPE_ORDER || item.getData().getItem() == null) {
						uri = Uri.parse(item.getData().getProduct().getLinkUrl());
					} else {
						uri = Uri.parse(item.getData().getItem().getLinkUrl());
					}
					Activity activity = mWeakActivity.get();
					if (activity != null) {
						UrlSchemeManager.parseUrlScheme(activity, uri);
					} else {
						// Without a live activity, the link's second path segment is taken as the
						// item idx, and the item screen is started from the application context as
						// a new task.
						String idx = uri.getPathSegments().get(1);
						IntentBuilder.getBuilder(mImgItem.getContext().getApplicationContext(), ItemViewActivity.class)
								.withParams("ITEM_IDX", idx)
								.withParams("FROM", mContext.getClass().getSimpleName())
								.withParams("LIST_TYPE", "others")
								.withParams("LINK_URL", uri.toString())
								.withParams("FROM_METHOD", getClass().getSimpleName() + ": onItemClick " + "uri: " + uri + "idx: " + idx)
								.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
								.startActivity();
					}
				}
			} catch (Exception e) {
				Log.e(e.getMessage(), e);
			}

		}
	}

	/**
	 * Adds the optional profile and nickname views shared by other-sender rows. The profile click
	 * calls AppUrlScheme.redirectStore with the clicked row's sender id, but only when the
	 * AndroidUtils user check accepts mMemberElement's memberId.
	 */
	class TalkYourViewHolder extends DateDividerHolder {
		@Nullable
		@BindView(R.id.imgProfile)
		ImageView mImgProfile;

		@Nullable
		@BindView(R.id.textNickName)
		TextView mTextNickName;

		public TalkYourViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		@Optional
		@OnClick(R.id.imgProfile)
		void onProfileClick() {
			try {
				int          position = getAdapterPosition();
				HellotalkConversationElement e  = getItem(position);

				String memberId = AndroidUtils.getExcludeCountryCode(e.getMemberId());
				if (AndroidUtils.isHellomarketUser(mMemberElement.realmGet$memberId())) {
					AppUrlScheme.redirectStore(memberId, IntentBuilder.getBuilder(getContext()).withParams("FROM", ActivityType.HELLOTALK_CONVERSATION_ACTIVITY.getType()).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				}
			} catch (Exception e) {
				// Failures are logged with the position and channel id attached.
				Log.e(e.getMessage(), new Exception("position = " + getAdapterPosition() + " channelId = " + mChannelId, e));
			}
		}
	}

	/**
	 * The parent constructor binds and caps the text width at mItemWidth. This constructor binds
	 * again for its own fields and widens the cap by 51 dp.
	 */
	class TalkMyTextViewHolder extends TalkTextViewHolder {
		@BindView(R.id.viewDelete)
		View mViewDelete;

		@BindView(R.id.viewRetry)
		View mViewRetry;

		@BindView(R.id.imgSending)
		View mImgSending;

		@BindView(R.id.imgReadTag)
		ImageView mImgReadTag;

		@BindView(R.id.linkPreview)
		OpenGraphView mLinkPreview;

		public TalkMyTextViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			mTextDescription.setMaxWidth(mItemWidth + DisplayUtil.PixelFromDP(51));
		}

		@OnClick(R.id.linkPreview)
		void onPreviewClick() {
			// Opens the preview's URL in the in-app web view.
			IntentBuilder.getBuilder(getContext(), HellomarketWebInternalActivity.class)
					.withParams("WEBVIEW_URL", mLinkPreview.getUrl())
					.startActivity();
		}
	}

	class TalkYourTextViewHolder extends TalkYourViewHolder {

		@BindView(R.id.textDescription)
		TextView mTextDescription;

		@BindView(R.id.linkPreview)
		OpenGraphView mLinkPreview;

		public TalkYourTextViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			mTextDescription.setMaxWidth(mItemWidth);
		}

		@OnLongClick(R.id.textDescription)
		boolean onTextLongClick() {
			// A long press copies the message text and consumes the event by returning true.
			ToastUtil.showToast(R.string.alert_copy_to_clipboard);
			AndroidUtils.setClipboardText(mTextDescription.getText().toString());
			return true;
		}

		@OnClick(R.id.linkPreview)
		void onPreviewClick() {
			IntentBuilder.getBuilder(getContext(), HellomarketWebInternalActivity.class)
					.withParams("WEBVIEW_URL", mLinkPreview.getUrl())
					.startActivity();
		}
	}

	class TalkTextViewHolder extends DateDividerHolder {
		@BindView(R.id.textDescription)
		TextView mTextDescription;

		public TalkTextViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			mTextDescription.setMaxWidth(mItemWidth);
		}

		@OnLongClick(R.id.textDescription)
		boolean onTextLongClick() {
			ToastUtil.showToast(R.string.alert_copy_to_clipboard);
			AndroidUtils.setClipboardText(mTextDescription.getText().toString());
			return true;
		}
	}

	class TalkPhotoViewHolder extends TalkYourViewHolder {
		@BindView(R.id.imgPhoto)
		ImageView mImgPhoto;

		@Nullable
		@BindView(R.id.viewDelete)
		View mViewDelete;

		@Nullable
		@BindView(R.id.viewRetry)
		View mViewRetry;

		@Nullable
		@BindView(R.id.imgSending)
		View mImgSending;

		@BindView(R.id.imgVideoPlayButton)
		ImageView mImgVideoPlayButton;

		public TalkPhotoViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		@OnClick({R.id.imgVideoPlayButton, R.id.imgPhoto})
		void onImageClick() {
			try {
				// Does nothing once the activity is finishing; mContext is cast to an Activity
				// here.
				if (!((Activity) mContext).isFinishing()) {
					HellotalkConversationElement element = getItem(getAdapterPosition());

					IntentBuilder              intent  = IntentBuilder.getBuilder(mContext, ImageViewerActivity.class);
					// Videos pass the channel, message and member ids plus the video and thumbnail
					// URLs. Photos pass a one-item list that opens at index 0.
					if (Define.MessageType.VIDEO.getName().equals(element.realmGet$type())) {
						intent.withParams("CHANNEL_ID", mChannelId);
						intent.withParams("MESSAGE_ID", element.realmGet$msgId());
						intent.withParams("MEMBER_IDX", element.realmGet$memberId());
						intent.withParams("ITEM_SLIDE_VIDEO", element.realmGet$data().realmGet$videoUrl());
						intent.withParams("ITEM_SLIDE_VIDEO_THUMB", element.realmGet$data().realmGet$imageUrl1());
					} else {
						ArrayList < String > list = new ArrayList <>();
						if (StringUtils.isBlank(element.realmGet$data().realmGet$imageUrl2())) {
							element.getData().setImageUrl2(element.getData().getImageUrl1());
						}
						if (element.realmGet$data().realmGet$imageUrl2().startsWith("/")) {
							list.add("file://" + element.realmGet$data().realmGet$imageUrl2());
						} else {
							list.add(element.realmGet$data().realmGet$imageUrl2());
						}
						intent.withParams("ITEM_SLIDE_PICTURE", (Serializable) list);
						intent.withParams("ITEM_SLIDE_PICTURE_SEC_POS", 0);
					}
					intent.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.startActivity();
				}
			} catch (Exception e) {
				Log.e(e.getMessage(), e);
			}
		}

		@OnLongClick({R.id.imgPhoto})
		boolean onImageLongClick() {
			try {
				HellotalkConversationElement element = getItem(getAdapterPosition());
				// Only photos trigger the download function. Returning false on failure leaves the
				// long press unconsumed.
				if (mFunctionPictureDownload != null && StringUtils.isBlank(element.getData().getVideoUrl())) {
					mFunctionPictureDownload.apply(element);
				}
			} catch (Exception e) {
				Log.e(e.getMessage(), e);
				return false;
			}
			return true;
		}
	}

	class TalkUpdateViewHolder extends TalkYourViewHolder {

		@BindView(R.id.layoutUpdate)
		LinearLayout mLayoutUpdate;


		public TalkUpdateViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		@OnClick(R.id.layoutUpdate)
		void onUpdateClick() {
			AndroidUtils.goPlayStore(mContext);
		}
	}


	class TalkItemButtonViewHolder extends TalkYourViewHolder {
		@BindView(R.id.textItemTitle)
		TextView mTextItemTitle;

		@BindView(R.id.textItemPrice)
		TextView mTextItemPrice;

		@BindView(R.id.imgItem)
		ImageView mImgItem;

		@BindView(R.id.layoutItem)
		View mLayoutItem;

		@BindView(R.id.layoutButton)
		LinearLayout mLayoutButtons;

		@Nullable
		@BindView(R.id.textMessage)
		TextView mTextMessage;

		public TalkItemButtonViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			// The item area is fixed to mItemWidth at creation.
			mLayoutItem.getLayoutParams().width = mItemWidth;
		}

		@OnClick(R.id.layoutItem)
		void onItemClick() {
			// With a live activity, the link goes through the URL scheme handler. Otherwise an
			// ACTION_VIEW intent for the link is started from the application as a new task.
			try {
				final HellotalkConversationElement item     = getItem(getAdapterPosition());
				Activity                           activity = mWeakActivity.get();
				if (activity != null) {
					UrlSchemeManager.parseUrlScheme(activity, Uri.parse(item.getData().getLinkUrl()));
				} else {
					Uri    uri    = Uri.parse(item.getData().getLinkUrl());
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					HelloMarketApplication.getInstance().startActivity(intent);
				}
			} catch (Exception e) {
				Log.e(e.getMessage(), e);
			}

		}
	}



	/**
	 * A separate subclass so that HELLOPAY_GUIDE rows have their own holder class; its layout and
	 * fields are those of TalkItemButtonViewHolder.
	 */
	class HellopayGuideViewHolder extends TalkItemButtonViewHolder {
		public HellopayGuideViewHolder(View view) {
			super(view);
		}
	}

	/**
	 * These profile, nickname and read-tag fields hide the same-named fields of its parent
	 * classes, and code typed as EmoticonViewHolder reads these ones.
	 */
	class EmoticonViewHolder extends TalkYourViewHolder {
		@Nullable
		@BindView(R.id.imgProfile)
		ImageView mImgProfile;

		@Nullable
		@BindView(R.id.textNickName)
		TextView mTextNickName;

		@BindView(R.id.textDescription)
		TextView mTextDescription;

		@Nullable
		@BindView(R.id.viewDelete)
		View mViewDelete;

		@Nullable
		@BindView(R.id.viewRetry)
		View mViewRetry;

		@Nullable
		@BindView(R.id.imgSending)
		View mImgSending;

		@Nullable
		@BindView(R.id.imgReadTag)
		ImageView mImgReadTag;

		public EmoticonViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	class SlideViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.slideRecyclerView)
		RecyclerView mSlideRecyclerView;
		@BindView(R.id.imgProfile)
		ImageView mImgProfile;

		/**
		 * One decoration instance per holder, so setSlide can remove and re-add the same object on
		 * each bind.
		 */
		private SpacesItemDecoration mSpacesItemDecoration;

		public SlideViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			mSpacesItemDecoration = new SpacesItemDecoration(DisplayUtil.PixelFromDP(5), 0, DisplayUtil.PixelFromDP(5), 0);
		}
	}

	/**
	 * Implemented by the owning screen. It receives update after a link preview is stored, and
	 * delete and resend from the failed-message option buttons, each with the position captured at
	 * bind time.
	 */
	public interface MessageOptionListener {
		void update(int position);

		void delete(int position);

		void resend(int position);
	}
}
