/*
 * Holds one listing shown by Used_adapter as six strings: id, name, price, image path, description
 * and status. The price is kept as text and never parsed here. The fields are public and are also
 * reachable through plain getters and setters.
 */
package com.branonor.elitemobiles.Product_listing;

public class Used {
    public String ids,pdtname,prices,img,des,statuss;

    /**
     * Arguments are stored as given, with no null or format check. An empty img later makes the
     * adapter clear the image rather than load one.
     */
    public Used(String ids, String pdtname, String prices, String img,String des,String statuss) {
        this.ids = ids;
        this.pdtname = pdtname;
        this.prices = prices;
        this.img = img;
        this.des=des;
        this.statuss=statuss;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getPdtname() {
        return pdtname;
    }

    public void setPdtname(String pdtname) {
        this.pdtname = pdtname;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getStatuss() {
        return statuss;
    }

    public void setStatuss(String statuss) {
        this.statuss = statuss;
    }
}
