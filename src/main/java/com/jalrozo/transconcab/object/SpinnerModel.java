/*
 * Only the getters are public; the package-private fields can still be changed by classes in this
 * package.
 */
package com.jalrozo.transconcab.object;

/**
 * One spinner entry: the title shown and the id kept as the row's tag.
 */
public class SpinnerModel {
    int id;
    String title;

    public SpinnerModel(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
