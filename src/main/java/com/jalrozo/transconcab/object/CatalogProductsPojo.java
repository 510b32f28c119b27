/*
 * Bundles one catalog entry: an int plus eight Strings, all set together by the constructor and
 * then read or replaced one at a time through matching getters and setters. No method validates or
 * derives anything, so each getter returns exactly the last value stored.
 */
package com.jalrozo.transconcab.object;

public class CatalogProductsPojo {

    /**
     * The only non-String field, so unlike the others it can never be null.
     */
    int rpw_img;
    String rpw12;
    String tm;
    String single_text;
    String subtextfor_rpw;
    String more;
    String add_to_my_products;
    String raise_service;
    String interested_catalog;

    /**
     * Nine positional parameters, eight of them Strings: the order here (rpw12, tm, single_text,
     * subtextfor_rpw, more, add_to_my_products, raise_service, interested_catalog) must match each
     * call site, because misordered Strings still compile.
     */
    public CatalogProductsPojo(int rpw_img, String rpw12, String tm, String single_text, String subtextfor_rpw, String more, String add_to_my_products, String raise_service, String interested_catalog) {
        this.rpw_img = rpw_img;
        this.rpw12 = rpw12;
        this.tm = tm;
        this.single_text = single_text;
        this.subtextfor_rpw = subtextfor_rpw;
        this.more = more;
        this.add_to_my_products = add_to_my_products;
        this.raise_service = raise_service;
        this.interested_catalog = interested_catalog;
    }

    public int getRpw_img() {
        return rpw_img;
    }

    public String getRpw12() {
        return rpw12;
    }

    public String getTm() {
        return tm;
    }

    public String getSingle_text() {
        return single_text;
    }

    public String getSubtextfor_rpw() {
        return subtextfor_rpw;
    }

    public String getMore() {
        return more;
    }

    public String getAdd_to_my_products() {
        return add_to_my_products;
    }

    public String getRaise_service() {
        return raise_service;
    }

    public String getInterested_catalog() {
        return interested_catalog;
    }

    /**
     * Replaces the int value with no range check, so any int, 0 included, is kept.
     */
    public void setRpw_img(int rpw_img) {
        this.rpw_img = rpw_img;
    }

    public void setRpw12(String rpw12) {
        this.rpw12 = rpw12;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public void setSingle_text(String single_text) {
        this.single_text = single_text;
    }

    public void setSubtextfor_rpw(String subtextfor_rpw) {
        this.subtextfor_rpw = subtextfor_rpw;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setAdd_to_my_products(String add_to_my_products) {
        this.add_to_my_products = add_to_my_products;
    }

    public void setRaise_service(String raise_service) {
        this.raise_service = raise_service;
    }

    public void setInterested_catalog(String interested_catalog) {
        this.interested_catalog = interested_catalog;
    }
}
