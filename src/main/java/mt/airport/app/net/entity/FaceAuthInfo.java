/*
 * Carries the two values needed to start face authentication, an auth URL and a transaction id.
 * The static parse method builds it from an untyped response object.
 */
package mt.airport.app.net.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * 人脸认证实体类
 */
public class FaceAuthInfo implements Serializable {
    private String authUrl;
    private String transactionId;

    /**
     * Returns null unless obj is a Map that contains the key authUrl. A missing transactionId
     * leaves that field null, and a non-String value under either key throws ClassCastException.
     */
    public static FaceAuthInfo parse(Object obj){
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (map.containsKey("authUrl")) {
                FaceAuthInfo faceAuthInfo = new FaceAuthInfo();
                faceAuthInfo.setAuthUrl((String) map.get("authUrl"));
                faceAuthInfo.setTransactionId((String) map.get("transactionId"));
                return faceAuthInfo;
            }
        }
        return null;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
