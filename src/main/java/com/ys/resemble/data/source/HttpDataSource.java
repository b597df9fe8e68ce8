/*
 * Declares the calls the app makes to its API server. Each call returns an RxJava Single that
 * emits one decoded BaseResponse or fails once. Every method has a same-named endpoint in
 * BrowserApiService, and the two must stay in step. Where that endpoint takes form fields, the
 * params map fits it as it is. Where it takes a whole request body, the map and the endpoint's
 * argument differ in shape. getUploadFile is the exception, passing its multipart part on
 * directly.
 */
package com.ys.resemble.data.source;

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

/**
 * The app's API calls, one per endpoint; every reply comes in the BaseResponse envelope.
 */
public interface HttpDataSource {

    /**
     * The matching endpoint takes a request body rather than form fields, so this map is not what
     * it sends. The reply's payload is a plain string.
     */
    Single<BaseResponse<String>> getDeviceToken(Map<String, Object> params);

    /**
     * This returns the same AdInfoEntry type that AppApplication.adInfoEntry holds. AppApplication
     * reads the first entry of its splash list to choose the splash-ad screen when the app returns
     * to the foreground.
     */
    Single<BaseResponse<AdInfoEntry>> getAdInfo();

    /**
     * The matching endpoint takes form fields, and the payload is decoded into an AdSysConfEntry.
     */
    Single<BaseResponse<AdSysConfEntry>> getPublicSysConfAd(Map<String, Object> params);

    Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo();

    /**
     * The payload is a list, so an empty list is a normal answer.
     */
    Single<BaseResponse<List<SpecialList>>> getSpecialNewList(Map<String, Object> params);

    /**
     * The matching endpoint takes a request body. getRegieterUserAndAutoLogin below decodes to the
     * same RegisterEntity but goes as form fields.
     */
    Single<BaseResponse<RegisterEntity>> getRegieterUserSubmit(Map<String, Object> params);

    /**
     * Sent as form fields, with the logged-in user decoded into a LoginUserEntity.
     */
    Single<BaseResponse<LoginUserEntity>> getLoginUserSubmit(Map<String, Object> params);

    Single<BaseResponse<RegisterEntity>> getRegieterUserAndAutoLogin(Map<String, Object> params);

    /**
     * The matching endpoint takes a request body, and the payload is a single
     * RecommandVideosEntity, not a list.
     */
    Single<BaseResponse<RecommandVideosEntity>> getVideoByCopyCode(Map<String, Object> params);

    /**
     * Takes no parameters, so the endpoint receives an empty POST.
     */
    Single<BaseResponse<String>> getClipBoard();

    /**
     * The matching endpoint takes a request body. Only a string comes back.
     */
    Single<BaseResponse<String>> getVideoCopyClickNum(Map<String, Object> params);

    /**
     * This and the next two statistics reports go as form fields, and each returns only a string
     * payload.
     */
    Single<BaseResponse<String>> getDownloadStatisInfo(Map<String, Object> params);

    Single<BaseResponse<String>> getStatisInfo(Map<String, Object> params);

    Single<BaseResponse<String>> getAdStatisInfo(Map<String, Object> params);

    Single<BaseResponse<ShareInfoEntity>> getShareInfo();

    /**
     * Takes no parameters. The payload is a FeedbackNumEntity.
     */
    Single<BaseResponse<FeedbackNumEntity>> getFeedbackReplay();

    Single<BaseResponse<List<FeedbackRecordEntry>>> getFeedBackRecord(Map<String, Object> params);

    /**
     * Takes no parameters, and the payload is a plain list of strings.
     */
    Single<BaseResponse<List<String>>> getFeedBackType();

    Single<BaseResponse<String>> getFeedBackSubmit(Map<String, Object> params);

    Single<BaseResponse<ExtensionRecordEntry>> getExtensionShareRecord();

    /**
     * Takes no parameters. getMineUserInfo below is a separate endpoint that does take form
     * fields.
     */
    Single<BaseResponse<MineInfoEntry>> getMineInfo();

    Single<BaseResponse<List<VideoCollectionBeanEntry>>> getVideoCollection(Map<String, Object> params);

    /**
     * Takes no parameters and returns a list of strings.
     */
    Single<BaseResponse<List<String>>> getHeadImageInfo();

    Single<BaseResponse<MineUserInfo>> getMineUserInfo(Map<String, Object> params);

    /**
     * Sent as form fields, and it decodes to the same MineUserInfo type as getMineUserInfo.
     */
    Single<BaseResponse<MineUserInfo>> getMineEditUserInfo(Map<String, Object> params);

    Single<BaseResponse<UrgeMoreEntry>> getUrgeMore(Map<String, Object> params);

    /**
     * Takes no parameters, yet it decodes to the same UrgeMoreEntry type as getUrgeMore.
     */
    Single<BaseResponse<UrgeMoreEntry>> getActiveVip();

    /**
     * The only call that takes no map. The part is passed on as built, and its own headers carry
     * the field name and file name.
     */
    Single<BaseResponse<UploadFileEntry>> getUploadFile(MultipartBody.Part fileUpload);

    /**
     * This and the next three calls go to endpoints that take a request body, not form fields.
     */
    Single<BaseResponse<String>> getSpecialDetailNewCollection(Map<String, Object> params);

    Single<BaseResponse<SpecialEntry>> getSpecialList(Map<String, Object> params);

    Single<BaseResponse<SpecialDetailEntry>> getSpecialDetail(Map<String, Object> params);

    Single<BaseResponse<List<ShortVideoEntry>>> getShortVideoList(Map<String, Object> params);

    /**
     * This call and the next decode into classes from the entity.table package. Both go as form
     * fields.
     */
    Single<BaseResponse<List<VideoCollectionEntry>>> getCollection(Map<String, Object> params);

    Single<BaseResponse<List<SpecialCollectionEntry>>> getCollectionSpecial(Map<String, Object> params);

    Single<BaseResponse<List<ShortVideoListEntry>>> getSmallVideoList(Map<String, Object> params);

    /**
     * Takes no parameters. The payload is the list of channel filters.
     */
    Single<BaseResponse<List<ChannnelFilterEntry>>> getChannelFilter();

    /**
     * getSpecialDetailNewList below decodes to this same RankVideoEntry type from a different
     * endpoint.
     */
    Single<BaseResponse<RankVideoEntry>> getRankList(Map<String, Object> params);

    /**
     * The matching endpoint takes a request body, while getRankList above takes form fields.
     */
    Single<BaseResponse<List<RankVideoTypeEntry>>> getRankType(Map<String, Object> params);

    Single<BaseResponse<RankVideoEntry>> getSpecialDetailNewList(Map<String, Object> params);

    /**
     * The payload type keeps its name as written, SpecialListEnntry.
     */
    Single<BaseResponse<List<SpecialListEnntry>>> getSimilarVideoList(Map<String, Object> params);

    Single<BaseResponse<List<SearchExtendEntry>>> getSearchExtendWord(Map<String, Object> params);

    Single<BaseResponse<List<RecommandVideosEntity>>> getGuessVideoList(Map<String, Object> params);

    /**
     * This and the next two calls go to endpoints that take a request body.
     */
    Single<BaseResponse<UploadVideoEntry>> getMineUploadVideo(Map<String, Object> params);

    Single<BaseResponse<List<RecommandVideosEntity>>> getMineCollectionList(Map<String, Object> params);

    Single<BaseResponse<List<RecommandVideosEntity>>> getSpecialCollectionList(Map<String, Object> params);

    /**
     * Sent as form fields. Only a string comes back.
     */
    Single<BaseResponse<String>> requestDelCollectionVideo(Map<String, Object> params);

    Single<BaseResponse<List<ShortVideoSysConfEntry>>> getPublicSysConfShortVideo(Map<String, Object> params);

    Single<BaseResponse<VideoShareDataEntry>> getVideoShare(Map<String, Object> params);

    Single<BaseResponse<List<RecommandVideosEntity>>> getSearchList(Map<String, Object> params);

    /**
     * Takes no parameters. getNewHotSearchVideoList is a different endpoint with a different entry
     * type.
     */
    Single<BaseResponse<List<HotSearchEntry>>> getHotSearchVideoList();

    /**
     * Takes no parameters, and the payload is a VideoFreeEntry.
     */
    Single<BaseResponse<VideoFreeEntry>> getLookVideoFree();

    Single<BaseResponse<List<HomeTitleEntry>>> getHomeTitleList(Map<String, Object> params);

    /**
     * This call and the next go to endpoints that take a request body. Here the payload is a page
     * object rather than a list.
     */
    Single<BaseResponse<HomeVideoPageEntry>> getHomeVideoList(Map<String, Object> params);

    Single<BaseResponse<List<RecommandVideosEntity>>> getHomeVideoSlideList(Map<String, Object> params);

    Single<BaseResponse<List<SpecialMineCollectionEntry>>> getMineCollectionSpecial(Map<String, Object> params);

    /**
     * getHomeVideoDetailListNew below uses another endpoint but decodes to the same single
     * RecommandVideosEntity.
     */
    Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailList(Map<String, Object> params);

    Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailListNew(Map<String, Object> params);

    Single<BaseResponse<List<RecommandVideosEntity>>> getSearchVideoList(Map<String, Object> params);

    /**
     * Takes no parameters and decodes to HotNewSearchEntry, not HotSearchEntry.
     */
    Single<BaseResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList();

    /**
     * Sent as form fields. The configuration comes back as a plain string.
     */
    Single<BaseResponse<String>> getPublicSysConf(Map<String, Object> params);

    /**
     * Sent as form fields, with the payload decoded into a UserDeviceEntity.
     */
    Single<BaseResponse<UserDeviceEntity>> getInitUserDevice(Map<String, Object> params);

    /**
     * This and the next two report calls go to endpoints that take a request body. Each returns
     * only a string.
     */
    Single<BaseResponse<String>> requestHomeVideoDetailAddPlayError(Map<String, Object> params);

    Single<BaseResponse<String>> requestHomeVideoDetailFeedback(Map<String, Object> params);

    Single<BaseResponse<String>> requestHomeVideoDetailReportComment(Map<String, Object> params);

    /**
     * This and the next call go as form fields. Both return only a string.
     */
    Single<BaseResponse<String>> requestHomeVideoDetailStayTime(Map<String, Object> params);

    Single<BaseResponse<String>> requestHomeVideoDetailAddBarrage(Map<String, Object> params);

    /**
     * Sent as form fields. The payload is a list of BarrageListEntry.
     */
    Single<BaseResponse<List<BarrageListEntry>>> requestHomeVideoDetailBarrageList(Map<String, Object> params);

    Single<BaseResponse<VideoCommentEntry>> requestHomeVideoDetailCommentList(Map<String, Object> params);

    Single<BaseResponse<String>> requestHomeVideoDetailDelComment(Map<String, Object> params);

    /**
     * The only comment call that decodes to an entity, CommentSuccessEntry. Removing a comment
     * returns just a string.
     */
    Single<BaseResponse<CommentSuccessEntry>> requestHomeVideoDetailAddComment(Map<String, Object> params);

    Single<BaseResponse<CollectionVideoEntry>> requestHomeVideoDetailCollection(Map<String, Object> params);

    /**
     * This call's endpoint takes form fields. requestHomeVideoDetailCancelCollection below takes a
     * request body.
     */
    Single<BaseResponse<String>> requestHomeVideoDetailDelCollection(Map<String, Object> params);

    Single<BaseResponse<String>> requestHomeVideoDetailCancelCollection(Map<String, Object> params);

    Single<BaseResponse<VideoMoreEntry>> requestHomeModuleMoreVideoList(Map<String, Object> params);

    /**
     * The matching endpoint's path is api/request/home_video_list, outside the api/home/ group
     * used by its neighbours.
     */
    Single<BaseResponse<HomeVideoEntity>> requestHomeVideoList(Map<String, Object> params);

    Single<BaseResponse<List<HomeSpecialEntry>>> requestHomeMultipleSpecialList(Map<String, Object> params);

    Single<BaseResponse<List<RecommandVideosEntity>>> requestHomRecommendeMultipleGussLikeList(Map<String, Object> params);

    Single<BaseResponse<List<RecommandVideosEntity>>> requestHomeModuleChangeVideoList(Map<String, Object> params);

    /**
     * The matching endpoint takes a request body. requestHomeModuleChangeVideoList above takes
     * form fields.
     */
    Single<BaseResponse<HomeChangeBatchEntry>> requestHomeModuleChangeVideo(Map<String, Object> params);

    Single<BaseResponse<List<String>>> requestHomeMultipleCategoryList(Map<String, Object> params);

    Single<BaseResponse<List<HomeMultipleEntry>>> requestHomRecommendeMultipleVideoList(Map<String, Object> params);

    /**
     * The matching endpoint takes a request body. requestHomRecommendeMultipleVideoList above
     * takes form fields.
     */
    Single<BaseResponse<List<HomeMultipleVideoEntry>>> requestHomeMultipleVideoList(Map<String, Object> params);
}
