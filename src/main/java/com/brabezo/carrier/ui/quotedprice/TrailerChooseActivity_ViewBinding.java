/*
 * Connects TrailerChooseActivity to its layout. The constructor finds each view by id and stores
 * the typed views on the activity's fields. It points the search, cancel and OK buttons at the
 * activity's single onClick, which tells them apart by view id. unbind clears the fields and
 * detaches the three listeners. It must follow the constructor and run only once, because a second
 * call would reach button references that are already null.
 */
package com.brabezo.carrier.ui.quotedprice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity_ViewBinding;

public class TrailerChooseActivity_ViewBinding<T extends TrailerChooseActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These three references exist only so that unbind can remove the listeners set on them.
   */
  private View ivSearchBtnView;

  private View tvCancelBtnView;

  private View tvOkBtnView;

  public TrailerChooseActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.activity_driver_choose_edtSearch, "field 'edtSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.activity_driver_choose_tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_driver_choose_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.activity_driver_choose_ivSearch, "field 'ivSearch'", ImageView.class);
    View view;
    // The search button is both a field and a click target, so it is found once as a plain View
    // for the listener and then cast for ivSearchBtn.
    view = Utils.findRequiredView(source, R.id.activity_driver_choose_ivSearchBtn, "field 'ivSearchBtn' and method 'onClick'");
    target.ivSearchBtn = Utils.castView(view, R.id.activity_driver_choose_ivSearchBtn, "field 'ivSearchBtn'", ImageView.class);
    ivSearchBtnView = view;
    // Each button uses the library's debouncing listener, which ignores repeat taps arriving in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_driver_choose_tvCancelBtn, "method 'onClick'");
    tvCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_driver_choose_tvOkBtn, "method 'onClick'");
    tvOkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before super.unbind so the fields below are cleared on the activity this binding was
    // created for.
    T target = this.target;
    super.unbind();

    target.edtSearch = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.ivSearch = null;
    target.ivSearchBtn = null;

    ivSearchBtnView.setOnClickListener(null);
    ivSearchBtnView = null;
    tvCancelBtnView.setOnClickListener(null);
    tvCancelBtnView = null;
    tvOkBtnView.setOnClickListener(null);
    tvOkBtnView = null;
  }
}
