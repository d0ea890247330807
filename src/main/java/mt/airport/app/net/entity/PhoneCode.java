/*
 * Holds a sent SMS code with its type, expiry and the remaining wait before another SMS may be
 * sent, plus the string constants used as code types.
 */
package mt.airport.app.net.entity;

public class PhoneCode {
    private String code;//动态码
    private String codeType;//短信类型
    private int expireTime;
    private int time;//剩余发送短信的时间，应用场景：如果该时间不为0，禁止用户发送短信


    /**
     * Plain string constants for codeType. Nothing in this class checks codeType against them.
     */
    public static final String TYPE_REGISTER = "register";//注册
    public static final String TYPE_PWD = "phone";//忘记密码
    public static final String TYPE_LOGIN = "login";//登陆
    public static final String TYPE_UNREGISTER="unregister";//销户

    public String getCode() {
        return code;
    }

    public String getCodeType() {
        return codeType;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public int getTime() {
        return time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
