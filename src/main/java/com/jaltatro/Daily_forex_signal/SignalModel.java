/*
 * Holds one trading signal as plain String fields, with a getter and setter for each.
 * SignalListAdapter reads it to build list rows and the tagged string for the details screen.
 * Fields start as null, and the adapter calls equalsIgnoreCase on getStatus, getTrade_Result and
 * getAction, so those three need values before a row is drawn.
 */
package com.jaltatro.Daily_forex_signal;

public class SignalModel {
    /**
     * Field names mix capitalisation and don't always match their accessors; for example,
     * getTrade_close returns Trade_Close and getAction returns Action.
     */
    private String Take_profit,Take_profit_2,Take_Profit_3,Status,Stop_Loss,last_update,Open_Price,currency,buy_sell,active_status,waiting,show,Trade_Result,key,Trade_Close,notification,old_new,Action;

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    public String getOld_new() {
        return old_new;
    }

    public void setOld_new(String old_new) {
        this.old_new = old_new;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }



    /**
     * SignalListAdapter compares this against labels such as "Stop Loss" and "Take Profit 1",
     * ignoring case but not spaces.
     */
    public String getTrade_Result() {
        return Trade_Result;
    }

    public void setTrade_Result(String trade_Result) {
        Trade_Result = trade_Result;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }



    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTake_profit() {
        return Take_profit;
    }

    public void setTake_profit(String take_profit) {
        Take_profit = take_profit;
    }

    public String getTake_profit_2() {
        return Take_profit_2;
    }

    public void setTake_profit_2(String take_profit_2) {
        Take_profit_2 = take_profit_2;
    }

    public String getTake_Profit_3() {
        return Take_Profit_3;
    }

    public void setTake_Profit_3(String take_Profit_3) {
        Take_Profit_3 = take_Profit_3;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }



    public String getStop_Loss() {
        return Stop_Loss;
    }

    public void setStop_Loss(String stop_Loss) {
        Stop_Loss = stop_Loss;
    }

    public String getLast_update() {
        return last_update;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public String getOpen_Price() {
        return Open_Price;
    }

    public void setOpen_Price(String open_Price) {
        Open_Price = open_Price;
    }
    public String getBuy_sell() {
        return buy_sell;
    }

    public void setBuy_sell(String buy_sell) {
        this.buy_sell = buy_sell;
    }

    public String getActive_status() {
        return active_status;
    }

    public void setActive_status(String active_status) {
        this.active_status = active_status;
    }

    public String getWaiting() {
        return waiting;
    }

    public void setWaiting(String waiting) {
        this.waiting = waiting;
    }

    public String getTrade_close() {
        return Trade_Close;
    }

    public void setTrade_close(String trade_close) {
        Trade_Close = trade_close;
    }

    /**
     * Package-private and without accessors, so only code in this package can reach these fields.
     */
    String USD_CAD,USD_JPY,EUR_AUD,EUR_JPY,GBP_JPY,AUD_USD;
    
}
