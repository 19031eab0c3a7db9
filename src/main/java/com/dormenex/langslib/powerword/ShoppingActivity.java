/*
 * Builds one row per in-app product from InAppProductAdapter into shopping_inapps, and fills
 * shopping_others through ProductFiller. PurchaseRestorer then reports which rows were already
 * bought, and their buttons are relabelled and disabled. Every row's button calls launchPurchase
 * with the same arguments. When started with the "broughtOnLockScreen" extra, the window shows
 * over the keyguard.
 */
package com.dormenex.langslib.powerword;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.i;
import com.dormenex.langslib.powerword.util.ActivityHelperFactory;
import com.dormenex.langslib.powerword.util.ContentBinder;
import com.dormenex.redfox.products.InAppProductAdapter;
import com.dormenex.redfox.products.purchase.ProductFiller;
import com.dormenex.redfox.products.view.ProductViewHolder;
import com.dormenex.redfox.racs.activity.ActivityNavigator;
import com.dormenex.redfox.racs.ui.ToolbarHelper;

import java.util.ArrayList;

/**
 * The in-app products, each with a purchase button, and the maker's other applications.
 */
public class ShoppingActivity extends AppCompatActivity implements View.OnClickListener {
    private UserApplication app;
    private final ArrayList<ProductViewHolder> inAppHolders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, as ActivityNavigator requires.
        ActivityNavigator.applyLockScreenMode(this,
                getIntent().getBooleanExtra("broughtOnLockScreen", false));
        setContentView(R.layout.activity_shopping);
        app = (UserApplication) getApplication();

        setSupportActionBar(ToolbarHelper.setupToolbar(this, R.id.toolbar, R.string.title_shopping, false));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewGroup inApps = (ViewGroup) findViewById(R.id.shopping_inapps);
        InAppProductAdapter inAppAdapter = new InAppProductAdapter(this, 1);
        // Pairs of product ID and row position, handed to PurchaseRestorer below.
        ArrayList<Pair<String, Integer>> productsMap = new ArrayList<>();
        // The adapter is used only to create and bind views; each row is added straight to the
        // container rather than through a list view.
        for (int position = 0; position < inAppAdapter.getCount(); position++) {
            ProductViewHolder holder = inAppAdapter.createViewHolder(inApps);
            inAppAdapter.bindViewHolder(holder, position);
            holder.actionButton.setOnClickListener(this);
            inApps.addView(holder.itemView);
            // Kept in position order, so the index PurchaseRestorer reports picks the matching
            // holder.
            inAppHolders.add(holder);
            // every row offers the season product that launchPurchase buys
            productsMap.add(new Pair<>("com.dormenex.langslib.powerword.iabsku.theme_season1", position));
        }

        ProductFiller.populate(this, (ViewGroup) findViewById(R.id.shopping_others), null);

        // products bought before are marked as such
        new ProductFiller.PurchaseRestorer() {
            @Override
            protected void onPurchaseFound(int productPosition, i purchase) {
                // The index comes from the pair in productsMap, which equals the row's position in
                // inAppHolders.
                inAppHolders.get(productPosition).actionButton.setText(R.string.product_already_purchased);
                inAppHolders.get(productPosition).actionButton.setEnabled(false);
            }
        }.restore(app.getActivityHelper(), "inapp", productsMap);

        ContentBinder.applyFontToGroup((ViewGroup) findViewById(R.id.shopping_content), app);
    }

    @Override
    public void onClick(View view) {
        // The clicked view isn't examined; every button starts the same purchase.
        ActivityHelperFactory.launchPurchase(app, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return ToolbarHelper.handleNavigation(this, item.getItemId()) || super.onOptionsItemSelected(item);
    }
}
