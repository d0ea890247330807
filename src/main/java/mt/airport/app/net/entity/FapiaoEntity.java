/*
 * Holds one user's company billing record: company name, taxpayer number, registered address and
 * phone, deposit bank and bank account, plus the record and user ids. It only stores and returns
 * these values. Because it is Serializable, it can be passed whole as an Intent or Bundle extra.
 */
package mt.airport.app.net.entity;

import java.io.Serializable;

public class FapiaoEntity implements Serializable {
    private String id;
    private String bankAccount;
    private String companyName;
    private String depositBank;
    private String registerAddress;
    private String registerPhone;
    /**
     * The taxpayer number, bank account and phone are Strings, so leading zeros and separators are
     * kept as given. No format is checked here.
     */
    private String taxpayerNumber;
    private String userId;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public String getId() {
        return id;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
