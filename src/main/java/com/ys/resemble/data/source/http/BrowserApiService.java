/*
 * Retrofit builds the implementation of this interface, making each method a POST whose reply is
 * decoded into BaseResponse of the type shown. Each method mirrors the same-named method in
 * HttpDataSource. The Retrofit instance needs an RxJava 2 call adapter for the Single return types
 * and a converter able to build BaseResponse. Without them, creating the service or calling a
 * method fails.
 */
package com.ys.resemble.data.source.http;

import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.entity.AdSysConfEntry;
import com.ys.resemble.entity.BarrageListEntry;
import com.ys.resemble.entity.ChannnelFilterEntry;
import com.ys.resemble.entity.CollectionVideoEntry;
import com.ys.resemble.entity.CommentSuccessEntry;
import com.ys.resemble.entity.ExtensionRecordEntry;
import com.ys.resemble.entity.ExtensionShareEntry;
import com.ys.resemble.entity.FeedbackNumEntity;
import com.ys.resemble.entity.FeedbackRecordEntry;
import com.ys.resemble.entity.HomeChangeBatchEntry;
import com.ys.resemble.entity.HomeMultipleEntry;
import com.ys.resemble.entity.HomeMultipleVideoEntry;
import com.ys.resemble.entity.HomeSpecialEntry;
import com.ys.resemble.entity.HomeTitleEntry;
import com.ys.resemble.entity.HomeVideoEntity;
import com.ys.resemble.entity.HomeVideoPageEntry;
import com.ys.resemble.entity.HotNewSearchEntry;
import com.ys.resemble.entity.HotSearchEntry;
import com.ys.resemble.entity.LoginUserEntity;
import com.ys.resemble.entity.MineInfoEntry;
import com.ys.resemble.entity.MineUserInfo;
import com.ys.resemble.entity.RankVideoEntry;
import com.ys.resemble.entity.RankVideoTypeEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.RegisterEntity;
import com.ys.resemble.entity.SearchExtendEntry;
import com.ys.resemble.entity.ShareInfoEntity;
import com.ys.resemble.entity.ShortVideoEntry;
import com.ys.resemble.entity.ShortVideoListEntry;
import com.ys.resemble.entity.ShortVideoSysConfEntry;
import com.ys.resemble.entity.SpecialDetailEntry;
import com.ys.resemble.entity.SpecialEntry;
import com.ys.resemble.entity.SpecialList;
import com.ys.resemble.entity.SpecialListEnntry;
import com.ys.resemble.entity.SpecialMineCollectionEntry;
import com.ys.resemble.entity.UploadFileEntry;
import com.ys.resemble.entity.UploadVideoEntry;
import com.ys.resemble.entity.UrgeMoreEntry;
import com.ys.resemble.entity.UserDeviceEntity;
import com.ys.resemble.entity.VideoCollectionBeanEntry;
import com.ys.resemble.entity.VideoCommentEntry;
import com.ys.resemble.entity.VideoFreeEntry;
import com.ys.resemble.entity.VideoMoreEntry;
import com.ys.resemble.entity.VideoShareDataEntry;
import com.ys.resemble.entity.table.SpecialCollectionEntry;
import com.ys.resemble.entity.table.VideoCollectionEntry;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit declaration of the API server's endpoints. Map arguments go as form fields, RequestBody
 * arguments as the JSON built by HttpDataSourceImpl, the upload as a multipart part.
 */
public interface BrowserApiService {

    /**
     * The path has no leading slash, so it is added under the base URL's path. For example, a base
     * ending in /v1/ gives /v1/api/device/token. The body is sent as given, with the content type
     * it was built with.
     */
    @POST("api/device/token")
    Single<BaseResponse<String>> getDeviceToken(@Body RequestBody body);

    /**
     * Takes no parameter, and Retrofit still sends a POST with an empty body.
     */
    @POST("api/ad/info")
    Single<BaseResponse<AdInfoEntry>> getAdInfo();

    @FormUrlEncoded
    @POST("api/public/sys_conf_ad")
    Single<BaseResponse<AdSysConfEntry>> getPublicSysConfAd(@FieldMap Map<String, Object> params);

    /**
     * Takes no parameter, so the request carries an empty body.
     */
    @POST("api/extension/share_info")
    Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo();

    /**
     * Form-encoded. An empty map still sends a valid request with no fields.
     */
    @FormUrlEncoded
    @POST("api/special/new_list")
    Single<BaseResponse<List<SpecialList>>> getSpecialNewList(@FieldMap Map<String, Object> params);

    /**
     * Registration takes a prepared body, while login and auto-login below use form fields.
     */
    @POST("api/register/user_submit")
    Single<BaseResponse<RegisterEntity>> getRegieterUserSubmit(@Body RequestBody body);

    @FormUrlEncoded
    @POST("api/login/user_submit")
    Single<BaseResponse<LoginUserEntity>> getLoginUserSubmit(@FieldMap Map<String, Object> params);

    /**
     * Form-encoded like login, and it decodes to RegisterEntity like registration.
     */
    @FormUrlEncoded
    @POST("api/register/user_and_auto_login")
    Single<BaseResponse<RegisterEntity>> getRegieterUserAndAutoLogin(@FieldMap Map<String, Object> params);

    /**
     * The body comes from the caller. Retrofit does not check its contents.
     */
    @POST("api/video/by_copy_code")
    Single<BaseResponse<RecommandVideosEntity>> getVideoByCopyCode(@Body RequestBody body);

    /**
     * Takes no parameter and sends an empty POST.
     */
    @POST("api/clip/board")
    Single<BaseResponse<String>> getClipBoard();

    @POST("api/video/copy_click_num")
    Single<BaseResponse<String>> getVideoCopyClickNum(@Body RequestBody body);

    /**
     * This and the next two statistics endpoints are form-encoded. Each answers with a string
     * only.
     */
    @FormUrlEncoded
    @POST("api/download/statis_info")
    Single<BaseResponse<String>> getDownloadStatisInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/statis/info")
    Single<BaseResponse<String>> getStatisInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/ad/statis_info")
    Single<BaseResponse<String>> getAdStatisInfo(@FieldMap Map<String, Object> params);

    /**
     * Takes no parameter. The same applies to the feedback reply count below.
     */
    @POST("api/share/info")
    Single<BaseResponse<ShareInfoEntity>> getShareInfo();

    @POST("api/feedback/replay")
    Single<BaseResponse<FeedbackNumEntity>> getFeedbackReplay();

    /**
     * Form-encoded. The reply is a list of FeedbackRecordEntry.
     */
    @FormUrlEncoded
    @POST("api/feedback/record")
    Single<BaseResponse<List<FeedbackRecordEntry>>> getFeedBackRecord(@FieldMap Map<String, Object> params);

    @POST("api/feedback/type")
    Single<BaseResponse<List<String>>> getFeedBackType();

    /**
     * Form-encoded, so the map's null rule applies to the submitted feedback fields.
     */
    @FormUrlEncoded
    @POST("api/feedback/submit")
    Single<BaseResponse<String>> getFeedBackSubmit(@FieldMap Map<String, Object> params);

    /**
     * Takes no parameter, as does api/mine/info below.
     */
    @POST("api/extension/share_record")
    Single<BaseResponse<ExtensionRecordEntry>> getExtensionShareRecord();

    @POST("api/mine/info")
    Single<BaseResponse<MineInfoEntry>> getMineInfo();

    /**
     * Form-encoded. The reply is a list of VideoCollectionBeanEntry.
     */
    @FormUrlEncoded
    @POST("api/video/collection")
    Single<BaseResponse<List<VideoCollectionBeanEntry>>> getVideoCollection(@FieldMap Map<String, Object> params);

    @POST("api/head/image_info")
    Single<BaseResponse<List<String>>> getHeadImageInfo();

    /**
     * Reading and editing the user info both decode to MineUserInfo.
     */
    @FormUrlEncoded
    @POST("api/mine/user_info")
    Single<BaseResponse<MineUserInfo>> getMineUserInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/mine/edit_user_info")
    Single<BaseResponse<MineUserInfo>> getMineEditUserInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/urge/more")
    Single<BaseResponse<UrgeMoreEntry>> getUrgeMore(@FieldMap Map<String, Object> params);

    /**
     * Takes no parameter, but it decodes to the same UrgeMoreEntry type as api/urge/more above.
     */
    @POST("api/active/vip")
    Single<BaseResponse<UrgeMoreEntry>> getActiveVip();

    @Multipart
    @POST("api/upload/file")
    Single<BaseResponse<UploadFileEntry>> getUploadFile(@Part MultipartBody.Part fileUpload);

    /**
     * This and the next three endpoints take a prepared body, not a form.
     */
    @POST("api/special/detail_new_collection")
    Single<BaseResponse<String>> getSpecialDetailNewCollection(@Body RequestBody body);

    @POST("api/special/list")
    Single<BaseResponse<SpecialEntry>> getSpecialList(@Body RequestBody body);

    @POST("api/special/detail")
    Single<BaseResponse<SpecialDetailEntry>> getSpecialDetail(@Body RequestBody body);

    @POST("api/short/video_list")
    Single<BaseResponse<List<ShortVideoEntry>>> getShortVideoList(@Body RequestBody body);

    /**
     * Form-encoded. The reply list uses a class from the entity.table package.
     */
    @FormUrlEncoded
    @POST("api/collection")
    Single<BaseResponse<List<VideoCollectionEntry>>> getCollection(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/collection/special")
    Single<BaseResponse<List<SpecialCollectionEntry>>> getCollectionSpecial(@FieldMap Map<String, Object> params);

    /**
     * Body endpoint. The reply is a list of ShortVideoListEntry.
     */
    @POST("api/small/video_list")
    Single<BaseResponse<List<ShortVideoListEntry>>> getSmallVideoList(@Body RequestBody body);

    /**
     * Takes no parameter and sends an empty POST.
     */
    @POST("api/channel/filter")
    Single<BaseResponse<List<ChannnelFilterEntry>>> getChannelFilter();

    /**
     * Form-encoded. api/special/detail_new_list below decodes to the same RankVideoEntry type.
     */
    @FormUrlEncoded
    @POST("api/rank/list")
    Single<BaseResponse<RankVideoEntry>> getRankList(@FieldMap Map<String, Object> params);

    /**
     * Unlike the rank list above, this endpoint takes a prepared body.
     */
    @POST("api/rank/type")
    Single<BaseResponse<List<RankVideoTypeEntry>>> getRankType(@Body RequestBody body);

    @FormUrlEncoded
    @POST("api/special/detail_new_list")
    Single<BaseResponse<RankVideoEntry>> getSpecialDetailNewList(@FieldMap Map<String, Object> params);

    /**
     * Form-encoded. The reply type's name is used as written, SpecialListEnntry.
     */
    @FormUrlEncoded
    @POST("api/similar/video_list")
    Single<BaseResponse<List<SpecialListEnntry>>> getSimilarVideoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/search/extend_word")
    Single<BaseResponse<List<SearchExtendEntry>>> getSearchExtendWord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/guess/video_list")
    Single<BaseResponse<List<RecommandVideosEntity>>> getGuessVideoList(@FieldMap Map<String, Object> params);

    /**
     * This and the next two endpoints take a prepared body.
     */
    @POST("api/mine/upload_video")
    Single<BaseResponse<UploadVideoEntry>> getMineUploadVideo(@Body RequestBody body);

    @POST("api/mine/collection_list")
    Single<BaseResponse<List<RecommandVideosEntity>>> getMineCollectionList(@Body RequestBody body);

    @POST("api/special/collection_list")
    Single<BaseResponse<List<RecommandVideosEntity>>> getSpecialCollectionList(@Body RequestBody body);

    /**
     * Form-encoded, and only a string comes back.
     */
    @FormUrlEncoded
    @POST("api/del/collection_video")
    Single<BaseResponse<String>> requestDelCollectionVideo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/public/sys_conf_short_video")
    Single<BaseResponse<List<ShortVideoSysConfEntry>>> getPublicSysConfShortVideo(@FieldMap Map<String, Object> params);

    /**
     * Form-encoded. The reply is a single VideoShareDataEntry.
     */
    @FormUrlEncoded
    @POST("api/video/share")
    Single<BaseResponse<VideoShareDataEntry>> getVideoShare(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/search/list")
    Single<BaseResponse<List<RecommandVideosEntity>>> getSearchList(@FieldMap Map<String, Object> params);

    /**
     * Takes no parameter. api/new/hot_search_video_list below is a separate endpoint with its own
     * entry type.
     */
    @POST("api/hot/search_video_list")
    Single<BaseResponse<List<HotSearchEntry>>> getHotSearchVideoList();

    /**
     * Takes no parameter, and the reply is a VideoFreeEntry.
     */
    @POST("api/look/video_free")
    Single<BaseResponse<VideoFreeEntry>> getLookVideoFree();

    @FormUrlEncoded
    @POST("api/home/title_list")
    Single<BaseResponse<List<HomeTitleEntry>>> getHomeTitleList(@FieldMap Map<String, Object> params);

    /**
     * This and the slide list below take a prepared body. The neighbouring title list is
     * form-encoded.
     */
    @POST("api/home/video_list")
    Single<BaseResponse<HomeVideoPageEntry>> getHomeVideoList(@Body RequestBody body);

    @POST("api/home/video_slide_list")
    Single<BaseResponse<List<RecommandVideosEntity>>> getHomeVideoSlideList(@Body RequestBody body);

    @FormUrlEncoded
    @POST("api/mine/collection_special")
    Single<BaseResponse<List<SpecialMineCollectionEntry>>> getMineCollectionSpecial(@FieldMap Map<String, Object> params);

    /**
     * This endpoint and the _new variant below decode to the same single RecommandVideosEntity.
     */
    @FormUrlEncoded
    @POST("api/home/video_detail_list")
    Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/home/video_detail_list_new")
    Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailListNew(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/search/video_list")
    Single<BaseResponse<List<RecommandVideosEntity>>> getSearchVideoList(@FieldMap Map<String, Object> params);

    /**
     * Takes no parameter and decodes to HotNewSearchEntry.
     */
    @POST("api/new/hot_search_video_list")
    Single<BaseResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList();

    /**
     * Form-encoded. The system configuration comes back as a plain string.
     */
    @FormUrlEncoded
    @POST("api/public/sys_conf")
    Single<BaseResponse<String>> getPublicSysConf(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/init/user_device")
    Single<BaseResponse<UserDeviceEntity>> getInitUserDevice(@FieldMap Map<String, Object> params);

    /**
     * This and the next two report endpoints take a prepared body, and each answers with a string.
     */
    @POST("api/home/video_detail_add_play_error")
    Single<BaseResponse<String>> requestHomeVideoDetailAddPlayError(@Body RequestBody body);

    @POST("api/home/video_detail_feedback")
    Single<BaseResponse<String>> requestHomeVideoDetailFeedback(@Body RequestBody body);

    @POST("api/home/video_detail_report_comment")
    Single<BaseResponse<String>> requestHomeVideoDetailReportComment(@Body RequestBody body);

    /**
     * From here the video-detail endpoints are form-encoded, up to the cancel-collection one.
     */
    @FormUrlEncoded
    @POST("api/home/video_detail_stay_time")
    Single<BaseResponse<String>> requestHomeVideoDetailStayTime(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/home/video_detail_add_barrage")
    Single<BaseResponse<String>> requestHomeVideoDetailAddBarrage(@FieldMap Map<String, Object> params);

    /**
     * The reply is a list of BarrageListEntry.
     */
    @FormUrlEncoded
    @POST("api/home/video_detail_barrage_list")
    Single<BaseResponse<List<BarrageListEntry>>> requestHomeVideoDetailBarrageList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/home/video_detail_comment_list")
    Single<BaseResponse<VideoCommentEntry>> requestHomeVideoDetailCommentList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/home/video_detail_del_comment")
    Single<BaseResponse<String>> requestHomeVideoDetailDelComment(@FieldMap Map<String, Object> params);

    /**
     * Adding a comment decodes to CommentSuccessEntry, while deleting one above returns only a
     * string.
     */
    @FormUrlEncoded
    @POST("api/home/video_detail_add_comment")
    Single<BaseResponse<CommentSuccessEntry>> requestHomeVideoDetailAddComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/home/video_detail_collection")
    Single<BaseResponse<CollectionVideoEntry>> requestHomeVideoDetailCollection(@FieldMap Map<String, Object> params);

    /**
     * Form-encoded, while cancel-collection below takes a prepared body, though both return
     * strings.
     */
    @FormUrlEncoded
    @POST("api/home/video_detail_del_collection")
    Single<BaseResponse<String>> requestHomeVideoDetailDelCollection(@FieldMap Map<String, Object> params);

    @POST("api/home/video_detail_cancel_collection")
    Single<BaseResponse<String>> requestHomeVideoDetailCancelCollection(@Body RequestBody body);

    @FormUrlEncoded
    @POST("api/home/module_more_video_list")
    Single<BaseResponse<VideoMoreEntry>> requestHomeModuleMoreVideoList(@FieldMap Map<String, Object> params);

    /**
     * The path sits under api/request/, not api/home/ like its neighbours.
     */
    @POST("api/request/home_video_list")
    Single<BaseResponse<HomeVideoEntity>> requestHomeVideoList(@Body RequestBody body);

    @POST("api/home/multiple_special_list")
    Single<BaseResponse<List<HomeSpecialEntry>>> requestHomeMultipleSpecialList(@Body RequestBody body);

    /**
     * Form-encoded. The reply is a list of RecommandVideosEntity.
     */
    @FormUrlEncoded
    @POST("api/home/recommend_multiple_guss_like_list")
    Single<BaseResponse<List<RecommandVideosEntity>>> requestHomRecommendeMultipleGussLikeList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/home/module_change_video_list")
    Single<BaseResponse<List<RecommandVideosEntity>>> requestHomeModuleChangeVideoList(@FieldMap Map<String, Object> params);

    /**
     * Body endpoint. The similar-named module_change_video_list above is form-encoded.
     */
    @POST("api/home/module_change_video")
    Single<BaseResponse<HomeChangeBatchEntry>> requestHomeModuleChangeVideo(@Body RequestBody body);

    @POST("api/home/multiple_category_list")
    Single<BaseResponse<List<String>>> requestHomeMultipleCategoryList(@Body RequestBody body);

    /**
     * Form-encoded. The multiple_video_list below takes a prepared body and returns a different
     * entry type.
     */
    @FormUrlEncoded
    @POST("api/home/recommend_multiple_video_list")
    Single<BaseResponse<List<HomeMultipleEntry>>> requestHomRecommendeMultipleVideoList(@FieldMap Map<String, Object> params);

    @POST("api/home/multiple_video_list")
    Single<BaseResponse<List<HomeMultipleVideoEntry>>> requestHomeMultipleVideoList(@Body RequestBody body);
}
