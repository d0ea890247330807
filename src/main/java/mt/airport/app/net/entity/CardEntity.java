/*
 * A mutable record of one identity document, with a getter and setter per field and one derived
 * getter for display.
 */
package mt.airport.app.net.entity;

import java.io.Serializable;

import mt.airport.app.common.Utils;

/**
 * 证件信息; Serializable so that it can be passed to the card editor and back.
 */
public class CardEntity implements Serializable {
    private String id;
    private String realname;// 姓名
    private String kind;//身份证/护照/其他
    private String idCard;//证件号

    /**
     * Masks idCard afresh through Utils.maskIdCard on every call; no masked copy is stored, so the
     * result follows any later setIdCard.
     */
    public String getEncryptIdCard() {
        return Utils.maskIdCard(getIdCard());
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getKind() {
        return kind;
    }

    public String getRealname() {
        return realname;
    }

    public void setId(String id) {
        this.id = id;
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
}
