/*
 * Builds each spinner row, both in the closed spinner and in the drop-down, through getCustomView.
 * That method inflates spinner_rows, writes the item's title into spinnertitle and stores the
 * item's id as the view's tag.
 */
package com.jalrozo.transconcab.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.object.SpinnerModel;

import java.util.List;

/**
 * Spinner adapter whose rows show SpinnerModel titles. Every element of objects must be a
 * SpinnerModel, or getCustomView throws.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    private Context activity;
    private List<SpinnerModel> data;
    public Resources res;
    SpinnerModel tempValues = null;
    LayoutInflater inflater;

    public CustomSpinnerAdapter(Context activitySpinner, int textViewResourceId, List objects) {
        super(activitySpinner, textViewResourceId, objects);
        activity = activitySpinner;
        // data is the same list handed to ArrayAdapter, read back as SpinnerModel objects; the raw
        // List parameter lets it through unchecked.
        data = objects;

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);

    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call, and convertView is not reused.
        View row = inflater.inflate(R.layout.spinner_rows, parent, false);

        tempValues = null;
        tempValues = data.get(position);
        TextView tv = row.findViewById(R.id.spinnertitle);
        tv.setText(tempValues.getTitle());
        // Storing the id as the tag lets later code read it from the TextView without going back
        // to the list.
        tv.setTag(tempValues.getId());
        return row;
    }
}
