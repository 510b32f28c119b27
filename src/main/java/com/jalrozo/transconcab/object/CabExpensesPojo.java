/*
 * Holds one cab expense row as plain Strings (date, amount, distance, vehicle number and image),
 * with a getter and setter for each; nothing parses or checks the values, so numbers stay as text.
 */
package com.jalrozo.transconcab.object;

public class CabExpensesPojo {
    String total_amount;
    String total_distance;
    String vechile_no;
    String image;
    String date;

    /**
     * Takes date first, although the field is declared last, so callers must pass (date, amount,
     * distance, vehicle, image) in that order; swapped Strings still compile without warning.
     */
    public CabExpensesPojo(String date,String total_amount, String total_distance, String vechile_no, String image) {
        this.total_amount = total_amount;
        this.total_distance = total_distance;
        this.vechile_no=vechile_no;
        this.image=image;
        this.date=date;
    }
    public String getTotal_amount() {
        return total_amount;
    }

    public String getTotal_distance() {
        return total_distance;
    }


    public String getVechile_no() {
        return vechile_no;
    }

    public String getImage() {
        return image;
    }

    public String getDate() {
        return date;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setTotal_distance(String total_distance) {
        this.total_distance = total_distance;
    }

    public void setVechile_no(String vechile_no) {
        this.vechile_no = vechile_no;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDate(String date) {
        this.date = date;
    }


}
