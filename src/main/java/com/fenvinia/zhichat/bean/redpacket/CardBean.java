/*
 * Holds one card as a list answer gives it, filled through its setters, with cardNo as the full
 * number. BankUtil.formatCardNumber masks cardNo for display, and BankUtil.getBankIcon maps
 * bankBrandName to an icon, falling back to the default icon for an unknown code.
 */
package com.fenvinia.zhichat.bean.redpacket;

/**
 * A bank card of the user, as the card list answers it. bankBrandName is the bank's code, such as
 * ICBC: the key of ChatConstants.bankNames.
 */
public class CardBean {

    private String id;
    private String cardNo;
    private String bankBrandId;
    private String bankBrandName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankBrandId() {
        return bankBrandId;
    }

    public void setBankBrandId(String bankBrandId) {
        this.bankBrandId = bankBrandId;
    }

    public String getBankBrandName() {
        return bankBrandName;
    }

    public void setBankBrandName(String bankBrandName) {
        this.bankBrandName = bankBrandName;
    }
}
