/*
 * Shows the item cards passed in through the fragment arguments as a horizontal pager and lets the
 * user act on each card. setUp reads the view type, the item list and the channel id, and loads
 * that channel's recently talked item links from Realm. setUpLayout sizes the pager and positions
 * the "recent" label, and doBackground keeps that label in step with the selected page. The inner
 * adapter builds one of two card layouts depending on the view type. Wish toggles are written back
 * into the shared ItemElement objects, and on pause the full-card type posts the list, with those
 * changed flags, as an ItemListChangeEvent.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.name.ActivityType;
import com.milalix.hellomarket.common.constant.enums.name.FragmentType;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.eventbus.HellotalkSendItemEvent;
import com.milalix.hellomarket.core.external.eventbus.ItemListChangeEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.group.ItemGroup;
import com.milalix.hellomarket.persistence.realm.RealmConversationManager;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.component.pager.WrapInsideViewPager;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class HellotalkItemFragment extends BaseHelloMarketFragment {

    /**
     * Prefix for each page view's tag; the page at position 2 is tagged "ITEM_SLIDER_TAG2".
     */
    private final String ITEM_SLIDER_TAG = "ITEM_SLIDER_TAG";

    /**
     * The same list instance the adapter holds, so an index taken from the pager's position
     * selects the element shown on that page.
     */
    private List<ItemElement> mItems;
    /**
     * Item links read from Realm for mChannelId; a page whose linkUrl appears in this list gets
     * the recent-talk label.
     */
    private List<String> mItemLinks;
    private HellotalkItemAdapter mAdapter;
    private String mChannelId;
    /**
     * Read from the "TYPE" argument. A value of 0 selects the full card layout with wish, chat and
     * purchase buttons; any other value selects the goods card layout.
     */
    private int mViewType;

    @BindView(R.id.viewPager)
    WrapInsideViewPager mViewPager;
    @BindView(R.id.textRecent)
    TextView mTextRecent;

    @Override
    public void onPause() {
        super.onPause();

        // Only the full-card type lets the user change wish flags, so only that type reports its
        // list; the elements carry the isWish values set by the wish checkboxes.
        if(mViewType == 0) {
            EventBus.getDefault().post(new ItemListChangeEvent(mAdapter.getItems()));
        }
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_hellotalk_item;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

        AndroidUtils.hideKeyboard(getActivity());

        // Without arguments no adapter is created, mViewType stays 0 and mChannelId stays null.
        Bundle bundle = getArguments();

        if(bundle != null) {
            mViewType = bundle.getInt("TYPE");

            ArrayList<ItemElement> items  = bundle.getParcelableArrayList("ITEM_ELEMENT");
            mAdapter = new HellotalkItemAdapter(items);
            mChannelId = bundle.getString("CHANNEL_ID");
            mItems = items;
        }

        // This runs after the arguments are read, so the Realm lookup uses the channel id from the
        // bundle, or null when no bundle was given.
        RealmConversationManager realmConversationManager = new RealmConversationManager(getActivity());
        mItemLinks = realmConversationManager.readItemLinks(mChannelId);
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {

        // The pager gets an adapter and a size only when arguments were present.
        if(mAdapter != null) {
            mViewPager.setAdapter(mAdapter);

            // Each card is 313dp wide. The page margin is the card width minus the screen width,
            // which is negative on screens wider than 313dp, so neighbouring pages are drawn that
            // much closer. For example, a 1080px screen at density 3 gives 939 - 1080 = -141px.
            int itemWidth = DisplayUtil.PixelFromDP(getActivity(), 313);
            int pageMargin = itemWidth - AndroidUtils.getDeviceWidth();
            mViewPager.setPageMargin( pageMargin );
            // Keeps up to four pages on each side of the current one alive, so nearby cards are
            // not inflated again while swiping.
            mViewPager.setOffscreenPageLimit(4);
        }

        mViewPager.setPagingEnabled(true);

        ViewGroup.MarginLayoutParams textRecentLayoutParams = (ViewGroup.MarginLayoutParams) mTextRecent.getLayoutParams();
        // Places the label 8dp to the right of where a centred 313dp card begins. On the same
        // 1080px screen at density 3, (1080 - 939) / 2 = 70, and adding 24 gives a left margin of
        // 94px.
        textRecentLayoutParams.leftMargin = ( (AndroidUtils.getDeviceWidth() - DisplayUtil.PixelFromDP(getActivity(), 313)) / 2) + DisplayUtil.PixelFromDP(getActivity(), 8);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void doBackground() throws Throwable {

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {

                try {
                    // Stops the callback from touching views once the fragment is leaving or
                    // detached. Any other failure below is logged instead of thrown.
                    if(!isAdded() || isDetached() || isRemoving()) return;

                    // Looks up the element for the page now shown in the shared list.
                    ItemElement itemElement = mItems.get(mViewPager.getCurrentItem());

                    if (CollectionUtils.isNotEmpty(mItemLinks) && mItemLinks.contains(itemElement.linkUrl)) {
                        mTextRecent.setText(R.string.recent_talk_item);
                    } else {
                        // The single label serves every page, so it must be cleared when the newly
                        // selected item is not a recent one.
                        mTextRecent.setText("");
                    }

                }catch ( Exception e ) {
                    Log.e(e.getMessage(), e);
                }

            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // The listener is added after the pager already shows the first page, so the label for
        // position 0 is set directly here.
        if (CollectionUtils.isNotEmpty(mItemLinks) && mItemLinks.contains(mItems.get(0).linkUrl)) {
            mTextRecent.setText(R.string.recent_talk_item);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home button pops this fragment off the back stack.
        if (id == android.R.id.home) {
            getFragmentManager().popBackStack();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.textRecent)
    void onRecentClick() {
        // Tapping the recent label also closes this fragment by popping the back stack.
        getFragmentManager().popBackStack();
    }

    /**
     * The page key for each position is the inflated view itself. The adapter shares its list with
     * the fragment and reads the fragment's mViewType to pick a layout.
     */
    private class HellotalkItemAdapter extends PagerAdapter {

        List<ItemElement> mItems;
        /**
         * Overwritten in the constructor with half of (screen width minus 30dp). For example,
         * (1080 - 90) / 2 = 495px at density 3. The Glide request builder is created with that
         * value as its width and height, along with a default thumbnail drawable.
         */
        private int mImageSize = 600;
        private RequestBuilder<Drawable> mRequestBuilder;

        public HellotalkItemAdapter(List<ItemElement> items) {
            this.mItems = items;
            mImageSize = ( AndroidUtils.getDeviceWidth() -  DisplayUtil.PixelFromDP(30)) / 2;
            mRequestBuilder = GlideUtil.getListRequestBuilder(getActivity(), R.drawable.img_default_thumbnail_1080x1080, mImageSize, mImageSize);
        }

        @Override
        public int getCount() {

            // A null or empty list yields zero pages.
            if(this.mItems != null && this.mItems.size() > 0) {
                return this.mItems.size();
            }
            return 0;
        }

        public List<ItemElement> getItems() {
            return mItems;
        }

        public ItemElement getItem(int position) {
            return this.mItems.get(position);
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This works because instantiateItem returns the page view itself as the key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            if(this.mItems == null || this.mItems.size() < 1) return null;

            if(mViewType == 0) {
                return setItem(container, position);

            } else {
                return setGoodsItem(container, position);
            }
        }

        /**
         * Builds a goods card showing image, price and title, where both the image and the pay
         * button pass element.linkUrl to UrlSchemeManager. This card loads element.imageUrl
         * directly, whereas the full card reads element.media.imageUrl.
         */
        private View setGoodsItem(ViewGroup container, int position) {

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_hellotalk_goods_item, container, false);

            final ItemElement element = getItem(position);

            try{
                ImageView imgItem = view.findViewById(R.id.imgItem);

                TextView textPrice = view.findViewById(R.id.textPrice);
                TextView textTitle = view.findViewById(R.id.textTitle);
                Button btnHellopay = view.findViewById(R.id.btnHellopay);

                mRequestBuilder.load(element.imageUrl).into(imgItem);

                // The price is optional; when the property or its price is missing, the field is
                // cleared.
                if(element.property != null && element.property.price != null) {
                    textPrice.setText(element.property.price.text);

                } else {
                    textPrice.setText("");
                }

                textTitle.setText(element.title);

                btnHellopay.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        UrlSchemeManager.parseUrlScheme(getActivity(), element.linkUrl);
                    }
                });

                imgItem.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        UrlSchemeManager.parseUrlScheme(getActivity(), element.linkUrl);
                    }
                });

                container.addView(view);

            } catch (OutOfMemoryError e ) {
                System.gc();
            } catch (Exception e ) {
                Log.e(e.getMessage(), e);
            }

            view.setTag(ITEM_SLIDER_TAG + position);
            return view;
        }

        /**
         * Builds a full card: image, price, title and wish checkbox, plus chat and purchase
         * buttons gated by the item's authority flags.
         */
        private View setItem(ViewGroup container, int position) {

            final ItemElement element = getItem(position);

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_hellotalk_item, container, false);

            try {

                ImageView imgItem = view.findViewById(R.id.imgItem);

                TextView textPrice = view.findViewById(R.id.textPrice);
                TextView textTitle = view.findViewById(R.id.textTitle);
                Button btnHellotalk = view.findViewById(R.id.btnHellotalk);
                Button btnPurchase = view.findViewById(R.id.btnPurchase);
                CheckBox chkWish = view.findViewById(R.id.chkWish);

                mRequestBuilder.load(element.media.imageUrl).into(imgItem);

                imgItem.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {

                        // Opens the item screen for the index taken from the link, passing flags
                        // that mark the launch as coming from the chat popup.
                        String itemIdx = UrlSchemeManager.getIdxFromLink(element.linkUrl);

                        IntentBuilder.getBuilder(getActivity(), ItemViewActivity.class)
                                .withParams("ITEM_IDX", itemIdx)
                                .withParams("LIST_TYPE", "seller_item")
                                .withParams("FROM", ActivityType.HELLOTALK_CONVERSATION_ACTIVITY.getType())
                                .withParams("FROM_METHOD", getClass().getSimpleName() + " setItem() imgItem clicked element.linkUrl: " + element.linkUrl)
                                .withParams("IS_HELLOTALK_POPUP", Boolean.TRUE)
                                .startActivity();
                    }
                });

                if(element.property != null && element.property.price != null) {
                    textPrice.setText(element.property.price.text);

                } else {
                    textPrice.setText("");
                }

                textTitle.setText(element.title);
                // The initial state is set before the change listener is attached, so this does
                // not write back into element.isWish.
                chkWish.setChecked(element.isWish );

                // A CheckBox toggles itself before its click listener runs, so bindPostWish sees
                // the state the user just asked for.
                chkWish.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        bindPostWish(chkWish, element);
                    }
                });

                // Keeps element.isWish in step with every checked change, including the reverts
                // made in bindPostWish.
                chkWish.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> element.isWish = b);

                btnHellotalk.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Posts the item's index so the conversation can send it, then pops the
                        // fragment.
                        EventBus.getDefault().post(new HellotalkSendItemEvent(UrlSchemeManager.getIdxFromLink(element.linkUrl)));
                        getActivity().getFragmentManager().popBackStack();
                    }
                });

                btnPurchase.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Starts payment for this one item with the normal deal type, then pops
                        // the fragment.
                        IntentBuilder.getBuilder(getActivity(), HellopayActivity.class)
                                .withParams("ITEM_IDX_LIST", UrlSchemeManager.getIdxFromLink(element.linkUrl))
                                .withParams("DEAL_INTENT_TYPE", Define.DealIntentType.NORM.getType())
                                .withParams("FROM", FragmentType.HELLOTALK_ITEM_FRAGMENT.getType())
                                .startActivity();

                        getActivity().getFragmentManager().popBackStack();
                    }
                });

                // Each button's visibility follows one authority flag. The divider between the
                // buttons shows only when both buttons are visible.
                if(element.authority.canPayment) {
                    btnPurchase.setVisibility(View.VISIBLE);
                } else {
                    btnPurchase.setVisibility(View.GONE);
                }

                if(element.authority.canChat) {
                    btnHellotalk.setVisibility(View.VISIBLE);
                } else {
                    btnHellotalk.setVisibility(View.GONE);
                }

                if(element.authority.canChat && element.authority.canPayment) {
                    view.findViewById(R.id.viewDividerButton).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.viewDividerButton).setVisibility(View.GONE);
                }

                container.addView(view);

            } catch (OutOfMemoryError e ) {
                System.gc();
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }

            view.setTag(ITEM_SLIDER_TAG + position);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        /**
         * Sends the wish change for one item with no progress indicator, reporting result messages
         * as toasts. The checkbox has already changed, so the server responses below either
         * confirm that change or revert it.
         */
        private void bindPostWish(final CheckBox chkWish, final ItemElement itemElement) {
            new ApiRequestManager.ApiRequestBuilder<ItemGroup>(HellotalkItemFragment.this)
                    .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                    .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                    .setRestRequest(new ApiRequestManager.RestRequest<ItemGroup>() {
                        @Override
                        public Call<?> call(ApiService apiService) {
                            chkWish.setChecked( chkWish.isChecked() );

                            // Adds the wish when the box is checked and removes it otherwise,
                            // using the index taken from the item link.
                            if (chkWish.isChecked()) {
                                return apiService.postItemWish(UrlSchemeManager.getIdxFromLink(itemElement.linkUrl));

                            } else {
                                return apiService.removeItemWish(UrlSchemeManager.getIdxFromLink(itemElement.linkUrl));
                            }
                        }

                        @Override
                        public void success(ItemGroup itemGroup) {
                            // A non-200 status flips the checkbox back and copies the reverted
                            // state into the element.
                            if (itemGroup.status != 200) {
                                chkWish.setChecked( !chkWish.isChecked() );
                                itemElement.isWish = chkWish.isChecked();
                                return;
                            }

                            // Only additions are reported to analytics; removals stop here.
                            if (!chkWish.isChecked()) {
                                return;
                            }

                            // AnalyticsManager
                            AnalyticsManager.getBuilder()
                                    .setEvent(AnalyticsManager.E.ADD_TO_WISHLIST)
                                    .setParam(AnalyticsManager.P.Key.EVENT_LOCATION, AnalyticsManager.P.Value.HELLOTALK_POPUP)
                                    .sendEvent();
                        }

                        @Override
                        public void fail(Throwable error) {
                            // On failure the checkbox and the element are reverted the same way as
                            // for a non-200 status.
                            chkWish.setChecked( !chkWish.isChecked() );
                            itemElement.isWish = chkWish.isChecked();
                        }
                    }).build().start();
        }
    }
}
