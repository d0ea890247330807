/*
 * Holds a flight account with its points and kilometres, all kept as strings. Being Serializable,
 * it can be put into an Intent or Bundle.
 */
package mt.airport.app.net.entity;

import java.io.Serializable;

public class ScoreDetail implements Serializable{
    private String flyAccount;
    private String integral;
    private String kilometers;


    public String getFlyAccount() {
        return flyAccount;
    }

    public String getIntegral() {
        return integral;
    }

    public String getKilometers() {
        return kilometers;
    }

    public void setFlyAccount(String flyAccount) {
        this.flyAccount = flyAccount;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setKilometers(String kilometers) {
        this.kilometers = kilometers;
    }
}
