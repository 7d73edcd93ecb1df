/*
 * Builds the request addresses the client calls by joining a host prefix to a fixed path. Three
 * static methods use the static zhiboBaseUrl, and the rest live on one lazily created instance.
 * That instance reads iqHost and ssoHost from EnvironmentSelector.getCurrent() while it is
 * constructed, so EnvironmentSelector.initialize() must run first or construction throws a
 * NullPointerException. The hosts chosen then stay with the cached instance, and calling
 * initialize() again later does not change them. Most results end with '?' so the caller appends
 * the query string.
 */
package unnamed;

public class ApiEndpoints {

    /**
     * Depends on no host field, only on EnvironmentConfig.at, so the result is the same whichever
     * environment is selected.
     */
    public static String shareGroupUrl(){
        return EnvironmentConfig.at("http://share-group.chatapp.example/share-group/share-group.html?");
    }

    /**
     * Reads zhiboBaseUrl on every call, so assigning that public static field changes this URL and
     * the two recharge URLs from then on.
     */
    public static String userAccountUrl(){
        return zhiboBaseUrl+"/live/userAccount.do?";
    }

    public static String rechargeUrl(){
        return zhiboBaseUrl+"/live/recharge.do?";
    }

    public static String rechargeHistoryUrl(){
        return zhiboBaseUrl+"/live/myRechargeHistory.do?";
    }

    /**
     * Created on the first getInstance() call and reused afterwards; nothing in this class resets
     * it.
     */
    private static ApiEndpoints instance;

    public static String zhiboBaseUrl = EnvironmentConfig.at("https://live.chatapp.example");

    /**
     * The first call fixes every host field below, because the field initializers run inside this
     * constructor call.
     */
    public static ApiEndpoints getInstance() {
        if (null == instance)
            instance = new ApiEndpoints();

        return instance;
    }


    public String addStudentOccupantUrl() {
        return ssoHost + "api/ClientPublic/addStudentOccupant";
    }

    public String rewindUrl() {
        return ssoHost + "api/Danger/rewind";
    }

    public String version = "1.0.0";

    /**
     * Taken from the selected environment's iqApiUrl(). Its values end in a slash, which is why
     * the iqHost paths below start without one.
     */
    private String iqHost = EnvironmentSelector.getCurrent().iqApiUrl();
    /**
     * Unlike iqHost and ssoHost, userApiHost and regHost do not depend on the selected
     * environment.
     */
    private String userApiHost = EnvironmentConfig.at("https://user-api.chatapp.example");
    /**
     * Follows the same rule as iqHost: it is read from ssoBaseUrl() at construction, and its
     * values end in a slash.
     */
    private String ssoHost = EnvironmentSelector.getCurrent().ssoBaseUrl();
    protected String regHost = EnvironmentConfig.at("https://reg.chatapp.example/");

    public String changePasswordUrl() {
        return ssoHost + "api/ClientPublic/changePassword";
    }

    public String searchPersonUrl() {
        return ssoHost + "api/ClientPublic/searchPersonForTable?";
    }

    public String createFriendRequestUrl() {
        return ssoHost + "api/ClientFriendRequest/create?";
    }

    public String allFriendRequestsUrl() {
        return ssoHost + "api/ClientFriendRequest/all?";
    }

    public String deleteFriendRequestUrl() {
        return ssoHost + "api/ClientFriendRequest/delete?";
    }

    public String deleteAllFriendRequestsUrl() {
        return ssoHost + "api/ClientFriendRequest/deleteAll?";
    }

    public String approveFriendRequestUrl() {
        return ssoHost + "api/ClientFriendRequest/approve?";
    }

    public String declineFriendRequestUrl() {
        return ssoHost + "api/ClientFriendRequest/decline?";
    }



    /**
     * userApiHost has no trailing slash, so these paths begin with one; keep that when adding a
     * path on this host.
     */
    public String wechatLoginUrl() {
        return userApiHost + "/iq/authorize/loginByWeChat.php?";
    }

    public String qqLoginUrl() {
        return userApiHost + "/iq/authorize/loginByQQ.php?";
    }

    public String weiboLoginUrl() {
        return userApiHost + "/iq/authorize/loginByWeiBo.php?";
    }

    public String bindThirdAccountUrl() {
        return userApiHost + "/iq/authorize/bindThirdAccount.php?";
    }

    public String unbindThirdAccountUrl() {
        return userApiHost + "/iq/authorize/unBindThirdAccount.php?";
    }

    public String bindThirdStatusUrl(){
        return userApiHost + "/iq/authorize/bindThirdStatus.php?";
    }

    public String removeRosterUrl() {
        return iqHost + "xmp/removeRoster.php?";
    }

    /**
     * 获取nickname的地址 xmp/name.php (host: iqHost)
     */
    public String getNameUrl() {
        return this.iqHost+"xmp/name.php?";
    }

    /**
     * 获取应用列表 app/appList.php
     */
    public String appListUrl() {
        return this.iqHost + "app/appList.php?";
    }

    /**
     * 查询组织架构
     */
    public String searchOrgUserUrl() {
        return this.iqHost + "iq/searchOrgUser.php?";
    }

    /**
     * app 升级
     */
    public String appUpdateUrl() {
        return this.iqHost + "app/appUpdate.php?";
    }


    /**
     * SSO验证码地址
     */
    public String captchaUrl() {
        return this.ssoHost + "api/Public/captcha?";
    }


    public String encryptUrl() {
        return this.ssoHost + "api/Crypto/encrypt?";
    }

    public String decryptUrl() {
        return this.ssoHost + "api/Crypto/decrypt?";
    }


    public String createDeviceUrl() {
        return this.ssoHost + "api/Public/createDevice?";
    }

    /**
     * 获取群成员的地址方法 xmp/getOrgMember.php (host: iqHost)
     */
    public String orgMemberUrl() {
        return this.iqHost +"xmp/getOrgMember.php?";
    }

    /**
     * 获取联系人
     */
    public String rosterUrl() {
        return this.iqHost +"iq/getURoster.php?";
    }


    /**
     * 获取名片
     */
    public String cardUrl() {
        return this.iqHost +"iq/getUCard.php?";
    }

    /**
     * 找回密码选择页面
     */
    public String retrieveWayUrl() {
        // regHost paths are returned without a trailing '?', unlike most iqHost and ssoHost
        // addresses.
        return this.regHost + "account/retrieveWay.do";
    }

    /**
     * 账户方式输入页面
     */
    public String findPwdInputPageUrl() {
        return this.regHost + "jidFindPwd/toInputJidPage.do";
    }

    public String mobileFindPwdPageUrl() {
        return this.regHost + "aMobileFindPwd/goInputMobilePage.do";
    }

    /**
     * 关闭Web界面
     */
    public String closeUrl() {
        // A fixed string that uses no host field, so it never varies with the environment.
        return "close://chatapp.example#imeclose=yes";
    }

    /**
     * 忘记密码--->找家长
     */
    public String parentApplyUrl() {
        return this.regHost + "jidFindPwd/parentApply.do";
    }

    public String feedbackUrl() {
        return this.regHost + "fb/toFeedback.do";
    }

    /**
     * 客户端通信方式：sms
     */
    public String smsUrl() {
        return "sms://chatapp.example/sendMessage";
    }

    /**
     * 保存个人信息
     */
    public String setUserInfoUrl() {
        // Returned without a trailing '?', like getSuInfoUrl and setSuInfoUrl.
        return ssoHost + "api/ClientPublic/setUserInfo";
    }

    /**
     * QRCode时间
     */
    public String qrCodeExpiryUrl() {
        return this.iqHost +"iq/getQRCodeExpriTime.php?";
    }

    /**
     * 获取公告
     */
    public String getNoticesUrl() {
        return this.iqHost +"occupantNotice/getNotices.php?";
    }

    /**
     * 添加公告
     */
    public String addNoticeUrl() {
        return this.iqHost +"occupantNotice/addNotice.php?";
    }

    /**
     * 删除公告
     */
    public String delNoticeUrl() {
        return this.iqHost +"occupantNotice/delNotice.php?";
    }

    /**
     * 更新公告
     */
    public String updateNoticeUrl() {
        return this.iqHost +"occupantNotice/updateNotice.php?";
    }


    /**
     * Public and mutable; getXsUrl() returns whatever value it holds at call time.
     */
    public String xsBaseUrl = EnvironmentConfig.at("https://xs.chatapp.example/s");


    public String getXsUrl() {
        return xsBaseUrl;
    }

    /**
     * 好友添加：个人头像获取
     */
    public String imageUrl() {
        return this.iqHost + "xmp/image.php?";
    }

    /**
     * 获取员工信息
     */
    public String getSuInfoUrl() {
        return ssoHost + "api/ClientPublic/getSuInfo";
    }

    /**
     * save员工信息
     */
    public String setSuInfoUrl() {
        return ssoHost + "api/ClientPublic/setSuInfo";
    }

    /**
     * Ends in 'v=', so the caller appends the value itself rather than a full query string.
     */
    public String testInvitationUrl() {
        return ssoHost + "api/Register/testInvitation?v=";
    }

    /**
     * 聊天ip和port
     */
    public String shortAddress = EnvironmentConfig.at("tcp://"+EnvironmentSelector.getCurrent().proxyHost()+":5252");
    /**
     * 群聊ip和port
     */
    public String authTokenAddress = EnvironmentConfig.at("tcp://"+EnvironmentSelector.getCurrent().proxyHost()+":5252");
    /**
     * 在线状态ip和port
     */
    public String longAddress = EnvironmentConfig.at("tcp://"+EnvironmentSelector.getCurrent().proxyHost()+":5252");
}
