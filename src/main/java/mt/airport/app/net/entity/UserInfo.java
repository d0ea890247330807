/*
 * Combines the token fields of a login answer with the user's profile and form fields, each behind
 * a plain getter and setter. getUserInfo reads the instance LiveDataCache holds under
 * CACHE_KEY_USERINFO, and clone gives a separate object whose fields can be changed without
 * touching the one it was copied from. getEncryptPhone derives a masked phone from phone on each
 * call and stores nothing.
 */
package mt.airport.app.net.entity;

import com.dravitix.basemodule.bus.LiveDataCache;

import java.io.Serializable;

import mt.airport.app.common.Utils;

/**
 * The signed-in user as returned by oauth/token (with its token fields), cached under
 * CACHE_KEY_USERINFO. The register form binds to it and posts it to the server.
 */
public class UserInfo implements Serializable, Cloneable {

    /**
     * The one key getUserInfo reads; InterceptorsTest checks that an expired login leaves nothing
     * under it.
     */
    private static final String CACHE_KEY_USERINFO = "CACHE_KEY_USERINFO";

    /**
     * The underscored names carry into the accessors, such as getAccess_token and
     * setRefresh_token, which callers must use as written.
     */
    private String access_token;
    private String token_type;
    private String refresh_token;

    private String userId;
    private String nickname;//昵称
    private String phone;
    private String email;
    private String password;
    private String passwordCheck;//确认密码，只在注册表单中使用
    private String code;//短信验证码
    private String codeType;
    private String callbackUrl;//人脸认证结果回调地址
    private String realname;
    private String kind;//证件类型
    private String idCard;//证件号
    private boolean staff;//是否员工
    private boolean vip;

    /**
     * The user cached at login; null when none is cached.
     */
    public static UserInfo getUserInfo() {
        return LiveDataCache.get(CACHE_KEY_USERINFO);
    }

    /**
     * A shallow copy; every field is a String or a primitive, so changing the copy leaves this
     * object as it is.
     */
    @Override
    public UserInfo clone() {
        try {
            // super.clone returns an object of the same runtime class, so the cast holds,
            // including for any subclass.
            return (UserInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable because the class implements Cloneable; wrapping in AssertionError lets
            // clone() drop the checked exception from its signature, so callers need no try block.
            throw new AssertionError(e);
        }
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getCode() {
        return code;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Recomputed from phone through Utils.maskPhone on each call, so a later setPhone changes the
     * result.
     */
    public String getEncryptPhone() {
        return Utils.maskPhone(getPhone());
    }

    public String getIdCard() {
        return idCard;
    }

    public String getKind() {
        return kind;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordCheck() {
        return passwordCheck;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealname() {
        return realname;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    /**
     * The boolean getters are named getStaff and getVip rather than isStaff and isVip; code or
     * layouts that look them up by name must use these forms.
     */
    public boolean getStaff() {
        return staff;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean getVip() {
        return vip;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordCheck(String passwordCheck) {
        this.passwordCheck = passwordCheck;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setStaff(boolean staff) {
        this.staff = staff;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
