/*
 * Base for URL-fed parsers: the constructor parses the address and openStream connects to it.
 * Failures are only logged, leaving url null or returning a null stream, so callers must check.
 */
package com.jalrozo.transconcab.directionparser;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class XMLParser {
    protected URL url;

    protected XMLParser(String url) {
        try {
            this.url = new URL(url);
        } catch (MalformedURLException e) {
            Log.e("Routing Error", e.getMessage());
        }
    }

    protected InputStream openStream() {
        try {
            return this.url.openConnection().getInputStream();
        } catch (IOException e) {
            Log.e("Routing Error", e.getMessage());
            return null;
        }
    }
}
