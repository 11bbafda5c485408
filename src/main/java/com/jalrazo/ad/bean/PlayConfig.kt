/*
 * Gson maps a JSON config object onto this class, using each SerializedName key in place of the
 * Kotlin property name. It gathers a few source, site and subtitle URL strings, then AAConfig
 * entries for app and TV slots, either single or as lists. It ends with two parallel groups of
 * upgrade fields, one for the app and one for TV, each with a code, name, desc, url and upgrade
 * integer.
 */
package com.jalrazo.ad.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * use, so a missing key keeps its default (code 0, name ""). A key sent as JSON null still writes
 * null, even into a non-null String.
 */
@Keep
data class PlayConfig(
    @SerializedName("movie_source") val movieSource: String? = null,
    @SerializedName("Home_URL") val siteUrl: String? = null,
    @SerializedName("xv_source") val xvSource: String? = null,
    @SerializedName("APP_QiDongPing") val start: AAConfig? = null,
    @SerializedName("APP_BoFangQi_PianTouDaoJiShi") val op: AAConfig? = null,
    @SerializedName("APP_BoFangQi_ZanTing") val pause: AAConfig? = null,
    @SerializedName("APP_ShouYe") val home: AAConfig? = null,
    @SerializedName("TV_QiDongPing") val tvStart: AAConfig? = null,
    @SerializedName("TV_ShouYe") val tvHome: AAConfig? = null,
    @SerializedName("APP_BoFangQi_XiaFang") val detail: List<AAConfig>? = null,
    @SerializedName("APP_BoFangQi_DingBU") val detailTop: List<AAConfig>? = null,
    @SerializedName("All_BoFangQi_ZiMu") val subUrl: String? = null,
    @SerializedName("APP_Upgrade_BanBen") val code: Int = 0,
    @SerializedName("APP_Upgrade_Title") val name: String = "",
    @SerializedName("APP_Upgrade_JieShao") val desc: String = "",
    @SerializedName("APP_Upgrade_XiaZaiDiZhi") val url: String = "",
    @SerializedName("APP_Upgrade_QiangZhiShengJi") val upgrade: Int = 0,
    @SerializedName("TV_Upgrade_BanBen") val tvCode: Int = 0,
    @SerializedName("TV_Upgrade_Title") val tvName: String = "",
    @SerializedName("TV_Upgrade_JieShao") val tvDesc: String = "",
    @SerializedName("TV_Upgrade_XiaZaiDiZhi") val tvUrl: String = "",
    @SerializedName("TV_Upgrade_QiangZhiShengJi") val tvUpgrade: Int = 0
)
