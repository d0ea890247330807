/*
 * One points history entry. Besides its getters and setters it has two derived getters: isAdd
 * reads the flag, and getRecordStr uses it to add a sign to the point value.
 */
package mt.airport.app.net.entity;

public class ScoreRecord {
    private String createTime;
    private String recordDetail;//记录详情
    private String recordFlag;//1增加，否则减少
    private String recordPoint;//积分值

    public String getCreateTime() {
        return createTime;
    }

    public String getRecordDetail() {
        return recordDetail;
    }

    public String getRecordFlag() {
        return recordFlag;
    }

    public String getRecordPoint() {
        return recordPoint;
    }

    public String getRecordStr() {
        // Flag "1" with points "20" gives "+20". Any other flag, including null, gives "-20". A
        // null point value gives "+null" or "-null".
        return isAdd() ? "+" + getRecordPoint() : "-" + getRecordPoint();
    }

    /**
     * Calling equals on the constant means a null flag gives false rather than throwing, so it
     * counts as a decrease.
     */
    public boolean isAdd() {
        return "1".equals(getRecordFlag());
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRecordDetail(String recordDetail) {
        this.recordDetail = recordDetail;
    }

    public void setRecordFlag(String recordFlag) {
        this.recordFlag = recordFlag;
    }

    public void setRecordPoint(String recordPoint) {
        this.recordPoint = recordPoint;
    }
}
