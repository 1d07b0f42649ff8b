/*
 * Shows the detailed models for a chosen brand and model as a tutorial step, and hands the tapped
 * entry to the hosting TutorialActivity. getCarModelList clears the adapter, hides the footer,
 * builds a server callback and sends the request. setModelList then fills the adapter and shows
 * the footer's direct-input button. A timeout posted after the request reads flagResponseAlready,
 * which hideProgressIndicator sets, and leaves the screen if nothing answered. Scrolling reports
 * an offset to the activity's title bar, and mScrollY keeps the last value for setTitleHeight.
 */
package com.bellemex.milavo.activity.mycar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentTutorialSelectListBinding;
import com.bellemex.milavo.databinding.LayoutTutorialSelectListFooterBinding;
import com.bellemex.milavo.databinding.LayoutTutorialSelectListHeaderBinding;
import com.bellemex.milavo.list.adapter.StandardModelListAdapter;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerStandardCallback;
import com.bellemex.milavo.server.helper.ServerStandardHelper;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

public class TutorialModelSelectFragment extends TrackedFragment {
    private FragmentTutorialSelectListBinding binding;

    private TutorialActivity tutorialActivity;
    private ServerStandardHelper mServer;

    private StandardModelListAdapter mAdapterModel = null;

    private LayoutTutorialSelectListHeaderBinding headerBinding;
    private LayoutTutorialSelectListFooterBinding footerBinding;

    /**
     * Reset before each request and set by hideProgressIndicator; the timeout in getCarModelList
     * reads it to tell whether any response came back.
     */
    private boolean flagResponseAlready = false;
    /**
     * Last offset computed in onScroll, replayed by setTitleHeight.
     */
    private int mScrollY = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tutorial_select_list;
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = (FragmentTutorialSelectListBinding) setDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        // Stays set until onDestroy nulls it, which is why the listeners and callbacks check it
        // for null.
        tutorialActivity = (TutorialActivity) getActivity();

        headerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_tutorial_select_list_header, null, false);
        headerBinding.titleLabel.setText("세부모델은 무엇인가요?");
        // The header takes list position 0, so the click handler shifts positions by one.
        binding.listView.addHeaderView(headerBinding.getRoot());

        footerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_tutorial_select_list_footer, null, false);
        footerBinding.inputButton.setOnClickListener(v -> {
            // The direct-input button acts only when the activity has a selected model, and passes
            // that model's name on.
            if (!ObjectUtils.isEmpty(tutorialActivity.selectModelItem)) {
                tutorialActivity.showInputModel(tutorialActivity.selectModelItem.getName());
            }
        });
        // Kept hidden until a model list arrives in setModelList.
        footerBinding.getRoot().setVisibility(View.GONE);
        binding.listView.addFooterView(footerBinding.getRoot());

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                if (tutorialActivity == null) return;
                // Offset is the header's hidden height plus the first visible position times the
                // header height; e.g. header top -40 at position 0 gives 40.
                int nScrolly = -headerBinding.getRoot().getTop() + view.getFirstVisiblePosition() * headerBinding.getRoot().getHeight();
                tutorialActivity.setTitleBar(nScrolly);
                mScrollY = nScrolly;
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });

        binding.listView.setOnItemClickListener((parent, view1, position, id) -> {
            if (mAdapterModel != null) {
                // Position 0 is the header, so adapter index is position minus one; e.g. tapping
                // position 3 selects adapter item 2.
                if (position > 0) {
                    McStandard item = (McStandard) mAdapterModel.getItem(position - 1);
                    // 선택한 세부모델로 다음 단계 이동
                    if ((item != null & tutorialActivity != null) != false)
                        tutorialActivity.goTutorial2(item, false);
                }
            }
        });
    }

    /**
     * Re-applies the last offset recorded by onScroll without waiting for a scroll event.
     */
    public void setTitleHeight() {
        tutorialActivity.setTitleBar(mScrollY);
    }

    /**
     * brandId and the item's server id form the request; a null item returns before any view
     * changes.
     */
    public void getCarModelList(long brandId, McStandard item) {
        if (item == null) return;
        long modelId = item.getServerId();

        // Header reads brand plus selected model name, or is emptied when no model is selected.
        if (!ObjectUtils.isEmpty(tutorialActivity.selectModelItem)) {
            String title = tutorialActivity.mBrand + " " + tutorialActivity.selectModelItem.getName();
            headerBinding.brandLabel.setText(title);
        } else {
            headerBinding.brandLabel.setText("");
        }

        // The adapter is created once and reused by later calls.
        if (mAdapterModel == null) {
            mAdapterModel = new StandardModelListAdapter(context(), 1);
        }

        // 직접 입력 버튼영역 숨기기
        footerBinding.getRoot().setVisibility(View.GONE);

        // 리스팅 부분 클리어 작업
        mAdapterModel.clear();
        mAdapterModel.notifyDataSetChanged();
        // Reattaching the emptied adapter clears the old rows while the new list loads.
        binding.listView.setAdapter(mAdapterModel);
        ServerStandardCallback callback = new ServerStandardCallback() {
            @Override
            public <T> void setList(List<T> list) {
                setModelList((List<McStandard>) list);
            }

            @Override
            public void success(String success) {
                hideProgressIndicator();
            }

            @Override
            public void failed(String error) {
                MessageUtils.popupToast("일시적인 서버 장애입니다.\n잠시 후 다시 시도해 주세요.");
                hideProgressIndicator();

                // 서버 장애 시 뒤로가기
                postDelayed(() -> {
                    if (tutorialActivity != null) {
                        tutorialActivity.onBackPressed();
                    }
                }, 2000L);
            }

            @Override
            public void auth() {
                // Repeats the whole call with the same brandId and item, which builds a fresh
                // callback and helper.
                getCarModelList(brandId, item);
            }
        };
        // Any earlier helper is reset before a new one is made for this callback.
        if (mServer != null) mServer.reset();
        mServer = Server.standard(callback);

        // The request is sent only with a selected model; otherwise the list stays empty and no
        // progress or timeout starts.
        if (tutorialActivity.selectModelItem != null) {
            flagResponseAlready = false;
            showProgressIndicator();
            mServer.getCarModels(brandId, modelId);
            // Timeout is 30 s in debug mode and 10 s otherwise; if hideProgressIndicator has not
            // run by then, the helper is shut down and the activity goes back.
            postDelayed(() -> {
                if (!flagResponseAlready) {
                    MessageUtils.popupToast("일시적인 서버 장애입니다.\n잠시 후 다시 시도해 주세요.");
                    if (mServer != null) mServer.shutdown();
                    hideProgressIndicator();
                    // 응답이 없으면 뒤로가기
                    if (tutorialActivity != null) {
                        tutorialActivity.onBackPressed();
                    }
                }
            }, ConfigurationUtils.isDebugMode() ? 30000L : 10000L);
        }
    }

    /**
     * Appends to the adapter that getCarModelList emptied; a null list adds nothing but still
     * shows the footer and hides progress.
     */
    private void setModelList(List<McStandard> list) {
        try {
            if (list != null) {
                for (McStandard item : list) {
                    mAdapterModel.addItem(item);
                }
            }

            // Covers the case where no adapter is attached to the list yet; otherwise only a
            // refresh is needed.
            if (binding.listView.getAdapter() == null) {
                binding.listView.setAdapter(mAdapterModel);
            } else {
                mAdapterModel.notifyDataSetChanged();
            }

            // 직접 입력 버튼영역 보이기
            footerBinding.getRoot().setVisibility(View.VISIBLE);


            hideProgressIndicator();
        } catch (Exception e) {
        }
    }

    // 화면 세팅 후 Progressbar 표시 여부를 약간 늦춰 적용
    private void showProgressBar(boolean show) {
        postDelayed(() -> binding.progressLayout.setVisibility(show ? View.VISIBLE : View.GONE), 10L);
    }

    @Override
    public void showProgressIndicator() {
        if (tutorialActivity == null) return;
        showProgressBar(true);
    }

    @Override
    public void hideProgressIndicator() {
        // Set before the null check so the timeout sees the response even after onDestroy.
        flagResponseAlready = true;
        if (tutorialActivity == null) return;
        showProgressBar(false);
    }

    @Override
    public void onDestroy() {
        if (mServer != null) {
            mServer.reset();
        }

        // With the activity nulled, later scroll, progress and timeout callbacks skip their work.
        tutorialActivity = null;
        super.onDestroy();
    }
}
