/*
 * Shows a fixed product-specification screen. It inflates its layout, binds the text and image
 * views through ButterKnife, sets the toolbar title in code, and makes the back view close the
 * screen. Only the title and the back view are used in code. The other bound views keep whatever
 * the layout gives them, and the network callbacks do nothing.
 */
package com.jalrozo.transconcab.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.abstractclasses.NetworkChangeListenerActivity;

public class ProductSpecificationActivity extends NetworkChangeListenerActivity {

    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.back_button)
    ImageView back_button;


    @BindView(R.id.customer_benefit)
    TextView customer_benefit;

    @BindView(R.id.customer_benefit_subtext)
    TextView customer_benefit_subtext;

    @BindView(R.id.design_feature)
    TextView design_feature;

    @BindView(R.id.design_feature_subtext)
    TextView design_feature_subtext;


    @BindView(R.id.operating_parameters)
    TextView operating_parameters;

    @BindView(R.id.expandable_operating)
    TextView expandable_operating;


    @BindView(R.id.pressure_rating)
    TextView pressure_rating;

    /**
     * This field is named getExpandable_pressure but is bound to the view with id
     * expandable_pressure.
     */
    @BindView(R.id.expandable_pressure)
    TextView getExpandable_pressure;


    @BindView(R.id.subtext_specification)
    TextView subtext_specification;

    @BindView(R.id.tm_specification)
    TextView tm_specification;

    @BindView(R.id.interested_specification)
    TextView interested_specification;

    @BindView(R.id.add_products_specification)
    TextView add_products_specification;

    @BindView(R.id.raise_service_specification)
    TextView raise_service_specification;


    @BindView(R.id.rpw_product_specification)
    TextView rpw_product_specification;

    @BindView(R.id.reasons_rpw_seals)
    TextView reasons_rpw_seals;

    @BindView(R.id.rpw_product_img)
    ImageView rpw_product_img;

    @Override
    protected void onNetworkConnected() {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_specification);
        // Binding must follow setContentView, because the bound views come from the inflated
        // layout.
        ButterKnife.bind(this);
        // The title is set in code, so it replaces any text the layout gives title_text.
        title_text.setText("Product Specification");

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes this screen and returns to whichever activity opened it.
                finish();
            }
        });
    }
}
