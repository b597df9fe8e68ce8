/*
 * Holds one row of the ad_shownum table as a flat record of ints. Every stored value, the id
 * included, is a Java int that starts at 0 until a setter or the loading code fills it. The public
 * constants supply the column names, and each field's @Column annotation points at one of them, so
 * a column's name is the constant's string, not the field name. Fields form placement groups
 * (splash, rotation, banner, play, download, play center, play info, search, home interstitial,
 * update, reward) with one counter per provider and, in most groups, an index column. Each field
 * has a getter and setter pair that reads or assigns it directly; the class extends
 * BaseObservable, but no setter here calls notifyPropertyChanged.
 */
package com.ys.resemble.entity.table;

import androidx.databinding.BaseObservable;

import com.ys.resemble.data.local.annotation.Column;
import com.ys.resemble.data.local.annotation.Table;

/**
 * The table name comes from the TABLE_NAME constant rather than from the class name, so the class
 * can be renamed without touching the annotation's value.
 */
@Table(name = AdNumShowEntry.TABLE_NAME)
public class AdNumShowEntry extends BaseObservable {
    public static final String TABLE_NAME = "ad_shownum";
    public static final String ID = "id";
    /**
     * Constants are not listed in field order; SPLASHGOOGLENUM and the other Google counters are
     * declared further down, after the download group.
     */
    public static final String SPLASHWXNUM = "splashWxNum";
    public static final String SPLASHTDNUM = "splashTdNum";
    public static final String SPLASHTHIRDNUM = "splashThirdNum";
    public static final String SPLASHINDEX = "splashIndex";
    public static final String ROTATIONWXNUM = "rotationWxNum";
    public static final String ROTATIONTDNUM = "rotationTdNum";
    public static final String ROTATIONTHIRDNUM = "rotationThirdNum";
    public static final String ROTATIONINDEX = "rotationIndex";
    public static final String BANNERWXNUM = "bannerWxNum";
    public static final String BANNERTDNUM = "bannerTdNum";
    public static final String PLAYWXNUM = "playWxNum";
    public static final String PLAYTDNUM = "playTdNum";
    public static final String PLAYTHIRDNUM = "playThirdNum";
    public static final String PLAYINDEX = "playIndex";
    public static final String DOWNLOADWXNUM = "downloadWxNum";
    public static final String DOWNLOADTDNUM = "downloadTdNum";
    public static final String DOWNLOADTHIRDNUM = "downloadThirdNum";
    public static final String DOWNLOADINDEX = "downloadIndex";
    public static final String DOWNLOADGOOGLENUM = "downloadGoogleNum";
    public static final String SPLASHGOOGLENUM = "splashGoogleNum";
    public static final String ROTATIONGOOGLENUM = "rotationGoogleNum";
    /**
     * The three reward columns have no Num suffix and no companion index constant.
     */
    public static final String TDREWARDAD = "tdRewardAd";
    public static final String CSJREWARDAD = "csjRewardAd";
    public static final String GDTREWARDAD = "gdtRewardAd";
    /**
     * These two strings read plaWxCenter and plaTdCenter while the fields they annotate are
     * playWxCenter and playTdCenter. The column is matched by the string, so the "pla" spelling
     * must be kept as written.
     */
    public static final String PLAYWXCENTER = "plaWxCenter";
    public static final String PLAYTDCENTER = "plaTdCenter";
    public static final String PLAYTHIRDCENTER = "playThirdCenter";
    public static final String PLAYCENTERINDEX = "playCenterIndex";
    public static final String PLAYGOOGLECENTER = "playGoogleCenter";
    /**
     * Here the "pla" spelling is shared by the string and the field (plaWxInfo, plaTdInfo), while
     * the Third and Google info columns use "play".
     */
    public static final String PLAYWXINFO = "plaWxInfo";
    public static final String PLAYTDINFO = "plaTdInfo";
    public static final String PLAYTHIRDINFO = "playThirdInfo";
    public static final String PLAYINFOINDEX = "playInfoIndex";
    public static final String PLAYGOOGLEINFO = "playGoogleInfo";
    public static final String SEARCHWXINFO = "searchWxInfo";
    public static final String SEARCHTDINFO = "searchTdInfo";
    public static final String SEARCHTHIRDINFO = "searchThirdInfo";
    public static final String SEARCHINDEX = "searchIndex";
    public static final String SEARCHGOOGLEINFO = "searchGoogleInfo";
    /**
     * The home interstitial constants put the provider first (google, csj, gdt) and the placement
     * second, the reverse of the other groups.
     */
    public static final String GOOGLEINTERSTITIALHOME = "googleInterstitialHome";
    public static final String CSJINTERSTITIALHOME = "csjInterstitialHome";
    public static final String GDTINTERSTITIALHOME = "gdtInterstitialHome";
    public static final String INTERSTITIALHOMEINDEX = "interstitialHomeIndex";
    /**
     * The update group has only two provider counters and an index, with no Third or Google
     * column.
     */
    public static final String UPDATEWXNUM = "updateWxNum";
    public static final String UPDATETDNUM = "updateTdNum";
    public static final String UPDATEINDEX = "updateIndex";
    public static final String PLAYGOOGLENUM = "playGoogleNum";
    /**
     * Nothing in this class assigns id apart from setId, so a newly built object carries 0 until a
     * value is set or loaded.
     */
    @Column(name = ID)
    private int id;
    /**
     * Splash group: four provider counters followed by splashIndex. The field order puts the
     * Google counter before the index, which differs from the constant order.
     */
    @Column(name = SPLASHWXNUM)
    private int splashWxNum;
    @Column(name = SPLASHTDNUM)
    private int splashTdNum;
    @Column(name = SPLASHTHIRDNUM)
    private int splashThirdNum;
    @Column(name = SPLASHGOOGLENUM)
    private int splashGoogleNum;
    @Column(name = SPLASHINDEX)
    private int splashIndex;
    /**
     * The rotation group has the same five-column shape as splash: four provider counters and an
     * index.
     */
    @Column(name = ROTATIONWXNUM)
    private int rotationWxNum;
    @Column(name = ROTATIONTDNUM)
    private int rotationTdNum;
    @Column(name = ROTATIONTHIRDNUM)
    private int rotationThirdNum;
    @Column(name = ROTATIONGOOGLENUM)
    private int rotationGoogleNum;
    @Column(name = ROTATIONINDEX)
    private int rotationIndex;
    /**
     * Banner keeps only two counters and has no index or Third or Google column, so code that
     * handles groups uniformly cannot assume an index exists here.
     */
    @Column(name = BANNERWXNUM)
    private int bannerWxNum;
    @Column(name = BANNERTDNUM)
    private int bannerTdNum;
    /**
     * In the play group, the Google counter is declared after playIndex, so a group's members are
     * found by name prefix, not by position.
     */
    @Column(name = PLAYWXNUM)
    private int playWxNum;
    @Column(name = PLAYTDNUM)
    private int playTdNum;
    @Column(name = PLAYTHIRDNUM)
    private int playThirdNum;
    @Column(name = PLAYINDEX)
    private int playIndex;
    @Column(name = PLAYGOOGLENUM)
    private int playGoogleNum;
    /**
     * downloadIndex sits between the Wx and Td counters, again out of the counter, counter, index
     * order used by splash.
     */
    @Column(name = DOWNLOADWXNUM)
    private int downloadWxNum;
    @Column(name = DOWNLOADINDEX)
    private int downloadIndex;
    @Column(name = DOWNLOADTDNUM)
    private int downloadTdNum;
    @Column(name = DOWNLOADTHIRDNUM)
    private int downloadThirdNum;
    @Column(name = DOWNLOADGOOGLENUM)
    private int downloadGoogleNum;
    /**
     * The three reward ints are keyed only by provider name; unlike the other groups, they have no
     * index field.
     */
    @Column(name = TDREWARDAD)
    private int tdRewardAd;
    @Column(name = CSJREWARDAD)
    private int csjRewardAd;
    @Column(name = GDTREWARDAD)
    private int gdtRewardAd;
    /**
     * The play center fields all begin with "play", but the columns of the first two are
     * plaWxCenter and plaTdCenter.
     */
    @Column(name = PLAYWXCENTER)
    private int playWxCenter;
    @Column(name = PLAYTDCENTER)
    private int playTdCenter;
    @Column(name = PLAYTHIRDCENTER)
    private int playThirdCenter;
    @Column(name = PLAYGOOGLECENTER)
    private int playGoogleCenter;
    @Column(name = PLAYCENTERINDEX)
    private int playCenterIndex;
    /**
     * plaWxInfo and plaTdInfo keep the "pla" spelling, and so do their getters and setters
     * (getPlaWxInfo, setPlaTdInfo). playThirdInfo and playGoogleInfo use "play".
     */
    @Column(name = PLAYWXINFO)
    private int plaWxInfo;
    @Column(name = PLAYTDINFO)
    private int plaTdInfo;
    @Column(name = PLAYTHIRDINFO)
    private int playThirdInfo;
    @Column(name = PLAYGOOGLEINFO)
    private int playGoogleInfo;
    @Column(name = PLAYINFOINDEX)
    private int playInfoIndex;
    /**
     * The search group uses the Info suffix on its counters and ends with searchIndex, the same
     * five-part layout as splash.
     */
    @Column(name = SEARCHWXINFO)
    private int searchWxInfo;
    @Column(name = SEARCHTDINFO)
    private int searchTdInfo;
    @Column(name = SEARCHTHIRDINFO)
    private int searchThirdInfo;
    @Column(name = SEARCHGOOGLEINFO)
    private int searchGoogleInfo;
    @Column(name = SEARCHINDEX)
    private int searchIndex;
    /**
     * Home interstitial: three provider counters and interstitialHomeIndex. Its field names lead
     * with the provider, matching their constants.
     */
    @Column(name = GOOGLEINTERSTITIALHOME)
    private int googleInterstitialHome;
    @Column(name = CSJINTERSTITIALHOME)
    private int csjInterstitialHome;
    @Column(name = GDTINTERSTITIALHOME)
    private int gdtInterstitialHome;
    @Column(name = INTERSTITIALHOMEINDEX)
    private int interstitialHomeIndex;
    /**
     * Update group: two counters and an index, the smallest indexed group in the class.
     */
    @Column(name = UPDATEWXNUM)
    private int updateWxNum;
    @Column(name = UPDATETDNUM)
    private int updateTdNum;
    @Column(name = UPDATEINDEX)
    private int updateIndex;

    /**
     * The getters follow, sorted alphabetically by property name rather than by group. Each
     * returns the field's current value unchanged, so an unset counter reads as 0.
     */
    public int getBannerTdNum() {
        return bannerTdNum;
    }

    public int getBannerWxNum() {
        return bannerWxNum;
    }

    public int getCsjInterstitialHome() {
        return csjInterstitialHome;
    }

    public int getCsjRewardAd() {
        return csjRewardAd;
    }

    /**
     * Download getters are adjacent because of the alphabetical order; the Google, index, Td,
     * Third and Wx reads all come from one group.
     */
    public int getDownloadGoogleNum() {
        return downloadGoogleNum;
    }

    public int getDownloadIndex() {
        return downloadIndex;
    }

    public int getDownloadTdNum() {
        return downloadTdNum;
    }

    public int getDownloadThirdNum() {
        return downloadThirdNum;
    }

    public int getDownloadWxNum() {
        return downloadWxNum;
    }

    public int getGdtInterstitialHome() {
        return gdtInterstitialHome;
    }

    public int getGdtRewardAd() {
        return gdtRewardAd;
    }

    public int getGoogleInterstitialHome() {
        return googleInterstitialHome;
    }

    /**
     * Returns the id as stored, 0 on a new object that has not been loaded or given an id.
     */
    public int getId() {
        return id;
    }

    public int getInterstitialHomeIndex() {
        return interstitialHomeIndex;
    }

    /**
     * Callers must use the "Pla" spelling to reach these two info values; getPlayThirdInfo and
     * getPlayGoogleInfo use "Play".
     */
    public int getPlaTdInfo() {
        return plaTdInfo;
    }

    public int getPlaWxInfo() {
        return plaWxInfo;
    }

    /**
     * Play center getters start here; getPlayWxCenter and getPlayTdCenter read the fields stored
     * under the columns plaWxCenter and plaTdCenter.
     */
    public int getPlayCenterIndex() {
        return playCenterIndex;
    }

    public int getPlayGoogleCenter() {
        return playGoogleCenter;
    }

    public int getPlayGoogleInfo() {
        return playGoogleInfo;
    }

    public int getPlayGoogleNum() {
        return playGoogleNum;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public int getPlayInfoIndex() {
        return playInfoIndex;
    }

    public int getPlayTdCenter() {
        return playTdCenter;
    }

    public int getPlayTdNum() {
        return playTdNum;
    }

    public int getPlayThirdCenter() {
        return playThirdCenter;
    }

    public int getPlayThirdInfo() {
        return playThirdInfo;
    }

    public int getPlayThirdNum() {
        return playThirdNum;
    }

    /**
     * Reads playWxCenter, whose column string is plaWxCenter, not playWxCenter.
     */
    public int getPlayWxCenter() {
        return playWxCenter;
    }

    public int getPlayWxNum() {
        return playWxNum;
    }

    public int getRotationGoogleNum() {
        return rotationGoogleNum;
    }

    public int getRotationIndex() {
        return rotationIndex;
    }

    public int getRotationTdNum() {
        return rotationTdNum;
    }

    public int getRotationThirdNum() {
        return rotationThirdNum;
    }

    public int getRotationWxNum() {
        return rotationWxNum;
    }

    public int getSearchGoogleInfo() {
        return searchGoogleInfo;
    }

    public int getSearchIndex() {
        return searchIndex;
    }

    public int getSearchTdInfo() {
        return searchTdInfo;
    }

    public int getSearchThirdInfo() {
        return searchThirdInfo;
    }

    public int getSearchWxInfo() {
        return searchWxInfo;
    }

    public int getSplashGoogleNum() {
        return splashGoogleNum;
    }

    /**
     * Returns the splash index exactly as last stored; no range is enforced here, so any bounds
     * must be applied by whoever sets or uses it.
     */
    public int getSplashIndex() {
        return splashIndex;
    }

    public int getSplashTdNum() {
        return splashTdNum;
    }

    public int getSplashThirdNum() {
        return splashThirdNum;
    }

    public int getSplashWxNum() {
        return splashWxNum;
    }

    public int getTdRewardAd() {
        return tdRewardAd;
    }

    public int getUpdateIndex() {
        return updateIndex;
    }

    public int getUpdateTdNum() {
        return updateTdNum;
    }

    public int getUpdateWxNum() {
        return updateWxNum;
    }

    /**
     * The setters follow, in the same alphabetical order. Each stores its argument as is: any int,
     * including negatives and values near Integer.MAX_VALUE, is accepted with no range check.
     */
    public void setBannerTdNum(int bannerTdNum) {
        this.bannerTdNum = bannerTdNum;
    }

    public void setBannerWxNum(int bannerWxNum) {
        this.bannerWxNum = bannerWxNum;
    }

    public void setCsjInterstitialHome(int csjInterstitialHome) {
        this.csjInterstitialHome = csjInterstitialHome;
    }

    public void setCsjRewardAd(int csjRewardAd) {
        this.csjRewardAd = csjRewardAd;
    }

    public void setDownloadGoogleNum(int downloadGoogleNum) {
        this.downloadGoogleNum = downloadGoogleNum;
    }

    /**
     * Stores the download index without wrapping. For example, passing 5 stores 5 even if the
     * group has fewer providers, so any modulo has to be done by the caller.
     */
    public void setDownloadIndex(int downloadIndex) {
        this.downloadIndex = downloadIndex;
    }

    public void setDownloadTdNum(int downloadTdNum) {
        this.downloadTdNum = downloadTdNum;
    }

    public void setDownloadThirdNum(int downloadThirdNum) {
        this.downloadThirdNum = downloadThirdNum;
    }

    public void setDownloadWxNum(int downloadWxNum) {
        this.downloadWxNum = downloadWxNum;
    }

    public void setGdtInterstitialHome(int gdtInterstitialHome) {
        this.gdtInterstitialHome = gdtInterstitialHome;
    }

    public void setGdtRewardAd(int gdtRewardAd) {
        this.gdtRewardAd = gdtRewardAd;
    }

    public void setGoogleInterstitialHome(int googleInterstitialHome) {
        this.googleInterstitialHome = googleInterstitialHome;
    }

    /**
     * Overwrites the id with the given value; nothing in this class keeps ids unique across rows.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setInterstitialHomeIndex(int interstitialHomeIndex) {
        this.interstitialHomeIndex = interstitialHomeIndex;
    }

    /**
     * Writes plaTdInfo, the field stored under the column string plaTdInfo.
     */
    public void setPlaTdInfo(int plaTdInfo) {
        this.plaTdInfo = plaTdInfo;
    }

    public void setPlaWxInfo(int plaWxInfo) {
        this.plaWxInfo = plaWxInfo;
    }

    public void setPlayCenterIndex(int playCenterIndex) {
        this.playCenterIndex = playCenterIndex;
    }

    public void setPlayGoogleCenter(int playGoogleCenter) {
        this.playGoogleCenter = playGoogleCenter;
    }

    public void setPlayGoogleInfo(int playGoogleInfo) {
        this.playGoogleInfo = playGoogleInfo;
    }

    public void setPlayGoogleNum(int playGoogleNum) {
        this.playGoogleNum = playGoogleNum;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public void setPlayInfoIndex(int playInfoIndex) {
        this.playInfoIndex = playInfoIndex;
    }

    public void setPlayTdCenter(int playTdCenter) {
        this.playTdCenter = playTdCenter;
    }

    public void setPlayTdNum(int playTdNum) {
        this.playTdNum = playTdNum;
    }

    public void setPlayThirdCenter(int playThirdCenter) {
        this.playThirdCenter = playThirdCenter;
    }

    public void setPlayThirdInfo(int playThirdInfo) {
        this.playThirdInfo = playThirdInfo;
    }

    public void setPlayThirdNum(int playThirdNum) {
        this.playThirdNum = playThirdNum;
    }

    /**
     * Sets the value whose column is named plaWxCenter, even though the method and field use
     * "play".
     */
    public void setPlayWxCenter(int playWxCenter) {
        this.playWxCenter = playWxCenter;
    }

    public void setPlayWxNum(int playWxNum) {
        this.playWxNum = playWxNum;
    }

    public void setRotationGoogleNum(int rotationGoogleNum) {
        this.rotationGoogleNum = rotationGoogleNum;
    }

    public void setRotationIndex(int rotationIndex) {
        this.rotationIndex = rotationIndex;
    }

    public void setRotationTdNum(int rotationTdNum) {
        this.rotationTdNum = rotationTdNum;
    }

    public void setRotationThirdNum(int rotationThirdNum) {
        this.rotationThirdNum = rotationThirdNum;
    }

    public void setRotationWxNum(int rotationWxNum) {
        this.rotationWxNum = rotationWxNum;
    }

    public void setSearchGoogleInfo(int searchGoogleInfo) {
        this.searchGoogleInfo = searchGoogleInfo;
    }

    public void setSearchIndex(int searchIndex) {
        this.searchIndex = searchIndex;
    }

    public void setSearchTdInfo(int searchTdInfo) {
        this.searchTdInfo = searchTdInfo;
    }

    public void setSearchThirdInfo(int searchThirdInfo) {
        this.searchThirdInfo = searchThirdInfo;
    }

    public void setSearchWxInfo(int searchWxInfo) {
        this.searchWxInfo = searchWxInfo;
    }

    public void setSplashGoogleNum(int splashGoogleNum) {
        this.splashGoogleNum = splashGoogleNum;
    }

    /**
     * Like the other index setters, it accepts the value unchanged; for example, -1 is stored as
     * -1.
     */
    public void setSplashIndex(int splashIndex) {
        this.splashIndex = splashIndex;
    }

    public void setSplashTdNum(int splashTdNum) {
        this.splashTdNum = splashTdNum;
    }

    public void setSplashThirdNum(int splashThirdNum) {
        this.splashThirdNum = splashThirdNum;
    }

    public void setSplashWxNum(int splashWxNum) {
        this.splashWxNum = splashWxNum;
    }

    public void setTdRewardAd(int tdRewardAd) {
        this.tdRewardAd = tdRewardAd;
    }

    public void setUpdateIndex(int updateIndex) {
        this.updateIndex = updateIndex;
    }

    public void setUpdateTdNum(int updateTdNum) {
        this.updateTdNum = updateTdNum;
    }

    public void setUpdateWxNum(int updateWxNum) {
        this.updateWxNum = updateWxNum;
    }

    /**
     * Builds a single-line description listing id, selected counters, and then the index fields
     * grouped at the end. Only the fields named in the concatenation appear; for example, a new
     * object prints id=0 and 0 for each listed field.
     */
    @Override
    public String toString() {
        return "AdNumShowEntry{" +
                "id=" + id +
                ", splashWxNum=" + splashWxNum +
                ", splashTdNum=" + splashTdNum +
                ", rotationWxNum=" + rotationWxNum +
                ", rotationTdNum=" + rotationTdNum +
                ", rotationThirdNum=" + rotationThirdNum +
                ", bannerWxNum=" + bannerWxNum +
                ", bannerTdNum=" + bannerTdNum +
                ", playWxNum=" + playWxNum +
                ", playTdNum=" + playTdNum +
                ", downloadWxNum=" + downloadWxNum +
                ", downloadTdNum=" + downloadTdNum +
                ", plaWxInfo=" + plaWxInfo +
                ", plaTdInfo=" + plaTdInfo +
                ", playThirdInfo=" + playThirdInfo +
                ", updateWxNum=" + updateWxNum +
                ", updateTdNum=" + updateTdNum +
                ", splashIndex=" + splashIndex +
                ", rotationIndex=" + rotationIndex +
                ", playIndex=" + playIndex +
                ", downloadIndex=" + downloadIndex +
                ", playInfoIndex=" + playInfoIndex +
                ", updateIndex=" + updateIndex +
                '}';
    }
}
