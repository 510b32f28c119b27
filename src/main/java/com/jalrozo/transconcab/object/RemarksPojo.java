/*
 * Pairs one remark's text with an int image value; the constructor sets both and the setters
 * overwrite them without checks.
 */
package com.jalrozo.transconcab.object;

public class RemarksPojo {
    String remarks_list;
    int remarks_image;

    /**
     * Text comes first, then the int.
     */
    public RemarksPojo(String remarks_list, int remarks_image) {
        this.remarks_list = remarks_list;
        this.remarks_image = remarks_image;
    }

    public String getRemarks_list() {
        return remarks_list;
    }

    public int getRemarks_image() {
        return remarks_image;
    }

    public void setRemarks_list(String remarks_list) {
        this.remarks_list = remarks_list;
    }

    public void setRemarks_image(int remarks_image) {
        this.remarks_image = remarks_image;
    }
}
