/*
 * Pairs a name String with an int image value, both mutable through setters.
 */
package com.jalrozo.transconcab.object;

public class HomePagePojo {
    String name;
    int image;
    public HomePagePojo(String name, int image) {
        this.name = name;
        this.image = image;
    }

    /**
     * Static and stateless: it returns its argument unchanged, so get(5) yields 5.
     */
    public static int get(int i) {
        return i;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(int image) {
        this.image = image;
    }

}
