/*
 * Connects the app's HTTP data-source interface to a BrowserApiService, with one method per remote
 * call, each returning that service's Single of a BaseResponse unchanged. One shared instance is
 * built lazily by getInstance and dropped by destroyInstance, and the service it holds is fixed
 * when it is constructed. The methods come in two shapes: some pass the caller's parameter map
 * straight to the service, while others first serialize the map with Gson into a JSON string and
 * wrap it in a RequestBody tagged with the shared UTF-8 JSON media type. No method subscribes,
 * retries, schedules or inspects the response; that is left to whoever subscribes to the returned
 * Single.
 */
package com.ys.resemble.data.source.http;

import com.google.gson.Gson;
import com.ys.resemble.data.source.HttpDataSource;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Keeps no per-request state: each method only reads the service field and the static media type,
 * so concurrent calls share nothing that they change.
 */
public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Set once in the constructor and never reassigned. Every method calls through it, so if the
     * instance was created with a null service, each call throws a NullPointerException when
     * invoked.
     */
    private BrowserApiService apiService;

    /**
     * Declared volatile so that the unsynchronized read in getInstance sees a fully constructed
     * object published by another thread, not a half-initialized reference.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;
    /**
     * Parsed once and reused by every method that sends a JSON body. The charset parameter makes
     * RequestBody.create encode the JSON string as UTF-8.
     */
    private static MediaType mMediaType = MediaType.parse("application/json; charset=utf-8");


    /**
     * Private, so the only way to get an instance is through getInstance.
     */
    private HttpDataSourceImpl(BrowserApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Clears the shared reference so the next getInstance call builds a new instance around
     * whatever service it is given. Objects already handed out keep using their old service,
     * because nothing here invalidates them.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Uses double-checked locking. The first unsynchronized test skips the lock once an instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating one. The argument matters only on the call that creates the instance; later calls
     * ignore it. For example, getInstance(a) followed by getInstance(b) returns the instance
     * wrapping a both times.
     */
    public static HttpDataSourceImpl getInstance(BrowserApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Single<BaseResponse<String>> getDeviceToken(Map<String, Object> params) {

        // Serializes the whole map as one JSON object, so a map holding userId mapped to Integer 7
        // becomes {"userId":7}, an empty map gives {}, and a null map gives the text null. A new
        // Gson is created on each call, so no serializer state carries over between requests.
        String json = new Gson().toJson(params);
        // Wraps the JSON text as the request body with the shared media type. This is the only
        // change made before the call, and the same two steps repeat in every method that sends a
        // RequestBody.
        RequestBody body = RequestBody.create(mMediaType, json);

        return apiService.getDeviceToken(body);
    }

    /**
     * Parameterless calls just forward. The returned Single is passed back untouched, with no
     * scheduler or error mapping added here.
     */
    @Override
    public Single<BaseResponse<AdInfoEntry>> getAdInfo() {
        return apiService.getAdInfo();
    }

    @Override
    public Single<BaseResponse<AdSysConfEntry>> getPublicSysConfAd(Map<String, Object> params) {
        // Unlike the JSON-body methods, this passes the map to the service as it is, so the
        // service's own declaration decides how its entries reach the server.
        return apiService.getPublicSysConfAd(params);
    }

    @Override
    public Single<BaseResponse<ExtensionShareEntry>> getExtensionShareInfo() {
        return apiService.getExtensionShareInfo();
    }

    @Override
    public Single<BaseResponse<List<SpecialList>>> getSpecialNewList(Map<String, Object> params) {
        return apiService.getSpecialNewList(params);
    }

    /**
     * Takes the same JSON-body path as getDeviceToken: the parameters are sent as one UTF-8 JSON
     * object rather than as a map.
     */
    @Override
    public Single<BaseResponse<RegisterEntity>> getRegieterUserSubmit(Map<String, Object> params) {

        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getRegieterUserSubmit(body);

    }

    /**
     * Login passes the raw map, while the registration call just above serializes it, so the two
     * requests carry their parameters in different forms. A caller building either map must match
     * what that particular service method expects.
     */
    @Override
    public Single<BaseResponse<LoginUserEntity>> getLoginUserSubmit(Map<String, Object> params) {

        return apiService.getLoginUserSubmit(params);
    }

    @Override
    public Single<BaseResponse<RegisterEntity>> getRegieterUserAndAutoLogin(Map<String, Object> params) {
        return apiService.getRegieterUserAndAutoLogin(params);
    }

    /**
     * Returns a single entity rather than a list, and sends the map through Gson first.
     */
    @Override
    public Single<BaseResponse<RecommandVideosEntity>> getVideoByCopyCode(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getVideoByCopyCode(body);
    }

    @Override
    public Single<BaseResponse<String>> getClipBoard() {
        return apiService.getClipBoard();
    }

    @Override
    public Single<BaseResponse<String>> getVideoCopyClickNum(Map<String, Object> params) {

        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);

        return apiService.getVideoCopyClickNum(body);
    }

    /**
     * These three statistics calls all pass the map straight through; none of them serializes it
     * to JSON, even though getVideoCopyClickNum above does.
     */
    @Override
    public Single<BaseResponse<String>> getDownloadStatisInfo(Map<String, Object> params) {
        return apiService.getDownloadStatisInfo(params);
    }

    @Override
    public Single<BaseResponse<String>> getStatisInfo(Map<String, Object> params) {
        return apiService.getStatisInfo(params);
    }

    @Override
    public Single<BaseResponse<String>> getAdStatisInfo(Map<String, Object> params) {
        return apiService.getAdStatisInfo(params);
    }

    @Override
    public Single<BaseResponse<ShareInfoEntity>> getShareInfo() {
        return apiService.getShareInfo();
    }

    @Override
    public Single<BaseResponse<FeedbackNumEntity>> getFeedbackReplay() {
        return apiService.getFeedbackReplay();
    }

    @Override
    public Single<BaseResponse<List<FeedbackRecordEntry>>> getFeedBackRecord(Map<String, Object> params) {
        return apiService.getFeedBackRecord(params);
    }

    @Override
    public Single<BaseResponse<List<String>>> getFeedBackType() {
        return apiService.getFeedBackType();
    }

    @Override
    public Single<BaseResponse<String>> getFeedBackSubmit(Map<String, Object> params) {
        return apiService.getFeedBackSubmit(params);
    }

    @Override
    public Single<BaseResponse<ExtensionRecordEntry>> getExtensionShareRecord() {
        return apiService.getExtensionShareRecord();
    }

    @Override
    public Single<BaseResponse<MineInfoEntry>> getMineInfo() {
        return apiService.getMineInfo();
    }

    @Override
    public Single<BaseResponse<List<VideoCollectionBeanEntry>>> getVideoCollection(Map<String, Object> params) {
        return apiService.getVideoCollection(params);
    }

    @Override
    public Single<BaseResponse<List<String>>> getHeadImageInfo() {
        return apiService.getHeadImageInfo();
    }

    @Override
    public Single<BaseResponse<MineUserInfo>> getMineUserInfo(Map<String, Object> params) {
        return apiService.getMineUserInfo(params);
    }

    @Override
    public Single<BaseResponse<MineUserInfo>> getMineEditUserInfo(Map<String, Object> params) {
        return apiService.getMineEditUserInfo(params);
    }

    @Override
    public Single<BaseResponse<UrgeMoreEntry>> getUrgeMore(Map<String, Object> params) {
        return apiService.getUrgeMore(params);
    }

    @Override
    public Single<BaseResponse<UrgeMoreEntry>> getActiveVip() {
        return apiService.getActiveVip();
    }

    /**
     * The only method that takes a multipart part instead of a map. The caller must build the
     * MultipartBody.Part, including its content and media type, before calling.
     */
    @Override
    public Single<BaseResponse<UploadFileEntry>> getUploadFile(MultipartBody.Part fileUpload) {
        return apiService.getUploadFile(fileUpload);
    }

    /**
     * Every special-topic call from here through getShortVideoList takes the JSON-body route.
     */
    @Override
    public Single<BaseResponse<String>> getSpecialDetailNewCollection(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getSpecialDetailNewCollection(body);
    }

    @Override
    public Single<BaseResponse<SpecialEntry>> getSpecialList(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getSpecialList(body);
    }

    @Override
    public Single<BaseResponse<SpecialDetailEntry>> getSpecialDetail(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getSpecialDetail(body);
    }

    @Override
    public Single<BaseResponse<List<ShortVideoEntry>>> getShortVideoList(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getShortVideoList(body);
    }

    /**
     * These collection lookups return entities from the table package, and the map is passed
     * through directly with no JSON wrapping.
     */
    @Override
    public Single<BaseResponse<List<VideoCollectionEntry>>> getCollection(Map<String, Object> params) {
        return apiService.getCollection(params);
    }

    @Override
    public Single<BaseResponse<List<SpecialCollectionEntry>>> getCollectionSpecial(Map<String, Object> params) {
        return apiService.getCollectionSpecial(params);
    }

    @Override
    public Single<BaseResponse<List<ShortVideoListEntry>>> getSmallVideoList(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getSmallVideoList(body);
    }

    @Override
    public Single<BaseResponse<List<ChannnelFilterEntry>>> getChannelFilter() {
        return apiService.getChannelFilter();
    }

    @Override
    public Single<BaseResponse<RankVideoEntry>> getRankList(Map<String, Object> params) {
        return apiService.getRankList(params);
    }

    /**
     * getRankList above passes its map through, while getRankType serializes its map, so these
     * neighbouring rank requests build their bodies in different formats.
     */
    @Override
    public Single<BaseResponse<List<RankVideoTypeEntry>>> getRankType(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);

        return apiService.getRankType(body);
    }

    @Override
    public Single<BaseResponse<RankVideoEntry>> getSpecialDetailNewList(Map<String, Object> params) {
        return apiService.getSpecialDetailNewList(params);
    }

    @Override
    public Single<BaseResponse<List<SpecialListEnntry>>> getSimilarVideoList(Map<String, Object> params) {
        return apiService.getSimilarVideoList(params);
    }

    @Override
    public Single<BaseResponse<List<SearchExtendEntry>>> getSearchExtendWord(Map<String, Object> params) {
        return apiService.getSearchExtendWord(params);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getGuessVideoList(Map<String, Object> params) {

        return apiService.getGuessVideoList(params);
    }

    @Override
    public Single<BaseResponse<UploadVideoEntry>> getMineUploadVideo(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);

        return apiService.getMineUploadVideo(body);
    }

    /**
     * Both this call and getSpecialCollectionList below serialize their maps, whereas
     * getCollection and getCollectionSpecial pass theirs through.
     */
    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getMineCollectionList(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);

        return apiService.getMineCollectionList(body);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSpecialCollectionList(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);

        return apiService.getSpecialCollectionList(body);
    }

    /**
     * Deletion passes the map directly. requestHomeVideoDetailCancelCollection, by contrast, sends
     * its map as JSON.
     */
    @Override
    public Single<BaseResponse<String>> requestDelCollectionVideo(Map<String, Object> params) {
        return apiService.requestDelCollectionVideo(params);
    }

    @Override
    public Single<BaseResponse<List<ShortVideoSysConfEntry>>> getPublicSysConfShortVideo(Map<String, Object> params) {
        return apiService.getPublicSysConfShortVideo(params);
    }


    @Override
    public Single<BaseResponse<VideoShareDataEntry>> getVideoShare(Map<String, Object> params) {
        return apiService.getVideoShare(params);
    }

    /**
     * getSearchList and getSearchVideoList share a return type and both pass the map through
     * unchanged, so the two search paths differ only in which service method they call.
     */
    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchList(Map<String, Object> params) {
        return apiService.getSearchList(params);
    }

    @Override
    public Single<BaseResponse<List<HotSearchEntry>>> getHotSearchVideoList() {
        return apiService.getHotSearchVideoList();
    }

    @Override
    public Single<BaseResponse<VideoFreeEntry>> getLookVideoFree() {
        return apiService.getLookVideoFree();
    }

    @Override
    public Single<BaseResponse<List<HomeTitleEntry>>> getHomeTitleList(Map<String, Object> params) {
        return apiService.getHomeTitleList(params);
    }

    /**
     * Home-page listing is sent as a JSON body, while getHomeTitleList just above passes its map
     * through.
     */
    @Override
    public Single<BaseResponse<HomeVideoPageEntry>> getHomeVideoList(Map<String, Object> params) {

        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getHomeVideoList(body);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getHomeVideoSlideList(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.getHomeVideoSlideList(body);
    }

    @Override
    public Single<BaseResponse<List<SpecialMineCollectionEntry>>> getMineCollectionSpecial(Map<String, Object> params) {
        return apiService.getMineCollectionSpecial(params);
    }

    /**
     * The detail call and its New variant have the same signature and both pass the map through.
     * Nothing here chooses between them, so the caller decides which one to use.
     */
    @Override
    public Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailList(Map<String, Object> params) {
        return apiService.getHomeVideoDetailList(params);
    }

    @Override
    public Single<BaseResponse<RecommandVideosEntity>> getHomeVideoDetailListNew(Map<String, Object> params) {
        return apiService.getHomeVideoDetailListNew(params);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> getSearchVideoList(Map<String, Object> params) {
        return apiService.getSearchVideoList(params);
    }

    @Override
    public Single<BaseResponse<List<HotNewSearchEntry>>> getNewHotSearchVideoList() {
        return apiService.getNewHotSearchVideoList();
    }

    /**
     * Returns the configuration payload as a raw String, so any parsing is left to the caller.
     */
    @Override
    public Single<BaseResponse<String>> getPublicSysConf(Map<String, Object> params) {
        return apiService.getPublicSysConf(params);
    }




    /**
     * Device initialisation passes its map directly, while getDeviceToken at the top serializes
     * its map to JSON.
     */
    @Override
    public Single<BaseResponse<UserDeviceEntity>> getInitUserDevice(Map<String, Object> params) {
        return apiService.getInitUserDevice(params);
    }

    /**
     * The three video-detail reports starting here (play error, feedback and comment report) send
     * JSON bodies. The stay-time, barrage, comment, collect and delete-collection calls after them
     * pass the raw map.
     */
    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailAddPlayError(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.requestHomeVideoDetailAddPlayError(body);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailFeedback(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.requestHomeVideoDetailFeedback(body);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailReportComment(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.requestHomeVideoDetailReportComment(body);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailStayTime(Map<String, Object> params) {
        return apiService.requestHomeVideoDetailStayTime(params);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailAddBarrage(Map<String, Object> params) {
        return apiService.requestHomeVideoDetailAddBarrage(params);
    }

    @Override
    public Single<BaseResponse<List<BarrageListEntry>>> requestHomeVideoDetailBarrageList(Map<String, Object> params) {
        return apiService.requestHomeVideoDetailBarrageList(params);
    }

    @Override
    public Single<BaseResponse<VideoCommentEntry>> requestHomeVideoDetailCommentList(Map<String, Object> params) {
        return apiService.requestHomeVideoDetailCommentList(params);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailDelComment(Map<String, Object> params) {
        return apiService.requestHomeVideoDetailDelComment(params);
    }

    @Override
    public Single<BaseResponse<CommentSuccessEntry>> requestHomeVideoDetailAddComment(Map<String, Object> params) {
        return apiService.requestHomeVideoDetailAddComment(params);
    }

    @Override
    public Single<BaseResponse<CollectionVideoEntry>> requestHomeVideoDetailCollection(Map<String, Object> params) {
        return apiService.requestHomeVideoDetailCollection(params);
    }

    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailDelCollection(Map<String, Object> params) {
        return apiService.requestHomeVideoDetailDelCollection(params);
    }

    /**
     * Cancelling a collection sends a JSON body, unlike requestHomeVideoDetailDelCollection and
     * requestDelCollectionVideo, which pass their maps through. The removal paths therefore build
     * their requests differently.
     */
    @Override
    public Single<BaseResponse<String>> requestHomeVideoDetailCancelCollection(Map<String, Object> params) {

        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);

        return apiService.requestHomeVideoDetailCancelCollection(body);
    }

    @Override
    public Single<BaseResponse<VideoMoreEntry>> requestHomeModuleMoreVideoList(Map<String, Object> params) {
        return apiService.requestHomeModuleMoreVideoList(params);
    }

    /**
     * From here to the end, the home-module calls alternate between the two shapes. Each method's
     * body, not its name, shows which shape it uses.
     */
    @Override
    public Single<BaseResponse<HomeVideoEntity>> requestHomeVideoList(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.requestHomeVideoList(body);
    }

    /**
     * Serializes its map the same way as requestHomeVideoList, but returns a list of special
     * entries instead of one page object.
     */
    @Override
    public Single<BaseResponse<List<HomeSpecialEntry>>> requestHomeMultipleSpecialList(Map<String, Object> params) {

        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.requestHomeMultipleSpecialList(body);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomRecommendeMultipleGussLikeList(Map<String, Object> params) {
        return apiService.requestHomRecommendeMultipleGussLikeList(params);
    }

    @Override
    public Single<BaseResponse<List<RecommandVideosEntity>>> requestHomeModuleChangeVideoList(Map<String, Object> params) {
        return apiService.requestHomeModuleChangeVideoList(params);
    }

    /**
     * Returns a single batch entry, whereas requestHomeModuleChangeVideoList just above returns a
     * list and passes its map through without JSON.
     */
    @Override
    public Single<BaseResponse<HomeChangeBatchEntry>> requestHomeModuleChangeVideo(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.requestHomeModuleChangeVideo(body);
    }

    @Override
    public Single<BaseResponse<List<String>>> requestHomeMultipleCategoryList(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.requestHomeMultipleCategoryList(body);
    }

    @Override
    public Single<BaseResponse<List<HomeMultipleEntry>>> requestHomRecommendeMultipleVideoList(Map<String, Object> params) {
        return apiService.requestHomRecommendeMultipleVideoList(params);
    }

    /**
     * The last JSON-body call. requestHomRecommendeMultipleVideoList just above passes its map
     * through and returns a different entry type.
     */
    @Override
    public Single<BaseResponse<List<HomeMultipleVideoEntry>>> requestHomeMultipleVideoList(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mMediaType, json);
        return apiService.requestHomeMultipleVideoList(body);
    }
}
