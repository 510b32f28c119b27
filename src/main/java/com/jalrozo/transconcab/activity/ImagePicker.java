/*
 * Offers one chooser for picking a gallery picture or taking a camera shot, then turns the
 * activity result back into a Bitmap. Callers pass getPickImageIntent to startActivityForResult
 * and hand the result to getImageFromResult.
 */
package com.jalrozo.transconcab.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/**
 * Builds the intent that picks a picture from the gallery or takes one with the camera, and reads
 * the Bitmap back from its result.
 */
public class ImagePicker {

    public static Intent getPickImageIntent(Context context) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The gallery pick is the chooser's main target, and the camera intent is added as an
        // extra initial choice, so both appear in one list.
        Intent chooser = Intent.createChooser(pickIntent, "Select or take a picture");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{takePhotoIntent});
        return chooser;
    }

    /**
     * Returns null when the pick was cancelled or its picture can't be read. A gallery pick comes
     * back as a content URI, a camera shot as the "data" thumbnail.
     */
    public static Bitmap getImageFromResult(Context context, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        if (data.getData() != null) {
            try {
                InputStream in = context.getContentResolver().openInputStream(data.getData());
                // decodeStream gives null when the content is not a picture, and the caller then
                // gets that null back.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                return bitmap;
            } catch (IOException e) {
                return null;
            }
        }
        return data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
    }
}
