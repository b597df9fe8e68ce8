/*
 * Binds this package's 140 data-bound layouts and answers the reverse lookups a DataBinderMapper
 * must support. INTERNAL_LAYOUT_ID_LOOKUP first turns an R.layout id into an internal id from 1 to
 * 140. getDataBinder then requires a tag on the root view and picks one of three group methods by
 * dividing that id into blocks of 50. The chosen method compares the tag with one exact string
 * before constructing the matching BindingImpl. getLayoutId maps a tag string back to an R.layout
 * id, and convertBrIdToString maps a variable id to its name.
 */
package com.ys.resemble;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.databinding.AcitivitySplashBindingImpl;
import com.ys.resemble.databinding.ActionbarBackBindingImpl;
import com.ys.resemble.databinding.ActivityAdSplashBindingImpl;
import com.ys.resemble.databinding.ActivityAgreementBindingImpl;
import com.ys.resemble.databinding.ActivityCollectionBindingImpl;
import com.ys.resemble.databinding.ActivityCollectionListBindingImpl;
import com.ys.resemble.databinding.ActivityCollectionSpecialBindingImpl;
import com.ys.resemble.databinding.ActivityDownloadBindingImpl;
import com.ys.resemble.databinding.ActivityDownloadCompleteSecondBindingImpl;
import com.ys.resemble.databinding.ActivityDownloadVideoBindingImpl;
import com.ys.resemble.databinding.ActivityDownloadVideoPlayBindingImpl;
import com.ys.resemble.databinding.ActivityEditMineBindingImpl;
import com.ys.resemble.databinding.ActivityExtensionRecordBindingImpl;
import com.ys.resemble.databinding.ActivityExtensionShareBindingImpl;
import com.ys.resemble.databinding.ActivityFeedbackBindingImpl;
import com.ys.resemble.databinding.ActivityFeedbackRecordBindingImpl;
import com.ys.resemble.databinding.ActivityHistoryBindingImpl;
import com.ys.resemble.databinding.ActivityLoginBindingImpl;
import com.ys.resemble.databinding.ActivityMainBindingImpl;
import com.ys.resemble.databinding.ActivityMainSmallVideoBindingImpl;
import com.ys.resemble.databinding.ActivityMyUploadVideoBindingImpl;
import com.ys.resemble.databinding.ActivityRegisterBindingImpl;
import com.ys.resemble.databinding.ActivitySearchVideoBindingImpl;
import com.ys.resemble.databinding.ActivitySecondAdSplashBindingImpl;
import com.ys.resemble.databinding.ActivitySelectorAgeBindingImpl;
import com.ys.resemble.databinding.ActivitySelectorSexBindingImpl;
import com.ys.resemble.databinding.ActivitySettingBindingImpl;
import com.ys.resemble.databinding.ActivityShareBindingImpl;
import com.ys.resemble.databinding.ActivitySpecialDetailBindingImpl;
import com.ys.resemble.databinding.ActivitySpecialDetailNewBindingImpl;
import com.ys.resemble.databinding.ActivitySplashAdSetBindingImpl;
import com.ys.resemble.databinding.ActivitySplashAdSetFullBindingImpl;
import com.ys.resemble.databinding.ActivitySplashCSJBindingImpl;
import com.ys.resemble.databinding.ActivitySplashCommonCSJBindingImpl;
import com.ys.resemble.databinding.ActivitySplashGDTBindingImpl;
import com.ys.resemble.databinding.ActivityTestBindingImpl;
import com.ys.resemble.databinding.ActivityUpdateHeadBindingImpl;
import com.ys.resemble.databinding.ActivityUploadVideoBindingImpl;
import com.ys.resemble.databinding.ActivityVideoMoreListBindingImpl;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBindingImpl;
import com.ys.resemble.databinding.DialogAderrorCodeBindingImpl;
import com.ys.resemble.databinding.DialogClingOpenFloatBindingImpl;
import com.ys.resemble.databinding.DialogSearchCacheClearBindingImpl;
import com.ys.resemble.databinding.DialogSearchHistoryClearBindingImpl;
import com.ys.resemble.databinding.DialogSettingLogoutBindingImpl;
import com.ys.resemble.databinding.DialogVideoDeleteBindingImpl;
import com.ys.resemble.databinding.FragmentCategoryBindingImpl;
import com.ys.resemble.databinding.FragmentChannelBindingImpl;
import com.ys.resemble.databinding.FragmentChannelLookBindingImpl;
import com.ys.resemble.databinding.FragmentDownloadCompleteBindingImpl;
import com.ys.resemble.databinding.FragmentExtensionShareBindingImpl;
import com.ys.resemble.databinding.FragmentHomeBindingImpl;
import com.ys.resemble.databinding.FragmentHomeContentListBindingImpl;
import com.ys.resemble.databinding.FragmentHomeContentMultipleListBindingImpl;
import com.ys.resemble.databinding.FragmentHomeContentSearchListBindingImpl;
import com.ys.resemble.databinding.FragmentHomeRecommendMultipleListBindingImpl;
import com.ys.resemble.databinding.FragmentMineBindingImpl;
import com.ys.resemble.databinding.FragmentRankBindingImpl;
import com.ys.resemble.databinding.FragmentRankContentListBindingImpl;
import com.ys.resemble.databinding.FragmentRankNewBindingImpl;
import com.ys.resemble.databinding.FragmentSmallVideoBindingImpl;
import com.ys.resemble.databinding.FragmentSmallVideoListBindingImpl;
import com.ys.resemble.databinding.FragmentSmallVideoMineBindingImpl;
import com.ys.resemble.databinding.FragmentSpecialBindingImpl;
import com.ys.resemble.databinding.ItemChannelFilterTypeBindingImpl;
import com.ys.resemble.databinding.ItemChannnelFilterBindingImpl;
import com.ys.resemble.databinding.ItemChannnelFilterCommonBindingImpl;
import com.ys.resemble.databinding.ItemChannnelSearchResultBindingImpl;
import com.ys.resemble.databinding.ItemCommentVideoItemBindingImpl;
import com.ys.resemble.databinding.ItemCommentVideoSecondItemBindingImpl;
import com.ys.resemble.databinding.ItemDownloadCompleteSecondBindingImpl;
import com.ys.resemble.databinding.ItemDownnloadCompleteVideoBindingImpl;
import com.ys.resemble.databinding.ItemDownnloadingVideoBindingImpl;
import com.ys.resemble.databinding.ItemExtensionRecordBindingImpl;
import com.ys.resemble.databinding.ItemFeedbackRecordBindingImpl;
import com.ys.resemble.databinding.ItemFeedbackRecordFirstBindingImpl;
import com.ys.resemble.databinding.ItemFeedbackTypeBindingImpl;
import com.ys.resemble.databinding.ItemGussVideoBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentListBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleCategoryBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleCategoryListBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleGalleryBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleHotBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleListItemCategoryBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleListItemCategoryListBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleListItemHotBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleListItemNewBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleListItemSpecialListBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleNewBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleNoTitleBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleSlideBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentMultipleSpecialListBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentSearchComicBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentSearchListBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentSearchMovieBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentSearchRecommendListBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentSearchTvBindingImpl;
import com.ys.resemble.databinding.ItemHomeContentSearchVarietyBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleCategoryBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleGusslikeBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleGusslikeHorizationBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleGusslikeTitleBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleHotBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleListItemCategoryBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleListItemHotBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleListItemMultipleBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleListItemNewBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleListItemNoTitleBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleMultipleBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleNewBindingImpl;
import com.ys.resemble.databinding.ItemHomeRecommendMultipleSlideBindingImpl;
import com.ys.resemble.databinding.ItemHomeSearchHotSearchBindingImpl;
import com.ys.resemble.databinding.ItemLookChannnelFilterBindingImpl;
import com.ys.resemble.databinding.ItemLookChannnelFilterCommonBindingImpl;
import com.ys.resemble.databinding.ItemLookChannnelSearchResultBindingImpl;
import com.ys.resemble.databinding.ItemMineCollectionBindingImpl;
import com.ys.resemble.databinding.ItemMineCollectionSpecialBindingImpl;
import com.ys.resemble.databinding.ItemMineHistoryBindingImpl;
import com.ys.resemble.databinding.ItemPopLandTvSetNumBindingImpl;
import com.ys.resemble.databinding.ItemPopTvSetNumBindingImpl;
import com.ys.resemble.databinding.ItemPopTvSetNumDownloadBindingImpl;
import com.ys.resemble.databinding.ItemRankContentMultipleFirstBindingImpl;
import com.ys.resemble.databinding.ItemRankContentMultipleNextBindingImpl;
import com.ys.resemble.databinding.ItemSearchExtendListBindingImpl;
import com.ys.resemble.databinding.ItemSearchTvSetNumBindingImpl;
import com.ys.resemble.databinding.ItemSelectorAgeBindingImpl;
import com.ys.resemble.databinding.ItemSimplarVideoSpecialBindingImpl;
import com.ys.resemble.databinding.ItemSmallListContentBindingImpl;
import com.ys.resemble.databinding.ItemSpecialContentBindingImpl;
import com.ys.resemble.databinding.ItemSpecialDetailNewItemResultBindingImpl;
import com.ys.resemble.databinding.ItemSpecialDetailResultBindingImpl;
import com.ys.resemble.databinding.ItemTestBindingImpl;
import com.ys.resemble.databinding.ItemUpdateHeadBindingImpl;
import com.ys.resemble.databinding.ItemUploadVideoBindingImpl;
import com.ys.resemble.databinding.ItemVideoCommitListBindingImpl;
import com.ys.resemble.databinding.ItemVideoMoreListBindingImpl;
import com.ys.resemble.databinding.ItemVideoPlayTvSetNumBindingImpl;
import com.ys.resemble.databinding.ItemVideoPlayVarietySetNumBindingImpl;
import com.ys.resemble.databinding.PopLayoutVideoCommentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this package's layouts and, through
 * collectDependencies, points to four library mappers for what it does not cover. The class keeps
 * no instance fields; every table it reads is a static shared by all instances, so any number of
 * mapper objects behave identically. Keeping a layout reachable needs five pieces to agree: the
 * LAYOUT_ constant, its put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the group method its id
 * selects, the tag key in InnerLayoutIdLookup, and the BindingImpl import.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 140 without gaps, one per layout, numbered in alphabetical order of
   * the layout file names. Zero is never assigned, and that matters: SparseIntArray.get returns 0
   * for a key that was never put, so getDataBinder can read 0 as a layout this mapper does not
   * know. The id also selects the group method: 1 to 50 go to createBindingGroupOne, 51 to 100 to
   * createBindingGroupTwo and 101 to 140 to createBindingGroupThree. Renumbering a constant can
   * therefore move its case to another method.
   */
  private static final int LAYOUT_ACITIVITYSPLASH = 1;

  private static final int LAYOUT_ACTIONBARBACK = 2;

  private static final int LAYOUT_ACTIVITYADSPLASH = 3;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 5;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 6;

  private static final int LAYOUT_ACTIVITYCOLLECTIONSPECIAL = 7;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 8;

  private static final int LAYOUT_ACTIVITYDOWNLOADCOMPLETESECOND = 9;

  private static final int LAYOUT_ACTIVITYDOWNLOADVIDEO = 10;

  private static final int LAYOUT_ACTIVITYDOWNLOADVIDEOPLAY = 11;

  private static final int LAYOUT_ACTIVITYEDITMINE = 12;

  private static final int LAYOUT_ACTIVITYEXTENSIONRECORD = 13;

  private static final int LAYOUT_ACTIVITYEXTENSIONSHARE = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 15;

  private static final int LAYOUT_ACTIVITYFEEDBACKRECORD = 16;

  private static final int LAYOUT_ACTIVITYHISTORY = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMAINSMALLVIDEO = 20;

  private static final int LAYOUT_ACTIVITYMYUPLOADVIDEO = 21;

  private static final int LAYOUT_ACTIVITYREGISTER = 22;

  private static final int LAYOUT_ACTIVITYSEARCHVIDEO = 23;

  private static final int LAYOUT_ACTIVITYSECONDADSPLASH = 24;

  private static final int LAYOUT_ACTIVITYSELECTORAGE = 25;

  private static final int LAYOUT_ACTIVITYSELECTORSEX = 26;

  private static final int LAYOUT_ACTIVITYSETTING = 27;

  private static final int LAYOUT_ACTIVITYSHARE = 28;

  private static final int LAYOUT_ACTIVITYSPECIALDETAIL = 29;

  private static final int LAYOUT_ACTIVITYSPECIALDETAILNEW = 30;

  private static final int LAYOUT_ACTIVITYSPLASHADSET = 31;

  private static final int LAYOUT_ACTIVITYSPLASHADSETFULL = 32;

  /**
   * The constant names drop every underscore of the file name, so activity_splash_c_s_j becomes
   * ACTIVITYSPLASHCSJ; the underscored form survives only in R.layout references and in tag
   * strings.
   */
  private static final int LAYOUT_ACTIVITYSPLASHCSJ = 33;

  private static final int LAYOUT_ACTIVITYSPLASHCOMMONCSJ = 34;

  private static final int LAYOUT_ACTIVITYSPLASHGDT = 35;

  private static final int LAYOUT_ACTIVITYTEST = 36;

  private static final int LAYOUT_ACTIVITYUPDATEHEAD = 37;

  private static final int LAYOUT_ACTIVITYUPLOADVIDEO = 38;

  private static final int LAYOUT_ACTIVITYVIDEOMORELIST = 39;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYDETAIL = 40;

  /**
   * Dialog layouts hold ids 41 to 46. They still fall within the first block of 50, so their cases
   * live in createBindingGroupOne next to the activity layouts rather than in a group of their
   * own.
   */
  private static final int LAYOUT_DIALOGADERRORCODE = 41;

  private static final int LAYOUT_DIALOGCLINGOPENFLOAT = 42;

  private static final int LAYOUT_DIALOGSEARCHCACHECLEAR = 43;

  private static final int LAYOUT_DIALOGSEARCHHISTORYCLEAR = 44;

  private static final int LAYOUT_DIALOGSETTINGLOGOUT = 45;

  private static final int LAYOUT_DIALOGVIDEODELETE = 46;

  /**
   * Fragment layouts start here at 47 and run to 64, so they straddle the first group boundary: 47
   * to 50 are handled by createBindingGroupOne and 51 to 64 by createBindingGroupTwo.
   */
  private static final int LAYOUT_FRAGMENTCATEGORY = 47;

  private static final int LAYOUT_FRAGMENTCHANNEL = 48;

  private static final int LAYOUT_FRAGMENTCHANNELLOOK = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 is 0, which keeps fragment_download_complete in
   * createBindingGroupOne. The next id, 51, gives (51 - 1) / 50 = 1 and is the first handled by
   * createBindingGroupTwo.
   */
  private static final int LAYOUT_FRAGMENTDOWNLOADCOMPLETE = 50;

  private static final int LAYOUT_FRAGMENTEXTENSIONSHARE = 51;

  private static final int LAYOUT_FRAGMENTHOME = 52;

  private static final int LAYOUT_FRAGMENTHOMECONTENTLIST = 53;

  private static final int LAYOUT_FRAGMENTHOMECONTENTMULTIPLELIST = 54;

  private static final int LAYOUT_FRAGMENTHOMECONTENTSEARCHLIST = 55;

  private static final int LAYOUT_FRAGMENTHOMERECOMMENDMULTIPLELIST = 56;

  private static final int LAYOUT_FRAGMENTMINE = 57;

  private static final int LAYOUT_FRAGMENTRANK = 58;

  private static final int LAYOUT_FRAGMENTRANKCONTENTLIST = 59;

  private static final int LAYOUT_FRAGMENTRANKNEW = 60;

  private static final int LAYOUT_FRAGMENTSMALLVIDEO = 61;

  private static final int LAYOUT_FRAGMENTSMALLVIDEOLIST = 62;

  private static final int LAYOUT_FRAGMENTSMALLVIDEOMINE = 63;

  private static final int LAYOUT_FRAGMENTSPECIAL = 64;

  /**
   * Item layouts begin at 65 and take every remaining id except the last. Whether an item layout's
   * case is in the second or third group depends only on where its name falls alphabetically, not
   * on what kind of item it is.
   */
  private static final int LAYOUT_ITEMCHANNELFILTERTYPE = 65;

  private static final int LAYOUT_ITEMCHANNNELFILTER = 66;

  private static final int LAYOUT_ITEMCHANNNELFILTERCOMMON = 67;

  private static final int LAYOUT_ITEMCHANNNELSEARCHRESULT = 68;

  private static final int LAYOUT_ITEMCOMMENTVIDEOITEM = 69;

  private static final int LAYOUT_ITEMCOMMENTVIDEOSECONDITEM = 70;

  /**
   * item_download_complete_second (71) and item_downnload_complete_video (72) are separate layouts
   * despite their similar names; each has its own constant, case and tag, and a view tagged for
   * one never builds the other's binding.
   */
  private static final int LAYOUT_ITEMDOWNLOADCOMPLETESECOND = 71;

  private static final int LAYOUT_ITEMDOWNNLOADCOMPLETEVIDEO = 72;

  private static final int LAYOUT_ITEMDOWNNLOADINGVIDEO = 73;

  private static final int LAYOUT_ITEMEXTENSIONRECORD = 74;

  private static final int LAYOUT_ITEMFEEDBACKRECORD = 75;

  private static final int LAYOUT_ITEMFEEDBACKRECORDFIRST = 76;

  private static final int LAYOUT_ITEMFEEDBACKTYPE = 77;

  private static final int LAYOUT_ITEMGUSSVIDEO = 78;

  private static final int LAYOUT_ITEMHOMECONTENTLIST = 79;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORY = 80;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORYLIST = 81;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLEGALLERY = 82;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLEHOT = 83;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMCATEGORY = 84;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMCATEGORYLIST = 85;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMHOT = 86;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMNEW = 87;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMSPECIALLIST = 88;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLENEW = 89;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLENOTITLE = 90;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLESLIDE = 91;

  private static final int LAYOUT_ITEMHOMECONTENTMULTIPLESPECIALLIST = 92;

  private static final int LAYOUT_ITEMHOMECONTENTSEARCHCOMIC = 93;

  private static final int LAYOUT_ITEMHOMECONTENTSEARCHLIST = 94;

  private static final int LAYOUT_ITEMHOMECONTENTSEARCHMOVIE = 95;

  private static final int LAYOUT_ITEMHOMECONTENTSEARCHRECOMMENDLIST = 96;

  private static final int LAYOUT_ITEMHOMECONTENTSEARCHTV = 97;

  private static final int LAYOUT_ITEMHOMECONTENTSEARCHVARIETY = 98;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLECATEGORY = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1. The horization variant that follows gets 101,
   * and (101 - 1) / 50 = 2 sends it to createBindingGroupThree, so two layouts whose names differ
   * only by a suffix are handled by different methods.
   */
  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKE = 100;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKEHORIZATION = 101;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKETITLE = 102;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLEHOT = 103;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMCATEGORY = 104;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMGUSSLIKEHORIZATION = 105;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMHOT = 106;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMMULTIPLE = 107;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMNEW = 108;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMNOTITLE = 109;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLEMULTIPLE = 110;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLENEW = 111;

  private static final int LAYOUT_ITEMHOMERECOMMENDMULTIPLESLIDE = 112;

  private static final int LAYOUT_ITEMHOMESEARCHHOTSEARCH = 113;

  private static final int LAYOUT_ITEMLOOKCHANNNELFILTER = 114;

  private static final int LAYOUT_ITEMLOOKCHANNNELFILTERCOMMON = 115;

  private static final int LAYOUT_ITEMLOOKCHANNNELSEARCHRESULT = 116;

  private static final int LAYOUT_ITEMMINECOLLECTION = 117;

  private static final int LAYOUT_ITEMMINECOLLECTIONSPECIAL = 118;

  private static final int LAYOUT_ITEMMINEHISTORY = 119;

  private static final int LAYOUT_ITEMPOPLANDTVSETNUM = 120;

  private static final int LAYOUT_ITEMPOPTVSETNUM = 121;

  private static final int LAYOUT_ITEMPOPTVSETNUMDOWNLOAD = 122;

  private static final int LAYOUT_ITEMRANKCONTENTMULTIPLEFIRST = 123;

  private static final int LAYOUT_ITEMRANKCONTENTMULTIPLENEXT = 124;

  private static final int LAYOUT_ITEMSEARCHEXTENDLIST = 125;

  private static final int LAYOUT_ITEMSEARCHTVSETNUM = 126;

  private static final int LAYOUT_ITEMSELECTORAGE = 127;

  private static final int LAYOUT_ITEMSIMPLARVIDEOSPECIAL = 128;

  private static final int LAYOUT_ITEMSMALLLISTCONTENT = 129;

  private static final int LAYOUT_ITEMSPECIALCONTENT = 130;

  private static final int LAYOUT_ITEMSPECIALDETAILNEWITEMRESULT = 131;

  private static final int LAYOUT_ITEMSPECIALDETAILRESULT = 132;

  private static final int LAYOUT_ITEMTEST = 133;

  private static final int LAYOUT_ITEMUPDATEHEAD = 134;

  private static final int LAYOUT_ITEMUPLOADVIDEO = 135;

  private static final int LAYOUT_ITEMVIDEOCOMMITLIST = 136;

  private static final int LAYOUT_ITEMVIDEOMORELIST = 137;

  private static final int LAYOUT_ITEMVIDEOPLAYTVSETNUM = 138;

  private static final int LAYOUT_ITEMVIDEOPLAYVARIETYSETNUM = 139;

  /**
   * Highest id, equal to the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Ids 141 to 150 would still give (150 - 1) / 50 = 2 and reach
   * createBindingGroupThree, but 151 gives 3, for which getDataBinder has no case and returns null
   * without any error.
   */
  private static final int LAYOUT_POPLAYOUTVIDEOCOMMENTITEM = 140;

  /**
   * Keyed by R.layout resource id, valued by the internal ids above. Its capacity of 140 equals
   * the number of puts in the static block, so the backing arrays are sized once. It is public and
   * mutable, yet the shown code writes it only during class initialization and afterwards only
   * reads it, in both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(140);

  static {
    // Each put pairs one resource with one internal id. The order of these puts has no effect on
    // lookups, because SparseIntArray keeps its keys sorted and binary-searches them. A layout
    // omitted here stays unbound even if its constant and case exist, because get returns 0 and
    // getDataBinder then returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.acitivity_splash, LAYOUT_ACITIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.actionbar_back, LAYOUT_ACTIONBARBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_ad_splash, LAYOUT_ACTIVITYADSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_collection_list, LAYOUT_ACTIVITYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_collection_special, LAYOUT_ACTIVITYCOLLECTIONSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_download_complete_second, LAYOUT_ACTIVITYDOWNLOADCOMPLETESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_download_video, LAYOUT_ACTIVITYDOWNLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_download_video_play, LAYOUT_ACTIVITYDOWNLOADVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_edit_mine, LAYOUT_ACTIVITYEDITMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_extension_record, LAYOUT_ACTIVITYEXTENSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_extension_share, LAYOUT_ACTIVITYEXTENSIONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_feedback_record, LAYOUT_ACTIVITYFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_main_small_video, LAYOUT_ACTIVITYMAINSMALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_my_upload_video, LAYOUT_ACTIVITYMYUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_search_video, LAYOUT_ACTIVITYSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_second_ad_splash, LAYOUT_ACTIVITYSECONDADSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_selector_age, LAYOUT_ACTIVITYSELECTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_selector_sex, LAYOUT_ACTIVITYSELECTORSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_special_detail, LAYOUT_ACTIVITYSPECIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_special_detail_new, LAYOUT_ACTIVITYSPECIALDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_splash_ad_set, LAYOUT_ACTIVITYSPLASHADSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_splash_ad_set_full, LAYOUT_ACTIVITYSPLASHADSETFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_splash_c_s_j, LAYOUT_ACTIVITYSPLASHCSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_splash_common_c_s_j, LAYOUT_ACTIVITYSPLASHCOMMONCSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_splash_g_d_t, LAYOUT_ACTIVITYSPLASHGDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_update_head, LAYOUT_ACTIVITYUPDATEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_upload_video, LAYOUT_ACTIVITYUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_video_more_list, LAYOUT_ACTIVITYVIDEOMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.activity_video_play_detail, LAYOUT_ACTIVITYVIDEOPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.dialog_aderror_code, LAYOUT_DIALOGADERRORCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.dialog_cling_open_float, LAYOUT_DIALOGCLINGOPENFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.dialog_search_cache_clear, LAYOUT_DIALOGSEARCHCACHECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.dialog_search_history_clear, LAYOUT_DIALOGSEARCHHISTORYCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.dialog_setting_logout, LAYOUT_DIALOGSETTINGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.dialog_video_delete, LAYOUT_DIALOGVIDEODELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_channel, LAYOUT_FRAGMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_channel_look, LAYOUT_FRAGMENTCHANNELLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_download_complete, LAYOUT_FRAGMENTDOWNLOADCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_extension_share, LAYOUT_FRAGMENTEXTENSIONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_home_content_list, LAYOUT_FRAGMENTHOMECONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_home_content_multiple_list, LAYOUT_FRAGMENTHOMECONTENTMULTIPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_home_content_search_list, LAYOUT_FRAGMENTHOMECONTENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_home_recommend_multiple_list, LAYOUT_FRAGMENTHOMERECOMMENDMULTIPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_rank_content_list, LAYOUT_FRAGMENTRANKCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_rank_new, LAYOUT_FRAGMENTRANKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_small_video, LAYOUT_FRAGMENTSMALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_small_video_list, LAYOUT_FRAGMENTSMALLVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_small_video_mine, LAYOUT_FRAGMENTSMALLVIDEOMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.fragment_special, LAYOUT_FRAGMENTSPECIAL);
    // The puts follow the constant order, so internal ids ascend line by line; scanning this block
    // against the constants is the quickest way to confirm that each resource got the id its case
    // expects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_channel_filter_type, LAYOUT_ITEMCHANNELFILTERTYPE);
    // The triple n in channnel is part of the resource name and is repeated exactly in the
    // constant, the class name, the tag literal and the InnerLayoutIdLookup key. The last two are
    // compared as plain strings, so a corrected spelling in either one would no longer match the
    // other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_channnel_filter, LAYOUT_ITEMCHANNNELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_channnel_filter_common, LAYOUT_ITEMCHANNNELFILTERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_channnel_search_result, LAYOUT_ITEMCHANNNELSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_comment_video_item, LAYOUT_ITEMCOMMENTVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_comment_video_second_item, LAYOUT_ITEMCOMMENTVIDEOSECONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_download_complete_second, LAYOUT_ITEMDOWNLOADCOMPLETESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_downnload_complete_video, LAYOUT_ITEMDOWNNLOADCOMPLETEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_downnloading_video, LAYOUT_ITEMDOWNNLOADINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_extension_record, LAYOUT_ITEMEXTENSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_feedback_record, LAYOUT_ITEMFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_feedback_record_first, LAYOUT_ITEMFEEDBACKRECORDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_feedback_type, LAYOUT_ITEMFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_guss_video, LAYOUT_ITEMGUSSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_list, LAYOUT_ITEMHOMECONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_multiple_category, LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_multiple_category_list, LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_multiple_gallery, LAYOUT_ITEMHOMECONTENTMULTIPLEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_multiple_hot, LAYOUT_ITEMHOMECONTENTMULTIPLEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_multiple_list_item_category, LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_multiple_list_item_category_list, LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_multiple_list_item_hot, LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_multiple_list_item_new, LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_multiple_list_item_special_list, LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMSPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_multiple_new, LAYOUT_ITEMHOMECONTENTMULTIPLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_multiple_no_title, LAYOUT_ITEMHOMECONTENTMULTIPLENOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_multiple_slide, LAYOUT_ITEMHOMECONTENTMULTIPLESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_multiple_special_list, LAYOUT_ITEMHOMECONTENTMULTIPLESPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_search_comic, LAYOUT_ITEMHOMECONTENTSEARCHCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_search_list, LAYOUT_ITEMHOMECONTENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_search_movie, LAYOUT_ITEMHOMECONTENTSEARCHMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_search_recommend_list, LAYOUT_ITEMHOMECONTENTSEARCHRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_search_tv, LAYOUT_ITEMHOMECONTENTSEARCHTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_content_search_variety, LAYOUT_ITEMHOMECONTENTSEARCHVARIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_recommend_multiple_category, LAYOUT_ITEMHOMERECOMMENDMULTIPLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_recommend_multiple_gusslike, LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_recommend_multiple_gusslike_horization, LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKEHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_recommend_multiple_gusslike_title, LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_recommend_multiple_hot, LAYOUT_ITEMHOMERECOMMENDMULTIPLEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_recommend_multiple_list_item_category, LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_recommend_multiple_list_item_gusslike_horization, LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMGUSSLIKEHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_recommend_multiple_list_item_hot, LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_recommend_multiple_list_item_multiple, LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_recommend_multiple_list_item_new, LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_recommend_multiple_list_item_no_title, LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_recommend_multiple_multiple, LAYOUT_ITEMHOMERECOMMENDMULTIPLEMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_recommend_multiple_new, LAYOUT_ITEMHOMERECOMMENDMULTIPLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_recommend_multiple_slide, LAYOUT_ITEMHOMERECOMMENDMULTIPLESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_home_search_hot_search, LAYOUT_ITEMHOMESEARCHHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_look_channnel_filter, LAYOUT_ITEMLOOKCHANNNELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_look_channnel_filter_common, LAYOUT_ITEMLOOKCHANNNELFILTERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_look_channnel_search_result, LAYOUT_ITEMLOOKCHANNNELSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_mine_collection, LAYOUT_ITEMMINECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_mine_collection_special, LAYOUT_ITEMMINECOLLECTIONSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_mine_history, LAYOUT_ITEMMINEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_pop_land_tv_set_num, LAYOUT_ITEMPOPLANDTVSETNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_pop_tv_set_num, LAYOUT_ITEMPOPTVSETNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_pop_tv_set_num_download, LAYOUT_ITEMPOPTVSETNUMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_rank_content_multiple_first, LAYOUT_ITEMRANKCONTENTMULTIPLEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_rank_content_multiple_next, LAYOUT_ITEMRANKCONTENTMULTIPLENEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_search_extend_list, LAYOUT_ITEMSEARCHEXTENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_search_tv_set_num, LAYOUT_ITEMSEARCHTVSETNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_selector_age, LAYOUT_ITEMSELECTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_simplar_video_special, LAYOUT_ITEMSIMPLARVIDEOSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_small_list_content, LAYOUT_ITEMSMALLLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_special_content, LAYOUT_ITEMSPECIALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_special_detail_new_item_result, LAYOUT_ITEMSPECIALDETAILNEWITEMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_special_detail_result, LAYOUT_ITEMSPECIALDETAILRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_update_head, LAYOUT_ITEMUPDATEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_upload_video, LAYOUT_ITEMUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_video_commit_list, LAYOUT_ITEMVIDEOCOMMITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_video_more_list, LAYOUT_ITEMVIDEOMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_video_play_tv_set_num, LAYOUT_ITEMVIDEOPLAYTVSETNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.item_video_play_variety_set_num, LAYOUT_ITEMVIDEOPLAYVARIETYSETNUM);
    // Last of 140 puts. If two R.layout fields ever shared a value, the later put would replace
    // the earlier internal id, and a view of the earlier layout would be routed to the later
    // layout's case, where its tag would fail the check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.piaohua.phspdy.R.layout.pop_layout_video_comment_item, LAYOUT_POPLAYOUTVIDEOCOMMENTITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. A matching case compares the tag with its one
   * expected string and either constructs the BindingImpl or throws IllegalArgumentException
   * naming the layout and the tag received. A null tag also throws rather than failing with
   * NullPointerException, because the literal is the receiver of equals. An id outside 1 to 50
   * matches no case and the method returns null. getDataBinder checks for a null tag first, but
   * this method is public and accepts any id and tag.
   */
  public final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Every case has this shape: the only accepted tag is "layout/" plus the file name plus
      // "_0", compared with String.equals, so case, prefix and suffix must all match. For example,
      // "layout/acitivity_splash_0" builds AcitivitySplashBindingImpl, while
      // "layout/acitivity_splash_1" or "acitivity_splash" throws.
      case  LAYOUT_ACITIVITYSPLASH: {
        if ("layout/acitivity_splash_0".equals(tag)) {
          // The component and view go to the constructor unchanged; the binding is built on the
          // same view whose tag was just checked, and a new instance is created on every call.
          return new AcitivitySplashBindingImpl(component, view);
        }
        // Throwing here instead of returning null keeps a tag mismatch distinguishable from a
        // layout this mapper does not know, which getDataBinder reports as null. The message
        // includes the received tag via string concatenation, which prints "null" for a null tag.
        throw new IllegalArgumentException("The tag for acitivity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBARBACK: {
        if ("layout/actionbar_back_0".equals(tag)) {
          return new ActionbarBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADSPLASH: {
        if ("layout/activity_ad_splash_0".equals(tag)) {
          return new ActivityAdSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONLIST: {
        if ("layout/activity_collection_list_0".equals(tag)) {
          return new ActivityCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONSPECIAL: {
        if ("layout/activity_collection_special_0".equals(tag)) {
          return new ActivityCollectionSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_special is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOAD: {
        if ("layout/activity_download_0".equals(tag)) {
          return new ActivityDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADCOMPLETESECOND: {
        if ("layout/activity_download_complete_second_0".equals(tag)) {
          return new ActivityDownloadCompleteSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_complete_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADVIDEO: {
        if ("layout/activity_download_video_0".equals(tag)) {
          return new ActivityDownloadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADVIDEOPLAY: {
        if ("layout/activity_download_video_play_0".equals(tag)) {
          return new ActivityDownloadVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMINE: {
        if ("layout/activity_edit_mine_0".equals(tag)) {
          return new ActivityEditMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTENSIONRECORD: {
        if ("layout/activity_extension_record_0".equals(tag)) {
          return new ActivityExtensionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extension_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTENSIONSHARE: {
        if ("layout/activity_extension_share_0".equals(tag)) {
          return new ActivityExtensionShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extension_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKRECORD: {
        if ("layout/activity_feedback_record_0".equals(tag)) {
          return new ActivityFeedbackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Traced from getDataBinder: R.layout.activity_main looks up to 19, (19 - 1) / 50 = 0
      // selects this method, and a root view tagged "layout/activity_main_0" yields a new
      // ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINSMALLVIDEO: {
        if ("layout/activity_main_small_video_0".equals(tag)) {
          return new ActivityMainSmallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_small_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYUPLOADVIDEO: {
        if ("layout/activity_my_upload_video_0".equals(tag)) {
          return new ActivityMyUploadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_upload_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHVIDEO: {
        if ("layout/activity_search_video_0".equals(tag)) {
          return new ActivitySearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECONDADSPLASH: {
        if ("layout/activity_second_ad_splash_0".equals(tag)) {
          return new ActivitySecondAdSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_ad_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTORAGE: {
        if ("layout/activity_selector_age_0".equals(tag)) {
          return new ActivitySelectorAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selector_age is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTORSEX: {
        if ("layout/activity_selector_sex_0".equals(tag)) {
          return new ActivitySelectorSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selector_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALDETAIL: {
        if ("layout/activity_special_detail_0".equals(tag)) {
          return new ActivitySpecialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALDETAILNEW: {
        if ("layout/activity_special_detail_new_0".equals(tag)) {
          return new ActivitySpecialDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHADSET: {
        if ("layout/activity_splash_ad_set_0".equals(tag)) {
          return new ActivitySplashAdSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_ad_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHADSETFULL: {
        if ("layout/activity_splash_ad_set_full_0".equals(tag)) {
          return new ActivitySplashAdSetFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_ad_set_full is invalid. Received: " + tag);
      }
      // The tag keeps the underscored c_s_j form of the file name while the class joins the
      // letters; writing the class-name spelling into the tag literal would make every view of
      // this layout fail here.
      case  LAYOUT_ACTIVITYSPLASHCSJ: {
        if ("layout/activity_splash_c_s_j_0".equals(tag)) {
          return new ActivitySplashCSJBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_c_s_j is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHCOMMONCSJ: {
        if ("layout/activity_splash_common_c_s_j_0".equals(tag)) {
          return new ActivitySplashCommonCSJBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_common_c_s_j is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHGDT: {
        if ("layout/activity_splash_g_d_t_0".equals(tag)) {
          return new ActivitySplashGDTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_g_d_t is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEHEAD: {
        if ("layout/activity_update_head_0".equals(tag)) {
          return new ActivityUpdateHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADVIDEO: {
        if ("layout/activity_upload_video_0".equals(tag)) {
          return new ActivityUploadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOMORELIST: {
        if ("layout/activity_video_more_list_0".equals(tag)) {
          return new ActivityVideoMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_more_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYDETAIL: {
        if ("layout/activity_video_play_detail_0".equals(tag)) {
          return new ActivityVideoPlayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play_detail is invalid. Received: " + tag);
      }
      // Dialog cases are built exactly like activity cases; nothing in this mapper treats a dialog
      // layout differently, and only the id and tag tell them apart.
      case  LAYOUT_DIALOGADERRORCODE: {
        if ("layout/dialog_aderror_code_0".equals(tag)) {
          return new DialogAderrorCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_aderror_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLINGOPENFLOAT: {
        if ("layout/dialog_cling_open_float_0".equals(tag)) {
          return new DialogClingOpenFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cling_open_float is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHCACHECLEAR: {
        if ("layout/dialog_search_cache_clear_0".equals(tag)) {
          return new DialogSearchCacheClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_cache_clear is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHHISTORYCLEAR: {
        if ("layout/dialog_search_history_clear_0".equals(tag)) {
          return new DialogSearchHistoryClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_history_clear is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGLOGOUT: {
        if ("layout/dialog_setting_logout_0".equals(tag)) {
          return new DialogSettingLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEODELETE: {
        if ("layout/dialog_video_delete_0".equals(tag)) {
          return new DialogVideoDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNEL: {
        if ("layout/fragment_channel_0".equals(tag)) {
          return new FragmentChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELLOOK: {
        if ("layout/fragment_channel_look_0".equals(tag)) {
          return new FragmentChannelLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_look is invalid. Received: " + tag);
      }
      // Final case of the first group, for id 50. The switch has no default, so an id of 51 or
      // more passed to this method falls out of the switch to the null return.
      case  LAYOUT_FRAGMENTDOWNLOADCOMPLETE: {
        if ("layout/fragment_download_complete_0".equals(tag)) {
          return new FragmentDownloadCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_complete is invalid. Received: " + tag);
      }
    }
    // Reached only by an id this switch does not list, since every listed case ends in return or
    // throw; from getDataBinder that cannot happen for ids 1 to 50.
    return null;
  }

  /**
   * Same contract as createBindingGroupOne for internal ids 51 to 100: exact tag comparison, a new
   * BindingImpl on a match, IllegalArgumentException on any other tag including null, and null for
   * an id outside its range. This group holds the fragment layouts from 51 to 64 and the item
   * layouts from 65 to 100, 50 cases in all.
   */
  public final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second group: id 51 reaches here because (51 - 1) / 50 = 1. Ids are
      // listed in ascending order, which the switch does not require but which makes the group
      // boundaries easy to check against the constants.
      case  LAYOUT_FRAGMENTEXTENSIONSHARE: {
        if ("layout/fragment_extension_share_0".equals(tag)) {
          return new FragmentExtensionShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extension_share is invalid. Received: " + tag);
      }
      // Traced: fragment_home has id 52, and (52 - 1) / 50 = 1 sends it here. A root view tagged
      // "layout/fragment_home_0" gives FragmentHomeBindingImpl, while a fragment_home view
      // carrying any other tag throws with fragment_home in the message.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECONTENTLIST: {
        if ("layout/fragment_home_content_list_0".equals(tag)) {
          return new FragmentHomeContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_content_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECONTENTMULTIPLELIST: {
        if ("layout/fragment_home_content_multiple_list_0".equals(tag)) {
          return new FragmentHomeContentMultipleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_content_multiple_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECONTENTSEARCHLIST: {
        if ("layout/fragment_home_content_search_list_0".equals(tag)) {
          return new FragmentHomeContentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_content_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERECOMMENDMULTIPLELIST: {
        if ("layout/fragment_home_recommend_multiple_list_0".equals(tag)) {
          return new FragmentHomeRecommendMultipleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend_multiple_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANK: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKCONTENTLIST: {
        if ("layout/fragment_rank_content_list_0".equals(tag)) {
          return new FragmentRankContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_content_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKNEW: {
        if ("layout/fragment_rank_new_0".equals(tag)) {
          return new FragmentRankNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMALLVIDEO: {
        if ("layout/fragment_small_video_0".equals(tag)) {
          return new FragmentSmallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMALLVIDEOLIST: {
        if ("layout/fragment_small_video_list_0".equals(tag)) {
          return new FragmentSmallVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMALLVIDEOMINE: {
        if ("layout/fragment_small_video_mine_0".equals(tag)) {
          return new FragmentSmallVideoMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_video_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIAL: {
        if ("layout/fragment_special_0".equals(tag)) {
          return new FragmentSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special is invalid. Received: " + tag);
      }
      // Item layouts start at id 65 here. Their tags follow the same "layout/<name>_0" form as
      // screen layouts, so nothing in the check distinguishes a list item from a full screen.
      case  LAYOUT_ITEMCHANNELFILTERTYPE: {
        if ("layout/item_channel_filter_type_0".equals(tag)) {
          return new ItemChannelFilterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_filter_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNNELFILTER: {
        if ("layout/item_channnel_filter_0".equals(tag)) {
          return new ItemChannnelFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channnel_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNNELFILTERCOMMON: {
        if ("layout/item_channnel_filter_common_0".equals(tag)) {
          return new ItemChannnelFilterCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channnel_filter_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNNELSEARCHRESULT: {
        if ("layout/item_channnel_search_result_0".equals(tag)) {
          return new ItemChannnelSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channnel_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTVIDEOITEM: {
        if ("layout/item_comment_video_item_0".equals(tag)) {
          return new ItemCommentVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTVIDEOSECONDITEM: {
        if ("layout/item_comment_video_second_item_0".equals(tag)) {
          return new ItemCommentVideoSecondItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_video_second_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADCOMPLETESECOND: {
        if ("layout/item_download_complete_second_0".equals(tag)) {
          return new ItemDownloadCompleteSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_complete_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNNLOADCOMPLETEVIDEO: {
        if ("layout/item_downnload_complete_video_0".equals(tag)) {
          return new ItemDownnloadCompleteVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downnload_complete_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNNLOADINGVIDEO: {
        if ("layout/item_downnloading_video_0".equals(tag)) {
          return new ItemDownnloadingVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downnloading_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXTENSIONRECORD: {
        if ("layout/item_extension_record_0".equals(tag)) {
          return new ItemExtensionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_extension_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKRECORD: {
        if ("layout/item_feedback_record_0".equals(tag)) {
          return new ItemFeedbackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKRECORDFIRST: {
        if ("layout/item_feedback_record_first_0".equals(tag)) {
          return new ItemFeedbackRecordFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_record_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKTYPE: {
        if ("layout/item_feedback_type_0".equals(tag)) {
          return new ItemFeedbackTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUSSVIDEO: {
        if ("layout/item_guss_video_0".equals(tag)) {
          return new ItemGussVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guss_video is invalid. Received: " + tag);
      }
      // item_home_content_list (79) and fragment_home_content_list (53) are separate layouts in
      // different groups; their tags differ right after "layout/", so one view's tag can never
      // satisfy the other's case.
      case  LAYOUT_ITEMHOMECONTENTLIST: {
        if ("layout/item_home_content_list_0".equals(tag)) {
          return new ItemHomeContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORY: {
        if ("layout/item_home_content_multiple_category_0".equals(tag)) {
          return new ItemHomeContentMultipleCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTMULTIPLECATEGORYLIST: {
        if ("layout/item_home_content_multiple_category_list_0".equals(tag)) {
          return new ItemHomeContentMultipleCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTMULTIPLEGALLERY: {
        if ("layout/item_home_content_multiple_gallery_0".equals(tag)) {
          return new ItemHomeContentMultipleGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTMULTIPLEHOT: {
        if ("layout/item_home_content_multiple_hot_0".equals(tag)) {
          return new ItemHomeContentMultipleHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMCATEGORY: {
        if ("layout/item_home_content_multiple_list_item_category_0".equals(tag)) {
          return new ItemHomeContentMultipleListItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMCATEGORYLIST: {
        if ("layout/item_home_content_multiple_list_item_category_list_0".equals(tag)) {
          return new ItemHomeContentMultipleListItemCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMHOT: {
        if ("layout/item_home_content_multiple_list_item_hot_0".equals(tag)) {
          return new ItemHomeContentMultipleListItemHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMNEW: {
        if ("layout/item_home_content_multiple_list_item_new_0".equals(tag)) {
          return new ItemHomeContentMultipleListItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTMULTIPLELISTITEMSPECIALLIST: {
        if ("layout/item_home_content_multiple_list_item_special_list_0".equals(tag)) {
          return new ItemHomeContentMultipleListItemSpecialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_list_item_special_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTMULTIPLENEW: {
        if ("layout/item_home_content_multiple_new_0".equals(tag)) {
          return new ItemHomeContentMultipleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTMULTIPLENOTITLE: {
        if ("layout/item_home_content_multiple_no_title_0".equals(tag)) {
          return new ItemHomeContentMultipleNoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_no_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTMULTIPLESLIDE: {
        if ("layout/item_home_content_multiple_slide_0".equals(tag)) {
          return new ItemHomeContentMultipleSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTMULTIPLESPECIALLIST: {
        if ("layout/item_home_content_multiple_special_list_0".equals(tag)) {
          return new ItemHomeContentMultipleSpecialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_multiple_special_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTSEARCHCOMIC: {
        if ("layout/item_home_content_search_comic_0".equals(tag)) {
          return new ItemHomeContentSearchComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_search_comic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTSEARCHLIST: {
        if ("layout/item_home_content_search_list_0".equals(tag)) {
          return new ItemHomeContentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTSEARCHMOVIE: {
        if ("layout/item_home_content_search_movie_0".equals(tag)) {
          return new ItemHomeContentSearchMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_search_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTSEARCHRECOMMENDLIST: {
        if ("layout/item_home_content_search_recommend_list_0".equals(tag)) {
          return new ItemHomeContentSearchRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_search_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTSEARCHTV: {
        if ("layout/item_home_content_search_tv_0".equals(tag)) {
          return new ItemHomeContentSearchTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_search_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENTSEARCHVARIETY: {
        if ("layout/item_home_content_search_variety_0".equals(tag)) {
          return new ItemHomeContentSearchVarietyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content_search_variety is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDMULTIPLECATEGORY: {
        if ("layout/item_home_recommend_multiple_category_0".equals(tag)) {
          return new ItemHomeRecommendMultipleCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_category is invalid. Received: " + tag);
      }
      // Last case of the second group, for id 100. Its horization sibling, id 101, is not in this
      // switch and would fall through to null if passed here directly.
      case  LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKE: {
        if ("layout/item_home_recommend_multiple_gusslike_0".equals(tag)) {
          return new ItemHomeRecommendMultipleGusslikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_gusslike is invalid. Received: " + tag);
      }
    }
    // Same fall-through as the first group: only an id outside 51 to 100 reaches this line.
    return null;
  }

  /**
   * Same contract for internal ids 101 to 140. The block has room for ten more ids before (id - 1)
   * / 50 reaches 3; a layout numbered 151 or above needs a fourth method and a matching case in
   * getDataBinder, or it is silently unbound.
   */
  public final ViewDataBinding createBindingGroupThree(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the third group: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKEHORIZATION: {
        if ("layout/item_home_recommend_multiple_gusslike_horization_0".equals(tag)) {
          return new ItemHomeRecommendMultipleGusslikeHorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_gusslike_horization is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDMULTIPLEGUSSLIKETITLE: {
        if ("layout/item_home_recommend_multiple_gusslike_title_0".equals(tag)) {
          return new ItemHomeRecommendMultipleGusslikeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_gusslike_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDMULTIPLEHOT: {
        if ("layout/item_home_recommend_multiple_hot_0".equals(tag)) {
          return new ItemHomeRecommendMultipleHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMCATEGORY: {
        if ("layout/item_home_recommend_multiple_list_item_category_0".equals(tag)) {
          return new ItemHomeRecommendMultipleListItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMGUSSLIKEHORIZATION: {
        if ("layout/item_home_recommend_multiple_list_item_gusslike_horization_0".equals(tag)) {
          return new ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_gusslike_horization is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMHOT: {
        if ("layout/item_home_recommend_multiple_list_item_hot_0".equals(tag)) {
          return new ItemHomeRecommendMultipleListItemHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMMULTIPLE: {
        if ("layout/item_home_recommend_multiple_list_item_multiple_0".equals(tag)) {
          return new ItemHomeRecommendMultipleListItemMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMNEW: {
        if ("layout/item_home_recommend_multiple_list_item_new_0".equals(tag)) {
          return new ItemHomeRecommendMultipleListItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDMULTIPLELISTITEMNOTITLE: {
        if ("layout/item_home_recommend_multiple_list_item_no_title_0".equals(tag)) {
          return new ItemHomeRecommendMultipleListItemNoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_list_item_no_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDMULTIPLEMULTIPLE: {
        if ("layout/item_home_recommend_multiple_multiple_0".equals(tag)) {
          return new ItemHomeRecommendMultipleMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDMULTIPLENEW: {
        if ("layout/item_home_recommend_multiple_new_0".equals(tag)) {
          return new ItemHomeRecommendMultipleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDMULTIPLESLIDE: {
        if ("layout/item_home_recommend_multiple_slide_0".equals(tag)) {
          return new ItemHomeRecommendMultipleSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_multiple_slide is invalid. Received: " + tag);
      }
      // item_home_search_hot_search gets 113 and sits after the home_recommend items only because
      // ids follow the names alphabetically; a case's position in this switch says nothing about
      // where its layout is used.
      case  LAYOUT_ITEMHOMESEARCHHOTSEARCH: {
        if ("layout/item_home_search_hot_search_0".equals(tag)) {
          return new ItemHomeSearchHotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_search_hot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOOKCHANNNELFILTER: {
        if ("layout/item_look_channnel_filter_0".equals(tag)) {
          return new ItemLookChannnelFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_look_channnel_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOOKCHANNNELFILTERCOMMON: {
        if ("layout/item_look_channnel_filter_common_0".equals(tag)) {
          return new ItemLookChannnelFilterCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_look_channnel_filter_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOOKCHANNNELSEARCHRESULT: {
        if ("layout/item_look_channnel_search_result_0".equals(tag)) {
          return new ItemLookChannnelSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_look_channnel_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECOLLECTION: {
        if ("layout/item_mine_collection_0".equals(tag)) {
          return new ItemMineCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECOLLECTIONSPECIAL: {
        if ("layout/item_mine_collection_special_0".equals(tag)) {
          return new ItemMineCollectionSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_collection_special is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEHISTORY: {
        if ("layout/item_mine_history_0".equals(tag)) {
          return new ItemMineHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPLANDTVSETNUM: {
        if ("layout/item_pop_land_tv_set_num_0".equals(tag)) {
          return new ItemPopLandTvSetNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_land_tv_set_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPTVSETNUM: {
        if ("layout/item_pop_tv_set_num_0".equals(tag)) {
          return new ItemPopTvSetNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_tv_set_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPTVSETNUMDOWNLOAD: {
        if ("layout/item_pop_tv_set_num_download_0".equals(tag)) {
          return new ItemPopTvSetNumDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_tv_set_num_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKCONTENTMULTIPLEFIRST: {
        if ("layout/item_rank_content_multiple_first_0".equals(tag)) {
          return new ItemRankContentMultipleFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_content_multiple_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKCONTENTMULTIPLENEXT: {
        if ("layout/item_rank_content_multiple_next_0".equals(tag)) {
          return new ItemRankContentMultipleNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_content_multiple_next is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHEXTENDLIST: {
        if ("layout/item_search_extend_list_0".equals(tag)) {
          return new ItemSearchExtendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_extend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTVSETNUM: {
        if ("layout/item_search_tv_set_num_0".equals(tag)) {
          return new ItemSearchTvSetNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tv_set_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTORAGE: {
        if ("layout/item_selector_age_0".equals(tag)) {
          return new ItemSelectorAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selector_age is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLARVIDEOSPECIAL: {
        if ("layout/item_simplar_video_special_0".equals(tag)) {
          return new ItemSimplarVideoSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simplar_video_special is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLLISTCONTENT: {
        if ("layout/item_small_list_content_0".equals(tag)) {
          return new ItemSmallListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_list_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALCONTENT: {
        if ("layout/item_special_content_0".equals(tag)) {
          return new ItemSpecialContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALDETAILNEWITEMRESULT: {
        if ("layout/item_special_detail_new_item_result_0".equals(tag)) {
          return new ItemSpecialDetailNewItemResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_detail_new_item_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALDETAILRESULT: {
        if ("layout/item_special_detail_result_0".equals(tag)) {
          return new ItemSpecialDetailResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_detail_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEST: {
        if ("layout/item_test_0".equals(tag)) {
          return new ItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPDATEHEAD: {
        if ("layout/item_update_head_0".equals(tag)) {
          return new ItemUpdateHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_update_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADVIDEO: {
        if ("layout/item_upload_video_0".equals(tag)) {
          return new ItemUploadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCOMMITLIST: {
        if ("layout/item_video_commit_list_0".equals(tag)) {
          return new ItemVideoCommitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_commit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOMORELIST: {
        if ("layout/item_video_more_list_0".equals(tag)) {
          return new ItemVideoMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_more_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPLAYTVSETNUM: {
        if ("layout/item_video_play_tv_set_num_0".equals(tag)) {
          return new ItemVideoPlayTvSetNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play_tv_set_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPLAYVARIETYSETNUM: {
        if ("layout/item_video_play_variety_set_num_0".equals(tag)) {
          return new ItemVideoPlayVarietySetNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play_variety_set_num is invalid. Received: " + tag);
      }
      // Final case, id 140, and (140 - 1) / 50 = 2. pop_layout_video_comment_item sorts after
      // every item_ name, which is why this one non-item layout carries the highest id.
      case  LAYOUT_POPLAYOUTVIDEOCOMMENTITEM: {
        if ("layout/pop_layout_video_comment_item_0".equals(tag)) {
          return new PopLayoutVideoCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_layout_video_comment_item is invalid. Received: " + tag);
      }
    }
    // Only an id outside 101 to 140 reaches here.
    return null;
  }

  /**
   * Entry point for a single inflated root view. It gets its result in three steps: resource id to
   * internal id through INTERNAL_LAYOUT_ID_LOOKUP, internal id to group method by integer division
   * by 50, then the group method's exact tag check. It returns null when layoutId is not one of
   * the 140 layouts here. It throws when the layout is known but the view carries no tag or the
   * wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception, since SparseIntArray.get falls
    // back to 0 for missing keys.
    int wantedInternalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so a positive value is exactly the set of known layouts; the
    // comparison would also reject a negative value, though none is ever put.
    if (wantedInternalId > 0) {
      // Only the root view's tag is read; the view is not inspected further before being handed to
      // the binding constructor.
      Object tag = view.getTag();
      if (tag == null) {
        // A known layout with an untagged root view is treated as an error rather than as an
        // unknown layout, so this throws RuntimeException instead of returning null. The check
        // happens before dispatch, so on this path the group methods never see a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each group method handles 50 consecutive internal ids, starting at 1.
      int fixedInternalId = (wantedInternalId - 1) / 50;
      // Worked values: id 1 gives 0, id 50 gives 49 / 50 = 0, id 51 gives 1, id 100 gives 1, id
      // 101 gives 2 and id 140 gives 139 / 50 = 2. Without the minus one, id 50 would give 1 and
      // be sent to a group whose switch has no case for it, returning null for a layout this
      // mapper owns.
      switch(fixedInternalId) {
        case 0 : {
          // The group method receives the unadjusted internal id, not the group index, because its
          // cases are written against the original LAYOUT_ constants.
          return createBindingGroupOne(component, view, wantedInternalId, tag);
        }
        case 1 : {
          return createBindingGroupTwo(component, view, wantedInternalId, tag);
        }
        case 2 : {
          return createBindingGroupThree(component, view, wantedInternalId, tag);
        }
      }
    }
    // Reached for an unknown layout, or for a group index above 2, which no id up to 140 can
    // produce; in both cases the caller gets null rather than an exception.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null
   * before any lookup, and an unknown layoutId falls through to the null return. A known layout
   * whose first view has no tag throws RuntimeException, matching the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first because views[0] below would throw NullPointerException on a null array and
    // ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is read; tags on views[1] onward are not checked.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as "layout/activity_main_0" into
   * R.layout.activity_main through InnerLayoutIdLookup. Zero is the not-found result for both a
   * null tag and an unknown one, the same value INTERNAL_LAYOUT_ID_LOOKUP returns for unknown
   * layouts. The lookup needs the full tag text, so a bare file name like "activity_main" returns
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this return a null tag would be looked up as a key;
    // returning early keeps null mapped to 0 whatever the table holds.
    if (tag == null) {
      return 0;
    }
    // The result is boxed and is null for a missing key; returning it straight as an int would
    // throw NullPointerException on unboxing, so the ternary substitutes 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable by id: 12 gives "viewModel", 1 gives "adapter" and 0 gives "_all".
   * Unlike getLayoutId there is no fallback value, so an id outside 0 to 12 returns null, which is
   * what SparseArray.get returns for a missing key; callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the libraries this module's bindings build on, so they can be queried
   * next to this one. Every call creates a new list and new mapper instances; nothing is cached.
   * The capacity of 4 matches the four adds, and the list keeps the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base-adapters mapper comes first; the three after it are created from their own
    // packages in the same way, each through a no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // The list is returned as is, so a caller may modify it; because each call builds a fresh
    // list, such changes do not carry over to later calls.
    return result;
  }

  /**
   * Lookup from binding variable id to variable name, read only by convertBrIdToString. Being a
   * separate nested class, its static block runs when convertBrIdToString first touches sKeys, not
   * when DataBinderMapperImpl itself is initialized.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 13 matches the 13 puts for ids 0 to 12, so the backing arrays never grow.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is "_all", the data binding name that stands for every property at once in change
      // notifications; the other names take ids 1 to 12 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "commentAdapter");
      sKeys.put(3, "currPosition");
      sKeys.put(4, "fileName");
      // "mAdapter" (5) and "adapter" (1) are separate entries with separate ids; the lookup
      // matches ids only, so one never answers for the other.
      sKeys.put(5, "mAdapter");
      sKeys.put(6, "progress");
      sKeys.put(7, "status");
      sKeys.put(8, "toolbarViewModel");
      sKeys.put(9, "tvAndComicAdapter");
      sKeys.put(10, "typeAdapter");
      sKeys.put(11, "varietyAdapter");
      // Last entry, 12; any id of 13 or more is absent and returns null.
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Tag-string-to-resource table read only by getLayoutId. Its 140 puts run on the first call to
   * getLayoutId with a non-null tag, since a null tag returns before sKeys is touched. Each key
   * must match, character for character, the literal its group case compares against. Otherwise
   * getLayoutId would find a layout whose binding then fails the tag check, or miss one that would
   * bind.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 140 up to 256 buckets; with the default load factor
     * of 0.75 it resizes only past 192 entries, so these 140 never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(140);

    static {
      // Covers the same 140 layouts as INTERNAL_LAYOUT_ID_LOOKUP in the same order, but keyed by
      // tag text; a repeated key would overwrite the earlier value and drop one layout from
      // getLayoutId without error.
      sKeys.put("layout/acitivity_splash_0", com.piaohua.phspdy.R.layout.acitivity_splash);
      sKeys.put("layout/actionbar_back_0", com.piaohua.phspdy.R.layout.actionbar_back);
      sKeys.put("layout/activity_ad_splash_0", com.piaohua.phspdy.R.layout.activity_ad_splash);
      sKeys.put("layout/activity_agreement_0", com.piaohua.phspdy.R.layout.activity_agreement);
      sKeys.put("layout/activity_collection_0", com.piaohua.phspdy.R.layout.activity_collection);
      sKeys.put("layout/activity_collection_list_0", com.piaohua.phspdy.R.layout.activity_collection_list);
      sKeys.put("layout/activity_collection_special_0", com.piaohua.phspdy.R.layout.activity_collection_special);
      sKeys.put("layout/activity_download_0", com.piaohua.phspdy.R.layout.activity_download);
      sKeys.put("layout/activity_download_complete_second_0", com.piaohua.phspdy.R.layout.activity_download_complete_second);
      sKeys.put("layout/activity_download_video_0", com.piaohua.phspdy.R.layout.activity_download_video);
      sKeys.put("layout/activity_download_video_play_0", com.piaohua.phspdy.R.layout.activity_download_video_play);
      sKeys.put("layout/activity_edit_mine_0", com.piaohua.phspdy.R.layout.activity_edit_mine);
      sKeys.put("layout/activity_extension_record_0", com.piaohua.phspdy.R.layout.activity_extension_record);
      sKeys.put("layout/activity_extension_share_0", com.piaohua.phspdy.R.layout.activity_extension_share);
      sKeys.put("layout/activity_feedback_0", com.piaohua.phspdy.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_record_0", com.piaohua.phspdy.R.layout.activity_feedback_record);
      sKeys.put("layout/activity_history_0", com.piaohua.phspdy.R.layout.activity_history);
      sKeys.put("layout/activity_login_0", com.piaohua.phspdy.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.piaohua.phspdy.R.layout.activity_main);
      sKeys.put("layout/activity_main_small_video_0", com.piaohua.phspdy.R.layout.activity_main_small_video);
      sKeys.put("layout/activity_my_upload_video_0", com.piaohua.phspdy.R.layout.activity_my_upload_video);
      sKeys.put("layout/activity_register_0", com.piaohua.phspdy.R.layout.activity_register);
      sKeys.put("layout/activity_search_video_0", com.piaohua.phspdy.R.layout.activity_search_video);
      sKeys.put("layout/activity_second_ad_splash_0", com.piaohua.phspdy.R.layout.activity_second_ad_splash);
      sKeys.put("layout/activity_selector_age_0", com.piaohua.phspdy.R.layout.activity_selector_age);
      sKeys.put("layout/activity_selector_sex_0", com.piaohua.phspdy.R.layout.activity_selector_sex);
      sKeys.put("layout/activity_setting_0", com.piaohua.phspdy.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", com.piaohua.phspdy.R.layout.activity_share);
      sKeys.put("layout/activity_special_detail_0", com.piaohua.phspdy.R.layout.activity_special_detail);
      sKeys.put("layout/activity_special_detail_new_0", com.piaohua.phspdy.R.layout.activity_special_detail_new);
      sKeys.put("layout/activity_splash_ad_set_0", com.piaohua.phspdy.R.layout.activity_splash_ad_set);
      sKeys.put("layout/activity_splash_ad_set_full_0", com.piaohua.phspdy.R.layout.activity_splash_ad_set_full);
      // As in the group case, the key keeps the underscored c_s_j form of the file name, not the
      // CSJ spelling of the binding class.
      sKeys.put("layout/activity_splash_c_s_j_0", com.piaohua.phspdy.R.layout.activity_splash_c_s_j);
      sKeys.put("layout/activity_splash_common_c_s_j_0", com.piaohua.phspdy.R.layout.activity_splash_common_c_s_j);
      sKeys.put("layout/activity_splash_g_d_t_0", com.piaohua.phspdy.R.layout.activity_splash_g_d_t);
      sKeys.put("layout/activity_test_0", com.piaohua.phspdy.R.layout.activity_test);
      sKeys.put("layout/activity_update_head_0", com.piaohua.phspdy.R.layout.activity_update_head);
      sKeys.put("layout/activity_upload_video_0", com.piaohua.phspdy.R.layout.activity_upload_video);
      sKeys.put("layout/activity_video_more_list_0", com.piaohua.phspdy.R.layout.activity_video_more_list);
      sKeys.put("layout/activity_video_play_detail_0", com.piaohua.phspdy.R.layout.activity_video_play_detail);
      sKeys.put("layout/dialog_aderror_code_0", com.piaohua.phspdy.R.layout.dialog_aderror_code);
      sKeys.put("layout/dialog_cling_open_float_0", com.piaohua.phspdy.R.layout.dialog_cling_open_float);
      sKeys.put("layout/dialog_search_cache_clear_0", com.piaohua.phspdy.R.layout.dialog_search_cache_clear);
      sKeys.put("layout/dialog_search_history_clear_0", com.piaohua.phspdy.R.layout.dialog_search_history_clear);
      sKeys.put("layout/dialog_setting_logout_0", com.piaohua.phspdy.R.layout.dialog_setting_logout);
      sKeys.put("layout/dialog_video_delete_0", com.piaohua.phspdy.R.layout.dialog_video_delete);
      sKeys.put("layout/fragment_category_0", com.piaohua.phspdy.R.layout.fragment_category);
      sKeys.put("layout/fragment_channel_0", com.piaohua.phspdy.R.layout.fragment_channel);
      sKeys.put("layout/fragment_channel_look_0", com.piaohua.phspdy.R.layout.fragment_channel_look);
      sKeys.put("layout/fragment_download_complete_0", com.piaohua.phspdy.R.layout.fragment_download_complete);
      sKeys.put("layout/fragment_extension_share_0", com.piaohua.phspdy.R.layout.fragment_extension_share);
      sKeys.put("layout/fragment_home_0", com.piaohua.phspdy.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_content_list_0", com.piaohua.phspdy.R.layout.fragment_home_content_list);
      sKeys.put("layout/fragment_home_content_multiple_list_0", com.piaohua.phspdy.R.layout.fragment_home_content_multiple_list);
      sKeys.put("layout/fragment_home_content_search_list_0", com.piaohua.phspdy.R.layout.fragment_home_content_search_list);
      sKeys.put("layout/fragment_home_recommend_multiple_list_0", com.piaohua.phspdy.R.layout.fragment_home_recommend_multiple_list);
      sKeys.put("layout/fragment_mine_0", com.piaohua.phspdy.R.layout.fragment_mine);
      sKeys.put("layout/fragment_rank_0", com.piaohua.phspdy.R.layout.fragment_rank);
      sKeys.put("layout/fragment_rank_content_list_0", com.piaohua.phspdy.R.layout.fragment_rank_content_list);
      sKeys.put("layout/fragment_rank_new_0", com.piaohua.phspdy.R.layout.fragment_rank_new);
      sKeys.put("layout/fragment_small_video_0", com.piaohua.phspdy.R.layout.fragment_small_video);
      sKeys.put("layout/fragment_small_video_list_0", com.piaohua.phspdy.R.layout.fragment_small_video_list);
      sKeys.put("layout/fragment_small_video_mine_0", com.piaohua.phspdy.R.layout.fragment_small_video_mine);
      sKeys.put("layout/fragment_special_0", com.piaohua.phspdy.R.layout.fragment_special);
      sKeys.put("layout/item_channel_filter_type_0", com.piaohua.phspdy.R.layout.item_channel_filter_type);
      sKeys.put("layout/item_channnel_filter_0", com.piaohua.phspdy.R.layout.item_channnel_filter);
      sKeys.put("layout/item_channnel_filter_common_0", com.piaohua.phspdy.R.layout.item_channnel_filter_common);
      sKeys.put("layout/item_channnel_search_result_0", com.piaohua.phspdy.R.layout.item_channnel_search_result);
      sKeys.put("layout/item_comment_video_item_0", com.piaohua.phspdy.R.layout.item_comment_video_item);
      sKeys.put("layout/item_comment_video_second_item_0", com.piaohua.phspdy.R.layout.item_comment_video_second_item);
      sKeys.put("layout/item_download_complete_second_0", com.piaohua.phspdy.R.layout.item_download_complete_second);
      sKeys.put("layout/item_downnload_complete_video_0", com.piaohua.phspdy.R.layout.item_downnload_complete_video);
      sKeys.put("layout/item_downnloading_video_0", com.piaohua.phspdy.R.layout.item_downnloading_video);
      sKeys.put("layout/item_extension_record_0", com.piaohua.phspdy.R.layout.item_extension_record);
      sKeys.put("layout/item_feedback_record_0", com.piaohua.phspdy.R.layout.item_feedback_record);
      sKeys.put("layout/item_feedback_record_first_0", com.piaohua.phspdy.R.layout.item_feedback_record_first);
      sKeys.put("layout/item_feedback_type_0", com.piaohua.phspdy.R.layout.item_feedback_type);
      sKeys.put("layout/item_guss_video_0", com.piaohua.phspdy.R.layout.item_guss_video);
      sKeys.put("layout/item_home_content_list_0", com.piaohua.phspdy.R.layout.item_home_content_list);
      sKeys.put("layout/item_home_content_multiple_category_0", com.piaohua.phspdy.R.layout.item_home_content_multiple_category);
      sKeys.put("layout/item_home_content_multiple_category_list_0", com.piaohua.phspdy.R.layout.item_home_content_multiple_category_list);
      sKeys.put("layout/item_home_content_multiple_gallery_0", com.piaohua.phspdy.R.layout.item_home_content_multiple_gallery);
      sKeys.put("layout/item_home_content_multiple_hot_0", com.piaohua.phspdy.R.layout.item_home_content_multiple_hot);
      sKeys.put("layout/item_home_content_multiple_list_item_category_0", com.piaohua.phspdy.R.layout.item_home_content_multiple_list_item_category);
      sKeys.put("layout/item_home_content_multiple_list_item_category_list_0", com.piaohua.phspdy.R.layout.item_home_content_multiple_list_item_category_list);
      sKeys.put("layout/item_home_content_multiple_list_item_hot_0", com.piaohua.phspdy.R.layout.item_home_content_multiple_list_item_hot);
      sKeys.put("layout/item_home_content_multiple_list_item_new_0", com.piaohua.phspdy.R.layout.item_home_content_multiple_list_item_new);
      sKeys.put("layout/item_home_content_multiple_list_item_special_list_0", com.piaohua.phspdy.R.layout.item_home_content_multiple_list_item_special_list);
      sKeys.put("layout/item_home_content_multiple_new_0", com.piaohua.phspdy.R.layout.item_home_content_multiple_new);
      sKeys.put("layout/item_home_content_multiple_no_title_0", com.piaohua.phspdy.R.layout.item_home_content_multiple_no_title);
      sKeys.put("layout/item_home_content_multiple_slide_0", com.piaohua.phspdy.R.layout.item_home_content_multiple_slide);
      sKeys.put("layout/item_home_content_multiple_special_list_0", com.piaohua.phspdy.R.layout.item_home_content_multiple_special_list);
      sKeys.put("layout/item_home_content_search_comic_0", com.piaohua.phspdy.R.layout.item_home_content_search_comic);
      sKeys.put("layout/item_home_content_search_list_0", com.piaohua.phspdy.R.layout.item_home_content_search_list);
      sKeys.put("layout/item_home_content_search_movie_0", com.piaohua.phspdy.R.layout.item_home_content_search_movie);
      sKeys.put("layout/item_home_content_search_recommend_list_0", com.piaohua.phspdy.R.layout.item_home_content_search_recommend_list);
      sKeys.put("layout/item_home_content_search_tv_0", com.piaohua.phspdy.R.layout.item_home_content_search_tv);
      sKeys.put("layout/item_home_content_search_variety_0", com.piaohua.phspdy.R.layout.item_home_content_search_variety);
      sKeys.put("layout/item_home_recommend_multiple_category_0", com.piaohua.phspdy.R.layout.item_home_recommend_multiple_category);
      sKeys.put("layout/item_home_recommend_multiple_gusslike_0", com.piaohua.phspdy.R.layout.item_home_recommend_multiple_gusslike);
      sKeys.put("layout/item_home_recommend_multiple_gusslike_horization_0", com.piaohua.phspdy.R.layout.item_home_recommend_multiple_gusslike_horization);
      sKeys.put("layout/item_home_recommend_multiple_gusslike_title_0", com.piaohua.phspdy.R.layout.item_home_recommend_multiple_gusslike_title);
      sKeys.put("layout/item_home_recommend_multiple_hot_0", com.piaohua.phspdy.R.layout.item_home_recommend_multiple_hot);
      sKeys.put("layout/item_home_recommend_multiple_list_item_category_0", com.piaohua.phspdy.R.layout.item_home_recommend_multiple_list_item_category);
      sKeys.put("layout/item_home_recommend_multiple_list_item_gusslike_horization_0", com.piaohua.phspdy.R.layout.item_home_recommend_multiple_list_item_gusslike_horization);
      sKeys.put("layout/item_home_recommend_multiple_list_item_hot_0", com.piaohua.phspdy.R.layout.item_home_recommend_multiple_list_item_hot);
      sKeys.put("layout/item_home_recommend_multiple_list_item_multiple_0", com.piaohua.phspdy.R.layout.item_home_recommend_multiple_list_item_multiple);
      sKeys.put("layout/item_home_recommend_multiple_list_item_new_0", com.piaohua.phspdy.R.layout.item_home_recommend_multiple_list_item_new);
      sKeys.put("layout/item_home_recommend_multiple_list_item_no_title_0", com.piaohua.phspdy.R.layout.item_home_recommend_multiple_list_item_no_title);
      sKeys.put("layout/item_home_recommend_multiple_multiple_0", com.piaohua.phspdy.R.layout.item_home_recommend_multiple_multiple);
      sKeys.put("layout/item_home_recommend_multiple_new_0", com.piaohua.phspdy.R.layout.item_home_recommend_multiple_new);
      sKeys.put("layout/item_home_recommend_multiple_slide_0", com.piaohua.phspdy.R.layout.item_home_recommend_multiple_slide);
      sKeys.put("layout/item_home_search_hot_search_0", com.piaohua.phspdy.R.layout.item_home_search_hot_search);
      sKeys.put("layout/item_look_channnel_filter_0", com.piaohua.phspdy.R.layout.item_look_channnel_filter);
      sKeys.put("layout/item_look_channnel_filter_common_0", com.piaohua.phspdy.R.layout.item_look_channnel_filter_common);
      sKeys.put("layout/item_look_channnel_search_result_0", com.piaohua.phspdy.R.layout.item_look_channnel_search_result);
      sKeys.put("layout/item_mine_collection_0", com.piaohua.phspdy.R.layout.item_mine_collection);
      sKeys.put("layout/item_mine_collection_special_0", com.piaohua.phspdy.R.layout.item_mine_collection_special);
      sKeys.put("layout/item_mine_history_0", com.piaohua.phspdy.R.layout.item_mine_history);
      sKeys.put("layout/item_pop_land_tv_set_num_0", com.piaohua.phspdy.R.layout.item_pop_land_tv_set_num);
      sKeys.put("layout/item_pop_tv_set_num_0", com.piaohua.phspdy.R.layout.item_pop_tv_set_num);
      sKeys.put("layout/item_pop_tv_set_num_download_0", com.piaohua.phspdy.R.layout.item_pop_tv_set_num_download);
      sKeys.put("layout/item_rank_content_multiple_first_0", com.piaohua.phspdy.R.layout.item_rank_content_multiple_first);
      sKeys.put("layout/item_rank_content_multiple_next_0", com.piaohua.phspdy.R.layout.item_rank_content_multiple_next);
      sKeys.put("layout/item_search_extend_list_0", com.piaohua.phspdy.R.layout.item_search_extend_list);
      sKeys.put("layout/item_search_tv_set_num_0", com.piaohua.phspdy.R.layout.item_search_tv_set_num);
      sKeys.put("layout/item_selector_age_0", com.piaohua.phspdy.R.layout.item_selector_age);
      sKeys.put("layout/item_simplar_video_special_0", com.piaohua.phspdy.R.layout.item_simplar_video_special);
      sKeys.put("layout/item_small_list_content_0", com.piaohua.phspdy.R.layout.item_small_list_content);
      sKeys.put("layout/item_special_content_0", com.piaohua.phspdy.R.layout.item_special_content);
      sKeys.put("layout/item_special_detail_new_item_result_0", com.piaohua.phspdy.R.layout.item_special_detail_new_item_result);
      sKeys.put("layout/item_special_detail_result_0", com.piaohua.phspdy.R.layout.item_special_detail_result);
      sKeys.put("layout/item_test_0", com.piaohua.phspdy.R.layout.item_test);
      sKeys.put("layout/item_update_head_0", com.piaohua.phspdy.R.layout.item_update_head);
      sKeys.put("layout/item_upload_video_0", com.piaohua.phspdy.R.layout.item_upload_video);
      sKeys.put("layout/item_video_commit_list_0", com.piaohua.phspdy.R.layout.item_video_commit_list);
      sKeys.put("layout/item_video_more_list_0", com.piaohua.phspdy.R.layout.item_video_more_list);
      sKeys.put("layout/item_video_play_tv_set_num_0", com.piaohua.phspdy.R.layout.item_video_play_tv_set_num);
      sKeys.put("layout/item_video_play_variety_set_num_0", com.piaohua.phspdy.R.layout.item_video_play_variety_set_num);
      // Last of 140 keys; getLayoutId returns for this tag the same resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to internal id 140, which closes the round trip from tag to
      // id and back.
      sKeys.put("layout/pop_layout_video_comment_item_0", com.piaohua.phspdy.R.layout.pop_layout_video_comment_item);
    }
  }
}
