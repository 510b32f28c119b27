/*
 * Holds one employee expense line: three Strings and an int image value, set by the constructor
 * and replaceable through setters, with no checks.
 */
package com.jalrozo.transconcab.object;

public class EmployeeExpensesPojo {

    String title;
    String suntitle;
    String amount_emp;
    int image;
    /**
     * Order is title, suntitle, amount_emp, image; amount_emp stays text, so any sum over several
     * entries has to parse it first.
     */
    public EmployeeExpensesPojo(String title, String suntitle, String amount_emp, int image) {
        this.title = title;
        this.suntitle = suntitle;
        this.amount_emp = amount_emp;
        this.image=image;
    }
    public String getTitle() {
        return title;
    }

    public String getSuntitle() {
        return suntitle;
    }

    public String getAmount_emp() {
        return amount_emp;
    }

    public int getImage() {
        return image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSuntitle(String suntitle) {
        this.suntitle = suntitle;
    }

    public void setAmount_emp(String amount_emp) {
        this.amount_emp = amount_emp;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
