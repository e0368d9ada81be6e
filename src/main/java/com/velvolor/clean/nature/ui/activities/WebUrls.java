/*
 * Web addresses built by concatenation from one base: two article pages under an image-text path,
 * plus the user agreement and privacy policy pages.
 */
package com.velvolor.clean.nature.ui.activities;

public interface WebUrls {

    String BASE_URL = "https://www.site.example";

    String IMAGE_TEXT_URL = BASE_URL + "/imageText";



    String ARTICLE_SIX = IMAGE_TEXT_URL + "/article/six";
    String ARTICLE_SEVEN = IMAGE_TEXT_URL + "/article/seven";
    //用户协议
    String  USER_AGREEMENT = BASE_URL + "/用户协议.html";
    //隐私政策
    String  PRIVACY_POLICY = BASE_URL + "/隐私政策.html";


}
