/*
 * Declares the client-side HTTP contract for the market backend: each abstract method pairs one
 * HTTP verb and relative path with a retrofit2 Call whose response body is parsed into the named
 * model type. Nothing runs here, because Retrofit generates the implementation at runtime, and
 * each returned Call runs once through execute or enqueue (clone it to repeat). Requests carry
 * their data in four shapes: query maps for reads and some deletes, form-encoded field maps for
 * most writes, JSON bodies for size and tracking requests, and multipart parts for uploads. Paths
 * without a leading slash resolve under the base URL's path, while the /upload paths resolve from
 * the host root. The interface keeps no state of its own.
 */
package com.milalix.hellomarket.core.external.retrofit.service;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.FileElement;
import com.milalix.hellomarket.core.net.model.PaymentElement;
import com.milalix.hellomarket.core.net.model.group.AddressBookGroup;
import com.milalix.hellomarket.core.net.model.group.AdvertiseGroup;
import com.milalix.hellomarket.core.net.model.group.AdvertiseListGroup;
import com.milalix.hellomarket.core.net.model.group.AdvertiseViewGroup;
import com.milalix.hellomarket.core.net.model.group.AutoPaymentGroup;
import com.milalix.hellomarket.core.net.model.group.BankGroup;
import com.milalix.hellomarket.core.net.model.group.BundleItemRequestGroup;
import com.milalix.hellomarket.core.net.model.group.CategoryGroup;
import com.milalix.hellomarket.core.net.model.group.CommentGroup;
import com.milalix.hellomarket.core.net.model.group.CommentListGroup;
import com.milalix.hellomarket.core.net.model.group.CommunityGroup;
import com.milalix.hellomarket.core.net.model.group.ConfigNotiGroup;
import com.milalix.hellomarket.core.net.model.group.CouponGroup;
import com.milalix.hellomarket.core.net.model.group.DataGroup;
import com.milalix.hellomarket.core.net.model.group.DormantGroup;
import com.milalix.hellomarket.core.net.model.group.DragCountGroup;
import com.milalix.hellomarket.core.net.model.group.DragUpScheduleGroup;
import com.milalix.hellomarket.core.net.model.group.DragUpVouchGroup;
import com.milalix.hellomarket.core.net.model.group.EventGroup;
import com.milalix.hellomarket.core.net.model.group.FindItemKeywordGroup;
import com.milalix.hellomarket.core.net.model.group.GenderSizeGroup;
import com.milalix.hellomarket.core.net.model.group.HasCouponGroup;
import com.milalix.hellomarket.core.net.model.group.HellopayCancelGroup;
import com.milalix.hellomarket.core.net.model.group.HellopayCountGroup;
import com.milalix.hellomarket.core.net.model.group.HellopayGroup;
import com.milalix.hellomarket.core.net.model.group.HellopayHistoryGroup;
import com.milalix.hellomarket.core.net.model.group.HellopayInquiryGroup;
import com.milalix.hellomarket.core.net.model.group.HellopayInquiryViewGroup;
import com.milalix.hellomarket.core.net.model.group.HellopaySurveyGroup;
import com.milalix.hellomarket.core.net.model.group.HellotalkChannelGroup;
import com.milalix.hellomarket.core.net.model.group.HellotalkConversationListGroup;
import com.milalix.hellomarket.core.net.model.group.HellotalkGroup;
import com.milalix.hellomarket.core.net.model.group.ImageUrlGroup;
import com.milalix.hellomarket.core.net.model.group.InquiryGroup;
import com.milalix.hellomarket.core.net.model.group.InquiryItemGroup;
import com.milalix.hellomarket.core.net.model.group.ItemGroup;
import com.milalix.hellomarket.core.net.model.group.ItemInsightGroup;
import com.milalix.hellomarket.core.net.model.group.ItemSearchGroup;
import com.milalix.hellomarket.core.net.model.group.ItemViewGroup;
import com.milalix.hellomarket.core.net.model.group.LocaleGroup;
import com.milalix.hellomarket.core.net.model.group.MarketingPushGroup;
import com.milalix.hellomarket.core.net.model.group.MeExtraGroup;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.core.net.model.group.MemberSizeGroup;
import com.milalix.hellomarket.core.net.model.group.MemberSizeRequestGroup;
import com.milalix.hellomarket.core.net.model.group.NotificationGroup;
import com.milalix.hellomarket.core.net.model.group.OrderGroup;
import com.milalix.hellomarket.core.net.model.group.ParcelGroup;
import com.milalix.hellomarket.core.net.model.group.ParcelIndentGroup;
import com.milalix.hellomarket.core.net.model.group.ParcelListGroup;
import com.milalix.hellomarket.core.net.model.group.PaymentsGroup;
import com.milalix.hellomarket.core.net.model.group.PlaceGroup;
import com.milalix.hellomarket.core.net.model.group.RankingKeywordGroup;
import com.milalix.hellomarket.core.net.model.group.RecommendMemberGroup;
import com.milalix.hellomarket.core.net.model.group.ReviewGroup;
import com.milalix.hellomarket.core.net.model.group.ReviewItemGroup;
import com.milalix.hellomarket.core.net.model.group.ScheduleViewGroup;
import com.milalix.hellomarket.core.net.model.group.SearchCategoryRecommendGroup;
import com.milalix.hellomarket.core.net.model.group.SearchScamGroup;
import com.milalix.hellomarket.core.net.model.group.SearchSuggestGroup;
import com.milalix.hellomarket.core.net.model.group.SocialAccountGroup;
import com.milalix.hellomarket.core.net.model.group.SocialLoginGroup;
import com.milalix.hellomarket.core.net.model.group.TrackingRequestGroup;
import com.milalix.hellomarket.core.net.model.group.VideoChatGroup;
import com.milalix.hellomarket.core.net.model.group.VideoGroup;
import com.milalix.hellomarket.core.net.model.group.VoucherGroup;
import com.milalix.hellomarket.core.net.model.group.WalletGroup;
import com.milalix.hellomarket.core.net.model.group.WithdrawalCompleteGroup;
import com.milalix.hellomarket.core.net.model.group.ZipcodeGroup;
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailEntity;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * Each QueryMap entry becomes one query parameter, with the value turned into a string.
     * Retrofit rejects a null key or value when the request is built, and an empty map adds no
     * query string.
     */
    @GET("v1/system/status")
    Call<BaseElement> getSystemStatus(@QueryMap Map<String, Object> params);

    /**
     * Takes no arguments, so the request is always the bare path. getMeSearchKeywords and the two
     * keyword deletes parse their replies into the same RankingKeywordGroup shape.
     */
    @GET("v1/ranking/keywords")
    Call<RankingKeywordGroup> getRankingKeywords();

    /**
     * FormUrlEncoded with a FieldMap sends the map as an application/x-www-form-urlencoded body,
     * not as query parameters. Retrofit refuses a form method that has no field parameter, which
     * is why every FormUrlEncoded method here declares one.
     */
    @FormUrlEncoded
    @POST("v1/auth/login")
    Call<MemberGroup> authLogin(@FieldMap Map<String, Object> params);

    @GET("v1/auth/email")
    Call<BaseElement> authEmail(@QueryMap Map<String, Object> params);

    @GET("v1/auth/sms/email")
    Call<BaseElement> authSmsEmail(@QueryMap Map<String, Object> params);

    /**
     * Shares its path with postSocialSignin, so only the verb tells them apart. This GET sends its
     * data as query parameters, the POST sends it as form fields, and both are parsed into
     * SocialLoginGroup.
     */
    @GET("v1/auth/social/signin")
    Call<SocialLoginGroup> authSocialSignin(@QueryMap Map<String, Object> params);

    @GET("v1/auth/social/account")
    Call<SocialAccountGroup> authSocialAccount(@QueryMap Map<String, Object> params);

    /**
     * Puts its arguments in the query string because the DELETE carries no body here. The same
     * pattern is used for removeProfileImage, deleteAddress, deleteFindItemKeyword and
     * removeFollowing.
     */
    @DELETE("v1/auth/social")
    Call<BaseElement> deleteSocial(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/auth/social/signin")
    Call<SocialLoginGroup> postSocialSignin(@FieldMap Map<String, Object> params);

    /**
     * Logs out with a plain GET that has no parameters, and the reply is read only as the common
     * BaseElement.
     */
    @GET("v1/auth/logout")
    Call<BaseElement> getLogout();

    @GET("v1/search/locales")
    Call<LocaleGroup> searchLocales(@QueryMap Map<String, Object> params);

    @GET("v1/search/geo/places")
    Call<PlaceGroup> getPlaces(@QueryMap Map<String, Object> params);

    @GET("v1/search/addresses")
    Call<ZipcodeGroup> searchAddress(@QueryMap Map<String, Object> params);

    @GET("v1/search/banks")
    Call<BankGroup> searchBanks(@QueryMap Map<String, Object> params);

    @GET("v1/search/members")
    Call<MemberGroup> searchMembers(@QueryMap Map<String, Object> params);

    /**
     * Sends the model as a JSON body through the configured converter, and the fixed headers
     * declare JSON for both the request and the expected reply. getItemSizeInfo reads the same
     * v1/me/size path back as MemberSizeGroup.
     */
    @Headers({"content-type: application/json", "Accept: application/json"})
    @POST("v1/me/size")
    Call<BaseElement> postItemSize(@Body MemberSizeRequestGroup model);

    @GET("v1/recommend/members")
    Call<RecommendMemberGroup> getRecommendMembers(@QueryMap Map<String, Object> params);

    @GET("v1/feeds")
    Call<ItemSearchGroup> getHomeFeeds(@QueryMap Map<String, Object> params);

    @GET("v1/events")
    Call<EventGroup> getEvents(@QueryMap Map<String, Object> params);

    @GET("v1/item/categories")
    Call<CategoryGroup> getCategoryList();

    /**
     * Takes a Map of String values rather than Object, unlike most query maps here.
     * getSupportEscrowCategories follows the same pattern, and both parse into CategoryGroup, as
     * getCategoryList does.
     */
    @GET("v1/inquiry/categories")
    Call<CategoryGroup> getInquiryCategories(@QueryMap() Map<String, String> params);

    @GET("v1/support/escrow/categories")
    Call<CategoryGroup> getSupportEscrowCategories(@QueryMap() Map<String, String> params);

    /**
     * A null categoryId leaves the query parameter out instead of sending an empty one.
     * getClothesSize works the same way on the clothes path and returns the same GenderSizeGroup
     * shape.
     */
    @GET("v1/shoes/sizes")
    Call<GenderSizeGroup> getShoeSize(@Query("categoryId") String categoryId);

    @GET("v1/clothes/sizes")
    Call<GenderSizeGroup> getClothesSize(@Query("categoryId") String categoryId);

    @GET("v1/search")
    Call<ItemSearchGroup> getSearchItems(@QueryMap Map<String, Object> params);

    @GET("v1/search/suggests")
    Call<SearchSuggestGroup> getSearchSuggests(@QueryMap Map<String, Object> params);

    @GET("v1/search/keyword/category")
    Call<SearchCategoryRecommendGroup> searchKeywordCategory(@QueryMap Map<String, Object> params);

    @GET("v1/search/cheats")
    Call<SearchScamGroup> getSearchScams(@QueryMap Map<String, Object> params);

    /**
     * Overloads a single path: this form sends no memberIdx, and the next one adds it as a query
     * parameter. Passing null to the overload also drops the parameter, which makes both requests
     * identical.
     */
    @GET("v1/count/escrow")
    Call<HellopayCountGroup> getCountEscrow();

    @GET("v1/count/escrow")
    Call<HellopayCountGroup> getCountEscrow(@Query("memberIdx") String memberIdx);

    @GET("v1/count/notification")
    Call<NotificationGroup> getCountNotification();

    /**
     * The coupon and chat counts are both parsed into HellotalkGroup, while the escrow and
     * notification counts use their own group types.
     */
    @GET("v1/count/coupon")
    Call<HellotalkGroup> getCountCoupon();

    @GET("v1/count/chat")
    Call<HellotalkGroup> getCountChat();

    @GET("v1/count/item")
    Call<BaseElement> getCountItem();

    @GET("v1/notifications")
    Call<NotificationGroup> getNotifications(@QueryMap Map<String, Object> params);

    @GET("v1/notification/app")
    Call<NotificationGroup> getNotificationApp(@QueryMap Map<String, Object> params);

    @GET("v1/following/notifications")
    Call<MemberGroup> getFollowingNotifications(@QueryMap Map<String, Object> params);

    /**
     * Path values are URL-encoded before substitution, so a slash inside memberIdx is sent as %2F
     * rather than as a new path segment. A null path value makes Retrofit throw before any request
     * is sent.
     */
    @GET("v1/member/{memberIdx}")
    Call<MemberGroup> getMember(@Path("memberIdx") String memberIdx);

    @GET("v1/item/{itemIdx}/insight")
    Call<ItemInsightGroup> getItemInsight(@Path("itemIdx") String itemIdx);

    @GET("v1/me/size")
    Call<MemberSizeGroup> getItemSizeInfo();

    @GET("v1/escrow/buyer/items/pasts")
    Call<HellopayGroup> getHelloPayBuyerItemPasts(@QueryMap Map<String, Object> params);

    @GET("v1/escrow/seller/items/pasts")
    Call<HellopayGroup> getHelloPaySellerItemPasts(@QueryMap Map<String, Object> params);

    @GET("v1/escrow/items")
    Call<HellopayHistoryGroup> getHellopayHistory(@QueryMap Map<String, Object> params);

    /**
     * Path binding follows the annotation name, not the Java parameter name, so indentIdx fills
     * {orderId}. getEscrowCancelSurvey below works the same way.
     */
    @GET("v1/escrow/{orderId}")
    Call<OrderGroup> getOrderInfo(@Path("orderId") String indentIdx);

    /**
     * Both path values are required, orderId first and then itemIdx. postEscrowCancelSurvey
     * submits to this same path as a form POST.
     */
    @GET("v1/escrow/{orderId}/{itemIdx}/cancel/survey")
    Call<HellopayCancelGroup> getEscrowCancelSurvey(@Path("orderId") String indentIdx, @Path("itemIdx") String itemIdx);

    @GET("v1/member/id")
    Call<MemberGroup> getDuplicateId(@Query("phoneNumber") String phoneNumber);

    /**
     * Calls the SMS code endpoint and parses the result as MemberGroup, and its query keys come
     * entirely from the caller's map.
     */
    @GET("v1/auth/sms/code")
    Call<MemberGroup> getEmail(@QueryMap Map<String, Object> params);

    @GET("v1/support/escrow/items")
    Call<HellopayGroup> getHellopayInquiryItem(@QueryMap Map<String, Object> params);

    @GET("v1/followers")
    Call<MemberGroup> getFollowers(@QueryMap Map<String, Object> params);

    @GET("v1/following")
    Call<MemberGroup> getFollowings(@QueryMap Map<String, Object> params);

    @GET("v1/configure/notification")
    Call<ConfigNotiGroup> getNotificationSetting();

    @GET("v1/configure/marketing")
    Call<ConfigNotiGroup> getMarketingSetting();

    /**
     * Combines a path segment for the reported member with form fields for the report body.
     * postFlagItem follows the same shape for items.
     */
    @FormUrlEncoded
    @POST("v1/flag/member/{memberIdx}")
    Call<BaseElement> postFlagMember(@Path("memberIdx") String memberIdx, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/flag/item/{itemIdx}")
    Call<BaseElement> postFlagItem(@Path("itemIdx")String itemIdx, @FieldMap Map<String, Object> params);

    /**
     * Three methods call GET v1/item/{itemIdx}. This one parses into ItemDetailEntity and takes
     * extra query parameters, while the two getItem overloads parse into ItemViewGroup, one with a
     * query map and one without. Choosing among them chooses only the response model and the query
     * string.
     */
    @GET("v1/item/{itemIdx}")
    Call<ItemDetailEntity> getItemDetail(@Path("itemIdx") String itemIdx, @QueryMap Map<String, Object> params);

    @GET("v1/item/{itemIdx}")
    Call<ItemViewGroup> getItem(@Path("itemIdx") String itemIdx);

    @GET("v1/item/{itemIdx}")
    Call<ItemViewGroup> getItem(@Path("itemIdx") String itemIdx, @QueryMap Map<String, Object> params);

    /**
     * Reads the item through the ad path, v1/item/ad/{itemIdx}, and parses it into the same
     * ItemViewGroup as getItem.
     */
    @GET("v1/item/ad/{itemIdx}")
    Call<ItemViewGroup> getItemAd(@Path("itemIdx") String itemIdx);

    /**
     * The {idx} placeholder holds the item index, and paging or filter keys travel in the query
     * map.
     */
    @GET("v1/item/{idx}/comments")
    Call<CommentListGroup> getItemComment(@Path("idx") String idx, @QueryMap Map<String, Object> params);

    @GET("v1/item/{itemIdx}/relation/items")
    Call<ItemGroup> getRelationItem(@Path("itemIdx") String itemIdx, @QueryMap Map<String, Object> params);

    @GET("v1/review/deal/{itemIdx}/rating")
    Call<ReviewGroup> getReviewRating(@Path("itemIdx") String itemIdx);

    @GET("v1/review/items")
    Call<ReviewItemGroup> getReviewItems(@QueryMap Map<String, Object> params);

    @GET("v1/escrow/reviews")
    Call<ReviewGroup> getReviewList(@QueryMap Map<String, Object> params);

    @GET("v1/member/{memberIdx}/reviews")
    Call<ReviewGroup> getReviews(@Path("memberIdx") String memberIdx, @QueryMap Map<String, Object> params);

    @GET("v1/me/items/hidden")
    Call<ItemGroup> getMeItemHidden(@QueryMap Map<String, Object> params);

    @GET("v1/items/member/{memberIdx}")
    Call<ItemGroup> getItemsMember(@Path("memberIdx") String memberIdx, @QueryMap Map<String, Object> params);

    @GET("v1/post/{communityIdx}")
    Call<CommunityGroup> getCommunity(@Path("communityIdx") String communityIdx);

    /**
     * Unlike getMeExtra and getWallet, this call takes a query map, so the caller chooses which
     * extra options to send.
     */
    @GET("v1/me")
    Call<MemberGroup> getMe(@QueryMap Map<String, Object> params);

    @GET("v1/me/extra/account")
    Call<MeExtraGroup> getMeExtra();

    @GET("v1/me/wallet")
    Call<WalletGroup> getWallet();

    @GET("v1/me/wallet/histories")
    Call<WalletGroup> getWalletHistory(@QueryMap Map<String, Object> params);

    @GET("v1/me/items/wish")
    Call<ItemGroup> getWishItems(@QueryMap Map<String, Object> params);

    @GET("v1/me/items")
    Call<ItemGroup> getMeItems(@QueryMap Map<String, Object> params);

    @GET("v1/coupons/item/{itemIdx}")
    Call<CouponGroup> getCouponItems(@Path("itemIdx") String itemIdx);

    /**
     * The Java parameter is named idx, but the annotation binds it to {memberIdx}.
     */
    @GET("v1/coupons/member/{memberIdx}")
    Call<CouponGroup> getCouponMember(@Path("memberIdx") String idx);

    @GET("v1/me/coupons")
    Call<HasCouponGroup> getMeCoupons(@QueryMap Map<String, Object> params);

    /**
     * A POST with no body parameters sends an empty request body, so the inventory index in the
     * path is the only input. The same holds for the other parameterless POSTs, such as the escrow
     * actions and postMarketingPush.
     */
    @POST("v1/coupon/{inventoryIdx}/issue")
    Call<BaseElement> postCoupon(@Path("inventoryIdx") String inventoryIdx);

    @GET("v1/inquiry/items")
    Call<InquiryItemGroup> getInquiryItems(@QueryMap Map<String, Object> params);

    @GET("v1/item/{idx}/wish/members")
    Call<MemberGroup> getWishMembers(@Path("idx") String idx, @QueryMap Map<String, Object> params);

    @GET("v1/item/{idx}/deal/suspects")
    Call<HellotalkChannelGroup> getItemSuspects(@Path("idx") String idx, @QueryMap Map<String, Object> params);

    /**
     * Combines a channel id in the path with a free-form options map in the query string.
     */
    @GET("v1/chat/{channelId}/conversations")
    Call<HellotalkConversationListGroup> getChatConversation(@Path("channelId") String channelId, @QueryMap Map<String, Object> options);

    @GET("v1/chat/channel/{channelId}")
    Call<HellotalkChannelGroup> getChatChannel(@Path("channelId") String channelId);

    /**
     * The primitive long is always sent, even at zero: a startTime of 0 produces ?startTime=0, and
     * there is no way to omit it.
     */
    @GET("v1/chat/channels")
    Call<HellotalkChannelGroup> getChatChannels(@Query("startTime") long startTime);

    /**
     * Takes no parameters, so it returns the same member query every time.
     */
    @GET("v1/chat/channel/members")
    Call<MemberGroup> searchChannelMember();

    @FormUrlEncoded
    @POST("v1/item/{itemIdx}/deal/member")
    Call<BaseElement> postDealMember(@Path("itemIdx") String itemIdx, @FieldMap Map<String, Object> params);

    /**
     * Shares v1/me/items/visit with getVisitItems; the DELETE clears what the GET lists.
     */
    @DELETE("v1/me/items/visit")
    Call<BaseElement> deleteVisitItems();

    @DELETE("v1/notifications/{id}")
    Call<BaseElement> deleteNotification(@Path("id") String id);

    /**
     * The DELETE takes a query map, so any option for removing the image goes in the URL.
     * deleteProfileCover does the same for the background image.
     */
    @DELETE("v1/me/image")
    Call<BaseElement> removeProfileImage(@QueryMap Map<String, Object> params);

    @GET("v1/me/items/visit")
    Call<ItemGroup> getVisitItems();

    @POST("v1/item/{idx}/hidden/delay")
    Call<BaseElement> postDelayHiddenItem(@Path("idx") String idx);

    @DELETE("v1/item/{itemIdx}")
    Call<BaseElement> removeItem(@Path("itemIdx") String itemIdx);

    /**
     * Payment and withdrawal accounts live under separate paths, each deleted by its own bankIdx
     * path value.
     */
    @DELETE("v1/me/bank/payment/{bankIdx}")
    Call<BaseElement> deletePaymentBank(@Path("bankIdx") String bankIdx);

    @DELETE("v1/me/bank/withdrawal/{bankIdx}")
    Call<BaseElement> deleteWithdrawalBank(@Path("bankIdx") String bankIdx);

    @DELETE("v1/me/image/background")
    Call<BaseElement> deleteProfileCover(@QueryMap Map<String, Object> params);

    @GET("v1/me/search/keywords")
    Call<RankingKeywordGroup> getMeSearchKeywords();

    /**
     * These four payment reads take no parameters and all parse into PaymentElement. The matching
     * POSTs further down return the same type.
     */
    @GET("v1/me/payment/banks")
    Call<PaymentElement> getPaymentBanks();

    @GET("v1/me/auth/payment/bank/ars")
    Call<PaymentElement> getPaymentArs();

    @GET("v1/me/payment/password")
    Call<PaymentElement> getPaymentPassword();

    @GET("v1/me/withdrawal/banks")
    Call<PaymentElement> getWithdrawalBanks();

    @GET("v1/notice/posts")
    Call<DataGroup> getNoticeList(@QueryMap Map<String, Object> params);

    @GET("v1/notice/post/{noticeIdx}")
    Call<DataGroup> getNotice(@Path("noticeIdx") String noticeIdx);

    @GET("v1/inquiries")
    Call<InquiryGroup> getInquiries(@QueryMap Map<String, Object> params);

    @GET("v1/inquiry/{inquiryIdx}")
    Call<InquiryGroup> getInquiryView(@Path("inquiryIdx") String inquiryIdx);

    @GET("v1/configure/notification/marketing")
    Call<MarketingPushGroup> getMarketingPush();

    /**
     * The repeat-payment list, the repeat voucher and the single-repeat delete
     * (deleteAdAutoPayment) share the v1/ad/dragup prefix but return different group types.
     */
    @GET("v1/ad/dragup/payment/repeat")
    Call<PaymentsGroup> getAdAutoPayment();

    @GET("v1/ad/dragup/voucher/repeat/indent")
    Call<AutoPaymentGroup> getDragupVouchers();

    @GET("v1/ad/dragup/payments")
    Call<DragUpVouchGroup> getDragUpBuyHistory(@QueryMap Map<String, Object> params);

    /**
     * Reads one schedule by path index. deleteDragUp and putDragUp act on the same path, and
     * postDragUpSchedule creates schedules on the collection path v1/ad/dragup/schedule.
     */
    @GET("v1/ad/dragup/schedule/{scheduleIdx}")
    Call<ScheduleViewGroup> getDragUp(@Path("scheduleIdx") String scheduleIdx);

    @GET("v1/ad/dragup/schedules")
    Call<DragUpScheduleGroup> getDragUpSchedules(@QueryMap Map<String, Object> params);

    @GET("v1/item/dragup")
    Call<DragCountGroup> getDragUpCount();

    /**
     * Reads the v1/count/ad/dragup counter but parses it into DragUpScheduleGroup, the same type
     * used by the schedule list.
     */
    @GET("v1/count/ad/dragup")
    Call<DragUpScheduleGroup> getExpertDragUpCount();

    @GET("v1/me/items/ad/dragup")
    Call<ItemGroup> getExpertDragUpItem(@QueryMap Map<String, Object> params);

    /**
     * Query map values pick the banners, and the reply is parsed into AdvertiseGroup.
     */
    @GET("v1/ad/banners") //광고 - 리스트
    Call<AdvertiseGroup> getAdvertiseBanners(@QueryMap Map<String, Object> params);

    @GET("v1/ad/items")
    Call<AdvertiseListGroup> getAdItems(@QueryMap Map<String, Object> params);

    @GET("v1/ad/item/{itemIdx}")
    Call<AdvertiseViewGroup> getAdItem(@Path("itemIdx") String itemIdx);

    @GET("v1/ad/direct/payments")
    Call<VoucherGroup> getMemberAdHistory(@QueryMap Map<String, Object> params);

    @GET("v1/member/addressbook")
    Call<AddressBookGroup> getAddressBook();

    @GET("v1/find/keywords")
    Call<FindItemKeywordGroup> getFindItemKeyword();

    /**
     * Sender and receiver parcel lists use separate paths but parse into the same ParcelListGroup.
     */
    @GET("v1/parcel/sender")
    Call<ParcelListGroup> getParcelSender(@QueryMap Map<String, Object> params);

    @GET("v1/parcel/receiver")
    Call<ParcelListGroup> getParcelReceiver(@QueryMap Map<String, Object> params);

    /**
     * postId and putId send the same form shape to v1/me/id, and the verb is the only difference.
     */
    @FormUrlEncoded
    @POST("v1/me/id")
    Call<BaseElement> postId(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT("v1/me/id")
    Call<BaseElement> putId(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/auth/password")
    Call<BaseElement> postAuthPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/inquiry")
    Call<InquiryGroup> postInquiry(@FieldMap Map<String, String> params);

    /**
     * postDormant and postDormantLogin are separate form posts; only the login variant returns
     * MemberGroup.
     */
    @FormUrlEncoded
    @POST("v1/auth/dormant")
    Call<DormantGroup> postDormant(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/auth/dormant/login")
    Call<MemberGroup> postDormantLogin(@FieldMap Map<String, Object> params);

    /**
     * Creates an item from form fields, and editItem sends a PUT with the same kind of map to the
     * item's own path. Both return ItemGroup.
     */
    @FormUrlEncoded
    @POST("v1/item")
    Call<ItemGroup> uploadItem(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT("v1/item/{itemIdx}")
    Call<ItemGroup> editItem(@Path("itemIdx") String idx, @FieldMap Map<String, Object> params);

    /**
     * Price and sell state each have their own PUT subpath, so they can change without resending
     * the whole item form.
     */
    @FormUrlEncoded
    @PUT("v1/item/{idx}/price")
    Call<BaseElement> editItemPrice(@Path("idx") String idx, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT("v1/item/{idx}/sellstate")
    Call<BaseElement> editSellState(@Path("idx") String idx, @FieldMap Map<String, Object> params);

    /**
     * postItemWish and removeItemWish share one path and differ only in verb; both parse into
     * ItemGroup.
     */
    @POST("v1/item/{itemIdx}/wish")
    Call<ItemGroup> postItemWish(@Path("itemIdx") String itemIdx);

    @DELETE("v1/item/{itemIdx}/wish")
    Call<ItemGroup> removeItemWish(@Path("itemIdx") String itemIdx);

    @FormUrlEncoded
    @POST("v1/flag/cheat")
    Call<InquiryGroup> postFlagCheat(@FieldMap Map<String, Object> params);

    /**
     * Sends a POST to v1/item/{itemIdx}/dragup, while postDragUpItem posts to
     * v1/item/{idx}/ad/dragup. Both return DragCountGroup, the same type as getDragUpCount.
     */
    @POST("v1/item/{itemIdx}/dragup")
    Call<DragCountGroup> putItemDragUp(@Path("itemIdx") String itemIdx);

    @FormUrlEncoded
    @POST("v1/inquiry/message")
    Call<BaseElement> postInquiryReply(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/support/message")
    Call<BaseElement> postSupportMessage(@FieldMap Map<String, String> params);

    /**
     * The extra-account data is written with PUT here and POST below and read with getMeExtra, all
     * on v1/me/extra/account.
     */
    @FormUrlEncoded
    @PUT("v1/me/extra/account")
    Call<BaseElement> putMeExtra(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/me/extra/account")
    Call<BaseElement> postMeExtra(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/support/escrow")
    Call<InquiryGroup> postSupportDeal(@FieldMap Map<String, String> params);

    /**
     * The trailing slash is part of the request URL as written, and the comment's target goes in
     * the form fields rather than the path.
     */
    @FormUrlEncoded
    @POST("v1/item/comment/")
    Call<CommentGroup> postItemComment(@FieldMap Map<String, Object> params);

    @DELETE("v1/item/comment/{idx}")
    Call<CommentGroup> removeItemComment(@Path("idx") String idx);

    /**
     * Uses the same path and form fields as postBlockMember but the PUT verb, which is the only
     * difference in how Retrofit builds the two requests.
     */
    @FormUrlEncoded
    @PUT("v1/configure/block")
    Call<BaseElement> putBlock(@FieldMap Map<String, Object> params);

    /**
     * Blocks or unblocks a member from the store screen; takes the same attr, value and memberIdx
     * fields as putBlock.
     */
    @FormUrlEncoded
    @POST("v1/configure/block")
    Call<BaseElement> postBlockMember(@FieldMap Map<String, Object> params);

    /**
     * postParcelInfo and putParcelInfo use one path keyed by order and item, so the verb alone
     * separates creating from replacing the parcel data.
     */
    @FormUrlEncoded
    @POST("v1/escrow/{orderId}/{itemIdx}/parcel")
    Call<BaseElement> postParcelInfo(@Path("orderId") String orderId, @Path("itemIdx") String itemIdx, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT("v1/escrow/{orderId}/{itemIdx}/parcel")
    Call<BaseElement> putParcelInfo(@Path("orderId") String orderId, @Path("itemIdx") String itemIdx, @FieldMap Map<String, Object> params);

    /**
     * Only the order id is in the path, so the new address is sent as form fields.
     */
    @FormUrlEncoded
    @PUT("v1/escrow/{orderId}/address")
    Call<BaseElement> putOrderDelivery(@Path("orderId") String orderId, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/me/wallet/withdrawal")
    Call<WithdrawalCompleteGroup> postWalletWithdraw(@FieldMap Map<String, Object> params);

    /**
     * The reply parses into ConfigNotiGroup, the same type that getMarketingSetting reads.
     */
    @FormUrlEncoded
    @PUT("v1/configure/marketing")
    Call<ConfigNotiGroup> putMarketingSetting(@FieldMap Map<String, Object> params);

    @POST("v1/item/{itemIdx}/copy")
    Call<ItemGroup> postItemCopy(@Path("itemIdx") String itemIdx);

    /**
     * Both the item and the member are path segments, and their order in the template decides
     * which value goes where.
     */
    @FormUrlEncoded
    @POST("v1/item/{itemIdx}/clone/{memberIdx}/sale")
    Call<ItemGroup> postItemHellotalkPurchase(@Path("itemIdx") String itemIdx, @Path("memberIdx") String memberIdx, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/ad/dragup/voucher/payment/repeat")
    Call<BaseElement> postDragUpVoucherPaymentRepeat(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/ad/dragup/schedule")
    Call<ScheduleViewGroup> postDragUpSchedule(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT("v1/item/{itemIdx}/inventory/stock")
    Call<BaseElement> putItemStock(@Path("itemIdx") String itemIdx, @FieldMap Map<String, Object> params);

    @DELETE("v1/ad/dragup/schedule/{scheduleIdx}")
    Call<BaseElement> deleteDragUp(@Path("scheduleIdx") String scheduleIdx);

    @FormUrlEncoded
    @PUT("v1/ad/dragup/schedule/{scheduleIdx}")
    Call<BaseElement> putDragUp(@Path("scheduleIdx") String scheduleIdx, @FieldMap Map<String, Object> params);

    @DELETE("v1/ad/dragup/payment/repeat/{paymentRepeatIdx}")
    Call<BaseElement> deleteAdAutoPayment(@Path("paymentRepeatIdx") String paymentRepeatIdx);

    /**
     * Address book entries are created with POST and updated with PUT on one path, and
     * deleteAddress removes them with the key in the query string.
     */
    @FormUrlEncoded
    @POST("v1/member/addressbook")
    Call<BaseElement> postAddressBook(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT("v1/member/addressbook")
    Call<BaseElement> putAddressBook(@FieldMap Map<String, Object> params);

    @DELETE("v1/member/addressbook")
    Call<BaseElement> deleteAddress(@QueryMap Map<String, Object> params);

    /**
     * Adds a keyword from a map of String values, and deleteFindItemKeyword removes it with a
     * query map. Both return FindItemKeywordGroup, as getFindItemKeyword does.
     */
    @FormUrlEncoded
    @POST("v1/find/keyword")
    Call<FindItemKeywordGroup> postFindItemKeyword(@FieldMap Map<String, String> params);

    @DELETE("v1/find/keyword")
    Call<FindItemKeywordGroup> deleteFindItemKeyword(@QueryMap Map<String, Object> params);

    @POST("v1/notification/check/{idx}")
    Call<BaseElement> postNotificationCheck(@Path("idx") String idx);

    /**
     * Marketing push is turned off with DELETE, turned on with POST, and read with
     * getMarketingPush, all on the same path and with no parameters.
     */
    @DELETE("v1/configure/notification/marketing")
    Call<BaseElement> deleteMarketingPush();

    @POST("v1/configure/notification/marketing")
    Call<BaseElement> postMarketingPush();

    @FormUrlEncoded
    @PUT("v1/configure/notification")
    Call<ConfigNotiGroup> putNotificationSetting(@FieldMap Map<String, Object> params);

    /**
     * putPassword targets v1/me/password/deprecated and putPassword2 targets v1/me/password. Both
     * send form fields and return BaseElement.
     */
    @FormUrlEncoded
    @PUT("v1/me/password/deprecated")
    Call<BaseElement> putPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT("v1/me/password")
    Call<BaseElement> putPassword2(@FieldMap Map<String, Object> params);

    @POST("v1/me/password/extend")
    Call<BaseElement> postPasswordExtend();

    /**
     * Reviews and replies are created with form POSTs. Their deletes put the review index in the
     * path: v1/review/{reviewIdx} removes a review and v1/review/reply/{reviewIdx} removes a
     * reply.
     */
    @FormUrlEncoded
    @POST("v1/review/deal")
    Call<BaseElement> postReview(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/review/reply")
    Call<BaseElement> postReviewComment(@FieldMap Map<String, Object> params);

    @DELETE("v1/review/{reviewIdx}")
    Call<BaseElement> deleteReview(@Path("reviewIdx") String reviewIdx);

    @DELETE("v1/review/reply/{reviewIdx}")
    Call<BaseElement> deleteReviewComment(@Path("reviewIdx") String reviewIdx);

    @FormUrlEncoded
    @POST("v1/review/auto/export")
    Call<BaseElement> postExportReview(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT("v1/me/explain")
    Call<BaseElement> putMeAbout(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT("v1/me/domain")
    Call<BaseElement> putDomain(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT("v1/me/phonenumber")
    Call<BaseElement> putMePhonenumber(@FieldMap Map<String, Object> params);

    /**
     * The leading slash resolves the path from the host root, dropping any path in the base URL.
     * The part name closes the quoted name early so that the Content-Disposition header reads
     * name="file"; filename="image.jpg".
     */
    @Multipart
    @POST("/upload/remove/background")
    Call<ImageUrlGroup> removeBackground(@Part("file\"; filename=\"image.jpg") RequestBody file);

    @FormUrlEncoded
    @POST("v1/me/payment/password")
    Call<PaymentElement> postPaymentPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @PUT("v1/me/nick")
    Call<BankGroup> putNickname(@FieldMap Map<String, Object> params);

    @POST("v1/item/{idx}/ad/dragup")
    Call<DragCountGroup> postDragUpItem(@Path("idx") String idx);

    @FormUrlEncoded
    @POST("v1/me")
    Call<MemberGroup> postMe(@FieldMap Map<String, Object> params);

    /**
     * Account removal is a form POST to v1/me/bye rather than a DELETE, so reasons or
     * confirmations can travel as fields.
     */
    @FormUrlEncoded
    @POST("v1/me/bye")
    Call<MemberGroup> removeMe(@FieldMap Map<String, Object> params);

    /**
     * The profile image and the cover are set with String maps, and the DELETE counterparts appear
     * earlier in the interface.
     */
    @FormUrlEncoded
    @POST("v1/me/image")
    Call<MemberGroup> postMeImage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/me/image/background")
    Call<MemberGroup> postProfileCover(@FieldMap Map<String, String> params);

    /**
     * The upload helpers all send one multipart file part named file with a fixed filename, and
     * the filename does not follow the actual content.
     */
    @Multipart
    @POST("/upload/profile")
    Call<FileElement> uploadProfilePhoto(@Part("file\"; filename=\"image.jpg") RequestBody file);

    @Multipart
    @POST("/upload/post")
    Call<FileElement> uploadPostPhoto(@Part("file\"; filename=\"image.jpg") RequestBody file);

    /**
     * Uses the same /upload/post path as uploadPostPhoto; only the fixed filename changes, to
     * image.gif.
     */
    @Multipart
    @POST("/upload/post")
    Call<FileElement> uploadPostGifPhoto(@Part("file\"; filename=\"image.gif") RequestBody file);

    @Multipart
    @POST("/upload/inquiry")
    Call<FileElement> uploadInquiryPhoto(@Part("file\"; filename=\"image.jpg") RequestBody file);

    @Multipart
    @POST("/upload/flag")
    Call<FileElement> uploadFlagPhoto(@Part("file\"; filename=\"image.jpg") RequestBody file);

    /**
     * This overload adds categoryId as a second named part next to the file, and the overload
     * below sends the file alone to the same path.
     */
    @Multipart
    @POST("/upload/item")
    Call<FileElement> uploadItemPhoto(@Part("file\"; filename=\"image.jpg") RequestBody file, @Part("categoryId") RequestBody categoryId);

    @Multipart
    @POST("/upload/item")
    Call<FileElement> uploadItemPhoto(@Part("file\"; filename=\"image.jpg") RequestBody file);

    /**
     * Sends two parts in one request, the video as video.mp4 and an image as image.jpg.
     * uploadChatVideo uses the same layout on the chat path.
     */
    @Multipart
    @POST("/upload/video/item")
    Call<VideoGroup> uploadItemVideo(@Part("video\"; filename=\"video.mp4") RequestBody video, @Part("image\"; filename=\"image.jpg") RequestBody image);

    @Multipart
    @POST("/upload/video/chat")
    Call<VideoChatGroup> uploadChatVideo(@Part("video\"; filename=\"video.mp4") RequestBody video, @Part("image\"; filename=\"image.jpg") RequestBody image);

    @Multipart
    @POST("/upload/chat")
    Call<FileElement> uploadChatPhoto(@Part("file\"; filename=\"image.jpg") RequestBody file);

    /**
     * The payment and withdrawal account checks post form fields to separate auth paths, and all
     * of them parse into PaymentElement.
     */
    @FormUrlEncoded
    @POST("v1/me/auth/payment/bank/name")
    Call<PaymentElement> postPaymentBank(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/me/payment/password/valid")
    Call<PaymentElement> postPaymentValidPassword(@FieldMap Map<String, Object> params);

    /**
     * The ARS calls share a path prefix: getPaymentArs reads, this POST submits, and the callback
     * variant posts to a /callback subpath.
     */
    @FormUrlEncoded
    @POST("v1/me/auth/payment/bank/ars")
    Call<PaymentElement> postPaymentArs(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/me/auth/payment/bank/ars/callback")
    Call<PaymentElement> postPaymentArsCallback(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/me/auth/withdrawal/bank/name")
    Call<PaymentElement> postWithdrawalBank(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/escrow/{orderId}/{itemIdx}/cancel/survey")
    Call<HellopayCancelGroup> postEscrowCancelSurvey(@Path("orderId") String orderId, @Path("itemIdx") String itemIdx, @FieldMap Map<String, Object> params);

    /**
     * These escrow actions carry only the order and item path values, so each sends an empty POST
     * body.
     */
    @POST("v1/escrow/{orderId}/{itemIdx}/cancel")
    Call<BaseElement> postDealCancel(@Path("orderId") String orderId, @Path("itemIdx") String idx);

    @POST("v1/escrow/{orderId}/{itemIdx}/buy/decision")
    Call<BaseElement> postDealDecision(@Path("orderId") String orderId, @Path("itemIdx") String idx);

    @POST("v1/escrow/{orderId}/{itemIdx}/direct/")
    Call<BaseElement> postDealDirect(@Path("orderId") String orderId, @Path("itemIdx") String idx);

    /**
     * Overloads postDealDecision on the same path and adds one form field named image. The
     * overload without it sends no body.
     */
    @FormUrlEncoded
    @POST("v1/escrow/{orderId}/{itemIdx}/buy/decision")
    Call<BaseElement> postDealDecision(@Path("orderId") String orderId, @Path("itemIdx") String idx, @Field("image") String receipt);

    @POST("v1/escrow/{orderId}/{itemIdx}/buy/decision/delay")
    Call<BaseElement> postDelayDecision(@Path("orderId") String orderId, @Path("itemIdx") String idx);

    @POST("v1/escrow/{orderId}/{itemIdx}/refund")
    Call<BaseElement> postRefund(@Path("orderId") String orderId, @Path("itemIdx") String idx);

    @POST("v1/escrow/{orderId}/{itemIdx}/refund/permit")
    Call<BaseElement> postRefundPermit(@Path("orderId") String orderId, @Path("itemIdx") String idx);

    /**
     * Survey answers are posted as form fields to the same path that getSurvey reads.
     */
    @FormUrlEncoded
    @POST("v1/survey/{questionIdx}/escrow/{orderId}")
    Call<HellopaySurveyGroup> postSurvey(@Path("questionIdx") String questionIdx, @Path("orderId") String orderId, @FieldMap Map<String, Object> params);


    /**
     * Follow is a form POST and unfollow is a DELETE with a query map, both on v1/following and
     * both parsed into MemberGroup.
     */
    @FormUrlEncoded
    @POST("v1/following")
    Call<MemberGroup> postFollowing(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/following/notification")
    Call<BaseElement> postFollowingNotification(@FieldMap Map<String, Object> params);

    @DELETE("v1/following")
    Call<MemberGroup> removeFollowing(@QueryMap Map<String, Object> params);

    @GET("v1/survey/{questionIdx}/escrow/{orderId}")
    Call<HellopaySurveyGroup> getSurvey(@Path("questionIdx") String questionIdx, @Path("orderId") String orderId);

    /**
     * A single escrow support case is read by path index, and the list is read with a query map
     * into a separate group type.
     */
    @GET("v1/support/escrow/{supportIdx}")
    Call<HellopayInquiryViewGroup> getSupportEscrow(@Path("supportIdx") String supportIdx);

    @GET("v1/support/escrows")
    Call<HellopayInquiryGroup> getSupportEscrows(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/support/bank")
    Call<BaseElement> postSupportBank(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/support/rating")
    Call<BaseElement> postSupportRating(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/support/address")
    Call<BaseElement> postSupportAddress(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/support/delivery")
    Call<BaseElement> postSupportDelivery(@FieldMap Map<String, Object> params);

    /**
     * A parcel is created with form fields, cancelled by DELETE on its index, and looked up per
     * item through getParcelIndent.
     */
    @FormUrlEncoded
    @POST("v1/parcel")
    Call<ParcelGroup> postParcel(@FieldMap Map<String, Object> params);

    @DELETE("v1/parcel/{idx}")
    Call<ParcelGroup> cancelParcel(@Path("idx") String idx);

    @GET("v1/search/parcelservices")
    Call<ParcelGroup> searchParcelService();

    @GET("v1/parcel/indent/{itemIdx}")
    Call<ParcelIndentGroup> getParcelIndent(@Path("itemIdx") String idx);

    @FormUrlEncoded
    @POST("v1/hope/bank")
    Call<BankGroup> postRequestBank(@FieldMap Map<String, Object> params);

    /**
     * Deletes one stored keyword by path id or all of them with no parameters, and both return
     * RankingKeywordGroup.
     */
    @DELETE("v1/me/search/keyword/{id}")
    Call<RankingKeywordGroup> deleteKeyword(@Path("id") String id);

    @DELETE("v1/me/search/keywords")
    Call<RankingKeywordGroup> deleteKeywords();

    /**
     * postImpression and postClick send the same TrackingRequestGroup as a JSON body with
     * identical headers and differ only in the last path segment.
     */
    @Headers({"content-type: application/json", "Accept: application/json"})
    @POST("v1/items/history/impression")
    Call<BaseElement> postImpression(@Body TrackingRequestGroup request);

    @Headers({"content-type: application/json", "Accept: application/json"})
    @POST("v1/items/history/click")
    Call<BaseElement> postClick(@Body TrackingRequestGroup request);

    // Hellotalk 관련

    /** 채널 생성 (상품) */
    @POST("v1/chat/channel/item/{itemIdx}-{countryCode}")
    Call<HellotalkChannelGroup> postChatChannelItem(@Path("itemIdx") String itemIdx, @Path("countryCode") String countryCode);

    /** 채널 생성 (회원) */
    @POST("v1/chat/channel/member/{memberIdx}-{countryCode}")
    Call<HellotalkChannelGroup> postChatChannelMember(@Path("memberIdx") String memberIdx, @Path("countryCode") String countryCode);

    /** 채널 삭제 (채팅방 삭제) */
    @DELETE("v1/chat/channel/{channelId}")
    Call<BaseElement> removeChatChannel(@Path("channelId") String channelId);

    /** 묶음 상품 제안 거절 */
    @POST("v1/chat/{channelId}/item/bundle/refuse")
    Call<BaseElement> postRefuseBundleItem(@Path("channelId") String channelId);

    /** 묶음 상품 제안 */
    @POST("v1/chat/channel/item/bundle")
    Call<BaseElement> postSuggestBundleItem(@Body BundleItemRequestGroup channelId);

    /** 묶음 상품 복제 판매 */
    @POST("v1/items/clone/{memberIdx}/sale")
    Call<BaseElement> postCloneBundleItem(@Path("memberIdx") String memberIdx, @Body BundleItemRequestGroup request);

}
