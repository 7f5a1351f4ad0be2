/*
 * Shows the messages of one inquiry as a chat-like list and picks a card layout for each message.
 * getBasicItemViewType picks a ViewType from the sender, the position and whether the message has
 * buttons. onBasicCreateViewHolder inflates the matching layout. onBasicBindViewHolder casts the
 * holder and dispatches to a bind method. All bind methods read mInquiryElement, which setInquiry
 * replaces, for the header, the category path and the linked target. Each one compares its
 * message's day with the previous item's to decide whether to show a date divider.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.InquiryCategoryElement;
import com.milalix.hellomarket.core.net.model.InquiryElement;
import com.milalix.hellomarket.core.net.model.InquiryMessageButtonElement;
import com.milalix.hellomarket.core.net.model.InquiryMessageElement;
import com.milalix.hellomarket.ui.component.layout.SimpleGridDividerItemDecoration;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.component.text.BetterLinkMovementMethod;
import com.milalix.hellomarket.ui.presentation.common.HellomarketWebExternalActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import java.text.SimpleDateFormat;
import java.util.List;

public class InquiryViewRecAdapter extends BaseRecAdapter<InquiryMessageElement> {

    /**
     * This is the number of photo grid columns, and it is also the column count given to the grid
     * spacing decorations in the holders.
     */
    private final int PHOTO_COLUMN_COUNT = 4;
    /**
     * This is three fifths of the device width, using integer division: for 1080 px, 1080/5 = 216
     * and 216*3 = 648 px. The holders add 51 dp to it for their content column.
     */
    private int mContentWidth = 0;

    /**
     * Holds the inquiry-level data shared by every row: sender name, contact details, category
     * path, title and linked target.
     */
    private InquiryElement mInquiryElement;
    private SimpleDateFormat mDateFormat;
    /**
     * Copied into textCompleteMessage of own-message cards, and only when it is non-empty.
     */
    private String mInfoMessage;
    /**
     * A single Glide request builder is reused for every profile image.
     */
    private RequestBuilder<Drawable> mProfileRequestBuilder;

    /**
     * Ordinals are returned as view types and mapped back with values()[viewType]. So constant
     * order only has to agree within this class.
     */
    enum ViewType {
        ME_TEXT,      //나의 문의
        ME_TEXT_REPLY,//나의 답글
        ME_IMAGE,
        YOU_SYSTEM_TEXT,   //시스템
        YOU_SYSTEM_BUTTON, //시스템 버튼
        YOU_TEXT,
        YOU_IMAGE,
        PHOTO
    }

    public InquiryViewRecAdapter(Context context) {
        super(context);
        mInquiryElement = new InquiryElement();
        // The date pattern comes from a string resource, and one formatter is shared by all bind
        // calls to build divider text.
        this.mDateFormat = new SimpleDateFormat(context.getString(R.string.format_date));
        mContentWidth = AndroidUtils.getDeviceWidth()/5*3;
        mProfileRequestBuilder = GlideUtil.getProfileSmallRequestBuilder(context);
    }

    @Override
    protected int getBasicItemViewType(int position) {
        InquiryMessageElement element = getItem(position);

        // A message counts as the user's own when its memberIdx equals the logged-in account idx.
        // For own messages, the first item gets the info card with the inquiry header and later
        // ones get the reply card.
        if (AccountUtil.getIdx().equals(element.memberIdx)) {
            if(position==0){
                return ViewType.ME_TEXT.ordinal();
            }else{
                return ViewType.ME_TEXT_REPLY.ordinal();
            }
        } else {
            // For messages from others, a non-empty buttons list always yields the button card.
            // Otherwise, position 0 with a target gives YOU_SYSTEM_TEXT and every other case gives
            // YOU_TEXT. Example: position 3 without buttons gives YOU_TEXT.
            if(position==0 && mInquiryElement.target != null){
                if(element.buttons!=null && element.buttons.size()>0){
                    return ViewType.YOU_SYSTEM_BUTTON.ordinal();
                } else {
                    return ViewType.YOU_SYSTEM_TEXT.ordinal();
                }
            } else {
                if(element.buttons!=null && element.buttons.size()>0){
                    return ViewType.YOU_SYSTEM_BUTTON.ordinal();
                } else {
                    return ViewType.YOU_TEXT.ordinal();
                }
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        // YOU_SYSTEM_TEXT, YOU_TEXT and any other value all share the system layout and holder
        // class. The bind methods tell them apart by showing or hiding the item card.
        if (viewType == ViewType.ME_TEXT.ordinal()) {
            return new InquiryMyInfoViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_inquiry_my_text, parent, false));
        } else if(viewType == ViewType.ME_TEXT_REPLY.ordinal()) {
            return new InquiryMyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_inquiry_my_reply, parent, false));
        } else if (viewType == ViewType.YOU_SYSTEM_BUTTON.ordinal()) {
            return new InquirySystemButtonHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_inquiry_system_button, parent, false));
        } else if (viewType == ViewType.YOU_SYSTEM_TEXT.ordinal()) {
            return new InquiryYouSystemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_inquiry_system, parent, false));
        } else {
            return new InquiryYouSystemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_inquiry_system, parent, false));
        }

    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception from binding, including a failed holder cast, is logged and absorbed. The
        // row then stays partly filled instead of crashing the list.
        try {
            int viewType = getItemViewType(position);

            switch (ViewType.values()[viewType]) {
                case ME_TEXT:
                    onBindMeViewHolder((InquiryMyInfoViewHolder)holder, position);
                    break;
                case ME_TEXT_REPLY:
                    onBindMeReplyViewHolder((InquiryMyViewHolder)holder, position);
                    break;
                case ME_IMAGE:
                    break;
                case YOU_SYSTEM_BUTTON:
                    onBindSystemButtonViewHolder((InquirySystemButtonHolder)holder, position);
                    break;
                case YOU_SYSTEM_TEXT:
                    onBindSystemViewHolder((InquiryYouSystemHolder)holder, position);
                    break;
                case YOU_TEXT:
                    onBindYouSystemWithItemViewHolder((InquiryYouSystemHolder)holder, position);
                    break;
                case PHOTO:
                    break;
            }
        }catch (Exception e){
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Binds a reply from the current user: plain message text, a date divider when the day
     * changes, relative time text and a photo grid.
     */
    private void onBindMeReplyViewHolder(InquiryMyViewHolder holder,int position) throws Exception {
        InquiryMessageElement element = getItem(position);

        holder.textDescription.setText(element.message);
        long timeStamp = element.timestamp;
        // Without a previous item the comparison time stays 0, but position 0 shows the divider
        // regardless.
        long prevTimeStamp = 0;

        if(position > 0) {
            InquiryMessageElement prevItem = mItems.get(position - 1);
            prevTimeStamp = prevItem.timestamp;
        }

        // Days are compared as formatted strings, so two timestamps share a divider exactly when
        // the pattern renders them the same. Example: with a date-only pattern, 09:00 and 23:00 on
        // one day show the divider on the first only.
        String strPrevDate = mDateFormat.format(prevTimeStamp);
        String date = mDateFormat.format(timeStamp);

        if (position == 0) {
            holder.textDateDivider.setVisibility(View.VISIBLE);
            holder.textDateDivider.setText(date);
        } else {
            if (!date.equals(strPrevDate)) {
                holder.textDateDivider.setVisibility(View.VISIBLE);
                holder.textDateDivider.setText(date);
            } else {
                holder.textDateDivider.setVisibility(View.GONE);
            }
        }

        holder.textDate.setText(element.timeago);
        if(element.images != null && element.images.size() > 0) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.viewDivider.setVisibility(View.VISIBLE);
            // Cells are sized from the content width plus 51 dp, which matches the width the
            // holder gives layoutContent. A fresh child adapter per bind keeps a recycled holder
            // from showing the previous row's photos.
            BaseRecAdapter<String> adapter = new InquiryViewItemRecAdapter(mContext,mContentWidth + DisplayUtil.PixelFromDP(51));
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, PHOTO_COLUMN_COUNT,GridLayoutManager.VERTICAL, false));
            holder.recyclerView.setAdapter(adapter);
            adapter.addAll(element.images);
        } else {
            // Clearing the adapter drops photos left from the row this holder displayed before.
            holder.recyclerView.setAdapter(null);
            holder.recyclerView.setVisibility(View.GONE);
            holder.viewDivider.setVisibility(View.GONE);
        }

        if(StringUtils.isNotEmpty(mInfoMessage)) {
            holder.textCompleteMessage.setText(mInfoMessage);
        }
    }

    /**
     * Shows images in a PHOTO_COLUMN_COUNT-column grid with a new child adapter sized to
     * itemWidth. When the list is null or empty, it hides the grid and its divider and detaches
     * the adapter.
     */
    private void setImages(RecyclerView recyclerView, View viewDivider, List<String> images, int itemWidth){
        if(images != null && images.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
            BaseRecAdapter<String> adapter = new InquiryViewItemRecAdapter(mContext,itemWidth);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, PHOTO_COLUMN_COUNT,GridLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            adapter.addAll(images);
        } else {
            recyclerView.setAdapter(null);
            recyclerView.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the first own message, whose card also carries the inquiry header. The header's sender
     * name, phone, email, category path, target and title are read from mInquiryElement rather
     * than from the message.
     */
    private void onBindMeViewHolder(InquiryMyInfoViewHolder holder,int position) throws Exception {
        InquiryMessageElement element = getItem(position);

        holder.textDate.setText(element.timeago);
        holder.textName.setText(mInquiryElement.name);
        holder.textPhoneNumber.setText(mInquiryElement.phoneNumber);
        holder.textEmail.setText(mInquiryElement.email);

        StringBuilder typeStringBuilder = new StringBuilder();
        holder.textCategory.setText("");
        boolean isPrintItem = false;

        // count is 1-based, so it equals size() on the last category, where no separator is added.
        // Example: categories A, B, C give "A > B > C".
        int count = 1;
        holder.textLabelHellopayItem.setText(R.string.inquiry_deal_name);

        for(InquiryCategoryElement ele : mInquiryElement.category ){
            typeStringBuilder.append(ele.name);
            if(count != mInquiryElement.category.size()) {
                typeStringBuilder.append(" > ");
            }

            // A category id equal to either of these two codes switches the label text and shows
            // the target row. Any other path hides both the label and the value.
            if("IAB0000".equals(ele.id)||"IAA0000".equals(ele.id))
            {
                holder.textLabelHellopayItem.setText(R.string.inquiry_deal_product_name);
                isPrintItem = true;
            }
            count++;
        }

        holder.textCategory.setText(typeStringBuilder.toString());

        if(isPrintItem) {
            holder.textHellopayItem.setVisibility(View.VISIBLE);
            holder.textLabelHellopayItem.setVisibility(View.VISIBLE);
        } else {
            holder.textHellopayItem.setVisibility(View.GONE);
            holder.textLabelHellopayItem.setVisibility(View.GONE);
        }

        // The target text falls back from title to name to the no-selection string, and a blank
        // value counts as missing.
        if (mInquiryElement.target != null && StringUtils.isNotBlank(mInquiryElement.target.title)) {
            holder.textHellopayItem.setText(mInquiryElement.target.title);
        } else if (mInquiryElement.target != null && StringUtils.isNotBlank(mInquiryElement.target.name)) {
            holder.textHellopayItem.setText(mInquiryElement.target.name);
        } else {
            holder.textHellopayItem.setText(R.string.no_select);
        }

        holder.mTextTitle.setText(mInquiryElement.title);
        // Unlike replies, this first message is rendered from HTML.
        holder.textDescription.setText(AndroidUtils.fromHtml(element.message));

        long timeStamp = element.timestamp;
        long prevTimeStamp = 0;

        if(position > 0) {
            InquiryMessageElement prevItem = mItems.get(position - 1);
            prevTimeStamp = prevItem.timestamp;
        }

        String strPrevDate = mDateFormat.format(prevTimeStamp);
        String date = mDateFormat.format(timeStamp);

        if (position == 0) {
            holder.textDateDivider.setVisibility(View.VISIBLE);
            holder.textDateDivider.setText(date);
        } else {
            if (!date.equals(strPrevDate)) {
                holder.textDateDivider.setVisibility(View.VISIBLE);
                holder.textDateDivider.setText(date);
            } else {
                holder.textDateDivider.setVisibility(View.GONE);
            }
        }

        if(element.images != null && element.images.size() > 0) {
            int itemCount = element.images.size();
            // Columns shrink to the photo count below four: 2 photos give a 2-column grid, and 6
            // photos give 4 columns in two rows.
            int col = itemCount >= PHOTO_COLUMN_COUNT ? PHOTO_COLUMN_COUNT : itemCount;
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.viewPhotoDivider.setVisibility(View.VISIBLE);
            BaseRecAdapter<String> adapter = new InquiryViewItemRecAdapter(mContext,mContentWidth + DisplayUtil.PixelFromDP(51));
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, col,GridLayoutManager.VERTICAL, false));
            holder.recyclerView.setAdapter(adapter);
            adapter.addAll(element.images);
        } else {
            holder.recyclerView.setAdapter(null);
            holder.recyclerView.setVisibility(View.GONE);
            holder.viewPhotoDivider.setVisibility(View.GONE);
        }

        if(StringUtils.isNotEmpty(mInfoMessage)) {
            holder.textCompleteMessage.setText(mInfoMessage);
        }

        // For this target type on the first card, the completion message and the title are hidden.
        if("flagCheat".equals(mInquiryElement.targetType) && position ==0){
            holder.textCompleteMessage.setVisibility(View.GONE);
            holder.mTextTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a plain message from another member in the system layout with the item card hidden. It
     * fills in text with web links made tappable, the profile image, relative time, a date divider
     * and a photo grid.
     */
    private void onBindYouSystemWithItemViewHolder(InquiryYouSystemHolder holder, int position) throws Exception {
        InquiryMessageElement element = getItem(position);

        holder.mLayoutItem.setVisibility(View.GONE);
        holder.mTextDate.setText(element.timeago);
        holder.mTextDescription.setText(element.message);
        BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, holder.mTextDescription);

        // The placeholder profile image is shown while the member image loads.
        mProfileRequestBuilder.load(element.memberImageUrl).placeholder(R.drawable.hds_img_profile_emptyview_300).into(holder.mImgProfile);

        long timeStamp = element.timestamp;
        long prevTimeStamp = 0;

        if(position > 0) {
            InquiryMessageElement prevItem = mItems.get(position - 1);
            prevTimeStamp = prevItem.timestamp;
        }

        String strPrevDate = mDateFormat.format(prevTimeStamp);
        String date = mDateFormat.format(timeStamp);

        if (position == 0) {
            holder.mTextDateDivider.setVisibility(View.VISIBLE);
            holder.mTextDateDivider.setText(date);
        } else {
            if (!date.equals(strPrevDate)) {
                holder.mTextDateDivider.setVisibility(View.VISIBLE);
                holder.mTextDateDivider.setText(date);
            } else {
                holder.mTextDateDivider.setVisibility(View.GONE);
            }
        }

        // Photos here are sized by mContentWidth alone, narrower than the 51 dp wider cells of own
        // messages.
        setImages(holder.recyclerView, holder.viewDividerPhoto, element.images, mContentWidth);
    }

    /**
     * Shared by system cards and button cards. It reads mInquiryElement.target, and hides the item
     * card when the target is null.
     */
    private void onBindCommonSystemViewHolder(InquiryYouSystemHolder holder, int position) throws Exception {
        InquiryMessageElement element = getItem(position);

        holder.mTextDate.setText(element.timeago);
        holder.mTextDescription.setText(element.message);
        holder.mTextDescription.setMovementMethod(BetterLinkMovementMethod.newInstance());
        // Links are added after the text is set because Linkify scans the current text for
        // StringUtils.WEB_URL matches. The movement method set just before makes the resulting
        // spans respond to taps.
        Linkify.addLinks(holder.mTextDescription, StringUtils.WEB_URL, null);

        if (mInquiryElement.target != null) {
            holder.mTextItemTitle.setText(mInquiryElement.target.title);
            // The price text is StringUtils.getPriceComma of the target price followed by the
            // currency string.
            holder.mTextItemPrice.setText(StringUtils.getPriceComma(mInquiryElement.target.price) + HelloMarketApplication.getInstance().getString(R.string.currency));
            // The order number line appears only when the target has a non-blank orderId.
            if(StringUtils.isNotBlank(mInquiryElement.target.orderId)) {
                holder.mTextOrderNumber.setText(mContext.getString(R.string.order_number) + " " + mInquiryElement.target.orderId);
                holder.mTextOrderNumber.setVisibility(View.VISIBLE);
            } else {
                holder.mTextOrderNumber.setVisibility(View.GONE);
            }
        } else {
            holder.mLayoutItem.setVisibility(View.GONE);
        }

        mProfileRequestBuilder.placeholder(R.drawable.hds_img_profile_emptyview_300).load(element.memberImageUrl).into(holder.mImgProfile);
        if (mInquiryElement.target != null) {
            // The target thumbnail is requested only when a target exists.
            GlideUtil.getListRequestBuilder(mContext, R.drawable.img_default_thumbnail_210x210).load(mInquiryElement.target.imageUrl).into(holder.mImgPhoto);
        }

        long timeStamp = element.timestamp;
        long prevTimeStamp = 0;

        if(position > 0) {
            InquiryMessageElement prevItem = mItems.get(position - 1);
            prevTimeStamp = prevItem.timestamp;
        }

        String strPrevDate = mDateFormat.format(prevTimeStamp);
        String date = mDateFormat.format(timeStamp);

        if (position == 0) {
            holder.mTextDateDivider.setVisibility(View.VISIBLE);
            holder.mTextDateDivider.setText(date);
        } else {
            if (!date.equals(strPrevDate)) {
                holder.mTextDateDivider.setVisibility(View.VISIBLE);
                holder.mTextDateDivider.setText(date);
            } else {
                holder.mTextDateDivider.setVisibility(View.GONE);
            }
        }

        setImages(holder.recyclerView, holder.viewDividerPhoto, element.images, mContentWidth);
    }


    /**
     * Shows the item card before the shared bind, which hides it again if there is no target. This
     * undoes a hide left on the holder from an earlier bind.
     */
    private void onBindSystemViewHolder(InquiryYouSystemHolder holder, int position) throws Exception {
        holder.mLayoutItem.setVisibility(View.VISIBLE);
        onBindCommonSystemViewHolder(holder, position);
    }

    /**
     * Binds the card like onBindSystemViewHolder, then rebuilds the button row from
     * element.buttons.
     */
    private void onBindSystemButtonViewHolder(InquirySystemButtonHolder holder, int position) throws Exception {

        holder.mLayoutItem.setVisibility(View.VISIBLE);
        onBindCommonSystemViewHolder(holder, position);

        InquiryMessageElement element = getItem(position);
        holder.mLayoutButton.setVisibility(View.VISIBLE);
        // Buttons are added on every bind, so the old ones are removed first to keep a recycled
        // holder from stacking them.
        holder.mLayoutButton.removeAllViews();

        int n = 0;
        for (final InquiryMessageButtonElement buttonElement : element.buttons)
        {
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.widget_inquiry_button, null, false);
            textView.setText(buttonElement.label);

            textView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    // Links for which getAppLinkName returns a non-blank name are handed to
                    // UrlSchemeManager. All others open in HellomarketWebExternalActivity with the
                    // URL passed as WEBVIEW_URL.
                    String scheme = UrlSchemeManager.getAppLinkName(buttonElement.linkUrl);
                    if(StringUtils.isNotBlank(scheme)) {
                        // The cast requires the adapter's context to be an Activity.
                        UrlSchemeManager.parseUrlScheme((Activity)getContext(), buttonElement.linkUrl);
                    } else {
                        IntentBuilder.getBuilder(getContext(), HellomarketWebExternalActivity.class)
                                .withParams("WEBVIEW_URL", buttonElement.linkUrl)
                                .startActivity();
                    }
                }
            });

            // Only a lone button gets the trailing arrow icon, and the child-count check confirms
            // it is the first view added in this pass.
            if(element.buttons.size() == 1 && holder.mLayoutButton.getChildCount() <= 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_arrow_default_darkgray_21x36, 0);
            }

            // From the second button on, a 1 dp gray vertical line goes before it, and the icon,
            // padding and gravity are reset to centre the label. Example: three buttons give
            // button, line, button, line, button.
            if (n > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray));
                LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(DisplayUtil.PixelFromDP(1), ViewGroup.LayoutParams.MATCH_PARENT);
                holder.mLayoutButton.addView(line, lineLayoutParams);

                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                textView.setPadding(0,0,0,0);
                textView.setGravity(Gravity.CENTER);
            }

            // Width 0 with weight 1 splits the row equally among the buttons, while the lines keep
            // their fixed 1 dp width.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1F);
            holder.mLayoutButton.addView(textView, p);
            n++;
        }
    }

    /**
     * Holder for own reply cards, and also the base of the info card holder, whose layout must
     * contain these ids too.
     */
    class InquiryMyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textDateDivider)
        TextView textDateDivider;
        @BindView(R.id.textDate)
        TextView textDate;
        @BindView(R.id.viewDivider)
        View viewDivider;
        @BindView(R.id.textDescription)
        TextView textDescription;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.layoutContent)
        View layoutContent;
        @BindView(R.id.textCompleteMessage)
        TextView textCompleteMessage;

        public InquiryMyViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the decoration and width below use the bound
            // fields.
            ButterKnife.bind(this, itemView);
            // The decoration is added once, in the constructor, so rebinding never stacks the 3 dp
            // gaps.
            recyclerView.addItemDecoration(new SimpleGridDividerItemDecoration(DisplayUtil.PixelFromDP(3), PHOTO_COLUMN_COUNT));
            ((LinearLayout.LayoutParams)layoutContent.getLayoutParams()).width = mContentWidth + DisplayUtil.PixelFromDP(51);
        }
    }

    /**
     * Adds the inquiry header views to the reply card holder, for the first own message.
     */
    class InquiryMyInfoViewHolder extends InquiryMyViewHolder {

        @BindView(R.id.textName)
        TextView textName;
        @BindView(R.id.textPhoneNumber)
        TextView textPhoneNumber;
        @BindView(R.id.textEmail)
        TextView textEmail;
        @BindView(R.id.textCategory)
        TextView textCategory;
        @BindView(R.id.textHellopayItem)
        TextView textHellopayItem;
        @BindView(R.id.textTitle)
        TextView mTextTitle;

        @BindView(R.id.textLabelHellopayItem)
        TextView textLabelHellopayItem;

        @BindView(R.id.viewDividerPhoto)
        View viewPhotoDivider;

        public InquiryMyInfoViewHolder(View itemView) {
            super(itemView);
            // Both this call and the superclass's look up the binding for the runtime class, so
            // each one binds every field of this holder.
            ButterKnife.bind(this, itemView);
            ((LinearLayout.LayoutParams)layoutContent.getLayoutParams()).width = mContentWidth + DisplayUtil.PixelFromDP(51);
        }
    }

    /**
     * Holder for all cards from other members: the system card with its linked item, and plain
     * messages that reuse it with the item card hidden.
     */
    class InquiryYouSystemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textDateDivider)
        TextView mTextDateDivider;
        @BindView(R.id.imgProfile)
        ImageView mImgProfile;
        @BindView(R.id.imgPhoto)
        ImageView mImgPhoto;

        @BindView(R.id.textOrderNumber)
        TextView mTextOrderNumber;
        @BindView(R.id.textItemTitle)
        TextView mTextItemTitle;
        @BindView(R.id.textItemPrice)
        TextView mTextItemPrice;
        @BindView(R.id.layoutItem)
        RelativeLayout mLayoutItem;

        @BindView(R.id.textDescription)
        TextView mTextDescription;

        @BindView(R.id.layoutContent)
        LinearLayout mLayoutContent;

        @BindView(R.id.textDate)
        TextView mTextDate;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        @BindView(R.id.viewDividerPhoto)
        View viewDividerPhoto;

        public InquiryYouSystemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Same once-per-holder 3 dp grid spacing as in the reply holder.
            recyclerView.addItemDecoration(new SimpleGridDividerItemDecoration(DisplayUtil.PixelFromDP(3), PHOTO_COLUMN_COUNT));
            ((LinearLayout.LayoutParams)mLayoutContent.getLayoutParams()).width = mContentWidth + DisplayUtil.PixelFromDP(51);
        }

        /**
         * The bind methods leave the item card visible only when a target was set at bind time,
         * which is the only case where the card can be tapped.
         */
        @OnClick(R.id.layoutItem)
        void onItemClick() {
            UrlSchemeManager.parseUrlScheme((Activity) mContext, mInquiryElement.target.linkUrl);
        }
    }

    /**
     * A system card with a row of link buttons beneath it.
     */
    class InquirySystemButtonHolder extends InquiryYouSystemHolder {
        @BindView(R.id.layoutButton)
        ViewGroup mLayoutButton;

        public InquirySystemButtonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the inquiry shared by all rows without notifying the list, so rows already bound
     * show the old values until they are rebound.
     */
    public void setInquiry(InquiryElement element) {
        this.mInquiryElement = element;
    }

}
