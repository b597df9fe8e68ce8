/*
 * Acts as the single shared entry point for the app's data calls, implementing both the HTTP and
 * local data-source interfaces by wrapping one instance of each. Callers obtain it through
 * getInstance, which builds it once from the sources passed on that first call and hands back the
 * same object afterward. Every request method in this class forwards its arguments unchanged to
 * the wrapped HTTP source and returns that source's Single as is, adding no threading, caching,
 * retry or error mapping, so subscribing, scheduling and reading the BaseResponse envelope are
 * left to the caller. destroyInstance clears the shared object so the next getInstance call builds
 * a fresh one.
 */
package com.ys.resemble.data;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ys.resemble.data.source.HttpDataSource;
import com.ys.resemble.data.source.LocalDataSource;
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

import me.goldze.mvvmhabit.base.BaseModel;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;

/**
 * <p>
 * 这里是对数据操作的地方，如果有缓存
 * 通过这里来统一管理，相当于MVC的Model层
 */
public class AppRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * Target of every request method below; it is set once in the constructor and cannot be
     * reassigned, so using a different HTTP source means calling destroyInstance and then
     * getInstance with the new source.
     */
    private final HttpDataSource mHttpDataSource;
    /**
     * Also fixed at construction; like the HTTP source it changes only by clearing and rebuilding
     * the shared instance.
     */
    private final LocalDataSource mLocalDataSource;

    /**
     * Private so getInstance is the only way to build a repository. The NonNull marks are lint
     * hints only and nothing here checks the arguments at runtime, so a null HTTP source would
     * show up only when a request method forwards to it.
     */
    private AppRepository(@NonNull HttpDataSource httpDataSource, @NonNull LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * volatile makes the write in getInstance visible across threads, so a thread that sees a
     * non-null value on the unlocked first check also sees a fully constructed repository with
     * both source fields already set.
     */
    private static volatile AppRepository INSTANCE = null;

    /**
     * Clears the shared reference so the next getInstance call constructs a new repository from
     * whatever sources it is given, which lets a test swap in its own sources. Objects that
     * already hold the old instance keep using it and its original sources.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Returns the one shared repository, building it on the first call. The arguments matter only
     * for that building call: getInstance(httpA, localA) followed by getInstance(httpB, localB)
     * returns the repository backed by httpA and localA, and httpB and localB are silently
     * ignored.
     */
    public static AppRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        // Unlocked fast path: once the instance exists, callers return it without ever taking the
        // class lock.
        if (INSTANCE == null) {
            synchronized (AppRepository.class) {
                // Checked again under the lock because two threads can both pass the first check;
                // the second thread to enter finds the instance already built and skips
                // construction, so two racing first calls still produce one repository.
                if (INSTANCE == null) {
                    INSTANCE = new AppRepository(httpDataSource, localDataSource);
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Like every method that follows, this hands the caller's map to the HTTP source as the same
     * object and returns its Single untouched; this class neither adds nor validates any keys, so
     * required parameters are whatever the HTTP source expects.
     */
    @Override
    public Single<BaseResponse<List<HomeTitleEntry>>> getHomeTitleList(Map<String, Object> map) {
        return mHttpDataSource.getHomeTitleList(map);
    }

    @Override
    public Single<BaseResponse<List<SpecialList>>> getSpecialNewList(Map<String, Object> map) {
        return mHttpDataSource.getSpecialNewList(map);
    }

    @Override
    public Single<BaseResponse<List<HomeSpecialEntry>>> requestHomeMultipleSpecialList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeMultipleSpecialList(map);
    }

    @Override
    public Single<BaseResponse<List<String>>> requestHomeMultipleCategoryList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeMultipleCategoryList(map);
    }

    @Override
    public Single<BaseResponse<HomeVideoPageEntry>> getHomeVideoList(Map<String, Object> map) {
        return mHttpDataSource.getHomeVideoList(map);
    }

    @Override
    public Single<BaseResponse<VideoMoreEntry>> requestHomeModuleMoreVideoList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeModuleMoreVideoList(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomeModuleChangeVideoList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeModuleChangeVideoList(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getGuessVideoList(Map<String, Object> map) {
        return mHttpDataSource.getGuessVideoList(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomRecommendeMultipleGussLikeList(Map<String, Object> map) {
        return mHttpDataSource.requestHomRecommendeMultipleGussLikeList(map);
    }

    @Override
    public Single<BaseResponse<List<HotSearchEntry>>> getHotSearchVideoList() {
        return mHttpDataSource.getHotSearchVideoList();
    }

    @Override
    public Single<BaseResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList() {
        return mHttpDataSource.getNewHotSearchVideoList();
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchVideoList(Map<String, Object> map) {
        return mHttpDataSource.getSearchVideoList(map);
    }


    @Override
    public Single<BaseResponse<List<SpecialListEnntry>>> getSimilarVideoList(Map<String, Object> map) {
        return mHttpDataSource.getSimilarVideoList(map);
    }

    @Override
    public Single<BaseResponse<List<ShortVideoEntry>>> getShortVideoList(Map<String, Object> map) {
        return mHttpDataSource.getShortVideoList(map);
    }

    @Override
    public Single<BaseResponse<List<ShortVideoListEntry>>> getSmallVideoList(Map<String, Object> map) {
        return mHttpDataSource.getSmallVideoList(map);
    }

    @Override
    public Single<BaseResponse<HomeVideoEntity>> requestHomeVideoList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoList(map);
    }

    @Override
    public Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailList(Map<String, Object> map) {
        return mHttpDataSource.getHomeVideoDetailList(map);
    }

    @Override
    public Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailListNew(Map<String, Object> map) {
        return mHttpDataSource.getHomeVideoDetailListNew(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getHomeVideoSlideList(Map<String, Object> map) {
        return mHttpDataSource.getHomeVideoSlideList(map);
    }

    @Override
    public Single<BaseResponse<List<BarrageListEntry>>> requestHomeVideoDetailBarrageList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailBarrageList(map);
    }

    @Override
    public Single<BaseResponse<VideoCommentEntry>> requestHomeVideoDetailCommentList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailCommentList(map);
    }

    @Override
    public Single<BaseResponse<CommentSuccessEntry>> requestHomeVideoDetailAddComment(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailAddComment(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailDelComment(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailDelComment(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailReportComment(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailReportComment(map);
    }

    @Override
    public Single<BaseResponse<List<FeedbackRecordEntry>>> getFeedBackRecord(Map<String, Object> map) {
        return mHttpDataSource.getFeedBackRecord(map);
    }

    @Override
    public Single<BaseResponse<String>> getFeedBackSubmit(Map<String, Object> map) {
        return mHttpDataSource.getFeedBackSubmit(map);
    }

    @Override
    public Single<BaseResponse<List<String>>> getFeedBackType() {
        return mHttpDataSource.getFeedBackType();
    }

    @Override
    public Single<BaseResponse<UploadFileEntry>> getUploadFile(MultipartBody.Part part) {
        return mHttpDataSource.getUploadFile(part);
    }

    @Override
    public Single<BaseResponse<RegisterEntity>> getRegieterUserSubmit(Map<String, Object> map) {
        return mHttpDataSource.getRegieterUserSubmit(map);
    }

    @Override
    public Single<BaseResponse<RegisterEntity>> getRegieterUserAndAutoLogin(Map<String, Object> map) {
        return mHttpDataSource.getRegieterUserAndAutoLogin(map);
    }

    @Override
    public Single<BaseResponse<LoginUserEntity>> getLoginUserSubmit(Map<String, Object> map) {
        return mHttpDataSource.getLoginUserSubmit(map);
    }

    @Override
    public Single<BaseResponse<List<VideoCollectionEntry>>> getCollection(Map<String, Object> map) {
        return mHttpDataSource.getCollection(map);
    }

    @Override
    public Single<BaseResponse<List<SpecialCollectionEntry>>> getCollectionSpecial(Map<String, Object> map) {
        return mHttpDataSource.getCollectionSpecial(map);
    }

    @Override
    public Single<BaseResponse<MineInfoEntry>> getMineInfo() {
        return mHttpDataSource.getMineInfo();
    }

    @Override
    public Single<BaseResponse<UserDeviceEntity>> getInitUserDevice(Map<String, Object> map) {
        return mHttpDataSource.getInitUserDevice(map);
    }

    @Override
    public Single<BaseResponse<String>> getPublicSysConf(Map<String, Object> map) {
        return mHttpDataSource.getPublicSysConf(map);
    }

    @Override
    public Single<BaseResponse<AdSysConfEntry>> getPublicSysConfAd(Map<String, Object> map) {
        return mHttpDataSource.getPublicSysConfAd(map);
    }

    @Override
    public Single<BaseResponse<List<ShortVideoSysConfEntry>>> getPublicSysConfShortVideo(Map<String, Object> map) {
        return mHttpDataSource.getPublicSysConfShortVideo(map);
    }

    @Override
    public Single<BaseResponse<String>> getStatisInfo(Map<String, Object> map) {
        return mHttpDataSource.getStatisInfo(map);
    }

    @Override
    public Single<BaseResponse<String>> getAdStatisInfo(Map<String, Object> map) {
        return mHttpDataSource.getAdStatisInfo(map);
    }

    @Override
    public Single<BaseResponse<String>> getDownloadStatisInfo(Map<String, Object> map) {
        return mHttpDataSource.getDownloadStatisInfo(map);
    }

    @Override
    public Single<BaseResponse<List<ChannnelFilterEntry>>> getChannelFilter() {
        return mHttpDataSource.getChannelFilter();
    }

    @Override
    public Single<BaseResponse<RankVideoEntry>> getRankList(Map<String, Object> map) {
        return mHttpDataSource.getRankList(map);
    }

    @Override
    public Single<BaseResponse<String>> getVideoCopyClickNum(Map<String, Object> map) {
        return mHttpDataSource.getVideoCopyClickNum(map);
    }

    @Override
    public Single<BaseResponse<VideoShareDataEntry>> getVideoShare(Map<String, Object> map) {
        return mHttpDataSource.getVideoShare(map);
    }

    @Override
    public Single<BaseResponse<List<RankVideoTypeEntry>>> getRankType(Map<String, Object> map) {
        return mHttpDataSource.getRankType(map);
    }

    @Override
    public Single<BaseResponse<UploadVideoEntry>> getMineUploadVideo(Map<String, Object> map) {
        return mHttpDataSource.getMineUploadVideo(map);
    }

    @Override
    public Single<BaseResponse<SpecialEntry>> getSpecialList(Map<String, Object> map) {
        return mHttpDataSource.getSpecialList(map);
    }

    @Override
    public Single<BaseResponse<SpecialDetailEntry>> getSpecialDetail(Map<String, Object> map) {
        return mHttpDataSource.getSpecialDetail(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSpecialCollectionList(Map<String, Object> map) {
        return mHttpDataSource.getSpecialCollectionList(map);
    }

    @Override
    public Single<BaseResponse<RankVideoEntry>> getSpecialDetailNewList(Map<String, Object> map) {
        return mHttpDataSource.getSpecialDetailNewList(map);
    }

    @Override
    public Single<BaseResponse<VideoFreeEntry>> getLookVideoFree() {
        return mHttpDataSource.getLookVideoFree();
    }

    @Override
    public Single<BaseResponse<String>> getSpecialDetailNewCollection(Map<String, Object> map) {
        return mHttpDataSource.getSpecialDetailNewCollection(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailAddBarrage(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailAddBarrage(map);
    }

    @Override
    public Single<BaseResponse<ExtensionRecordEntry>> getExtensionShareRecord() {
        return mHttpDataSource.getExtensionShareRecord();
    }

    @Override
    public Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo() {
        return mHttpDataSource.getExtensionShareInfo();
    }

    @Override
    public Single<BaseResponse<List<SearchExtendEntry>>> getSearchExtendWord(Map<String, Object> map) {
        return mHttpDataSource.getSearchExtendWord(map);
    }

    @Override
    public Single<BaseResponse<MineUserInfo>> getMineEditUserInfo(Map<String, Object> map) {
        return mHttpDataSource.getMineEditUserInfo(map);
    }

    @Override
    public Single<BaseResponse<String>> getDeviceToken(Map<String, Object> map) {
        return mHttpDataSource.getDeviceToken(map);
    }

    @Override
    public Single<BaseResponse<MineUserInfo>> getMineUserInfo(Map<String, Object> map) {
        return mHttpDataSource.getMineUserInfo(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getMineCollectionList(Map<String, Object> map) {
        return mHttpDataSource.getMineCollectionList(map);
    }

    @Override
    public Single<BaseResponse<List<SpecialMineCollectionEntry>>> getMineCollectionSpecial(Map<String, Object> map) {
        return mHttpDataSource.getMineCollectionSpecial(map);
    }

    @Override
    public Single<BaseResponse<List<HomeMultipleEntry>>> requestHomRecommendeMultipleVideoList(Map<String, Object> map) {
        return mHttpDataSource.requestHomRecommendeMultipleVideoList(map);
    }

    @Override
    public Single<BaseResponse<HomeChangeBatchEntry>> requestHomeModuleChangeVideo(Map<String, Object> map) {
        return mHttpDataSource.requestHomeModuleChangeVideo(map);
    }

    @Override
    public Single<BaseResponse<CollectionVideoEntry>> requestHomeVideoDetailCollection(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailCollection(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailDelCollection(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailDelCollection(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailCancelCollection(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailCancelCollection(map);
    }

    @Override
    public Single<BaseResponse<List<HomeMultipleVideoEntry>>> requestHomeMultipleVideoList(Map<String, Object> map) {
        return mHttpDataSource.requestHomeMultipleVideoList(map);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchList(Map<String, Object> map) {
        return mHttpDataSource.getSearchList(map);
    }

    @Override
    public Single<BaseResponse<String>> requestDelCollectionVideo(Map<String, Object> map) {
        return mHttpDataSource.requestDelCollectionVideo(map);
    }

    @Override
    public Single<BaseResponse<String>> getClipBoard() {
        return mHttpDataSource.getClipBoard();
    }

    @Override
    public Single<BaseResponse<RecommandVideosEntity>> getVideoByCopyCode(Map<String, Object> map) {
        return mHttpDataSource.getVideoByCopyCode(map);
    }

    @Override
    public Single<BaseResponse<List<String>>> getHeadImageInfo() {
        return mHttpDataSource.getHeadImageInfo();
    }

    @Override
    public Single<BaseResponse<FeedbackNumEntity>> getFeedbackReplay() {
        return mHttpDataSource.getFeedbackReplay();
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailFeedback(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailFeedback(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailStayTime(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailStayTime(map);
    }

    @Override
    public Single<BaseResponse<AdInfoEntry>> getAdInfo() {
        return mHttpDataSource.getAdInfo();
    }

    @Override
    public Single<BaseResponse<ShareInfoEntity>> getShareInfo() {
        return mHttpDataSource.getShareInfo();
    }

    @Override
    public Single<BaseResponse<List<VideoCollectionBeanEntry>>> getVideoCollection(Map<String, Object> map) {
        return mHttpDataSource.getVideoCollection(map);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailAddPlayError(Map<String, Object> map) {
        return mHttpDataSource.requestHomeVideoDetailAddPlayError(map);
    }

    @Override
    public Single<BaseResponse<UrgeMoreEntry>> getActiveVip() {
        return mHttpDataSource.getActiveVip();
    }

    @Override
    public Single<BaseResponse<UrgeMoreEntry>> getUrgeMore(Map<String, Object> map) {
        return mHttpDataSource.getUrgeMore(map);
    }

}
