/*
 * Serves two roles. Instances hold one content item as parsed: id, picture path, type, title, text
 * and content name. The static methods build request parameter maps that select which content to
 * fetch, passing name/value pairs to RetrofitClient.buildParams with NAME_TYPE and NAME_TITLE as
 * the keys. The text-page builders send type TYPE_NOTES plus one TITLE_* code, while the banner
 * builder sends only the type.
 */
package mt.airport.app.net.entity;

import java.util.Map;

import mt.airport.app.net.RetrofitClient;

public class Content {
    public static final String NAME_TYPE = "type";
    public static final String NAME_TITLE = "title";

    /*
     * type
     * 0 - 正文，1 - 轮播图
     */
    public static final String TYPE_NOTES = "0";
    public static final String TYPE_BANNER = "1";


    /**
     * Title codes sent under NAME_TITLE to pick a single text page. Each code is used by exactly
     * one builder below.
     */
    public static final String TITLE_ACTIVITY = "3";
    public static final String TITLE_APPOINTMENT = "4";
    public static final String TITLE_SCORERULE = "5";
    public static final String TITLE_VIP = "6";
    public static final String TITLE_SAFEFEE = "7";
    private String id;
    private String picturePath;
    private String type;
    private String title;
    private String content;
    private String contentName;
    /**
     * Returns a raw Map, so callers get no type checking on its keys or values.
     */
    public static Map getActivityRuleParas() {
        return RetrofitClient.buildParams(
                NAME_TYPE, TYPE_NOTES,
                NAME_TITLE, TITLE_ACTIVITY
        );
    }
    public static Map getVIPRule() {
        return RetrofitClient.buildParams(
                NAME_TYPE, TYPE_NOTES,
                NAME_TITLE, TITLE_VIP
        );
    }

    public static Map getAppointmentRuleParas() {
        return RetrofitClient.buildParams(
                NAME_TYPE, TYPE_NOTES,
                NAME_TITLE, TITLE_APPOINTMENT
        );
    }

    /**
     * No title is sent, so the request is narrowed only by type TYPE_BANNER.
     */
    public static Map getBannerParams() {
        return RetrofitClient.buildParams(NAME_TYPE, TYPE_BANNER);
    }

    public static Map getSafeFeeParas() {
        return RetrofitClient.buildParams(
                NAME_TYPE, TYPE_NOTES,
                NAME_TITLE, TITLE_SAFEFEE
        );
    }

    public static Map getScoreRuleParas() {
        return RetrofitClient.buildParams(
                NAME_TYPE, TYPE_NOTES,
                NAME_TITLE, TITLE_SCORERULE
        );
    }

    public String getContent() {
        return content;
    }

    public String getContentName() {
        return contentName;
    }

    public String getId() {
        return id;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
