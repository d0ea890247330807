/*
 * Holds one identity-document entry for a user: id number, kind, real name and user id. Through
 * static methods it also keeps the list of such entries in LiveDataCache under a single fixed key.
 * saveIDs stores the list, getIdInfo reads it back, and isAuth reports whether the stored list has
 * any entry. The three static methods share only that key.
 */
package mt.airport.app.net.entity;

import com.dravitix.basemodule.bus.LiveDataCache;

import java.util.List;

/**
 * 用户的身份证等基本信息
 */
public class IdInfo {

    private String idCard;
    private String kind;
    private String realname;
    private String userId;

    private static final String CACHE_KEY_USERID_LIST = "CACHE_KEY_USERID_LIST";

    public static List<IdInfo> getIdInfo() {
        return LiveDataCache.get(CACHE_KEY_USERID_LIST);
    }

    /**
     * A list that was never saved (null) and a saved empty list both give false. Calling saveIDs
     * with null or an empty list therefore makes this return false afterwards.
     */
    public static boolean isAuth() {
        List<IdInfo> authInfos = LiveDataCache.get(CACHE_KEY_USERID_LIST);
        return authInfos != null && authInfos.size() > 0;
    }

    public static void saveIDs(List<IdInfo> ids) {
        LiveDataCache.save(CACHE_KEY_USERID_LIST, ids);
    }

    /**
     * 身份证
     */
    public String getIdCard() {
        return idCard;
    }

    /**
     * 认证类型 0-出行人证件 1-订货人证件
     */
    public String getKind() {
        return kind;
    }

    /**
     * 名字
     */
    public String getRealname() {
        return realname;
    }

    /**
     * userid
     */
    public String getUserId() {
        return userId;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
