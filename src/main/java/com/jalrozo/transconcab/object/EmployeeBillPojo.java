/*
 * Holds one employee bill as four Strings, two ints and a flag, all set by the constructor and
 * changeable by setters. Nothing parses amount or date.
 */
package com.jalrozo.transconcab.object;

public class EmployeeBillPojo {
    String expenditure;
    String date;
    String location;
    String amount;
    int image1;
    int image2;
    boolean aBoolean;
    /**
     * Parameter order is expenditure, date, location, amount, then the two ints and the flag; the
     * compiler cannot tell the four leading Strings apart.
     */
    public EmployeeBillPojo(String expenditure, String date, String location, String amount, int image1, int image2, boolean aBoolean) {
        this.expenditure = expenditure;
        this.date = date;
        this.location = location;
        this.amount = amount;
        this.image1 = image1;
        this.image2 = image2;
        this.aBoolean=aBoolean;
    }
    public String getExpenditure() {
        return expenditure;
    }

    public String getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }

    public String getAmount() {
        return amount;
    }

    public int getImage1() {
        return image1;
    }

    public int getImage2() {
        return image2;
    }

    /**
     * Boxes the primitive field, so it never returns null.
     */
    public Boolean getaBoolean() {
        return aBoolean;
    }

    public void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setImage1(int image1) {
        this.image1 = image1;
    }

    public void setImage2(int image2) {
        this.image2 = image2;
    }

    /**
     * Takes a Boolean but stores it into a boolean, so passing null throws NullPointerException
     * during unboxing.
     */
    public void setaBoolean(Boolean aBoolean) {
        this.aBoolean = aBoolean;
    }
}
