/*
 * Search screen fragment hosted by ServiceListActivity. It shows a search box and the keyword
 * history stored in Realm under the "Service" scope. Submitting a query or tapping a history entry
 * saves the keyword, hides the keyboard and posts an actionKeywordSearch ServiceEvent for the host
 * to act on. A long press deletes an entry after confirmation, and the close button posts
 * actionBackPressed. Outside a ServiceListActivity, or when its mode is NONE, the fragment
 * finishes at once.
 */
package com.bellemex.milavo.activity.service;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.ActivityServiceSearchListBinding;
import com.bellemex.milavo.list.KeywordItem;
import com.bellemex.milavo.list.adapter.KeywordHistoryListAdapter;
import com.bellemex.milavo.realm.data.RmSearchKeyword;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.SearchViewUtils;
import com.bellemex.milavo.util.enums.ServiceListMode;
import com.bellemex.milavo.util.event.ServiceEvent;

public class ServiceSearchFragment extends TrackedFragment {
    private ActivityServiceSearchListBinding binding;
    private KeywordHistoryListAdapter adapterKeywordHistory = null;
    private String keyword = null;
    private EditText searchEditText;
    /**
     * Limits the keyword prefill and keyboard opening to the first initView, so a recreated view
     * does not reset what the user typed.
     */
    private boolean isFirstTime = true;

    public ServiceSearchFragment() {}

    /**
     * The given keyword is only prefilled into the search box; no search runs until it is
     * submitted.
     */
    public ServiceSearchFragment(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = (ActivityServiceSearchListBinding) setDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        // getViewMode returns NONE both for a foreign host and for a host in NONE mode, and either
        // case ends the fragment before anything is wired.
        if (getViewMode() == ServiceListMode.NONE) {
            finish();
            return;
        }

        setListener();

        // An empty or null label hides the category label instead of showing blank text.
        String label = getCategoryLabel();
        if (!TextUtils.isEmpty(label)) {
            binding.categoryLabel.setVisibility(View.VISIBLE);
            binding.categoryLabel.setText(label);
        } else {
            binding.categoryLabel.setVisibility(View.GONE);
        }

        SearchViewUtils.initView(binding.searchView);
        // The edit text may be null, so the prefill and keyboard steps are guarded.
        searchEditText = SearchViewUtils.getSearchEditText(binding.searchView);
        if (isFirstTime) {
            isFirstTime = false;
            if (searchEditText != null) {
                if (!TextUtils.isEmpty(keyword)) {
                    searchEditText.setText(keyword);
                }
                MilavoUtils.showSoftKeyboard(searchEditText);
            }
        }

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!TextUtils.isEmpty(query)) {
                    doSearch(query);
                } else {
                    // A blank submission just clears the field. Returning false leaves the
                    // SearchView's default submit handling in place.
                    searchEditText.setText("");
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // The history adapter survives view recreation and is attached to each new list view.
        if (adapterKeywordHistory == null) {
            adapterKeywordHistory = new KeywordHistoryListAdapter(getContext());
        }

        binding.keywordHistoryListview.setAdapter(adapterKeywordHistory);
        binding.keywordHistoryListview.setOnItemClickListener((parent, view1, position, id) -> {
            // Stored titles are trimmed; an entry that trims to empty clears the box instead of
            // searching.
            String query = adapterKeywordHistory.getTitleOfItem(position).trim();
            if (!TextUtils.isEmpty(query)) {
                searchEditText.setText(query);
                // Places the cursor at the end of the filled-in text.
                searchEditText.setSelection(query.length());
                doSearch(query);
            } else {
                searchEditText.setText("");
            }
        });

        binding.keywordHistoryListview.setOnItemLongClickListener((parent, view12, position, id) -> {
            // The position is captured at long press and is used as is when the dialog is
            // confirmed.
            deleteKeyword(adapterKeywordHistory.getTitleOfItem(position), position);
            return true;
        });

        // Posted so the history loads after the list view is laid out.
        binding.keywordHistoryListview.post(this::loadKeywordList);
    }

    private void setListener() {
        binding.closeButton.setOnClickListener(view -> onBackPressed());
    }

    private void loadKeywordList() {
        try {
            // The history is rebuilt from Realm on every load, so entries added or removed
            // elsewhere show up here.
            adapterKeywordHistory.clear();

            for (RmSearchKeyword rkeyword : RealmAs.searchKeyword(realm).getAllKeywords("Service")) {
                KeywordItem keyword = new KeywordItem(rkeyword.getKeyword(), rkeyword.getTimestamp());
                adapterKeywordHistory.addItem(keyword);
            }
            adapterKeywordHistory.notifyDataSetChanged();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private void doSearch(String keyword) {
        // The keyword is saved before the search event is posted; the history list refreshes
        // later, when the save reports success.
        addKeyword(keyword);
        if (searchEditText != null) MilavoUtils.hideSoftKeyboard(searchEditText);
        EventUtils.post(new ServiceEvent("actionKeywordSearch", this, keyword));
    }

    private void addKeyword(String keyword) {
        KeywordItem item = new KeywordItem(keyword);

        RealmAs.searchKeyword(realm).updateKeyword("Service", item, success -> {
            // The reload is posted only after a successful save, so a failed save leaves the shown
            // history unchanged.
            if (success) binding.keywordHistoryListview.post(this::loadKeywordList);
        });
    }

    private void deleteKeyword(final String keyword, final int position) {
        MessageUtils.showCancelDialog(context(), "검색어 삭제", "검색어를 삭제하시겠습니까?", R.string.label_button_delete, new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dialog) {
                sendTrackedEvent("Service","Query","Remove");
                // The row is removed from the list right away, while the Realm record is deleted
                // by its keyword text, not by position.
                adapterKeywordHistory.removeItem(position);
                adapterKeywordHistory.notifyDataSetChanged();
                RealmAs.searchKeyword(realm).deleteKeyword("Service", keyword);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_search_list;
    }

    private ServiceListMode getViewMode() {
        // The mode comes from the host activity; any other host gives NONE.
        if (getActivity() instanceof ServiceListActivity) {
            return ((ServiceListActivity) getActivity()).getViewMode();
        }
        return ServiceListMode.NONE;
    }

    private String getCategoryLabel() {
        if (getActivity() instanceof ServiceListActivity) {
            // Any host other than ServiceListActivity gets an empty label, so the label stays
            // hidden.
            return ((ServiceListActivity) getActivity()).getCategoryLabel();
        }
        return "";
    }

    /**
     * Posts actionBackPressed with no data for the host to handle.
     */
    public void onBackPressed() {
        if (searchEditText != null) MilavoUtils.hideSoftKeyboard(searchEditText);
        EventUtils.post(new ServiceEvent("actionBackPressed", this, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden whenever the view is torn down, so it does not stay open over the
        // next screen.
        if (searchEditText != null) MilavoUtils.hideSoftKeyboard(searchEditText);
    }
}
