/*
 * Feeds a RecyclerView with the messages of a payment-support inquiry thread, choosing one of four
 * row layouts per message: the user's own message, another party's message, another party's
 * message with action buttons, or an input card showing submitted bank, address or delivery
 * details. getBasicItemViewType picks the layout, onBasicCreateViewHolder inflates it, and
 * onBasicBindViewHolder dispatches to a bind method for that type. addAll recomputes
 * mLastInquiryPosition from mItems on every call; that field marks the user's latest message with
 * a completion note. Bind failures are caught and logged, leaving the affected row partly filled.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.HellopayInquiryMessageElement;
import com.milalix.hellomarket.core.net.model.HellotalkButtonElement;
import com.milalix.hellomarket.ui.component.layout.SimpleGridDividerItemDecoration;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.component.text.BetterLinkMovementMethod;
import com.milalix.hellomarket.ui.presentation.common.HellomarketWebExternalActivity;
import com.milalix.hellomarket.ui.presentation.delivery.AddressInputActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.DeliveryNumberInputActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.AddWithdrawalAccountActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideApp;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.text.SimpleDateFormat;
import java.util.List;

public class HellopayInquiryViewRecAdapter extends BaseRecAdapter<HellopayInquiryMessageElement> {

  /**
   * Maximum number of photo columns in a message's image grid. It is also the column count given
   * to the grid divider decoration.
   */
  private final int PHOTO_COLUMN_COUNT = 4;

  /**
   * Ordinals serve as the integer view types, and both the create and bind paths use ordinal(), so
   * they stay consistent. getBasicItemViewType returns only INPUT, ME_TEXT, YOU_SYSTEM_BUTTON and
   * YOU_TEXT.
   */
  enum ViewType {
    ME_TEXT, ME_IMAGE, YOU_SYSTEM_TEXT, YOU_SYSTEM_BUTTON, YOU_TEXT, YOU_IMAGE, PHOTO, INPUT
  }

  /**
   * Formats timestamps for the date divider. Two consecutive messages share a divider exactly when
   * their formatted strings are equal.
   */
  private SimpleDateFormat mDateFormat;
  /**
   * Width in pixels available to message content: six sevenths of the device width. The remaining
   * seventh becomes the left margin of own-message and input rows.
   */
  private int mContentWidth = 0;
  private RequestBuilder<Drawable> mProfileRequestBuilder;
  /**
   * Index into mItems (header rows excluded) of the current user's last message, or -1 when there
   * is none. Binding compares it with position - getHeaderCount().
   */
  private int mLastInquiryPosition = -1;
  /**
   * Passed as SUPPORT_IDX to the input screens opened from action buttons.
   */
  private String mSupportIdx;

  public HellopayInquiryViewRecAdapter(Context context, String supportIdx) {
    super(context);
    mDateFormat = new SimpleDateFormat(context.getString(R.string.format_date));
    // Integer division happens first. A 1080 px wide device gives 1080 / 7 = 154, times 6 = 924
    // px, leaving a 156 px margin.
    mContentWidth = AndroidUtils.getDeviceWidth() / 7 * 6;
    mProfileRequestBuilder = GlideUtil.getProfileSmallRequestBuilder(context);
    mSupportIdx = supportIdx;
  }

  /**
   * Input cards are recognised by type code before the sender is looked at, so a Bank, Address or
   * Delivery message from the current user still gets INPUT. Otherwise own messages get ME_TEXT,
   * others' messages with at least one button get YOU_SYSTEM_BUTTON, and the rest get YOU_TEXT.
   * o.member and AccountUtil.getIdx() are used without null checks.
   */
  @Override protected int getBasicItemViewType(int position) {
    HellopayInquiryMessageElement o = getItem(position);
    if (o.type != null && ("Bank".equals(o.type.code)
        || "Address".equals(o.type.code)
        || "Delivery".equals(o.type.code))) {
      return HellopayInquiryViewRecAdapter.ViewType.INPUT.ordinal();
    }

    if (AccountUtil.getIdx().equals(o.member.memberIdx)) {
      return HellopayInquiryViewRecAdapter.ViewType.ME_TEXT.ordinal();
    } else if (CollectionUtils.isNotEmpty(o.buttons)) {
      return HellopayInquiryViewRecAdapter.ViewType.YOU_SYSTEM_BUTTON.ordinal();
    } else {
      return HellopayInquiryViewRecAdapter.ViewType.YOU_TEXT.ordinal();
    }
  }

  /**
   * Rescans the whole list after each add, so the marker follows the newest own message even when
   * items are appended.
   */
  @Override public void addAll(List<HellopayInquiryMessageElement> list) {
    super.addAll(list);

    // Remember the position of the last message written by the current user
    mLastInquiryPosition = -1;
    if (CollectionUtils.isNotEmpty(mItems)) {
      // blockingLast with a null default yields the last element that passes the filter, or null
      // when none passes. For messages A (mine), B, C (mine), D it yields C, and the marker
      // becomes 2.
      HellopayInquiryMessageElement inquiryMessageElement = Observable.fromIterable(mItems).filter(
          new Predicate<HellopayInquiryMessageElement>() {
            @Override public boolean test(HellopayInquiryMessageElement message) throws Exception {
              return AndroidUtils.isMine(message.member.memberIdx);
            }
          }).blockingLast((HellopayInquiryMessageElement) null);
      if (inquiryMessageElement != null) {
        // indexOf returns the index of the first element equal to the match.
        mLastInquiryPosition = mItems.indexOf(inquiryMessageElement);
      }
    }
  }

  /**
   * ME_TEXT, YOU_SYSTEM_BUTTON, YOU_SYSTEM_TEXT and INPUT get their own layouts. ME_TEXT builds
   * the InquiryMyInfoViewHolder subclass that the bind step casts to. Any other type, YOU_TEXT
   * included, falls through to the plain system layout as an InquiryYouSystemHolder.
   */
  @Override protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup viewGroup,
      int i) {
    if (i == HellopayInquiryViewRecAdapter.ViewType.ME_TEXT.ordinal()) {
      return new InquiryMyInfoViewHolder(
          LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_hellopay_inquiry_my,
              viewGroup, false));
    } else if (i == HellopayInquiryViewRecAdapter.ViewType.YOU_SYSTEM_BUTTON.ordinal()) {
      return new InquirySystemButtonHolder(LayoutInflater.from(viewGroup.getContext())
          .inflate(R.layout.adapter_hellopay_inquiry_system_button, viewGroup, false));
    } else if (i == HellopayInquiryViewRecAdapter.ViewType.YOU_SYSTEM_TEXT.ordinal()) {
      return new InquiryYouSystemHolder(LayoutInflater.from(viewGroup.getContext())
          .inflate(R.layout.adapter_hellopay_inquiry_system, viewGroup, false));
    } else if (i == HellopayInquiryViewRecAdapter.ViewType.INPUT.ordinal()) {
      return new InquiryInputHolder(LayoutInflater.from(viewGroup.getContext())
          .inflate(R.layout.adapter_hellopay_inquiry_account, viewGroup, false));
    }

    return new InquiryYouSystemHolder(
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_hellopay_inquiry_system,
            viewGroup, false));
  }

  /**
   * The casts below rely on onBasicCreateViewHolder having built the matching holder for each
   * type. A mismatch, or any exception thrown by a bind method, is caught and logged, and the row
   * keeps whatever its views already showed.
   */
  @Override protected void onBasicBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    try {
      int type = getItemViewType(position);
      // Indexes straight into the enum with the value from getItemViewType, so that value must be
      // one of the ViewType ordinals.
      ViewType viewType = ViewType.values()[type];
      switch (viewType) {
        case ME_TEXT:
          onBindMeViewHolder((InquiryMyInfoViewHolder) viewHolder, position);
          break;
        case YOU_SYSTEM_BUTTON:
          onBindSystemButtonViewHolder((InquirySystemButtonHolder) viewHolder, position);
          break;
        case YOU_SYSTEM_TEXT:
          onBindSystemViewHolder((InquiryYouSystemHolder) viewHolder, position);
          break;
        // YOU_TEXT rows hold an InquiryYouSystemHolder created by the fallback branch of
        // onBasicCreateViewHolder.
        case YOU_TEXT:
          onBindYouSystemWithItemViewHolder((InquiryYouSystemHolder) viewHolder, position);
          break;
        case INPUT:
          onBindBankViewHolder((InquiryInputHolder) viewHolder, position);
          break;
      }
    } catch (Exception e) {
      Log.e(e.getMessage(), e);
    }
  }

  /**
   * Shows a message's photos in a grid or hides the grid. With photos, isShowDescription decides
   * whether the text and the divider between text and photos are visible. Without photos, the text
   * is shown and the grid's adapter, visibility and divider are reset, so a recycled row does not
   * keep the previous message's images.
   */
  private void setImages(RecyclerView recyclerView, View viewDividerPhoto, View textDescription,
      List<String> images, int contentWidth, boolean isShowDescription) {
    if (images != null && images.size() > 0) {
      if (isShowDescription) {
        textDescription.setVisibility(View.VISIBLE);
        viewDividerPhoto.setVisibility(View.VISIBLE);
      } else {
        textDescription.setVisibility(View.GONE);
        viewDividerPhoto.setVisibility(View.GONE);
      }
      recyclerView.setVisibility(View.VISIBLE);
      // A new adapter is built on each bind, and contentWidth tells it how wide the grid is.
      BaseRecAdapter adapter = new InquiryViewItemRecAdapter(mContext, contentWidth);
      // Columns equal the photo count, capped at four: 2 photos give 2 columns on one row, and 9
      // photos give 4 columns over 3 rows.
      recyclerView.setLayoutManager(new GridLayoutManager(mContext,
          Math.min(images.size(), PHOTO_COLUMN_COUNT), RecyclerView.VERTICAL, false));
      recyclerView.setAdapter(adapter);
      adapter.addAll(images);
    } else {
      recyclerView.setAdapter(null);
      recyclerView.setVisibility(View.GONE);
      viewDividerPhoto.setVisibility(View.GONE);
      textDescription.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Binds an own message: category title, HTML body, date divider, photo grid, and the completion
   * note on the last own message. Each view's visibility is set in both branches because the
   * holder may have been recycled from another message.
   */
  private void onBindMeViewHolder(InquiryMyInfoViewHolder viewHolder, int position)
      throws Exception {
    HellopayInquiryMessageElement message = getItem(position);
    long timestamp = message.timestamp;

    viewHolder.textDate.setText(message.timeago);

    if (message.memberType != null) {
      String memberType = message.memberType.name;
      // message.category is read without a check whenever memberType is present. A null there
      // throws, and the rest of this bind is skipped.
      String category = message.category.name;
      viewHolder.textCategory.setText(memberType + " > " + category);
      viewHolder.mLayoutTitle.setVisibility(View.VISIBLE);
      viewHolder.viewDivider.setVisibility(View.VISIBLE);
    } else {
      viewHolder.mLayoutTitle.setVisibility(View.GONE);
      viewHolder.viewDivider.setVisibility(View.GONE);
    }

    if (StringUtils.isNotBlank(message.message)) {
      // Own messages are rendered from HTML, whereas others' messages are set as plain text and
      // linkified.
      viewHolder.textDescription.setText(AndroidUtils.fromHtml(message.message));
      viewHolder.textDescription.setVisibility(View.VISIBLE);
    } else {
      viewHolder.textDescription.setVisibility(View.GONE);
    }

    // prevTimestamp stays 0 for the first message row, but that row takes the first branch below,
    // so the formatted epoch value is never compared.
    long prevTimestamp = 0;
    // Positions include header rows, so subtracting getHeaderCount() gives the index among
    // messages, while getItem is called with the raw adapter position.
    if (position - getHeaderCount() > 0) {
      HellopayInquiryMessageElement previous = getItem(position - 1);
      prevTimestamp = previous.timestamp;
    }
    String prevTime = mDateFormat.format(prevTimestamp);
    String thisTime = mDateFormat.format(timestamp);
    // A divider shows on the first message and wherever this message's formatted date differs from
    // the previous one's. When both format to the same string, it is hidden.
    if (position - getHeaderCount() == 0) {
      viewHolder.textDateDivider.setVisibility(View.VISIBLE);
      viewHolder.textDateDivider.setText(thisTime);
    } else if (!thisTime.equals(prevTime)) {
      viewHolder.textDateDivider.setVisibility(View.VISIBLE);
      viewHolder.textDateDivider.setText(thisTime);
    } else {
      viewHolder.textDateDivider.setVisibility(View.GONE);
    }

    if (CollectionUtils.isNotEmpty(message.images)) {
      if (StringUtils.isNotBlank(message.message)) {
        viewHolder.viewPhotoDivider.setVisibility(View.VISIBLE);
      } else {
        viewHolder.viewPhotoDivider.setVisibility(View.GONE);
      }

      // Same column rule as setImages: counts of four or more become four.
      int itemCount = message.images.size();

      if (message.images.size() >= PHOTO_COLUMN_COUNT) {
        itemCount = PHOTO_COLUMN_COUNT;
      }

      viewHolder.recyclerView.setVisibility(View.VISIBLE);
      BaseRecAdapter adapter =
          new InquiryViewItemRecAdapter(mContext, mContentWidth - DisplayUtil.PixelFromDP(51));
      viewHolder.recyclerView.setLayoutManager(
          new GridLayoutManager(mContext, itemCount, RecyclerView.VERTICAL, false));
      viewHolder.recyclerView.setAdapter(adapter);
      adapter.addAll(message.images);
    } else {
      viewHolder.recyclerView.setAdapter(null);
      viewHolder.recyclerView.setVisibility(View.GONE);
      viewHolder.viewPhotoDivider.setVisibility(View.GONE);
    }

    // Only the row at mLastInquiryPosition shows the completion note. Every other row hides it
    // explicitly, to undo a note left by recycling.
    if (mLastInquiryPosition == position - getHeaderCount()) {
      viewHolder.textCompleteMessage.setVisibility(View.VISIBLE);
    } else {
      viewHolder.textCompleteMessage.setVisibility(View.GONE);
    }
  }

  /**
   * Binds another party's plain message: text with web links made clickable through
   * BetterLinkMovementMethod.linkify, a round profile image, the date divider and the photo grid.
   * It differs from onBindCommonSystemViewHolder only in how links are attached.
   */
  private void onBindYouSystemWithItemViewHolder(InquiryYouSystemHolder viewHolder, int position)
      throws Exception {
    HellopayInquiryMessageElement message = getItem(position);
    long timestamp = message.timestamp;

    viewHolder.mTextDate.setText(message.timeago);
    viewHolder.mTextDescription.setText(message.message);
    BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, viewHolder.mTextDescription);

    // The profile image is circle-cropped, shows a placeholder until it loads, and is kept in
    // Glide's disk cache as both source and transformed result (DiskCacheStrategy.ALL).
    GlideApp.with(mContext)
        .load(message.member.imageUrl)
        .circleCrop()
        .placeholder(R.drawable.hds_img_profile_emptyview_300)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(viewHolder.mImgProfile);

    long prevTimestamp = 0;
    if (position - getHeaderCount() > 0) {
      HellopayInquiryMessageElement previous = getItem(position - 1);
      prevTimestamp = previous.timestamp;
    }
    String prevTime = mDateFormat.format(prevTimestamp);
    String thisTime = mDateFormat.format(timestamp);
    if (position - getHeaderCount() == 0) {
      viewHolder.mTextDateDivider.setVisibility(View.VISIBLE);
      viewHolder.mTextDateDivider.setText(thisTime);
    } else if (!thisTime.equals(prevTime)) {
      viewHolder.mTextDateDivider.setVisibility(View.VISIBLE);
      viewHolder.mTextDateDivider.setText(thisTime);
    } else {
      viewHolder.mTextDateDivider.setVisibility(View.GONE);
    }

    // With photos, the text and photo divider show only when the message text is non-empty, so an
    // image-only message hides both.
    setImages(viewHolder.recyclerView, viewHolder.viewDividerPhoto, viewHolder.mTextDescription,
        message.images, mContentWidth - DisplayUtil.PixelFromDP(100),
        StringUtils.isNotEmpty(message.message));
  }

  /**
   * Shared by system rows with and without buttons. Text matching StringUtils.WEB_URL is turned
   * into link spans, and BetterLinkMovementMethod handles touches on them.
   */
  private void onBindCommonSystemViewHolder(InquiryYouSystemHolder viewHolder, int position)
      throws Exception {
    HellopayInquiryMessageElement message = getItem(position);
    long timestamp = message.timestamp;

    viewHolder.mTextDate.setText(message.timeago);
    viewHolder.mTextDescription.setText(message.message);

    viewHolder.mTextDescription.setMovementMethod(BetterLinkMovementMethod.newInstance());
    Linkify.addLinks(viewHolder.mTextDescription, StringUtils.WEB_URL, null);

    GlideApp.with(mContext)
        .load(message.member.imageUrl)
        .circleCrop()
        .placeholder(R.drawable.hds_img_profile_emptyview_300)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(viewHolder.mImgProfile);

    long prevTimestamp = 0;
    if (position - getHeaderCount() > 0) {
      HellopayInquiryMessageElement previous = getItem(position - 1);
      prevTimestamp = previous.timestamp;
    }
    String prevTime = mDateFormat.format(prevTimestamp);
    String thisTime = mDateFormat.format(timestamp);
    if (position - getHeaderCount() == 0) {
      viewHolder.mTextDateDivider.setVisibility(View.VISIBLE);
      viewHolder.mTextDateDivider.setText(thisTime);
    } else if (!thisTime.equals(prevTime)) {
      viewHolder.mTextDateDivider.setVisibility(View.VISIBLE);
      viewHolder.mTextDateDivider.setText(thisTime);
    } else {
      viewHolder.mTextDateDivider.setVisibility(View.GONE);
    }

    setImages(viewHolder.recyclerView, viewHolder.viewDividerPhoto, viewHolder.mTextDescription,
        message.images, mContentWidth - DisplayUtil.PixelFromDP(100),
        StringUtils.isNotEmpty(message.message));
  }

  /**
   * Fills the label/value pairs of an input card according to the type code. Bank shows depositor,
   * bank name and account; Address shows name, phone and the two address lines joined by a space;
   * Delivery shows company and tracking number and hides the third row. Its own try/catch logs
   * failures, such as a missing bank, address or delivery object, and the completion note and date
   * are then left unset.
   */
  private void onBindBankViewHolder(InquiryInputHolder viewHolder, int position) {
    try {
      HellopayInquiryMessageElement messageElement = getItem(position);

      if ("Bank".equals(messageElement.type.code)) {
        viewHolder.textInput3.setText(messageElement.bank.account);
        viewHolder.textInput2.setText(messageElement.bank.bankName);
        viewHolder.textInput1.setText(messageElement.bank.depositor);
        viewHolder.textInputLabel1.setText(R.string.depositor);
        viewHolder.textInputLabel2.setText(R.string.bank_name);
        viewHolder.textInputLabel3.setText(R.string.account_number);
        viewHolder.layoutInput3.setVisibility(View.VISIBLE);
      } else if ("Address".equals(messageElement.type.code)) {
        viewHolder.textInput3.setText(
            messageElement.address.address1 + " " + messageElement.address.address2);
        viewHolder.textInput2.setText(messageElement.address.phoneNumber);
        viewHolder.textInput1.setText(messageElement.address.name);
        viewHolder.textInputLabel1.setText(R.string.name);
        viewHolder.textInputLabel2.setText(R.string.contact);
        viewHolder.textInputLabel3.setText(R.string.address);
        viewHolder.layoutInput3.setVisibility(View.VISIBLE);
      } else if ("Delivery".equals(messageElement.type.code)) {
        viewHolder.textInput2.setText(messageElement.delivery.trackingNumber);
        viewHolder.textInput1.setText(messageElement.delivery.company.name);
        viewHolder.textInputLabel1.setText(R.string.delivery_company);
        viewHolder.textInputLabel2.setText(R.string.delivery_number);
        // Hides the third row. The Bank and Address branches make it visible again when the holder
        // is reused.
        viewHolder.layoutInput3.setVisibility(View.GONE);
      }

      // An input card carries the completion note when it is the user's last message.
      if (mLastInquiryPosition == position - getHeaderCount()) {
        viewHolder.textCompleteMessage.setVisibility(View.VISIBLE);
      } else {
        viewHolder.textCompleteMessage.setVisibility(View.GONE);
      }

      viewHolder.mTextDate.setText(messageElement.timeago);
    } catch (Exception e) {
      Log.e(e.getMessage(), e);
    }
  }

  private void onBindSystemViewHolder(InquiryYouSystemHolder viewHolder, int position)
      throws Exception {
    onBindCommonSystemViewHolder(viewHolder, position);
  }

  /**
   * Binds the common system content, then rebuilds the action buttons from messageElement.buttons.
   * The buttons have equal widths, are separated by 1 dp gray dividers, and each opens a target
   * chosen from its link.
   */
  private void onBindSystemButtonViewHolder(InquirySystemButtonHolder viewHolder, int position)
      throws Exception {
    onBindCommonSystemViewHolder(viewHolder, position);

    HellopayInquiryMessageElement messageElement = getItem(position);

    viewHolder.mLayoutButton.setVisibility(View.VISIBLE);
    // Clearing first stops buttons from a previously bound message piling up in a recycled row.
    viewHolder.mLayoutButton.removeAllViews();

    int index = 0;
    for (HellotalkButtonElement buttonElement : messageElement.buttons) {
      TextView textButton = (TextView) LayoutInflater.from(getContext())
          .inflate(R.layout.widget_hellopay_inquiry_button, null, false);
      textButton.setText(buttonElement.realmGet$label());
      textButton.setOnClickListener(new SingleClickListener() {
        @Override public void onSingleClick(View view) {
          // The link is reduced to an app-link name. Three names open local input screens with
          // request code 5001 and the support index. Any other non-blank name goes to
          // UrlSchemeManager, and a blank one opens the raw URL in the in-app web screen.
          String scheme = UrlSchemeManager.getAppLinkName(buttonElement.realmGet$linkUrl());

          if ("SUPPORT_REGISTRY_BANK".equals(scheme)) {
            IntentBuilder.getBuilder(mContext, AddWithdrawalAccountActivity.class)
                .withParams("ACCOUNT_INPUT_MODE",
                    AddWithdrawalAccountActivity.INPUT_TYPE_SUPPORT)
                .withParams("SUPPORT_IDX", mSupportIdx)
                .withRequestCode(5001)
                .startActivity();
          } else if ("SUPPORT_REGISTRY_DELIVERY".equals(scheme)) {
            IntentBuilder.getBuilder(mContext, DeliveryNumberInputActivity.class)
                .withParams("TYPE", 1)
                .withParams("SUPPORT_IDX", mSupportIdx)
                .withRequestCode(5001)
                .startActivity();
          } else if ("SUPPORT_REGISTRY_ADDRESS".equals(scheme)) {
            IntentBuilder.getBuilder(mContext, AddressInputActivity.class)
                .withParams("TYPE", AddressInputActivity.TYPE_ADDRESS_SUPPORT)
                .withParams("SUPPORT_IDX", mSupportIdx)
                .withRequestCode(5001)
                .startActivity();
          } else if (StringUtils.isNotBlank(scheme)) {
            // Casts the adapter's context to Activity, so that context must be an Activity or the
            // click throws.
            UrlSchemeManager.parseUrlScheme((Activity) getContext(), buttonElement.realmGet$linkUrl());
          } else {
            IntentBuilder.getBuilder(getContext(), HellomarketWebExternalActivity.class)
                .withParams("WEBVIEW_URL", buttonElement.realmGet$linkUrl())
                .startActivity();
          }
        }
      });
      // Only a lone button gets the trailing arrow icon, and the child-count check confines it to
      // the first loop pass.
      if (messageElement.buttons.size() == 1 && viewHolder.mLayoutButton.getChildCount() <= 0) {
        textButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
            R.drawable.ico_arrow_default_darkgray_21x36, 0);
      }
      // From the second button on, a 1 dp divider is added before the button, and the button loses
      // its icon and padding and is centered. For example, three buttons produce button, divider,
      // button, divider, button.
      if (index > 0) {
        View viewDivider = new View(getContext());
        viewDivider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray));
        LinearLayout.LayoutParams dividerParam =
            new LinearLayout.LayoutParams(DisplayUtil.PixelFromDP(1), ViewGroup.LayoutParams.MATCH_PARENT);
        viewHolder.mLayoutButton.addView(viewDivider, dividerParam);

        textButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textButton.setPadding(0, 0, 0, 0);
        textButton.setGravity(Gravity.CENTER);
      }
      // Width 0 with weight 1 splits the row evenly: two buttons each take half of what remains
      // after the divider.
      LinearLayout.LayoutParams param =
          new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
      viewHolder.mLayoutButton.addView(textButton, param);
      index++;
    }
  }

  /**
   * Inner class, so it can read mContentWidth and PHOTO_COLUMN_COUNT. The photo grid decoration is
   * added once here rather than on each bind, so it does not stack up when the holder is reused.
   */
  class InquiryMyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textDateDivider) TextView textDateDivider;
    @BindView(R.id.layoutTitle) View mLayoutTitle;
    @BindView(R.id.textDate) TextView textDate;
    @BindView(R.id.viewDivider) View viewDivider;
    @BindView(R.id.textDescription) TextView textDescription;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.layoutContentRoot) LinearLayout layoutContent;
    @BindView(R.id.textCompleteMessage) TextView textCompleteMessage;

    public InquiryMyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      recyclerView.addItemDecoration(
          new SimpleGridDividerItemDecoration(DisplayUtil.PixelFromDP(3), PHOTO_COLUMN_COUNT));

      ViewGroup.LayoutParams layoutParams = layoutContent.getLayoutParams();
      // The left margin is the device width minus mContentWidth, e.g. 1080 - 924 = 156 px, which
      // pushes own messages to the right.
      int contentWidth = AndroidUtils.getDeviceWidth() - mContentWidth;
      ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = contentWidth;
    }
  }

  /**
   * Adds the category line and the photo divider. ME_TEXT rows are created as, and cast to, this
   * holder.
   */
  class InquiryMyInfoViewHolder extends InquiryMyViewHolder {
    @BindView(R.id.viewDividerPhoto) View viewPhotoDivider;
    @BindView(R.id.textCategory) TextView textCategory;

    public InquiryMyInfoViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for others' messages, shared by plain rows and, through its subclass, button rows.
   */
  class InquiryYouSystemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textDateDivider) TextView mTextDateDivider;
    @BindView(R.id.imgProfile) ImageView mImgProfile;
    @BindView(R.id.textDescription) TextView mTextDescription;
    @BindView(R.id.layoutContent) View mLayoutContent;
    @BindView(R.id.textDate) TextView mTextDate;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.viewDividerPhoto) View viewDividerPhoto;

    public InquiryYouSystemHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      recyclerView.addItemDecoration(
          new SimpleGridDividerItemDecoration(DisplayUtil.PixelFromDP(3), PHOTO_COLUMN_COUNT));
      // Caps text width at the content width minus 120 dp, e.g. 924 px minus 120 dp converted to
      // pixels.
      mTextDescription.setMaxWidth(mContentWidth - DisplayUtil.PixelFromDP(120));
    }
  }

  /**
   * Adds the container that onBindSystemButtonViewHolder empties and refills on each bind.
   */
  class InquirySystemButtonHolder extends InquiryYouSystemHolder {
    @BindView(R.id.layoutButton) ViewGroup mLayoutButton;

    public InquirySystemButtonHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for input cards. Like own messages, its content root is indented by the width left over
   * from mContentWidth.
   */
  class InquiryInputHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textDateDivider) TextView textDateDivider;
    @BindView(R.id.textInput1) TextView textInput1;
    @BindView(R.id.textInput2) TextView textInput2;
    @BindView(R.id.textInput3) TextView textInput3;
    @BindView(R.id.textInputLabel1) TextView textInputLabel1;
    @BindView(R.id.textInputLabel2) TextView textInputLabel2;
    @BindView(R.id.textInputLabel3) TextView textInputLabel3;
    @BindView(R.id.layoutInput3) View layoutInput3;
    @BindView(R.id.layoutContentRoot) LinearLayout mLayoutContent;
    @BindView(R.id.textDate) TextView mTextDate;
    @BindView(R.id.textCompleteMessage) TextView textCompleteMessage;

    public InquiryInputHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      ViewGroup.LayoutParams layoutParams = mLayoutContent.getLayoutParams();
      int contentWidth = AndroidUtils.getDeviceWidth() - mContentWidth;
      ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = contentWidth;
    }
  }
}
