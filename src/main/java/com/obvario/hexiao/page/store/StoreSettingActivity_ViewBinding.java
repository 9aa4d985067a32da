/*
 * Connects StoreSettingActivity to its layout: the constructor fills 34 activity fields by id and
 * gives 16 views a debounced listener, and every listener calls the activity's single onClick with
 * the tapped view. Some views are both a field and a click target, some are only a field, and
 * seven are only a click target with no field at all. The private view_* references keep every
 * clicked view so unbind can detach the listeners after it nulls the fields. unbind needs the
 * constructor to have run, and it may run once.
 */
package com.obvario.hexiao.page.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvario.hexiao.R;

/**
 * Butter Knife binding for {@link StoreSettingActivity}: looks up the 34 bound views by id and
 * connects the 16 click targets to {@code onClick}.
 */
public class StoreSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private StoreSettingActivity target;
  /**
   * One reference per click target, sixteen in all, kept so unbind can remove each listener. Seven
   * of them (rl_store_name, tv_store_id_copy, rl_store_status, rl_store_phone, rl_store_pic,
   * rl_store_notice, rl_store_introduction) have no activity field, so this is the only handle to
   * them.
   */
  private View view_rl_store_name;
  private View view_iv_2_store_pick;
  private View view_rl_return_address;
  private View view_tv_store_id_copy;
  private View view_rl_store_status;
  private View view_rl_store_phone;
  private View view_rl_store_district;
  private View view_rl_store_pic;
  private View view_rl_store_delivery;
  private View view_rl_store_time;
  private View view_rl_store_notice;
  private View view_rl_store_collection_code;
  private View view_rl_store_introduction;
  private View view_iv_qr_code_collection;
  private View view_iv_provide_invoice;
  private View view_rl_store_qualifications;

  public StoreSettingActivity_ViewBinding(StoreSettingActivity target) {
    // Binds against the window decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All binding is done in one pass. If a required lookup throws, the fields set before it stay
   * set and no later listener is attached.
   */
  public StoreSettingActivity_ViewBinding(final StoreSettingActivity target, View source) {
    this.target = target;

    // Reused for each click target: it holds the looked-up view while the view is cast into a
    // field and given a listener.
    View view;
    // The required lookups throw if an id is missing from the layout or has the wrong view type.
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_store_category = Utils.findRequiredViewAsType(source, R.id.tv_store_category, "field 'tv_store_category'", TextView.class);
    target.tv_store_business = Utils.findRequiredViewAsType(source, R.id.tv_store_business, "field 'tv_store_business'", TextView.class);
    target.tv_store_phone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tv_store_phone'", TextView.class);
    target.tv_store_id = Utils.findRequiredViewAsType(source, R.id.tv_store_id, "field 'tv_store_id'", TextView.class);
    target.tv_store_address = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tv_store_address'", TextView.class);
    target.tv_store_district = Utils.findRequiredViewAsType(source, R.id.tv_store_district, "field 'tv_store_district'", TextView.class);
    target.tv_store_introduction = Utils.findRequiredViewAsType(source, R.id.tv_store_introduction, "field 'tv_store_introduction'", TextView.class);
    target.tv_store_notice = Utils.findRequiredViewAsType(source, R.id.tv_store_notice, "field 'tv_store_notice'", TextView.class);
    target.tv_store_time = Utils.findRequiredViewAsType(source, R.id.tv_store_time, "field 'tv_store_time'", TextView.class);
    target.tv_store_status = Utils.findRequiredViewAsType(source, R.id.tv_store_status, "field 'tv_store_status'", TextView.class);
    target.iv_store_pic = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'iv_store_pic'", ImageView.class);
    // For a view that is both a field and a click target, one untyped lookup is done, castView
    // checks the type into the field, and the same instance is stored for the listener. The field
    // and the listener therefore always refer to one view.
    view = Utils.findRequiredView(source, R.id.iv_provide_invoice, "field 'iv_provide_invoice' and method 'onClick'");
    target.iv_provide_invoice = Utils.castView(view, R.id.iv_provide_invoice, "field 'iv_provide_invoice'", ImageView.class);
    view_iv_provide_invoice = view;
    // Every listener forwards the tapped view to the same target.onClick, so the activity must
    // tell the sixteen targets apart by view id. The debouncing base class drops repeated taps
    // that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view and is passed on unchanged.
        target.onClick(p0);
      }
    });
    // Same field-plus-listener pattern. rl_2_store_pick, bound below, is a field only, so taps
    // reach onClick through this image's id.
    view = Utils.findRequiredView(source, R.id.iv_2_store_pick, "field 'iv_2_store_pick' and method 'onClick'");
    target.iv_2_store_pick = Utils.castView(view, R.id.iv_2_store_pick, "field 'iv_2_store_pick'", ImageView.class);
    view_iv_2_store_pick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Likewise this image is the click target, while rl_qr_code_collection further down is a field
    // only.
    view = Utils.findRequiredView(source, R.id.iv_qr_code_collection, "field 'iv_qr_code_collection' and method 'onClick'");
    target.iv_qr_code_collection = Utils.castView(view, R.id.iv_qr_code_collection, "field 'iv_qr_code_collection'", ImageView.class);
    view_iv_qr_code_collection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.view_store_business = Utils.findRequiredView(source, R.id.view_store_business, "field 'view_store_business'");
    // Field only: taps on rl_store_business are not wired here.
    target.rl_store_business = Utils.findRequiredViewAsType(source, R.id.rl_store_business, "field 'rl_store_business'", RelativeLayout.class);
    // Each lookup's description names both the field and the method, and that text is what the
    // error quotes if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_store_delivery, "field 'rl_store_delivery' and method 'onClick'");
    target.rl_store_delivery = Utils.castView(view, R.id.rl_store_delivery, "field 'rl_store_delivery'", RelativeLayout.class);
    view_rl_store_delivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_return_address, "field 'rl_return_address' and method 'onClick'");
    target.rl_return_address = Utils.castView(view, R.id.rl_return_address, "field 'rl_return_address'", RelativeLayout.class);
    view_rl_return_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field only; its taps go through iv_2_store_pick above.
    target.rl_2_store_pick = Utils.findRequiredViewAsType(source, R.id.rl_2_store_pick, "field 'rl_2_store_pick'", RelativeLayout.class);
    // rl_store_time and rl_store_district below repeat the same three steps: cast into the field,
    // remember the view, attach the listener.
    view = Utils.findRequiredView(source, R.id.rl_store_time, "field 'rl_store_time' and method 'onClick'");
    target.rl_store_time = Utils.castView(view, R.id.rl_store_time, "field 'rl_store_time'", RelativeLayout.class);
    view_rl_store_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup and the view_* lookups below use the same untyped pattern as
    // view_store_business.
    target.view_store_time = Utils.findRequiredView(source, R.id.view_store_time, "field 'view_store_time'");
    view = Utils.findRequiredView(source, R.id.rl_store_district, "field 'rl_store_district' and method 'onClick'");
    target.rl_store_district = Utils.castView(view, R.id.rl_store_district, "field 'rl_store_district'", RelativeLayout.class);
    view_rl_store_district = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field only; its taps come through iv_provide_invoice.
    target.rl_provide_invoice = Utils.findRequiredViewAsType(source, R.id.rl_provide_invoice, "field 'rl_provide_invoice'", RelativeLayout.class);
    target.view_store_delivery = Utils.findRequiredView(source, R.id.view_store_delivery, "field 'view_store_delivery'");
    target.view_return_address = Utils.findRequiredView(source, R.id.view_return_address, "field 'view_return_address'");
    target.view_2_store_pick = Utils.findRequiredView(source, R.id.view_2_store_pick, "field 'view_2_store_pick'");
    target.view_store_district = Utils.findRequiredView(source, R.id.view_store_district, "field 'view_store_district'");
    target.view_store_collection_code = Utils.findRequiredView(source, R.id.view_store_collection_code, "field 'view_store_collection_code'");
    view = Utils.findRequiredView(source, R.id.rl_store_collection_code, "field 'rl_store_collection_code' and method 'onClick'");
    target.rl_store_collection_code = Utils.castView(view, R.id.rl_store_collection_code, "field 'rl_store_collection_code'", RelativeLayout.class);
    view_rl_store_collection_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store_qualifications, "field 'rl_store_qualifications' and method 'onClick'");
    target.rl_store_qualifications = Utils.castView(view, R.id.rl_store_qualifications, "field 'rl_store_qualifications'", RelativeLayout.class);
    view_rl_store_qualifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Untyped like the other view_* fields, so only the id has to exist.
    target.view_store_qualifications = Utils.findRequiredView(source, R.id.view_store_qualifications, "field 'view_store_qualifications'");
    target.rl_qr_code_collection = Utils.findRequiredViewAsType(source, R.id.rl_qr_code_collection, "field 'rl_qr_code_collection'", RelativeLayout.class);
    // Typed as RelativeLayout, so a different view class under this id fails the lookup.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    // The remaining seven targets are click-only. Their description names just the method, nothing
    // is written into the activity, and the stored reference is the only way unbind can reach the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_store_name, "method 'onClick'");
    view_rl_store_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_id_copy, "method 'onClick'");
    view_tv_store_id_copy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_store_status, rl_store_phone, rl_store_pic, rl_store_notice and rl_store_introduction all
    // follow this click-only pattern.
    view = Utils.findRequiredView(source, R.id.rl_store_status, "method 'onClick'");
    view_rl_store_status = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store_phone, "method 'onClick'");
    view_rl_store_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store_pic, "method 'onClick'");
    view_rl_store_pic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store_notice, "method 'onClick'");
    view_rl_store_notice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store_introduction, "method 'onClick'");
    view_rl_store_introduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreSettingActivity target = this.target;
    // unbind may only be called once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any second call fails the check above.
    this.target = null;

    // All 34 fields are set to null, matching the constructor's list. Afterwards the activity
    // holds no views, and any later use of a field sees null rather than a detached view.
    target.tv_store_name = null;
    target.tv_store_category = null;
    target.tv_store_business = null;
    target.tv_store_phone = null;
    target.tv_store_id = null;
    target.tv_store_address = null;
    target.tv_store_district = null;
    target.tv_store_introduction = null;
    target.tv_store_notice = null;
    target.tv_store_time = null;
    target.tv_store_status = null;
    target.iv_store_pic = null;
    target.iv_provide_invoice = null;
    target.iv_2_store_pick = null;
    target.iv_qr_code_collection = null;
    target.view_store_business = null;
    target.rl_store_business = null;
    target.rl_store_delivery = null;
    target.rl_return_address = null;
    target.rl_2_store_pick = null;
    target.rl_store_time = null;
    target.view_store_time = null;
    target.rl_store_district = null;
    target.rl_provide_invoice = null;
    target.view_store_delivery = null;
    target.view_return_address = null;
    target.view_2_store_pick = null;
    target.view_store_district = null;
    target.view_store_collection_code = null;
    target.rl_store_collection_code = null;
    target.rl_store_qualifications = null;
    target.view_store_qualifications = null;
    target.rl_qr_code_collection = null;
    target.head = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    view_rl_store_name.setOnClickListener(null);
    view_rl_store_name = null;
    // Each stored target is detached and dropped, and the order does not matter because none
    // depends on another. Every one of the sixteen must be listed here, or its anonymous listener
    // keeps the activity reachable from that view.
    view_iv_2_store_pick.setOnClickListener(null);
    view_iv_2_store_pick = null;
    view_rl_return_address.setOnClickListener(null);
    view_rl_return_address = null;
    view_tv_store_id_copy.setOnClickListener(null);
    view_tv_store_id_copy = null;
    view_rl_store_status.setOnClickListener(null);
    view_rl_store_status = null;
    view_rl_store_phone.setOnClickListener(null);
    view_rl_store_phone = null;
    view_rl_store_district.setOnClickListener(null);
    view_rl_store_district = null;
    view_rl_store_pic.setOnClickListener(null);
    view_rl_store_pic = null;
    view_rl_store_delivery.setOnClickListener(null);
    view_rl_store_delivery = null;
    view_rl_store_time.setOnClickListener(null);
    view_rl_store_time = null;
    view_rl_store_notice.setOnClickListener(null);
    view_rl_store_notice = null;
    view_rl_store_collection_code.setOnClickListener(null);
    view_rl_store_collection_code = null;
    view_rl_store_introduction.setOnClickListener(null);
    view_rl_store_introduction = null;
    view_iv_qr_code_collection.setOnClickListener(null);
    view_iv_qr_code_collection = null;
    view_iv_provide_invoice.setOnClickListener(null);
    view_iv_provide_invoice = null;
    // Last of the sixteen; after this line the binding holds no views.
    view_rl_store_qualifications.setOnClickListener(null);
    view_rl_store_qualifications = null;
  }
}
