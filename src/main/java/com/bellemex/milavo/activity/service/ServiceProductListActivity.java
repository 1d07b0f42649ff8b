/*
 * Shows the products of one product group, passed in through the launching intent, as a vertical
 * list and hands the chosen product back to the caller. onCreate reads the place, category code
 * and group from extras and closes when no group arrived. It then binds the layout and calls
 * initView, which builds the adapter once and has setProduct fill it. When the adapter reports a
 * reservation tap, the group and product are returned with RESULT_OK and the screen finishes.
 */
package com.bellemex.milavo.activity.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityServiceProductListBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ServiceDetailListItem;
import com.bellemex.milavo.list.adapter.ServiceDetailAdapter;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.enums.ProductGroupSection;

import java.util.List;

public class ServiceProductListActivity extends TrackedActivity {

    ActivityServiceProductListBinding binding;

    private ServiceDetailAdapter adapter = null;
    /**
     * Starts as "" but is overwritten by the "categoryCode" extra, which is null when the launcher
     * did not set it.
     */
    private String categoryCode = "";
    private PlaceListItem place;
    private McProductGroup productGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read whenever no product group is held yet, including after recreation. If
        // productGroup is still null after this, the screen closes at the next check.
        if (productGroup == null) {
            place = intent().getParcelableExtra("PlaceListItem");
            categoryCode = intent().getStringExtra("categoryCode");

            productGroup = intent().getParcelableExtra("ProductGroup");
        }

        if (productGroup == null) {
            finish();
            return;
        }

        // If binding fails, onCreate stops here, so no close listener is set and no list is built.
        binding = (ActivityServiceProductListBinding) setDataBinding(R.layout.activity_service_product_list);
        if (binding == null) {
            return;
        }

        // 상태바 색상 조정
        if (!setStatusBarColor(this, Color.WHITE)) {
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(Color.WHITE, 1f);
        }

        // Header
        binding.closeButton.setOnClickListener(v -> finish());

        initView();
    }

    private void initView() {
        try {

            if (productGroup.title != null) {
                binding.titleLabel.setText(productGroup.title);
            }

            // Built only once, so a second initView call keeps the same adapter and its listener.
            if (adapter == null) {
                adapter = new ServiceDetailAdapter(context(), place, categoryCode, ProductGroupSection.getSection(productGroup.section),
                        new ServiceDetailAdapter.OnAdapterListener() {
                            @Override
                            public void onReservationButtonClicked(McProductGroup productGroup, McProduct targetProduct) {
                                Intent intent = new Intent();
                                intent.putExtra("ProductGroup", productGroup);
                                intent.putExtra("TargetProduct", targetProduct);

                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
            }
            binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
            binding.recyclerView.setAdapter(adapter);

            setProduct();

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private void setProduct() {
        if (productGroup == null || adapter == null) {
            return;
        }

        adapter.clear();
        // The range start is read after clear(), so the change notification covers every row added
        // below, starting after whatever the adapter still holds.
        int position = adapter.getItemCount();

        McProductGroup productGroup = this.productGroup;

        if (!TextUtils.isEmpty(productGroup.title)) {
            binding.titleLabel.setText(productGroup.title);
        }

        // A group with no products or failing isValid still notifies the cleared adapter, so the
        // list shows empty rather than stale rows.
        if (productGroup.isNullProducts() || !productGroup.isValid()) {
            adapter.notifyChangedRangeItem(position);
            return;
        }

        if (!TextUtils.isEmpty(productGroup.detailingNotice)) {
            // The notice row, view type 32, is added before any product and only when
            // detailingNotice has text.
            adapter.addItem(new ServiceDetailListItem(32, productGroup));
        }

        // Every product row uses the one view type the adapter picks for this group; index numbers
        // rows in list order, so three products get 0, 1 and 2.
        int viewType = adapter.getProductViewType(productGroup);
        int index = 0;

        //set products
        List<McProduct> products = productGroup.getTargetProducts();
        for (McProduct prod : products) {
            ServiceDetailListItem item = new ServiceDetailListItem(viewType, index++);
            item.setProduct(prod);
            item.setProductGroup(productGroup);
            adapter.addItem(item);
        }

        adapter.notifyChangedRangeItem(position);
    }

    /**
     * Adds nothing beyond the superclass teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
