/*
 * CardSelectWindow shows only icon, name and cardNumShow; its listener gets the whole model back.
 */
package com.fenvinia.zhichat.bean.redpacket;

/**
 * One row of CardSelectWindow.
 */
public class SelectWindowModel {

    public int icon;
    public String name;
    public String cardNum;
    public String cardNumShow;
    public String cardId;
    public String id;
}
