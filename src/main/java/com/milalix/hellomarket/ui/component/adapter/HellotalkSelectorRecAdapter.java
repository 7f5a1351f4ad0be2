/*
 * Turns HellotalkChannelElement items into chat-channel rows for a RecyclerView, through the
 * onBasicCreateViewHolder and onBasicBindViewHolder hooks of BaseRecAdapter. Each bind loads the
 * profile image with one shared Glide request builder and fills in the title, time and
 * last-message text. It shows the deal tag only when deals is positive and picks a leading icon
 * from the message type. A tap on a row goes through the holder's onClick to the listener given at
 * construction, which receives the adapter position. Exceptions during binding or clicking are
 * logged, not rethrown.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.net.model.HellotalkChannelElement;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

public class HellotalkSelectorRecAdapter extends BaseRecAdapter<HellotalkChannelElement> {

    private BasicBottomSheetRecAdapter.OnSelectedListener mOnSelectedListener;
    private int mListMode = 0;
    /**
     * Built once per adapter from the activity and reused for every row's profile image, so each
     * bind only supplies the URL and the target view.
     */
    private RequestBuilder<Drawable> mProfileRequestBuilder;

    public HellotalkSelectorRecAdapter(Activity activity, BasicBottomSheetRecAdapter.OnSelectedListener OnSelectedListener) {
        super(activity);
        mOnSelectedListener = OnSelectedListener;
        mProfileRequestBuilder = GlideUtil.getProfileSmallRequestBuilder(activity);
    }


    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself; the
        // parent is passed only so the row's layout params are resolved against it.
        return new HelloTalkChannelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_hellotalk_channel, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception here, such as a failed cast or a null element, is logged and leaves the
        // row partly filled instead of crashing the list.
        try {
            HelloTalkChannelViewHolder viewHolder = (HelloTalkChannelViewHolder) holder;
            HellotalkChannelElement element = getItem(position);

            mProfileRequestBuilder.load(element.getImageUrl()).into(viewHolder.mImgProfile);

            // A blank or null message clears the text explicitly, because a recycled row would
            // otherwise keep the previous channel's message.
            if (StringUtils.isNotBlank(element.getMessage())) {
                viewHolder.mTextDescription.setText(AndroidUtils.fromHtml(element.getMessage()));
            } else {
                viewHolder.mTextDescription.setText("");
            }

            // A deal count of 0 or less hides the tag with GONE, which also removes its space from
            // the layout.
            if(element.getDeals() > 0) {
                viewHolder.mImgHelloPay.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mImgHelloPay.setVisibility(View.GONE);
            }

            viewHolder.mTextNickName.setText(element.getTitle());
            // The unread count is always hidden in this selector, whatever the element holds.
            viewHolder.mTextUnread.setVisibility(View.GONE);
            viewHolder.mTextDate.setText(element.getTimeago());

            changeTextIcon(viewHolder, element);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Sets the start drawable of the description from the element type, compared with each
     * Define.MessageType name. For example, a type equal to IMAGE's name gets ico_hellotalk_photo.
     * Any other type, including null, clears the drawable, which a recycled row needs. Calling
     * equals on the constant's name keeps a null type from throwing.
     */
    private void changeTextIcon(HelloTalkChannelViewHolder viewHolder, HellotalkChannelElement element) {
        if ( Define.MessageType.IMAGE.getName().equals(element.getType()) ) {
            viewHolder.mTextDescription.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ico_hellotalk_photo), null, null, null);
        } else if ( Define.MessageType.VIDEO.getName().equals(element.getType()) ) {
            viewHolder.mTextDescription.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ico_hellotalk_video), null, null, null);
        } else if ( Define.MessageType.EMOTICON.getName().equals(element.getType()) ) {
            viewHolder.mTextDescription.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ico_hellotalk_emoticon), null, null, null);
        } else {
            viewHolder.mTextDescription.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        }
    }

    /**
     * A non-static inner class, so onClick can reach the adapter's mOnSelectedListener.
     */
    class HelloTalkChannelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chkDelete)
        CheckBox mChkDelete;            // 선택삭제 체크박스
        @BindView(R.id.imgProfile)
        ImageView mImgProfile;          // 프로필 이미지
        @BindView(R.id.imgTag)
        ImageView mImgHelloPay;         // 거래 태그
        @BindView(R.id.textDate)
        TextView mTextDate;              // 시간
        @BindView(R.id.textUnread)
        TextView mTextUnread;            // 새로운 메시지 수
        @BindView(R.id.textNickName)
        TextView mTextNickName;          // 채널 제목
        @BindView(R.id.textDescription)
        TextView mTextDescription;       // 마지막 메시지

        public HelloTalkChannelViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields and registers the @OnClick handler on
            // layoutRoot; until this call the fields are null.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutRoot)
        public void onClick() {
            try {
                // The listener may be null, and then taps do nothing. It receives only the
                // position, not the element, so the caller looks the channel up itself.
                if (null != mOnSelectedListener) {
                    mOnSelectedListener.onSelected(getAdapterPosition());
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }
}
