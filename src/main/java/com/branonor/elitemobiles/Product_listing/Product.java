/*
 * A plain data holder for one product as a row of thirteen text values: id, name, old and new
 * price, discount, saving, colours, storage, RAM, description, free accessories, image path and an
 * m_or_a tag. Values go in once through the constructor and are read back by getters. Prices and
 * sizes stay as text, so no parsing or arithmetic happens here.
 */
package com.branonor.elitemobiles.Product_listing;

public class Product {

    /**
     * All fields are public, so code can read or change them directly without going through the
     * getters and setters.
     */
    public String pdt_id,pdt_name,pdt_old,dis,newprice,save,colors,Storage,Ram,des,freeaccess,image,m_or_a;

    /**
     * Takes thirteen Strings by position, so the compiler will not catch two arguments given in
     * swapped order; callers must follow the field order exactly.
     */
    public Product(String pdt_id, String pdt_name, String pdt_old, String dis, String newprice, String save, String colors, String storage, String ram, String des, String freeaccess, String image, String m_or_a) {
        this.pdt_id = pdt_id;
        this.pdt_name = pdt_name;
        this.pdt_old = pdt_old;
        this.dis = dis;
        this.newprice = newprice;
        this.save = save;
        this.colors = colors;
        // The field Storage and the parameter storage differ only in case, so no this. is needed;
        // renaming the field to lowercase without adding this. would make this line assign the
        // parameter to itself.
        Storage = storage;
        // Ram works the same way as Storage: the capital letter is what separates the field from
        // the parameter.
        Ram = ram;
        this.des = des;
        this.freeaccess = freeaccess;
        this.image = image;
        this.m_or_a = m_or_a;
    }

    public String getPdt_id() {
        return pdt_id;
    }

    public void setPdt_id(String pdt_id) {
        this.pdt_id = pdt_id;
    }

    public String getPdt_name() {
        return pdt_name;
    }

    public void setPdt_name(String pdt_name) {
        this.pdt_name = pdt_name;
    }

    public String getPdt_old() {
        return pdt_old;
    }

    public void setPdt_old(String pdt_old) {
        this.pdt_old = pdt_old;
    }

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public String getNewprice() {
        return newprice;
    }

    public void setNewprice(String newprice) {
        this.newprice = newprice;
    }

    public String getSave() {
        return save;
    }

    public void setSave(String save) {
        this.save = save;
    }

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public String getStorage() {
        return Storage;
    }

    public void setStorage(String storage) {
        Storage = storage;
    }

    public String getRam() {
        return Ram;
    }

    public void setRam(String ram) {
        Ram = ram;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getFreeaccess() {
        return freeaccess;
    }

    public void setFreeaccess(String freeaccess) {
        this.freeaccess = freeaccess;
    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getM_or_a() {
        return m_or_a;
    }

    public void setM_or_a(String m_or_a) {
        this.m_or_a = m_or_a;
    }

}
