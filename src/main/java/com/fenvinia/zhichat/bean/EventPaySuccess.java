package com.fenvinia.zhichat.bean;

/**
 * Posted on the EventBus when a payment has gone through; the recharge screen closes on it.
 */
public class EventPaySuccess {
}
