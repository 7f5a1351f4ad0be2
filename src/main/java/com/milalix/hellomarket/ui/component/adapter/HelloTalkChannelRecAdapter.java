/*
 * Shows chat channels as rows with a profile image, title, last message, unread count and time.
 * The adapter has two modes held in mListMode. In read mode a row tap opens the conversation
 * screen for that channel. In any other mode each row shows a checkbox, and taps add or remove the
 * channel ID in mSelectedList. Binding reads that list so checkbox state survives recycling.
 * Callers change the mode with setListMode, which also empties the selection. They read the chosen
 * IDs back with getSelectedList, and update rows with removeItem and setMessage.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.name.FragmentType;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.net.model.HellotalkChannelElement;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DateTimeUtils;
import com.milalix.hellomarket.utils.GlideApp;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HelloTalkChannelRecAdapter extends BaseRecAdapter<HellotalkChannelElement> {

  // 0: 읽기 모드, 그 외: 삭제 선택 모드
  private int mListMode = 0;
  /**
   * Holds channel IDs, not positions, so selections stay correct when rows move; it is replaced
   * with a new empty list on every mode change.
   */
  private List<String>mSelectedList = new ArrayList<>();
  private RequestBuilder<Drawable> mProfileRequestBuilder; // Glide

  public HelloTalkChannelRecAdapter(Context context) {
    super(context);
    this.mProfileRequestBuilder = GlideUtil.getProfileSmallRequestBuilder(context);
  }

  @Override
  protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup viewGroup, int i) {
    // The parent's context is used for inflation, while the rest of the adapter uses mContext.
    return new HelloTalkChannelViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_hellotalk_channel, viewGroup, false));
  }

  @Override
  protected void onBasicBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    try {
      final HelloTalkChannelViewHolder holder = (HelloTalkChannelViewHolder) viewHolder;
      final HellotalkChannelElement element = getItem(i);

      // In selection mode the checkbox is set both ways from mSelectedList, because a recycled
      // holder may still show another channel's check.
      if (mListMode == 0) {
        holder.mChkDelete.setVisibility(View.GONE);
      } else {
        holder.mChkDelete.setVisibility(View.VISIBLE);
        if (mSelectedList.contains(element.getChannelId())) {
          holder.mChkDelete.setChecked(true);
        } else {
          holder.mChkDelete.setChecked(false);
        }
      }
      // Loads the profile image cropped to a circle, with a placeholder until it arrives, caching
      // both source and resized results on disk.
      GlideApp.with(mContext).load(element.getImageUrl()).circleCrop().placeholder(R.drawable.hds_img_profile_emptyview_300).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mImgProfile);

      // Message text is parsed as HTML; a blank message clears the view so a recycled row shows
      // nothing stale.
      if (StringUtils.isNotBlank(element.getMessage())) {
        holder.mTextDescription.setText(AndroidUtils.fromHtml(element.getMessage()));
      } else {
        holder.mTextDescription.setText("");
      }

      holder.mImgTag.setVisibility(View.GONE);

      holder.mTextNickName.setText(element.getTitle());

      // The unread badge appears only for a positive count; for example, a count of 3 shows "3",
      // and 0 hides the badge.
      if (element.realmGet$count() > 0) {
        holder.mTextUnread.setVisibility(View.VISIBLE);
        holder.mTextUnread.setText(String.valueOf(element.getCount()));
      } else {
        holder.mTextUnread.setVisibility(View.GONE);
      }

      changeTextIcon(holder, element);

      holder.mTextDate.setText(DateTimeUtils.getHellotalkDate(element.realmGet$timestamp()));
    } catch (Exception e) {
      Log.e(e.getMessage(), e);
    }
  }

  // 이미지, 동영상, 이모티콘 메시지일 때 메시지 앞에 icon 표시
  private void changeTextIcon(HelloTalkChannelViewHolder holder, HellotalkChannelElement element) {
    // The constant's name is compared against the element's type, so a null type falls through to
    // the last branch and clears any icon.
    if (Define.MessageType.IMAGE.getName().equals(element.getType())) {
      holder.mTextDescription.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ico_hellotalk_photo), null, null, null);
    } else if (Define.MessageType.VIDEO.getName().equals(element.getType())) {
      holder.mTextDescription.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ico_hellotalk_video), null, null, null);
    } else if (Define.MessageType.EMOTICON.getName().equals(element.getType())) {
      holder.mTextDescription.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ico_hellotalk_emoticon), null, null, null);
    } else {
      holder.mTextDescription.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }
  }

  // 채널 ID에 해당하는 항목을 리스트에서 삭제
  public void removeItem(String param) {

    // Runs synchronously on the caller's thread. any stops at the first element whose channel ID
    // equals param, so at most one row is removed before the whole list is redrawn. An exception
    // for one element is logged and counted as no match.
    Observable.fromIterable(mItems)
        .any(element -> {
          try {
            if (element.getChannelId().equals(param)) {
              mItems.remove(element);
              notifyDataSetChanged();
              return true;
            }
          } catch (Exception e) {
            Log.e(e.getMessage(), e);
          }
          return false;
        })
        .subscribe();
  }

  // 현재가 읽기모드인지 삭제, 전체선택 모드인지 체크
  public int getCurrentListMode() {
    return mListMode;
  }

  //리스트에서 메시지 변경이 필요한 경우 해당 채널 찾아서 메시지 변경
  public void setMessage(String channelId, String message) {
    // Only the first channel with a matching ID is updated, and only its row is redrawn.
    if (mItems != null && mItems.size() > 0) {
      for (HellotalkChannelElement element : mItems) {
        if (element.realmGet$channelId().equals(channelId)) {
          element.setMessage(message);
          notifyItemChanged(getItems().indexOf(element));
          break;
        }
      }
    }
  }

  /**
   * Every mode change starts with an empty selection and redraws all rows so checkboxes appear or
   * disappear.
   */
  public void setListMode(int mode) {
    this.mListMode = mode;
    mSelectedList = new ArrayList<>();
    notifyDataSetChanged();
  }

  /**
   * Returns the live list, which the next setListMode replaces rather than clears.
   */
  public List<String> getSelectedList(){
    return mSelectedList;
  }

  class HelloTalkChannelViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.chkDelete)
    CheckBox mChkDelete;
    @BindView(R.id.imgProfile)
    ImageView mImgProfile;
    @BindView(R.id.imgTag)
    ImageView mImgTag;
    @BindView(R.id.textDate)
    TextView mTextDate;
    @BindView(R.id.textUnread)
    TextView mTextUnread;
    @BindView(R.id.textNickName)
    TextView mTextNickName;
    @BindView(R.id.textDescription)
    TextView mTextDescription;

    public HelloTalkChannelViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.layoutRoot)
    public void onClick() {
      try {
        // -1 means the holder is no longer tied to an adapter position, so the tap is ignored.
        if (getAdapterPosition() != -1) {

          HellotalkChannelElement element = getItem(getAdapterPosition());

          if (mListMode == 0) {

            // Passes the channel ID, its unread count and the home chat fragment as the source to
            // the conversation screen.
            IntentBuilder.getBuilder(mContext, HellotalkConversationActivity.class)
                    .withParams("CHANNEL_ID", element.getChannelId())
                    .withParams("CHANNEL_PUSH_COUNT", element.getCount())
                    .withParams("FROM", FragmentType.HOME_HELLOTALK_FRAGMENT.getType())
                    .withParams("FROM_METHOD", getClass().getSimpleName() + " onClick element.getChannelId(): " + element.getChannelId())
                    .startActivity();
            notifyDataSetChanged();
          } else {
            // Flips the checkbox first, then makes mSelectedList match it; remove drops only the
            // first copy of the ID.
            mChkDelete.setChecked(!mChkDelete.isChecked());
            if(mChkDelete.isChecked()){
              mSelectedList.add(element.getChannelId());
            } else {
              mSelectedList.remove(element.getChannelId());
            }
          }
        }
      } catch (Exception e) {
        Log.e(e.getMessage(), e);
      }
    }
  }
}
