/*
 * Builds a refund account form: a header, rows for account holder, bank name and account number,
 * and a footer. Each input row reads its text from refundAccountInfo, keyed by the row's view
 * type, when it is bound. It writes each accepted edit back to that map before telling the
 * listener. The bank name row blocks typing and takes its text from a selection dialog, so the
 * choice reaches the map through the same text listener. setRefundAccountInfo lets a caller store
 * a value that the rows show on their next bind.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListheaderQuestionTitleBinding;
import com.bellemex.milavo.databinding.ListitemRefundAccountInputBinding;
import com.bellemex.milavo.list.TitleDescItem;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MessageUtils;

import java.util.HashMap;

import net.milavo.android.mds.foundation.color.MDSColor;

public class RefundAccountInputAdapter extends MilavoRecyclerAdapter {
  public static final int TYPE_HEADER = 1;
  public static final int TYPE_FOOTER = 99;

  public static final int TYPE_ACCOUNT_HOLDER = 10;
  public static final int TYPE_BANK_NAME = 11;
  public static final int TYPE_ACCOUNT = 12;

  /**
   * Holds one value per field, keyed by view type; a field with no entry yields null from
   * getInputText.
   */
  private HashMap<Integer, String> refundAccountInfo = new HashMap<>();
  private OnAdapterListener listener;

  public interface OnAdapterListener {
    void onUpdated(TitleDescItem titleDescItem, String inputText);
  }

  public RefundAccountInputAdapter(Context context, OnAdapterListener listener) {
    context(context);
    this.listener = listener;
  }

  @Override public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case TYPE_HEADER:   return new HeaderViewHolder(createView(parent, R.layout.listheader_question_title));
      case TYPE_FOOTER:   return new EmptyViewHolder(createView(parent, R.layout.listfooter_refund_account_input));
      case TYPE_ACCOUNT_HOLDER:
      // Account holder and account share a holder class but keep separate view types, so
      // RecyclerView never reuses a holder set up for digits on the account holder row.
      case TYPE_ACCOUNT:  return new RefundAccountInputViewHolder(createView(parent, R.layout.listitem_refund_account_input));
      case TYPE_BANK_NAME: return new BankNameInputViewHolder(createView(parent, R.layout.listitem_refund_account_input));
      default:                     return super.onCreateViewHolder(parent, viewType);
    }
  }

  @Override public TitleDescItem getItem(int position) {
    return (TitleDescItem)super.getItem(position);
  }

  public static class HeaderViewHolder extends MilavoRecyclerViewHolder {
    ListheaderQuestionTitleBinding binding;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(MilavoRecyclerItem item) {
      TitleDescItem titleDescItem = (TitleDescItem)item;
      if (titleDescItem == null) return;

      binding.titleLabel.setText(titleDescItem.getTitle());
      binding.descriptionLabel.setText(titleDescItem.getDescription());
      binding.descriptionLabel.setVisibility(TextUtils.isEmpty(titleDescItem.getDescription()) ? View.GONE : View.VISIBLE);
    }
  }

  public class RefundAccountInputViewHolder extends MilavoRecyclerViewHolder {
    ListitemRefundAccountInputBinding binding;

    public RefundAccountInputViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(MilavoRecyclerItem item) {
      TitleDescItem titleDescItem = (TitleDescItem)item;
      if (titleDescItem == null) return;

      binding.titleLabel.setText(titleDescItem.getTitle());
      binding.inputEdit.setText(getInputText(titleDescItem));
      binding.inputEdit.setHint(titleDescItem.getDescription());

      // Only account rows limit input to digits and hyphens.
      if (titleDescItem.getViewType() == TYPE_ACCOUNT) {
        binding.inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.inputEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
      }

      setTextChangedListener(binding.inputEdit, text -> {
        // Input longer than 30 characters is reverted to the stored value
        if (text.length() > 30) {
          // Restores the stored text, for example the 30-character value when a 31st character is
          // typed, and moves the cursor to its end.
          binding.inputEdit.setText(getInputText(titleDescItem));
          binding.inputEdit.setSelection(binding.inputEdit.getText().length());
          return;
        }

        // The value is stored before the clear button and the listener read it back through
        // getInputText, so both see the new text.
        setRefundAccountInfo(titleDescItem.getViewType(), text);
        setClearButton(titleDescItem);

        if (listener == null) return;

        listener.onUpdated(titleDescItem, getInputText(titleDescItem));
      });

      // Emptying the field runs the text listener, which stores "" and hides the clear button.
      binding.clearButton.setOnClickListener(v -> {
        binding.inputEdit.setText("");
      });
    }

    protected void setClearButton(TitleDescItem titleDescItem) {
      // The button is hidden for null or empty text.
      binding.clearButton.setVisibility(TextUtils.isEmpty(getInputText(titleDescItem)) ? View.GONE : View.VISIBLE);
    }

    private String getInputText(TitleDescItem titleDescItem) {
      return refundAccountInfo.get(titleDescItem.getViewType());
    }
  }

  /**
   * Bank name row; the field opens a selection dialog instead of taking typed input.
   */
  public class BankNameInputViewHolder extends RefundAccountInputViewHolder {
    ListitemRefundAccountInputBinding binding;

    /**
     * Names offered in the selection dialog, in this order.
     */
    final String[] bankNames = {
      "경남은행",
      "광주은행",
      "KB국민은행",
      "IBK기업은행",
      "NH농협은행",
      "단위농협",
      "DGB대구은행",
      "부산은행",
      "KDB산업은행",
      "새마을금고",
      "산림조합",
      "Sh수협은행",
      "신한은행",
      "신협",
      "씨티은행",
      "우리은행",
      "우체국금융보험",
      "저축은행중앙회",
      "전북은행",
      "제주은행",
      "카카오뱅크",
      "케이뱅크",
      "토스뱅크",
      "하나은행",
      "SC제일은행"
    };

    public BankNameInputViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(MilavoRecyclerItem item) {
      // The base bind sets the text, the hint and the text listener before this code replaces the
      // field's input behaviour.
      super.bind(item);

      binding.inputEdit.setOnLongClickListener(v -> {
        return false;
      });
      // With long click and focus turned off, the field cannot take keyboard focus and reacts only
      // to clicks.
      binding.inputEdit.setLongClickable(false);
      binding.inputEdit.setFocusable(false);

      binding.inputEdit.setOnClickListener(v -> {
        String currentBankName = binding.inputEdit.getText().toString();
        // The dialog gets the current name along with the list. Setting the picked name fires the
        // base text listener, which stores the name and notifies the listener.
        MessageUtils.showSelectionDialog(context(), "은행 선택", bankNames, currentBankName, selectedBankName -> {
          binding.inputEdit.setText(selectedBankName);
        });
      });
      // The clear button becomes an always visible chevron that opens the same dialog.
      binding.clearButton.setImageDrawable(ImageUtils.drawable(R.drawable.ic_chevron_down, MDSColor.basic().gray400));
      binding.clearButton.setVisibility(View.VISIBLE);
      binding.clearButton.setOnClickListener(v -> {
        binding.inputEdit.performClick();
      });
    }

    /**
     * The base text listener calls this on each edit; doing nothing keeps the chevron visible.
     */
    @Override protected void setClearButton(TitleDescItem titleDescItem) {
      // setClearButton 함수 호출이 발생하지 않도록 동작 차단
    }
  }

  /**
   * Overwrites any earlier value for the same view type; rows show it on their next bind.
   */
  public void setRefundAccountInfo(int viewType, String text) {
    refundAccountInfo.put(viewType, text);
  }
}
