package com.xm.duanchix.loginAndVip.wechatpay;

/**
 * Holds either profile fields or error fields from one response.
 */
public class WechatUserInfo {

    /**
     * openid, nickname and headimgurl from the WeChat user info response
     */

    public String openid;
    public String nickname;
    public String headimgurl;

    /**
     * errcode : 41001
     * errmsg : access_token缺失
     */
    public String errcode;
    public String errmsg;
}
