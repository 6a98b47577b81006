/*
 * Holds one order row as nine strings, covering ids, product name, price, payment mode, date and
 * delivery status. The adapters read it through the getters, compare the status as a string and
 * show the price and date text unchanged.
 */
package com.branonor.elitemobiles.Orders;

public class Order {

    /**
     * Every field is a String, so no numeric check or parsing happens here; a null value is stored
     * as is.
     */
    public String o_id, order_id, product_id, pdt_name, net_price, user_id,
            payment_mode, o_date, delivery_status;

    /**
     * Arguments map to fields in declaration order, so callers passing the nine strings
     * positionally must keep that order or values land in the wrong fields.
     */
    public Order(String o_id, String order_id, String product_id, String pdt_name,
                String net_price, String user_id, String payment_mode, String o_date,
                String delivery_status){
        this.o_id = o_id;
        this.order_id = order_id;
        this.product_id = product_id;
        this.pdt_name = pdt_name;
        this.net_price = net_price;
        this.user_id = user_id;
        this.payment_mode = payment_mode;
        this.o_date = o_date;
        this.delivery_status = delivery_status;
    }

    public String getO_id() {
        return o_id;
    }

    public void setO_id(String o_id) {
        this.o_id = o_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getPdt_name() {
        return pdt_name;
    }

    public void setPdt_name(String pdt_name) {
        this.pdt_name = pdt_name;
    }

    public String getNet_price() {
        return net_price;
    }

    public void setNet_price(String net_price) {
        this.net_price = net_price;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getO_date() {
        return o_date;
    }

    public void setO_date(String o_date) {
        this.o_date = o_date;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public void setDelivery_status(String delivery_status) {
        this.delivery_status = delivery_status;
    }
}
