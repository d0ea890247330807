package mt.airport.app.net.entity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 消息
 */
public class Message {

    private String id;
    /**
     * 消息内容
     */
    private String msg;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 订单号
     */
    private String orderNumber;
    /**
     * 删除标记
     * 0 - 否 1 - 是
     */
    private String delFlag;

    /**
     * 创建时间
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * 删除标记
     * 0 - 否 1 - 是
     */
    public String getDelFlag() {
        return delFlag;
    }

    /**
     * 消息id
     */
    public String getId() {
        return id;
    }

    /**
     * 消息内容
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 订单号
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * 创建时间：当天只显示时分，当年省略年份
     */
    public String getTime() {
        // One pattern both parses createTime and formats the output; a createTime not in
        // "yyyy-MM-dd HH:mm" form is shown as it came.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = sdf.parse(createTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return createTime;
        }
        // Formatting the parsed date again gives a fixed layout. The date part and the year are
        // then cut out by splitting on " " and "-".
        String time = sdf.format(date);
        // Today is formatted on the device clock in the default time zone, so "same day" and "same
        // year" follow local time.
        String today = sdf.format(new Date());
        String todayDate = today.split(" ")[0];
        String theDate = time.split(" ")[0];
        String todayYear = today.split(" ")[0].split("-")[0];
        String theYear = time.split(" ")[0].split("-")[0];
        // On the same day only "HH:mm" is shown. Otherwise, within the same year, substring(5)
        // drops the "yyyy-" prefix and leaves "MM-dd HH:mm". Older entries keep the full string.
        if (theDate.equals(todayDate)) {
            time = time.split(" ")[1];
        } else if (theYear.equals(todayYear)) {
            time = time.substring(5);
        }
        return time;
    }

    /**
     * 更新时间
     */
    public String getUpdateTime() {
        return updateTime;
    }
}
