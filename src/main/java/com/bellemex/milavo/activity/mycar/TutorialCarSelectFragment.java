/*
 * Lists the car models of one maker and hands the tapped model to TutorialActivity. initView adds
 * a header with the title and maker label and a footer with a manual-input button. It also passes
 * the list's scroll offset to the activity's title bar and sends taps to goTutorialModelSelection.
 * getCarModelList starts a request through a fresh server helper and posts a timeout; results
 * reach setModelList through the callback. hideProgressIndicator sets flagResponseAlready, so the
 * success, list or failure callback stops the timeout from backing out of the screen.
 */
package com.bellemex.milavo.activity.mycar;

import android.text.TextUtils;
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

import java.util.List;

/**
 * 신차등록 모델 선택 화면
 */
public class TutorialCarSelectFragment extends TrackedFragment {

    // ==============================================================
    // 멤버 변수(member variable)
    // ==============================================================
    private FragmentTutorialSelectListBinding binding;
    private LayoutTutorialSelectListHeaderBinding headerBinding;
    private LayoutTutorialSelectListFooterBinding footerBinding;

    private TutorialActivity        tutorialActivity;
    /**
     * Created on the first getCarModelList call and reused after that; it is null before then,
     * which the item click handler checks.
     */
    private StandardModelListAdapter mAdapterModel = null;
    private ServerStandardHelper    mServer;

    /**
     * Last title-bar offset computed by the scroll listener, kept so setTitleHeight can apply it
     * again.
     */
    private int     mScrollY = 0;
    /**
     * False while a model request is pending. Any hideProgressIndicator call sets it, and the
     * timeout acts only while it is still false.
     */
    private boolean flagResponseAlready = false;

    // ============================================================================
    // 화면설정
    // ============================================================================
    @Override
    public int getLayoutId() {
        return R.layout.fragment_tutorial_select_list;
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = (FragmentTutorialSelectListBinding)setDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void initView(final View view) {
        tutorialActivity = (TutorialActivity) getActivity();

        // Added as a list header, so it takes adapter position 0 of the ListView and shifts every
        // model down by one.
        headerBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.layout_tutorial_select_list_header, null, false);
        headerBinding.titleLabel.setText("차종은 무엇인가요?");
        binding.listView.addHeaderView(headerBinding.getRoot());

        footerBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.layout_tutorial_select_list_footer, null, false);
        footerBinding.inputButton.setOnClickListener(v -> tutorialActivity.showInputModel(""));
        // Hidden until setModelList receives a response, so the manual-input button appears only
        // under a loaded list.
        footerBinding.getRoot().setVisibility(View.GONE);
        binding.listView.addFooterView(footerBinding.getRoot());

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) { }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (tutorialActivity == null)
                    return;

                // Estimates the scroll distance by using the header height as the height of every
                // row. With height 200, header top -30 and first visible position 2, top becomes
                // 30 + 400 = 430.
                int height = headerBinding.getRoot().getHeight();
                int top = -headerBinding.getRoot().getTop();
                top += (view.getFirstVisiblePosition() * height);

                tutorialActivity.setTitleBar(top);

                mScrollY = top;
            }
        });

        binding.listView.setOnItemClickListener((parent, itemView, position, id) -> {
            if (mAdapterModel == null)
                return;

            // 첫 항목은 헤더
            if (position > 0) {
                // Subtracts one because position counts the header; tapping position 1 opens the
                // adapter's item 0.
                McStandard standard = (McStandard) mAdapterModel.getItem(position - 1);
                if (tutorialActivity != null && standard != null) {
                    tutorialActivity.goTutorialModelSelection(standard);
                }
            }
        });
    }


    /**
     * Applies the last scroll offset again so the title bar matches the list; initView must have
     * set tutorialActivity first.
     */
    public void setTitleHeight() {
        tutorialActivity.setTitleBar(mScrollY);
    }



    // ============================================================================
    // 모델 검색
    // ============================================================================
    public void getCarModelList(final long makerId, final String makerName) {
        // An empty or null maker name clears the label instead of leaving the previous maker's
        // name.
        if (!TextUtils.isEmpty(makerName)) {
            headerBinding.brandLabel.setText(makerName);
        } else {
            headerBinding.brandLabel.setText("");
        }

        if (mAdapterModel == null) {
            mAdapterModel = new StandardModelListAdapter(context(), 0);
        }

        // Hides the footer and empties the list before the request, so models of an earlier maker
        // are not shown under the new maker name.
        footerBinding.getRoot().setVisibility(View.GONE);

        mAdapterModel.clear();
        mAdapterModel.notifyDataSetChanged();
        binding.listView.setAdapter(mAdapterModel);

        ServerStandardCallback callback = new ServerStandardCallback() {
            @Override
            public void auth() {
                // Repeats the whole request with the same arguments, which also clears the
                // response flag and posts a new timeout.
                getCarModelList(makerId, makerName);
            }

            @Override
            public void success(String message) {
                hideProgressIndicator();
            }

            @Override
            public <T> void setList(List<T> models) {
                setModelList((List<McStandard>)models);
            }

            @Override
            public void failed(String message) {
                // Shows the error, then leaves the screen after two seconds. hideProgressIndicator
                // has already set the flag, so the timeout does not back out a second time.
                MessageUtils.popupToast("일시적인 서버 장애입니다.\n잠시 후 다시 시도해 주세요.");
                hideProgressIndicator();
                postDelayed(() -> {
                    if (tutorialActivity != null)
                        tutorialActivity.onBackPressed();
                }, 2000);
            }
        };

        // Resets the helper of an earlier request before this one takes its place in mServer,
        // which the timeout and onDestroy act on.
        if (mServer != null)
            mServer.reset();

        this.mServer = Server.standard(callback);
        // Cleared before the request is sent, so only a hideProgressIndicator call made after this
        // point can stop the timeout.
        flagResponseAlready = false;
        showProgressIndicator();
        mServer.getCarModels(makerId);

        // 응답 시간 초과 처리
        postDelayed(() -> {
            // Runs after 30 seconds in debug mode and 10 seconds otherwise. With no response by
            // then, it shuts the helper down, hides progress and leaves the screen.
            if (false == flagResponseAlready) {
                MessageUtils.popupToast("일시적인 서버 장애입니다.\n잠시 후 다시 시도해 주세요.");

                if (null != mServer)
                    mServer.shutdown();

                hideProgressIndicator();

                if (tutorialActivity != null)
                    tutorialActivity.onBackPressed();
            }
        }, ConfigurationUtils.isDebugMode() ? 30000 : 10000);
    }


    private void setModelList(List<McStandard> standards) {
        try {
            if (standards != null) {
                for (McStandard standard : standards) {
                    // Items are appended, not replaced; getCarModelList clears the adapter before
                    // each request.
                    mAdapterModel.addItem(standard);
                }
            }

            // Attaches the adapter if the list has none; otherwise it only refreshes the existing
            // one.
            if (binding.listView.getAdapter() == null) {
                binding.listView.setAdapter(mAdapterModel);
            } else {
                mAdapterModel.notifyDataSetChanged();
            }

            footerBinding.getRoot().setVisibility(View.VISIBLE);
            hideProgressIndicator();
        } catch (Exception e) {
        }
    }


    // ============================================================================
    // 공용
    // ============================================================================
    private void showProgressBar(boolean show) {
        postDelayed(() -> {
            binding.progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }, 10);
    }


    @Override
    public void showProgressIndicator() {
        if (tutorialActivity == null)
            return;

        showProgressBar(true);
    }


    @Override
    public void hideProgressIndicator() {
        // Set before the activity check, so a response that arrives after onDestroy still stops
        // the timeout from acting.
        flagResponseAlready = true;
        if (tutorialActivity == null)
            return;

        showProgressBar(false);
    }

    // -------------------------------------------------
    // 참조해제
    // -------------------------------------------------
    @Override
    public void onDestroy() {
        // Resets the pending request and drops the activity reference. The scroll listener, the
        // timeout and the failure handler all check tutorialActivity for null before using it.
        if (null != mServer)
            mServer.reset();
        tutorialActivity = null;
        super.onDestroy();
    }
}
